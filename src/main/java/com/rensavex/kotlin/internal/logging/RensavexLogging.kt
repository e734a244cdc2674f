package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.loggerConfigInit
import co.touchlab.kermit.platformLogWriter
import com.rensavex.kotlin.core.Environment

/**
 * SDK logging facade with dynamic level and optional Datadog sink.
 *
 * - Provides a lazily-initialized `logger`.
 * - Allows reconfiguring the minimum severity at runtime via [configure].
 * - Optionally initializes Datadog logging with the [Environment] provided via [initializeDatadog].
 */
object RensavexLogging {
    /**
     * Makes configure's Datadog check and its flag update one step, so concurrent calls initialize
     * Datadog only once.
     */
    private val lock = Any()

    /**
     * A lazily-initialized dynamic `logger` that uses platform writers and is reconfigurable.
     *
     * The dynamic writer delegates to platform writers and respects the current minimum severity.
     */
    val logger: Logger by lazy {
        // datadogLogWriter() runs once, on first use of logger. After that the writers are fixed
        // and only the minimum severity can change.
        Logger(
            loggerConfigInit(
                dynamicLogLevelWriter,
                datadogLogWriter(),
            ),
        )
    }

    private val dynamicLogLevelWriter by lazy {
        // Starts at Verbose, so everything is logged until configure or setLogLevel raises the
        // minimum.
        DynamicLogLevelWriter(Severity.Verbose, platformLogWriter())
    }

    @Volatile
    private var datadogInitialized: Boolean = false

    /**
     * Configures the logger and optionally initializes Datadog.
     *
     * @param logLevel The minimum severity to log.
     * @param appContext The platform-specific application context. Used once for Datadog initialization.
     * @param environment The environment to configure Datadog with; required to initialize Datadog.
     */
    fun configure(
        logLevel: Severity,
        appContext: PlatformContext,
        environment: Environment? = null,
    ) = synchronized(lock) {
        dynamicLogLevelWriter.setMinSeverity(logLevel)
        // Without an environment, Datadog is skipped. Once the flag is set, later environments and
        // appContext are ignored.
        if (environment != null && !datadogInitialized) {
            initializeDatadog(appContext, environment)
            // Set only after initializeDatadog returns, so a throw leaves it false and a later
            // call retries.
            datadogInitialized = true
        }
    }

    /**
     * Updates only the minimum log level for the dynamic writer.
     */
    fun setLogLevel(logLevel: Severity) {
        // Not locked, because only the writer's severity changes and the Datadog state is
        // untouched.
        dynamicLogLevelWriter.setMinSeverity(logLevel)
    }

    /**
     * Returns the current minimum severity.
     */
    val currentLogLevel: Severity
        get() = dynamicLogLevelWriter.getMinSeverity()
}
