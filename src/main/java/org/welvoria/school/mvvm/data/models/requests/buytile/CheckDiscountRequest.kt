/*
 * Bundles a discount code, a Long price and an extra string into a Parcelable so the three values
 * can travel through Android Parcels.
 */
package org.welvoria.school.mvvm.data.models.requests.buytile

import android.os.Parcel
import android.os.Parcelable

data class CheckDiscountRequest(
    var code: String = "",
    var price: Long = 0L,
    var exData: String = ""
) : Parcelable {
    /**
     * Reads the fields back in the exact order writeToParcel writes them; changing one side alone
     * misaligns the values, and a null string read throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeLong(price)
        parcel.writeString(exData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckDiscountRequest> {
        override fun createFromParcel(parcel: Parcel): CheckDiscountRequest {
            return CheckDiscountRequest(parcel)
        }

        override fun newArray(size: Int): Array<CheckDiscountRequest?> {
            return arrayOfNulls(size)
        }
    }
}
