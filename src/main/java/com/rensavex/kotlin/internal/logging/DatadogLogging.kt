package com.rensavex.kotlin.internal.logging

import android.util.Log
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.rensavex.kotlin.core.Environment
import com.datadog.android.log.Logger as DatadogLogger

/**
 * Initializes Datadog for the given environment, so that [datadogLogWriter]'s entries are sent.
 */
internal fun initializeDatadog(appContext: PlatformContext, environment: Environment) {
    val configuration = Configuration.Builder(env = environment.name.lowercase()).build()
    Datadog.initialize(appContext, configuration, TrackingConsent.GRANTED)
}

/**
 * A writer that drops entries until Datadog is initialized and sends them to Datadog after.
 */
internal fun datadogLogWriter(): LogWriter = DatadogLogWriter()

private class DatadogLogWriter : LogWriter() {
    // Built on the first entry after Datadog is initialized.
    private val logger by lazy { DatadogLogger.Builder().build() }

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        if (!Datadog.isInitialized()) return
        // Kermit's severities run in the order of Android's priorities, from Log.VERBOSE up.
        logger.log(Log.VERBOSE + severity.ordinal, message, throwable)
    }
}
