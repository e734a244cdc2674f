package com.rensavex.kotlin.wallets

import com.rensavex.kotlin.signers.DelegatedSigner
import com.rensavex.kotlin.signers.SignerType
import com.rensavex.kotlin.types.Chain
import com.rensavex.kotlin.types.Result
import com.rensavex.kotlin.types.Wallet
import com.rensavex.kotlin.types.WalletError

/**
 * Interface for managing Rensavex wallets.
 */
interface RensavexWallets {
    /**
     * Gets an existing wallet for the specified chain.
     *
     * @param chain The blockchain network for the wallet
     * @return Result containing the wallet if found, or a WalletError
     */
    suspend fun getWallet(chain: Chain): Result<Wallet, WalletError>

    /**
     * Creates a new wallet on the specified chain.
     *
     * @param chain The blockchain network for the new wallet
     * @param recovery The recovery signer type
     * @param signers Optional list of additional signers
     * @param owner Optional owner identifier
     * @param alias Optional human-readable alias for the wallet
     * @param deviceSigner Whether to enable a device signer for this wallet (default: false)
     * @return Result containing the created wallet, or a WalletError
     */
    suspend fun createWallet(
        chain: Chain,
        recovery: SignerType,
        signers: List<DelegatedSigner> = emptyList(),
        owner: String? = null,
        alias: String? = null,
        deviceSigner: Boolean = false,
    ): Result<Wallet, WalletError>

    /**
     * Gets an existing wallet or creates a new one if it doesn't exist.
     *
     * @param chain The blockchain network for the wallet
     * @param recovery The recovery signer type
     * @param signers Optional list of additional signers
     * @param owner Optional owner identifier
     * @param alias Optional human-readable alias for the wallet
     * @param deviceSigner Whether to enable a device signer for this wallet (default: false)
     * @return Result containing either the existing or newly created wallet, or a WalletError
     */
    suspend fun getOrCreateWallet(
        chain: Chain,
        recovery: SignerType,
        signers: List<DelegatedSigner> = emptyList(),
        owner: String? = null,
        alias: String? = null,
        deviceSigner: Boolean = false,
    ): Result<Wallet, WalletError>

    /**
     * Adds a delegated signer to the wallet on the specified chain.
     *
     * @param signer The delegated signer to add
     * @param chain The blockchain network where the signer should be added
     * @return Result containing Unit on success, or a WalletError
     */
    suspend fun addSigner(
        signer: DelegatedSigner,
        chain: Chain,
    ): Result<Unit, WalletError>

    /**
     * Gets the security level of the device signer for a given wallet address.
     *
     * @param walletAddress The address of the wallet
     * @return The security level string, or null if none is available
     */
    suspend fun getDeviceSignerSecurityLevel(walletAddress: String): String?
}
