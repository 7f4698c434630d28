/*
 * Wraps a single image URL as a Parcelable, writing and reading it as one string.
 */
package org.welvoria.school.mvvm.data.models.local.eventdata

import android.os.Parcel
import android.os.Parcelable

data class ImageEventData(
    val url: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageEventData> {
        /**
         * Reads the one string written by writeToParcel. A null entry at that position throws on
         * the !! check.
         */
        override fun createFromParcel(parcel: Parcel): ImageEventData {
            return ImageEventData(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImageEventData?> {
            return arrayOfNulls(size)
        }
    }
}
