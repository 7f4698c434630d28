/*
 * Renders a yes/no form field as a checkbox with a title, replacing whatever the parent container
 * held. It keeps the field's stored value in step with the checkbox as the string "1" or "0". All
 * setup happens in init: properties read through getProperty override the defaults, the saved
 * value from getFieldValue sets the initial check state, and a listener then writes each change
 * back through setFieldValue.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import org.welvoria.school.R
import org.welvoria.school.databinding.FormBooleanElementBinding
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.mvvm.other.enums.FormProperties
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface
import org.welvoria.school.mvvm.extentions.setFont

class BooleanFormElement(formElementInterface: FormElementInterface) :
    FormElement(formElementInterface) {
    lateinit var context: Context
    lateinit var parentView: ViewGroup
    lateinit var labelCnt: LinearLayout
    lateinit var label: TextView
    lateinit var errorText: TextView
    private lateinit var toolTip: ImageView
    private var fontColor: Int = 0
    private lateinit var fontFamily: String
    private var fontSize: Int = 0
    private var maxLength: Int = 0
    private var maxLines: Int = 0
    private var required: Boolean = false
    private var color: String? = null
    private lateinit var title: TextView
    private lateinit var checkBox: CheckBox

    override fun disableField() {

    }

    override fun enableField() {

    }

    init {
        context = formElementInterface.context
        parentView = formElementInterface.parentView
        fontFamily = FontFamily.Default.value
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        fontSize = 16
        maxLength = 50
        maxLines = 1

        // Inflated with attachToRoot false so the root can be added by hand once the parent has
        // been cleared at the end of init.
        val binding =
            FormBooleanElementBinding.inflate(LayoutInflater.from(context), parentView, false)
        labelCnt = binding.llLabelCnt
        label = binding.tvFormLabel
        errorText = binding.tvFormTextInputError
        toolTip = binding.ivToolTip
        title = binding.tvBooleanTitle
        checkBox = binding.cbBoolean

        fontFamily =
            getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_600)
        // A MAX_LENGTH property that is not a whole number makes toInt throw here; without the
        // property the default of 50 is kept.
        maxLength =
            getProperty(FormProperties.MAX_LENGTH.value, maxLength.toString()).toInt()
        // Only the exact string "7" marks the field required; the fallback "8" leaves it optional,
        // so a missing property means not required.
        required = getProperty(FormProperties.REQUIRED.value, "8") == "7"


        title.setFont(fontFamily)
        title.setTextColor(fontColor)
        title.text = formElementInterface.formMakerFieldData.title
        // The separate label row is hidden, and the checkbox title carries the field's title
        // instead; the required star is shown only for required fields.
        labelCnt.visibility = View.GONE
        if (required) {
            binding.tvStarField.visibility = View.VISIBLE
        }

        //For CheckBox
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName) != null) {
            val value = getFieldValue(formElementInterface.formMakerFieldData.fieldName)!!
            checkBox.isChecked = value == "1"
        } else {
            setFieldValue(
                formElementInterface.formMakerFieldData.fieldName,
                "0"
            )
        }
        // Registered after the initial isChecked is set, so restoring the saved state does not
        // fire a write back into the field.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    "1"
                )
            } else if (!isChecked) {
                setFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    "0"
                )
            }
        }


        // The element takes the whole parent: existing children are removed before the new root is
        // added.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(binding.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
    }


    override fun validateField(): Boolean {
        return true
    }
}
