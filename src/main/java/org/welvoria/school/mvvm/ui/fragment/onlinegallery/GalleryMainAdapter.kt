/*
 * Shows gallery tiles as pages and keeps each page's like and comment counts in step with stored
 * tile info. The list lives in an AsyncListDiffer, and each bind does two things: it asks the
 * socket for the tile's info, and it observes that tile's LiveData from
 * GalleryFragment.galleryViewModel to redraw the like and unlike icons and the counts. Clicks go
 * to EventClickClass, the gallery view model (share, like) or the comment screen. Each holder
 * keeps the LiveData it observes, so the old observer is dropped before the row is bound to
 * another tile.
 */
package org.welvoria.school.mvvm.ui.fragment.onlinegallery

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.databinding.RowGalleryDetailBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.comment.CommentFragment
import org.welvoria.school.mvvm.util.Reformating
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.mvvm.util.permission.checkWriteStoragePermission

/**
 * Hands callBack to checkWriteStoragePermission together with the application context, so a click
 * handler can call it without a Context of its own.
 */
fun checkStoragePermission(callBack: () -> Unit) {
    checkWriteStoragePermission(MApp.applicationContext(), callBack)
}

/**
 * The gallery's pages, one tile each: its picture, title and like, comment and share buttons. The
 * counts follow the tile's stored info, which the server is asked for when a page is bound.
 */
class GalleryMainAdapter(
    private val mainViewModel: MainViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<GalleryMainAdapter.ViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<FullTiles>() {
        // Rows count as the same item when their serverId matches, so a tile whose fields changed
        // is updated in place rather than removed and inserted.
        override fun areItemsTheSame(oldItem: FullTiles, newItem: FullTiles): Boolean {
            return oldItem.serverId == newItem.serverId
        }

        override fun areContentsTheSame(oldItem: FullTiles, newItem: FullTiles): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The shown list is always differ.currentList; a new list goes to the differ, which diffs it
     * off the main thread and then notifies this adapter.
     */
    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowGalleryDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tile = differ.currentList[position]
        val context = holder.itemView.context

        // request tile info for this image
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(
            SignalMethods.GET_TILE_INFO.value,
            tile.serverId
        )

        holder.binding.apply {
            // The loading animation stays visible until loadImage reports that the cover has
            // finished loading.
            pvLoadingGalleryDetail.visibility = View.GONE
            imgGalleryTitle.text = tile.title
            imgLoadingLottie.visibility = View.VISIBLE
            imvGalleryDetailBgr.loadImage(context, tile.coverUrl, onLoadingFinished = {
                imgLoadingLottie.visibility = View.GONE
            })
            imvGalleryDetailBgr.setOnClickListener {
                // Only event, eventData, serverId and title are copied from the tile into the
                // model that EventClickClass receives along with mainViewModel.
                val adapterModel = TileAdapterModel()
                adapterModel.event = tile.event
                adapterModel.eventData = tile.eventData
                adapterModel.serverId = tile.serverId
                adapterModel.title = tile.title
                EventClickClass.create(adapterModel, mainViewModel)
            }
            imvSocialShare.setOnClickListener {
                // Inside the callback the share button swaps with a spinner for a fixed 2000 ms, a
                // timer separate from the shareImage coroutine started below.
                checkStoragePermission(callBack = {
                    pvShareLoading.visibility = View.VISIBLE
                    imvSocialShare.visibility = View.GONE
                    Handler(Looper.getMainLooper()).postDelayed({
                        pvShareLoading.visibility = View.GONE
                        imvSocialShare.visibility = View.VISIBLE
                    }, 2000)
                    GalleryFragment.galleryViewModel.shareImage(
                        context,
                        imvGalleryDetailBgr,
                        tile.coverUrl,
                        tile.title
                    )
                })
            }
            imvSocialComment.setOnClickListener {
                // pageId is set and an empty FullTiles is pushed onto pageHistory before
                // navigating; the cast needs the row's context to implement FragmentNavigation, or
                // it throws ClassCastException.
                mainViewModel.pageId = tile.serverId.toString()
                MApp.dataParser.pageHistory!!.add(FullTiles())
                (context as BaseFragment.FragmentNavigation).pushFragmentSaveCurrent(
                    CommentFragment.newInstance(tile.serverId.toString())
                )
            }
            imvGallerySocialLike.setOnClickListener {
                // Like and unlike send the same setLike call; which icon then shows comes only
                // from info.liked in the observer below.
                GalleryFragment.galleryViewModel.setLike(tile.serverId)
            }
            imvGallerySocialUnlike.setOnClickListener {
                GalleryFragment.galleryViewModel.setLike(tile.serverId)
            }
            // The tile's own comment count is shown until the observed info arrives and overwrites
            // it.
            tvSocialCommentCount.text = tile.cmCount.toString()

            // Without this removal a recycled row would keep observing its previous tile and could
            // show that tile's counts.
            holder.tileInfo?.removeObservers(this@GalleryMainAdapter.lifecycleOwner)
            holder.tileInfo = GalleryFragment.galleryViewModel.getTileInfo(tile.serverId)
            // Observers are tied to the adapter's lifecycleOwner, not to the row, so a row's
            // observers are only removed when it is rebound or when that owner is destroyed.
            holder.tileInfo!!.observe(this@GalleryMainAdapter.lifecycleOwner) { info ->
                if (info != null) {
                    // Exactly one of the two icons is visible: liked shows like and hides unlike.
                    imvGallerySocialLike.visibility = if (info.liked) View.VISIBLE else View.GONE
                    imvGallerySocialUnlike.visibility = if (info.liked) View.GONE else View.VISIBLE
                    // Shown count = plusLike + likeCount; without plusLike, "0" is shown.
                    tvSocialLikeCount.text =
                        if (mainViewModel.settingsExtraData?.plusLike != null)
                            // For example, plusLike 5 and likeCount 12 are passed as 17 to
                            // convertScore.
                            Reformating.convertScore(
                                mainViewModel.settingsExtraData!!.plusLike!!.toLong() + info.likeCount
                            )
                        else "0"
                    tvSocialCommentCount.text = info.cmCount.toString()
                }
            }
        }
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Holds the row binding so onBindViewHolder can reach the views and the observed tile info.
     */
    inner class ViewHolder(val binding: RowGalleryDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The tile info this row observes, let go when the row is bound to another tile.
        var tileInfo: LiveData<FullTiles>? = null
    }
}
