/*
 * Holds a chat id and a last message id; Room fills only id, because lastMessageId is @Ignore and
 * keeps its default 0, and @JvmOverloads gives Room a one-argument constructor to call.
 */
package org.welvoria.school.mvvm.data.models.requests.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore

/**
 * MChatDao.getAllChatsEntries reads its chats into it: id from the chat_id column.
 */
data class GetChat @JvmOverloads constructor(
    @ColumnInfo(name = "chat_id")
    var id: Int,
    @Ignore
    var lastMessageId: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(lastMessageId)
    }

    companion object CREATOR : Parcelable.Creator<GetChat> {
        override fun createFromParcel(parcel: Parcel): GetChat {
            // Arguments run left to right, so the first readInt yields id and the second
            // lastMessageId, matching writeToParcel.
            return GetChat(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GetChat?> {
            return arrayOfNulls(size)
        }
    }
}
