/*
 * Stores a product's title and value pairs in one Room text column as a Gson JSON array.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopProductDetailsConverter {
    @TypeConverter
    fun toDataBase(data: List<DetailsShopProductDetails>): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun fromDataBase(data: String): List<DetailsShopProductDetails> {
        // The TypeToken keeps the element type, so Gson builds DetailsShopProductDetails objects
        // rather than generic maps.
        val type = object : TypeToken<List<DetailsShopProductDetails>>() {}.type
        return Gson().fromJson(data, type)
    }
}
