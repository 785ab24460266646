/*
 * Holds one alert group member's name and phone number, both required, parcelable and
 * serializable.
 */
package se.callanex.larm.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AlertGroupMember(
    val name: String,
    val phoneNumber: String
) : Parcelable
