package se.callanex.larm

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
        // androidx.startup initializes once a JVM; WorkManager's initializer would start it with this configuration.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val service = Robolectric.buildService(Class.forName(sessions.className) as Class<Service>).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(sessions, service.onBind(Intent().setComponent(sessions)))
    }

    /**
     * Each test is a new run of the app's default process (which WorkManager checks before it
     * schedules work): WorkManager starts afresh.
     */
    fun reset() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        listOf("sDelegatedInstance", "sDefaultInstance")
            .forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
    }

    /**
     * After a test: the app's preferencesDataStore delegates would keep this test's DataStore, and its files
     * directory, for the tests after it in the JVM.
     */
    fun forgetDataStores() = listOf("app.di.MapDataStoreKt" to "mapDataStore\$delegate", "repository.LoginMethodPreferencesKt" to "loginMethodPreferencesDataStore\$delegate")
        .map { (type, name) -> Class.forName(type).getDeclaredField(name).apply { isAccessible = true }.get(null) }
        .forEach { it.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(it, null) }

    /** Lets the main looper run for the given time, as the device's clock would. */
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
