/*
 * Builds an editable, right-aligned numeric input for one form element and writes its text back to
 * the form when the user leaves it. The init block reads style, placeholder and line-limit
 * properties through the base class. It sets up an EditText inside a wrap-height LinearLayout and
 * appends that layout to the parent view. The form value is the only state shared with the rest of
 * the form: setFieldValue gets the form's id each time focus is lost, so typing alone does not
 * change the stored value.
 */
package org.welvoria.school.controller.extention.FormBuilder

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.formBuilder.FieldProperties
import org.welvoria.school.model.formBuilder.FormBuilderData
import org.welvoria.school.model.formBuilder.FormElementData
import org.jetbrains.anko.singleLine

class EditNumberFormField(context: Context,
                          parentView: RelativeLayout,
                          tile: TileAdapterModel,
                          formElementData: FormElementData,
                          formBuilderData: FormBuilderData):
    BaseFormField(context, parentView,tile, formElementData,formBuilderData) {

    init {
        val fontfamily = getProperty(FieldProperties.FONT_FAMILY.value, defaultFontFamily)
        val textColor = getProperty(FieldProperties.TEXT_COLOR.value, defaultTextColor)
        val textSize = getProperty(FieldProperties.TEXT_SIZE.value, defaultFontSize).toFloat()
        val placeHolder = getProperty(FieldProperties.PLACEHOLDER.value)
        // toInt throws NumberFormatException for text that is not a whole number, such as "two".
        val maxLines = getProperty(FieldProperties.MAX_LINES.value, "1").toInt()

        val layout = LinearLayout(context)
        val editText = EditText(context)
        val layoutParams:LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        val childParams:LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        layout.layoutParams = layoutParams

        editText.layoutParams = childParams

        layout.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        editText.gravity = Gravity.END or Gravity.CENTER_VERTICAL

        setFont(editText, fontfamily)
        editText.setTextColor(Color.parseColor(textColor))
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize)
        editText.hint = placeHolder
        // A limit of zero or less falls back to defMaxLines: "0" gives defMaxLines, while "3"
        // stays 3.
        editText.maxLines = if(maxLines < 1) defMaxLines else maxLines
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        // This is set after inputType because setInputType recomputes the single-line state from
        // its multi-line flag, and that would override a value set earlier.
        editText.singleLine = true
        editText.setText(formElementData.fieldValue)

        layout.addView(editText)

        layout.requestLayout()

        parentView.addView(layout)

        // Only focus loss commits the value; the current text, which may be empty, goes to
        // setFieldValue with the form id.
        editText.setOnFocusChangeListener({ _, hasFocus ->
            if (!hasFocus){
                setFieldValue(editText.text.toString(),formBuilderData.formId)
            }
        })

    }


}
