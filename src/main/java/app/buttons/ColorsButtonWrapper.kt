/*
 * Stores the arguments for one of two composable calls and makes the call later when invoked as a
 * (Composer, Int) function. The second constructor, kind 0, stores an icon-button call. The first,
 * kind 1, stores a call to X0_2.b made of composable lambdas and other values. All argument slots
 * are untyped, so invoke casts them back according to kind, and each cast matches only what the
 * constructor for that kind put there.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.buttons

import A.m0_2
import X.a_2
import androidx.compose.material3.X0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import widgets.buildIconButton

class ColorsButtonWrapper : (Composer, Int) -> Unit {
    private val kind: Int
    private val changed: Int
    private val defaultFlags: Int
    /**
     * In kind 0, content holds a Modifier, text a String, icon an Int resource id, painter an
     * ImageVector and colors a TextAlign. In kind 1, most of these hold composable lambdas.
     */
    private val content: Any?
    private val onClick: Function<*>
    private val text: Any?
    private val icon: Any?
    private val painter: Any?
    private val colors: Any?

    constructor(
        changed: Int,
        content: (Composer, Int) -> Unit,
        onClick: a_2,
        text: (Composer, Int) -> Unit,
        icon: (Composer, Int) -> Unit,
        painter: m0_2,
        colors: (Composer, Int) -> Unit,
        defaultFlags: Int
    ) {
        this.kind = 1
        this.changed = changed
        this.content = content
        this.onClick = onClick
        this.text = text
        this.icon = icon
        this.painter = painter
        this.colors = colors
        this.defaultFlags = defaultFlags
    }

    constructor(
        content: Modifier,
        onClick: () -> Unit,
        text: String,
        icon: Int?,
        painter: ImageVector?,
        colors: TextAlign?,
        changed: Int,
        defaultFlags: Int
    ) {
        this.kind = 0
        this.content = content
        this.onClick = onClick
        this.text = text
        this.icon = icon
        this.painter = painter
        this.colors = colors
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(empty: Composer, flags: Int) {
        // Kind 0 passes changed through updateChangedFlags with its lowest bit set. Kind 1 instead
        // passes changed first, unchanged, and gives that treatment to defaultFlags.
        when (kind) {
            0 -> buildIconButton(
                content as Modifier,
                onClick as () -> Unit,
                text as String,
                icon as Int?,
                painter as ImageVector?,
                colors as TextAlign?,
                empty,
                updateChangedFlags(changed or 1),
                defaultFlags
            )

            else -> X0_2.b(
                changed,
                content as (Composer, Int) -> Unit,
                onClick as a_2,
                text as (Composer, Int) -> Unit,
                icon as (Composer, Int) -> Unit,
                painter as m0_2,
                colors as (Composer, Int) -> Unit,
                empty,
                updateChangedFlags(defaultFlags or 1)
            )
        }
    }
}
