package com.rensavex.kotlin.signers

/** Which signer a transaction call uses: [Admin] by default, or another selection. */
interface SignerSelection {
    /** The wallet's admin signer. */
    data object Admin : SignerSelection
}
