/*
 * Holds a call request's room name, caller picture and name, device count and status, and makes it
 * parcelable by writing and reading the five fields in the same order.
 */
package org.welvoria.school.mvvm.data.models.remote.response.webrtc

import android.os.Parcel
import android.os.Parcelable

data class CallRequestData(var roomName: String = "",
                           var profilePic: String? = "",
                           var fullName: String? = "",
                           var deviceNumbers: Int = 1,
                           var status: Int = 5) : Parcelable {

    /**
     * Nullable strings are written as they are, and Parcel records a null so that the matching
     * reads restore it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomName)
        parcel.writeString(profilePic)
        parcel.writeString(fullName)
        parcel.writeInt(deviceNumbers)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallRequestData> {
            // Only roomName is forced non-null with !!, since it is never null when written;
            // profilePic and fullName may come back null.
            override fun createFromParcel(parcel: Parcel): CallRequestData {
                return CallRequestData(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<CallRequestData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
