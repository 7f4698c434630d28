package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.RowFormElementListBinding
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.other.enums.FormInputTypes
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementFactory
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementImp
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel

/**
 * One row per form field. Each bind builds the field's element anew inside the row's FrameLayout,
 * so a recycled row shows the values kept in the view model.
 */
class FormMakerAdapter(
    private val formId: Int,
    private val formMakerViewModel: FormMakerViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val childFragmentManager: FragmentManager,
    private val fragmentNavigation: BaseFragment.FragmentNavigation,
    private val moduleMode: Boolean,
    private val withoutTitle: Boolean,
    private val returnElement: (formElement: FormElement) -> Unit
) : RecyclerView.Adapter<FormMakerAdapter.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<FormMakerFieldData>() {
        override fun areItemsTheSame(oldItem: FormMakerFieldData, newItem: FormMakerFieldData): Boolean {
            return oldItem.fieldName == newItem.fieldName
        }

        override fun areContentsTheSame(oldItem: FormMakerFieldData, newItem: FormMakerFieldData): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowFormElementListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val formMakerFieldData = differ.currentList[position]

        val formElementImp = FormElementImp(
            holder.itemView.context,
            holder.binding.root as FrameLayout,
            formMakerFieldData,
            formId,
            formMakerViewModel,
            lifecycleOwner,
            childFragmentManager,
            fragmentNavigation,
            moduleMode,
            withoutTitle,
            this
        )

        FormElementFactory(formElementImp).createElement(
            FormInputTypes.findByValue(formMakerFieldData.inputtype),
            returnElement
        )
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: RowFormElementListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
