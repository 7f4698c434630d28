package org.welvoria.school.mvvm.data.models.db.converter

import androidx.room.TypeConverter

open class DbConverters {

    // Converts Float value to string
    @TypeConverter
    open fun floatToString(rateValue: Float): String {
        return rateValue.toString()
    }

    // Converts String value to Float
    @TypeConverter
    open fun stringToFloat(rateValue: String): Float {
        // Throws NumberFormatException when the stored text is not a number.
        return rateValue.toFloat()
    }

}
