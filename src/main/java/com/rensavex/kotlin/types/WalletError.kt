package com.rensavex.kotlin.types

/**
 * Sealed, so a when over WalletError must name every case below; adding a case makes exhaustive
 * callers fail to compile. Each case supplies the message and cause that RensavexError requires.
 */
sealed interface WalletError : RensavexError {

    /**
     * Thrown when wallet service is not initialized
     */
    data class ServiceNotInitialized(
        override val message: String = "Wallet service not initialized",
        override val cause: Throwable? = null
    ) : WalletError

    /**
     * Thrown when wallet is not found
     */
    data class WalletNotFound(
        override val message: String,
        override val cause: Throwable? = null
    ) : WalletError

    /**
     * Thrown when wallet operation fails
     */
    data class WalletOperationFailed(
        override val message: String,
        override val cause: Throwable? = null
    ) : WalletError

    /**
     * Thrown when a signer is invalid for the operation
     */
    data class InvalidSigner(
        override val message: String,
        override val cause: Throwable? = null
    ) : WalletError

    /**
     * Thrown when chain is not supported
     */
    data class ChainNotSupported(
        override val message: String,
        override val cause: Throwable? = null
    ) : WalletError

    /**
     * Thrown when signing fails
     */
    data class SigningError(
        override val message: String,
        override val cause: Throwable? = null
    ) : WalletError

    /**
     * Only ServiceNotInitialized has a default message; these cases require one. Being data
     * classes, two errors with equal message and cause compare equal.
     */
    data class InvalidInput(
        override val message: String,
        override val cause: Throwable? = null
    ) : WalletError

    data class Unauthorized(
        override val message: String,
        override val cause: Throwable? = null
    ) : WalletError

    data class Forbidden(
        override val message: String,
        override val cause: Throwable? = null
    ) : WalletError

    data class RateLimited(
        override val message: String,
        override val cause: Throwable? = null
    ) : WalletError
}
