package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity

/**
 * Passes an entry on to [delegate] only at or above the current minimum severity, which any thread
 * can change at any time.
 */
internal class DynamicLogLevelWriter(
    minSeverity: Severity,
    private val delegate: LogWriter,
) : LogWriter() {
    @Volatile
    private var minSeverity: Severity = minSeverity

    fun setMinSeverity(severity: Severity) {
        minSeverity = severity
    }

    fun getMinSeverity(): Severity = minSeverity

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        if (severity >= minSeverity) {
            delegate.log(severity, message, tag, throwable)
        }
    }
}
