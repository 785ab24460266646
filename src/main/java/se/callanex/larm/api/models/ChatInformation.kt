/*
 * Holds an optional header and an optional body text for chat information, and can be serialized
 * with kotlinx or written to an Android Parcel.
 */
package se.callanex.larm.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ChatInformation(
    val infoHeader: String?,
    val infoText: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(infoHeader)
            writeString(infoText)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatInformation> {
            // Reads the two strings in the order writeToParcel wrote them, header first and then
            // text; changing either order alone would swap the fields.
            override fun createFromParcel(source: Parcel) =
                ChatInformation(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ChatInformation>(size)
        }
    }
}
