/*
 * Carries two API strings that Gson maps from the JSON keys setApi and getApi. It also implements
 * Parcelable so the pair can travel inside an Android Parcel.
 */
package org.welvoria.school.model.rate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RateEventData(
    @SerializedName("setApi")
    var setRateApi: String = "",
    @SerializedName("getApi")
    var getRateApi: String = ""
) : Parcelable {
    /**
     * Reads both strings in the same order that writeToParcel writes them. A null string in the
     * parcel makes the !! throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Keep the write order in step with the reading constructor: setRateApi first, then
     * getRateApi.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(setRateApi)
        parcel.writeString(getRateApi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RateEventData> {
        override fun createFromParcel(parcel: Parcel): RateEventData {
            return RateEventData(parcel)
        }

        override fun newArray(size: Int): Array<RateEventData?> {
            return arrayOfNulls(size)
        }
    }
}
