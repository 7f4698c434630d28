/*
 * Adds value binding and type-specific validation to the inherited text input. Init fills the
 * EditText from the stored field value, or shows a generic hint when there is none. It then
 * validates and stores on each edit, and re-checks required fields when focus leaves.
 * validateField picks a check from the required flag and inputType: national code, a number with
 * optional bounds, or the generic required check. Registration, enabling and pending-validation
 * handling follow the same order as in the text-area element, and module mode finally replaces the
 * hint with the field title.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.text.Editable
import android.text.TextWatcher
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.other.enums.FormInputTypes
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface

class TextInputElement(formElementInterface: FormElementInterface) :
    BaseTextInputElement(formElementInterface) {

    var regex: String? = null
    var formMakerFieldData: FormMakerFieldData = formElementInterface.formMakerFieldData

    init {
        // The text is set before the watcher exists, so filling a stored value neither validates
        // nor writes it back.
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName)
                .isNullOrEmpty().not()
        ) {
            textInput.setText(
                getFieldValue(
                    formElementInterface.formMakerFieldData.fieldName
                ) as CharSequence
            )
        } else {
            textInput.hint = formElementInterface.context.getString(R.string.form_text_input_hint)
        }
        textInput.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the full type-based validateField, unlike the focus listener below, then
                // stores the text.
                validateField()

                setFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    s.toString(),
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // On losing focus only required fields are checked, and always with the generic
        // checkValidations, whatever the input type.
        textInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not() && required) {

                checkValidations(
                    textInput,
                    errorText,
                    formElementInterface.context.getString(R.string.required_field),
                    regex
                )
            }
        }

        addToFormElementMap(this.formMakerFieldData.fieldName, this)

        if (formElementInterface.formMakerViewModel.formEnable) {
            enableField()
        } else {
            disableField()
        }

        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }

        // Runs last so in module mode the title wins over both the generic hint and any earlier
        // hint.
        if (formElementInterface.moduleMode) {
            textInput.hint = formElementInterface.formMakerFieldData.title
        }

    }

    /**
     * Example: required NUMBER with no minNumber or maxNumber uses checkValidations; optional
     * NUMBER with only minNumber set uses checkMinAndMax.
     */
    override fun validateField(): Boolean {

        if (required) {

            return if (inputType == FormInputTypes.NATIONAL_CODE.value) {
                checkNationalCode(
                    textInput,
                    errorText,
                    context.getString(R.string.required_field),
                    context.getString(R.string.national_code_invalid)
                )
            } else if (inputType == FormInputTypes.NUMBER.value) {
                if (minNumber != null || maxNumber != null) {
                    checkMinAndMax(
                        textInput,
                        errorText,
                        context.getString(R.string.number_wrong),
                        minNumber,
                        maxNumber
                    )
                } else {
                    checkValidations(
                        textInput,
                        errorText,
                        context.getString(R.string.required_field),
                        regex
                    )
                }
            } else {

                checkValidations(
                    textInput,
                    errorText,
                    context.getString(R.string.required_field),
                    regex
                )
            }
        } else {

            if (inputType == FormInputTypes.NATIONAL_CODE.value) {
                // An empty optional national code passes without any check; only typed text is
                // verified.
                if (textInput.text.isNotEmpty()) {
                    return checkNationalCode(
                        textInput,
                        errorText,
                        context.getString(R.string.required_field),
                        context.getString(R.string.national_code_invalid)
                    )
                } else {
                    return true
                }

            } else if (inputType == FormInputTypes.NUMBER.value) {

                // Bounds are checked only when at least one of minNumber and maxNumber is given;
                // with neither, an optional number always passes.
                return if (minNumber != null || maxNumber != null) {
                    checkMinAndMax(
                        textInput,
                        errorText,
                        context.getString(R.string.number_wrong),
                        minNumber,
                        maxNumber
                    )
                } else {
                    true
                }
            }
        }

        // Reached only by optional fields whose type is neither national code nor number; these
        // always pass.
        return true
    }

    override fun disableField() {
        textInput.isEnabled = false
    }

    override fun enableField() {
        textInput.isEnabled = true
    }

}
