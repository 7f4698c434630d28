package org.welvoria.school.mvvm.ui.fragment.shop.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.R
import org.welvoria.school.databinding.RowReceiptCartListBinding
import org.welvoria.school.mvvm.data.models.local.shop.Product

/**
 * Read-only rows of the old receipt: name, count and line total.
 */
class ReceiptCartAdapter : RecyclerView.Adapter<ReceiptCartAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowReceiptCartListBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallBack = object : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowReceiptCartListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = differ.currentList[position]
        holder.binding.apply {
            tvProductName.text = product.productName
            tvProductCount.text = product.productCount.toString()
            // Rials to toman, as the totals below the list.
            tvProductPrice.text = (product.productPrice.toInt() * product.productCount / 10).toString() +
                    " " + root.context.getString(R.string.money_unit)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
