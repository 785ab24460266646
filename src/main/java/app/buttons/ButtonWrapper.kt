/*
 * Stores the arguments for one of two button builders so that the call can be made later as a
 * (Composer, Int) function. Each constructor fixes kind: the first stores a styled-button call
 * (kind 1) and the second a plain button call (kind 0). Values of unrelated types share the three
 * untyped extra slots. invoke picks the builder by kind and casts the extras back, so the type
 * each extra slot holds depends on which constructor filled it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.style.TextAlign
import controls.buildStyledButton
import model.ButtonModel
import widgets.buildButton

class ButtonWrapper : (Composer, Int) -> Unit {
    /**
     * Only two values are ever set: 1 by the constructor that takes a ButtonModel, and 0 by the
     * one that takes an icon resource id.
     */
    private val kind: Int
    private val modifier: Modifier
    private val text: String
    private val enabled: Boolean
    private val contentColor: Color?
    private val onClick: () -> Unit
    private val changed: Int
    private val defaultFlags: Int
    /**
     * Holds either the ButtonModel or the icon resource id, depending on kind. extra2 (label or
     * vector) and extra3 (D_2 value or TextAlign) follow the same pattern.
     */
    private val extra1: Any?
    private val extra2: Any?
    private val extra3: Any?

    constructor(
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        model: ButtonModel,
        label: String,
        value: D_2,
        contentColor: Color?,
        onClick: () -> Unit,
        changed: Int,
        defaultFlags: Int
    ) {
        this.kind = 1
        this.modifier = modifier
        this.text = text
        this.enabled = enabled
        this.extra1 = model
        this.extra2 = label
        this.extra3 = value
        this.contentColor = contentColor
        this.onClick = onClick
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        text: String,
        iconRes: Int?,
        vector: ImageVector?,
        contentColor: Color?,
        textAlign: TextAlign?,
        enabled: Boolean,
        changed: Int,
        defaultFlags: Int
    ) {
        this.kind = 0
        this.modifier = modifier
        this.onClick = onClick
        this.text = text
        this.extra1 = iconRes
        this.extra2 = vector
        this.contentColor = contentColor
        this.extra3 = textAlign
        this.enabled = enabled
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Both branches pass the stored changed flags with their lowest bit set, run through
     * updateChangedFlags, along with the stored defaultFlags unchanged.
     */
    override fun invoke(empty: Composer, flags: Int) {
        when (kind) {
            0 -> buildButton(
                modifier,
                onClick,
                text,
                extra1 as Int?,
                extra2 as ImageVector?,
                contentColor,
                extra3 as TextAlign?,
                enabled,
                empty,
                updateChangedFlags(changed or 1),
                defaultFlags
            )

            else -> buildStyledButton(
                modifier,
                text,
                enabled,
                extra1 as ButtonModel,
                extra2 as String,
                extra3 as D_2,
                contentColor,
                onClick,
                empty,
                updateChangedFlags(changed or 1),
                defaultFlags
            )
        }
    }
}
