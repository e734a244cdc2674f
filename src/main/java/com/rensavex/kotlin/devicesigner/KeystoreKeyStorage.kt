package com.rensavex.kotlin.devicesigner

/** Device signer key storage in the platform's keystore. */
class KeystoreKeyStorage : DeviceSignerKeyStorage
