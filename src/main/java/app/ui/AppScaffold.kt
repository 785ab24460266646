package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/** The app's Material theme around [content], dark when [dark] is set. */
@Composable
fun AppScaffold(dark: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colors = if (dark) darkColors() else lightColors()) {
        Surface(content = content)
    }
}
