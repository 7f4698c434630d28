/*
 * Builds a read-only form field that shows the field's title above its description. It is styled
 * with the field's font property and a fixed grey colour and size. The constructor does all the
 * work: it inflates the layout, reads properties through getProperty, styles both text views and
 * replaces the parent's content with the result. Validation always passes, and enabling or
 * disabling does nothing.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.welvoria.school.R
import org.welvoria.school.controller.extention.setPaddings
import org.welvoria.school.databinding.FormLabelElementLayoutBinding
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.other.enums.FormProperties
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel

class LabelFormElement(formElementInterface: FormElementInterface) :
    FormElement(formElementInterface) {

    var context: Context
    private var parentView: FrameLayout
    private var viewModel: FormMakerViewModel
    private var formMakerFieldData: FormMakerFieldData

    private var fontFamily = FontFamily.Default.value
    private var fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
    private var fontSize: Int = 16
    private var maxLength: Int = 50
    private var maxLines: Int = 1
    private var hintText: String = ""
    private var required = false

    //binding
    val labelView: FormLabelElementLayoutBinding
    var label: TextView
    var textView: TextView
    var errorText: TextView

    init {
        context = formElementInterface.context
        parentView = formElementInterface.parentView
        viewModel = formElementInterface.formMakerViewModel
        formMakerFieldData = formElementInterface.formMakerFieldData
        // Inflated with attachToParent false because the root is added by hand at the end of init,
        // after the parent is cleared.
        labelView = FormLabelElementLayoutBinding.inflate(
            LayoutInflater.from(context),
            parentView,
            false
        )

        fontFamily = getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)
        // A non-numeric property value makes toInt throw, which fails construction of the element.
        maxLines = getProperty(FormProperties.MAX_LINES.value, maxLines.toString()).toInt()
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        maxLength =
            getProperty(FormProperties.MAX_LINES.value, maxLength.toString()).toInt()

        label = labelView.tvFormLabel
        textView = labelView.tvFormTextLabel
        errorText = labelView.tvFormTextInputError

        //label
        label.textSize = (fontSize - 2).toFloat()
        setFont(label, fontFamily)
        label.setTextColor(fontColor)
        label.text = formElementInterface.formMakerFieldData.title

        //textView
        textView.textSize = (fontSize).toFloat()
        setFont(textView, fontFamily)
        textView.setTextColor(fontColor)
        textView.text = formMakerFieldData.describtion

        //dynamic add padding
        textView.setPaddings(16f, 5f, 16f, 5f, textView)

        //set to view
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(labelView.getRoot())
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
    }

    override fun disableField() {
    }

    override fun enableField() {

    }

    /**
     * Always true, so this element never adds an entry to the view model's error map.
     */
    override fun validateField(): Boolean {
        return true
    }
}
