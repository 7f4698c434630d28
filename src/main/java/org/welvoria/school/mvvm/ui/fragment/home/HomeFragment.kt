/*
 * Shows one page of tiles by loading the page's JSON for pageId, sorting its rows into three lists
 * and handing them to three HomeMainAdapter instances bound to rcHome, rcMiddleHome and
 * rcFixFooter. onViewCreated wires the view models and adapters, onStart starts the first load,
 * and loadPage parses the JSON on an IO coroutine before calling initFrg. Flags kept on
 * HomeViewModel steer later loads: reloadPageOnResume makes onCustomResume retry a failed or
 * deferred load, and observesEnable decides whether a "reloadPage" event loads now or waits.
 * onCustomPause schedules loadPixels a second later to swap saved images for a transparent pixel,
 * and onCustomResume restores them through unloadPixels. The fragment receives EventBus events
 * only between onStart and onStop.
 */
package org.welvoria.school.mvvm.ui.fragment.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.type.MapType
import com.fasterxml.jackson.databind.type.TypeFactory
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.willy.ratingbar.ScaleRatingBar
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.controller.utils.getFileNameFormUrl
import org.welvoria.school.databinding.FrgHomeBinding
import org.welvoria.school.model.BookmarkTiles
import org.welvoria.school.model.PageAdapterModel
import org.welvoria.school.model.RowAdapterModel
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.enums.FileTypeEnum
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.mvvm.appUtils.loadAppData
import org.welvoria.school.mvvm.appUtils.checkImgUrl
import org.welvoria.school.mvvm.data.models.constants.HIDE_BOOK_ICON
import org.welvoria.school.mvvm.data.models.constants.SHOW_BOOK_ICON
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.local.eventdata.DatePickerEventData
import org.welvoria.school.mvvm.data.models.local.rate.RateEventData
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), BaseFragment.CustomLifeCycles {


    lateinit var binding: FrgHomeBinding
    lateinit var mainAdapter: HomeMainAdapter
    lateinit var fixFooterAdapter: HomeMainAdapter
    lateinit var middleAdapter: HomeMainAdapter
    var pageId = 0
    private val homeViewModel: HomeViewModel by viewModels()

    companion object {
        // Held statically, so it is shared by every HomeFragment instead of being kept per
        // instance.
        var settings: Settings? = null

        fun newInstance(settings: Settings): HomeFragment {
            val args = Bundle()
            // The settings go into the companion field rather than into the arguments bundle,
            // which stays empty, so each newInstance call replaces the value for all instances.
            this.settings = settings
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FrgHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be a MainActivity or this cast throws; its view model is passed
        // to homeViewModel before setUpMainRecycler hands both to the adapters.
        mainViewModel = (activity as MainActivity).mainViewModel
        homeViewModel.mainViewModel = mainViewModel
        homeViewModel.getBaseSettings()
        homeViewModel.getBaseProfile()
        setUpMainRecycler()
        homeViewModel.fragmentName = mFragmentNavigation.currentFragmentName
        // pageId is captured once here; loadPixels later compares this captured value with the
        // main view model's current page id.
        pageId = mainViewModel.pageId.toInt()
        homeViewModel.pageId = pageId
        // The enter transition is held until the parent view's next pre-draw (doOnPreDraw below).
        postponeEnterTransition()

        binding.refreshHomePage.setColorSchemeResources(R.color.colorAccent)
        binding.refreshHomePage.setOnRefreshListener {
            // If a home data load is already running, the spinner is simply kept on. Otherwise app
            // data is reloaded, every template refresh trigger is set to true whatever its key,
            // and a "getZipData" LoadAppEvent is posted.
            if (!AppSchema.getInstance().loadingHomeData) {
                loadAppData()
                for ((_, value) in homeViewModel.templateRefreshTrigger) {
                    value.value = true
                }
                EventBus.getDefault().post(LoadAppEvent("getZipData"))
            } else {
                binding.refreshHomePage.isRefreshing = true
            }
        }
        (view.parent as? View)?.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    /**
     * Only ScaleRatingBar views are handled, and for them data must be a RateEventData or the cast
     * throws. On each emission the bar shows the stored rating when one exists, and it is disabled
     * whether or not one exists. Views of any other type are ignored.
     */
    fun setObserveView(data: Any, view: View) {

        if (view is ScaleRatingBar) {
            val rateInfo = data as RateEventData
            homeViewModel.getRateInfo(rateInfo.tileId).observe(viewLifecycleOwner){ item ->
                if (item!=null){
                    view.rating=item.rateValue.toFloat()
                }
                view.isClickable=false
                view.isEnabled=false
            }
        }

    }

    private fun setUpMainRecycler() {
        // All three adapters share the same view models, lifecycle owner and child fragment
        // manager; only the main adapter receives an extra callback argument.
        mainAdapter = HomeMainAdapter(
            mainViewModel, homeViewModel, viewLifecycleOwner, childFragmentManager,
            {
                kotlin.run {

                }
            })

        fixFooterAdapter = HomeMainAdapter(
            mainViewModel, homeViewModel, viewLifecycleOwner, childFragmentManager
        )

        middleAdapter = HomeMainAdapter(
            mainViewModel, homeViewModel, viewLifecycleOwner, childFragmentManager
        )

        binding.rcHome.adapter = mainAdapter
        binding.rcMiddleHome.adapter = middleAdapter
        binding.rcFixFooter.adapter = fixFooterAdapter
    }

    private fun initAndLoadPage() {
        // firstLoad is set before loading, so onStart does not start another load while this view
        // model lives. The header title is reset only for the root page, pageId 0.
        homeViewModel.firstLoad = true
        loadPage()
        if (pageId == 0) {
            MApp.appUtils()
                .setHeaderTitle(getString(R.string.app_title))
            AppSchema.getInstance()
                .headerTitle = getString(R.string.app_title)
        }
    }

    private fun loadPage() {
        // While tile files are being inserted into the database no load happens, and this return
        // does not set reloadPageOnResume.
        if (AppSchema.getInstance().insertTileFilesToDB) {
            return
        }
        // The spinner mirrors the global loading flag.
        binding.refreshHomePage?.isRefreshing = AppSchema.getInstance().loadingHomeData
        Log.d("HomeLogs", "شروع کال بک")
        // The root page hides the bookmark icon. Every other page decides on a coroutine from the
        // latestVersion callback.
        if (pageId == 0) {
            EventBus.getDefault().post(Event(HIDE_BOOK_ICON, ""))
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                val ctx = context ?: return@launch
                var bookmark: BookmarkTiles? = null
                var hasProfile = false
                // hasProfile and bookmark are written inside the callback and read after
                // withContext returns.
                withContext(Dispatchers.IO) {
                    CoroutineWorkerFactory.latestVersion(ctx) { status, response ->
                        try {

                            if (status) {
                                response?.let { zipJsonResponse ->
                                    if (zipJsonResponse.profileId != null && zipJsonResponse.profileId!!.toInt() > 0) {
                                        // A bookmark lookup is made only for a profile id above
                                        // zero, under the key "bookmark_" plus this page's id.
                                        hasProfile = true
                                        bookmark = homeViewModel.getBookMarkTiles("bookmark_" + pageId).value
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
                // The bookmark icon is only shown once a profile is known
                if (hasProfile) {
                    // A bookmark with a non-zero server_Id posts SHOW_BOOK_ICON with "fill"; a
                    // missing bookmark or server_Id 0 posts it with an empty payload.
                    if (bookmark != null && bookmark!!.server_Id != 0) {
                        EventBus.getDefault()
                            .post(
                                Event(
                                    SHOW_BOOK_ICON,
                                    "fill"
                                )
                            )
                    } else {
                        EventBus.getDefault()
                            .post(
                                Event(
                                    SHOW_BOOK_ICON,
                                    ""
                                )
                            )
                    }
                }
            }
        }
        try {
            var result: PageAdapterModel? = null
            // The page JSON is requested for "context" and pageId. The callback parses it into a
            // PageAdapterModel and passes the result to initFrg.
            GlobalScope.launch(Dispatchers.IO) {
                val ctx = context ?: return@launch
                AppRustCore(ctx).loadJson(
                    "context",
                    pageId
                ) { callBackText ->
                    try {
                        val gson = Gson()
                        result = gson.fromJson(
                            callBackText,
                            PageAdapterModel::class.java
                        )
                        // A null parse result or any exception while parsing puts the load off
                        // until the next custom resume.
                        if (result != null) {
                            initFrg(result!!)
                        } else {
                            Log.d("HomeLogs", "تاچ بک $pageId null")
                            homeViewModel.reloadPageOnResume = true
                        }
                    } catch (ex: Exception) {
                        homeViewModel.reloadPageOnResume = true
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    internal fun initFrg(result: PageAdapterModel) {
        Log.d("HomeLogs", "شروع چیدمان صفحه")
        val rows = java.util.ArrayList<RowAdapterModel>()
        val rowsMiddle = java.util.ArrayList<RowAdapterModel>()
        val rowsFixFooter = java.util.ArrayList<RowAdapterModel>()
        val rowsFixFooterOnAdapter = java.util.ArrayList<RowAdapterModel>()
        // A page with no rows makes the activity go back instead of showing an empty page.
        if (result.rows.size == 0) {
            activity?.onBackPressed()
            return
        }
        for (row in result.rows) {
            // A row counts as middle if any of its items has the event MiddleImage or
            // MiddleSlider, and as fix footer if any item has FixFooter. When a row has both,
            // middle wins.
            var isMiddle = false
            var isFixFooter = false
            for (item in row.items) {
                // A DatePicker item stores JSON of the form {"datepicker": current Persian date}
                // in templateReferenceData, under the key taken from the item's eventData. A parse
                // failure skips only this item.
                if (item.event == "DatePicker") {
                    try {
                        val dataJsonAd = JsonObject()
                        dataJsonAd.addProperty(
                            "datepicker",
                            persianCurrentDate()
                        )


                        val eventData = Gson().fromJson(
                            item.eventData,
                            DatePickerEventData::class.java
                        )

                        AppSchema.getInstance().templateReferenceData[eventData.key] = Gson().toJson(dataJsonAd)

                    } catch (e: java.lang.Exception) {
                    }
                }
                if (item.event == "MiddleImage" || item.event == "MiddleSlider") {
                    isMiddle = true
                }
                if (item.event == "FixFooter") {
                    isFixFooter = true
                }
            }
            if (isMiddle) {
                rowsMiddle.add(row)
            } else if (isFixFooter) {
                rowsFixFooter.add(row)
                // Each fix-footer row also adds a placeholder row to the main list: one full-width
                // "FooterRow" tile sized like the row's first item. items[0] always exists here,
                // because the row had a FixFooter item.
                val emptyTile = TileAdapterModel()
                emptyTile.event = "FooterRow"
                emptyTile.percentWidth = 100
                emptyTile.tileImageWidth = row.items[0].tileImageWidth
                emptyTile.tileImageHeight = row.items[0].tileImageHeight
                val emptyRow = RowAdapterModel()
                emptyRow.items.add(emptyTile)
                rowsFixFooterOnAdapter.add(emptyRow)
            } else {
                rows.add(row)
            }
        }
        // Placeholders go after all normal rows, in footer order. For example, rows A (normal), B
        // (FixFooter), C (normal) and D (MiddleImage) give main [A, C, placeholder of B], middle
        // [D] and footer [B].
        if (rowsFixFooterOnAdapter.size > 0) {
            rows.addAll(rowsFixFooterOnAdapter)
        }
        try {
            // A null backgroundColor or backgroundImage is skipped. A failure here puts the load
            // off until the next custom resume.
            if (result.backgroundColor?.contains('#') == true) {
                binding.rlPage!!.setBackgroundColor(Color.parseColor(result.backgroundColor))
            }
            // The background image path must be longer than three characters. A JSON file type
            // goes to the lottie view; anything else is loaded by Glide into imgBgPage.
            if ((result.backgroundImage?.length ?: 0) > 3) {
                if (MApp.appUtils().getFileType(result.backgroundImage!!) == FileTypeEnum.JSON) {
                    MApp.appUtils().loadJsonFileFromUrl(
                        result.backgroundImage!!,
                        null,
                        binding.lottieBgPage,
                        null
                    )
                } else {

                    Glide.with(this).load(checkImgUrl(result.backgroundImage!!))
                        .into(binding.imgBgPage)
                    // The image view and its cover URL are saved under the key
                    // "page<pageId>_<url>", using the same fields (imageView, coverUrl) that
                    // loadPixels and unloadPixels read back.
                    val saveAdapter = TileAdapterModel()
                    saveAdapter.imageView = binding.imgBgPage
                    saveAdapter.coverUrl = checkImgUrl(result.backgroundImage!!)
                    homeViewModel.saveViewObject(
                        "page" + homeViewModel.pageId + "_" + checkImgUrl(
                            result.backgroundImage!!
                        ),
                        saveAdapter
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("Init Frag Error", "Init Frag Error")
            e.printStackTrace()
            homeViewModel.reloadPageOnResume = true
            return
        }
        try {
            // The spinner is stopped only once the global home-data load has finished.
            if (!AppSchema.getInstance().loadingHomeData && binding.refreshHomePage.isRefreshing) {
                binding.refreshHomePage.isRefreshing = false
            }

            // The swipe refresher is published on AppSchema, so code outside this fragment can
            // reach it.
            AppSchema.getInstance().homeSwipeRefresher = binding.refreshHomePage
            // Predictive item animations are turned off for each of the three lists.
            val layManager = object : LinearLayoutManager(requireContext()) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }

            binding.rcHome.layoutManager = layManager
            // A view cache as large as the row count lets RecyclerView keep every row's view off
            // screen without rebinding it.
            binding.rcHome.setItemViewCacheSize(rows.size)
            mainAdapter.differ.submitList(rows)
            // The middle list is set up only when it has rows, while the footer list is always
            // given a layout manager and a list, even an empty one.
            if (rowsMiddle.isNotEmpty()) {
                val layManagerMiddle = object : LinearLayoutManager(requireContext()) {
                    override fun supportsPredictiveItemAnimations(): Boolean = false
                }
                binding.rcMiddleHome.layoutManager = layManagerMiddle
                binding.rcMiddleHome.setItemViewCacheSize(rowsMiddle.size)
                middleAdapter.differ.submitList(rowsMiddle)
                binding.rcMiddleHome.adapter = middleAdapter
            }
            val layManagerFixFooter = object : LinearLayoutManager(requireContext()) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }
            binding.rcFixFooter.layoutManager = layManagerFixFooter
            binding.rcFixFooter.setItemViewCacheSize(rowsFixFooter.size)
            fixFooterAdapter.differ.submitList(rowsFixFooter)
            binding.rcFixFooter.adapter = fixFooterAdapter
        } catch (e: java.lang.Exception) {
        }

    }

    override fun onStart() {
        super.onStart()
        // Because firstLoad lives in the view model, coming back to a started fragment with the
        // same view model does not load the page again.
        if (!homeViewModel.firstLoad) {
            initAndLoadPage()
        }
        // Registration happens after the load call, and onStop unregisters, so event handlers run
        // only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.checkBuyTileStatus()
    }

    /**
     * A pending reload takes priority and returns early. Otherwise, after the first load, pending
     * pixel swaps are cancelled, real images are restored, observers are enabled again and the
     * page templates are recreated.
     */
    override fun onCustomResume(bundle: Bundle?) {
        if (homeViewModel.reloadPageOnResume) {
            homeViewModel.reloadPageOnResume = false
            loadPage()
            return
        }

        if (homeViewModel.firstLoad) {
            mHandle.removeCallbacks(unLoadPixelRunnable)
            mHandle.removeCallbacks(loadPixelRunnable)
            unloadPixels()
            homeViewModel.observesEnable = true
            homeViewModel.onResumeReCreatePageTemplates()
        }
    }

    override fun onCustomCreate() {}
    /**
     * Both runnables are cancelled before loadPixels is rescheduled 1000 ms later, so at most one
     * swap is pending. With observesEnable false, a "reloadPage" event is deferred to
     * onCustomResume.
     */
    override fun onCustomPause() {
        mHandle.removeCallbacks(unLoadPixelRunnable)
        mHandle.removeCallbacks(loadPixelRunnable)
        mHandle.postDelayed(loadPixelRunnable, 1000)
        homeViewModel.observesEnable = false
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCommands(loadAppEvent: LoadAppEvent) {
        when (loadAppEvent.message) {
            "disableSwipeRefresher" -> {
                try {
                    binding.refreshHomePage.isRefreshing = false
                } catch (ex: java.lang.Exception) {
                }
            }
            "reloadPage" -> {
                // A reload arriving while the fragment is paused only marks the page for reload on
                // the next custom resume.
                if (homeViewModel.observesEnable) {
                    loadPage()
                } else {
                    homeViewModel.reloadPageOnResume = true
                }
            }
            "LOAD_PAGE_BROADCAST" -> {
                loadAppEvent.contents?.let { contents ->
                    contents.toIntOrNull()?.let { pull ->
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IOException::class)
    fun onActionEvent(actionEvent: ActionEvent) {
        when (actionEvent.message) {
            "ACTION_EVENT_EX_SET_LIKE" -> {
                // The contents must be non-null. For every cached API response key that contains
                // both "GetExFileLike" and the file name taken from the link, callTextLinkApi is
                // called, so several matching keys mean several calls.
                val exFileInfo = Gson().fromJson<ExFileInfo>(
                    actionEvent.contents!!,
                    ExFileInfo::class.java
                )
                if (exFileInfo != null) {
                    // A null fileLink becomes an empty string, so the name match depends on what
                    // getFileNameFormUrl returns for it.
                    val nameFormUrl = getFileNameFormUrl(exFileInfo.fileLink ?: "")
                    for ((apiKey) in homeViewModel.stringApiResponse) {
                        if (apiKey.contains("GetExFileLike") && apiKey.contains(
                                nameFormUrl
                            )
                        ) {
                            homeViewModel.callTextLinkApi(apiKey)
                        }
                    }
                }
            }
            "RELOAD_TEMPLATE_BY_FILTER" -> {
                // The contents are parsed by Jackson as a String-to-String map. tileId must be
                // non-null or the call below throws.
                val typeRef: MapType = TypeFactory.defaultInstance().constructMapType(
                    HashMap::class.java, String::class.java, String::class.java
                )
                val tileId = actionEvent.tileId
                val filters: HashMap<String, String> = ObjectMapper().readValue(actionEvent.contents, typeRef)
                homeViewModel.onResumeReCreateTemplateByTargetId(tileId!!, filters)
            }
        }
    }

    /**
     * All pixel swaps run on the main looper through this handler.
     */
    private val mHandle = Handler(Looper.getMainLooper())

    private val loadPixelRunnable = Runnable { loadPixels() }
    private val unLoadPixelRunnable = Runnable { unloadPixels() }

    private fun loadPixels() {
        // The swap happens only when the main view model has moved to another page than this
        // fragment's pageId. Each saved image view then gets the transparent pixel drawable, and
        // failures on single tiles are ignored.
        if (pageId != mainViewModel.pageId.toInt()) {
            val viewObjects = homeViewModel.getViewObjectsByPageId(pageId.toString())
            if (viewObjects != null) {
                for (tile in viewObjects) {
                    if (tile.imageView != null) {
                        try {
                            if (MApp.appUtils().checkContextIsValid(requireContext())) {
                                Glide.with(tile.imageView!!).load(R.drawable.bg_trans_pixel)
                                    .into(tile.imageView!!)
                            }
                        } catch (_: Exception) {

                        }
                    }
                }
            }
        }
    }

    private fun unloadPixels() {
        // Cancelling the pending loadPixels first prevents a queued swap from blanking images just
        // restored. requireContext throws if the fragment is detached.
        mHandle.removeCallbacks(loadPixelRunnable)
        val viewObjects = homeViewModel.getViewObjectsByPageId(pageId.toString())
        if (viewObjects != null) {
            for (tile in viewObjects) {
                MApp.appUtils()
                if (tile.imageView != null) {
                    // Each saved image view gets its stored cover URL loaded back.
                    tile.imageView!!.loadImage(
                        requireContext(),
                        tile.coverUrl,
                        null,
                        tile.imageView!!
                    )
                }
            }
        }
    }
}
