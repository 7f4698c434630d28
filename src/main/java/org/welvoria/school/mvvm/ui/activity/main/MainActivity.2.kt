package org.welvoria.school.mvvm.ui.activity.main

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.BaseBottomDialogFragment
import org.welvoria.school.controller.core.SearchViewUtils
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.model.AppDetails
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.mvvm.appUtils.appForceLogOut
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.TemplateSearchFragment
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeActivity
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntryFragment
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageFragment
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MainActivity : BaseDaggerActivity(), BaseFragment.FragmentNavigation, BaseBottomDialogFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    var settings: Settings? = null
    var profileDetails: Profile? = null
    private var videoCanClose: Boolean = false
    private val searchHandler = Handler(Looper.getMainLooper())
    private var searchRunnable: Runnable? = null
    private var savedInstanceState: Bundle? = null

    companion object {
        /**
         * Throws if no instance has been stored yet; callers must only use this while an activity
         * exists.
         */
        fun getInstance(): MainActivity = instance!!
    }

    @SuppressLint("WrongThread")
    private fun loadApp() {
        // Runs on the main thread so the UI setup after the IO block can touch views; only the DAO
        // reads move to `Dispatchers.IO`.
        GlobalScope.async(Dispatchers.Main) {
            val mAppDao = MApp.database!!.getAppDao()
            val mProfileDao = MApp.database!!.getProfileDao()
            var sliderTile: List<TileAdapterModel>? = null
            var profile: Profile? = null
            var categoryTile: List<TileAdapterModel>? = null
            // Read the stored app data off the main thread
            withContext(Dispatchers.IO) {
                sliderTile = mAppDao.getSliderTiles()
                profile = mProfileDao.getProfile()
                categoryTile = mAppDao.getCategoryTiles()
                settings = mAppDao.getSettings()
            }

            // Requires a stored profile: `profile!!` throws here if `getProfile()` returned null,
            // before the settings check below.
            val details = AppDetails(sliderTile, categoryTile, settings, profile, profile!!.score)
            setAppDetails(details)
            // Without stored settings the user is logged out and `initData` is skipped, but the
            // package check and `initSignalR()` below still run.
            if (settings == null) {
                try {
                    appForceLogOut(this@MainActivity, WelcomeActivity())
                } catch (e: Exception) {
                    Log.e("ForceLogOut", e.message.toString())
                }
            } else {
                initData(details, profile!!, settings!!, savedInstanceState)
            }
            if (packageName.contains("PainAndGain"))
                getProfileFormInfo()
            initSignalR()
        }
    }

    private fun initData(app: AppDetails, profile: Profile, setting: Settings, savedInstanceState: Bundle?) {
        initActionBar(setting)
        AppSchema.instance.setToolbarBackground(setting.barColor.toString())
        AppSchema.instance.setThemeBackground(setting.barColor.toString())
        // Falls back to white when the font colour is empty or has no '#'. For example, "ff0000"
        // becomes "#ffffff". A value such as "#zz" still reaches `parseColor` and throws.
        binding.toolbarMain.tvMainHeaderTitle.setTextColor(Color.parseColor(if (setting.toolbarFontColor.isNullOrEmpty() || !setting.toolbarFontColor!!.contains("#")) "#ffffff" else setting.toolbarFontColor))
        // `baseSettings` must already hold a value, or `!!` throws.
        val rootFragments = listOf(HomeFragment.newInstance(mainViewModel.baseSettings.value!!))
        mainViewModel.fragNavController?.let {
            it.setRootFragments(rootFragments)
            it.setDefaultTransactionOptions(FragNavTransactionOptions.newBuilder().customAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right).build())
        }
        profileDetails = profile
        // Must come after `setRootFragments` and the default animations, so the initial stack uses
        // both.
        mainViewModel.fragNavController?.initialize(AppSchema.instance.indexHome, savedInstanceState)

        intent.extras?.let {
            mainViewModel.roomName = it.getString("roomName", null)
            mainViewModel.extraDataChatEntry = it.getParcelable("chatEntry")
            val redirectTo = it.getString("INTENT_ACTION_REDIRECT_FRAGMENT", null)
            if (redirectTo != null) {
                // Opens the chat entry screen only when the current fragment is neither the chat
                // entry nor a chat message screen. `tag!!` throws if the current fragment has no
                // tag.
                if (redirectTo == MChatEntryFragment::class.java.name && !mainViewModel.fragNavController?.currentFrag?.tag!!.contains(MChatEntryFragment::class.java.name) && !mainViewModel.fragNavController?.currentFrag?.tag!!.contains(MChatMessageFragment::class.java.name)) {
                    binding.toolbarMain.ivMessengerNotif.visibility = View.GONE
                    setHeaderTitle(getString(R.string.chatEntryTitle))
                    // The history entry is added before the push, so the page history and the
                    // fragment stack grow together.
                    MApp.dataParser.pageHistory!!.add(createTileForHistory(getString(R.string.chatEntryTitle)))
                    mainViewModel.fragNavController?.pushFragmentSaveCurrent(MChatEntryFragment())
                    setActionBarState()
                }
            }
        }

        mainViewModel.roomName?.let { room ->
            val model = TileAdapterModel()
            // The member id falls back to 0 when the extra is missing or not numeric.
            model.eventData = Gson().toJson(MChatMember(intent.extras!!.getString("", "").toIntOrNull()
                    ?: 0, intent.extras!!.getString("fullName", ""), ""
                    , intent.extras!!.getString("pic", ""), false))
            model.event = "RTC_Call"
            model.tags = room
            EventBus.getDefault().post(Event("RTC_Call", model))
            EventClickClass.create(model, this.mainViewModel)
        }
        mainViewModel.extraDataChatEntry?.let { EventBus.getDefault().post(Event("InvokeChat", Gson().toJson(it))) }
        videoBottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Slide offset runs from 0 (collapsed) to -1 (hidden). Past -0.5, the sheet counts
                // as dragged far enough to close on collapse.
                videoCanClose = slideOffset <= -0.5f
                // At -1 the sheet is fully hidden, so the video is torn down and orientation reset
                // at once.
                if (slideOffset <= -1) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                    videoBottomSheet.peekHeight = 0
                    destroyVideo()
                    binding.bottomSheetVideo.visibility = View.GONE
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Closes when the user let go past halfway and the sheet settled collapsed. A zero
                // peek height keeps it from showing again.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && videoCanClose) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                    videoBottomSheet.peekHeight = 0
                    destroyVideo()
                    binding.bottomSheetVideo.visibility = View.GONE
                }
            }
        })

        binding.toolbarMain.imvMainBook.setOnClickListener { setBookmarkState(this, true) }
        binding.toolbarMain.imvMainBookBorder.setOnClickListener { setBookmarkState(this, false) }
        binding.toolbarMain.imvMainSearch.setOnClickListener {
            MApp.dataParser.pageHistory!!.add(createTileForHistory(getString(R.string.search)))
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(TemplateSearchFragment())
            setActionBarState()
        }
        binding.ivSearchBack.setOnClickListener {
            SearchViewUtils.handleToolBar(applicationContext, binding.cardViewSearch, binding.etSearch, binding.toolbarMain.imvMainMessenger, setting.showMessageIcon)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                listOf<List<TileAdapterModel>>()
                // Logs the full search text after every edit, not only after the typing pause.
                MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.Search, s.toString())

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Restart the search delay on every keystroke
                searchHandler.removeCallbacks(searchRunnable)
                // The pending runnable is cancelled above, so it fires only once 600 ms pass with
                // no keystroke.
                searchHandler.postDelayed(searchRunnable, 600L)
            }
        })
        observeSecuritySetting()
        checkInternetConnection()
    }

    @SuppressLint("SetTextI18n", "RestrictedApi")
    fun checkInternetConnection() {
        binding.imgCheckInternet.setBackgroundResource(R.drawable.dots_animation)
        // This cast holds only because the background was just set to `dots_animation`.
        val animationDrawable: AnimationDrawable = binding.imgCheckInternet.background as AnimationDrawable
        mainViewModel.networkConnection.observe(this, { connected ->
            if (!connected!!) {
                animationDrawable.start()
                binding.imgCheckInternet.visibility = View.VISIBLE
            } else {
                if (animationDrawable.isRunning) animationDrawable.stop()
                // Each connected emission, including the first, hides the video sheet and
                // collapses its peek height.
                videoBottomSheet.peekHeight = 0
                videoBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                binding.imgCheckInternet.visibility = View.GONE
                binding.bottomSheetVideo.visibility = View.GONE
            }
        })
    }

}
