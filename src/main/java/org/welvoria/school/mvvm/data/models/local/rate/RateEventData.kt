/*
 * Carries a rate event's tile id, execution type and position as plain strings. Gson fills them
 * from JSON by the annotated key names, and they are packed into a Parcel in that field order.
 */
package org.welvoria.school.mvvm.data.models.local.rate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RateEventData(@SerializedName("TileId") var tileId: String = "",
                         @SerializedName("RateExecType") var rateExecType: String = "",
                         @SerializedName("Posision") var position: String = "") : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tileId)
        parcel.writeString(rateExecType)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RateEventData> {
        override fun createFromParcel(parcel: Parcel): RateEventData {
            return RateEventData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RateEventData?> {
            return arrayOfNulls(size)
        }
    }

}
