/*
 * Shows the files attached to a form field as a list, kept in step with the view model's
 * attachFilePickerList LiveData. Setup inflates the layout, styles a label and puts the layout in
 * place of all the parent view's children. An observer then re-renders the list on each change.
 * Removing a file posts a reduced copy of the list back to the same LiveData, which drives the
 * redraw through that observer.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.R
import org.welvoria.school.databinding.AttachFormElementLayoutBinding
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.mvvm.other.enums.FormProperties
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerData
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilesToSendAdp
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface

class AttachHolderElement(formElementInterface: FormElementInterface) : FormElement(formElementInterface) {


    /**
     * Set to defaults first in init, then fontFamily is replaced by the form's FONT_FAMILY
     * property.
     */
    var fontFamily: String
    var fontColor: Int
    var fontSize: Int
    lateinit var rcAttach: RecyclerView
    lateinit var attachInputLay: AttachFormElementLayoutBinding
    lateinit var label : TextView
    lateinit var formElementInter : FormElementInterface
    lateinit var attachAdapter : FilesToSendAdp


    init {

        fontFamily = FontFamily.Default.value
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        fontSize = 16


        formElementInter  = formElementInterface

        attachInputLay = AttachFormElementLayoutBinding.inflate(LayoutInflater.from(formElementInterface.context),
            formElementInterface.parentView,
            false)
        // Falls back to the default font family when the field defines none.
        fontFamily = getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        label = attachInputLay.tvFormLabel
        // The label is two points smaller than fontSize, so 16 gives 14.
        label.textSize = (fontSize - 2).toFloat()
        setFont(label,fontFamily)
        label.setTextColor(fontColor)
        label.text = formElementInterface.formMakerFieldData.title
        label.visibility = View.GONE

        // removing a file from the list drops it from the shared attachment list
        attachAdapter = FilesToSendAdp({ filePickerData, postion ->
            removeItem(filePickerData,postion)
        })

        rcAttach = attachInputLay.rcAttachFormElement
        val linLayManager = LinearLayoutManager(formElementInterface.context)
        rcAttach.layoutManager = linLayManager
        rcAttach.adapter = attachAdapter

        // Clearing the parent first leaves this layout as its only child.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(attachInputLay.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
        // Registered last because initAdapter uses label and attachAdapter, which must be set by
        // now.
        observeFormAttachList(formElementInterface)

    }

    /**
     * Works on a copy, drops the first entry equal to filePickerData and posts the copy. The
     * observer then redraws the list. Nothing happens while the LiveData holds null.
     */
    private fun removeItem(filePickerData: FilePickerData, position: Int) {
        val filePickerList = formElementInter.formMakerViewModel.attachFilePickerList
        val list =  mutableListOf<FilePickerData>()
        filePickerList.value?.let {
            list.addAll(it)
            list.remove(filePickerData)
            formElementInter.formMakerViewModel.attachFilePickerList.postValue(list)
        }

    }

    fun initAdapter(filePickerDataList: List<FilePickerData>) {

        // A non-empty list is copied into a new list instance before it is submitted, and the
        // label is shown.
        if (filePickerDataList.isNotEmpty()){
            label.visibility = View.VISIBLE
            val list = mutableListOf<FilePickerData>()
            list.addAll(filePickerDataList)
            attachAdapter.differ.submitList(list)
        }else{
            // An empty list hides the label along with the rows.
            attachAdapter.differ.submitList(filePickerDataList)
            label.visibility = View.GONE
        }

    }

    private fun  observeFormAttachList(formElementInterface: FormElementInterface) {
     formElementInterface.formMakerViewModel.attachFilePickerList.observe(
         formElementInterface.lifecycleOwner,{
             initAdapter(it)
         }
     )
    }

    /**
     * This field never blocks form submission.
     */
    override fun validateField(): Boolean {
        return true
    }

    override fun enableField() {

    }

    override fun disableField() {
    }


}
