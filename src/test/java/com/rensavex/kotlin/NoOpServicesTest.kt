/*
 * Checks the no-op services: every wallet call fails with ServiceNotInitialized and the lookups
 * answer null. It also checks that the storage factory makes a new keystore storage on each call.
 */
package com.rensavex.kotlin

import com.rensavex.kotlin.auth.NoOpAuthManager
import com.rensavex.kotlin.devicesigner.DeviceSignerStorageFactory
import com.rensavex.kotlin.devicesigner.KeystoreKeyStorage
import com.rensavex.kotlin.signers.DelegatedSigner
import com.rensavex.kotlin.signers.SignerType
import com.rensavex.kotlin.types.Chain
import com.rensavex.kotlin.types.Result
import com.rensavex.kotlin.types.WalletError
import com.rensavex.kotlin.wallets.NoOpRensavexWallets
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NoOpServicesTest {
    @Test
    fun noOpWalletsFailEveryCall() = runBlocking {
        val wallets = NoOpRensavexWallets()
        val results = listOf(
            wallets.getWallet(Chain.BASE),
            wallets.createWallet(Chain.BASE, SignerType.API_KEY),
            wallets.getOrCreateWallet(Chain.BASE, SignerType.API_KEY, listOf(DelegatedSigner()), "owner", "alias", true),
            wallets.addSigner(DelegatedSigner(), Chain.BASE),
        )
        for (result in results) {
            // The cast throws if any call succeeded, which also fails the test.
            assertTrue((result as Result.Failure).error is WalletError.ServiceNotInitialized)
        }
        assertNull(wallets.getDeviceSignerSecurityLevel("0xabc"))
    }

    @Test
    fun noOpAuthManagerHasNoToken() = runBlocking {
        assertNull(NoOpAuthManager().getJWT())
    }

    @Test
    fun deviceSignerStorageFactoryMakesANewKeystoreStorageEachCall() {
        val first = DeviceSignerStorageFactory.create()
        assertTrue(first is KeystoreKeyStorage)
        // Two calls must give two objects, not one kept instance.
        assertNotSame(first, DeviceSignerStorageFactory.create())
    }
}
