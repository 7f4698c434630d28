/*
 * Holds a call rating's comment, room name and vote type, and packs them into an Android Parcel.
 * Fields are written and read back in one fixed order.
 */
package org.welvoria.school.mvvm.data.models.local.rate

import android.os.Parcel
import android.os.Parcelable

data class CallRate(var comment : String ="" ,  var roomName: String =""  , var voteType : Int = 0): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(roomName)
        parcel.writeInt(voteType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallRate> {
        override fun createFromParcel(parcel: Parcel): CallRate {
            // Reads follow the order used in writeToParcel. The !! holds because both strings are
            // non-null when written.
            return CallRate(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<CallRate?> {
            return arrayOfNulls(size)
        }
    }
}
