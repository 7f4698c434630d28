/*
 * Call details (name, picture, sender and receiver ids, room, and end date and time) are passed
 * between Android components as a Parcelable, all as strings in one fixed order.
 */
package org.welvoria.school.mvvm.data.models.local.webrtc

import android.os.Parcel
import android.os.Parcelable

data class WebRTCCallData(
    var fullName: String = "",
    var profilePic: String = "",
    var senderId: String = "",
    var receiverId: String = "",
    var roomName: String = "",
    var endCallDate: String = "",
    var endCallTime: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes defines the parcel layout that createFromParcel reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fullName)
        out.writeString(profilePic)
        out.writeString(senderId)
        out.writeString(receiverId)
        out.writeString(roomName)
        out.writeString(endCallDate)
        out.writeString(endCallTime)
    }

    companion object CREATOR : Parcelable.Creator<WebRTCCallData> {
        /**
         * Reads the seven strings in writeToParcel's order; each !! relies on the written value
         * being non-null, which the non-null String fields ensure.
         */
        override fun createFromParcel(parcel: Parcel): WebRTCCallData {
            return WebRTCCallData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WebRTCCallData?> {
            return arrayOfNulls(size)
        }
    }

}
