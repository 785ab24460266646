package style

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The text style of a button's label: Material's label style. */
@Composable
fun buttonTextStyle(): TextStyle = MaterialTheme.typography.labelLarge
