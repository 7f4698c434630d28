/*
 * A Room join row linking one chat id to one member id. It is Parcelable as three ints, written
 * and read in the order id, chatId, memberId.
 */
package org.welvoria.school.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MembersInChat")
data class MembersInChat(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var chatId: Int = 0,
    var memberId: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(chatId)
        parcel.writeInt(memberId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembersInChat> {
        override fun createFromParcel(parcel: Parcel): MembersInChat {
            // The argument order matches the writes in writeToParcel. Swapping chatId and memberId
            // here would silently exchange them, since both are ints.
            return MembersInChat(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<MembersInChat?> {
            return arrayOfNulls(size)
        }
    }
}
