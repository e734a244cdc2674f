/* Stand-in for React Native's ReactApplication (see ReactActivity.java). */
package com.facebook.react

interface ReactApplication {
    val reactHost: ReactHost
}
