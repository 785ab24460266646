/*
 * Pairs a drawable resource id with a type string and can be both parceled and serialized.
 */
package se.callanex.larm.core.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Icon(
    val drawable: Int,
    val type: String
) : Parcelable
