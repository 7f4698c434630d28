/*
 * Holds one shop product in three forms: a Room table row, a JSON object whose "id" field fills
 * productId, and a Parcelable. The local key ids is separate from the server's product id. The
 * parcel constructor and writeToParcel must keep the same field order.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.products

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.local.shop.ProductType

/**
 * Because of autoGenerate, an ids of 0 tells Room to assign a new key on insert, so rows built
 * from JSON can keep the default.
 */
@Entity(tableName = "ShopProducts")
data class ShopProducts(
    @PrimaryKey(autoGenerate = true)
    var ids: Int = 0,
    @SerializedName("id")
    var productId: Int = 0,
    var catId: Int,
    var title: String = "",
    var coverName: String = "",
    var price: Double = 0.0,
    var productType: Int = ProductType.PRODUCT.value
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. The !! on the strings holds because
     * title and coverName are non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ids)
        parcel.writeInt(productId)
        parcel.writeInt(catId)
        parcel.writeString(title)
        parcel.writeString(coverName)
        parcel.writeDouble(price)
        parcel.writeInt(productType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopProducts> = object : Parcelable.Creator<ShopProducts> {
            override fun createFromParcel(parcel: Parcel): ShopProducts {
                return ShopProducts(parcel)
            }

            override fun newArray(size: Int): Array<ShopProducts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
