/*
 * Carries an API address, a mobile value and an optional data type, and writes them into an
 * Android Parcel for transfer. The secondary constructor reads them back in the same order.
 */
package org.welvoria.school.model.painandgain

import android.os.Parcel
import android.os.Parcelable

data class PainApiData(var apiAddress: String = "",
                       var mobile: String = "",
                       var apiDataType: DataType?) : Parcelable {
    /**
     * Reads the presence flag first. A 0 gives a null type without reading a name. Any other value
     * reads the enum name, and valueOf throws if that name is not a DataType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else DataType.valueOf(parcel.readString()!!) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiAddress)
        parcel.writeString(mobile)
        // A presence flag precedes the enum name so a null type can be restored
        apiDataType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PainApiData> {
        override fun createFromParcel(parcel: Parcel): PainApiData {
            return PainApiData(parcel)
        }

        override fun newArray(size: Int): Array<PainApiData?> {
            return arrayOfNulls(size)
        }
    }
}
