package org.welvoria.school.controller.core

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of inspectors (their names) as one JSON array string.
 */
class InspectorsListConverter : BaseListConverter<String>() {

    @TypeConverter
    override fun fromString(value: String): ArrayList<String> {
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return GsonBuilder().create().fromJson(value, type) ?: arrayListOf()
    }
}
