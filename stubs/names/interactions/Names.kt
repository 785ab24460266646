// Hands on to androidx.compose.foundation.interaction (Compose 1.7.6): the interaction source a press is sent to.
package interactions

typealias InteractionHolder = androidx.compose.foundation.interaction.MutableInteractionSource
