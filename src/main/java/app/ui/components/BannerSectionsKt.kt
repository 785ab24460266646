/*
 * Draws dismissable banners with Compose and animates between pieces of content. showItem picks a
 * layout from the banner's runtime type, and each layout is a row holding a weighted content area
 * and a close icon that calls listener.onClose. showAnimatedItems keeps a list of visible states
 * and a map of per-state content that fades by a transition-driven alpha; showCrossfade feeds it a
 * transition over a Boolean?. showDraggableContent adds menu gestures to its content and overlays
 * a popup menu while the menu state reports OpenPopupMenu.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.components

import android.text.Spanned
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.M_2
import banner.AboutBanner
import banner.BannerContent
import banner.CustomBanner
import banner.VersionBanner
import app.login.LoginListener
import x6.StringUtils
import geometry.toIntPosition
import icons.DrawableIcon
import inlinetext.InlineContentText
import links.TextWithLink
import menuitems.MenuItemsBuilder
import popupmenu.MenuGestureKey
import popupmenu.MenuPositionProvider
import popupmenu.OpenPopupMenu
import popupmenu.PopupMenu
import popupmenu.PopupMenuState
import popupmenu.handleMenuGestures
import popupmenu.*
import richtext.LinkText
import theme.bannerTextStyle
import typography.linkTextStyle
import typography.regularTextStyle
import widgets.ActionButton
import widgets.StyledText

/** The Java facade of these composables, as the decompiled callers name it. */
object BannerSectionsKt {
    /** An image of a drawable; null arguments (bits 1 to 3 of mask) take their defaults. */
    fun BannerImage(
        id: Int, modifier: Modifier?, colorFilter: ColorFilter?, contentScale: androidx.compose.ui.layout.ContentScale?,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = P.composeWith(composer) {
        // A null modifier becomes the empty Modifier and a null content scale becomes
        // ContentScale.Fit.
        widgets.DrawableImage(id, modifier ?: Modifier, colorFilter, contentScale ?: androidx.compose.ui.layout.ContentScale.Fit)
    }
}

@Composable
fun showSpannedText(spanned: Spanned) {
    // With a single item the loop below draws nothing, and that item becomes the link text.
    val items = StringUtils.splitLines(spanned)
    Column(Modifier.padding(start = 20.dp, top = 20.dp, bottom = 20.dp)) {
        // Every entry but the last is plain text; the last one carries the link
        for (i in 0 until items.size - 1) {
            val item = items[i] as String
            StyledText(
                text = item,
                fontSize = 14.sp,
                style = regularTextStyle(color = Color.White, fontFamily = FontFamily(Font(2131230721))),
            )
        }
        // The last line is paired with a string resource to build the link.
        val lastItem = TextWithLink(items.last() as String, stringResource(2131952121))
        val textColor = Color.White
        LinkText(
            selectable = false,
            text = lastItem,
            style = linkTextStyle(textColor, 14.sp, FontFamily(Font(2131230721))),
            color = textColor,
        )
    }
}

@Composable
fun showBanner(banner: CustomBanner, listener: LoginListener) {
    // Both the background and the text and icon tint come from the banner's own colors.
    Row(Modifier.background(Color(banner.backgroundColor))) {
        // weight(1f) gives the text all the row width left after the 40 dp close icon.
        Text(
            text = banner.text.toString(),
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, bottom = 20.dp)
                .weight(1f),
            color = Color(banner.contentColor),
            fontSize = 14.sp,
            style = bannerTextStyle(),
        )
        // Tapping the icon dismisses through listener.onClose.
        DrawableIcon(
            2131165422,
            Modifier
                .padding(top = 12.dp, end = 8.dp)
                .size(40.dp)
                .clickable { listener.onClose() },
            ColorFilter.tint(Color(banner.contentColor)),
        )
    }
}

@Composable
fun showActionButton(host: M_2) {
    val style = regularTextStyle(color = Color.White, fontFamily = FontFamily(Font(2131230721)))
    val fontSize = 14.sp
    val text = stringResource(2131952119)
    // Reserves a 106 by 15 sp box, aligned above the baseline, which goes with the ActionButton
    // lambda passed below.
    val placeholder = Placeholder(106.sp, 15.sp, PlaceholderVerticalAlign.AboveBaseline)
    InlineContentText(
        text,
        { ActionButton(host) },
        "",
        Modifier.padding(start = 20.dp, top = 20.dp, bottom = 20.dp),
        fontSize,
        false,
        style,
        placeholder = placeholder,
    )
}

/**
 * The three checks are independent ifs, and a banner of none of these types draws nothing.
 */
@Composable
fun showItem(banner: BannerContent, host: M_2, listener: LoginListener) {
    if (banner is CustomBanner) {
        showBanner(banner, listener)
    }
    if (banner is VersionBanner) {
        // Unlike the other layouts, this one takes its background from a color resource and tints
        // the icon white.
        Row(Modifier.background(colorResource(2131034900))) {
            Row(Modifier.weight(1f)) {
                showActionButton(host)
            }
            DrawableIcon(
                2131165422,
                Modifier
                    .padding(top = 12.dp, end = 8.dp)
                    .size(40.dp)
                    .clickable { listener.onClose() },
                ColorFilter.tint(Color.White),
            )
        }
    }
    if (banner is AboutBanner) {
        Row(Modifier.background(Color(banner.backgroundColor))) {
            Row(Modifier.weight(1f)) {
                showSpannedText(banner.text)
            }
            val iconColor = Color(banner.contentColor)
            DrawableIcon(
                2131165422,
                Modifier
                    .padding(top = 12.dp, end = 8.dp)
                    .size(40.dp)
                    .clickable { listener.onClose() },
                ColorFilter.tint(iconColor),
            )
        }
    }
}

/**
 * Wraps the color in a SolidColor brush so the stroke paints one flat color.
 */
fun createBorder(
    width: Dp,
    color: Color
): BorderStroke {
    return BorderStroke(
        width,
        SolidColor(color)
    )
}

// The content key is not applied: states are compared and keyed directly
@Composable
fun <T> showAnimatedItems(
    transition: Transition<T>,
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    contentKey: ((T) -> Any?)?,
    content: @Composable (T) -> Unit
) {
    // Seeded with the current state so the first composition shows it before any change.
    val visibleStates = remember { mutableStateListOf<T>().apply { add(transition.currentState) } }
    val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }
    // Once the transition has settled, every state except the target is dropped. The map is
    // cleared so faded-out content leaves composition. For example, visible [A, B] settling on B
    // becomes [B], and the check below rebuilds B's entry.
    if (transition.currentState == transition.targetState) {
        if (visibleStates.size != 1 || visibleStates[0] != transition.targetState) {
            visibleStates.removeAll { it != transition.targetState }
            contentMap.clear()
        }
    }
    // The target has no entry either because it is new or because the map was just cleared.
    if (transition.targetState !in contentMap) {
        // A state equal to the target is replaced where it stands, so its place in the list is
        // kept. A new one is appended and so is drawn above the older ones in the Box.
        val replaceIndex = visibleStates.indexOfFirst { it == transition.targetState }
        if (replaceIndex == -1) {
            visibleStates.add(transition.targetState)
        } else {
            visibleStates[replaceIndex] = transition.targetState
        }
        // Every entry is rebuilt so each lambda captures its own state. During A to B, both A and
        // B are present, with A fading out and B fading in.
        contentMap.clear()
        for (i in 0 until visibleStates.size) {
            val state = visibleStates[i]
            contentMap[state] = {
                val opacity by transition.animateFloat(transitionSpec = { animationSpec }) {
                    // The alpha is 1 for the state the transition is at or heading to and 0
                    // otherwise, so the outgoing content fades out while the incoming one fades
                    // in.
                    if (it == state) 1f else 0f
                }
                Box(Modifier.graphicsLayer { alpha = opacity }) {
                    content(state)
                }
            }
        }
    }
    Box(modifier) {
        for (i in 0 until visibleStates.size) {
            val state = visibleStates[i]
            // Keying by state keeps each entry's composition and animation attached to its state
            // when the list changes.
            key(state) {
                contentMap[state]?.invoke()
            }
        }
    }
}

// The modifier and label arguments are not applied
@Composable
fun showCrossfade(
    targetState: Boolean?,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    label: String = "Crossfade",
    content: @Composable (Boolean?) -> Unit
) {
    // The transition follows targetState. Passing null as the content key means states are
    // compared directly.
    showAnimatedItems(
        updateTransition(targetState, label = "Crossfade"),
        Modifier,
        animationSpec,
        null,
        content
    )
}

// The modifier argument is not applied
@Composable
fun showDraggableContent(
    state: PopupMenuState,
    onDismiss: () -> Unit,
    builder: MenuItemsBuilder,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    content: @Composable () -> Unit
) {
    // The gesture handler is installed only when enabled. It is keyed by MenuGestureKey, so it
    // does not restart on recomposition.
    val boxModifier = if (enabled) {
        Modifier.pointerInput(MenuGestureKey) { handleMenuGestures(state) }
    } else {
        Modifier
    }
    // propagateMinConstraints passes the Box's minimum size on to the content.
    Box(boxModifier, propagateMinConstraints = true) {
        content()
        // Composed after the content, so the menu sits on top of it.
        showStateContent(
            state,
            onDismiss,
            builder = builder
        )
    }
}

// The modifier argument is not applied
@Composable
fun showStateContent(
    state: PopupMenuState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    builder: MenuItemsBuilder
) {
    val status = state.status.value
    // Nothing is drawn unless the status is OpenPopupMenu.
    if (status !is OpenPopupMenu) return
    // The position provider is rebuilt only when the status changes, using the menu position
    // converted to integer coordinates.
    val positionProvider = remember(status) { MenuPositionProvider(toIntPosition(status.position)) }
    PopupMenu(
        positionProvider,
        onDismiss,
        Modifier,
        builder
    )
}
