package app.chat.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import i0.d

/**
 * A simple icon of a paperplane
 */
internal val SendIconComposable: @Composable () -> Unit = {
  Icon(
      Icons.AutoMirrored.Filled.Send,
      contentDescription = null,
      tint = i0.u_2.d,
  )
}
