/*
 * Carries one shop search result across Android Parcels: writeToParcel writes the seven fields in
 * declaration order, and CREATOR rebuilds an instance by reading them back in that same order.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.search

import android.os.Parcel
import android.os.Parcelable

data class ShopSearch(var id: Int = 0,
                      var title: String = "",
                      var coverName: String = "",
                      var type: Int = 1,
                      var price: Double = 0.0,
                      var categoryId: Int = 0,
                      var categoryName: String = "") : Parcelable {

    /**
     * The write order must match the reads in createFromParcel exactly, because reordering either
     * side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(coverName)
        parcel.writeInt(type)
        parcel.writeDouble(price)
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopSearch> {
            override fun createFromParcel(parcel: Parcel): ShopSearch {
                // The !! checks hold for parcels made by writeToParcel, because these string
                // fields are non-null.
                return ShopSearch(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ShopSearch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
