/*
 * Builds a right-aligned text input whose line count comes from the element's properties, and
 * commits the text to the form when focus leaves it. After reading style, placeholder and
 * line-limit values through the base class, it sets up a transparent-background EditText inside a
 * full-size LinearLayout and appends that layout to the parent view. Single-line mode depends on
 * the resolved limit, so one class serves both one-line and multi-line text. The order of the
 * inputType, singleLine and maxLines settings matters.
 */
package org.welvoria.school.controller.extention.FormBuilder

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import org.welvoria.school.R
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.formBuilder.FieldProperties
import org.welvoria.school.model.formBuilder.FormBuilderData
import org.welvoria.school.model.formBuilder.FormElementData
import org.jetbrains.anko.singleLine

class TextAreaFormField(context: Context,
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
        // toInt throws NumberFormatException if the property is not a whole number.
        val maxLines = getProperty(FieldProperties.MAX_LINES.value, "1").toInt()

        val layout = LinearLayout(context)
        val editText = EditText(context)
        val layoutParams:LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        val childParams:LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        childParams.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        layoutParams.gravity = Gravity.RIGHT

        layout.layoutParams = layoutParams

        editText.layoutParams = childParams
        layout.addView(editText)

        layout.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        editText.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        editText.background = ContextCompat.getDrawable(context, R.drawable.trans)

        editText.setText(formElementData.fieldValue)

        setFont(editText, fontfamily)
        editText.setTextColor(Color.parseColor(textColor))
        editText.setTextSize(textSize)
        editText.hint = placeHolder
        editText.setHintTextColor(Color.parseColor(textColor))
        // The resolved limit is used below: "0" or "-2" fall back to defMaxLines, and "4" stays 4.
        val lines = if(maxLines < 1) defMaxLines else maxLines
        editText.inputType = InputType.TYPE_CLASS_TEXT
        // This must follow inputType, which recomputes single-line mode, and come before maxLines,
        // because switching single-line mode on or off rewrites the line limit. With lines = 4
        // this is false, and the later maxLines of 4 takes effect.
        editText.singleLine = lines == 1
        editText.maxLines = lines

        layout.requestLayout()

        parentView.addView(layout)

        // On blur the text is stored with the form id, so edits reach the form only once focus
        // moves away.
        editText.setOnFocusChangeListener({ _, hasFocus ->
            if (!hasFocus){
                setFieldValue(editText.text.toString(),formBuilderData.formId)
            }
        })


    }


}
