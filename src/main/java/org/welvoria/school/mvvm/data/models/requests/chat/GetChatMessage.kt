/*
 * Describes a request for chat messages as three ints (id, fromMessageId and direction) that
 * travels through an Android Parcel; CREATOR rebuilds it by reading the ints in exactly the order
 * writeToParcel writes them.
 */
package org.welvoria.school.mvvm.data.models.requests.chat

import android.os.Parcel
import android.os.Parcelable

data class GetChatMessage(
    var id: Int = 0,
    var fromMessageId: Int = 0,
    var direction: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetChatMessage> {
        override fun createFromParcel(parcel: Parcel): GetChatMessage {
            // Reads are positional, so adding or reordering a field in writeToParcel without the
            // same change here shifts every later value.
            return GetChatMessage(
                parcel.readInt(),
                parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GetChatMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)          // Primitive type
        parcel.writeInt(fromMessageId)  // Primitive type
        parcel.writeInt(direction)     // Primitive type
    }
}
