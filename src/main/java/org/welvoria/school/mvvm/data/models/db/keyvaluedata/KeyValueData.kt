package org.welvoria.school.mvvm.data.models.db.keyvaluedata

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "key_value_data")
data class KeyValueData(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "key_data")
    var keyData: String = "",
    @ColumnInfo(name = "value_data")
    var valueData: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<KeyValueData> {
        /**
         * Reads id, then key, then value, mirroring writeToParcel; the !! throws if a null string
         * comes back.
         */
        override fun createFromParcel(parcel: Parcel): KeyValueData {
            return KeyValueData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KeyValueData?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(keyData)
        parcel.writeString(valueData)
    }

    override fun describeContents(): Int {
        return 0
    }
}
