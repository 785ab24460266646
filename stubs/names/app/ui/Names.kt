// Hands on to foundation 1.7.6's LinkStateInteractionSourceObserver (a text link's focus, hover and press flags,
// internal to the library); its flags state is private, read by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.runtime.MutableIntState

internal typealias InteractionStateHolder = LinkStateInteractionSourceObserver
internal val LinkStateInteractionSourceObserver.state: MutableIntState
    get() = javaClass.getDeclaredField("interactionState").apply { isAccessible = true }.get(this) as MutableIntState
fun MutableIntState.setFlags(flags: Int) { intValue = flags }
