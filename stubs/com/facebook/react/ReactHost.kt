/* Stand-in for React Native's ReactHost, which would run the app's JavaScript (see ReactActivity.java). */
package com.facebook.react

interface ReactHost
