/*
 * Serializable, parcelable chat message holding its text, the sender's display name, time text and
 * an own-message flag.
 */
package se.callanex.larm.chat.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ChatMessage(
    val message: String,
    val displayName: String,
    val time: String,
    val isMyMessage: Boolean,
) : Parcelable
