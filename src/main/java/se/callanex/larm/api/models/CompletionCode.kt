/*
 * Completion code and description, serializable and also Parcelable; writeToParcel writes the code
 * then the description, and Creator reads them back in that order.
 */
package se.callanex.larm.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CompletionCode(val code: Int,  val description: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompletionCode> = Creator()
    }

    class Creator : Parcelable.Creator<CompletionCode> {
        override fun createFromParcel(parcel: Parcel): CompletionCode {
            // A null description string read here throws through !!.
            return CompletionCode(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CompletionCode?> {
            return arrayOfNulls(size)
        }
    }
}
