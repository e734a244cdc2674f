/* Stand-in for Datadog's SDK configuration: it holds the environment only (see Datadog.kt). */
package com.datadog.android.core.configuration

class Configuration private constructor(internal val env: String) {
    class Builder(private val env: String) {
        fun build(): Configuration = Configuration(env)
    }
}
