/*
 * Builds a numeric price field for a dynamic form that reformats its text as the user types but
 * stores the value without separators. A saved value is restored, or a hint is shown when there is
 * none. This happens before the watcher is attached, so restoring a value neither reformats nor
 * stores it. On each change the watcher parses the text, rewrites it formatted and records the
 * separator-free text under the field name. The focus listener runs the required check when focus
 * leaves.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface
import org.welvoria.school.mvvm.util.Reformating

class PriceInputElement(formElementInterface: FormElementInterface) :
    BaseTextInputElement(formElementInterface) {


    /**
     * With no pattern set, the focus check passes null as the regex.
     */
    var regex: String? = null
    var parentView: ViewGroup = formElementInterface.parentView
    var lifeCycleOwner: LifecycleOwner = formElementInterface.lifecycleOwner
    var formMakerFieldData: FormMakerFieldData = formElementInterface.formMakerFieldData

    init {


        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName).isNullOrEmpty())
            textInput.hint =
                formElementInterface.context.getString(R.string.form_text_input_hint)
        else
            textInput.setText(
                getFieldValue(
                    formElementInterface.formMakerFieldData.fieldName
                )
            )
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateField()
                // The watcher detaches while rewriting, because setText would otherwise call
                // onTextChanged again for the formatted text and loop.
                textInput.removeTextChangedListener(this)
                // the Arabic thousands separator is stripped before parsing
                val number = s.toString().replace("٬", "").toLongOrNull()
                // Empty or non-numeric text parses to null and is left as typed. After a rewrite
                // the cursor is moved to the end of the formatted text.
                if (number != null) {
                    val formattedText = Reformating.priceFormatWithConvert(number)
                    textInput.setText(formattedText)
                    textInput.setSelection(formattedText.length)
                }
                textInput.addTextChangedListener(this)
                // The stored value has separators removed, so it does not depend on how the text
                // is formatted for display.
                setFieldValue(formElementInterface.formMakerFieldData.fieldName, s.toString().replace("٬",""))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        textInput.setOnFocusChangeListener { view, b ->
            if (!b && required) {
                checkValidations(
                    textInput,
                    errorText,
                    formElementInterface.context.getString(R.string.required_field),
                    regex
                )
            }
        }
        addToFormElementMap(formMakerFieldData.fieldName, this)
        if (formElementInterface.formMakerViewModel.formEnable) enableField() else disableField()
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }
        // This runs last, so in module mode the field title replaces whichever hint was set above.
        if (formElementInterface.moduleMode)
            textInput.hint = formElementInterface.formMakerFieldData.title
    }

    override fun disableField() {
        textInput.isEnabled = false
    }

    override fun enableField() {
        textInput.isEnabled = true
    }

    /**
     * Always reports valid; the required check for this element runs only in the focus listener.
     */
    override fun validateField(): Boolean {
        return true

    }
}
