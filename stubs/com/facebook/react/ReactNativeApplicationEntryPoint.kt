/*
 * Stand-in for React Native's entry point (see ReactActivity.java): loadReactNative loads no
 * native library and keeps the release level that it read.
 */
package com.facebook.react

import android.content.Context
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

object ReactNativeApplicationEntryPoint {
    var releaseLevel: ReleaseLevel? = null
        private set

    fun loadReactNative(context: Context) {
        releaseLevel = DefaultNewArchitectureEntryPoint.releaseLevel
    }
}
