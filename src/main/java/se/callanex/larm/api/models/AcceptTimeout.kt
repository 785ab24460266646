/*
 * Holds a server-supplied window as three ISO date strings and converts them to epoch
 * milliseconds. The strings are parsed on every read, so a malformed value fails when used, not
 * when constructed. The parcel writer and the Creator must keep the same field order.
 */
package se.callanex.larm.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.alarm.ui.parseIsoDate
import java.util.Date

@Serializable
data class AcceptTimeout(
    val endUtc: String,
    val serverNowUtc: String,
    val startUtc: String
) : Parcelable {
    /**
     * Re-parsed through parseIsoDate on every access. The string must be in a form parseIsoDate accepts.
     */
    private val endUtcTime: Long
        get() = parseIsoDate(endUtc).time

    private val startUtcTime: Long
        get() = parseIsoDate(startUtc).time

    /**
     * Strict comparison: equal start and end instants return false.
     */
    fun isEndTimeGreaterThanStartTime(): Boolean =
        endUtcTime > startUtcTime

    /**
     * Remaining milliseconds measured against the device clock, not serverNowUtc; for example,
     * with end at 10:00:30 and now 10:00:00, this gives 30000, and it turns negative after the
     * end.
     */
    val timeoutTime: Long
        get() = endUtcTime - Date(System.currentTimeMillis()).time

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(endUtc)
        dest.writeString(serverNowUtc)
        dest.writeString(startUtc)
    }

    class Creator : Parcelable.Creator<AcceptTimeout> {
        /**
         * Reads in the written order; the !! throws if any string was written as null.
         */
        override fun createFromParcel(source: Parcel) =
            AcceptTimeout(source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<AcceptTimeout>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcceptTimeout> = Creator()
    }
}
