/*
 * Carries an app user id and a mobile string as a Parcelable, written as one int followed by one
 * string.
 */
package org.welvoria.school.mvvm.data.models.requests.chat

import android.os.Parcel
import android.os.Parcelable

data class CreateListChatReq (
    var appuserId:Int=0,
    var mobile:String="",
):Parcelable{
    /**
     * Must read the int, then the string, to mirror writeToParcel; a null mobile read from the
     * parcel throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
      parcel.readString()!!) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appuserId)
        parcel.writeString(mobile)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateListChatReq> {
        override fun createFromParcel(parcel: Parcel): CreateListChatReq {
            return CreateListChatReq(parcel)
        }

        override fun newArray(size: Int): Array<CreateListChatReq?> {
            return arrayOfNulls(size)
        }
    }

}
