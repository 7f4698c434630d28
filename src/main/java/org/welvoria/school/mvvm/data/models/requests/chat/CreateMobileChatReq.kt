/*
 * Wraps an app user id and a mobile string in a Parcelable; writeToParcel puts the int before the
 * string.
 */
package org.welvoria.school.mvvm.data.models.requests.chat

import android.os.Parcel
import android.os.Parcelable

data class CreateMobileChatReq(
    var appUserId:Int = 0,
    var mobile:String = ""
):Parcelable{
    /**
     * Reading in the same int-then-string order keeps the fields aligned; a null string in the
     * parcel makes !! throw.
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

    companion object CREATOR : Parcelable.Creator<CreateMobileChatReq> {
        override fun createFromParcel(parcel: Parcel): CreateMobileChatReq {
            return CreateMobileChatReq(parcel)
        }

        override fun newArray(size: Int): Array<CreateMobileChatReq?> {
            return arrayOfNulls(size)
        }
    }
}
