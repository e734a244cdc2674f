package com.rensavex.kotlin.signers

/** A signer that a wallet delegates signing to. */
class DelegatedSigner
