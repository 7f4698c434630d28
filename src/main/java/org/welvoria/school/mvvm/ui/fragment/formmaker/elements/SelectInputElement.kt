/*
 * Shows a generic read-only select field with a dropdown icon for the empty state and a clear icon
 * once a value exists. The constructor restores the label from the view model or from the raw
 * stored value. A tap opens SearchSelectDialog, and a pick stores the id and the label. Picking or
 * clearing also empties a non-empty linked field and posts an ActionEvent on EventBus. After the
 * listeners are wired, the element registers itself, applies the enable state and runs pending
 * validation, and in module mode it prefixes the default hint with the field title.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import androidx.core.view.isVisible
import org.welvoria.school.R
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.other.enums.FormInputTypes
import org.welvoria.school.mvvm.ui.fragment.dialogs.searchselect.SearchSelectDialog
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface
import org.greenrobot.eventbus.EventBus

class SelectInputElement : BaseTextInputElement {
    lateinit var formMakerFieldData: FormMakerFieldData
    var regex: String? = null

    constructor(formElementInterface: FormElementInterface) : super(formElementInterface) {
        formMakerFieldData = formElementInterface.formMakerFieldData
        getFormTextInputLay().etFormTextInput.isCursorVisible = false
        getFormTextInputLay().etFormTextInput.isFocusable = false
        getFormTextInputLay().etFormTextInput.isFocusableInTouchMode = false
        // The branch below sets both icons, so exactly one of dropdown and clear is visible once
        // it finishes.
        getFormTextInputLay().imvDropBoxIcon.isVisible = true
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName)?.toString()
                .isNullOrEmpty()
        ) {
            getFormTextInputLay().etFormTextInput.setHint(formElementInterface.context.getString(R.string.form_select_input_hint))
            // The text is emptied so the hint shows for a field with no stored value.
            getFormTextInputLay().etFormTextInput.setText("")
            getFormTextInputLay().imvRemoveChoiceIcon.isVisible = false
            getFormTextInputLay().imvDropBoxIcon.isVisible = true

        } else {
            // With a stored value but no saved label, the raw value is shown; for example, a
            // stored id "5" with no label displays "5".
            if (getViewModel().getSelectFieldValue(formElementInterface.formMakerFieldData.fieldName)
                    .isNullOrEmpty()
            ) getFormTextInputLay().etFormTextInput.setText(
                getFieldValue(
                    formElementInterface.formMakerFieldData.fieldName
                ).toString()
            )
            else getFormTextInputLay().etFormTextInput.setText(
                getViewModel().getSelectFieldValue(formElementInterface.formMakerFieldData.fieldName)
            )
            getFormTextInputLay().imvRemoveChoiceIcon.isVisible = true
            getFormTextInputLay().imvDropBoxIcon.isVisible = false
        }
        getFormTextInputLay().etFormTextInput.setOnClickListener {
            // The dialog is keyed by this field's own name, whereas the city picker passes the
            // linked field's numeric id.
            val searchDialog = SearchSelectDialog.newInstance(
                formElementInterface.formMakerFieldData.fieldName,
                formElementInterface.formMakerFieldData
            ) {
                getFormTextInputLay().etFormTextInput.setText(it.text)
                // The id becomes the form value and the text becomes the view model's select
                // value, the same pair the constructor reads back to restore the label.
                setFieldValue(formElementInterface.formMakerFieldData.fieldName, it.id.toString())
                getViewModel().setSelectFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    it.text.toString()
                )

                //property for selecting dependent field
                if (!formElementInterface.formMakerFieldData.linkedField.isNullOrEmpty()) {
                    // Emptying both the form value and the saved label means a picker of either
                    // class here, built later for that field, finds nothing and shows its hint.
                    // The ActionEvent with the SELECT_PROVINCE type and an empty payload then
                    // notifies EventBus subscribers.
                    setFieldValue(formElementInterface.formMakerFieldData.linkedField, "")
                    getViewModel().setSelectFieldValue(
                        formElementInterface.formMakerFieldData.linkedField,
                        ""
                    )
                    EventBus.getDefault().post(
                        ActionEvent(
                            FormInputTypes.SELECT_PROVINCE.value, ""
                        )
                    )
                }

                // After a pick, the clear icon replaces the dropdown icon.
                getFormTextInputLay().imvDropBoxIcon.isVisible = false
                getFormTextInputLay().imvRemoveChoiceIcon.isVisible = true

            }
            searchDialog.show(formElementInterface.childFragmentManager, "SearchSelectDialog")

        }
        // Undoes a selection: the icons return to the empty state, and this field's text, id and
        // label are emptied before the linked field is reset.
        getFormTextInputLay().imvRemoveChoiceIcon.setOnClickListener {
            getFormTextInputLay().imvRemoveChoiceIcon.isVisible = false
            getFormTextInputLay().imvDropBoxIcon.isVisible = true
            getFormTextInputLay().etFormTextInput.setText("")
            setFieldValue(formElementInterface.formMakerFieldData.fieldName, "")
            getViewModel().setSelectFieldValue(
                formElementInterface.formMakerFieldData.fieldName,
                ""
            )

            //property for selecting dependent field
            setFieldValue(formElementInterface.formMakerFieldData.linkedField, "")
            // The linked label reset and the event are sent only when a linked field name exists,
            // matching the selection path.
            if (!formElementInterface.formMakerFieldData.linkedField.isNullOrEmpty()) {
                getViewModel().setSelectFieldValue(
                    formElementInterface.formMakerFieldData.linkedField,
                    ""
                )
                EventBus.getDefault().post(
                    ActionEvent(
                        FormInputTypes.SELECT_PROVINCE.value, ""
                    )
                )
            }
        }
        // A required-field check runs when focus leaves the input; optional fields are not checked
        // here.
        getTextInput().setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && getRequired()) {
                checkValidations(
                    getTextInput(),
                    getErrorText(),
                    formElementInterface.context.getString(R.string.required_field),
                    regex
                )
            }
        }
        // Registers this element under its field name so the form can reach it.
        addToFormElementMap(formMakerFieldData.fieldName, this)
        if (formElementInterface.formMakerViewModel.getFormEnable()) enableField()
        else disableField()
        // Any pending validation entry for this field is consumed here, so it causes exactly one
        // validation at construction.
        if (getViewModel().getFormElementValidationMap()
                .containsKey(formMakerFieldData.fieldName)
        ) {
            getViewModel().getFormElementValidationMap().remove(formMakerFieldData.fieldName)
            validateField()
        }
        // Runs last, after the hint has been set. The equality check limits the change to the
        // default hint, which is set only when no value is stored.
        if (formElementInterface.moduleMode) {
            if (getFormTextInputLay().etFormTextInput.hint.toString() == formElementInterface.context.getString(
                    R.string.form_select_input_hint
                )
            )
                // For example, a title "Grade" gives a hint of "Grade" followed by a space and the
                // default hint text.
                getFormTextInputLay().etFormTextInput.setHint(formElementInterface.formMakerFieldData.title + " " + formElementInterface.context.getString(R.string.form_select_input_hint))

        }


    }

    /**
     * Required fields return the checkValidations result. Other fields return true without
     * checking regex.
     */
    override fun validateField(): Boolean {
        if (getRequired()) return checkValidations(
            getTextInput(),
            getErrorText(),
            getContext().getString(R.string.required_field),
            regex
        )
        return true
    }

    /**
     * Only the text input is toggled, so a disabled field cannot open the dialog.
     */
    override fun disableField() {
        getFormTextInputLay().etFormTextInput.isEnabled = false
    }

    override fun enableField() {
        getFormTextInputLay().etFormTextInput.isEnabled = true
    }
}
