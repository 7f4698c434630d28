/*
 * Builds a right-aligned, single-line email input with a transparent background. On focus loss it
 * checks the text against the platform email pattern and stores it in the form. Styling comes from
 * the element's properties through the base class, and the hint uses the same color as the text.
 * The init block sets up an EditText inside a full-size LinearLayout and appends it to the parent
 * view. After that, the focus listener is the only path by which the entered value reaches the
 * form.
 */
package org.welvoria.school.controller.extention.FormBuilder

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.Patterns
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import org.welvoria.school.R
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.model.formBuilder.FieldProperties
import org.welvoria.school.model.formBuilder.FormBuilderData
import org.welvoria.school.model.formBuilder.FormElementData
import org.jetbrains.anko.singleLine

class EmialFormField(context: Context,
                     parentView: RelativeLayout,
                     tile: TileAdapterModel,
                     formElementData: FormElementData,
                     formBuilderData: FormBuilderData):
    BaseFormField(context, parentView,tile, formElementData,formBuilderData) {

    private val defTextColor = "#ffffff"
    private val defFontFamily = FontFamily.Default.value
    private val defTextSize = 12f

    init {
        val fontfamily = getProperty(FieldProperties.FONT_FAMILY.value, defaultFontFamily)
        val textColor = getProperty(FieldProperties.TEXT_COLOR.value, defaultTextColor)
        val textSize = getProperty(FieldProperties.TEXT_SIZE.value, defaultFontSize).toFloat()
        val placeHolder = getProperty(FieldProperties.PLACEHOLDER.value)
        // Unlike the other input fields, the fallback passed for the line limit here is
        // defMaxLines as a string, not "1".
        val maxLines = getProperty(FieldProperties.MAX_LINES.value, defMaxLines.toString()).toInt()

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
        // The drawable from R.drawable.trans replaces the EditText's default background.
        editText.background = ContextCompat.getDrawable(context, R.drawable.trans)

        editText.setText(formElementData.fieldValue)

        setFont(editText, fontfamily)
        editText.setTextColor(Color.parseColor(textColor))
        // Sizes below 12 are raised to 12: "8" renders at 12sp and "16" at 16sp. The float
        // overload of setTextSize uses sp.
        editText.setTextSize(if (textSize >= 12f) textSize else 12f)
        editText.hint = placeHolder
        // The hint shares the text color, so the placeholder differs from typed input only by its
        // content.
        editText.setHintTextColor(Color.parseColor(textColor))
        editText.maxLines = if(maxLines < 1) defMaxLines else maxLines
        editText.inputType = InputType.TYPE_CLASS_TEXT
        // This comes after inputType because setInputType recomputes single-line mode and would
        // override it.
        editText.singleLine = true

        layout.requestLayout()

        parentView.addView(layout)

        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus){
                val pattern = Patterns.EMAIL_ADDRESS
                // The regex source string of Patterns.EMAIL_ADDRESS is passed instead of the
                // Pattern object, and setFieldValue runs next in the same branch.
                validateField(pattern.toString(), editText.text.toString())
                setFieldValue(editText.text.toString(),formBuilderData.formId)
            }
        }
    }


}
