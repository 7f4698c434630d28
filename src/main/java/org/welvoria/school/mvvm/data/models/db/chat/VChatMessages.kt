/*
 * Defines a chat message that Room stores as a table row and that Android can pass between
 * components inside a Parcel. writeToParcel writes every field, stored or ignored, in constructor
 * order, and CREATOR reads them back in that same order to rebuild the object.
 */
package org.welvoria.school.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class VChatMessages(
        @PrimaryKey var id: Int = 0,
        @ColumnInfo() var chatId: Int = 0,
        @ColumnInfo() var content: String = "",
        @ColumnInfo() var senderId: Int = 0,
        @ColumnInfo() var senderName: String = "",
        @ColumnInfo() var senderPic: String = "",
        @ColumnInfo() var sendDate: String = "",
        @ColumnInfo() var replyId: Int = 0,
        @ColumnInfo var replyName: String = "",
        @ColumnInfo var replayText: String = "",
        @ColumnInfo var messageType: Int = 0,
        @ColumnInfo var isBroken: Boolean? = false,
        @Ignore var localKey: String? = "",
        @Ignore var sendStatus: String? = "",
        @Ignore var isOnline: Boolean = false,
        @Ignore var localPath: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(chatId)
        parcel.writeString(content)
        parcel.writeInt(senderId)
        parcel.writeString(senderName)
        parcel.writeString(senderPic)
        parcel.writeString(sendDate)
        parcel.writeInt(replyId)
        parcel.writeString(replyName)
        parcel.writeString(replayText)
        parcel.writeInt(messageType)
        // A nullable flag is written as a presence marker followed by its value
        val isBroken = this.isBroken
        // Traced: null writes just 0; true writes 1 then 1; false writes 1 then 0, so the reader
        // knows whether a second int follows.
        if (isBroken == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBroken) 1 else 0)
        }
        parcel.writeString(localKey)
        parcel.writeString(sendStatus)
        // Stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeString(localPath)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VChatMessages> {
        override fun createFromParcel(parcel: Parcel): VChatMessages {
            // Arguments are positional and must follow the write order exactly; moving one read or
            // write shifts every later field into the wrong parameter.
            return VChatMessages(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
            )
        }

        /**
         * The array starts filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<VChatMessages?> {
            return arrayOfNulls<VChatMessages>(size)
        }
    }
}
