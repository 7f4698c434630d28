/*
 * Carries one outgoing comment's fields as a Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR must keep the same field order, or values are restored
 * into the wrong properties.
 */
package org.welvoria.school.mvvm.data.models.local.discusscomment

import android.os.Parcel
import android.os.Parcelable

data class SignalRSendComment(
    var text: String,
    var forumid: String,
    var lastId: Int,
    var reply: Int,
    var localId: Int,
    var type: Int
) : Parcelable {

    /**
     * Writes the two strings first, then the four ints. Reordering here without matching
     * createFromParcel mixes up values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(forumid)
        parcel.writeInt(lastId)
        parcel.writeInt(reply)
        parcel.writeInt(localId)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignalRSendComment> {
        /**
         * Reads in write order. The !! on each string throws if the parcel holds null at that
         * position.
         */
        override fun createFromParcel(parcel: Parcel): SignalRSendComment {
            return SignalRSendComment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SignalRSendComment?> {
            return arrayOfNulls(size)
        }
    }
}
