/*
 * Room type converters that turn a category's attribute list into Gson JSON text and back, so the
 * list fits in one column.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.category

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopCategoryAttributesConverter {
    @TypeConverter
    fun toDataBase(data: List<AttributesShopCategory>): String = Gson().toJson(data)

    /**
     * The TypeToken keeps the element type, so Gson builds AttributesShopCategory objects rather
     * than generic maps.
     */
    @TypeConverter
    fun fromDataBase(data: String): List<AttributesShopCategory> =
        Gson().fromJson(
            data, object : TypeToken<List<AttributesShopCategory>>() {}.type
        )
}
