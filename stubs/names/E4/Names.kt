// Hands on to Compose 1.7.6 (material3 Text, colorResource, geometry Size, material pull-refresh
// state) under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterialApi::class)

package E4

import P.composeWith
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object b_2 {
    /**
     * Text(text, modifier, fontSize, fontStyle, fontWeight, style, color, maxLines, overflow, textAlign);
     * a set bit k in mask leaves parameter k at its default.
     */
    fun n(
        text: String, modifier: Modifier?, fontSize: Long, fontStyle: Int, fontWeight: FontWeight?, style: TextStyle?,
        color: Long, maxLines: Int, overflow: Int, textAlign: TextAlign?, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        Text(
            text,
            modifier = if (set(1) && modifier != null) modifier else Modifier,
            color = if (set(6)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (set(2)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (set(3)) FontStyle(fontStyle) else null,
            fontWeight = if (set(4)) fontWeight else null,
            textAlign = if (set(9)) textAlign else null,
            overflow = if (set(8)) TextOverflow(overflow) else TextOverflow.Clip,
            maxLines = if (set(7)) maxLines else Int.MAX_VALUE,
            style = if (set(5) && style != null) style else LocalTextStyle.current,
        )
    }

    /** Size(width, height), packed. */
    fun p(width: Float, height: Float): Long = Size(width, height).packedValue

    /** colorResource(id), packed. */
    fun y(composer: Composer, id: Int): Long = composeWith(composer) { colorResource(id) }.value.toLong()

    /** rememberPullRefreshState(refreshing, onRefresh). */
    fun R(refreshing: Boolean, onRefresh: Any, composer: Composer, changed: Int): PullRefreshState =
        composeWith(composer) { rememberPullRefreshState(refreshing, onRefresh as () -> Unit) }
}
