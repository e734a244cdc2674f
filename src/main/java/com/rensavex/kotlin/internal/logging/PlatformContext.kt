package com.rensavex.kotlin.internal.logging

/** The platform's application context: on Android, the application's Context. */
typealias PlatformContext = android.content.Context
