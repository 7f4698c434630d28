/*
 * Builds a multi-line text field for one form-maker field and keeps its text in sync with the
 * stored field value. Init reads the font, max length, placeholder and required flag through
 * getProperty, then styles the inflated label and EditText. It seeds the stored value from
 * formMakerFieldData, fills the EditText from getFieldValue, and then installs a watcher that
 * validates and writes back on every edit. At the end, init puts the layout into the parent view
 * and registers the element. It then applies the view model's enabled flag and re-validates if the
 * view model holds a pending validation entry for this field name.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.welvoria.school.R
import org.welvoria.school.controller.extention.setPaddings
import org.welvoria.school.databinding.FormTextAreaInputElementBinding
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.other.enums.FormProperties
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel
import org.welvoria.school.mvvm.extentions.setFont

class TextAreaInputElement(formElementInterface: FormElementInterface) : FormElement(formElementInterface) {

    val inflater: LayoutInflater = LayoutInflater.from(formElementInterface.context)

    /**
     * Inflated without attaching; the root is added to parentView by hand at the end of init,
     * after it has been emptied.
     */
    val formTextInputLay = FormTextAreaInputElementBinding.inflate(inflater, formElementInterface.parentView, false)
    var context: Context = formElementInterface.context
    var fontFamily = FontFamily.Default.value
    var fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
    var textFontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_600)
    var fontSize = 16
    var maxLength = 150
    var maxLines = 3
    var hintText = ""
    var required = false
    var formMakerFieldData: FormMakerFieldData = formElementInterface.formMakerFieldData
    var viewModel: FormMakerViewModel = formElementInterface.formMakerViewModel
    lateinit var label: TextView
    lateinit var textInput: EditText
    lateinit var errorText: TextView
    var regex: String? = null
    var inputFilter: MutableList<InputFilter> = arrayListOf()

    init {
        fontFamily = getProperty(
            FormProperties.FONT_FAMILY.value,
            FontFamily.Default.value
        )

        fontColor =
            ContextCompat.getColor(formElementInterface.context, R.color.grey_800)

        textFontColor = ContextCompat.getColor(
            formElementInterface.context,
            R.color.grey_600
        )

        // The property is a string parsed with toInt; the default is the current 150 as text, so a
        // missing property still yields 150, while a non-numeric value throws
        // NumberFormatException.
        maxLength = getProperty(
            FormProperties.MAX_LENGTH.value,
            "$maxLength"
        ).toInt()

        hintText = getProperty(
            FormProperties.PLACE_HOLDER.value,
            ""
        )

        // "7" marks a required field, "8" an optional one
        required = getProperty(
            FormProperties.REQUIRED.value,
            "8"
        ) == "7"

        label = formTextInputLay.tvFormLabel
        label.setFont(fontFamily)
        label.setTextColor(fontColor)
        label.text = formElementInterface.formMakerFieldData.title

        // The list is cleared so the length filter is the only one, e.g. with maxLength 150 any
        // typed or pasted text beyond 150 characters is cut off.
        inputFilter.clear()
        inputFilter.add(InputFilter.LengthFilter(maxLength))
        textInput = formTextInputLay.etFormTextInput
        errorText = formTextInputLay.tvFormTextInputError
        //set text input properties
        textInput.textSize = (fontSize - 2).toFloat()
        textInput.maxLines = maxLines
        textInput.inputType = InputType.TYPE_CLASS_TEXT
        textInput.filters = inputFilter.toTypedArray()
        textInput.setFont(fontFamily)
        textInput.setTextColor(textFontColor)
        // Set after inputType: turning single-line off adds the multi-line flag to the text input
        // class, so Enter inserts line breaks instead of firing an editor action.
        textInput.isSingleLine = false
        textInput.imeOptions = EditorInfo.IME_ACTION_NONE

        if (required) {
            formTextInputLay.tvStarField.visibility = View.VISIBLE
        }

        // A non-empty bgCover switches the input to the curved stroke drawable; otherwise the
        // layout's own background stays.
        if (formElementInterface.formMakerFieldData.bgCover.isNullOrEmpty().not()) {
            textInput.background =
                ContextCompat.getDrawable(formElementInterface.context, R.drawable.curve_stroke)
        }

        textInput.setPaddings(16f, 5f, 16f, 5f, textInput)
        // Only a non-empty initial value overwrites the stored one, so an empty value in the field
        // data keeps whatever is already stored.
        if (formElementInterface.formMakerFieldData.value.isNullOrEmpty().not()) {
            setFieldValue(
                formElementInterface.formMakerFieldData.fieldName,
                formElementInterface.formMakerFieldData.value
            )
        }

        // Filled before the watcher is attached, so this initial setText neither validates nor
        // writes the value back; a null stored value gives an empty box.
        textInput.setText(getFieldValue(formElementInterface.formMakerFieldData.fieldName) ?: "")
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Validation runs before storing, so the error text reflects the new text while the
            // stored value is updated on every keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidations(
                    textInput,
                    errorText,
                    formElementInterface.context.getString(R.string.required_field),
                    regex
                )
                setFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    s.toString()
                )
            }

            override fun afterTextChanged(p0: Editable?) {


            }

        })

        //set view to parent
        formElementInterface.parentView.removeAllViews()
        // removeAllViews above means the parent holds only this element's layout afterwards.
        formElementInterface.parentView.addView(formTextInputLay.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
        addToFormElementMap(this.formMakerFieldData.fieldName, this)

        if (formElementInterface.formMakerViewModel.formEnable) {
            enableField()
        } else {
            disableField()
        }


        // The pending entry is removed before validating, so the forced check runs once for this
        // newly built view and shows any error at once.
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }
    }

    /**
     * Only required fields are checked, and the result is whatever checkValidations returns;
     * optional fields always pass.
     */
    override fun validateField(): Boolean {
        return if (required) {
            checkValidations(
                textInput,
                errorText,
                context.getString(R.string.required_field),
                regex
            )
        } else {
            true
        }
    }

    override fun disableField() {
        textInput.isEnabled = false
    }

    override fun enableField() {
        textInput.isEnabled = true
    }

}
