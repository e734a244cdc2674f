package com.rensavex.kotlin.types

import co.touchlab.kermit.Logger
import com.rensavex.kotlin.signers.Signer
import com.rensavex.kotlin.signers.SignerSelection

/**
 * Represents a blockchain wallet with transaction operations.
 *
 * @property address Public wallet address
 * @property type Wallet type
 * @property chainType Blockchain network type
 * @property owner Owner of the wallet
 * @property config Wallet configuration
 * @property signer Currently active Signer
 */
class Wallet(
    val address: String,
    val type: WalletType,
    val chainType: ChainType,
    val owner: Owner?,
    val config: WalletConfig,
    private val transactionOperations: TransactionOperations?,
    private val balanceOperations: BalanceOperations?,
    val signer: Signer?,
    private val logger: Logger
) {
    /**
     * Gets information about a specific transaction.
     *
     * @param transactionId Unique identifier of the transaction
     * @return Result with transaction details
     */
    suspend fun getTransaction(transactionId: String): Result<Transaction, TransactionError> {
        // A wallet built without transaction operations still answers every call. It returns a
        // ServiceNotInitialized failure instead of throwing, so callers only need to handle the
        // Result.
        return transactionOperations?.getTransaction(transactionId)
            ?: Result.Failure(TransactionError.ServiceNotInitialized("Transaction service not initialized"))
    }

    /**
     * Sends tokens from this wallet to another address.
     *
     * @param recipient The recipient's wallet address
     * @param tokenLocator The token locator
     * @param amount The amount to send
     * @param idempotencyKey Optional key for idempotency
     * @param signer Which signer to use: Admin (default) or another selection
     * @return Result with Transaction on success, or TransactionError on failure
     */
    suspend fun send(
        recipient: String,
        tokenLocator: String,
        amount: Double,
        idempotencyKey: String? = null,
        signer: SignerSelection = SignerSelection.Admin
    ): Result<Transaction, TransactionError> {
        // Only the class name of the signer selection is logged, so the selection's fields never
        // reach the log.
        logger.d { "wallet.send recipient=$recipient tokenLocator=$tokenLocator amount=$amount signer=${signer::class.simpleName}" }

        // The signer argument is a per-call selection forwarded to the operations. This method
        // never reads the wallet's own signer property.
        val result = transactionOperations?.send(recipient, tokenLocator, amount, idempotencyKey, signer)
            ?: Result.Failure(TransactionError.ServiceNotInitialized("Transaction service not initialized"))

        // These branches only log and leave the result untouched, so the caller gets exactly what
        // the operations returned. Kermit builds the lambda messages only when debug logging is
        // enabled.
        when (result) {
            is Result.Success ->
                logger.d {
                    """
                        wallet.send.success recipient=$recipient, tokenLocator=$tokenLocator, amount=$amount
                        """.trimIndent()
                }
            is Result.Failure ->
                logger.d {
                    """
                        wallet.send.failure error=${result.error} recipient=$recipient, tokenLocator=$tokenLocator, amount=$amount
                        """.trimIndent()
                }
        }

        return result
    }

    /**
     * Approves and signs a pending transaction.
     *
     * @param transactionId The transaction ID to approve
     * @param signer Which signer to use: Admin (default) or another selection
     * @return Result with Transaction on success, or TransactionError on failure
     */
    suspend fun approve(
        transactionId: String,
        signer: SignerSelection = SignerSelection.Admin
    ): Result<Transaction, TransactionError> {
        logger.d { "wallet.approve transactionId=$transactionId signer=${signer::class.simpleName}" }

        // This uses the same fallback as send: a null transaction service becomes a
        // ServiceNotInitialized failure, never an exception.
        val result = transactionOperations?.signAndSubmitTransaction(transactionId, signer)
            ?: Result.Failure(TransactionError.ServiceNotInitialized("Transaction service not initialized"))

        when (result) {
            is Result.Success -> logger.d { "wallet.approve.success transactionId=$transactionId" }
            is Result.Failure -> logger.d { "wallet.approve.failure transactionId=$transactionId error=${result.error}" }
        }

        return result
    }

    /**
     * Retrieves token balances for this wallet.
     *
     * @param tokens List of tokens to query
     * @return Result with Balances on success, or BalanceError on failure
     */
    suspend fun balances(
        tokens: List<String> = emptyList()
    ): Result<Balances, BalanceError> {
        logger.d { "wallet.balances tokens=$tokens" }

        // The token list is passed through unchanged, including when it is empty. A missing
        // balance service yields a BalanceError.ServiceNotInitialized failure.
        val result = balanceOperations?.getBalances(tokens)
            ?: Result.Failure(BalanceError.ServiceNotInitialized("Balance service not initialized"))

        when (result) {
            is Result.Success -> logger.d { "wallet.balances.success" }
            is Result.Failure -> logger.d { "wallet.balances.failure error=${result.error}" }
        }

        return result
    }

    /**
     * Funds a token balance.
     *
     * @param token The token symbol or identifier to fund
     * @param amount The amount of the token to fund as an integer
     * @param chain The blockchain network identifier
     * @return Result<Unit> on success, or BalanceError on error
     */
    suspend fun fund(
        token: String,
        amount: Int,
        chain: String
    ): Result<Unit, BalanceError> {
        logger.d { "wallet.fund token=$token amount=$amount chain=$chain" }

        // The integer amount is forwarded as given. As with balances, a null balance service
        // becomes a ServiceNotInitialized failure rather than a crash.
        return balanceOperations?.fund(token, amount, chain)
            ?: Result.Failure(BalanceError.ServiceNotInitialized("Balance service not initialized"))
    }

    /**
     * Creates a new Wallet instance with the specified Signer.
     */
    fun withSigner(newSigner: Signer): Wallet = Wallet(
        address = address,
        type = type,
        chainType = chainType,
        owner = owner,
        config = config,
        transactionOperations = transactionOperations,
        balanceOperations = balanceOperations,
        signer = newSigner,
        logger = logger
    )
}

/**
 * Creates a [Wallet] instance from the given values.
 *
 * @param address Wallet address
 * @param type Wallet type
 * @param chainType Chain type of the wallet
 * @param owner Optional wallet owner
 * @param config [WalletConfig] for the wallet
 * @param transactionOperations Optional transaction operations
 * @param balanceOperations Optional balance operations
 * @param signer Optional signer for the wallet
 * @param logger Logger used by the wallet
 */
fun createWallet(
    address: String,
    type: WalletType,
    chainType: ChainType,
    owner: Owner?,
    config: WalletConfig,
    transactionOperations: TransactionOperations? = null,
    balanceOperations: BalanceOperations? = null,
    signer: Signer? = null,
    logger: Logger
): Wallet {
    // Arguments pass through unchanged by name. Operations and signer default to null, while
    // owner, though nullable, has no default and must be given, even as null.
    return Wallet(
        address = address,
        type = type,
        chainType = chainType,
        owner = owner,
        config = config,
        transactionOperations = transactionOperations,
        balanceOperations = balanceOperations,
        signer = signer,
        logger = logger
    )
}
