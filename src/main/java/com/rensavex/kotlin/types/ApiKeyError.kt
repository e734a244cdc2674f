/*
 * A closed set of API key configuration errors, each a data class with a message and an optional
 * cause, so a when over ApiKeyError can be exhaustive.
 */
package com.rensavex.kotlin.types

sealed interface ApiKeyError : ConfigurationError {

    data class InvalidEnvironmentKey(
        override val message: String = "Invalid environment key",
        override val cause: Throwable? = null,
    ) : ApiKeyError

    data class OldKey(
        override val message: String = "Old API key format detected. Please use the new key format.",
        override val cause: Throwable? = null,
    ) : ApiKeyError

    /**
     * Unlike its siblings, MalformedKey has no default message, so every caller must supply one.
     */
    data class MalformedKey(
        override val message: String,
        override val cause: Throwable? = null,
    ) : ApiKeyError
}
