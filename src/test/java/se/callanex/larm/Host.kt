package se.callanex.larm

import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import se.callanex.larm.ui.MainActivity
import java.time.Duration

/**
 * What Android does around the app and Robolectric leaves out: it creates the manifest's content
 * providers (Firebase's and WorkManager's initialisers) before the app is used, and it launches the
 * app from the launcher intent.
 */
object Host {
    @Suppress("UNCHECKED_CAST")
    fun launch(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        // Firebase Sessions binds its lifecycle service, which runs in a process of its own on a device;
        // here the binding is refused, as when that service is not there.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.sortedByDescending { it.initOrder }
            ?.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup()
    }

    /** Lets the main looper run for the given time, as the device's clock would. */
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
