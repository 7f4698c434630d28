/*
 * Defines a chat contact as a Room entity that can also be sent through an Android Parcel.
 * writeToParcel flattens the eleven properties in constructor order, and createFromParcel rebuilds
 * them by reading the same sequence. The nullable isOnline takes one or two ints in the parcel, so
 * both sides must agree on that encoding as well.
 */
package org.welvoria.school.mvvm.data.models.db.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat contact. The table and the name, mobile, bio and lastSeen columns are the ones MChatDao's
 * queries use; mChatId is the private chat with the member (0 for none).
 */
@Entity(tableName = "MChatMember")
class MChatMember(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var firstName: String = "",
    var lastName: String = "",
    var pic: String = "",
    var isOnline: Boolean? = false,
    var mChatId: Int = 0,
    var mMobile: String = "",
    var name: String? = null,
    @ColumnInfo(name = "mobile")
    var memberMobile: String? = null,
    var bio: String? = null,
    var lastSeen: String? = null
) : Parcelable {

    /**
     * Adding, removing or reordering a write here must be mirrored in createFromParcel, or every
     * later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(pic)
        // a presence flag precedes the nullable value
        if (isOnline == null) parcel.writeInt(0)
        else {
            // true is written as 1,1 and false as 1,0, while null is written as a single 0. So the
            // slot is one or two ints long.
            parcel.writeInt(1)
            parcel.writeInt(if (isOnline == true) 1 else 0)
        }
        parcel.writeInt(mChatId)
        parcel.writeString(mMobile)
        parcel.writeString(name)
        // The parcel order follows the property, not the Room column name "mobile".
        parcel.writeString(memberMobile)
        parcel.writeString(bio)
        parcel.writeString(lastSeen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MChatMember> {
        override fun createFromParcel(parcel: Parcel): MChatMember {
            // The isOnline argument reads its second int only when the flag is nonzero. The input
            // 0 gives null, and 1,0 gives false. The firstName, lastName, pic and mMobile slots
            // use !!, so a null there throws. The slots for name, memberMobile, bio and lastSeen
            // may come back null.
            return MChatMember(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<MChatMember?> {
            return arrayOfNulls(size)
        }
    }
}
