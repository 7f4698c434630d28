/*
 * Room type converters that store a category's child categories as Gson JSON text. Nested
 * children, with their attributes and filters, are written into the same text.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.category

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopCategoryChildConverter {
    @TypeConverter
    fun toDataBase(data: List<ShopCategory>): String = Gson().toJson(data)

    /**
     * The anonymous TypeToken subclass keeps List<ShopCategory>, so nested children come back as
     * typed objects.
     */
    @TypeConverter
    fun fromDataBase(data: String): List<ShopCategory> =
        Gson().fromJson(data, object : TypeToken<List<ShopCategory>>() {}.type)
}
