/*
 * Describes a paged product query for one category, with page 1, page size 100 and sort 0 by
 * default, plus a list of filter groups. In a parcel it is four Ints, then the filter count, then
 * each filter's own count-and-ids block. The parcel constructor reads these back in the same
 * order.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.products

import android.os.Parcel
import android.os.Parcelable

data class ShopProductsRequest(
    var categoryId: Int,
    var pagenum: Int = 1,
    var pagesize: Int = 100,
    var sort: Int = 0,
    var filters: List<ShopProductsFiltersRequest> = arrayListOf()
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<ShopProductsFiltersRequest>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // Each filter reads its block in place, so any change to that layout shifts every
                // later read in this parcel.
                add(ShopProductsFiltersRequest.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeInt(pagenum)
        parcel.writeInt(pagesize)
        parcel.writeInt(sort)
        parcel.writeInt(filters.size)
        filters.forEach { value -> value.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopProductsRequest> =
            object : Parcelable.Creator<ShopProductsRequest> {
                override fun createFromParcel(parcel: Parcel): ShopProductsRequest {
                    return ShopProductsRequest(parcel)
                }

                override fun newArray(size: Int): Array<ShopProductsRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
