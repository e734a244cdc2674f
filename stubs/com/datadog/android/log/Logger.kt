/* Stand-in for Datadog's logger: it hands each entry to the Datadog stand-in (see Datadog.kt). */
package com.datadog.android.log

import com.datadog.android.Datadog

class Logger private constructor() {
    class Builder {
        fun build(): Logger = Logger()
    }

    fun log(priority: Int, message: String, throwable: Throwable? = null) {
        Datadog.keep(priority, message, throwable)
    }
}
