/*
 * Carries a single chat id that can be sent through a Parcel.
 */
package org.welvoria.school.mvvm.data.models.remote.response.chat

import android.os.Parcel
import android.os.Parcelable

data class ChatData(
    var chatId:Int
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chatId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatData> {
        override fun createFromParcel(parcel: Parcel): ChatData {
            // Reads the one int that writeToParcel wrote, so the parcel must hold that int at its
            // current position.
            return ChatData(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChatData?> {
            return arrayOfNulls(size)
        }
    }

}
