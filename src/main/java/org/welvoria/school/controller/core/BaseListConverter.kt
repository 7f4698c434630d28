/*
 * A base for Room list converters that stores an ArrayList as a JSON string with Gson. Subclasses
 * supply fromString because the element type is not known here.
 */
package org.welvoria.school.controller.core

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder

abstract class BaseListConverter<T> {

    @TypeConverter
    abstract fun fromString(value: String): ArrayList<T>

    @TypeConverter
    fun fromArrayList(value: ArrayList<T>): String {
        val gSon = GsonBuilder().create()
        return gSon.toJson(value) ?: ""
    }

}
