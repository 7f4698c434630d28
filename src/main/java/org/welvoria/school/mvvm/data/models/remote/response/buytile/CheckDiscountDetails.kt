/*
 * Holds a discount check result (id, percent, price, remaining value) and lets Android pass it
 * through a Parcel. writeToParcel and createFromParcel must use the same field order and types:
 * two ints, then two longs.
 */
package org.welvoria.school.mvvm.data.models.remote.response.buytile

import android.os.Parcel
import android.os.Parcelable

data class CheckDiscountDetails(
    var id: Int = 0,
    var percent: Int = 0,
    var price: Long = 0L,
    var remainValue: Long = -1
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(percent)
        parcel.writeLong(price)
        parcel.writeLong(remainValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckDiscountDetails> {
        override fun createFromParcel(parcel: Parcel): CheckDiscountDetails {
            return CheckDiscountDetails(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CheckDiscountDetails?> {
            return arrayOfNulls(size)
        }
    }

}
