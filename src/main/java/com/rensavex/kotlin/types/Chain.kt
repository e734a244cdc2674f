package com.rensavex.kotlin.types

/** A blockchain network. */
enum class Chain {
    BASE,
}
