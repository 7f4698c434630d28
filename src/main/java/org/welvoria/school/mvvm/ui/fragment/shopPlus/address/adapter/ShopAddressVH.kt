/*
 * Holds the binding for one address row and copies one ShopAddress into its views. The radio view
 * shows the street address and whether the address is selected.
 */
package org.welvoria.school.mvvm.ui.fragment.shopPlus.address.adapter

import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.databinding.ItemShopAddressBinding
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddress

class ShopAddressVH(val binding: ItemShopAddressBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ShopAddress) {
        binding.radioView.text = item.address
        binding.radioView.isChecked = item.isSelected
        // Joins the province and the city with a separator character followed by a space.
        binding.city.text = item.province + "\u060c " + item.city
        binding.postCode.text = item.postCode
        binding.phone.text = item.recipientPhone
        // Joins the recipient's first name and family name with a single space.
        binding.name.text = item.recipientName + " " + item.recipientFamily
    }
}
