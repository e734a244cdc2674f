package com.rensavex.kotlin.types

/** Errors that can occur during transaction operations. */
sealed interface TransactionError : RensavexError {
    /** Client is not authorized. */
    data class Unauthorized(override val message: String, override val cause: Throwable? = null) : TransactionError

    /** Authenticated client does not have permission to perform this operation. */
    data class Forbidden(override val message: String, override val cause: Throwable? = null) : TransactionError

    /** Requested transaction does not exist. */
    data class TransactionNotFound(override val message: String, override val cause: Throwable? = null) : TransactionError

    /** Transaction creation failed. */
    data class TransactionCreationFailed(override val message: String, override val cause: Throwable? = null) : TransactionError

    /** Transaction failed. */
    data class TransactionFailed(override val message: String, override val cause: Throwable? = null) : TransactionError

    /** Transaction is in invalid state for the operation. */
    data class InvalidTransactionState(override val message: String, override val cause: Throwable? = null) : TransactionError

    /** Service not initialized. */
    data class ServiceNotInitialized(override val message: String, override val cause: Throwable? = null) : TransactionError

    /** Transaction signing failed. */
    data class SigningFailed(override val message: String, override val cause: Throwable? = null) : TransactionError

    /** Transaction operation failed for other reasons. */
    data class TransactionOperationFailed(override val message: String, override val cause: Throwable? = null) : TransactionError

    /** Request timed out. */
    data class Timeout(override val message: String, override val cause: Throwable? = null) : TransactionError

    /** Request rate limited. */
    data class RateLimited(override val message: String, override val cause: Throwable? = null) : TransactionError
}
