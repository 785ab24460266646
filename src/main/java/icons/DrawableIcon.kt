package icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import widgets.DrawableImage

/** A drawable resource as a tinted icon. */
@Composable
fun DrawableIcon(@DrawableRes id: Int, modifier: Modifier, colorFilter: ColorFilter?) = DrawableImage(id, modifier, colorFilter)
