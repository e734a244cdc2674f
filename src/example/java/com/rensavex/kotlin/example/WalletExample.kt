/*
 * Runs a wallet end to end on two in-memory operation classes and prints each result.
 * InMemoryTransactionOperations numbers transactions in the order they are sent and tracks whether
 * each is approved. InMemoryBalanceOperations adds up the funded amounts per token and reports a
 * balance only once every token asked for has been funded. The second wallet is built without
 * operations, to show what a wallet answers with no services behind it. The calls run in order
 * inside runBlocking, since the operations are suspend functions.
 */
package com.rensavex.kotlin.example

import com.rensavex.kotlin.internal.logging.RensavexLogging
import com.rensavex.kotlin.signers.SignerSelection
import com.rensavex.kotlin.types.BalanceError
import com.rensavex.kotlin.types.BalanceOperations
import com.rensavex.kotlin.types.Balances
import com.rensavex.kotlin.types.ChainType
import com.rensavex.kotlin.types.Result
import com.rensavex.kotlin.types.Transaction
import com.rensavex.kotlin.types.TransactionError
import com.rensavex.kotlin.types.TransactionOperations
import com.rensavex.kotlin.types.WalletConfig
import com.rensavex.kotlin.types.WalletType
import com.rensavex.kotlin.types.createWallet
import kotlinx.coroutines.runBlocking

/**
 * The SDK's example: a wallet built with createWallet on in-memory operations of its own.
 * Run it with `mvn -B -q test-compile exec:java`.
 */
fun main() = runBlocking {
    val wallet = createWallet(
        address = "0x1111111111111111111111111111111111111111",
        type = WalletType.SMART,
        chainType = ChainType.EVM,
        owner = null,
        config = WalletConfig(),
        transactionOperations = InMemoryTransactionOperations(),
        balanceOperations = InMemoryBalanceOperations(),
        logger = RensavexLogging.logger,
    )
    val toAlice = wallet.send("0xa11ce", "base:usdc", 1.5)
    println("send to alice: $toAlice")
    println("send to bob: ${wallet.send("0xb0b", "base:usdc", 2.0, idempotencyKey = "bob-1")}")
    // Only a successful send has a transaction id, and the check smart-casts toAlice so its value
    // can be read. Here the id is tx-1, which approve marks approved and which getTransaction then
    // finds.
    if (toAlice is Result.Success) {
        println("approve: ${wallet.approve(toAlice.value.id)}")
        println("get: ${wallet.getTransaction(toAlice.value.id)}")
    }
    // This fails before funding: usdc is not yet in the funded map, so getBalances answers
    // BalanceNotFound. After the fund of 100 below, the same call succeeds.
    println("balances: ${wallet.balances(listOf("usdc"))}")
    println("fund: ${wallet.fund("usdc", 100, "base")}")
    println("balances after funding: ${wallet.balances(listOf("usdc"))}")

    // Built without transaction or balance operations, so its send below shows what a wallet
    // answers with no services.
    val unserved = createWallet(
        address = "0x2222222222222222222222222222222222222222",
        type = WalletType.SMART,
        chainType = ChainType.EVM,
        owner = null,
        config = WalletConfig(),
        logger = RensavexLogging.logger,
    )
    println("send without services: ${unserved.send("0xa11ce", "base:usdc", 1.0)}")
}

/** Keeps each sent transaction, with whether it was approved. */
private class InMemoryTransactionOperations : TransactionOperations {
    /**
     * Maps each transaction id to whether it was approved. Entries are never removed, so the map's
     * size only grows.
     */
    private val approved = mutableMapOf<String, Boolean>()

    override suspend fun getTransaction(transactionId: String): Result<Transaction, TransactionError> =
        if (transactionId in approved) Result.Success(Transaction(transactionId))
        else Result.Failure(TransactionError.TransactionNotFound("No transaction $transactionId"))

    override suspend fun send(
        recipient: String,
        tokenLocator: String,
        amount: Double,
        idempotencyKey: String?,
        signer: SignerSelection,
    ): Result<Transaction, TransactionError> {
        // Ids count up with the map's size: the first send gets tx-1 and the second tx-2. Since
        // nothing is removed, no id repeats.
        val id = "tx-${approved.size + 1}"
        approved[id] = false
        return Result.Success(Transaction(id))
    }

    /**
     * A transaction can be approved only once. An unknown id is not found, an approved one is in
     * the wrong state, and only an unapproved one is marked approved and returned.
     */
    override suspend fun signAndSubmitTransaction(
        transactionId: String,
        signer: SignerSelection,
    ): Result<Transaction, TransactionError> = when (approved[transactionId]) {
        null -> Result.Failure(TransactionError.TransactionNotFound("No transaction $transactionId"))
        true -> Result.Failure(TransactionError.InvalidTransactionState("$transactionId is already approved"))
        false -> {
            approved[transactionId] = true
            Result.Success(Transaction(transactionId))
        }
    }
}

/** Keeps the amount funded of each token; a token never funded has no balance. */
private class InMemoryBalanceOperations : BalanceOperations {
    private val funded = mutableMapOf<String, Int>()

    override suspend fun getBalances(tokens: List<String>): Result<Balances, BalanceError> {
        // A single token that was never funded makes the whole call fail, and the error names
        // every missing token. An empty list has nothing missing, so it succeeds.
        val missing = tokens.filterNot { it in funded }
        return if (missing.isEmpty()) Result.Success(Balances())
        else Result.Failure(BalanceError.BalanceNotFound("No balance of $missing"))
    }

    override suspend fun fund(token: String, amount: Int, chain: String): Result<Unit, BalanceError> {
        funded[token] = (funded[token] ?: 0) + amount
        return Result.Success(Unit)
    }
}
