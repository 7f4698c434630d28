package org.welvoria.school.mvvm.ui.fragment.home.elements.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.RowRecycleTemplateBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.TileStatus
import org.welvoria.school.mvvm.data.models.db.template.TemplateProcessedData
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface

/**
 * The rows of a template element. A row's childs are templates shown side by side by a
 * TemplateInnerAdapter: one line of templates for "ScrollVertical", every template in one sideways
 * scrolled line for "ScrollHorizontal". A LOADING row shows the loading view, a FAILURE row its
 * title and a tap to reload (onReload), a NO_DATA row nothing, and a row without childs the
 * element's cover.
 */
class TemplateMainAdapter(
    private val homeElementInterface: HomeElementInterface,
    private val templateProcessedData: TemplateProcessedData,
    private val templateApi: String,
    private val apiAddress: String,
    private val onRemoveCallTemplateApi: (Int, Int, TemplateInnerAdapter, Boolean) -> Unit,
    private val onReload: () -> Unit
) : RecyclerView.Adapter<TemplateMainAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowRecycleTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    // Items match on full equality; contents match on status and childs.
    private val differCallBack = object : DiffUtil.ItemCallback<TileAdapterModel>() {
        override fun areItemsTheSame(oldItem: TileAdapterModel, newItem: TileAdapterModel): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: TileAdapterModel, newItem: TileAdapterModel): Boolean {
            return newItem.tileStatus == oldItem.tileStatus && newItem.childs == oldItem.childs
        }
    }
    val differ = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowRecycleTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = differ.currentList[position]
        val binding = holder.binding
        binding.flTemplateRow.visibility = View.VISIBLE
        binding.rcTemplateInner.visibility = View.GONE
        binding.imgNoDataCover.visibility = View.GONE
        binding.incNetworkProblem.root.visibility = View.GONE
        MApp.appUtils().hideLoading(binding.incTemplateLoading.root, binding.incTemplateLoading.animLoading)

        when (data.tileStatus) {
            TileStatus.LOADING -> {
                MApp.appUtils().showLoading(binding.incTemplateLoading.root, binding.incTemplateLoading.animLoading)
            }
            TileStatus.FAILURE -> {
                binding.incNetworkProblem.root.visibility = View.VISIBLE
                binding.incNetworkProblem.tvProblemTitle.text = data.title
                binding.incNetworkProblem.root.setOnClickListener {
                    onReload()
                }
            }
            TileStatus.NO_DATA -> {
                binding.flTemplateRow.visibility = View.GONE
            }
            else -> {
                if (data.childs.isNullOrEmpty()) {
                    // No data: the element's cover at the element's size.
                    val params = binding.imgNoDataCover.layoutParams
                    params.width = data.tileImageWidth
                    params.height = data.tileImageHeight
                    binding.imgNoDataCover.layoutParams = params
                    binding.imgNoDataCover.visibility = View.VISIBLE
                    binding.imgNoDataCover.loadImage(holder.itemView.context, data.coverUrl, null, binding.imgNoDataCover)
                } else {
                    val scrollHorizontal = data.description == "ScrollHorizontal"
                    // Right to left, like the other tile rows; a vertical row's line never scrolls.
                    val layoutManager = object : LinearLayoutManager(holder.itemView.context, HORIZONTAL, true) {
                        override fun canScrollHorizontally(): Boolean {
                            return scrollHorizontal && super.canScrollHorizontally()
                        }
                    }
                    val innerAdapter = TemplateInnerAdapter(
                        homeElementInterface,
                        templateProcessedData,
                        templateApi,
                        apiAddress,
                        onRemoveCallTemplateApi
                    )
                    binding.rcTemplateInner.visibility = View.VISIBLE
                    binding.rcTemplateInner.layoutManager = layoutManager
                    binding.rcTemplateInner.isNestedScrollingEnabled = false
                    binding.rcTemplateInner.adapter = innerAdapter
                    innerAdapter.differ.submitList(data.childs!!.toList())
                }
            }
        }
    }
}
