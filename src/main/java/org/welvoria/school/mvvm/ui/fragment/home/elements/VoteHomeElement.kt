/*
 * Builds one vote choice tile on the home screen and records the user's vote for the poll it
 * belongs to. The init block inflates the layout and sizes the image and shimmer from the row
 * data. It then hands cover loading to checkLoadImage, launches checkVoteItem to show the chosen
 * badge, and wires taps to selectVoteItem. Both coroutines start on Main and switch to IO for DAO
 * reads. They share vote state through the DataContainer cache, keyed by the VOTE name and
 * parentId, and through the vote table, keyed by parentId and the parent's tags. Both require the
 * parent tile to be stored, because they read it with !!.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp.Companion.appUtils
import org.welvoria.school.controller.MApp.Companion.database
import org.welvoria.school.controller.utils.DataContainer
import org.welvoria.school.controller.utils.DataMap
import org.welvoria.school.databinding.RowHomeVoteItemviewBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.vote.VoteItem
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase

// شی رأی گیری
class VoteHomeElement(homeElementInterface: HomeElementInterface) : HomeElementsBase(homeElementInterface) {

    /**
     * Row model for this tile; its parentId names the poll and its serverId the choice that a vote
     * records.
     */
    private val data = homeElementInterface.rowData

    /**
     * Launched on Main from the click listener; the two IO hops surround a UI decision, so the
     * toast and badge touch views only on Main.
     */
    private fun selectVoteItem(
        tile: TileAdapterModel,
        tileImageView: ImageView,
        hoverLottieTile: LottieAnimationView,
        params: ViewGroup.LayoutParams
    ) = GlobalScope.launch(Main) {
        // Set inside the first IO block and read again in the second, so it is a var captured
        // across both contexts.
        var parentTile: FullTiles? = null
        val fullTilesDao = database!!.fullTilesDao
        val dao = database!!.voteDao

        var voteEnable = true

        withContext(IO) {
            // The !! makes a missing parent tile throw inside the coroutine.
            parentTile = fullTilesDao[tile.parentId]!!
            // The lookup key is parentId plus the parent's tags, with the same fallback used on
            // insert, so a saved vote is found again here.
            val item = dao.getVote(tile.parentId, parentTile?.tags ?: "")
            // بررسی رأی قبلی
            if (item != null && item.electionId != 0) {
                // Any stored row with a nonzero electionId blocks a second vote for the whole
                // poll, not only for this choice.
                voteEnable = false
            }
        }

        if (!voteEnable) {
            Toast.makeText(context, context.getString(R.string.already_voted), Toast.LENGTH_SHORT)
                .show()
            return@launch
        }

        withContext(IO) {
            // Returns without saving if the first block left no parent.
            val parent = parentTile ?: return@withContext
            // Saves only when the fetched parent's serverId equals the tile's parentId.
            if (parent.serverId == tile.parentId) {
                val voteItem =
                    VoteItem(tile.parentId, parent.tags ?: "", tile.serverId)
                // The cache is written before the insert so checkVoteItem on any tile of this poll
                // can read the vote without a query.
                DataContainer.instance()
                    .saveState(DataMap.VOTE.name, tile.parentId.toString(), listOf(voteItem))
                dao.insertVote(voteItem)
            }
        }

        // The badge goes in the top-right corner at 35% of the image width; a width of 300 gives
        // 105.
        val hoverParams = hoverLottieTile.layoutParams as RelativeLayout.LayoutParams
        hoverParams.width = (params.width * 0.35).toInt()
        hoverParams.height = badgeHeight(params, tileImageView)
        hoverParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT) // right
        hoverParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        hoverLottieTile.layoutParams = hoverParams

        hoverLottieTile.visibility = View.VISIBLE
        hoverLottieTile.playAnimation()
    }

    init {
        val binding = RowHomeVoteItemviewBinding.inflate(
            LayoutInflater.from(context),
            parentView, false
        )

        // The outer container takes the raw row size, while the image params below replace a zero
        // height with WRAP_CONTENT.
        val realParams = ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)

        // نمایش تصویر توی این
        val params = binding.imgTileSimple.layoutParams
        val shimmerParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.width = data.tileImageWidth
        params.height = data.tileImageHeight
        // A zero height becomes wrap content, which badgeHeight later sees as negative, so it
        // falls back to the measured height.
        if (params.height == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The placeholder is 90% of the tile; 300 by 200 gives 270 by 180.
        shimmerParams.width = (data.tileImageWidth * 0.9).toInt()
        shimmerParams.height = (data.tileImageHeight * 0.9).toInt()
        binding.llTileSimple.layoutParams = realParams
        binding.shimmerContent.layoutParams = shimmerParams
        binding.shimmerHolder.visibility = View.VISIBLE
        // انجام عملیات دریافت کاور سفارشی
        checkLoadImage(
            params, data.coverUrl, binding.imgTileSimple, binding.shimmerHolder,
            binding.lottieTileSimple
        )

        // انجام عملیات رأی گیری
        checkVoteItem(data, binding.imgTileSimple, binding.lottieTileSimpleHover, params)
        // The log call does not wait for the launched vote coroutine.
        binding.imgTileSimple.setOnClickListener {
            // انجام عملیات رأی گیری
            selectVoteItem(data, binding.imgTileSimple, binding.lottieTileSimpleHover, params)
            appUtils().setLogs(data.serverId.toString())
        }
        // The view is attached at once; the cover and badge appear later as their coroutines
        // finish.
        addToParent(binding.root)
    }


    /**
     * Runs once at construction and shows the badge when this tile is the option already chosen.
     */
    private fun checkVoteItem(
        tile: TileAdapterModel,
        tileImageView: ImageView,
        hoverLottieTile: LottieAnimationView,
        params: ViewGroup.LayoutParams
    ) = GlobalScope.launch(Main) {
        var itemSelected = false
        var selectedVote: VoteItem? = null
        // The memory cache is checked first; it is empty until some tile of this poll has read or
        // saved the vote.
        val state =
            DataContainer.instance().getState(DataMap.VOTE.name, tile.parentId.toString())
        if (state != null && state.isNotEmpty())
            // Only the first list element is used, cast to VoteItem.
            selectedVote = state[0] as VoteItem

        if (selectedVote == null) {
            val fullTilesDao = database!!.fullTilesDao
            val dao = database!!.voteDao
            withContext(IO) {
                val parentTile = fullTilesDao[tile.parentId]!!
                // A found row is cached even when it belongs to another choice, so sibling tiles
                // skip the query.
                selectedVote = dao.getVote(tile.parentId, parentTile.tags ?: "")
                if (selectedVote != null) {
                    DataContainer.instance()
                        .saveState(
                            DataMap.VOTE.name,
                            tile.parentId.toString(),
                            listOf(selectedVote as Any)
                        )
                    // A row with electionId 5 and selectedVote 42 marks only the tile whose
                    // serverId is 42.
                    if (selectedVote!!.electionId != 0 && selectedVote!!.selectedVote == tile.serverId) {
                        // انتخاب کاربر همینی است
                        itemSelected = true
                    }
                }
            }
        } else {
            if (selectedVote!!.electionId != 0 && selectedVote!!.selectedVote == tile.serverId) {
                // انتخاب کاربر همینی است
                itemSelected = true
            }
        }

        // Uses the same layout as after a new vote, so a rebuilt screen shows the badge in the
        // same place.
        if (itemSelected) {
            val hoverParams = hoverLottieTile.layoutParams as RelativeLayout.LayoutParams
            hoverParams.width = (params.width * 0.35).toInt()
            hoverParams.height = badgeHeight(params, tileImageView)
            hoverParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT) // right
            hoverParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            hoverLottieTile.layoutParams = hoverParams
            hoverLottieTile.visibility = View.VISIBLE
            hoverLottieTile.playAnimation()
        }
    }

    // Badge height is 35% of the tile image; a wrap-content image uses its measured height.
    private fun badgeHeight(params: ViewGroup.LayoutParams, tileImageView: ImageView): Int =
        when {
            // WRAP_CONTENT and MATCH_PARENT are negative, so only a fixed size takes this branch;
            // a height of 400 gives 140.
            params.height >= 0 -> (params.height * 0.35).toInt()
            // Before layout the measured height is zero, so the badge height falls back to
            // WRAP_CONTENT.
            tileImageView.height > 0 -> (tileImageView.height * 0.35).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }

}
