/*
 * Immutable question and answer text pair, serializable with kotlinx and Parcelable for passing
 * between Android components.
 */
package se.callanex.larm.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class QuestionAndAnswer(
    val question: String,
    val answer: String
) : Parcelable
