/*
 * Carries an outgoing chat message (text, chatId, type, reply and localKey) across a Parcel as a
 * string, three ints, then a string; CREATOR reads them back in that same sequence, so both
 * methods must change together.
 */
package org.welvoria.school.mvvm.data.models.requests.chat

import android.os.Parcel
import android.os.Parcelable

data class SendChatMessage(
    var content: String = "",
    var chatId: Int = 0,
    var type: Int = 0,
    var reply: Int = 0,
    var localKey: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SendChatMessage> {
        override fun createFromParcel(parcel: Parcel): SendChatMessage {
            // The three readInt calls map in turn to chatId, type and reply, matching the write
            // order.
            return SendChatMessage(
                parcel.readString()!!,
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SendChatMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(chatId)          // Primitive type
        parcel.writeInt(type)  // Primitive type
        // reply is written as an int only; no Reply object travels with this request.
        parcel.writeInt(reply)  // Primitive type
        parcel.writeString(localKey)
    }
}
