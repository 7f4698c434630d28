/*
 * Carries a mutable list of ids both as a JSON field and as a Parcelable block nested inside
 * ShopProductsRequest. In a parcel the list is a count followed by each Int. The parcel
 * constructor rebuilds an ArrayList from that same layout.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.products

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// The filter screens add and remove ids in place; the server reads them as "DtlIds".
data class ShopProductsFiltersRequest(@SerializedName("DtlIds") var dtlIds: MutableList<Int>) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<Int>().apply {
            // The count read first lets this constructor read exactly its own Ints and leave the
            // rest of an enclosing parcel untouched. An empty list is a single 0.
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readInt())
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dtlIds.size)
        dtlIds.forEach { value -> parcel.writeInt(value) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopProductsFiltersRequest> =
            object : Parcelable.Creator<ShopProductsFiltersRequest> {
                override fun createFromParcel(parcel: Parcel): ShopProductsFiltersRequest {
                    return ShopProductsFiltersRequest(parcel)
                }

                override fun newArray(size: Int): Array<ShopProductsFiltersRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
