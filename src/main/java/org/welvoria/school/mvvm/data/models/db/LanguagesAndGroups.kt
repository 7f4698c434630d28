/*
 * Room entity for one language-and-group row, which can also be passed between Android components
 * as a Parcelable. The parcel holds values by position, without names, so writeToParcel and
 * createFromParcel must use the same field order and types.
 */
package org.welvoria.school.mvvm.data.models.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "languagesAndGroups")
data class LanguagesAndGroups(
    @PrimaryKey
    var id: Int = 0,
    var title: String = "",
    var lang: String = "",
    var defaultAccess: Int = 0,
    var isSelected: Boolean = false
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(lang)
        parcel.writeInt(defaultAccess)
        // Booleans are written as ints, and createFromParcel turns any nonzero value back into
        // true.
        parcel.writeInt(if (isSelected) 1 else 0)

    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguagesAndGroups> {
        override fun createFromParcel(parcel: Parcel): LanguagesAndGroups {
            return LanguagesAndGroups(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LanguagesAndGroups?> {
            return arrayOfNulls(size)
        }
    }
}
