package com.rensavex.kotlin.types

/** The configuration of a wallet. */
class WalletConfig
