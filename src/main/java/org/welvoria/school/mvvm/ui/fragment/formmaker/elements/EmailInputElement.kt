/*
 * Shows a text field for an email address. It checks the input against a fixed pattern on every
 * edit and again when focus leaves, and copies each edit straight into the stored field value.
 * Init sets the pattern and hint, attaches the watchers, registers the element, applies the form's
 * enabled state and runs any pending validation.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.text.Editable
import android.text.TextWatcher

import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface

class EmailInputElement(formElementInterface: FormElementInterface) :
    BaseTextInputElement(formElementInterface) {
    lateinit var formMakerFieldData: FormMakerFieldData
    var regex: String? = null

    /**
     * A required field is checked with the required-field message. An optional one passes when it
     * is empty; otherwise it must match the pattern, and a mismatch shows the email error text.
     */
    override fun validateField(): Boolean {
        return if (required) {
            val errorMessage = context.getString(R.string.required_field)
            checkValidations(textInput, errorText, errorMessage, regex)
        } else {
            textInput.text.isNullOrEmpty() || checkValidations(
                textInput,
                errorText,
                context.getString(R.string.email_error_text),
                regex
            )
        }
    }

    override fun disableField() {
        textInput.isEnabled = false
    }

    override fun enableField() {
        textInput.isEnabled = true
    }


    init {
        formMakerFieldData = formElementInterface.formMakerFieldData
        // The pattern is word characters, "@", one label of letters, digits, "_" or "-", a dot,
        // then 2 to 6 letters.
        regex = "\\w+@[a-zA-Z0-9_-]+?\\.[a-zA-Z]{2,6}"

        // The placeholder is set as a hint, so it is never stored as the
        // field value.
        formTextInputLay.etFormTextInput.hint = formElementInterface.context.getString(R.string.form_email_input_hint)
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every change is validated first and then stored, so an address that fails the
            // pattern is still written to the field value.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkValidations(
                    textInput,
                    errorText,
                    formElementInterface.context.getString(R.string.email_error_text),
                    regex
                )
                setFieldValue(formElementInterface.formMakerFieldData.fieldName, p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // Leaving the field re-checks the pattern whether or not the field is required.
        textInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkValidations(
                    textInput,
                    errorText,
                    formElementInterface.context.getString(R.string.email_error_text),
                    regex
                )
            }
        }

        addToFormElementMap(formMakerFieldData.fieldName, this)

        if (formElementInterface.formMakerViewModel.formEnable)
            enableField()
        else
            disableField()

        // A pending entry in the validation map is removed and validation runs once, so errors
        // show right after the element is built.
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }
    }

}
