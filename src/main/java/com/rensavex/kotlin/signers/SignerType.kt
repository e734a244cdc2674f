package com.rensavex.kotlin.signers

/** The kind of a signer, such as a wallet's recovery signer. */
enum class SignerType {
    API_KEY,
}
