/*
 * Binds one invoice product row. It loads the product cover into coverImage through Glide, and it
 * hides the divider view only on the adapter's last row. The ShopCartDao is held but not read by
 * bind.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemShopProductsReceiptBinding
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCartDao
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailProduct
import org.welvoria.school.v2.utils.hide

class ShopReceiptCartProductsVH(
    val binding: ItemShopProductsReceiptBinding,
    val glide: RequestManager,
    val shopCartDao: ShopCartDao,
) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(item: InvoiceResDetailProduct) {
       binding.apply {

           number.setText("2")

           // The progress_animation drawable stays in place until Glide finishes loading the
           // cover.
           glide.load(item.coverName?.checkLocalAndFullUrl())
               .placeholder(ContextCompat.getDrawable(coverImage.context, R.drawable.progress_animation))
               .into(coverImage)

           // the last item in the list has no bottom divider
           if (bindingAdapterPosition == bindingAdapter?.itemCount?.minus(1)) {
               view.hide()
           } else {
               // Holders are recycled, so the divider must be shown again here. With 5 items only
               // position 4 hides it, and a null bindingAdapter never matches, so the divider
               // stays visible.
               view.visibility = View.VISIBLE
           }

        }
    }

}
