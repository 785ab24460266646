package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import se.callanex.larm.R

/**
 * The frame of the app's Compose screens: its colours around [composable], dark in the night mode
 * (the chosen theme); text that names no colour, Material 2's too, takes the colour on the background.
 * Every screen passes [enableMenus] false, so the frame carries no menus.
 */
@Composable
fun AppScaffold(enableMenus: Boolean, composable: @Composable () -> Unit) {
    val colors = if (isSystemInDarkTheme()) {
        darkColorScheme(primary = colorResource(R.color.primaryColor), secondary = colorResource(R.color.accent))
    } else lightColorScheme(
        primary = colorResource(R.color.primaryColor),
        secondary = colorResource(R.color.accent),
        background = colorResource(R.color.background),
        surface = colorResource(R.color.surface_background),
    )
    MaterialTheme(colorScheme = colors) {
        Surface(Modifier.fillMaxSize(), color = colors.background) {
            CompositionLocalProvider(androidx.compose.material.LocalContentColor provides colors.onBackground, content = composable)
        }
    }
}

/** [AppScaffold] called with an explicit composer, its content a composable lambda. */
@JvmName("AppScaffoldComposed")
fun AppScaffold(enableMenus: Boolean, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
    val scaffold: @Composable () -> Unit = { AppScaffold(enableMenus) { content(currentComposer, 0) } }
    @Suppress("UNCHECKED_CAST")
    (scaffold as (Composer, Int) -> Unit)(composer, 0)
}
