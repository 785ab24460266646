/*
 * Carries six optional UTC timestamps as raw strings, serialized to JSON under identical key names
 * and passable between Android components as a Parcelable.
 */
package se.callanex.larm.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values stay unparsed strings, and any of them may be null.
 */
@Serializable
@Parcelize
data class Timestamps(
    @SerialName("acceptedUtc") val acceptedUtc: String?,
    @SerialName("arrivedUtc") val arrivedUtc: String?,
    @SerialName("completedUtc") val completedUtc: String?,
    @SerialName("createdUtc") val createdUtc: String?,
    @SerialName("recalledUtc") val recalledUtc: String?,
    @SerialName("updatedUtc") val updatedUtc: String?
) : Parcelable
