/*
 * Shows a label, a read-only value and a button that fetches the value from a configured template
 * API, then stores the result as the form field's value. Construction reads settings from the
 * field properties and registers a LiveData under the field name in the view model. It observes
 * that LiveData so loading, success and error results update the view. A click serializes the view
 * model's field values to JSON and passes them, with the api property and field name, to
 * relTextCallApi. Finally the inflated layout replaces whatever the parent view held.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.RelTextFormElementBinding
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.mvvm.other.enums.FormProperties
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

class RelTextFormElement(formElementInterface: FormElementInterface) :
    FormElement(formElementInterface) {


    var context: Context =
        formElementInterface.context

    var parentView: ViewGroup = formElementInterface.parentView

    var viewModel: FormMakerViewModel = formElementInterface.formMakerViewModel
    var lifeCycleOwner: LifecycleOwner =
        formElementInterface.lifecycleOwner

    private var fontFamily: String = FontFamily.Default.value
    private var fontColor: Int
    private var textFontColor: Int

    private var fontSize: Int = 16
    private var maxLength = 50
    private var maxLines = 1
    private var hintText = ""
    private var color: String? = null
    val inflater: LayoutInflater = LayoutInflater.from(formElementInterface.context)
    val layout: RelTextFormElementBinding =
        RelTextFormElementBinding.inflate(inflater, parentView, false)

    private var defaultText: String
    private var btnText: String
    private var api: String
    private var required: Boolean
    private var minNumber: Int?
    private var maxNumber: Int?


    init {
        // The LiveData is stored under the field name before the observer below looks it up by the
        // same key, so that lookup finds this instance.
        val mutableLiveData = MutableLiveData<Resource<JsonElement>>()
        viewModel.relTextElement[formElementInterface.formMakerFieldData.fieldName] =
            mutableLiveData

        fontFamily = getProperty(
            FormProperties.FONT_FAMILY.value,
            FontFamily.Default.value
        )
        defaultText = getProperty(FormProperties.DEFAULT_TEXT.value, "")
        btnText = getProperty(
            FormProperties.REL_BUTTON_TEXT.value,
            context.getString(R.string.calculationFormBtn)
        )
        api = getProperty(FormProperties.Api.value, "")

        fontColor =
            ContextCompat.getColor(
                formElementInterface.context,
                R.color.grey_800
            )
        textFontColor =
            ContextCompat.getColor(
                formElementInterface.context,
                R.color.grey_600
            )
        // The property is parsed with toInt, so a non-numeric value throws here. The current 50 is
        // passed as the fallback text.
        maxLength = getProperty(
            FormProperties.MAX_LENGTH.value,
            maxLength.toString()
        ).toInt()
        hintText = getProperty(FormProperties.PLACE_HOLDER.value, "")



        // required is true only when the property equals the compared string exactly. The fallback
        // given never matches, so a missing property leaves the field optional.
        required =
            getProperty(FormProperties.REQUIRED.value, "8") == "7"
        // toIntOrNull turns an empty or non-numeric property into null instead of throwing.
        minNumber = getProperty(FormProperties.MIN_NUMBER.value, "").toIntOrNull()
        maxNumber = getProperty(FormProperties.MAX_NUMBER.value, "").toIntOrNull()

        if (required)
            layout.tvStarField.visibility = View.VISIBLE

        setFont(
            layout.tvDefaultText,
            fontFamily
        )
        layout.tvDefaultText.setTextColor(textFontColor)

        // A null or empty title hides the label row and clears its text.
        if (formElementInterface.formMakerFieldData.title.isNullOrEmpty()) {
            layout.llLabelCnt.visibility = View.GONE
            layout.tvFormLabel.text = ""
        } else {
            layout.llLabelCnt.visibility = View.VISIBLE
            layout.tvFormLabel.text =
                formElementInterface.formMakerFieldData.title
        }
        layout.btnRelText.text = btnText
        // A stored value wins over the default text, even when it is an empty string. Only a null
        // falls back to defaultText.
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName) != null) {
            layout.tvDefaultText.text = getFieldValue(
                formElementInterface.formMakerFieldData.fieldName
            )
        } else {
            layout.tvDefaultText.text = defaultText
        }
        // Each click first hides the previous error. When the api property is empty, nothing is
        // requested.
        layout.btnRelText.setOnClickListener {
            layout.tvFormTextInputError.visibility = View.GONE
            if (api.isNotEmpty()) {
                // The payload is the view model's whole fieldNameValue collection, so the request
                // reflects the form state at click time.
                val jsonData = Gson().toJson(viewModel.fieldNameValue)
                viewModel.relTextCallApi(
                    MApp.appUtils().createTemplateApi(
                        api, 0, jsonData,
                        null
                    ), formElementInterface.formMakerFieldData.fieldName
                )
            }
        }
        // The observation is tied to lifeCycleOwner, so LiveData stops delivering updates once
        // that owner is destroyed.
        viewModel.relTextElement[formElementInterface.formMakerFieldData.fieldName]?.observe(
            lifeCycleOwner
        ) {
            if (it is Resource.Loading) {
                loadingState()
            } else if (it is Resource.Success) {
                successState()
                // On success the returned JSON element is shown as a string and also saved as this
                // field's value.
                layout.tvDefaultText.text = it.data?.asString
                setFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    it.data?.asString!!
                )
            } else if (it is Resource.Error) {
                failedState()
                // Only server and network errors show a message; any other error type keeps the
                // error line hidden.
                when (it.errorType) {
                    ErrorType.SERVER_ERROR -> {
                        layout.tvFormTextInputError.visibility =
                            View.VISIBLE
                        layout.tvFormTextInputError.text =
                            context.getString(R.string.server_error)
                    }

                    ErrorType.NETWORK_ERROR -> {
                        layout.tvFormTextInputError.visibility =
                            View.VISIBLE
                        layout.tvFormTextInputError.text =
                            context.getString(R.string.internet_error)
                    }

                    else -> layout.tvFormTextInputError.visibility = View.GONE
                }
            }
        }
        // Removing all views first leaves this element's layout as the parent's only child.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(layout.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
    }


    private fun loadingState() {
        // Dims the row container and marks it unclickable while the request is in progress.
        layout.llRLText.alpha = 0.3f
        layout.llRLText.isClickable = false
        layout.lottieLoading.visibility = View.VISIBLE
    }

    private fun successState() {
        layout.llRLText.alpha = 1f
        layout.llRLText.isClickable = true
        layout.lottieLoading.visibility = View.GONE
    }

    /**
     * Success and failure restore the same state, so the row is usable again after either outcome.
     */
    private fun failedState() {
        layout.llRLText.alpha = 1f
        layout.llRLText.isClickable = true
        layout.lottieLoading.visibility = View.GONE
    }

    /**
     * Enabling and disabling leave this element's views unchanged.
     */
    override fun disableField() {

    }

    override fun enableField() {
    }

    /**
     * Always reports valid; in this element the required flag only controls the star's visibility.
     */
    override fun validateField(): Boolean {
        return true
    }

}
