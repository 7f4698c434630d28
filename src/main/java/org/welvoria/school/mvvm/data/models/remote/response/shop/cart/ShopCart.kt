/*
 * Stores one cart entry as a row in the Room table ShopCart, keyed by id, and can also be passed
 * between Android components as a Parcel. writeToParcel writes the four ints in field order, and
 * CREATOR reads them back in that same order through the constructor.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ShopCart")
data class ShopCart(
    @PrimaryKey
    var id: Int = 0,
    var factorId: Int = 0,
    var productId: Int = 0,
    var number: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(factorId)
        parcel.writeInt(productId)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopCart> {
        override fun createFromParcel(parcel: Parcel): ShopCart {
            // The reads are positional (id, factorId, productId, number), so reordering either
            // side would silently swap values.
            return ShopCart(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShopCart?> {
            return arrayOfNulls(size)
        }
    }
}
