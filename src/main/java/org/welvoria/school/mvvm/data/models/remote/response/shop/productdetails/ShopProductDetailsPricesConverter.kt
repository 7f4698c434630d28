/*
 * Stores a product's custom prices in one Room text column as a Gson JSON number array;
 * fromDataBase parses it back as a list of doubles through a TypeToken.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopProductDetailsPricesConverter {
    @TypeConverter
    fun toDataBase(data: List<Double>): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun fromDataBase(data: String): List<Double> {
        val type = object : TypeToken<List<Double>>() {}.type
        return Gson().fromJson(data, type)
    }
}
