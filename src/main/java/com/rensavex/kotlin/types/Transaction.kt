package com.rensavex.kotlin.types

/** A transaction of a wallet, looked up by its [id]. */
data class Transaction(val id: String)
