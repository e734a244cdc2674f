/*
 * Supplies device signer key storage; each call returns a new KeystoreKeyStorage.
 */
package com.rensavex.kotlin.devicesigner

object DeviceSignerStorageFactory {
    fun create(): DeviceSignerKeyStorage = KeystoreKeyStorage()
}
