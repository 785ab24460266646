/*
 * Parcelable request to launch an IntentSender, with an optional fill-in Intent and the flag mask
 * and values that go with it.
 */
package app.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.f0_2

class IntentSenderRequest(
    intentSender: IntentSender,
    fillInIntent: Intent?,
    flagsMask: Int,
    flagsValues: Int,
) : Parcelable {
    private val intentSender: IntentSender = intentSender
    private val fillInIntent: Intent? = fillInIntent
    val flagsMask: Int = flagsMask
    val flagsValues: Int = flagsValues

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The write order is sender, fill-in Intent, mask, then values, and a reader must use the
        // same order. The sender and Intent are private, so outside this class they are reached
        // only through the parcel.
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @JvmField
        @field:SuppressWarnings("unused")
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = f0_2(14)
    }
}
