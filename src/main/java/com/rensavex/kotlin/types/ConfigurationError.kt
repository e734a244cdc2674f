/*
 * Sealed error category under RensavexError that a when can match as one branch.
 */
package com.rensavex.kotlin.types

sealed interface ConfigurationError : RensavexError
