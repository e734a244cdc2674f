package com.rensavex.kotlin.types

/**
 * The outcome of an SDK call: a value on success, or an error that the caller handles instead of
 * catching an exception.
 */
sealed interface Result<out T, out E> {
    data class Success<out T>(val value: T) : Result<T, Nothing>

    data class Failure<out E>(val error: E) : Result<Nothing, E>
}
