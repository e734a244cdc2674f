/*
 * Balance failures as sealed data classes, each with a message (required or defaulted) and an
 * optional cause, so a when over BalanceError can be exhaustive with no else branch.
 */
package com.rensavex.kotlin.types

sealed interface BalanceError : RensavexError {
    /**
     * Only variant here with a defaulted message, so it can be built with no arguments; it is a
     * separate type from NetworkError.ServiceNotInitialized.
     */
    data class ServiceNotInitialized(
        override val message: String = "Balance service not initialized",
        override val cause: Throwable? = null,
    ) : BalanceError

    data class BalanceNotFound(
        override val message: String,
        override val cause: Throwable? = null,
    ) : BalanceError

    data class Unauthorized(
        override val message: String,
        override val cause: Throwable? = null,
    ) : BalanceError

    data class Forbidden(
        override val message: String,
        override val cause: Throwable? = null,
    ) : BalanceError

    data class RateLimited(
        override val message: String,
        override val cause: Throwable? = null,
    ) : BalanceError

    data class BalanceOperationFailed(
        override val message: String,
        override val cause: Throwable? = null,
    ) : BalanceError
}
