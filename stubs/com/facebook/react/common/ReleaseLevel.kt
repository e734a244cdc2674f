/* Stand-in for React Native's release levels (see ReactActivity.java). */
package com.facebook.react.common

enum class ReleaseLevel {
    STABLE,
}
