package org.welvoria.school.mvvm.ui.fragment.onlinegallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.titleHistory
import org.welvoria.school.databinding.RowGalleryDetailBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.signalr.SignalRExFileData
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.comment.CommentFragment

/**
 * The pages of an online gallery, one image address each. Every image is an external file: its
 * info is asked for by its full address, and likes and comments go to that file.
 */
class OnlineGalleryMainAdapter(
    private val galleryViewModel: OnlineGalleryViewModel,
    private val mainViewModel: MainViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val tile: TileAdapterModel
) : RecyclerView.Adapter<OnlineGalleryMainAdapter.ViewHolder>() {

    private val exFileInfoMap = mutableMapOf<Int, ExFileInfo>()

    private val differCallback = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowGalleryDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageAddress = differ.currentList[position]
        val context = holder.itemView.context
        // The same full URL is used for the info request, the like calls and the LiveData
        // lookup, so all three refer to the same file.
        val fullUrl = checkLocalAndFullUrl(imageAddress)
        galleryViewModel.invokeGetExFileInfo(SignalRExFileData(0, fullUrl, titleHistory))

        holder.binding.apply {
            pvLoadingGalleryDetail.visibility = View.GONE
            imgGalleryTitle.visibility = View.GONE
            // The social buttons stay dimmed and disabled until this page's ExFileInfo arrives.
            imvGallerySocialLike.alpha = .5f
            imvGallerySocialUnlike.alpha = .5f
            imvSocialComment.alpha = .5f
            imvGallerySocialLike.isEnabled = false
            imvGallerySocialUnlike.isEnabled = false
            imvSocialComment.isEnabled = false
            imgLoadingLottie.visibility = View.VISIBLE

            imvGallerySocialLike.setOnClickListener {
                galleryViewModel.setExLike(fullUrl)
            }
            imvGallerySocialUnlike.setOnClickListener {
                galleryViewModel.setExLike(fullUrl)
            }
            imvSocialShare.setOnClickListener {
                galleryViewModel.shareImage(context, imvGalleryDetailBgr, imageAddress)
            }
            imvSocialComment.setOnClickListener {
                // The comment screen needs the file's tileId, so it opens only once the info is
                // stored.
                exFileInfoMap[position]?.let {
                    mainViewModel.pageId = tile.serverId.toString()
                    MApp.dataParser.pageHistory!!.add(FullTiles())
                    (context as BaseFragment.FragmentNavigation).pushFragment(
                        CommentFragment.newInstance(it.tileId.toString(), true, false)
                    )
                }
            }
            holder.exFileInfo?.removeObservers(this@OnlineGalleryMainAdapter.lifecycleOwner)
            holder.exFileInfo = galleryViewModel.getExFileInfo(fullUrl)
            holder.exFileInfo!!.observe(this@OnlineGalleryMainAdapter.lifecycleOwner) {
                if (it != null) {
                    imvGallerySocialLike.alpha = 1f
                    imvGallerySocialUnlike.alpha = 1f
                    imvSocialComment.alpha = 1f
                    imvGallerySocialLike.isEnabled = true
                    imvGallerySocialUnlike.isEnabled = true
                    imvSocialComment.isEnabled = true

                    exFileInfoMap[position] = it
                    llSocialIconsCnt.visibility = View.VISIBLE
                    // A null isLiked is shown as not liked.
                    if (it.isLiked == true) {
                        imvGallerySocialLike.visibility = View.VISIBLE
                        imvGallerySocialUnlike.visibility = View.GONE
                    } else {
                        imvGallerySocialLike.visibility = View.GONE
                        imvGallerySocialUnlike.visibility = View.VISIBLE
                    }
                    tvSocialLikeCount.text = it.likeCount.toString()
                    tvSocialCommentCount.text = it.commentCount.toString()
                }
            }

            imvGalleryDetailBgr.loadImage(context, fullUrl, onLoadingFinished = {
                imgLoadingLottie.visibility = View.GONE
            })
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class ViewHolder(val binding: RowGalleryDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The file info this page observes, let go when the page is bound to another image.
        var exFileInfo: LiveData<ExFileInfo?>? = null
    }
}
