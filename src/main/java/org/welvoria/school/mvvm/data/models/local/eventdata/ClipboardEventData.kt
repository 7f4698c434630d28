/*
 * Immutable pair of clipboard text and an accompanying message. It is parcelled as two strings so
 * it can travel between Android components.
 */
package org.welvoria.school.mvvm.data.models.local.eventdata

import android.os.Parcel
import android.os.Parcelable

data class ClipboardEventData(
    val text: String = "",
    val message: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClipboardEventData> {
        /**
         * Reads text then message, matching writeToParcel's order. A null at either position
         * throws on the !! check.
         */
        override fun createFromParcel(parcel: Parcel): ClipboardEventData {
            return ClipboardEventData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClipboardEventData?> {
            return arrayOfNulls(size)
        }
    }
}
