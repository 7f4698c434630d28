/*
 * Stores one chat-list row (title, last message and its date, unread count, chat type) as a Room
 * entity in the "chat_entry" table. It is also Parcelable, so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel must handle the six fields in the same
 * order, because a Parcel is read back by position, not by name.
 */
package org.welvoria.school.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_entry")
data class MChatEntryAndMessages(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var title: String = "",
    var lastMessage: String = "",
    var lastMessageDate: String = "",
    var unReadCount: Int = 0,
    var chatType: Int = 0,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(lastMessage)
        parcel.writeString(lastMessageDate)
        parcel.writeInt(unReadCount)
        parcel.writeInt(chatType)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MChatEntryAndMessages> {
        override fun createFromParcel(parcel: Parcel): MChatEntryAndMessages {
            // The three readString()!! calls throw if a string slot holds null. Parcels written by
            // writeToParcel always carry non-null Strings there.
            return MChatEntryAndMessages(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MChatEntryAndMessages?> {
            return arrayOfNulls(size)
        }
    }
}
