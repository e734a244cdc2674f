/*
 * Network failures as sealed data classes implementing RensavexError, each with a message and an
 * optional cause; as data classes, two errors with equal fields compare equal.
 */
package com.rensavex.kotlin.types

sealed interface NetworkError : RensavexError {
    /**
     * Only variant that carries a status code, kept as a plain Int with no range check.
     */
    data class HttpError(
        val statusCode: Int,
        override val message: String,
        override val cause: Throwable? = null,
    ) : NetworkError

    data class TimeoutError(
        override val message: String,
        override val cause: Throwable? = null,
    ) : NetworkError

    data class ConnectionError(
        override val message: String,
        override val cause: Throwable? = null,
    ) : NetworkError

    data class ParseError(
        override val message: String,
        override val cause: Throwable? = null,
    ) : NetworkError

    /**
     * The message has a default, so a bare ServiceNotInitialized() is valid.
     */
    data class ServiceNotInitialized(
        override val message: String = "Service not initialized",
        override val cause: Throwable? = null,
    ) : NetworkError

    data class UnknownError(
        override val message: String,
        override val cause: Throwable? = null,
    ) : NetworkError
}
