package se.callanex.larm

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens one destination of the app's navigation graph in a plain activity, as the graph's own
 * NavHostFragment shows it, while the start destination (the splash) is not built yet.
 */
object Screens {
    fun open(destination: Int): Pair<NavController, Fragment> {
        // Robolectric does not run the androidx.startup provider that initializes WorkManager.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        val nav = host.navController
        nav.graph = nav.navInflater.inflate(R.navigation.main_navigation).apply { setStartDestination(destination) }
        idle()
        return nav to host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Runs the main looper until [done] holds (server calls answer on OkHttp's threads). */
    fun idle(done: () -> Boolean = { true }) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        error("timed out")
    }
}
