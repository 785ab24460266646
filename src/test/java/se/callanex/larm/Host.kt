package se.callanex.larm

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import se.callanex.larm.ui.MainActivity
import java.time.Duration

/**
 * What Android does around the app and Robolectric leaves out: it creates the manifest's content
 * providers (Firebase's and WorkManager's initialisers) before the app is used, it hands a bound
 * service's binder to whoever binds it (Firebase's session service), and it launches the app from the
 * launcher intent.
 */
object Host {
    fun launch(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        providers()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup()
    }

    /** Creates the manifest's content providers and serves Firebase's session service, before the app is used. */
    @Suppress("UNCHECKED_CAST")
    fun providers() {
        val app = RuntimeEnvironment.getApplication()
        reset()
        // Crashlytics hands an uncaught exception to the default handler, or exits the JVM when
        // there is none.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in $thread: $e") }
        }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.sortedByDescending { it.initOrder }
            ?.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val service = Robolectric.buildService(Class.forName(sessions.className) as Class<Service>).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(sessions, service.onBind(Intent().setComponent(sessions)))
    }

    /**
     * Each test is a new run of the app's default process (which WorkManager checks before it
     * schedules work): the singletons the providers set up start afresh.
     */
    fun reset() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        listOf(WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance",
            AppInitializer::class.java to "sInstance")
            .forEach { (type, name) -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
    }

    /** Lets the main looper run for the given time, as the device's clock would. */
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
