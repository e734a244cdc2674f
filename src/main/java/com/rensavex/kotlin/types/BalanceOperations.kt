package com.rensavex.kotlin.types

/** Balance operations, handed in by the SDK's caller. */
interface BalanceOperations {
    /** Get the balances of the given tokens. */
    suspend fun getBalances(tokens: List<String>): Result<Balances, BalanceError>

    /** Fund a token balance. */
    suspend fun fund(token: String, amount: Int, chain: String): Result<Unit, BalanceError>
}
