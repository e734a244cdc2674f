/*
 * Stands in for the wallet service before it is ready. Every wallet operation returns a Failure
 * carrying ServiceNotInitialized, and the device-signer query returns null, so callers handle the
 * uninitialized state through their usual result handling.
 */
package com.rensavex.kotlin.wallets

import com.rensavex.kotlin.signers.DelegatedSigner
import com.rensavex.kotlin.signers.SignerType
import com.rensavex.kotlin.types.Chain
import com.rensavex.kotlin.types.Result
import com.rensavex.kotlin.types.Wallet
import com.rensavex.kotlin.types.WalletError

/**
 * No-operation implementation of RensavexWallets that returns errors for all operations.
 * This is used when RensavexWallets is not yet initialized.
 */
class NoOpRensavexWallets : RensavexWallets {
    override suspend fun getWallet(chain: Chain): Result<Wallet, WalletError> =
        Result.Failure(WalletError.ServiceNotInitialized("RensavexWallets not initialized"))

    /**
     * All arguments are ignored and no wallet is created, whatever the chain or signers.
     */
    override suspend fun createWallet(
        chain: Chain,
        recovery: SignerType,
        signers: List<DelegatedSigner>,
        owner: String?,
        alias: String?,
        deviceSigner: Boolean,
    ): Result<Wallet, WalletError> = Result.Failure(WalletError.ServiceNotInitialized("RensavexWallets not initialized"))

    override suspend fun getOrCreateWallet(
        chain: Chain,
        recovery: SignerType,
        signers: List<DelegatedSigner>,
        owner: String?,
        alias: String?,
        deviceSigner: Boolean,
    ): Result<Wallet, WalletError> = Result.Failure(WalletError.ServiceNotInitialized("RensavexWallets not initialized"))

    /**
     * The signer is not recorded, so a later getWallet still fails.
     */
    override suspend fun addSigner(
        signer: DelegatedSigner,
        chain: Chain,
    ): Result<Unit, WalletError> = Result.Failure(WalletError.ServiceNotInitialized("RensavexWallets not initialized"))

    /**
     * Returns null rather than an error, the same value the interface uses when no level is
     * available for an address.
     */
    override suspend fun getDeviceSignerSecurityLevel(walletAddress: String): String? = null
}
