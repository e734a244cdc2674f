/*
 * Checks that a wallet from createWallet hands each call to its operations with the arguments
 * given and fills in the defaults. It also checks that the wallet returns the operations' result
 * object unchanged. A single RecordingOperations serves as both the transaction and the balance
 * operations, logs every call and answers whatever result a test set. A wallet built with null
 * operations must fail every call with the ServiceNotInitialized error of the matching kind, and
 * withSigner must change only the signer.
 */
package com.rensavex.kotlin.types

import com.rensavex.kotlin.internal.logging.RensavexLogging
import com.rensavex.kotlin.signers.Signer
import com.rensavex.kotlin.signers.SignerSelection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class WalletTest {
    /**
     * A selection other than Admin, so that the tests can tell a passed signer from the default.
     */
    private object OtherSelection : SignerSelection

    /** Keeps each call's arguments and answers the results that a test sets. */
    private class RecordingOperations : TransactionOperations, BalanceOperations {
        /**
         * Each entry starts with the call's name and then its arguments in order, so a test
         * compares whole calls.
         */
        val calls = mutableListOf<List<Any?>>()
        /**
         * Returned by get, send and approve alike; a test swaps it for a Failure to see errors
         * pass through.
         */
        var transactionResult: Result<Transaction, TransactionError> = Result.Success(Transaction("tx-1"))
        var balancesResult: Result<Balances, BalanceError> = Result.Success(Balances())
        var fundResult: Result<Unit, BalanceError> = Result.Success(Unit)

        override suspend fun getTransaction(transactionId: String) =
            transactionResult.also { calls += listOf("get", transactionId) }

        override suspend fun send(
            recipient: String,
            tokenLocator: String,
            amount: Double,
            idempotencyKey: String?,
            signer: SignerSelection,
        ) = transactionResult.also { calls += listOf("send", recipient, tokenLocator, amount, idempotencyKey, signer) }

        override suspend fun signAndSubmitTransaction(transactionId: String, signer: SignerSelection) =
            transactionResult.also { calls += listOf("approve", transactionId, signer) }

        override suspend fun getBalances(tokens: List<String>) = balancesResult.also { calls += listOf("balances", tokens) }

        override suspend fun fund(token: String, amount: Int, chain: String) =
            fundResult.also { calls += listOf("fund", token, amount, chain) }
    }

    /**
     * JUnit builds a new test instance for each test, so calls starts empty in each.
     */
    private val operations = RecordingOperations()

    private fun wallet(operations: RecordingOperations?) = createWallet(
        address = "0xabc",
        type = WalletType.SMART,
        chainType = ChainType.EVM,
        owner = null,
        config = WalletConfig(),
        transactionOperations = operations,
        balanceOperations = operations,
        logger = RensavexLogging.logger,
    )

    @Test
    fun getTransactionAnswersTheOperationsResult() = runBlocking {
        operations.transactionResult = Result.Failure(TransactionError.TransactionNotFound("none"))
        // assertSame, not assertEquals: the wallet must return the very object that the operations
        // gave.
        assertSame(operations.transactionResult, wallet(operations).getTransaction("tx-9"))
        assertEquals(listOf(listOf("get", "tx-9")), operations.calls)
    }

    @Test
    fun sendPassesItsArgumentsOnAndReturnsTheResultAsItCame() = runBlocking {
        val wallet = wallet(operations)
        val sent = wallet.send("0xdef", "base:usdc", 2.5, "key-1", OtherSelection)
        assertSame(operations.transactionResult, sent)
        // When they are left out, idempotencyKey becomes null and the signer becomes Admin, as the
        // second recorded call shows.
        wallet.send("0xdef", "base:usdc", 1.0)
        operations.transactionResult = Result.Failure(TransactionError.TransactionFailed("reverted"))
        assertSame(operations.transactionResult, wallet.send("0xdef", "base:usdc", 1.0))
        assertEquals(
            listOf(
                listOf("send", "0xdef", "base:usdc", 2.5, "key-1", OtherSelection),
                listOf("send", "0xdef", "base:usdc", 1.0, null, SignerSelection.Admin),
            ),
            operations.calls.take(2),
        )
    }

    @Test
    fun approveSignsAndSubmitsWithTheSelection() = runBlocking {
        val wallet = wallet(operations)
        // approve reaches signAndSubmitTransaction, which logs the call as approve.
        assertSame(operations.transactionResult, wallet.approve("tx-1"))
        wallet.approve("tx-2", OtherSelection)
        assertEquals(listOf(listOf("approve", "tx-1", SignerSelection.Admin), listOf("approve", "tx-2", OtherSelection)), operations.calls)
    }

    @Test
    fun balancesPassesTheTokenListOnUnchanged() = runBlocking {
        val wallet = wallet(operations)
        assertSame(operations.balancesResult, wallet.balances(listOf("usdc", "eth")))
        // With no tokens given, the wallet passes an empty list on.
        wallet.balances()
        assertEquals(listOf(listOf("balances", listOf("usdc", "eth")), listOf("balances", emptyList<String>())), operations.calls)
    }

    @Test
    fun fundPassesTokenAmountAndChainOn() = runBlocking {
        operations.fundResult = Result.Failure(BalanceError.RateLimited("slow down"))
        assertSame(operations.fundResult, wallet(operations).fund("usdc", 100, "base"))
        assertEquals(listOf(listOf("fund", "usdc", 100, "base")), operations.calls)
    }

    @Test
    fun aWalletWithoutServicesAnswersServiceNotInitialized() = runBlocking {
        val wallet = wallet(null)
        // Transaction calls fail with TransactionError's kind, and balance calls with
        // BalanceError's.
        for (result in listOf(wallet.getTransaction("tx-1"), wallet.send("0xdef", "usdc", 1.0), wallet.approve("tx-1"))) {
            assertTrue((result as Result.Failure).error is TransactionError.ServiceNotInitialized)
        }
        for (result in listOf(wallet.balances(), wallet.fund("usdc", 1, "base"))) {
            assertTrue((result as Result.Failure).error is BalanceError.ServiceNotInitialized)
        }
    }

    @Test
    fun withSignerChangesOnlyTheSigner() = runBlocking {
        val wallet = wallet(operations)
        val signer = Signer()
        val signed = wallet.withSigner(signer)
        assertSame(signer, signed.signer)
        assertEquals(listOf(wallet.address, wallet.type, wallet.chainType, wallet.owner, wallet.config),
            listOf(signed.address, signed.type, signed.chainType, signed.owner, signed.config))
        signed.send("0xdef", "usdc", 1.0)
        signed.fund("usdc", 1, "base")
        // The signed copy still uses the first wallet's operations.
        assertEquals(listOf("send", "fund"), operations.calls.map { it.first() })
    }
}
