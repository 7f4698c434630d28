/*
 * Shows one filter attribute as a collapsible card that holds a radio group, with one radio row
 * for each filter value. The chosen value is written into the view model's shared filterList,
 * which is keyed by attribute id. bind empties and rebuilds the rows and collapses the card. Each
 * row is checked only if its id already appears in filterList. A card click toggles the section
 * open or closed, and the clear button empties that attribute's selection.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.filter.adapter

import android.annotation.SuppressLint
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ItemShopFilterSelectSectionBinding
import org.welvoria.school.databinding.ViewShopFilterSelectBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsFiltersRequest
import org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel

class ShopFilterSelectVH(
    val binding: ItemShopFilterSelectSectionBinding,
    val viewModel: ShopProductsViewModel,
) : RecyclerView.ViewHolder(binding.root) {


    var radioListenerStatus : Boolean = true

    @SuppressLint("SetTextI18n")
    fun bind(item: AttributesShopCategory) {
        with(binding){
            title.text = item.title
            // set view radio button
            parentLayoutRadio.removeAllViews()

            // collapse the section when the holder is rebound
            if (expandableView.isVisible){
                // The transition starts before the visibility change so the collapse is animated
                // inside cardview.
                TransitionManager.beginDelayedTransition(cardview, AutoTransition());
                expandableView.isVisible = false
            }

            // When filters is null, the group stays empty.
            item.filters?.forEach { filter ->
                addRadioButtonView(item.attrId ,filter.filterId, filter.title)
            }
        }

    }

    init {
        binding.layoutCardview.setOnClickListener {
            if (binding.expandableView.isVisible){
                TransitionManager.beginDelayedTransition(binding.cardview, AutoTransition());
                binding.expandableView.isVisible = false
            }else{
                TransitionManager.beginDelayedTransition(binding.cardview, AutoTransition());
                binding.expandableView.isVisible = true
            }
        }
    }

    private fun addRadioButtonView(attrId: Int,viewId: Int, value: String?){
        // The row is inflated without a parent, so it gets its layout params from
        // parentLayoutRadio when it is added.
        val rowView: ViewShopFilterSelectBinding = ViewShopFilterSelectBinding.inflate(LayoutInflater.from(binding.root.context),null,false).apply {
            // The radio id is set to filterId so that the checkedId the group reports is the
            // filter id that gets stored.
            radioView.id = viewId
            radioView.text = value
            // The search covers every attribute's ids, not just attrId: with filterList {3: [12]},
            // a row with id 12 starts checked.
            radioView.isChecked = radioButtonStatus(viewId)
        }

        // This is reassigned for each row, but every assignment captures the same attrId.
        binding.clear.setOnClickListener {
            radioListenerStatus = false
            if (viewModel.filterList[attrId]?.dtlIds?.isNotEmpty() == true){
                viewModel.filterList[attrId]?.dtlIds?.clear()
                // RadioGroup.clearCheck reports -1 to the checked-change listener, which clears
                // the list again and stores nothing.
                binding.parentLayoutRadio.clearCheck()
            }

        }

        // Only one value is kept per attribute. If attribute 5 holds [7] and the user checks 9,
        // the list becomes [9].
        binding.parentLayoutRadio.setOnCheckedChangeListener { _, checkedId ->
            if (viewModel.filterList.containsKey(attrId)){
                // The `!!` assumes that an existing key maps to a request whose dtlIds is
                // non-null; otherwise it throws.
                viewModel.filterList[attrId]?.dtlIds!!.clear()
                if (checkedId != -1){
                    viewModel.filterList[attrId]?.dtlIds!!.add(checkedId)
                }
            }else{
                viewModel.filterList.set(attrId, ShopProductsFiltersRequest(mutableListOf(checkedId)))
            }
        }

        // Inserting at index 0 puts each new row above the earlier ones, so filters A, B, C show
        // as C, B, A.
        binding.parentLayoutRadio.addView(rowView.root, 0)

    }

    /**
     * Returns true at the first match in any attribute, and false when filterList is empty or has
     * no match.
     */
    fun radioButtonStatus(id: Int): Boolean{
        viewModel.filterList.keys.forEach { key ->
            viewModel.filterList[key]?.dtlIds?.forEach { value ->
                if (value == id) return true
            }
        }
        return false
    }

}
