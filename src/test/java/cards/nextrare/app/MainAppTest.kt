/*
 * Starts the app's activity and application under Robolectric and checks what they hand to React
 * Native and Expo. The checks cover the release level, the application and activity they register,
 * the loaded component, back handling on either side of Android S, configuration changes and when
 * the React host is built. Each check reads the static state that those objects keep.
 */
package cards.nextrare.app

import android.content.res.Configuration
import android.os.Build
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.common.ReleaseLevel
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory
import expo.modules.splashscreen.SplashScreenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainAppTest {
    /**
     * Read again on each use; the cast holds only if Robolectric's application is MainApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun startsTheApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("React Native loaded with release level ${ReactNativeApplicationEntryPoint.releaseLevel}")
        println("Expo was told of ${ApplicationLifecycleDispatcher.application}")
        println("Splash screen registered on ${SplashScreenManager.activity}")
        println("Activity loaded component \"${activity.reactActivityDelegate.loadedComponentName}\"")

        // loadReactNative copies DefaultNewArchitectureEntryPoint.releaseLevel, a lateinit
        // property, so the app must set it first or loading throws.
        assertEquals(ReleaseLevel.STABLE, ReactNativeApplicationEntryPoint.releaseLevel)
        assertSame(app, ApplicationLifecycleDispatcher.application)
        assertSame(activity, SplashScreenManager.activity)
        assertEquals("main", activity.reactActivityDelegate.loadedComponentName)
    }

    @Test
    fun backFinishesOnAndroidSAndMovesTheTaskBackBefore() {
        val current = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        current.onBackPressed()
        assertTrue(current.isFinishing)

        val sdk = Build.VERSION.SDK_INT
        // Pretends to run on R, the release before S. The finally puts the real value back so that
        // later tests see it.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        try {
            val older = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            older.onBackPressed()
            // Below S, back is expected to leave the activity running.
            assertFalse(older.isFinishing)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun configurationChangeReachesExpo() {
        // A fresh copy, so that assertSame proves this exact object reached Expo.
        val config = Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        app.onConfigurationChanged(config)
        assertSame(config, ApplicationLifecycleDispatcher.configuration)
    }

    @Test
    fun reactHostIsBuiltOnFirstReadAndKept() {
        // Nothing has built the host yet. Reading reactHost builds it from the empty package list,
        // and a second read gets the same host.
        assertNull(ExpoReactHostFactory.packageList)
        val host = app.reactHost
        assertEquals(emptyList<Any>(), ExpoReactHostFactory.packageList)
        assertSame(host, app.reactHost)
    }
}
