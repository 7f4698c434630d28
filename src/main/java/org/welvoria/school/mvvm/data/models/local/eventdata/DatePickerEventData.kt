/*
 * Holds date-picker display settings, each with a default value. They are parcelled in a fixed
 * order: key, font, fontSize, fontColor, loadPrev.
 */
package org.welvoria.school.mvvm.data.models.local.eventdata

import android.os.Parcel
import android.os.Parcelable

import org.welvoria.school.model.enums.FontFamily

data class DatePickerEventData(
    var key: String = "templateDateKey",
    var font: String = FontFamily.SANS.value,
    var fontSize: Int = 12,
    var fontColor: String = "#424242",
    var loadPrev: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(font)
        parcel.writeInt(fontSize)
        parcel.writeString(fontColor)
        // loadPrev is stored as an int, true as 1 and false as 0.
        parcel.writeInt(if (loadPrev) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DatePickerEventData> {
        override fun createFromParcel(parcel: Parcel): DatePickerEventData {
            // Reads back in write order. Any nonzero int restores loadPrev as true, so 1 gives
            // true and 0 gives false.
            return DatePickerEventData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DatePickerEventData?> {
            return arrayOfNulls(size)
        }
    }
}
