/*
 * Stand-in for React Native's new architecture settings (see ReactActivity.java). The release
 * level has no value until the application sets it, so loadReactNative fails when it comes first.
 */
package com.facebook.react.defaults

import com.facebook.react.common.ReleaseLevel

object DefaultNewArchitectureEntryPoint {
    lateinit var releaseLevel: ReleaseLevel

    val fabricEnabled: Boolean = true
}
