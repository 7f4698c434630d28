/*
 * Shows one check-box filter attribute as a collapsible card whose boxes write the selected filter
 * ids into the view model's filterList, keyed by attribute id. Tapping the card header shows or
 * hides the expandable area with an animation. Each bind collapses the area, removes the old boxes
 * and adds one box per filter. A box's starting checked state comes from checkBoxStatus. The clear
 * button empties the attribute's id list and unchecks the boxes while checkBoxListenerStatus is
 * false, so those unchecks do not toggle ids back in.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.filter.adapter

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ItemShopFilterCheckboxSectionBinding
import org.welvoria.school.databinding.ViewShopFilterCheckboxBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsFiltersRequest
import org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel

class ShopFilterCheckBoxVH(
    val binding: ItemShopFilterCheckboxSectionBinding,
    val viewModel: ShopProductsViewModel
) : RecyclerView.ViewHolder(binding.root) {

    // While false, check changes made by the clear button are not written to the filter list
    var checkBoxListenerStatus = true
    /**
     * Set once per holder rather than in bind, because the header view stays with the holder
     * across rebinds.
     */
    init {
        binding.layoutCardview.setOnClickListener {
            if (binding.expandableView.visibility != View.VISIBLE) {
                // The transition must begin before the visibility change so that the change is
                // animated.
                TransitionManager.beginDelayedTransition(
                    binding.cardview,
                    AutoTransition()
                )
                binding.expandableView.visibility = View.VISIBLE
            } else {
                TransitionManager.beginDelayedTransition(
                    binding.cardview,
                    AutoTransition()
                )
                binding.expandableView.visibility = View.GONE
            }
        }
    }

    fun bind(item: AttributesShopCategory) {
        binding.apply {
            title.text = item.title
            // Needed because holders are recycled; without it, boxes from the previously bound
            // attribute would stay in the layout.
            parentLayoutCheckBox.removeAllViews()
            if (expandableView.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(
                    binding.cardview,
                    AutoTransition()
                )
                expandableView.visibility = View.GONE
            }
            // A null filters list leaves the section with no boxes.
            item.filters?.forEach { filter -> addCheckBoxView(item.attrId, filter.filterId, filter.title) }
        }
    }

    private fun addCheckBoxView(attrId:Int, viewId: Int, title: String?) {
        val view = ViewShopFilterCheckboxBinding.inflate(
            LayoutInflater.from(binding.root.context),
            null, false
        )
        view.checkBoxView.apply {
            // The view id is the filterId; the checked listener reads it back through
            // buttonView.id as the id to store.
            id = viewId
            text = title
            // The checked state is set before the listener is attached, so restoring it does not
            // toggle the id list.
            isChecked = checkBoxStatus(viewId)
        }
        // This listener is reassigned for each added box, so the last assignment stands; every box
        // in one bind shares the same attrId.
        binding.clear.setOnClickListener {
            checkBoxListenerStatus = false
            // Acts only when this attribute already has a non-empty id list.
            if(viewModel.filterList[attrId]?.dtlIds?.isNotEmpty() == true) {
                (viewModel.filterList[attrId] as ShopProductsFiltersRequest).dtlIds.clear()
                binding.parentLayoutCheckBox.children.iterator().forEach {
                    (it as CheckBox).isChecked = false
                }
            }
            checkBoxListenerStatus = true
        }
        view.checkBoxView.setOnCheckedChangeListener { buttonView, _ ->
            if(checkBoxListenerStatus) {
                if (viewModel.filterList.containsKey(attrId)) {
                    (viewModel.filterList[attrId] as ShopProductsFiltersRequest).apply {
                        // Each change toggles membership. With dtlIds [5], changing box 5 removes
                        // 5 and then checking box 7 adds 7, giving [7].
                        if (dtlIds.contains(buttonView.id)) dtlIds.remove(buttonView.id)
                        else dtlIds.add(buttonView.id)
                    }
                } else {
                    // The first selection for an attribute creates a request that holds only this
                    // id.
                    viewModel.filterList[attrId] = ShopProductsFiltersRequest(mutableListOf(buttonView.id))
                }
            }
        }
        // Inserting at index 0 puts each new box on top, so the boxes appear in the reverse order
        // of filters.
        binding.parentLayoutCheckBox.addView(view.root, 0)
    }

    /**
     * Returns true when the id appears in the list of any attribute, not only the one being bound.
     * It returns false when filterList is empty.
     */
    fun checkBoxStatus(id: Int):Boolean {
        viewModel.filterList.keys.iterator().forEach { number ->
            viewModel.filterList[number]?.dtlIds?.iterator()?.forEach {
                if (it == id)
                    return true
            }
        }
        return false
    }
}
