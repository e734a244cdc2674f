package com.rensavex.kotlin.types

/** The kind of a wallet. */
enum class WalletType {
    SMART,
}
