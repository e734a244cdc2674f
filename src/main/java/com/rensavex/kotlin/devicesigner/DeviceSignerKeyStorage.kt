package com.rensavex.kotlin.devicesigner

/** Storage for a device signer's keys. */
interface DeviceSignerKeyStorage
