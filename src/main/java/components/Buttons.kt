/*
 * Two stateless Compose buttons shared across screens: a close cross and an accent-filled main
 * action, each passing its click straight to the caller's lambda.
 */
package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import se.callanex.larm.R

/** A cross that runs [onClose]. */
@Composable
fun CloseButton(onClose: () -> Any?) {
    // The wrapping lambda lets onClose return any value while onClick expects Unit; a null
    // contentDescription gives the icon no spoken label.
    IconButton(onClick = { onClose() }) { Icon(Icons.Default.Close, contentDescription = null) }
}

/** The screen's main action: a filled button labelled [text]. */
@Composable
fun PrimaryButton(modifier: Modifier, onClick: () -> Unit, text: String, enabled: Boolean) {
    // Only the enabled container colour is set; the disabled colours stay at the Material
    // defaults.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.accent)),
    ) { Text(text, Modifier.padding(vertical = 4.dp)) }
}
