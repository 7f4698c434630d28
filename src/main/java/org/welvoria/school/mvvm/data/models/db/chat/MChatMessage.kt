/*
 * Defines a chat message as a Room entity that is also Parcelable, carrying reply details, a local
 * file path, send state and sender display data. writeToParcel writes the eighteen properties in
 * constructor order, and createFromParcel consumes them in that same sequence. Nullable strings
 * pass straight through. The nullable isBroken flag uses a presence int before its value, while
 * the non-null isDeleted is a single int.
 */
package org.welvoria.school.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat message. The table and the status, isDeleted, unreadMessageCount, senderName and
 * senderPic columns are the ones MChatDao's queries use (getChatMessages reads rows as
 * VChatMessages).
 */
@Entity(tableName = "MChatMessage")
class MChatMessage(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var chatId: Int = 0,
    var content: String = "",
    var senderId: Int = 0,
    var sendDate: String = "",
    var replyId: Int = 0,
    var replyName: String = "",
    var replayText: String = "",
    var messageType: Int = 0,
    var localPath: String = "",
    var isBroken: Boolean? = false,
    var localKey: String? = "",
    var sendStatus: String? = "",
    var status: String? = null,
    var isDeleted: Boolean = false,
    var unreadMessageCount: Int = 0,
    var senderName: String = "",
    var senderPic: String = ""
) : Parcelable {

    /**
     * Keep this order identical to the constructor arguments in createFromParcel. A shift here
     * misreads every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(chatId)
        parcel.writeString(content)
        parcel.writeInt(senderId)
        parcel.writeString(sendDate)
        parcel.writeInt(replyId)
        parcel.writeString(replyName)
        parcel.writeString(replayText)
        parcel.writeInt(messageType)
        parcel.writeString(localPath)
        // a presence flag precedes the nullable value
        if (isBroken == null) parcel.writeInt(0)
        else {
            // null is written as 0, true as 1,1 and false as 1,0.
            parcel.writeInt(1)
            parcel.writeInt(if (isBroken == true) 1 else 0)
        }
        // localKey and sendStatus default to "" but are nullable, so a null written here is read
        // back as null, not "".
        parcel.writeString(localKey)
        parcel.writeString(sendStatus)
        parcel.writeString(status)
        // Because isDeleted is non-null, it needs no presence flag: 1 means deleted and 0 means
        // not deleted.
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeInt(unreadMessageCount)
        parcel.writeString(senderName)
        parcel.writeString(senderPic)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MChatMessage> {
        override fun createFromParcel(parcel: Parcel): MChatMessage {
            // Reading isBroken takes a second int only after a nonzero flag. The slots for
            // content, sendDate, replyName, replayText, localPath, senderName and senderPic use
            // !!, so a null there throws.
            return MChatMessage(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MChatMessage?> {
            return arrayOfNulls(size)
        }
    }
}
