package org.welvoria.school.mvvm.ui.fragment.shop.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.R
import org.welvoria.school.databinding.RowShoppingListBinding
import org.welvoria.school.mvvm.data.models.local.shop.Product

/**
 * Rows of the old cart. The two callbacks change a row's count; the row is redrawn at once
 * because the repository changes the Product in place, so the reloaded list looks unchanged to
 * the differ.
 */
class ShoppingCartAdapter(
    val onIncreaseClicked: (Product) -> Unit,
    val onDecreaseClicked: (Product) -> Unit
) : RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowShoppingListBinding) :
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
            RowShoppingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = differ.currentList[position]
        holder.binding.apply {
            tvProductName.text = product.productName
            tvProductCount.text = product.productCount.toString()
            // productPrice is the unit price in rials; the row shows the line total in toman.
            tvProductPrice.text = (product.productPrice.toInt() * product.productCount / 10).toString() +
                    " " + root.context.getString(R.string.money_unit)
            btnIncreaseCount.setOnClickListener {
                onIncreaseClicked(product)
                notifyItemChanged(holder.adapterPosition)
            }
            btnDecreaseCount.setOnClickListener {
                onDecreaseClicked(product)
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
