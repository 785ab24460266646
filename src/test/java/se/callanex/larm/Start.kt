package se.callanex.larm

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): starts the backend stand-in, launches the app as the launcher does (signed in
 * first when -Dlarm.start.user and -Dlarm.start.password are given), lets the splash run, saves a
 * screenshot to target/screenshots/start.png and prints the destination shown.
 * Run with `mvn -B test -Dtest=Start`; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val server = TestBackend.start()
        System.getProperty("larm.start.user")?.let { TestBackend.signIn(it, System.getProperty("larm.start.password", "")) }
        val activity = Host.launch().get()
        Host.idle(3000)
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = activity.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }
        println("Larm shows: $shown (screenshot: target/screenshots/start.png)")
        server.stop()
    }
}
