/*
 * Parcelable pair of an app user id and a mobile string; writeToParcel emits the int, then the
 * string.
 */
package org.welvoria.school.mvvm.data.models.requests.chat

import android.os.Parcel
import android.os.Parcelable

data class CreatePrivateChatReq (
    var appUserId:Int = 0,
    var mobile:String = ""
    ):Parcelable{
    /**
     * Rebuilds the object by reading in writeToParcel's order; changing one side without the other
     * corrupts the values, and a null string throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appUserId)
        parcel.writeString(mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatePrivateChatReq> {
        override fun createFromParcel(parcel: Parcel): CreatePrivateChatReq {
            return CreatePrivateChatReq(parcel)
        }

        override fun newArray(size: Int): Array<CreatePrivateChatReq?> {
            return arrayOfNulls(size)
        }
    }
}
