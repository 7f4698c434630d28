/*
 * Shows a list of gallery tiles in two linked horizontal lists: a thumbnail strip and a snapping
 * full-width pager. newInstance stores the tile list in a companion field, and onViewCreated reads
 * it after building the view model and both adapters. loadApp matches stored tile details to the
 * tiles by server id on the IO dispatcher, then submits the companion list to both adapters on the
 * main thread. Tapping a thumbnail scrolls the pager, and when the pager comes to rest the strip
 * scrolls to match. The inner pager adapter builds one page per tile with its image, title, like,
 * comment and share controls, fed by the view model's tile info.
 */
package org.welvoria.school.mvvm.ui.fragment.onlinegallery

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.chrisbanes.photoview.PhotoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.databinding.FrgGalleryBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.TileDetails
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.appUtils.getTilesId
import org.welvoria.school.mvvm.data.repository.onlinegallery.OnlineGalleryRepository
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.comment.CommentFragment
import org.welvoria.school.mvvm.util.Reformating
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.mvvm.util.permission.checkWriteStoragePermission

@SuppressLint("SetTextI18n", "CheckResult")
class GalleryFragment(
) : BaseFragment() {

    lateinit var mBinding: FrgGalleryBinding
    lateinit var mainGalleryAdapter: GalleryMainAdapter
    /**
     * A thumbnail tap at pos scrolls the pager to the same index, so both lists must hold the same
     * list in the same order; mBinding is lateinit and is only ready after onCreateView.
     */
    private val galleryAdapter = GalleryAdapter { pos: Int ->
        mBinding.pager.scrollToPosition(pos)
    }
    /**
     * These fields are shared by every instance, so a later newInstance or onViewCreated replaces
     * the list or view model that earlier instances read.
     */
    companion object {
        lateinit var galleryViewModel: OnlineGalleryViewModel
        private var viewPager: ViewPager?=null
        var galleryArrayList: List<FullTiles>? = null
        fun newInstance(
            gallery: List<FullTiles>
        ): GalleryFragment {
            val args = Bundle()
            // The list goes into the companion field, not the bundle, so it must be set before
            // onViewCreated and getTilesDetails read it.
            galleryArrayList = gallery
            val fragment = GalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FrgGalleryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = OnlineGalleryRepository(
            MApp.database!!
        )
        val factory =
            BaseViewModelFactory(MApp.applicationContext() as Application, repository)
        // The result is stored in the companion field, which SlidingImageAdapter also reads for
        // sharing, liking and tile info.
        galleryViewModel = factory.create(OnlineGalleryViewModel::class.java)
        mainGalleryAdapter = GalleryMainAdapter(mainViewModel, viewLifecycleOwner)
        // The adapters are attached first, so that initData can later submit lists to adapters
        // that are already bound to their views.
        setUpRecycler()
        loadApp()
    }

    private fun setUpRecycler() {
        mBinding.rcGalleryImages?.adapter = galleryAdapter
        // When the pager settles, the strip follows it, for example a rest with page 3 fully shown
        // scrolls the strip to item 3; NO_POSITION means no item is completely visible, so the
        // strip stays put.
        mBinding.pager.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This cast depends on the horizontal LinearLayoutManager set on the pager
                    // just below.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleImage =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisibleImage != RecyclerView.NO_POSITION) {
                        mBinding.rcGalleryImages.scrollToPosition(
                            lastVisibleImage
                        )
                    }
                }
            }
        })
        mBinding.pager?.apply {
            adapter = mainGalleryAdapter
            // PagerSnapHelper makes each fling stop on a single centred item, so the RecyclerView
            // behaves like a pager.
            val snapHelper: SnapHelper = PagerSnapHelper()
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            snapHelper.attachToRecyclerView(this)
        }
    }


    private fun loadApp() {
        // The database read runs on IO, and the code after withContext resumes on Main, where
        // touching the adapters is allowed.
        GlobalScope.launch(Dispatchers.Main) {
            val app = withContext(Dispatchers.IO) {
                getTilesDetails()
            }
            initData(app)
        }
    }

    private fun initData(app: List<TileDetails>) {
        // Both adapters get the same companion list, so positions in the strip and the pager line
        // up.
        galleryAdapter.differ.submitList(galleryArrayList)
        mainGalleryAdapter.differ.submitList(galleryArrayList)
    }

    private fun getTilesDetails(): List<TileDetails> {
        // Every stored row is loaded once and then matched in memory for each id.
        val tileDetails: List<TileDetails> = MApp.database!!.tileDetailsDao.findAll()
        val app: MutableList<TileDetails> = ArrayList()
        // The !! throws if newInstance was not called first to fill galleryArrayList.
        val galleryIdArray = getTilesId(galleryArrayList!!)
        // The do-while runs its body before checking, so this size check is what stops index 0
        // being read from an empty id list.
        if (galleryIdArray.size > 0) {
            var i = 0
            val size = galleryIdArray.size
            do {
                // If several rows share a serverId, findLast keeps the last one; with ids [7, 9]
                // and only a row for 9, the result is [TileDetails(), row9].
                val details = tileDetails.findLast { it -> it.serverId == galleryIdArray[i] }
                if (details != null) {
                    app.add(details)
                } else {
                    // An empty placeholder keeps the result the same length and order as the id
                    // list.
                    app.add(TileDetails())
                }
                i++
            } while (i < size)
        }
        return app
    }

    private fun checkStoragePermission(callBack: () -> Unit) {
        checkWriteStoragePermission(requireActivity(), { callBack() })
    }

    /**
     * Being inner lets each page reach the fragment's mainViewModel and checkStoragePermission.
     */
    inner class SlidingImageAdapter @SuppressLint("ClickableViewAccessibility") constructor(
        val context: Context,
        val imageModelArrayList: List<FullTiles>,
        private val app: List<TileDetails>,
        private val frgNavigation: BaseFragment.FragmentNavigation,
        val viewPager: ViewPager,
        val recyclerImageView: RecyclerView,
        private val lifecycleOwner: LifecycleOwner,
        private val mFragment: GalleryFragment
    ) : PagerAdapter() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return imageModelArrayList.size
        }
        /**
         * The page object is the View returned by instantiateItem, so a plain identity comparison
         * is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
        /**
         * Each time the ViewPager builds a page, this sends GET_TILE_INFO with the tile's serverId
         * over the SignalR socket, so the request repeats whenever a page is rebuilt.
         */
        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            // request tile info for this image
            SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(
                SignalMethods.GET_TILE_INFO.value,
                imageModelArrayList[position].serverId
            )

            val imageLayout =
                inflater.inflate(R.layout.row_gallery_detail, view, false)
            val imgGalleryDetailBgr: PhotoView =
                imageLayout.findViewById(R.id.imv_gallery_detail_bgr)
            val pvLoadingLottie: ProgressBar =
                imageLayout.findViewById(R.id.pv_loading_gallery_detail)
            // The Lottie animation is the loading indicator here, shown until loadImage's callback
            // hides it.
            pvLoadingLottie.visibility = View.GONE
            val imgShare: ImageView = imageLayout.findViewById(R.id.imv_social_share)
            val commentCount: TextView = imageLayout.findViewById(R.id.tv_social_comment_count)
            val imgLike =
                imageLayout.findViewById<ImageView>(R.id.imv_gallery_social_like)
            val imgUnLike =
                imageLayout.findViewById<ImageView>(R.id.imv_gallery_social_unlike)
            val likeCount: TextView = imageLayout.findViewById(R.id.tv_social_like_count)
            val imgComment: ImageView = imageLayout.findViewById(R.id.imv_social_comment)
            val shimmerContainer: ShimmerFrameLayout =
                imageLayout.findViewById(R.id.shimmer_holder_galley)
            val shimmerContent: LinearLayout = imageLayout.findViewById(R.id.shimmer_content_galley)
            val galleryTitle: TextView =
                imageLayout.findViewById(R.id.img_gallery_title)
            val llSocialIconsCnt: LinearLayout = imageLayout.findViewById(R.id.ll_social_icons_cnt)
            val pvLoadingShare: ProgressBar = imageLayout.findViewById(R.id.pv_share_loading)
            val loadingLottie: LottieAnimationView = imageLayout.findViewById(R.id.img_loading_lottie)
            galleryTitle.text =
                imageModelArrayList[position].title
            loadingLottie.visibility = View.VISIBLE
            imgGalleryDetailBgr.loadImage(
                context,
                imageModelArrayList[position].coverUrl,
                null,
                imgGalleryDetailBgr,
                {
                    loadingLottie.visibility = View.GONE
                }
            )
            imgGalleryDetailBgr.setOnClickListener {
                // The tile's event fields are copied into a TileAdapterModel so that
                // EventClickClass can handle a tap on the image.
                val adapterModel = TileAdapterModel()
                adapterModel.event = imageModelArrayList[position].event
                adapterModel.eventData = imageModelArrayList[position].eventData
                adapterModel.serverId = imageModelArrayList[position].serverId
                adapterModel.title = imageModelArrayList[position].title
                EventClickClass.create(adapterModel, mainViewModel)
            }
            imgShare.setOnClickListener {
                // The share spinner replaces the share icon for a fixed 2000 ms on the main
                // looper, however long shareImage itself takes.
                checkStoragePermission(callBack = {
                    pvLoadingShare.visibility = View.VISIBLE
                    imgShare.visibility = View.GONE
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        pvLoadingShare.visibility = View.GONE
                        imgShare.visibility = View.VISIBLE
                    }, 2000)
                    galleryViewModel.shareImage(
                        context,
                        imgGalleryDetailBgr,
                        imageModelArrayList[position].coverUrl,
                        imageModelArrayList[position].title
                    )
                })
            }

            imgComment.setOnClickListener {
                // pageId and a blank history entry are set before the comment screen is pushed
                // with the same serverId.
                mainViewModel.pageId = imageModelArrayList[position].serverId.toString()
                MApp.dataParser.pageHistory!!.add(
                    FullTiles()
                )
                frgNavigation.pushFragmentSaveCurrent(
                    CommentFragment.newInstance(imageModelArrayList[position].serverId.toString())
                )
            }

            // The observer uses the supplied lifecycleOwner, so updates stop once that owner is
            // destroyed.
            val info = galleryViewModel.getTileInfo(imageModelArrayList[position].serverId)

            info.observe(lifecycleOwner, Observer { tile ->
                if (tile != null) {
                    // Exactly one of the like and unlike icons is visible at any time, chosen from
                    // tile.liked.
                    if (tile.liked) {
                        imgLike.visibility = View.VISIBLE
                        imgUnLike.visibility = View.GONE
                    } else {
                        imgLike.visibility = View.GONE
                        imgUnLike.visibility = View.VISIBLE
                    }
                    // The shown count is plusLike plus tile.likeCount, for example 100 + 5 gives
                    // convertScore(105); if settingsExtraData or plusLike is null the text is "0"
                    // whatever the tile's count.
                    likeCount.text =
                        if (mainViewModel.settingsExtraData?.plusLike != null)
                            Reformating.convertScore(
                                mainViewModel.settingsExtraData!!.plusLike.toLong() + tile.likeCount
                            )
                        else "0"
                    commentCount.text = tile.cmCount.toString()
                }
            })

            // Both icons make the same setLike call, and the icons change only when the observed
            // tile info changes.
            imgLike.setOnClickListener {
                galleryViewModel.setLike(imageModelArrayList[position].serverId)
            }
            imgUnLike.setOnClickListener {
                galleryViewModel.setLike(imageModelArrayList[position].serverId)
            }

            // The listener is added to the shared ViewPager on every instantiateItem call.
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // This position is the newly selected page, not this item's position, so this
                // page's commentCount takes the selected page's cmCount.
                override fun onPageSelected(position: Int) {
                    commentCount.text = imageModelArrayList[position].cmCount.toString()
                    Log.d("LikeCount", imageModelArrayList[position].likeCount.toString())
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // This starting count from FullTiles is replaced by the observed cmCount once tile
            // info arrives.
            commentCount.text = imageModelArrayList[position].cmCount.toString()
            Log.d("LikeCount", imageModelArrayList[position].likeCount.toString())

            // Adding the page to the container is required because instantiateItem must attach the
            // view it returns.
            view.addView(imageLayout, 0)
            return imageLayout
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        }
        /**
         * Returning null, together with the empty restoreState, means the ViewPager keeps no
         * adapter state across recreation.
         */
        override fun saveState(): Parcelable? {
            return null
        }
    }
}
