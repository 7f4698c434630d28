/*
 * Shows a paged list of shop categories as cards, each with the category title and a cover image
 * loaded through Glide. The adapter creates one ShopCategoryVH per visible row, and bind fills it
 * from the ShopCategory at that position. A tap on a card looks up the item again at tap time and
 * passes its id and title to the listener set with setOnCategoryItemClickListener. DiffCallback
 * tells the Paging library which rows stand for the same category and when a row must be redrawn.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemShopCategoryBinding
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory

class ShopCategoryAdapter @Inject constructor(
    private val glide: RequestManager
) : PagingDataAdapter<ShopCategory, ShopCategoryAdapter.ShopCategoryVH>(DiffCallback()) {
    /**
     * Starts as a no-op lambda, so taps made before a listener is set do nothing.
     */
    private var onItemClicked: ((id: Int, title: String) -> Unit)? = { _, _ -> }

    fun setOnCategoryItemClickListener(
        listener: ((Int, String) -> Unit)
    ) {
        // Only one listener is held, so a later call replaces the earlier one.
        onItemClicked = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCategoryVH {
        val binding = ItemShopCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShopCategoryVH(binding)
    }

    override fun onBindViewHolder(holder: ShopCategoryVH, position: Int) {
        // Null items, such as paging placeholders, are not bound, so the holder keeps whatever it
        // last showed.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class ShopCategoryVH(val binding: ItemShopCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, not on each bind, so it must read the
            // position at tap time to report the item the holder shows now.
            binding.cardView.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the holder has no current adapter position, for example while
                // it is being removed, and the tap is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let {
                        onItemClicked?.invoke(it.id, it.title)
                    }
                }
            }
        }

        fun bind(item: ShopCategory) {
            binding.apply {
                nameShopCategory.text = item.title
                // The progress drawable shows until Glide puts the loaded cover into
                // imgShopCategory.
                glide
                    .load(checkLocalAndFullUrl(item.coverName))
                    .placeholder(
                        ContextCompat.getDrawable(
                            imgShopCategory.context,
                            R.drawable.progress_animation
                        )
                    )
                    .into(imgShopCategory)
            }
        }
    }

    /**
     * Rows match when their ids are equal, and a matched row is rebound when the two items are not
     * equal by ==.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ShopCategory>() {
        override fun areItemsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            return oldItem == newItem
        }
    }
}
