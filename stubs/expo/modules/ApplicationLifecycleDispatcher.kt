/*
 * Stand-in for Expo's application lifecycle dispatcher (see ReactActivityDelegateWrapper.kt): it
 * keeps the application it was told of and the last configuration.
 */
package expo.modules

import android.app.Application
import android.content.res.Configuration

object ApplicationLifecycleDispatcher {
    var application: Application? = null
        private set

    var configuration: Configuration? = null
        private set

    fun onApplicationCreate(application: Application) {
        this.application = application
    }

    fun onConfigurationChanged(application: Application, newConfig: Configuration) {
        configuration = newConfig
    }
}
