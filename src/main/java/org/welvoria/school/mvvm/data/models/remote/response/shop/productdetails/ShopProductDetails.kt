/*
 * Describes one shop product that is stored as a Room row in shop_product_details and passed
 * between Android components as a Parcelable. Room stores each of its three list fields in one
 * text column as JSON, using the converter class named in that field's annotation. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order: id, title, descriptions, basePrice,
 * details, images, prices.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "shop_product_details")
data class ShopProductDetails(
    @PrimaryKey(autoGenerate = false)
    var id: Int,
    var title: String = "",
    var descriptions: String = "",
    var basePrice: Double = 0.0,
    @TypeConverters(ShopProductDetailsConverter::class)
    var details: List<DetailsShopProductDetails>,
    @TypeConverters(ShopProductDetailsImagesConverter::class)
    var imagesGallery: List<String>,
    @TypeConverters(ShopProductDetailsPricesConverter::class)
    var customPrice: List<Double>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(descriptions)
        parcel.writeDouble(basePrice)
        // details are written as a count followed by each item
        parcel.writeInt(details.size)
        for (item in details) {
            // Each item writes only its two strings and no header of its own, so the reader
            // depends on the count written just before the items.
            item.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(imagesGallery)
        // The array is written with its length, so createDoubleArray below restores it; for
        // example, [9.5, 12.0] comes back as the same two prices.
        parcel.writeDoubleArray(customPrice.toDoubleArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopProductDetails> {
        override fun createFromParcel(parcel: Parcel): ShopProductDetails {
            val id = parcel.readInt()
            val title = parcel.readString()!!
            val descriptions = parcel.readString()!!
            val basePrice = parcel.readDouble()
            val detailsSize = parcel.readInt()
            val details = ArrayList<DetailsShopProductDetails>(detailsSize)
            repeat(detailsSize) {
                details.add(DetailsShopProductDetails.CREATOR.createFromParcel(parcel))
            }
            val imagesGallery = parcel.createStringArrayList()!!
            val customPrice = parcel.createDoubleArray()!!.toList()
            return ShopProductDetails(id, title, descriptions, basePrice, details, imagesGallery, customPrice)
        }

        override fun newArray(size: Int): Array<ShopProductDetails?> {
            return arrayOfNulls(size)
        }
    }
}
