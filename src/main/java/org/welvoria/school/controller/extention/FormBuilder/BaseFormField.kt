package org.welvoria.school.controller.extention.FormBuilder

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.model.formBuilder.FormBuilderData
import org.welvoria.school.model.formBuilder.FormElementData
import org.welvoria.school.model.formBuilder.FormFieldData
import org.welvoria.school.mvvm.extentions.setFont

/**
 * Base of the form-builder fields: one form-element tile drawn into parentView. The field's
 * display properties (FieldProperties keys) are read from the tile's eventData, next to its
 * fieldType, fieldName and fieldValue.
 */
abstract class BaseFormField(
    context: Context,
    parentView: RelativeLayout,
    tile: TileAdapterModel,
    private val formElementData: FormElementData,
    formBuilderData: FormBuilderData
) {
    protected val defaultFontFamily = FontFamily.Default.value
    protected val defaultTextColor = "#000000"
    protected val defaultFontSize = "14"
    protected val defMaxLines = 1

    private val properties: JsonObject = Gson().fromJson(tile.eventData, JsonObject::class.java)

    /**
     * The property's text, or defaultValue when it is missing or empty.
     */
    fun getProperty(propertyName: String, defaultValue: String = ""): String {
        val property = properties.get(propertyName)
        return if (property != null && !property.isJsonNull && property.asString.isNotEmpty())
            property.asString else defaultValue
    }

    /**
     * Whether value matches the regular expression pattern as a whole.
     */
    fun validateField(pattern: String, value: String): Boolean {
        return Regex(pattern).matches(value)
    }

    fun setFont(view: TextView, font: String) {
        view.setFont(font)
    }

    /**
     * Keeps the value on the field and stores it for formId under the field's name; the store
     * runs on the IO dispatcher.
     */
    fun setFieldValue(fieldValue: String, formId: Int) {
        formElementData.fieldValue = fieldValue
        val fieldData = FormFieldData(formId, formElementData.fieldName, fieldValue)
        GlobalScope.launch(Dispatchers.IO) {
            MApp.database!!.formBuilderDao.insertAndUpdateFormElement(fieldData)
        }
    }
}
