package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import P.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.colorResource
import se.callanex.larm.R

/** The app's Compose theme: Material 3 in the app's colours, dark when asked or when the system is. */
object AppTheme {
    @Composable
    operator fun invoke(darkTheme: Boolean = false, content: @Composable () -> Unit) {
        val primary = colorResource(R.color.colorPrimary2)
        val colors = if (darkTheme || isSystemInDarkTheme()) darkColorScheme(primary = primary) else lightColorScheme(primary = primary)
        MaterialTheme(colorScheme = colors, content = content)
    }

    /** The theme around a composable lambda, given a composer. */
    fun appTheme(darkTheme: Boolean, content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) { AppTheme(darkTheme) { content(currentComposer, 0) } }
}
