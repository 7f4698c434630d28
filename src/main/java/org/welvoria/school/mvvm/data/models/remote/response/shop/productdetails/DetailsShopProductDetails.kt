/*
 * Holds one title and value pair for a shop product and writes it to a Parcel as two strings,
 * which CREATOR reads back in the same order.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails

import android.os.Parcel
import android.os.Parcelable

data class DetailsShopProductDetails(
    var title: String = "",
    var value: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailsShopProductDetails> {
        override fun createFromParcel(parcel: Parcel): DetailsShopProductDetails {
            // Reads title, then value, to match the write order; a null string in the parcel makes
            // the non-null assertion throw.
            return DetailsShopProductDetails(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DetailsShopProductDetails?> {
            return arrayOfNulls(size)
        }
    }


}
