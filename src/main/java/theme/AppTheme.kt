package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import P.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.colorResource
import se.callanex.larm.R

/**
 * The app's Compose theme: Material 3 in the app's colours, dark when asked or when the system is. Text that
 * names no colour takes the theme's colour on the background (Material 2's too), so it reads in Dark.
 */
object AppTheme {
    @Composable
    operator fun invoke(darkTheme: Boolean = false, content: @Composable () -> Unit) {
        // Dark takes the app's light neutral tone as its primary: colorPrimary2 does not read on a dark surface.
        val colors = if (darkTheme || isSystemInDarkTheme()) darkColorScheme(primary = colorResource(R.color.LarmColorNeutral_80))
        else lightColorScheme(primary = colorResource(R.color.colorPrimary2))
        MaterialTheme(colorScheme = colors) {
            CompositionLocalProvider(
                LocalContentColor provides colors.onBackground,
                androidx.compose.material.LocalContentColor provides colors.onBackground,
                content = content,
            )
        }
    }

    /** The theme around a composable lambda, given a composer. */
    fun appTheme(darkTheme: Boolean, content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) { AppTheme(darkTheme) { content(currentComposer, 0) } }
}
