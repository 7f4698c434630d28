/*
 * Shows an online image gallery for one tile. The tile and its JSON event data come from the
 * fragment arguments, and that data tells the view model which API, method and image field to
 * load. Image URL lists can arrive from two LiveData sources: the parsed media result and the view
 * model's gallery list. Either one goes through initData, which gives the same list to a snapping
 * main pager and a thumbnail strip, so the two stay matched by index. The fragment is registered
 * on EventBus only between onStart and onStop, and matching ex-file-info events in that window are
 * stored through the view model. SlidingImageAdapter is a ViewPager-based page adapter that adds
 * like, comment and share controls to each image.
 */
package org.welvoria.school.mvvm.ui.fragment.onlinegallery

import android.app.Application
import android.content.Context
import android.os.Bundle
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.adapter.onlineGallery.OnlineGalleryAdp
import org.welvoria.school.controller.utils.titleHistory
import org.welvoria.school.databinding.FragmentOnlineGalleryBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.SignalREvent
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.model.signalr.SignalRExFileData
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.data.models.local.onlineGallery.OnlineGalleryEventData
import org.welvoria.school.mvvm.data.repository.onlinegallery.OnlineGalleryRepository
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.comment.CommentFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnlineGalleryFragment : BaseFragment() {

    /**
     * Latest image URL list. It is assigned just before each initData call, and initData
     * force-unwraps it, so initData must never run before this is set.
     */
    var galleryArrayList: List<String>? = null
    private var viewPager: ViewPager? = null
    lateinit var mBinding: FragmentOnlineGalleryBinding

    private lateinit var galleryViewModel: OnlineGalleryViewModel

    lateinit var mainGalleryAdapter: OnlineGalleryMainAdapter
    /**
     * Starts empty and is replaced only when the arguments contain "tileData". Its api, imgEl and
     * method fields drive every load request in initGallery.
     */
    var galleryData: OnlineGalleryEventData = OnlineGalleryEventData()
    var tile: TileAdapterModel = TileAdapterModel()
    /**
     * Thumbnail strip adapter. Its callback receives the tapped thumbnail's position and moves the
     * main pager to the same index.
     */
    private val galleryAdapter = OnlineGalleryAdp {
        onImageSelect(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            if (it.containsKey("tileData")) {
                tile = (it.getSerializable("tileData") as TileAdapterModel)
                val gson = Gson()
                // The tile's eventData is a JSON string, and Gson maps it onto
                // OnlineGalleryEventData. Malformed JSON makes this throw while the view is being
                // created.
                galleryData = gson.fromJson(tile.eventData, OnlineGalleryEventData::class.java)
            }
        }
        mBinding = FragmentOnlineGalleryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MApp.database is force-unwrapped, so the app database must already be initialised before
        // this fragment's view is created.
        val repository = OnlineGalleryRepository(MApp.database!!)
        val vModelFactory = BaseViewModelFactory(MApp.applicationContext() as Application, repository)
        galleryViewModel = vModelFactory.create(OnlineGalleryViewModel::class.java)
        val mainViewModel = getMainViewModel()
        // The main adapter gets the view lifecycle owner, so any observers it registers end when
        // the view is destroyed rather than when the fragment is.
        mainGalleryAdapter = OnlineGalleryMainAdapter(galleryViewModel, mainViewModel, viewLifecycleOwner, tile)
        initGallery()
    }

    /**
     * Adapters are attached before the load request and observers are set up, so whichever data
     * source emits first has adapters ready to receive the list.
     */
    fun initGallery() {
        mBinding.pager?.apply {
            adapter = mainGalleryAdapter
            // The snap helper makes the horizontal RecyclerView settle on one whole item per
            // swipe, so it behaves like a page-by-page pager.
            val snapHelper = PagerSnapHelper()
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            snapHelper.attachToRecyclerView(this)
        }
        // keeps the thumbnail strip in line with the main pager
        mBinding.pager.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs only once scrolling settles. After snapping, the first visible item is
                    // the current page. For example, after swiping to the third image this is 2,
                    // and the thumbnail strip scrolls to index 2.
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        mBinding.rcGalleryImages.scrollToPosition(position)
                    }
                }
            }
        })
        mBinding.rcGalleryImages?.apply {
            adapter = galleryAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        // Starts the load with the API, the image field name, the method and the tile's server id.
        // Results arrive through the LiveData observers below, not as a return value.
        galleryViewModel.getGalleryData(galleryData.api, galleryData.imgEl.toString(), galleryData.method, tile.serverId)
        // Null emissions are ignored, so the loading overlay stays visible until a non-null media
        // result arrives.
        galleryViewModel.getGalleryMedia(galleryData.api).observe(viewLifecycleOwner) { mediaInfo ->
            if (mediaInfo != null) {
                mBinding.flLoading.visibility = View.GONE
                val tempGallery: MutableList<String> = mutableListOf()
                // The result is a JSON array of objects, and the field named by imgEl holds each
                // image URL. For example, if imgEl is "url", then
                // [{"url":"a.jpg"},{"url":"b.jpg"}] becomes ["a.jpg","b.jpg"].
                val result = Gson().fromJson(mediaInfo.result, Array<JsonObject>::class.java).toList()
                if (result.isNotEmpty()) {
                    for (gal in result) {
                        val finalUrl = gal.get(galleryData.imgEl.toString())
                        tempGallery.add(finalUrl.asString)
                    }
                    if (tempGallery.isNotEmpty()) {
                        galleryArrayList = tempGallery
                        initData()
                    } else {
                        mBinding.flNoContent.visibility = View.VISIBLE
                        mBinding.llOnlineGalleryViewpager.visibility = View.GONE
                    }
                } else {
                    mBinding.flNoContent.visibility = View.VISIBLE
                    mBinding.llOnlineGalleryViewpager.visibility = View.GONE
                }
            }
        }

        // This is the second data source. Both sources call initData, so the adapters show
        // whichever list was emitted last.
        observeGalleryData()
    }

    /**
     * Called with a thumbnail position. It jumps without animation, and because both adapters
     * share one list, that position is the same image in the pager.
     */
    private fun onImageSelect(pos: Int) {
        mBinding.pager.scrollToPosition(pos)
    }

    private fun observeGalleryData() {
        galleryViewModel.gallery.observe(viewLifecycleOwner) {
            // A null or empty list hides the pager and shows the no-content view. A non-empty list
            // also reverses that, which the media-result path does not do.
            if (it != null && it.isNotEmpty()) {
                mBinding.flNoContent.visibility = View.GONE
                mBinding.llOnlineGalleryViewpager.visibility = View.VISIBLE
                galleryArrayList = it
                initData()
            } else {
                mBinding.flNoContent.visibility = View.VISIBLE
                mBinding.llOnlineGalleryViewpager.visibility = View.GONE
            }
        }
    }

    private fun initData() {
        mBinding.run {
        }
        // The same list goes to both adapters' differs, so index i means the same image in both.
        // The scroll listener and onImageSelect depend on this.
        galleryAdapter.differ.submitList(galleryArrayList!!)
        mainGalleryAdapter.differ.submitList(galleryArrayList!!)

    }

    /**
     * Page adapter over a fixed URL list. Each page inflates row_gallery_detail, requests extra
     * file info for its URL and keeps the social controls disabled at half opacity until that info
     * arrives.
     */
    class SlidingImageAdapter(
        private val mainViewModel: MainViewModel,
        private val galleryViewModel: OnlineGalleryViewModel, private val tile: TileAdapterModel, private val context: Context, private val imageModelArrayList: List<String>, val viewPager: ViewPager, val recyclerImageView: RecyclerView, private val lifecycleOwner: LifecycleOwner, private val mFragment: OnlineGalleryFragment
    ) : PagerAdapter() {
        private val inflater: LayoutInflater
        /**
         * Extra file info keyed by page position, filled by the observer in instantiateItem. The
         * comment button does nothing for a position until its entry exists.
         */
        private val exFileInfoMap = mutableMapOf<Int, ExFileInfo>()
        /**
         * Keyed by page position: true when the liked icon is shown, false when the unlike icon is
         * shown.
         */
        private val likeStatusMap = mutableMapOf<Int, Boolean>()
        /**
         * instantiateItem runs once per page, so this flag makes sure only one page-change
         * listener is added to viewPager.
         */
        private var pageListenerAdded = false

        init {
            inflater = LayoutInflater.from(context)
        }

        /**
         * The page object is the inflated view itself, which is what makes this cast and
         * isViewFromObject's equality check line up.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return imageModelArrayList.size
        }

        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            // The resolved full URL is the key for the info request, the like call and the info
            // lookup, so all three refer to the same file.
            val fullUrl = checkLocalAndFullUrl(imageModelArrayList[position])
            val eventModel = SignalRExFileData(0, fullUrl, titleHistory)
            galleryViewModel.invokeGetExFileInfo(eventModel)
            val imageLayout: View = inflater.inflate(R.layout.row_gallery_detail, view, false)!!
            val imvGalleryDetailBgr = imageLayout.findViewById<View>(R.id.imv_gallery_detail_bgr) as ImageView
            val pvLoadingGalleryDetail = imageLayout.findViewById<View>(R.id.pv_loading_gallery_detail) as ProgressBar
            pvLoadingGalleryDetail.visibility = View.GONE

                val imvSocialShare = imageLayout.findViewById<View>(R.id.imv_social_share) as ImageView
                val tvSocialCommentCount = imageLayout.findViewById<View>(R.id.tv_social_comment_count) as TextView
                val imvGallerySocialLike = imageLayout.findViewById<View>(R.id.imv_gallery_social_like) as ImageView
                val imvGallerySocialUnlike = imageLayout.findViewById<View>(R.id.imv_gallery_social_unlike) as ImageView
                val tvSocialLikeCount = imageLayout.findViewById<View>(R.id.tv_social_like_count) as TextView
                val imvSocialComment = imageLayout.findViewById<View>(R.id.imv_social_comment) as ImageView
                val shimmerHolderGalley = imageLayout.findViewById<View>(R.id.shimmer_holder_galley) as ShimmerFrameLayout
                val shimmerContentGalley = imageLayout.findViewById<View>(R.id.shimmer_content_galley) as LinearLayout
                val imgGalleryTitle = imageLayout.findViewById<View>(R.id.img_gallery_title) as TextView

                imgGalleryTitle.visibility = View.GONE
                val llSocialIconsCnt = imageLayout.findViewById<View>(R.id.ll_social_icons_cnt) as LinearLayout
                val imgLoadingLottie = imageLayout.findViewById<View>(R.id.img_loading_lottie) as LottieAnimationView
                // Like, unlike and comment start dimmed and disabled. The getExFileInfo observer
                // enables them once info for this URL is non-null.
                imvGallerySocialLike.alpha = .5f
                imvGallerySocialUnlike.alpha = .5f
                imvSocialComment.alpha = .5f
                imvGallerySocialLike.isEnabled = false
                imvGallerySocialUnlike.isEnabled = false
                imvSocialComment.isEnabled = false

                // set lottie loading
                imgLoadingLottie.visibility = View.VISIBLE

                // setups socials actions

                imvGallerySocialLike.setOnClickListener {
                    // Both the like and unlike icons send the same call with the same URL. Which
                    // icon is visible changes only when the observer receives updated info.
                    galleryViewModel.setExLike(fullUrl)
                }
                imvGallerySocialUnlike.setOnClickListener {
                    galleryViewModel.setExLike(fullUrl)
                }
                imvSocialShare.setOnClickListener {
                    galleryViewModel.shareImage(context, imvGalleryDetailBgr, imageModelArrayList[position])
                }
                imvSocialComment.setOnClickListener {
                    // Needs this position's file info because the comment screen is opened with
                    // its tileId. The page id is set and an entry is pushed onto pageHistory
                    // before navigating.
                    if (exFileInfoMap[position] != null) {
                        mainViewModel.pageId = tile.serverId.toString()
                        MApp.dataParser.pageHistory!!.add(FullTiles())
                        mFragment.mFragmentNavigation.pushFragment(CommentFragment.newInstance(exFileInfoMap[position]!!.tileId.toString(), true, false))
                    }
                }
                galleryViewModel.getExFileInfo(fullUrl).observe(lifecycleOwner) { it ->
                    if (it != null) {
                        imvGallerySocialLike.alpha = 1f
                        imvGallerySocialUnlike.alpha = 1f
                        imvSocialComment.alpha = 1f
                        imvGallerySocialLike.isEnabled = true
                        imvGallerySocialUnlike.isEnabled = true
                        imvSocialComment.isEnabled = true

                        // Stored under the page position, so the comment click handler for this
                        // page can find it later.
                        exFileInfoMap.put(position, it)
                        llSocialIconsCnt.visibility = View.VISIBLE
                        // A null isLiked is shown the same as false. For example, info with
                        // isLiked = null shows the unlike icon and records false for this
                        // position.
                        if (it.isLiked != null) {
                            if (it.isLiked!!) {
                                imvGallerySocialLike.visibility = View.VISIBLE
                                imvGallerySocialUnlike.visibility = View.GONE
                                likeStatusMap[position] = true
                            } else {
                                imvGallerySocialLike.visibility = View.GONE
                                imvGallerySocialUnlike.visibility = View.VISIBLE
                                likeStatusMap[position] = false
                            }
                        } else {
                            imvGallerySocialLike.visibility = View.GONE
                            imvGallerySocialUnlike.visibility = View.VISIBLE
                            likeStatusMap[position] = false
                        }
                        tvSocialLikeCount.text = it.likeCount.toString()
                        tvSocialCommentCount.text = it.commentCount.toString()
                    }
                }

            // The lottie loading animation stays visible until the image loader's completion
            // callback hides it.
            imvGalleryDetailBgr.loadImage(context, checkLocalAndFullUrl(imageModelArrayList[position]), null, imvGalleryDetailBgr, {
                imgLoadingLottie.visibility = View.GONE
            })
            if (!pageListenerAdded) {
            pageListenerAdded = true
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    Log.d("viewPager State", "onPageScrolled")
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the thumbnail strip on the same index as the selected ViewPager page.
                    recyclerImageView.scrollToPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    Log.d("viewPager State", "onPageScrollStateChanged")
                }
            })
            }
            // Adds the page at child index 0 and returns the same view, which destroyItem later
            // removes.
            view.addView(imageLayout, 0)
            return imageLayout
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Page state is never saved or restored, so ViewPager rebuilds pages through
         * instantiateItem after recreation.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
        override fun saveState(): Parcelable? {
            return null
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration pairs with unregistering in onStop. galleryViewModel is set in
        // onViewCreated, which runs before onStart, so the subscriber can use it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Delivered on the main thread, so the view model is called from the same thread as the UI
     * code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeExFileInfo(signalREvent: SignalREvent) {
        // Other messages are ignored. For this message, dataModel must be a JSON string in
        // ExFileInfo's shape.
        if (signalREvent.message == SignalMethods.SUBSCRIBE_EX_FILE_INFO.value) {
            val exData = Gson().fromJson(signalREvent.dataModel as String, ExFileInfo::class.java)
            galleryViewModel.insertExFileInfoData(exData)
        }
    }

}
