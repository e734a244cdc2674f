/*
 * A sealed set of authentication failures under RensavexError, each a data class with a default
 * message and an optional cause, so callers can handle every case exhaustively with when.
 */
package com.rensavex.kotlin.types

sealed interface AuthError : RensavexError {

    data class InvalidCredentials(
        override val message: String = "Invalid credentials",
        override val cause: Throwable? = null,
    ) : AuthError

    data class RateLimited(
        override val message: String = "Rate limited",
        override val cause: Throwable? = null,
    ) : AuthError

    /**
     * ServerError alone also holds a status code; it defaults to null and, as a constructor
     * property, takes part in equals and hashCode.
     */
    data class ServerError(
        override val message: String = "Server error",
        val statusCode: Int? = null,
        override val cause: Throwable? = null,
    ) : AuthError

    data class Unauthorized(
        override val message: String = "Unauthorized",
        override val cause: Throwable? = null,
    ) : AuthError

    data class TokenExpired(
        override val message: String = "Token expired",
        override val cause: Throwable? = null,
    ) : AuthError

    data class NotInitialized(
        override val message: String = "Auth not initialized",
        override val cause: Throwable? = null,
    ) : AuthError
}
