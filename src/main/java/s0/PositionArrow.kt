@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s0

import P.composeWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset

/**
 * The arrow that the position picker shows while the picked position is off the map: at [offset]
 * (a packed Offset, in px), turned by [rotation] degrees towards it; a click runs [onClick] (the
 * camera goes back to it).
 */
@Suppress("UNCHECKED_CAST")
fun c_2.J(offset: Long, rotation: Float, onClick: Any, composer: Composer, changed: Int) = composeWith(composer) {
    val position = Offset(offset)
    Icon(
        Icons.Filled.KeyboardArrowDown, null,
        Modifier.offset { IntOffset(position.x.toInt(), position.y.toInt()) }.rotate(rotation).clickable { (onClick as () -> Unit)() },
        tint = MaterialTheme.colorScheme.primary,
    )
}
