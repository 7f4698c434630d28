/*
 * Holds a message id, a local key and a message type, and moves them through a Parcel as int,
 * string, int in that order.
 */
package org.welvoria.school.mvvm.data.models.remote.response.chat

import android.os.Parcel
import android.os.Parcelable

data class DeliveryChatMessageResponse(
    var messageId:Int = 0,
    var localKey:String = "",
    var messageType :Int= 0
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(messageId)
        // localKey is a non-null String, so a parcel written here never holds null at this spot,
        // which the readString()!! in createFromParcel relies on.
        parcel.writeString(localKey)
        parcel.writeInt(messageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryChatMessageResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryChatMessageResponse {
            return DeliveryChatMessageResponse(parcel.readInt(), //message Id
                parcel.readString()!!, // local key
                parcel.readInt() // message type
            )
        }

        override fun newArray(size: Int): Array<DeliveryChatMessageResponse?> {
            return arrayOfNulls(size)
        }
    }


}
