/*
 * Builds a phone-number text field for a dynamic form, bound to a named field value. The init
 * block limits input to phone characters and 11 characters, then restores any saved value. It then
 * adds a text watcher that stores each edit and a focus listener that checks the field when focus
 * leaves. Last, it registers the element in the form element map and matches the form's enabled
 * state. If the view model had queued this field for validation, it validates once.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface

class MobileInputElement(formElementInterface: FormElementInterface) :
    BaseTextInputElement(formElementInterface) {
    var formMakerFieldData: FormMakerFieldData = formElementInterface.formMakerFieldData
    /**
     * Accepts a 0, then one nonzero digit, then nine more digits, for example 01234567890, which
     * is 11 characters and fits maxLength.
     */
    var regex: String? = "^0[1-9]{1}[0-9]{9}$"

    override var maxLength: Int = 11

    init {
        // Clearing first leaves the length limit as the only filter set here.
        inputFilter.clear()
        inputFilter.add(InputFilter.LengthFilter(maxLength))
        textInput.inputType = InputType.TYPE_CLASS_PHONE
        textInput.filters = inputFilter.toTypedArray()
        // Only a non-empty saved value is written back, so an empty one leaves the field blank.
        if (!getFieldValue(formElementInterface.formMakerFieldData.fieldName)
                .isNullOrEmpty()
        )
            textInput.setText(
                getFieldValue(
                    formElementInterface.formMakerFieldData.fieldName
                )
            )
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // While typing, the check uses the mobile error message and passes no pattern; the
                // regex is applied only in validateField.
                if (required) {
                    checkValidations(
                        textInput, errorText,
                        formElementInterface.context.getString(R.string.mobile_error_text)
                    )
                }
                setFieldValue(formElementInterface.formMakerFieldData.fieldName, p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        textInput.setOnFocusChangeListener { view, b ->
            if (!b && required) {
                checkValidations(
                    textInput,
                    errorText,
                    formElementInterface.context.getString(R.string.mobile_error_text)
                )
            }
        }
        addToFormElementMap(formMakerFieldData.fieldName, this)
        if (formElementInterface.formMakerViewModel.formEnable) enableField() else disableField()
        // Removing the key before validating means a queued request is handled only once for this
        // field.
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }
    }

    override fun validateField(): Boolean {
        return if (required) {
            checkValidations(
                textInput, errorText,
                context.getString(R.string.required_field), regex
            )
        } else true
    }

    override fun disableField() {
        textInput.isEnabled = false
    }

    override fun enableField() {
        textInput.isEnabled = true
    }
}
