/*
 * Header and body text with an isPhone flag, both kotlinx-serializable and Parcelable for Android.
 */
package se.callanex.larm.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AdditionalInformation(
    val header: String,
    val body: String,
    val isPhone: Boolean
) : Parcelable
