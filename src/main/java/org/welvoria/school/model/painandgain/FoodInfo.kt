/*
 * Holds one food entry along with a serving unit and that unit's gram weight, and flattens it into
 * an Android Parcel. writeToParcel and the Parcel constructor must visit the nine fields in the
 * same order and with the same types. CREATOR rebuilds instances through that constructor.
 */
package org.welvoria.school.model.painandgain

import android.os.Parcel
import android.os.Parcelable

data class FoodInfo(
    var id: Int = 0,
    var title: String = "",
    var categoryId: Int = 0,
    var calorie: String = "",
    var protein: String = "",
    var foodId: Int = 0,
    var unitId: Int = 0,
    var unitGram: Double = 0.0,
    var unitTitle: String = ""
) : Parcelable {

    /**
     * Reads fields by position in the exact order writeToParcel wrote them. Each !! relies on a
     * non-null string having been written, which holds because every String property is
     * non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(categoryId)
        parcel.writeString(calorie)
        parcel.writeString(protein)
        parcel.writeInt(foodId)
        parcel.writeInt(unitId)
        parcel.writeDouble(unitGram)
        parcel.writeString(unitTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodInfo> {
        override fun createFromParcel(parcel: Parcel): FoodInfo {
            return FoodInfo(parcel)
        }

        override fun newArray(size: Int): Array<FoodInfo?> {
            return arrayOfNulls(size)
        }
    }
}
