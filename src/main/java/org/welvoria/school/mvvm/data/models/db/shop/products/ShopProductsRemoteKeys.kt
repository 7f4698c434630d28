/*
 * Room table row that stores an id, a product id, a category id and optional previous and next key
 * values, and that can also travel in an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and createFromParcel reads them back in that same order.
 */
package org.welvoria.school.mvvm.data.models.db.shop.products

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

 @Entity(tableName = "ShopProductsRemoteKeys")
data class ShopProductsRemoteKeys(
     @PrimaryKey val id: Int = 0,
     var productId: Int = 0,
     var catId: Int,
     val prevKey: Int?,
     val nextKey: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShopProductsRemoteKeys> {
        override fun createFromParcel(parcel: Parcel): ShopProductsRemoteKeys {
            // Nullable keys are preceded by a presence flag (0 = null)
            return ShopProductsRemoteKeys(
                id = parcel.readInt(),
                productId = parcel.readInt(),
                catId = parcel.readInt(),
                prevKey = if (parcel.readInt() == 0) null else parcel.readInt(),
                nextKey = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShopProductsRemoteKeys?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
         parcel.writeInt(productId)
         parcel.writeInt(catId)
        // Each nullable key is written as a presence flag followed by the value only when the key
        // exists. For example, a null prevKey writes just 0, while prevKey 5 writes 1 and then 5.
        // The reads in createFromParcel must mirror this, or every later field shifts.
        if (prevKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prevKey)
        }
        if (nextKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nextKey)
        }
    }

}
