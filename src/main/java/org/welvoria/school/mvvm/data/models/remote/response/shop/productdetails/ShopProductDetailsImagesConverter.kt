/*
 * Stores a product's image list in one Room text column as a Gson JSON array of strings, and
 * parses it back through a TypeToken for List<String>.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopProductDetailsImagesConverter {
    @TypeConverter
    fun toDataBase(data: List<String>): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun fromDataBase(data: String): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(data, type)
    }
}
