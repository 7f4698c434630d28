package org.welvoria.school.controller.extention.FormBuilder

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.formBuilder.FieldProperties
import org.welvoria.school.model.formBuilder.FormBuilderData
import org.welvoria.school.model.formBuilder.FormElementData
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.schema.AppSchema
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The form's send button, labelled with fieldValue. A tap sends the stored value of every field
 * of the page (AppSchema.formFields) for formId, and reports the result in a toast.
 */
class ButtonFormField(context: Context,
                      parentView: RelativeLayout,
                      tile: TileAdapterModel,
                      formElementData: FormElementData,
                      formBuilderData: FormBuilderData):
    BaseFormField(context, parentView, tile, formElementData, formBuilderData) {

    init {
        val fontfamily = getProperty(FieldProperties.FONT_FAMILY.value, defaultFontFamily)
        val textColor = getProperty(FieldProperties.TEXT_COLOR.value, defaultTextColor)
        val textSize = getProperty(FieldProperties.TEXT_SIZE.value, defaultFontSize).toFloat()

        val layout = LinearLayout(context)
        val button = Button(context)
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        button.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        setFont(button, fontfamily)
        button.setTextColor(Color.parseColor(textColor))
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        button.text = formElementData.fieldValue

        layout.addView(button)
        parentView.addView(layout)

        button.setOnClickListener { sendForm(context, formBuilderData.formId) }
    }

    private fun sendForm(context: Context, formId: Int) = GlobalScope.launch(Dispatchers.Main) {
        val fields = withContext(Dispatchers.IO) {
            val formDao = MApp.database!!.formBuilderDao
            // A pending temporary value wins over the stored one, as when the fields are loaded.
            AppSchema.instance.formFields.associateWith { fieldName ->
                val field = formDao.getFormElement(formId, fieldName)
                if (!field.tempFieldValue.isNullOrEmpty()) field.tempFieldValue else field.fieldValue
            }
        }
        RetrofitInstance.apiInterface.saveFormData(formId, fields).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Toast.makeText(
                    context,
                    context.getString(if (response.isSuccessful) R.string.send_form_completed else R.string.send_form_error),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Toast.makeText(context, context.getString(R.string.send_form_error), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
