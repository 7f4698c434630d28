/*
 * Shows a paged list of shop categories as one card per item, with its title and cover image, and
 * passes a tapped card's id, title, children and attributes to a listener. The view holder is an
 * inner class, so its click handler can read the adapter's items and the current listener. That
 * handler is attached once, when the holder is created, and looks up the item only at tap time.
 * Items come from paging, so null placeholders are skipped both when binding and when handling a
 * click.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.subcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import org.welvoria.school.R
import org.welvoria.school.databinding.ItemShopSubCategoryBinding
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory

class ShopSubCategoryAdapter @Inject constructor (
    private val glide: RequestManager
) : PagingDataAdapter<ShopCategory, ShopSubCategoryAdapter.ShopSubCategoryVH>(DiffCallback())
{
    /**
     * Starts as a no-op, so taps before setOnCategoryItemClickListener is called do nothing.
     */
    private var onItemClicked: (
        categoryId: Int,
        categoryTitle: String,
        child: List<ShopCategory>,
        attribute: List<AttributesShopCategory>
    ) -> Unit =
        { _, _, _, _ -> }

    fun setOnCategoryItemClickListener(listener: (
        categoryId: Int,
        categoryTitle: String,
        child: List<ShopCategory>,
        attribute: List<AttributesShopCategory>
    ) -> Unit)
    {
        onItemClicked = listener
    }


    inner class ShopSubCategoryVH(val binding: ItemShopSubCategoryBinding):
        RecyclerView.ViewHolder(binding.root)
    {
        init
        {
            binding.apply {
                cardView.setOnClickListener {
                    // Read at tap time rather than at bind time, so a recycled holder reports the
                    // item it shows now; NO_POSITION means the holder is no longer tied to an
                    // adapter item.
                    val position = bindingAdapterPosition
                    if(position != RecyclerView.NO_POSITION)
                    {
                        // getItem returns null for a paging placeholder that has not loaded yet,
                        // and then the tap is ignored.
                        val category = getItem(position)
                        if(category != null)
                        {
                            onItemClicked(
                                category.id,
                                category.title,
                                category.child,
                                category.attributes
                            )
                        }
                    }
                }
            }
        }

        fun bind(item: ShopCategory)
        {
            val currentItem = item
            binding.apply {

                title.text = currentItem.title

                // The progress drawable shows while the cover loads; the request targets
                // coverImage, so a later request into the same view replaces it when the holder is
                // recycled.
                glide
                    .load(currentItem.coverName.checkLocalAndFullUrl())
                    .placeholder(
                        ContextCompat.getDrawable(
                            coverImage.context,
                            R.drawable.progress_animation
                        )
                    )
                    .into(coverImage)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ShopCategory>()
    {
        /**
         * Two entries count as the same item only when id, title and cover name all match, so a
         * changed title is handled as a removal plus an insertion rather than as an in-place
         * update.
         */
        override fun areItemsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            return oldItem.id == newItem.id && oldItem.title == newItem.title &&
                    oldItem.coverName == newItem.coverName
        }

        override fun areContentsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            // Uses ShopCategory's equals, and DiffUtil asks this only after areItemsTheSame has
            // returned true.
            return  oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopSubCategoryVH {
        return ShopSubCategoryVH(ItemShopSubCategoryBinding
            .inflate(LayoutInflater.from(parent.context), parent,false))
    }

    override fun onBindViewHolder(holder: ShopSubCategoryVH, position: Int) {
        val currentItem = getItem(position)
        // A holder given a null placeholder is not bound and keeps the title and image it last
        // showed.
        if(currentItem != null)
        {
            holder.bind(currentItem)
        }
    }


}
