/*
 * Pairs a method name with its data payload, both strings that Gson maps from the JSON keys method
 * and data. It implements Parcelable so the pair can be passed between Android components.
 */
package org.welvoria.school.model.signalr

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SignalData(
        @SerializedName("method")
        var method: String = "",
        @SerializedName("data")
        var data: String = ""
) : Parcelable {
    /**
     * Reads method, then data, matching writeToParcel's order. A null string in the parcel makes
     * the !! throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    /**
     * Swapping these two writes without changing the constructor would silently exchange method
     * and data on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignalData> {
        override fun createFromParcel(parcel: Parcel): SignalData {
            return SignalData(parcel)
        }

        override fun newArray(size: Int): Array<SignalData?> {
            return arrayOfNulls(size)
        }
    }
}
