/*
 * Describes navigation to the chat screen of an assignment, packing the assignment id, operator
 * message, optional chat information and the chat-enabled flag into a Bundle under fixed string
 * keys.
 */
package app.assignment.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import se.callanex.larm.api.models.ChatInformation
import se.callanex.larm.chat.domain.models.ChatMessage

data class ToChatAction(
    val assignmentId: String,
    val operatorMessage: ChatMessage,
    val chatInformation: ChatInformation?,
    val isChatEnabled: Boolean
) : NavDirections {
    /**
     * A fixed action id that the navigation controller resolves in its graph.
     */
    override val actionId: Int
        get() = 2131296987

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so editing one does not change
            // later reads.
            val ret = Bundle()
            ret.putString("assignmentId", assignmentId)
            ret.putBoolean("isChatEnabled", isChatEnabled)

            when {
                // The type checks run at runtime: Parcelable is tried first, Serializable second,
                // and a type that is neither throws as soon as arguments is read.
                Parcelable::class.java.isAssignableFrom(ChatMessage::class.java) ->
                    ret.putParcelable("operatorMessage", operatorMessage as Parcelable)
                Serializable::class.java.isAssignableFrom(ChatMessage::class.java) ->
                    ret.putSerializable("operatorMessage", operatorMessage as Serializable)
                else ->
                    throw UnsupportedOperationException(ChatMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            when {
                // chatInformation may be null; the nullable casts store null under its key instead
                // of failing.
                Parcelable::class.java.isAssignableFrom(ChatInformation::class.java) ->
                    ret.putParcelable("chatInformation", chatInformation as Parcelable?)
                Serializable::class.java.isAssignableFrom(ChatInformation::class.java) ->
                    ret.putSerializable("chatInformation", chatInformation as Serializable?);
                else ->
                    throw UnsupportedOperationException(ChatInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return ret
        }

    /**
     * Replaces the data class text with one that begins with ToChatFragment and lists all four
     * properties.
     */
    override fun toString(): String =
        "ToChatFragment(assignmentId=$assignmentId, operatorMessage=$operatorMessage, chatInformation=$chatInformation, isChatEnabled=$isChatEnabled)"
}
