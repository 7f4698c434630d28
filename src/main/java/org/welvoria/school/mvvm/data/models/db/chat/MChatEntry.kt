package org.welvoria.school.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A chat in the chat list. Local (not yet synced) entries carry negative ids, see
 * MChatDao.insertChatEntry. The snake_case column names are the ones MChatDao's queries use.
 */
@Entity(tableName = "MChatEntry")
data class MChatEntry(
    @PrimaryKey
    var id: Int = 0,
    @ColumnInfo(name = "chat_id")
    var chatId: Int = 0,
    @ColumnInfo(name = "chat_group_id")
    var groupChatId: String = "",
    @ColumnInfo(name = "chat_name")
    var title: String = "",
    @ColumnInfo(name = "chat_description")
    var description: String = "",
    @ColumnInfo(name = "app_user_id")
    var appUserId: Int = 0,
    @ColumnInfo(name = "created_at")
    var createdAt: String = "",
    @ColumnInfo(name = "image")
    var chatPic: String = "",
    @ColumnInfo(name = "chat_type")
    var chatType: Int = 0,
    var lastMessage: String = "",
    var lastMessageDate: String = "",
    var lastMessageType: Int = 0,
    var unReadCount: Int = 0,
    var isDeleted: Boolean = false,
    var isPending: Boolean = false,
    var pendingTimestamp: Long = 0,
    var lastMessageTimestamp: Long = 0
) : Parcelable {

    /**
     * Same flag as isDeleted, under the name some callers use.
     */
    var deleted: Boolean
        @Ignore @JvmName("getDeletedFlag") get() = isDeleted
        @JvmName("setDeletedFlag") set(value) {
            isDeleted = value
        }

    /**
     * createFromParcel reads the fields back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(chatId)
        parcel.writeString(groupChatId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(appUserId)
        parcel.writeString(createdAt)
        parcel.writeString(chatPic)
        parcel.writeInt(chatType)
        parcel.writeString(lastMessage)
        parcel.writeString(lastMessageDate)
        parcel.writeInt(lastMessageType)
        parcel.writeInt(unReadCount)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeInt(if (isPending) 1 else 0)
        parcel.writeLong(pendingTimestamp)
        parcel.writeLong(lastMessageTimestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MChatEntry> {
        override fun createFromParcel(parcel: Parcel): MChatEntry {
            return MChatEntry(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MChatEntry?> {
            return arrayOfNulls(size)
        }
    }
}
