/*
 * Chat message from the API. It is serializable and Parcelable, and created is kept as plain text.
 */
package se.callanex.larm.chat.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MessageResponse(
    val text: String,
    val displayName: String,
    val created: String,
    val isSelf: Boolean,
) : Parcelable
