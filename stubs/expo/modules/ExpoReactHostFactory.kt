/*
 * Stand-in for Expo's React host factory (see ReactActivityDelegateWrapper.kt): the host it builds
 * runs no JavaScript; it keeps the package list it was handed.
 */
package expo.modules

import android.content.Context
import com.facebook.react.ReactHost

object ExpoReactHostFactory {
    var packageList: List<Any>? = null
        private set

    fun getDefaultReactHost(context: Context, packageList: List<Any>): ReactHost {
        this.packageList = packageList
        return object : ReactHost {}
    }
}
