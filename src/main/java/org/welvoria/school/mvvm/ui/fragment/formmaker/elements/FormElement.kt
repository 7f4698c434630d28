/*
 * Base class for dynamic form fields. Subclasses build the views, and this class sends field
 * values, files and errors to the shared form view model reached through formElementInterface.
 * Each validator ends every path in showError or hideError. These add or remove this field's name
 * in the view model's error map, so the map reflects each field's latest check. getProperty
 * supplies per-field settings, and getLocal reads the app-wide language string from Hilt.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import org.welvoria.school.controller.extention.setFont
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerData
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface

abstract class FormElement(private val formElementInterface: FormElementInterface) {

    //abstract methods
    abstract fun validateField(): Boolean

    abstract fun enableField()

    abstract fun disableField()

    /**
     * Scans every property without stopping, so when ids repeat the last match wins. A missing,
     * null or empty value returns defaultValue.
     */
    fun getProperty(propertyName: String, defaultValue: String): String {
        var property: String? = ""
        for (p in formElementInterface.formMakerFieldData.properties) {
            if (p.id == propertyName) {
                property = p.value
            }
        }
        return if (!property.isNullOrEmpty()) property else defaultValue
    }

    fun setFont(view: View, font: String) {
        view.setFont(font, view)
    }

    fun addToParent(view: View) {
        formElementInterface.parentView.addView(view)
    }

    fun addToFormElementMap(fieldName: String, formElement: FormElement) {
        formElementInterface.formMakerViewModel.addToFormElementMap(fieldName, formElement)
    }

    fun addToFormElementViewMap(fieldName: String, formElementView: View) {
        formElementInterface.formMakerViewModel.addToFormElementViewMap(fieldName, formElementView)
    }

    fun setFieldValue(fieldName: String, fieldValue: Any) {
        formElementInterface.formMakerViewModel.setFieldValue(fieldName, fieldValue)
    }

    fun getFieldValue(fieldName: String): String? {
        // Reads the stored value as Any? and applies toString, so non-string values come back in
        // string form and an absent value stays null.
        return formElementInterface.formMakerViewModel.getFieldValue<Any?>(fieldName)?.toString()
    }

    fun setFieldFile(fieldName: String, fieldFile: FilePickerData?) {
        formElementInterface.formMakerViewModel.setFieldFile(fieldName, fieldFile)
    }

    fun getFieldFile(fieldName: String): FilePickerData? {
        return formElementInterface.formMakerViewModel.getFieldFile(fieldName)
    }

    fun setFieldPrevFileName(fieldName: String, prevFileName: String) {
        formElementInterface.formMakerViewModel.setFieldPrevFileName(fieldName, prevFileName)
    }

    fun removeFieldFile(fieldName: String) {
        formElementInterface.formMakerViewModel.removeFieldFile(fieldName)
    }

    fun checkValidations(
        editTextView: EditText,
        errorTextView: TextView,
        errorText: String = "",
        regex: String? = null
    ): Boolean {
        // The regex runs first and uses find, so an unanchored pattern passes if any substring
        // fits. Both failures show the same errorText.
        if (!regex.isNullOrEmpty() && !checkRegex(regex, editTextView.text.toString())) {
            showError(errorTextView, errorText)
            return false
        }
        // Reached only after the regex passes or is absent, so empty text fails here even if the
        // pattern would accept it.
        if (!checkNotEmpty(editTextView.text.toString())) {
            showError(errorTextView, errorText)
            return false
        }
        hideError(errorTextView)
        return true
    }

    fun checkNationalCode(
        editTextView: EditText,
        errorTextView: TextView,
        emptyErrorText: String = "",
        nationalCodeErrorText: String = ""
    ): Boolean {
        if (!checkNotEmpty(editTextView.text.toString())) {
            showError(errorTextView, emptyErrorText)
            return false
        }
        val nationalCode = editTextView.text.toString()
        // Any length other than ten fails with nationalCodeErrorText, not the empty message.
        if (nationalCode.length == 10) {
            when (nationalCode) {
                "8888888888",
                "2222222222",
                "9999999999",
                "3333333333",
                "4444444444",
                "5555555555",
                "6666666666",
                "0000000000",
                "7777777777",
                "1111111111" -> {
                    showError(errorTextView, nationalCodeErrorText)
                    return false
                }

                else -> {
                    val controlDigit = Character.getNumericValue(nationalCode[9])

                    // weighted sum of the first nine digits, weights 10 down to 2
                    val sum = nationalCode.take(9).mapIndexed { index, char ->
                        Character.getNumericValue(char) * (10 - index)
                    }.sum()

                    // Example for 1234567891: the sum is 1*10+2*9+...+9*2 = 210, and 210 % 11 = 1,
                    // so the last digit must be 1 and the code passes.
                    val remainder = sum % 11

                    // Remainder 0 needs a last digit of 0 and remainder 1 needs 1. Any remainder
                    // from 2 to 10 needs 11 minus it, e.g. remainder 4 needs 7.
                    if ((remainder == 0 && remainder == controlDigit) ||
                        (remainder == 1 && controlDigit == 1) ||
                        (remainder > 1 && controlDigit == 11 - remainder)
                    ) {
                        hideError(errorTextView)
                        return true
                    } else {
                        showError(errorTextView, nationalCodeErrorText)
                        return false
                    }
                }
            }
        } else {
            showError(errorTextView, nationalCodeErrorText)
            return false
        }
    }

    fun checkMinAndMax(
        editTextView: EditText,
        errorTextView: TextView,
        emptyErrorText: String = "",
        minNumber: Int? = null,
        maxNumber: Int? = null
    ): Boolean {
        if (!checkNotEmpty(editTextView.text.toString())) {
            showError(errorTextView, emptyErrorText)
            return false
        }
        // Text that does not parse as an Int, including values outside Int range, is handled like
        // an empty field and shows emptyErrorText.
        val number = editTextView.text.toString().toIntOrNull()
        if (number != null) {
            var finalErrorText = ""
            // Bounds are inclusive, so a number equal to a bound passes. A null bound is skipped.
            if (maxNumber != null && number > maxNumber) {
                finalErrorText +=
                    "عددی کمتر از $maxNumber "
            }
            if (minNumber != null && number < minNumber) {
                // The joining phrase appears only when both bounds fail at once, which requires
                // minNumber greater than maxNumber.
                finalErrorText += if (finalErrorText.isNotEmpty()) " و بیشتر " else "عددی بیشتر از "
                finalErrorText += "$minNumber "
            }
            if (finalErrorText.isNotEmpty()) {
                finalErrorText += "وارد کنید."
                showError(errorTextView, finalErrorText)
                return false
            }
            hideError(errorTextView)
            return true
        } else {
            showError(errorTextView, emptyErrorText)
            return false
        }
    }

    private fun checkNotEmpty(text: String): Boolean {
        return text.isNotEmpty()
    }

    fun checkRegex(pattern: String, text: String): Boolean {
        // Compiles the pattern on each call. An invalid pattern makes Regex throw instead of
        // returning false.
        return Regex(pattern).find(text) != null
    }

    fun hideError(view: View) {
        removeFromErrors()
        view.visibility = View.GONE
    }

    fun showError(textView: TextView, errorText: String = "") {
        addToErrors()
        textView.visibility = View.VISIBLE
        textView.text = errorText
    }

    private fun addToErrors() {
        // The key is this element's own field name, whatever view shows the error, and the value
        // is always false. Presence of the key alone marks the field as failing, and hideError
        // removes it.
        formElementInterface.formMakerViewModel.fieldNameValueErrors.put(
            formElementInterface.formMakerFieldData.fieldName,
            false
        )
    }

    private fun removeFromErrors() {
        formElementInterface.formMakerViewModel.fieldNameValueErrors.remove(
            formElementInterface.formMakerFieldData.fieldName
        )
    }

    fun getLocal(appContext: Context): String {
        // Resolves the Hilt entry point from the application behind appContext and returns the
        // string bound under the LocalLanguage name.
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            GetDefaultLocal::class.java
        )
        return entryPoint.getLocal()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GetDefaultLocal {
        @Named("LocalLanguage")
        fun getLocal(): String
    }
}
