package com.rensavex.kotlin.types

import com.rensavex.kotlin.signers.SignerSelection

/** High level transaction operations. */
interface TransactionOperations {
    /** Get a transaction by ID. */
    suspend fun getTransaction(transactionId: String): Result<Transaction, TransactionError>

    /** Send tokens. */
    suspend fun send(
        recipient: String,
        tokenLocator: String,
        amount: Double,
        idempotencyKey: String? = null,
        signer: SignerSelection = SignerSelection.Admin,
    ): Result<Transaction, TransactionError>

    /** Sign and submit a transaction. */
    suspend fun signAndSubmitTransaction(
        transactionId: String,
        signer: SignerSelection = SignerSelection.Admin,
    ): Result<Transaction, TransactionError>
}
