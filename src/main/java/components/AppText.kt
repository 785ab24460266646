package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A paragraph in the app's body text style. */
@Composable
fun AppText(text: String) = Text(text, style = MaterialTheme.typography.bodyMedium)
