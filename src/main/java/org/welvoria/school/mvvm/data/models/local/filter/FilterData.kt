package org.welvoria.school.mvvm.data.models.local.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * type defaults to -1, which matches no FilterDataTypes value, so findValueBy returns null for it.
 */
data class FilterData(
    var keyEl: String = "",
    var label: String = "",
    var type: Int = -1,
    var data: JsonElement
) : Parcelable {

    /**
     * Reads keyEl, label, type and data in the order writeToParcel writes them. data is parsed
     * back from the JSON text that writeToParcel stores.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        Gson().fromJson(parcel.readString(), JsonElement::class.java)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyEl)
        parcel.writeString(label)
        parcel.writeInt(type)
        parcel.writeString(data.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            return FilterData(parcel)
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }
}
