/*
 * An address with optional coordinates that is serializable and Parcelable, so it can pass between
 * Android components.
 */
package se.callanex.larm.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Location(
	val address: String,
	val latitude: Double?,
	val longitude: Double?
): Parcelable
