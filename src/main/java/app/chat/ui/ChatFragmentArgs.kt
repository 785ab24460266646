/*
 * Rebuilds the chat screen's navigation arguments from a Bundle and throws as soon as a required
 * key is absent or holds an invalid value. Only isChatEnabled has a default. assignmentId,
 * operatorMessage and chatInformation must all be present, though chatInformation may hold null.
 */
package app.chat.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import se.callanex.larm.api.models.ChatInformation
import se.callanex.larm.chat.domain.models.ChatMessage
import java.io.Serializable

data class ChatFragmentArgs(
  val assignmentId: String,
  val operatorMessage: ChatMessage,
  val chatInformation: ChatInformation?,
  val isChatEnabled: Boolean = true,
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      // The class loader is set first so that the Parcelable or Serializable values read below can
      // be unmarshalled into this app's classes.
      bundle.classLoader = ChatFragmentArgs::class.java.classLoader
      val __assignmentId : String?
      if (bundle.containsKey("assignmentId")) {
        __assignmentId = bundle.getString("assignmentId")
        if (__assignmentId == null) {
          throw IllegalArgumentException("Argument \"assignmentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue")
      }
      val __isChatEnabled : kotlin.Boolean
      // A missing key yields true, the same as the constructor default, while a present key is
      // used even when it is false.
      __isChatEnabled = if (bundle.containsKey("isChatEnabled")) {
        bundle.getBoolean("isChatEnabled")
      } else {
        true
      }
      val __operatorMessage : ChatMessage
      if (bundle.containsKey("operatorMessage")) {
        // The untyped get accepts either a Parcelable or a Serializable value, and the cast turns
        // a stored null into the exception below.
        if (Parcelable::class.java.isAssignableFrom(ChatMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatMessage::class.java)) {
          __operatorMessage = bundle.get("operatorMessage") as ChatMessage?
              ?: run {
                throw IllegalArgumentException("Argument \"operatorMessage\" is marked as non-null but was passed a null value.")
              }
        } else {
          throw UnsupportedOperationException(ChatMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operatorMessage\" is missing and does not have an android:defaultValue")
      }
      val __chatInformation : ChatInformation?
      if (bundle.containsKey("chatInformation")) {
        if (Parcelable::class.java.isAssignableFrom(ChatInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatInformation::class.java)) {
          // Unlike operatorMessage, a present key holding null is accepted here, and only an
          // absent key throws.
          __chatInformation = bundle.get("chatInformation") as ChatInformation?
        } else {
          throw UnsupportedOperationException(ChatInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatInformation\" is missing and does not have an android:defaultValue")
      }
      // The arguments are positional, so isChatEnabled goes last to match the constructor even
      // though it was read second.
      return ChatFragmentArgs(__assignmentId, __operatorMessage, __chatInformation, __isChatEnabled)
    }
  }
}
