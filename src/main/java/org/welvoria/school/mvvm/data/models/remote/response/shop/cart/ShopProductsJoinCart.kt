/*
 * Holds one flat cart line that joins product details with a quantity, and is passed between
 * components as a Parcel. productType stores the integer from ProductType.getValue() and defaults
 * to PRODUCT's value.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.cart

import android.os.Parcel
import android.os.Parcelable
import org.welvoria.school.mvvm.data.models.local.shop.ProductType

data class ShopProductsJoinCart(
    var productId: Int = 0,
    var title: String = "",
    var coverName: String = "",
    var price: Double = 0.0,
    var number: Int = 0,
    var productType: Int = ProductType.PRODUCT.getValue()
) : Parcelable {

    /**
     * The write order (int, two strings, double, two ints) is the contract that createFromParcel
     * reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeString(title)
        parcel.writeString(coverName)
        parcel.writeDouble(price)
        parcel.writeInt(number)
        parcel.writeInt(productType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopProductsJoinCart> {
        override fun createFromParcel(parcel: Parcel): ShopProductsJoinCart {
            // The reads must mirror writeToParcel exactly. The !! is safe only because title and
            // coverName are non-null Strings when written, so readString returns them as non-null
            // here.
            return ShopProductsJoinCart(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShopProductsJoinCart?> {
            return arrayOfNulls(size)
        }
    }
}
