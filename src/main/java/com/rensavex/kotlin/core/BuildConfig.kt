/*
 * Holds the SDK's name and version as constants visible only within this module.
 */
package com.rensavex.kotlin.core

internal object BuildConfig {
    const val SDK_NAME = "@rensavex/client-sdk-kotlin"
    const val SDK_VERSION = "0.0.15"
}
