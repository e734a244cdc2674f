/*
 * Root sealed error type; every implementer must supply a message and a nullable cause.
 */
package com.rensavex.kotlin.types

sealed interface RensavexError {
    val message: String
    val cause: Throwable?
}
