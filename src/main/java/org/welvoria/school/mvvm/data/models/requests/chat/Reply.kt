/*
 * Holds a reply's content, name and messageId as a Parcelable, written as two strings then one
 * int, and read back by CREATOR in that order.
 */
package org.welvoria.school.mvvm.data.models.requests.chat

import android.os.Parcel
import android.os.Parcelable

data class Reply(
    var content: String = "",
    var name: String = "",
    var messageId: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Reply> {
        override fun createFromParcel(parcel: Parcel): Reply {
            // readString()!! throws a NullPointerException if a null string sits in that slot, so
            // construction fails instead of yielding a null field.
            return Reply(
                parcel.readString()!!,
                parcel.readString()!!, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Reply?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(name)
        parcel.writeInt(messageId)         // Primitive type
    }
}
