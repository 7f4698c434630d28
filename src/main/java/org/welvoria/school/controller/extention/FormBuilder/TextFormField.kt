/*
 * Displays a form element's stored value as read-only, right-aligned text styled from the
 * element's properties. It has no listener and writes nothing back. The init block wraps one
 * TextView in a full-size LinearLayout and appends it to the parent view, so the text matches the
 * form data only as it was at construction.
 */
package org.welvoria.school.controller.extention.FormBuilder

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.formBuilder.FieldProperties
import org.welvoria.school.model.formBuilder.FormBuilderData
import org.welvoria.school.model.formBuilder.FormElementData

class TextFormField(context: Context,
                    parentView: RelativeLayout,
                    tile: TileAdapterModel,
                    formElementData: FormElementData,
                    formBuilderData: FormBuilderData):
    BaseFormField(context,parentView,tile,formElementData,formBuilderData) {

    init {
        val fontfamily = getProperty(FieldProperties.FONT_FAMILY.value, defaultFontFamily)
        val textColor = getProperty(FieldProperties.TEXT_COLOR.value, defaultTextColor)
        // The size string is converted with toFloat, so "13.5" becomes 13.5f, and text that is not
        // a number throws NumberFormatException.
        val textSize = getProperty(FieldProperties.TEXT_SIZE.value, defaultFontSize).toFloat()

        val layout = LinearLayout(context)
        val textView = TextView(context)
        val layoutParams:LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
        val childParams:LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        layout.layoutParams = layoutParams

        textView.layoutParams = childParams
        layout.addView(textView)

        // The TextView fills the full width, so its own gravity is what right-aligns the text. The
        // container's gravity only places the child.
        layout.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        textView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL

        setFont(textView, fontfamily)
        textView.text = formElementData.fieldValue
        // parseColor throws IllegalArgumentException for a color string it cannot read, such as
        // one without a leading '#'.
        textView.setTextColor(Color.parseColor(textColor))
        textView.setTextSize(textSize)

        layout.requestLayout()

        parentView.addView(layout)
    }

}
