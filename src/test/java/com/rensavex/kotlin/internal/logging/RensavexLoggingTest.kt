/*
 * Checks RensavexLogging's level changes, its one-time Datadog setup and the filter in
 * DynamicLogLevelWriter. RensavexLogging and Datadog keep their state across tests, so each test
 * that changes the level sets it back to Verbose at the end.
 */
package com.rensavex.kotlin.internal.logging

import android.util.Log
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import com.datadog.android.Datadog
import com.rensavex.kotlin.core.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class RensavexLoggingTest {
    /**
     * Swaps System.out for an auto-flushing buffer while block runs and restores it in finally,
     * even if block throws, so a test can see what the logger printed.
     */
    private fun standardOutputOf(block: () -> Unit): String {
        val original = System.out
        val captured = ByteArrayOutputStream()
        System.setOut(PrintStream(captured, true))
        try {
            block()
        } finally {
            System.setOut(original)
        }
        return captured.toString()
    }

    @Test
    fun loggerWritesFromVerboseUntilTheMinimumIsRaised() {
        assertEquals(Severity.Verbose, RensavexLogging.currentLogLevel)
        assertTrue(standardOutputOf { RensavexLogging.logger.v { "first verbose" } }.contains("first verbose"))

        RensavexLogging.setLogLevel(Severity.Warn)
        assertEquals(Severity.Warn, RensavexLogging.currentLogLevel)
        val written = standardOutputOf {
            RensavexLogging.logger.i { "quiet info" }
            RensavexLogging.logger.w { "loud warning" }
        }
        assertFalse(written.contains("quiet info"))
        assertTrue(written.contains("loud warning"))
        // Restores the default level, which the first test expects at its start.
        RensavexLogging.setLogLevel(Severity.Verbose)
    }

    @Test
    fun configureInitializesDatadogOnceWithTheFirstEnvironment() {
        val context = RuntimeEnvironment.getApplication()
        RensavexLogging.logger.i { "before datadog" }
        RensavexLogging.configure(Severity.Info, context)
        RensavexLogging.logger.i { "without environment" }
        // Configuring without an environment leaves Datadog off, and entries logged before Datadog
        // starts are dropped.
        assertFalse(Datadog.isInitialized())

        RensavexLogging.configure(Severity.Debug, context, Environment.STAGING)
        // The second environment is ignored, so entries stay tagged staging.
        RensavexLogging.configure(Severity.Debug, context, Environment.PRODUCTION)
        assertEquals(Severity.Debug, RensavexLogging.currentLogLevel)
        RensavexLogging.logger.w { "after datadog" }

        // The warning's priority is Log.VERBOSE plus Warn's ordinal, 2 + 3 = 5, which is Log.WARN.
        // The env is STAGING in lower case.
        assertEquals(listOf(Datadog.Entry("staging", Log.WARN, "after datadog", null)), Datadog.entries)
        RensavexLogging.setLogLevel(Severity.Verbose)
    }

    @Test
    fun dynamicWriterPassesEntriesAtTheMinimumAndDropsThoseBelow() {
        val passed = mutableListOf<Severity>()
        val writer = DynamicLogLevelWriter(Severity.Info, object : LogWriter() {
            override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
                passed += severity
            }
        })
        writer.log(Severity.Debug, "below", "tag", null)
        writer.log(Severity.Info, "at", "tag", null)
        writer.setMinSeverity(Severity.Error)
        writer.log(Severity.Warn, "now below", "tag", null)
        // Debug is below Info and is dropped, and Info passes at the minimum. Warn then falls
        // below the raised Error minimum.
        assertEquals(listOf(Severity.Info), passed)
    }
}
