/*
 * Stand-in for Expo's activity delegate wrapper. Expo's modules sit on React Native, which can't
 * load under Robolectric (see com/facebook/react/ReactActivity.java): it passes each call on to
 * the delegate it wraps.
 */
package expo.modules

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

class ReactActivityDelegateWrapper(
    activity: ReactActivity,
    isNewArchitectureEnabled: Boolean,
    private val delegate: ReactActivityDelegate,
) : ReactActivityDelegate(activity, null) {
    override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)

    override fun getLoadedComponentName(): String? = delegate.loadedComponentName
}
