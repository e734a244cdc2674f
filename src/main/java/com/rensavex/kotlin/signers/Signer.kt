package com.rensavex.kotlin.signers

/** A signer that a wallet uses. */
class Signer
