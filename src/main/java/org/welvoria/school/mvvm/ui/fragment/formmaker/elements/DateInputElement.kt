/*
 * Shows a date field whose text box opens a Persian-calendar picker instead of a keyboard, and
 * stores the chosen date as year, month and day joined by "/". Init works out the allowed year
 * range, restores or clears the saved value, and wires the click, blur and selection handlers. It
 * then registers the element and applies the form's enabled state. A stored value is trusted only
 * when it splits into exactly three parts; anything else is wiped to an empty string both on
 * screen and in the field.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.view.View

import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar

import org.welvoria.school.R
import org.welvoria.school.controller.utils.getPDateTwoDigitFormat
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.other.enums.FormProperties
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface

class DateInputElement(formElementInterface: FormElementInterface) :
    BaseTextInputElement(formElementInterface) {

    var regex: String? = null
    lateinit var formMakerFieldData: FormMakerFieldData
    lateinit var dateDelimiter: String
    lateinit var minDate: String
    lateinit var maxDate: String
    var minYear: Int = 0
    var maxYear: Int = 0
    private lateinit var calendar: PersianCalendar


    /**
     * Only a required field is checked, using the required-field message; an optional date always
     * passes, even when it is empty.
     */
    override fun validateField(): Boolean {
        return if (required) {
            val errorMessage = context.getString(R.string.required_field)
            checkValidations(textInput, errorText, errorMessage, regex)
        } else {
            true
        }
    }

    /**
     * Disabling hides the input outright rather than only greying it out, so no date can be
     * picked.
     */
    override fun disableField() {
        formTextInputLay.etFormTextInput.visibility = View.GONE
        formTextInputLay.etFormTextInput.setEnabled(false)
    }

    override fun enableField() {
        formTextInputLay.etFormTextInput.visibility = View.VISIBLE
        formTextInputLay.etFormTextInput.setEnabled(true)
    }


    init {
        formMakerFieldData = formElementInterface.formMakerFieldData
        dateDelimiter = "/"
        minDate = ""
        maxDate = ""
        calendar = PersianCalendar()
        // Default bounds run from 100 years before today to 10 years after, on today's month and
        // day. For a current year of N, the picker allows years N-100 to N+10 unless properties
        // override them.
        minDate = getPDateTwoDigitFormat(
            dateDelimiter,
            "${calendar.persianYear - 100}$dateDelimiter${calendar.persianMonth}$dateDelimiter${calendar.persianDay}"
        )
        maxDate = getPDateTwoDigitFormat(
            dateDelimiter,
            "${calendar.persianYear + 10}$dateDelimiter${calendar.persianMonth}$dateDelimiter${calendar.persianDay}"
        )


        minDate = getProperty(FormProperties.MIN_DATE.value, minDate)
        maxDate = getProperty(FormProperties.MAX_DATE.value, maxDate)

        // Only the year part of each bound reaches the picker, so month and day are dropped. A
        // MIN_DATE or MAX_DATE whose first part is not a number makes toInt throw.
        minYear = minDate.split(dateDelimiter)[0].toInt()
        maxYear = maxDate.split(dateDelimiter)[0].toInt()

        // The box is made non-editable and non-focusable so tapping it brings up no keyboard; the
        // click listener below drives input instead. enableField further down turns the box back
        // on when the form is enabled.
        formTextInputLay.etFormTextInput.setCursorVisible(false)
        formTextInputLay.etFormTextInput.setFocusable(false)
        formTextInputLay.etFormTextInput.setFocusableInTouchMode(false)
        formTextInputLay.etFormTextInput.setEnabled(false)
        formTextInputLay.etFormTextInput.setClickable(false)
        formTextInputLay.etFormTextInput.hint = formElementInterface.context.getString(R.string.form_date_input_hint)
        // A saved value with exactly three parts is shown as is. Any other non-null value is
        // cleared both on screen and in the stored field, with the title, or the default hint when
        // there is no title, as the hint. A null value leaves everything untouched.
        val savedDate = getFieldValue(formMakerFieldData.fieldName)
        savedDate?.let {
            if (it.split(dateDelimiter).size == 3)
                textInput.setText(it)
            else {
                textInput.hint =
                    if (formMakerFieldData.title.isNullOrEmpty()) {
                        formElementInterface.context.getString(
                            R.string.form_date_input_hint
                        )
                    } else {
                        formMakerFieldData.title
                    }
                textInput.setText("")
                setFieldValue(formMakerFieldData.fieldName, "")
            }
        }
        formTextInputLay.etFormTextInput.setOnClickListener {
            // The picker opens on today unless a valid three-part saved date exists; the parts of
            // that date must be numeric, or toInt throws.
            val calendar = PersianCalendar()
            val savedDate = getFieldValue(formMakerFieldData.fieldName)
            savedDate?.let {
                val list = it.split(dateDelimiter)
                if (list.size == 3) {
                    calendar.setPersianDate(
                        list[0].toInt(),
                        list[1].toInt(),
                        list[2].toInt()
                    )
                } else {
                    textInput.hint =
                        if (formMakerFieldData.title.isNullOrEmpty()) {
                            formElementInterface.context.getString(
                                R.string.form_date_input_hint
                            )
                        } else {
                            formMakerFieldData.title
                        }
                    textInput.setText("")
                    setFieldValue(formMakerFieldData.fieldName, "")
                }
            }
            val datePickerDialog = PersianDatePickerDialog(context)

                .setInitDate(calendar, true)
                .setTodayButtonVisible(true)
                .setShowInBottomSheet(true)
                .setMinYear(minYear)

                .setMaxYear(maxYear)
                .setListener(object : Listener {
                    override fun onDateSelected(persianCalendar: PersianCalendar?) {
                        persianCalendar?.let {
                            val strDateYear = persianCalendar.persianYear
                            val strDateMonth = persianCalendar.persianMonth
                            val strDateDay = persianCalendar.persianDay
                            val strDate =
                                "$strDateYear$dateDelimiter$strDateMonth$dateDelimiter$strDateDay"
                            // The raw year/month/day string goes through getPDateTwoDigitFormat
                            // before it is both shown and stored, so the text and the stored value
                            // match.
                            val finalStrDate = getPDateTwoDigitFormat(dateDelimiter, strDate)
                            textInput.setText(finalStrDate)
                            setFieldValue(
                                formMakerFieldData.fieldName,
                                finalStrDate
                            )
                        }
                    }

                    override fun onDismissed() {

                    }

                })
            datePickerDialog.show()

        }
        // Losing focus re-runs the required check, but only for required fields.
        textInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && required) {
                checkValidations(
                    textInput,
                    errorText,
                    formElementInterface.context.getString(R.string.required_field),
                    regex
                )
            }
        }
        addToFormElementMap(formMakerFieldData.fieldName, this)

        // Applied after all listeners are set; a disabled field is hidden and cannot be tapped, so
        // the picker cannot open.
        if (formElementInterface.formMakerViewModel.formEnable)
            enableField()
        else
            disableField()

        // An entry for this field in the view model's validation map is consumed here and
        // validation runs once, so its error text shows as soon as the element is built.
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }

        // In module mode, the field title replaces the placeholder hint while the input is empty.
        if (formElementInterface.moduleMode) {
            val title =
                if (formMakerFieldData.title.isNullOrEmpty()) {
                    formElementInterface.context.getString(
                        R.string.form_date_input_hint
                    )
                } else {
                    formMakerFieldData.title
                }
            val viewText = formTextInputLay.etFormTextInput.text.toString()
            // Text equal to the default date hint also counts as empty.
            if (viewText.isEmpty() || viewText == formElementInterface.context.getString(R.string.form_date_input_hint)) {
                formTextInputLay.etFormTextInput.hint = title
            }
        }
    }
}
