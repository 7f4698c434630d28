/*
 * Pairs a target tile id with a list of FilterData entries and makes them Parcelable. The list is
 * written as a count followed by each entry's own parcel form.
 */
package org.welvoria.school.mvvm.data.models.local.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterEventData(
    var targetTileId: String = "",
    var filterData: MutableList<FilterData>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<FilterData>().apply {
            // The count written first sets how many FilterData entries are read, and each entry
            // reads its own fields in turn, so both sides must keep the same order.
            repeat(parcel.readInt()) {
                add(FilterData.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetTileId)
        parcel.writeInt(filterData.size)
        filterData.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterEventData> {
        override fun createFromParcel(parcel: Parcel): FilterEventData {
            return FilterEventData(parcel)
        }

        override fun newArray(size: Int): Array<FilterEventData?> {
            return arrayOfNulls(size)
        }
    }
}
