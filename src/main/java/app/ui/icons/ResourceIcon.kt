package app.ui.icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The drawable [iconRes] as a decorative icon. */
@Composable
fun ResourceIcon(iconRes: Int) = Icon(painterResource(iconRes), contentDescription = null)
