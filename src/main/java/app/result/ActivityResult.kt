/*
 * Parcelable holder for an activity's result code and optional result Intent, which writes both to
 * a Parcel field by field.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.f0_2

class ActivityResult : Parcelable {
    val resultCode: Int
    val data: Intent?

    constructor(data: Intent?, resultCode: Int) {
        this.resultCode = resultCode
        this.data = data
    }

    /**
     * RESULT_OK and RESULT_CANCELED print by name; any other code prints as its number.
     */
    override fun toString(): String =
        "ActivityResult{" +
            "resultCode=" + when (resultCode) {
            Activity.RESULT_OK -> "RESULT_OK"
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            else -> resultCode.toString()
        } +
            ", data=" + data +
            '}'

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(resultCode)
        // Flag 0 means no Intent follows, so a reader must read the code, then the flag, and then
        // the Intent only when the flag is 1.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        @field:SuppressWarnings("unused")
        val CREATOR: Parcelable.Creator<ActivityResult> = f0_2(13)
    }
}
