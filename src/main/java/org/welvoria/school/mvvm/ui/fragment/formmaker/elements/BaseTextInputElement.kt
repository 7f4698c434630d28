/*
 * Builds one text-style form field from the field data held by formElementInterface. The
 * constructor inflates FormTextInputLayoutBinding, reads the size, hint, required and number
 * limits through getProperty, styles the label and EditText, and then swaps the inflated root into
 * the parent view. Values go out through setFieldValue and, for select-like inputs, also through
 * the view model's setSelectFieldValue. For province inputs, init starts a city search on the view
 * model and observes its list, then fills the linked city field and asks the form adapter to
 * redraw the city row. All of this runs in init, so the element is ready as soon as it is
 * constructed.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import org.welvoria.school.R
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.extention.setMargins
import org.welvoria.school.controller.extention.setPaddings
import org.welvoria.school.databinding.FormTextInputLayoutBinding
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.mvvm.other.enums.FormInputTypes
import org.welvoria.school.mvvm.other.enums.FormProperties
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel
import org.welvoria.school.mvvm.util.Resource

open class BaseTextInputElement(formElementInterface: FormElementInterface) : FormElement(formElementInterface) {

    var context: Context = formElementInterface.context

    lateinit var rootLayout: RelativeLayout

    lateinit var labelCnt: LinearLayout

    lateinit var label: TextView

    lateinit var textInput: EditText

    lateinit var errorText: TextView

    lateinit var toolTip: ImageView

    /**
     * Filled during init and assigned to textInput.filters once; a filter added after that
     * assignment has no effect unless the array is set again.
     */
    var inputFilter: MutableList<InputFilter> = ArrayList()

    var viewModel: FormMakerViewModel = formElementInterface.formMakerViewModel

    var lifecycleOwner: LifecycleOwner = formElementInterface.lifecycleOwner

    var inputType: String = formElementInterface.formMakerFieldData.inputtype

    open var fontFamily: String = FontFamily.Default.value

    open var fontColor: Int = ContextCompat.getColor(
        formElementInterface.context,
        R.color.grey_800
    )

    open var textFontColor: Int = ContextCompat.getColor(
        formElementInterface.context,
        R.color.grey_600
    )

    open var fontSize: Int = 16

    open var maxLength: Int = 50

    open var maxLines: Int = 1

    open var hintText: String = ""

    open var minNumber: Int? = null

    open var maxNumber: Int? = null

    open var required: Boolean = false

    /**
     * Taken from the view model when the element is built; the tooltip passes it to
     * Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
     */
    open var color: String = viewModel.baseBarColor

    // SelectInputElement and SelectCityFormInputElement read these through getX() calls. The
    // JvmNames keep the functions apart from the properties' own getters on the JVM.
    @JvmName("contextOf") fun getContext() = context
    @JvmName("viewModelOf") fun getViewModel() = viewModel
    @JvmName("textInputOf") fun getTextInput() = textInput
    @JvmName("errorTextOf") fun getErrorText() = errorText
    @JvmName("requiredOf") fun getRequired() = required
    @JvmName("colorOf") fun getColor() = color
    @JvmName("formTextInputLayOf") fun getFormTextInputLay() = formTextInputLay

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this binding must
     * stay above the init block that reads it.
     */
    var formTextInputLay: FormTextInputLayoutBinding =
        FormTextInputLayoutBinding.inflate(
            LayoutInflater.from(formElementInterface.context),
            formElementInterface.parentView, false
        )

    init {
        //set properties values
        fontFamily = getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)
        fontColor = ContextCompat.getColor(
            formElementInterface.context,
            R.color.grey_800
        )
        textFontColor = ContextCompat.getColor(
            formElementInterface.context,
            R.color.grey_600
        )
        // A missing property falls back to the current 50, but a non-numeric MAX_LENGTH string
        // makes toInt throw NumberFormatException.
        maxLength =
            getProperty(FormProperties.MAX_LENGTH.value, maxLength.toString()).toInt()
        hintText = getProperty(FormProperties.PLACE_HOLDER.value, "")
        // The default string never equals the compared literal, so a field without a REQUIRED
        // property stays optional and its star stays hidden.
        required =
            getProperty(FormProperties.REQUIRED.value, "8") == "7"
        // With toIntOrNull, the empty default or any non-numeric text becomes null, which leaves
        // the limit unset.
        minNumber =
            getProperty(FormProperties.MIN_NUMBER.value, "").toIntOrNull()
        maxNumber =
            getProperty(FormProperties.MAX_NUMBER.value, "").toIntOrNull()
        if (required) formTextInputLay.tvStarField.visibility =
            View.VISIBLE
        rootLayout = formTextInputLay.flFormFieldRoot
        labelCnt = formTextInputLay.llLabelCnt
        label = formTextInputLay.tvFormLabel
        setFont(label, fontFamily)
        label.setTextColor(fontColor)
        label.text = formElementInterface.formMakerFieldData.title

        toolTip = formTextInputLay.ivToolTip
        if (!formElementInterface.formMakerFieldData.describtion.isNullOrEmpty())
            toolTip.visibility =
                View.VISIBLE

        textInput = formTextInputLay.etFormTextInput
        errorText = formTextInputLay.tvFormTextInputError

        // The general length cap comes first; the national-code branch below may add a second cap
        // to the same list.
        inputFilter.add(InputFilter.LengthFilter(maxLength))

        textInput.imeOptions = EditorInfo.IME_ACTION_DONE
        // With the default fontSize of 16, the input text is set to 14 (scaled pixels), two below
        // the size the label scale uses.
        textInput.textSize = (fontSize - 2).toFloat()
        textInput.maxLines = maxLines
        val inputtype = formElementInterface.formMakerFieldData.inputtype
        if (inputtype == FormInputTypes.NUMBER.value) {
            textInput.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (inputtype == FormInputTypes.NATIONAL_CODE.value) {
            textInput.inputType = InputType.TYPE_CLASS_TEXT
            // Both LengthFilters apply, so the tighter one wins: with maxLength 50, at most 10
            // characters can be entered.
            inputFilter.add(InputFilter.LengthFilter(10))
        } else if (inputtype == FormInputTypes.TEXT.value) {
            textInput.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            textInput.inputType = InputType.TYPE_CLASS_TEXT
        }
        //set input filter
        textInput.filters = inputFilter.toTypedArray()


        setFont(textInput, fontFamily)
        textInput.setTextColor(textFontColor)
        textInput.hint = hintText

        //set background
        if (!formElementInterface.formMakerFieldData.bgCover.isNullOrEmpty())
            // Any non-empty bgCover only switches to the curve_stroke drawable; the string itself
            // is not read.
            textInput.background =
                ContextCompat.getDrawable(formElementInterface.context, R.drawable.curve_stroke)

        //set padding

        textInput.setPaddings(16f, 5f, 16f, 5f, textInput)


        // The icon is visible only when the description is non-empty, so this listener is
        // reachable only for fields that have a text to show.
        toolTip.setOnClickListener {
            Balloon.Builder(context).apply {
                setArrowSize(10)
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                setWidth(BalloonSizeSpec.WRAP)
                setHeight(BalloonSizeSpec.WRAP)
                setCornerRadius(15f)
                setMarginRight(15)
                setMarginLeft(15)
                setAlpha(0.9f)
                // The balloon closes itself after 7000 ms, and binding it to lifecycleOwner lets
                // the library dismiss it with that lifecycle.
                autoDismissDuration = 7000
                if (color != null) setBackgroundColor(Color.parseColor(color!!)) else setBackgroundColorResource(
                    R.color.white
                )
                setBalloonAnimation(BalloonAnimation.FADE)
                setText(formElementInterface.formMakerFieldData.describtion)
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setPadding(5)
                setLifecycleOwner(this@BaseTextInputElement.lifecycleOwner)
            }.build().show(toolTip)
        }

        // In this compact layout the label row is hidden, and the title replaces the placeholder
        // hint set earlier, giving an 8 dp bottom margin instead of the label.
        if (formElementInterface.moduleMode && formElementInterface.withoutTitle) {
            rootLayout.setMargins<ViewGroup.MarginLayoutParams>(0, 0, 0, dip2px(context, 8f))
            labelCnt.visibility = View.GONE
            textInput.setMargins<ViewGroup.MarginLayoutParams>(0, 0, 0, 0)
            textInput.gravity = Gravity.CENTER
            textInput.hint = formElementInterface.formMakerFieldData.title
        }

        // Prefills with the raw value; the SELECT and province branches below may then overwrite
        // the same field with an item id.
        if (!formElementInterface.formMakerFieldData.value.isNullOrEmpty()) {
            setFieldValue(
                formElementInterface.formMakerFieldData.fieldName,
                formElementInterface.formMakerFieldData.value
            )
        }

        // The value has the form "province-city". For "A - B", split gives values[0] "A " and
        // values[1] " B", and both are trimmed before matching item texts.
        if (formElementInterface.formMakerFieldData.inputtype == FormInputTypes.SELECT_PROVINCE.value) {
            // value holds "province-city"
            val values = formElementInterface.formMakerFieldData.value.split("-")
            val jsonObjects = Gson().fromJson(
                formElementInterface.formMakerFieldData.items,
                Array<JsonObject>::class.java
            )
            var jsonObject: JsonObject? = null
            // The first item whose "text" equals the province name is used; if none matches,
            // nothing else in this branch runs.
            for (item in jsonObjects) {
                val text = item.get("text").asString
                if (text == values[0].trim()) {
                    jsonObject = item
                    break
                }
            }
            if (jsonObject != null) {
                val code = jsonObject.get("id").asString
                if (code != null) {
                    setFieldValue(formElementInterface.formMakerFieldData.fieldName, code)
                    // The field itself stores the item id, while the view model keeps the display
                    // text for the select widget.
                    viewModel.setSelectFieldValue(
                        formElementInterface.formMakerFieldData.fieldName,
                        values[0].trim()
                    )
                    viewModel.citySearchQuery(code)
                    // A new observer is registered each time this element is constructed, and it
                    // fires on every emission of the shared city list, not just the reply to this
                    // query.
                    viewModel.citySearchSelectList.observe(lifecycleOwner) {
                        when (it) {
                            is Resource.Error -> {}
                            is Resource.Loading -> {}
                            is Resource.Success -> {
                                // getOrNull(1) skips city matching when the value has no dash; a
                                // city found by trimmed text fills linkedField with its id and its
                                // text.
                                values.getOrNull(1)?.let { city -> it.data?.find { it.text == city.trim() } }?.let {
                                    viewModel.setSelectFieldValue(
                                        formElementInterface.formMakerFieldData.linkedField,
                                        it.text
                                    )
                                    setFieldValue(
                                        formElementInterface.formMakerFieldData.linkedField,
                                        it.id
                                    )
                                }
                                // Even without a city match, the first SELECT_CITY row in the
                                // adapter is redrawn so it can show the new list; with no such row
                                // the observer returns early.
                                val cityFormMakerData =
                                    formElementInterface.formAdapter.differ.currentList.find {
                                        it.inputtype == FormInputTypes.SELECT_CITY.value
                                    } ?: return@observe
                                val cityPosition =
                                    formElementInterface.formAdapter.differ.currentList.indexOf(
                                        cityFormMakerData
                                    )
                                formElementInterface.formAdapter.notifyItemChanged(cityPosition)
                            }
                        }
                    }
                }
            }
        }

        //set SELECT data to text editor
        if (formElementInterface.formMakerFieldData.inputtype == FormInputTypes.SELECT.value) {
            val jsonObjects = Gson().fromJson(
                formElementInterface.formMakerFieldData.items,
                Array<JsonObject>::class.java
            )
            var value = formElementInterface.formMakerFieldData.value
            val selectItems = Gson().fromJson(
                formElementInterface.formMakerFieldData.items,
                Array<JsonObject>::class.java
            )
            var itemValue : JsonObject? = null
            for (textValue in selectItems) {
                // Only the part of each item's text before the first dash is compared. "Red - 3"
                // gives "Red", which must equal the untrimmed stored value.
                val valueToCheck = textValue.get("text").asString.split("-")[0]
                if (valueToCheck.trim() == value) {
                    itemValue = textValue
                    break
                }
            }
            if (itemValue != null) {
                // The raw prefilled value is overwritten by the matching item's id, while the view
                // model keeps the original text for display.
                setFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    itemValue.asJsonObject.get("id").asString
                )
                viewModel.setSelectFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    formElementInterface.formMakerFieldData.value
                )
            }
        }

        // Every existing child of the parent is removed first, so the parent holds only this
        // element's root afterwards.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(formTextInputLay.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
    }

    override fun disableField() {
    }

    override fun enableField() {
    }


    /**
     * Reports the field as valid whatever its content, so required and min/max limits are not
     * checked here.
     */
    override fun validateField(): Boolean {
        return true
    }
}
