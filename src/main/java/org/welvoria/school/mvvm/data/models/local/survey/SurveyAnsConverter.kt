/*
 * Room type converters that store a list of SurveyAnswers as one JSON string column using Gson,
 * and parse that string back into the list when reading.
 */
package org.welvoria.school.mvvm.data.models.local.survey

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

open class SurveyAnsConverter {


    //------------SurveyAnswers Converter
    @TypeConverter
    open fun toDataBase(ans: List<SurveyAnswers>): String {
        return Gson().toJson(ans)
    }

    @TypeConverter
    open fun fromDataBase(ans: String): List<SurveyAnswers> {
        // The TypeToken keeps the generic element type, so Gson builds SurveyAnswers objects
        // rather than untyped maps.
        val type : Type = object : TypeToken<List<SurveyAnswers>>() {}.type
        return Gson().fromJson(ans, type)
    }
}
