/*
 * Counts describing accepted and denied responses against minimum and maximum limits, carried
 * through serialization and parcels.
 */
package se.callanex.larm.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AcceptanceRate(
    val acceptedCount: Int,
    val totalCount: Int,
    val maxCount: Int,
    val minCount: Int,
    val deniedCount: Int
) : Parcelable {
    /**
     * For example, acceptedCount 2 with minCount 3 is true, and 3 is false.
     */
    val hasNotReachedMinCount: Boolean
        get() = acceptedCount < minCount

    override fun describeContents(): Int = 0
    /**
     * The write order must match the five reads in Creator, which follow the constructor's
     * parameter order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(acceptedCount)
        dest.writeInt(totalCount)
        dest.writeInt(maxCount)
        dest.writeInt(minCount)
        dest.writeInt(deniedCount)
    }

    class Creator : Parcelable.Creator<AcceptanceRate> {
        override fun createFromParcel(source: Parcel) = AcceptanceRate(
            source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<AcceptanceRate>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcceptanceRate> = Creator()
    }
}
