package com.rensavex.kotlin.types

/** The family of blockchain networks that a wallet lives on. */
enum class ChainType {
    EVM,
}
