/*
 * Shows a read-only city picker whose list depends on a numeric id held in another form field.
 * Typing is blocked, and a tap either opens CitySearchSelect for that id or, when the id is
 * missing or not an integer, shows a Balloon tooltip on the input. A pick stores the item id as
 * the field value and its text as the view model's select value, the pair read back to restore the
 * label. Construction ends by registering the element, applying the form's enable state and
 * running any pending validation.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.ui.fragment.dialogs.searchselect.CitySearchSelect
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface

class SelectCityFormInputElement : BaseTextInputElement {
    lateinit var formMakerFieldData: FormMakerFieldData
    /**
     * Passed to checkValidations on focus loss and in validateField; it stays null unless set from
     * outside this class.
     */
    var regex: String? = null

    constructor(formElementInterface: FormElementInterface) : super(formElementInterface) {
        formMakerFieldData = formElementInterface.formMakerFieldData

        // With cursor and focus off the input cannot be typed into, so the click listener is the
        // only way to change the value.
        getFormTextInputLay().etFormTextInput.isCursorVisible = false
        getFormTextInputLay().etFormTextInput.isFocusable = false
        getFormTextInputLay().etFormTextInput.isFocusableInTouchMode = false
        // With no stored id the hint string is shown as a hint; otherwise the saved display text
        // is restored from the view model.
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName)?.toString().isNullOrEmpty()) {
            if (getViewModel().getSelectFieldValue(formElementInterface.formMakerFieldData.fieldName).isNullOrEmpty()) getFormTextInputLay().etFormTextInput.hint =
                formElementInterface.context.getString(R.string.form_select_input_hint)
            else getFormTextInputLay().etFormTextInput.setText(
                getViewModel().getSelectFieldValue(formElementInterface.formMakerFieldData.fieldName)
            )
        } else getFormTextInputLay().etFormTextInput.setText(
            getViewModel().getSelectFieldValue(formElementInterface.formMakerFieldData.fieldName)
        )
        getFormTextInputLay().etFormTextInput.setOnClickListener {
            // The linked field holds the selected province id; cities can only be listed once it is set
            getFieldValue(formMakerFieldData.linkedField).toString().toIntOrNull()?.let {
                // For example, a linked value of "12" parses to 12 and the dialog gets "12". A
                // null value becomes the text "null" and an empty value stays empty, so both fail
                // toIntOrNull and fall through to the balloon.
                val searchDialog =
                    CitySearchSelect.newInstance(it.toString(), formElementInterface.formMakerFieldData) {
                        getFormTextInputLay().etFormTextInput.setText(it.text)
                        // The id goes into the form values and the display text goes to the view
                        // model, so the label can be restored later without looking the id up
                        // again.
                        setFieldValue(
                            formElementInterface.formMakerFieldData.fieldName,
                            it.id.toString()
                        )
                        getViewModel().setSelectFieldValue(
                            formElementInterface.formMakerFieldData.fieldName,
                            it.text.toString()
                        )
                    }
                searchDialog.show(
                    formElementInterface.childFragmentManager,
                    "SearchSelectDialog"
                )
            } ?: run {
                // A new balloon is built on each tap that finds no linked id.
                val builder = Balloon.Builder(context)
                builder.setArrowSize(10)
                builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                builder.setWidth(Int.MIN_VALUE)
                builder.setHeight(Int.MIN_VALUE)
                builder.setCornerRadius(15f)
                builder.setMarginRight(15)
                builder.setMarginLeft(15)
                builder.setAlpha(0.9f)
                // The duration is in milliseconds, so the tooltip closes by itself after seven
                // seconds.
                builder.autoDismissDuration = 7000L
                // Color.parseColor throws IllegalArgumentException for text it cannot parse. White
                // is used when getColor() gives null.
                if (getColor() != null) builder.backgroundColor = Color.parseColor(getColor())
                else builder.setBackgroundColorResource(R.color.white)
                builder.setBalloonAnimation(BalloonAnimation.FADE)
                builder.setText(formElementInterface.context.getString(R.string.select_province_first))
                builder.setTextColor(ContextCompat.getColor(getContext(), R.color.white))
                builder.setPadding(5)
                // Ties the balloon to the form's lifecycle owner, so it is dismissed when that
                // owner is destroyed.
                builder.setLifecycleOwner(formElementInterface.lifecycleOwner)
                val balloon = builder.build()

                balloon.show(getFormTextInputLay().etFormTextInput)
            }
        }
        // Only required fields are checked here, and only when focus leaves the input.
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
        // A validation entry for this field is removed before validateField runs, so each entry
        // triggers one validation, at construction.
        if (getViewModel().getFormElementValidationMap()
                .containsKey(formMakerFieldData.fieldName)
        ) {
            getViewModel().getFormElementValidationMap().remove(formMakerFieldData.fieldName)
            validateField()
        }

    }

    /**
     * Required fields return the checkValidations result. Other fields return true without any
     * check, so regex is not applied to them.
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
     * Only the input's enabled flag changes. A disabled view delivers no clicks, so neither the
     * dialog nor the balloon can open.
     */
    override fun disableField() {
        getFormTextInputLay().etFormTextInput.isEnabled = false
    }

    override fun enableField() {
        getFormTextInputLay().etFormTextInput.isEnabled = true
    }
}
