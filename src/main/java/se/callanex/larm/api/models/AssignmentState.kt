/*
 * Lists the states an assignment can be in, parcels each state by name, and groups the states into
 * active and archived sets.
 */
package se.callanex.larm.api.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class AssignmentState : Parcelable {
    Request,
    Active,
    Completed,
    Recalled,
    RecallPending,
    RejectedAlertStatus,
    MaxAcceptanceAlreadyReached;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssignmentState> {
            // Rebuilds the value from the name written by writeToParcel; valueOf throws on an
            // unknown name, and the !! throws on null.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<AssignmentState>(size)
        }

        // MaxAcceptanceAlreadyReached belongs to neither this set nor archivedStates.
        val activeStates = setOf(Request, Active, RecallPending)

        val archivedStates = setOf(RejectedAlertStatus, Recalled, Completed)
    }
}
