package org.welvoria.school.mvvm.data.models.remote.response.shop.address

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A province (from api/Province/GetCitiesList?id=0) with its cities (from the same call with the
 * province id). text is the name shown in the drop-down.
 */
@Entity(tableName = "shopAddressProvince")
@TypeConverters(ShopAddressProvinceConverter::class)
data class ShopAddressProvince(
    @PrimaryKey
    var id: Int = 0,
    var text: String = "",
    var city: List<ShopAddressProvince> = listOf()
) {
    override fun toString(): String = text
}

/**
 * Stores the city list as JSON.
 */
class ShopAddressProvinceConverter {
    @TypeConverter
    fun toDataBase(data: List<ShopAddressProvince>?): String = Gson().toJson(data ?: listOf<ShopAddressProvince>())

    @TypeConverter
    fun fromDataBase(data: String?): List<ShopAddressProvince> {
        if (data.isNullOrEmpty()) return listOf()
        val type = object : TypeToken<List<ShopAddressProvince>>() {}.type
        return Gson().fromJson(data, type) ?: listOf()
    }
}
