package com.rensavex.kotlin.core

/** The environment that the SDK runs against, as an API key names it. */
enum class Environment {
    STAGING,
    PRODUCTION,
}
