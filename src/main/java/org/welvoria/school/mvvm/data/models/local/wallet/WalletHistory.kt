/*
 * Wallet history entry that Room stores in the WalletHistory table and that can be passed between
 * Android components as a Parcelable; writeToParcel and CREATOR must handle the fields in the same
 * order.
 */
package org.welvoria.school.mvvm.data.models.local.wallet

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "WalletHistory")
data class WalletHistory(
    @PrimaryKey
    var id: Int = 0,
    var title: String = "",
    var time: String = "",
    var date: String = "",
    var amount: String = "",
    var state: Boolean = false,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(time)
        out.writeString(date)
        out.writeString(amount)
        // state is written as an int: true becomes 1, and reading treats any nonzero value as
        // true.
        out.writeInt(if (state) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletHistory> {
        /**
         * Fields are read in writeToParcel's order, and any mismatch would shift every later
         * value.
         */
        override fun createFromParcel(parcel: Parcel): WalletHistory {
            return WalletHistory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<WalletHistory?> {
            return arrayOfNulls(size)
        }
    }

}
