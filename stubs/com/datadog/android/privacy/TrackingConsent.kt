/* Stand-in for Datadog's tracking consent (see Datadog.kt). */
package com.datadog.android.privacy

enum class TrackingConsent {
    GRANTED,
}
