/*
 * Shows a time field that cannot be typed into; its value comes from a time picker dialog opened
 * by a tap. The constructor fills the field from the view model, wires the click and focus
 * listeners, registers itself in the form element map and then sets its enabled state from the
 * form's flag. A time picked in the dialog goes into the text box and into both of the view
 * model's field-value stores.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.view.View
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.ui.fragment.dialogs.TimePickerDialog
import org.welvoria.school.mvvm.ui.fragment.dialogs.TimePickerInterface
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface

class TimeInputElement(formElementInterface: FormElementInterface) : BaseTextInputElement(formElementInterface) {
    var formMakerFieldData: FormMakerFieldData
    var regex: String? = null

    init {
        formMakerFieldData = formElementInterface.formMakerFieldData
        val color: String = viewModel.baseBarColor
        // Cursor and focus are turned off so no keyboard opens; the click listener is the only way
        // a value gets in.
        formTextInputLay.etFormTextInput.isCursorVisible = false
        formTextInputLay.etFormTextInput.isFocusable = false
        // With no stored value, the hint string is shown as a hint, not as real text.
        if (!getFieldValue(formElementInterface.formMakerFieldData.fieldName).isNullOrEmpty()) {
            // The check reads the field value but the text comes from the select-field value;
            // sendTime below writes the same time to both, so a picked time passes the check and
            // shows the same text.
            formTextInputLay.etFormTextInput.setText(
                viewModel.getSelectFieldValue(
                    formElementInterface.formMakerFieldData.fieldName
                )
            )
        } else formTextInputLay.etFormTextInput.hint = formElementInterface.context.getString(R.string.form_time_input_hint)
        formTextInputLay.etFormTextInput.setOnClickListener {
            TimePickerDialog.newInstance(object : TimePickerInterface {
                override fun sendTime(time: String) {
                    textInput.setText(time)
                    // The two stores are written one after the other; skipping either would let
                    // the emptiness check and the shown text disagree when the element is next
                    // built.
                    formElementInterface.formMakerViewModel.setFieldValue(
                        formElementInterface.formMakerFieldData.fieldName, time
                    )
                    formElementInterface.formMakerViewModel.setSelectFieldValue(
                        formElementInterface.formMakerFieldData.fieldName, time
                    )
                }
            }, color = color).show(formElementInterface.childFragmentManager, "TimePickerDialog")
        }
        textInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Only required fields are checked; regex stays null unless something sets it from
                // outside.
                if (required)
                    checkValidations(
                        textInput, errorText, formElementInterface.context.getString(R.string.required_field), regex
                    )
            }
        }
        addToFormElementMap(formMakerFieldData.fieldName, this)
        // getFormEnable() must not return null here, or the !! throws while the element is being
        // built.
        if (formElementInterface.formMakerViewModel.getFormEnable()!!) enableField() else disableField()
        // A pending entry for this field name is used up: it is removed, then validateField runs
        // at once so any error shows as soon as the element exists.
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }
    }

    override fun validateField(): Boolean {
        // required must be non-null here; a field that is not required always passes.
        return if (required!!) checkValidations(
            textInput, errorText, context.getString(R.string.required_field), regex
        ) else true
    }

    override fun disableField() {
        // Disabling also hides the input with GONE, so it takes no space in the layout.
        formTextInputLay.etFormTextInput.visibility = View.GONE
        formTextInputLay.etFormTextInput.isEnabled = false
    }

    override fun enableField() {
        formTextInputLay.etFormTextInput.visibility = View.VISIBLE
        formTextInputLay.etFormTextInput.isEnabled = true
    }
}
