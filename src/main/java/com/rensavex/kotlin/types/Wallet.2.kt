package com.rensavex.kotlin.types

import co.touchlab.kermit.Logger
import com.rensavex.kotlin.signers.Signer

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
