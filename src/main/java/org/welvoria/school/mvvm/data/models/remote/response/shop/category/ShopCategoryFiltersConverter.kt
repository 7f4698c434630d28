/*
 * Room type converters that map a list of attribute filter options to Gson JSON text and back.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.category

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopCategoryFiltersConverter {
    @TypeConverter
    fun toDataBase(data: List<FilterItemsShopCategory>): String = Gson().toJson(data);

    /**
     * A new Gson is built on each call, and the TypeToken keeps the element type of the list.
     */
    @TypeConverter
    fun fromDataBase(data: String): List<FilterItemsShopCategory> =
        Gson().fromJson(data, object : TypeToken<List<FilterItemsShopCategory>>() {}.type)
}
