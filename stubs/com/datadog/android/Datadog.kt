/*
 * Stand-in for Datadog's Android SDK, which is served only as an AAR that this Maven build can't
 * put on its class path, and whose log intake these machines can't reach. It sends nothing: it
 * keeps each entry that a Logger is given, with the environment Datadog was initialized with, in
 * Datadog.entries, so that a run can see what reached it.
 */
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import java.util.Collections

object Datadog {
    /** An entry that reached Datadog, tagged with the environment it was initialized with. */
    data class Entry(val env: String, val priority: Int, val message: String, val throwable: Throwable?)

    @Volatile
    private var configuration: Configuration? = null

    val entries: MutableList<Entry> = Collections.synchronizedList(mutableListOf())

    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent) {
        this.configuration = configuration
    }

    fun isInitialized(): Boolean = configuration != null

    internal fun keep(priority: Int, message: String, throwable: Throwable?) {
        val env = configuration?.env ?: return
        entries += Entry(env, priority, message, throwable)
    }
}
