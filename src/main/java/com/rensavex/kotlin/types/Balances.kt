package com.rensavex.kotlin.types

/** The token balances of a wallet. */
class Balances
