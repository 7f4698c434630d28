package org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.TableInnerViewBinding
import org.welvoria.school.databinding.TableMainAdapterViewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.enums.FileTypeEnum
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel

/**
 * One table row per JSON object of the chart response: a cell for each of valueEls, in order, of
 * equal width. A value that names a jpg or png is shown as an image instead of text.
 */
class MainTableAdapter(
    private val viewModel: HomeViewModel,
    private val valueEls: List<String>
) : RecyclerView.Adapter<MainTableAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: TableMainAdapterViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallBack = object : DiffUtil.ItemCallback<JsonElement>() {
        override fun areItemsTheSame(oldItem: JsonElement, newItem: JsonElement): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: JsonElement, newItem: JsonElement): Boolean {
            return oldItem.toString() == newItem.toString()
        }
    }
    val differ = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TableMainAdapterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = differ.currentList[position]
        val llParent = holder.binding.llParent
        llParent.removeAllViews()
        valueEls.forEach { valueEl ->
            val cell = TableInnerViewBinding.inflate(LayoutInflater.from(llParent.context), llParent, false)
            cell.root.layoutParams =
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            // A missing or null field leaves the cell empty.
            val value = row.asJsonObject.get(valueEl)?.takeIf { !it.isJsonNull }?.asString ?: ""
            val fileType = MApp.appUtils().getFileType(value)
            if (fileType == FileTypeEnum.JPG || fileType == FileTypeEnum.PNG) {
                cell.tvText.visibility = View.GONE
                cell.ivImage.visibility = View.VISIBLE
                cell.ivImage.scaleType = ImageView.ScaleType.FIT_CENTER
                cell.ivImage.loadImage(llParent.context, value, null, cell.ivImage)
                // Kept with the page's other images under "page<pageId>_<url>".
                val tile = TileAdapterModel()
                tile.imageView = cell.ivImage
                tile.coverUrl = value
                viewModel.saveViewObject("page" + viewModel.getPageId() + "_" + value, tile)
            } else {
                cell.ivImage.visibility = View.GONE
                cell.tvText.visibility = View.VISIBLE
                cell.tvText.text = value
            }
            llParent.addView(cell.root)
        }
    }
}
