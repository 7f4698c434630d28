package org.welvoria.school.model.painandgain

import android.os.Parcel
import android.os.Parcelable

/**
 * An exercise as the add dialog needs it: met and the user's weight give the calories burned.
 * Parcelable to go into the dialog's arguments.
 */
data class ExerciseInfo(
    var id: Int = 0,
    var title: String = "",
    var met: String = "",
    var weight: String = ""
) : Parcelable {

    /**
     * Reads in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(met)
        parcel.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExerciseInfo> {
        override fun createFromParcel(parcel: Parcel): ExerciseInfo {
            return ExerciseInfo(parcel)
        }

        override fun newArray(size: Int): Array<ExerciseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
