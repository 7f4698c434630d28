/*
 * Hosts the app's main screen. It binds the layout to MainViewModel, reads the stored tiles,
 * profile and settings on start, and hands them to a fragment stack held in the view model's
 * FragNavController. Toolbar clicks, drawer items, intent extras and EventBus messages all push
 * onto that stack, and each push records a titled tile in MApp.dataParser.pageHistory, which
 * onBackPressed pops in step with the stack to restore the header. A before-video bottom sheet and
 * a music player run beside the stack, in their own containers. SignalR and the EventBus
 * subscription start in onResume and stop in onPause, and a stored exit time decides whether the
 * authentication lock dialog appears.
 */
package org.welvoria.school.mvvm.ui.activity.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.adapter.AppSearchAdapter
import org.welvoria.school.controller.adapter.MainDrawerAdapter
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.core.BaseBottomDialogFragment
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.controller.core.SearchViewUtils
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.service.InComingCallListener
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.controller.utils.DialogRatingBar
import org.welvoria.school.controller.utils.FilePathConfig
import org.welvoria.school.controller.utils.GetDataManager
import org.welvoria.school.controller.utils.TaskStatus
import org.welvoria.school.controller.utils.differCurrentPersianDatePerYear
import org.welvoria.school.controller.utils.openPdfIntentAction
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.databinding.ActivityMainBinding
import org.welvoria.school.model.AppDetails
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.Update
import org.welvoria.school.model.eventBus.DrawerEvent
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.PainEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.model.eventBus.SignalREvent
import org.welvoria.school.model.painandgain.Bmi
import org.welvoria.school.model.painandgain.Exercise
import org.welvoria.school.model.painandgain.Food
import org.welvoria.school.model.painandgain.FoodUnit
import org.welvoria.school.model.painandgain.PainProfile
import org.welvoria.school.model.painandgain.StudentProfile
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.model.signalr.SignalRPositions
import org.welvoria.school.model.signalr.SignalRSetPosition
import org.welvoria.school.mvvm.appUtils.appForceLogOut
import org.welvoria.school.mvvm.appUtils.getVersionCode
import org.welvoria.school.mvvm.appUtils.loadAppData
import org.welvoria.school.mvvm.appUtils.readyShortcutTiles
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.AuthenticationLockData
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.data.models.constants.AUDIO_FROM_WEBVIEW
import org.welvoria.school.mvvm.data.models.constants.HIDE_BOOK_ICON
import org.welvoria.school.mvvm.data.models.constants.ON_BACK_PRESS
import org.welvoria.school.mvvm.data.models.constants.PDF_EXTENSION
import org.welvoria.school.mvvm.data.models.constants.POP_FRAGMENT
import org.welvoria.school.mvvm.data.models.constants.SHOW_BOOK_ICON
import org.welvoria.school.mvvm.data.models.constants.SHOW_MOBILE_SETTING
import org.welvoria.school.mvvm.data.models.constants.SHOW_WIFI_SETTING
import org.welvoria.school.mvvm.data.models.constants.VIDEO_FROM_SIGNALR
import org.welvoria.school.mvvm.data.models.constants.VIDEO_FROM_WEBVIEW
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.UpdateActivity
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.ProfileBottomFragment
import org.welvoria.school.mvvm.ui.fragment.TemplateSearchFragment
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeActivity
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntryFragment
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageFragment
import org.welvoria.school.mvvm.ui.fragment.musicplayer.MusicPlayerFragment
import org.welvoria.school.mvvm.ui.fragment.profile.CallHistoryFragment
import org.welvoria.school.mvvm.ui.fragment.profile.EditProfileFragment
import org.welvoria.school.mvvm.ui.fragment.profile.GroupProfileFragment
import org.welvoria.school.mvvm.ui.fragment.video.VideoFragment
import org.welvoria.school.mvvm.ui.fragment.webview.WebFragment
import org.welvoria.school.mvvm.util.CustomToastBuilder
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.StatusBarUtil
import org.welvoria.school.mvvm.util.showMessageDialog
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.welvoria.school.mvvm.util.authenticationUtil.PrivacyFragment
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavController
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import org.welvoria.school.mvvm.util.permission.checkCameraPermission
import org.welvoria.school.v2.ui.feedback.FeedbackFragment
import org.welvoria.school.view.fragment.content.PdfRenderFragment
import org.welvoria.school.view.fragment.content.QrCodeFragment
import org.welvoria.school.view.fragment.content.drawer.ProfileFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the navigation callbacks of BaseFragment and BaseBottomDialogFragment by forwarding
 * them to the view model's FragNavController, and takes authentication callbacks from
 * AuthenticationBottomFragment. Most state lives in MainViewModel, AppSchema.instance and MApp,
 * which this activity reads and writes from many places.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BaseFragment.FragmentNavigation, BaseBottomDialogFragment.FragmentNavigation,
    AuthenticationBottomFragment.AuthenticateStatesCallBack {

    /**
     * Holds the most recently resumed activity; onResume is the only place here that assigns it.
     */
    companion object {
        // Public for FileEventClick. As a JVM field it has no getter to clash with getInstance().
        @JvmField var instance: MainActivity? = null

        /**
         * Throws a NullPointerException if called before any onResume has assigned instance.
         */
        fun getInstance(): MainActivity = instance!!
    }

    /**
     * FCM registration token, filled by the completion listener in onCreate and sent by
     * setFireBaseId; it stays null until that task succeeds.
     */
    private var token: String? = null

    /**
     * Assigned inside loadApp's coroutine after the database read. setActionBarState, the
     * signal-status handlers and SHOW_BOOK_ICON read it, so calling them before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appDetails: AppDetails
    /**
     * Behavior of bottomSheetVideo, which shows a tile's before video. onCreate binds it before
     * loadApp so that initData can attach its slide callback.
     */
    lateinit var videoBottomSheet: BottomSheetBehavior<View>
    /**
     * The last profile bottom sheet shown from the drawer button or OPEN_DRAWER; onBackPressed and
     * ON_BACK_PRESS dismiss it.
     */
    private var bottomMenu: ProfileBottomFragment? = null
    /**
     * The plain support FragmentManager used for the before-video and music player fragments,
     * which live outside the FragNavController stack.
     */
    private var frgManager: FragmentManager? = null
    private var beforeVideoFrgTrans: FragmentTransaction? = null

    @Inject
    lateinit var productDao: ProductDao

    /**
     * Set in initData from the stored profile and passed to the profile and edit-profile fragments
     * and the form requests; those paths throw if reached before initData.
     */
    lateinit var profileDetails: Profile

    /**
     * Written on the IO dispatcher by loadApp. If it is still null after that read, loadApp forces
     * a logout, and onResume restarts the activity when it is already the current one.
     */
    internal var settings: Settings? = null
    private var authDialog: AuthenticationBottomFragment? = null
    private var fingerPrintManager: FingerprintManagerCompat? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set in onPause so that the next onResume asks for the authentication status; the
     * DO_NOT_SHOW_LOCK event clears it so that this check is skipped.
     */
    private var verifyLock = false
    private var ratingDialog: DialogRatingBar? = null
    private var drawerList: MutableList<Drawer> = ArrayList()
    /**
     * Activity-scoped view model that owns the fragment controller, the LiveData streams observed
     * below and the current pageId.
     */
    val mainViewModel: MainViewModel by viewModels()
    lateinit var binding: ActivityMainBinding
    private var profilePhoto = ""
    /**
     * Tags by which destroyVideo and the music player helpers find their fragments again in the
     * media and music containers.
     */
    private var beforeVideoTag = "before_video_frag"
    private var musicPlayerTag = "musicPlayerTag"
    private var toolBarColor = ""
    var passCode = ""
    /**
     * Armed by the first back press on a root page. A second press within 2000 ms leaves the
     * activity; otherwise the posted reset clears it.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Adapter for search results. A click on a result is handled like a tile click, through
     * EventClickClass with the view model.
     */
    private val appSearchAdapter = AppSearchAdapter() {
        EventClickClass.create(it, mainViewModel)
    }

    /**
     * Clicks on drawer items go to onDrawerItemClicked.
     */
    private val drawerAdapter = MainDrawerAdapter(itemClicked = {
        onDrawerItemClicked(it)
    })

    /**
     * Posted 600 ms after the last keystroke by onTextChanged. Null or empty text filters with an
     * empty query, so clearing the field shows the unfiltered result.
     */
    private var searchRunnable = Runnable {
        if (!binding.etSearch.text.isNullOrEmpty()) {
            mainViewModel.filterSearch(binding.etSearch.text.toString())
        } else {
            mainViewModel.filterSearch("")
        }
    }

    /**
     * Main-looper handler kept separate so that removeCallbacks cancels only the pending search
     * run.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    private var videoCanClose = false
    /**
     * Compared by substring with the current fragment's tag, so any tag that merely contains one
     * of these names also counts as a shop page.
     */
    val shopFragmentTagList = mutableListOf(
        "ShopCategoryFragment",
        "ShopSubCategoryFragment",
        "ShopProductsFragment",
        "ShopFilterBottomSheetFragment",
        "ShopSearchBottomSheetFragment",
        "ShopProductDetailsFragment"
    )
    /**
     * Kept from onCreate because initData runs later, inside loadApp's coroutine, and passes this
     * bundle to the fragment controller's initialize.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Accessors for callers outside this class; the fingerprint manager stays null on API levels
     * below 23.
     */
    fun getFingerPrintManager(): FingerprintManagerCompat? = this.fingerPrintManager
    fun setFingerPrintManager(manager: FingerprintManagerCompat?) {
        this.fingerPrintManager = manager
    }

    fun getAuthDialog(): AuthenticationBottomFragment? = this.authDialog
    fun setAuthDialog(auth: AuthenticationBottomFragment?) {
        this.authDialog = auth
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Lets the FragNavController write its stack into the same bundle that onCreate later hands,
     * through initData, to initialize.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val navController = mainViewModel.fragNavController
        navController?.onSaveInstanceState(outState)
    }

    /**
     * Only request code 1000 with RESULT_OK reconfigures the file paths through FilePathConfig;
     * other results are left to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            FilePathConfig.configPaths(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Data binding inflates the layout and sets it as content; the view model keeps the same
        // binding so that it can reach the views.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_main
        )
        mainViewModel.mainActivityBinding = binding
        setContentView(binding.root)
        this.savedInstanceState = savedInstanceState
        MApp.applicationContext().getGlobalData()

        // FingerprintManagerCompat is obtained only on API 23 and up, so fingerPrintManager stays
        // null below that.
        if (Build.VERSION.SDK_INT >= 23) {
            fingerPrintManager = FingerprintManagerCompat.from(this)
        }

        // The controller must exist before initData sets its root fragments and initializes it in
        // R.id.container; every push in this class goes through it.
        mainViewModel.setFragNavController(
            supportFragmentManager, R.id.container
        )
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // These loads fill view model state that the observers registered below react to.
        mainViewModel.getBaseProfile()
        mainViewModel.getBaseSettings()
        mainViewModel.getBaseProfileSettings()
        mainViewModel.getBarColor()
        getStatusBarHeight()
        InComingCallListener.instance()
            .registerPhoneListener(this)
        getAllChats()
        observeBarColor()
        observeProfileData()
        observeSignalStatus()
        observeSendRequestStatus()
        observeChats()
        observeUnReadMessage()
        observePendingChatEntries()
        observeDeletedChats()
        observeAppSerachRes()
        AppSchema.instance.activityContext = this
        observeAthentiationStatus()
        observeSecurityActivitation()
        observeChangeBaseUrl()
        AppSchema.instance.activityContext = this
        // The current and previous positions in AppSchema restart at 0 for each new activity.
        AppSchema.instance.CURRENT_POSITION = 0
        AppSchema.instance.PREV_POSITION = 0
        profilePhoto = MSharePk.getString(this, "Pic", "")!!
        // get token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Get new FCM registration token
                token = task.result
                // Runs only when the token task succeeds; a failed task leaves token null and
                // nothing is sent.
                setFireBaseId()
            }
        }
        // Each tap shows a fresh ProfileBottomFragment and keeps it in bottomMenu so that a back
        // press can dismiss it.
        binding.toolbarMain.imvMainDrawer.setOnClickListener {
            bottomMenu = ProfileBottomFragment()
            bottomMenu?.show(supportFragmentManager, "")
        }
        binding.toolbarMain.imvMainMessenger.setOnClickListener {
            // Skips the push when the chat list is already on top, so repeated taps don't stack
            // copies; this throws if the stack has no current fragment or that fragment has no
            // tag.
            if (!mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("MChatEntryFragment")) {
                binding.toolbarMain.ivMessengerNotif.visibility = View.GONE
                setHeaderTitle(getString(R.string.chatEntryTitle))
                // Each push adds a history tile whose title onBackPressed restores after popping,
                // so pageHistory and the stack have to grow and shrink together.
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(getString(R.string.chatEntryTitle))
                )
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(MChatEntryFragment())
                setActionBarState()
            }
        }
        videoBottomSheet = BottomSheetBehavior.from(binding.bottomSheetVideo)

        frgManager = supportFragmentManager
        // loadApp returns at once and runs its work in a coroutine, so the shortcut tiles, the
        // load log and the zip downloads below start before initData has run.
        loadApp()
        readyShortcutTiles(true)
        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.LoadApp)
        getZipWorkerData()
    }

    /**
     * A stored base URL that is non-empty and differs from ApiService.baseUrl becomes the
     * notification base URL, and a dialog offers only an exit button, which finishes the activity.
     * A matching or empty value changes nothing.
     */
    private fun observeChangeBaseUrl() {
        mainViewModel.getChangedBaseUrl().observe(this) {
            if (it != null) {
                if (!it.valueData.isNullOrEmpty() && it.valueData != ApiService.baseUrl) {
                    ApiService.setNotificationBaseUrl(it.valueData)
                    showMessageDialog(
                        this,
                        getString(R.string.attention),
                        getString(R.string.baseApiChanged),
                        getString(R.string.exit),
                        null,
                        {
                            finish()
                        },
                        null
                    )
                }
            }
            // No stored value clears the notification base URL.
            if (it == null) {
                ApiService.setNotificationBaseUrl("")
            }
        }
    }

    /**
     * Hands each search result list to the adapter's differ, which updates only the rows that
     * changed.
     */
    private fun observeAppSerachRes() {
        mainViewModel.appSearchRes.observe(this) {
            appSearchAdapter.differ.submitList(it)
        }
    }

    /**
     * Called at the end of initData. It asks whether security is active only when the extra
     * settings have securitySetting set to true; null extra data asks nothing.
     */
    private fun observeSecuritySetting() {
        if (mainViewModel.getSettingsExtraData()?.securitySetting == true) {
            mainViewModel.isSecurityActive()
        }
    }

    /**
     * With no stored lock data, or with data whose isLocked is false, pushes PrivacyFragment with
     * a history tile and header; stored data with isLocked true leaves the current page as it is.
     */
    private fun observeSecurityActivitation() {
        mainViewModel.isSecurityActive.observe(this) {
            if (it == null || it.valueData.isNullOrEmpty()) {
                (getString(R.string.show_authentication_setting)).apply {
                    setHeaderTitle(this)
                    MApp.dataParser.pageHistory!!.add(createTileForHistory(this))
                    mainViewModel.fragNavController?.pushFragmentSaveCurrent(PrivacyFragment())
                    setActionBarState()
                }
            } else {
                val authenticateLockData = Gson().fromJson(
                    it.valueData,
                    AuthenticationLockData::class.java
                )
                if (authenticateLockData.isLocked == false) {
                    (getString(R.string.show_authentication_setting)).apply {
                        setHeaderTitle(this)
                        MApp.dataParser.pageHistory!!.add(createTileForHistory(this))
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(PrivacyFragment())
                        setActionBarState()
                    }
                }
            }
        }
    }


    /**
     * Calls finish, which this class overrides, and then starts the same intent again.
     */
    fun reCreate() {
        finish()
        startActivity(intent)
    }

    /**
     * Reads slider tiles, category tiles, the profile and the settings on Dispatchers.IO, then
     * continues on the main thread to build appDetails. With no settings it forces a logout;
     * otherwise it calls initData. profile!! throws when no profile is stored, before the settings
     * check is reached.
     */
    @SuppressLint("WrongThread")
    private fun loadApp() {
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

            val details = AppDetails(sliderTile, categoryTile, settings, profile, profile!!.score)
            appDetails = details
            if (settings == null) {
                try {
                    appForceLogOut(this@MainActivity, WelcomeActivity())
                } catch (e: Exception) {
                    Log.e("ForceLogOut", e.message.toString())
                }
            } else {
                initData(details, profile!!, settings!!, savedInstanceState)
            }
            // Only packages whose name contains PainAndGain fetch the profile form; initSignalR
            // runs in both branches, including after a forced logout.
            if (packageName.contains("PainAndGain"))
                getProfileFormInfo()
            initSignalR()
        }
    }

    private fun initData(app: AppDetails, profile: Profile, setting: Settings, savedInstanceState: Bundle?) {
        // The status bar and toolbar take their colours from barColor. A toolbarFontColor that is
        // empty or lacks '#' falls back to white, e.g. "ffffff" without the hash gives "#ffffff".
        initActionBar(setting)
        AppSchema.instance.setToolbarBackground(setting.barColor.toString())
        AppSchema.instance.setThemeBackground(setting.barColor.toString())
        binding.toolbarMain.tvMainHeaderTitle.setTextColor(Color.parseColor(if (setting.toolbarFontColor.isNullOrEmpty() || !setting.toolbarFontColor!!.contains("#")) "#ffffff" else setting.toolbarFontColor))
        // The settings loadApp has just read: the view model's `baseSettings`, loaded by a
        // coroutine of its own, may not hold them yet.
        val rootFragments = listOf(HomeFragment.newInstance(setting))
        // Root fragments and the default slide animations must be set before initialize, which
        // either builds the stack at AppSchema.instance.indexHome or restores it from
        // savedInstanceState.
        mainViewModel.fragNavController?.let {
            it.setRootFragments(rootFragments)
            it.setDefaultTransactionOptions(FragNavTransactionOptions.newBuilder().customAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right).build())
        }
        profileDetails = profile
        mainViewModel.fragNavController?.initialize(AppSchema.instance.indexHome, savedInstanceState)

        // Intent extras can carry a call room, a chat entry and a redirect target. The chat list
        // is pushed only when neither the chat list nor a chat message page is already on top.
        intent.extras?.let {
            mainViewModel.roomName = it.getString("roomName", null)
            mainViewModel.extraDataChatEntry = it.getParcelable("chatEntry")
            val redirectTo = it.getString("INTENT_ACTION_REDIRECT_FRAGMENT", null)
            if (redirectTo != null) {
                if (redirectTo == MChatEntryFragment::class.java.name && !mainViewModel.fragNavController?.currentFrag?.tag!!.contains(MChatEntryFragment::class.java.name) && !mainViewModel.fragNavController?.currentFrag?.tag!!.contains(MChatMessageFragment::class.java.name)) {
                    binding.toolbarMain.ivMessengerNotif.visibility = View.GONE
                    setHeaderTitle(getString(R.string.chatEntryTitle))
                    MApp.dataParser.pageHistory!!.add(createTileForHistory(getString(R.string.chatEntryTitle)))
                    mainViewModel.fragNavController?.pushFragmentSaveCurrent(MChatEntryFragment())
                    setActionBarState()
                }
            }
        }

        // A room name starts a call: the tile carries an MChatMember built from the extras, where
        // a missing or non-numeric id becomes 0, and the tile is both posted on EventBus and run
        // through EventClickClass.
        mainViewModel.roomName?.let { room ->
            val model = TileAdapterModel()
            model.eventData = Gson().toJson(MChatMember(intent.extras!!.getString("", "").toIntOrNull()
                    ?: 0, intent.extras!!.getString("fullName", ""), ""
                    , intent.extras!!.getString("pic", ""), false))
            model.event = "RTC_Call"
            model.tags = room
            EventBus.getDefault().post(Event("RTC_Call", model))
            EventClickClass.create(model, this.mainViewModel)
        }
        // A parcelled chat entry is posted back as an InvokeChat event, which onEvent turns into a
        // tile click.
        mainViewModel.extraDataChatEntry?.let { EventBus.getDefault().post(Event("InvokeChat", Gson().toJson(it))) }
        // Closing the video sheet: a drag at least halfway from collapsed toward hidden (offset ≤
        // -0.5) arms videoCanClose, and the next collapse then closes it; a full drag (offset ≤
        // -1) closes it at once. For example, -0.6 followed by a collapse closes the sheet, while
        // -0.3 followed by a collapse leaves it open. Closing forces portrait, sets the peek to 0,
        // removes the VideoFragment and hides the sheet.
        videoBottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                videoCanClose = slideOffset <= -0.5f
                if (slideOffset <= -1) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                    videoBottomSheet.peekHeight = 0
                    destroyVideo()
                    binding.bottomSheetVideo.visibility = View.GONE
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && videoCanClose) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                    videoBottomSheet.peekHeight = 0
                    destroyVideo()
                    binding.bottomSheetVideo.visibility = View.GONE
                }
            }
        })

        // The filled icon passes true and the bordered icon false; setBookmarkState sends the
        // inverse for the current pageId, so tapping the filled icon sends "false".
        binding.toolbarMain.imvMainBook.setOnClickListener { setBookmarkState(this, true) }
        binding.toolbarMain.imvMainBookBorder.setOnClickListener { setBookmarkState(this, false) }
        // Search opens TemplateSearchFragment on the stack with a history tile, but leaves the
        // header unchanged.
        binding.toolbarMain.imvMainSearch.setOnClickListener {
            MApp.dataParser.pageHistory!!.add(createTileForHistory(getString(R.string.search)))
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(TemplateSearchFragment())
            setActionBarState()
        }
        // The back arrow of the inline search card lets SearchViewUtils restore the toolbar,
        // showing the messenger icon again according to showMessageIcon.
        binding.ivSearchBack.setOnClickListener {
            SearchViewUtils.handleToolBar(applicationContext, binding.cardViewSearch, binding.etSearch, binding.toolbarMain.imvMainMessenger, setting.showMessageIcon)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                listOf<List<TileAdapterModel>>()
                // Every finished edit is logged through the log worker together with the typed
                // text.
                MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.Search, s.toString())

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Restart the search delay on every keystroke
                searchHandler.removeCallbacks(searchRunnable)
                searchHandler.postDelayed(searchRunnable, 600L)
            }
        })
        // Runs last, so the security check and the network observer start only after the stack and
        // the video sheet callback are ready.
        observeSecuritySetting()
        checkInternetConnection()
    }

    @SuppressLint("SetTextI18n", "RestrictedApi")
    fun checkInternetConnection() {
        binding.imgCheckInternet.setBackgroundResource(R.drawable.dots_animation)
        val animationDrawable: AnimationDrawable = binding.imgCheckInternet.background as AnimationDrawable
        mainViewModel.networkConnection.observe(this, { connected ->
            if (!connected!!) {
                animationDrawable.start()
                binding.imgCheckInternet.visibility = View.VISIBLE
            } else {
                if (animationDrawable.isRunning) animationDrawable.stop()
                videoBottomSheet.peekHeight = 0
                videoBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                binding.imgCheckInternet.visibility = View.GONE
                binding.bottomSheetVideo.visibility = View.GONE
            }
        })
    }

    private fun onInternetStatusChecked(animationDrawable: AnimationDrawable, isConnected: Boolean) {
        binding.frameCheckInternet.visibility = View.GONE
        // the check page is only shown while a shop fragment is on top
        for (shopTag in shopFragmentTagList) {
            val currentFrag = mainViewModel.fragNavController?.currentFrag ?: continue
            if (currentFrag.tag!!.contains(shopTag)) {
                binding.frameCheckInternet.visibility = if (isConnected) View.GONE else View.VISIBLE
                animationDrawable.start()
            }
        }
    }

    /**
     * For each pending entry, the peer id is appuserId when there is no mobile; otherwise it is
     * the mobile without its first two characters, parsed as an Int, so "001234" gives 1234 and a
     * non-numeric rest throws. Pending messages are sent once for the whole batch, after all rows
     * are updated.
     */
    private fun observePendingChatEntries() {
        mainViewModel.pendingChatEntries.observe(this) { chatEntries ->
            if (!chatEntries.isNullOrEmpty()) {
                chatEntries.forEach {
                    val appUserId = it.appuserId
                    val mobile = it.mobile
                    if (mobile.isNullOrEmpty()) {
                        mainViewModel.updatePendingChatMessages(appUserId, it.chatId)
                        mainViewModel.updateChatEntryRow(appUserId, it.chatId)
                    } else {
                        mainViewModel.updatePendingChatMessages(mobile.drop(2).toInt(), it.chatId)
                        mainViewModel.updateChatEntryRow(mobile.drop(2).toInt(), it.chatId)
                    }
                }
                mainViewModel.sendPendingMessages()
            }
        }
    }

    /**
     * A non-empty list of deleted chats is passed to the view model to clear the chats it still
     * holds for them.
     */
    private fun observeDeletedChats() {
        mainViewModel.deletedChats.observe(this) {
            if (!it.isNullOrEmpty()) {
                mainViewModel.deletePendingRemovedChats(it)
            }
        }
    }

    /**
     * Only for PainAndGain packages. It starts three GetDataManager downloads, marks each type
     * RUNNING in AppSchema's getZipDataStatus under the toString of a new instance, then posts
     * reloadData so that listeners see the running state.
     */
    private fun getZipWorkerData() {
        if (packageName.contains("PainAndGain")) {
            GetDataManager(this, Food()).getData(1271)
            GetDataManager(this, FoodUnit()).getData(1276)
            GetDataManager(this, Exercise()).getData(1284)
            AppSchema.getInstance().getZipDataStatus[Food().toString()] = TaskStatus.RUNNING.name
            AppSchema.getInstance().getZipDataStatus[FoodUnit().toString()] = TaskStatus.RUNNING.name
            AppSchema.getInstance().getZipDataStatus[Exercise().toString()] = TaskStatus.RUNNING.name
            EventBus.getDefault().post(GenericEvent("reloadData"))
        }
    }

    /**
     * Loading does nothing; Success upserts non-empty chat entry data into the local store; Error
     * calls getAllChats again.
     */
    private fun observeChats() {
        mainViewModel.chatEntries.observe(this) {
            when (it) {
                is Resource.Loading ->
                    Unit

                is Resource.Success -> {
                    val chatData = it.data?.chatEntryData
                    if (!chatData.isNullOrEmpty())
                        mainViewModel.upsertListChatEntry(chatData)
                }

                is Resource.Error -> {
                    getAllChats()
                }
            }
        }
    }

    /**
     * The badge changes only while the messenger icon is visible and the top fragment isn't the
     * chat list. Then a count above 0 bounces the icon for 500 ms and shows the dot, and a count
     * of 0 or null hides it; in every other case the badge keeps its state.
     */
    private fun observeUnReadMessage() {
        mainViewModel.getUnreadMessageCount().observe(this) {
            if (binding.toolbarMain.imvMainMessenger?.visibility == View.VISIBLE) {
                val fragNavController = mainViewModel.fragNavController
                val currentFrag = fragNavController?.currentFrag
                val currentTag = currentFrag?.tag
                val shouldShowMessage = if (fragNavController != null && currentFrag != null && currentTag != null) !currentTag.contains("MChatEntryFragment") else false // don't show if currentTag||fragment is null
                if (shouldShowMessage) {
                    if (it != null && it > 0) {
                        YoYo.with(Techniques.Bounce).duration(500).playOn(binding.toolbarMain.imvMainMessenger)
                        binding.toolbarMain.ivMessengerNotif.visibility = View.VISIBLE
                    } else {
                        binding.toolbarMain.ivMessengerNotif.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun getAllChats() {
        mainViewModel.getAllChats()
    }

    /**
     * Only a non-empty value that starts with '#' and doesn't contain "trans" is kept in
     * toolBarColor; any other value leaves the previous colour.
     */
    private fun observeBarColor() {
        mainViewModel.barColor.observe(this) {
            if (it != null && it.isNotEmpty() && !it.contains("trans") && it.startsWith("#")) {
                toolBarColor = it
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.cornerRadius = dip2px(this, 15f).toFloat()
                gradientDrawable.setColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                toolBarColor = it
            }
        }
    }

    /**
     * Copies the stored profile stream into profileData, so anything observing profileData sees
     * database updates.
     */
    private fun observeProfileData() {
        mainViewModel.getProfileData().observe(this) {
            mainViewModel.profileData.value = it
        }
    }

    /**
     * Disconnected shows the toolbar spinner, and any pvLoadingSignal in the current layout, only
     * when settings enable showSignalStatus; connected hides both. The catch also swallows the
     * error thrown when appDetails isn't assigned yet.
     */
    private fun observeSignalStatus() {
        mainViewModel.signalRConnectionStatus.observe(this) {
            try {
                if (!it) {
                    binding.toolbarMain.pvSignalLoading.visibility = if (appDetails.settings?.showSignalStatus == true) View.VISIBLE else View.GONE
                    findViewById<ProgressBar>(R.id.pvLoadingSignal)?.visibility = if (appDetails.settings?.showSignalStatus == true) View.VISIBLE else View.GONE
                } else {
                    binding.toolbarMain.pvSignalLoading.visibility = View.GONE
                    findViewById<ProgressBar>(R.id.pvLoadingSignal)?.visibility = View.GONE
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Loading shows the overlay. Success hides it and toasts the returned text. Error hides it and
     * toasts network_error for network failures, or else the server message, falling back to
     * server_problem when that message is empty.
     */
    private fun observeSendRequestStatus() {
        mainViewModel.sendRequestStatus.observe(this) {
            when (it) {
                is Resource.Success -> {
                    MApp.appUtils().hideLoading(binding.mainLoadingView.root, binding.mainLoadingView.animLoading)
                    Toast.makeText(this, it.data, Toast.LENGTH_LONG).show()
                }

                is Resource.Loading -> {
                    MApp.appUtils().showLoading(binding.mainLoadingView.root, binding.mainLoadingView.animLoading)
                }

                is Resource.Error -> {
                    MApp.appUtils().hideLoading(binding.mainLoadingView.root, binding.mainLoadingView.animLoading)
                    if (it.errorType == ErrorType.NETWORK_ERROR) {
                        Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_LONG).show()
                    } else {
                        val errorMessage = if (!it.message.isNullOrEmpty()) it.message else getString(R.string.server_problem)
                        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }


    /**
     * A missing or non-numeric serverDeviceId becomes 0 before the SignalR connection is rebuilt;
     * profile!! throws if loadApp found no profile.
     */
    private fun initSignalR() {
        mainViewModel.serverDeviceId = appDetails.profile!!.serverDeviceId?.toIntOrNull() ?: 0
        mainViewModel.reCreateSignalR()
    }

    /**
     * Looks up the platform dimen status_bar_height and uses 0 when the resource isn't found;
     * runBeforeVideo subtracts this value from the display height for the sheet's peek.
     */
    private fun getStatusBarHeight() {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val result = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        AppSchema.getInstance().statusBarHeight = result
    }

    /**
     * Runs on the checkUpgrade event and acts only when the stored update has a higher versionCode
     * than the installed one, e.g. 12 against 10. A forced update opens UpdateActivity at once. An
     * optional one asks first, and both answers clear showUpdateDialog, so the question comes at
     * most once per view model.
     */
    private fun checkAppUpgrade() {

        if (AppSchema.getInstance().appUpdate != null) {
            val update = AppSchema.getInstance().appUpdate as Update
            if (update.versionCode > getVersionCode()) {
                if (update.forceUpgrade) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR)
                    val intent = Intent(this@MainActivity, UpdateActivity::class.java)
                    intent.putExtra("updateData", update)
                    startActivity(intent)
                } else {
                    if (mainViewModel.showUpdateDialog) {
                        showMessage(
                            this, null, getString(R.string.update_permission_msg),
                            getString(R.string.yes), getString(R.string.no),
                            positiveCallBack = {
                                mainViewModel.showUpdateDialog = false
                                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR)
                                val intent = Intent(this@MainActivity, UpdateActivity::class.java)
                                intent.putExtra("updateData", update)
                                startActivity(intent)
                            }, negativeCallBack = {
                                mainViewModel.showUpdateDialog = false
                            })
                    }
                }
            }
        }
    }

    /**
     * A non-empty barColor without "trans" colours the status bar and toolbar (falling back to
     * white if it lacks '#') and places rlMaster below ll_header. Otherwise the status bar turns
     * black and the toolbar takes glass_shadow, and the layout stays as inflated. The book
     * container is only hidden here, never shown.
     */
    private fun initActionBar(settings: Settings) {
        if (!settings.barColor.isNullOrEmpty() && !settings.barColor!!.contains("trans")) {
            StatusBarUtil.setColor(this, Color.parseColor(if (settings.barColor != null && settings.barColor!!.isNotEmpty() && settings.barColor!!.startsWith("#")) settings.barColor!! else "#ffffff"), 20 /*status bar alpha*/)
            binding.toolbarMain.rlToolbarBack.setBackgroundColor(Color.parseColor(if (settings.barColor != null && settings.barColor!!.isNotEmpty() && settings.barColor!!.startsWith("#")) settings.barColor!! else "#ffffff"))
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_header)
            binding.rlMaster.layoutParams = layoutParams
        } else {
            StatusBarUtil.setColor(this, Color.parseColor("#000000"), 20 /*status bar alpha*/)
            binding.toolbarMain.rlToolbarBack.setBackgroundColor(ContextCompat.getColor(this, R.color.glass_shadow))
        }
        binding.toolbarMain.imvMainMessenger.visibility = if (settings.showMessageIcon) View.VISIBLE else View.GONE
        if (!settings.showBookIcon)
            binding.toolbarMain.flBookmarkContainer.visibility = View.GONE
        binding.toolbarMain.imvMainSearch.visibility = if (!settings.showSearchIcon) View.GONE else View.VISIBLE
    }

    /**
     * Lowercases the query with the default locale and matches it as %query% through
     * fullTilesDao.filter, so "Math" searches "%math%". Any exception is printed and gives an
     * empty list.
     */
    suspend fun filterTiles(query: String) : List<FullTiles> {

        val queryString = query.lowercase(Locale.getDefault())

        Log.d("query string", queryString)

        var lstFullTiles : List<FullTiles> = listOf()

        try {
            val db = MApp.getDatabase()
            val fullTilesDao = db!!.fullTilesDao
            lstFullTiles = fullTilesDao.filter("%$queryString%")

            for (items in lstFullTiles)
            {
                Log.d("Tiles Result", items!!.title)
            }


        }
        catch (e: Exception){
            e.printStackTrace()
        }

        return lstFullTiles
    }


    /*
     * destroy Video
     */
    private fun destroyVideo() {
        EventBus.getDefault().post(LoadAppEvent("PLAY_VIDEO"))
        val fragment = frgManager!!.findFragmentByTag(beforeVideoTag)
        val ft = frgManager!!.beginTransaction()
        if (fragment != null && fragment is VideoFragment) {
            fragment.stopPlayer()
            ft.remove(fragment)
            ft.commit()
        }
    }

    /**
     * Checks run in this order: an expanded video sheet, the current fragment's own back handling,
     * web view history, the stack together with pageHistory, and last the double-press exit. Each
     * branch that returns early skips the signal position and broadcast at the end.
     */
    override fun onBackPressed() {
        try {
            // An expanded video sheet is collapsed and torn down on a later main-thread turn, and
            // the press goes no further.
            if (videoBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                    }
                    destroyVideo()
                    binding.bottomSheetVideo.visibility = View.GONE
                }
                return
            }
            val bottomSheetDialog = bottomMenu
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss()
            }
            val fragment = mainViewModel.fragNavController?.currentFrag
            val name = fragment!!.tag
            val fragments = mainViewModel.fragNavController?.currentFrag
            // A fragment implementing CommonFunctions may consume the press. If it doesn't, and
            // the fragment two entries back isn't Home and the last history tile's serverId isn't
            // -1, only the stack is popped and pageHistory is left as it is.
            if (fragments is BaseFragment.CommonFunctions) {
                if (fragments.customOnBackPress()) return
                val prevFragmentName = mainViewModel.fragNavController?.findPrevFragmentName(2)
                if (prevFragmentName != null && !prevFragmentName.contains("HomeFragment") && MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.lastIndex].serverId != -1) {
                    mainViewModel.onBackPressToggle.postValue(!mainViewModel.onBackPressToggle.value!!)
                    mainViewModel.fragNavController?.popFragment()
                    return
                }
            }
            // On a WebFragment the web view's own history goes first; the page itself is popped
            // only when the web view can't go back.
            if (name!!.contains("WebFragment")) {
                if (AppSchema.instance.contentWebView!!.canGoBack()) {
                    AppSchema.instance.contentWebView!!.goBack()
                } else {
                    AppSchema.instance.contentWebView!!.clearHistory()
                    val pageHistory = MApp.dataParser.pageHistory!!
                    var tiles = FullTiles()
                    // drop the current page from the history and go back to the previous one
                    if (pageHistory.size > 1) {
                        tiles = MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.lastIndex]
                        MApp.dataParser.pageHistory!!.remove(tiles)
                        mainViewModel.pageId = MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.lastIndex].serverId.toString()
                    } else {
                        mainViewModel.pageId = "0"
                        tiles = MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.lastIndex]
                        MApp.dataParser.pageHistory!!.remove(tiles)
                    }
                    // Flipping onBackPressToggle gives observers one change for each back step;
                    // value!! requires that it was set beforehand.
                    mainViewModel.onBackPressToggle.postValue(!mainViewModel.onBackPressToggle.value!!)
                    mainViewModel.fragNavController?.popFragment()
                    // pageHistory is the same list as MApp.dataParser.pageHistory, so its size
                    // already reflects the removal. Example: history [A(id 5), B(id 9)] removes B,
                    // sets pageId "5" and shows A's title; history [A] removes A, sets pageId "0",
                    // and since the list is now empty the header shows app_title.
                    if (pageHistory.size != 0) {
                        if (mainViewModel.pageId.toInt() == 0 && tiles.title.isNullOrEmpty()) {
                            setHeaderTitle(getString(R.string.app_title))

                        } else setHeaderTitle(MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.lastIndex].title)
                    } else setHeaderTitle(getString(R.string.app_title))
                }
            }
            else {
                // When the stack is not at its root and there is at least one history tile, the
                // stack and the history pop together, exactly as for web pages. At the root, or
                // with empty history, the press goes to the exit logic below.
                if (!mainViewModel.fragNavController?.isRootFragment!! && MApp.dataParser.pageHistory!!.size >= 1)   {
                    val pageHistory = MApp.dataParser.pageHistory!!
                    if (pageHistory.size == 0) mainViewModel.fragNavController?.pushFragment(HomeFragment.newInstance(mainViewModel.baseSettings.value!!))
                    else {
                        var tiles = FullTiles()
                        // drop the current page from the history and go back to the previous one
                        if (pageHistory.size > 1) {
                            tiles = MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.lastIndex]
                            MApp.dataParser.pageHistory!!.remove(tiles)
                            mainViewModel.pageId = MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.lastIndex].serverId.toString()
                        } else {
                            mainViewModel.pageId = "0"
                            tiles = MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.lastIndex]
                            MApp.dataParser.pageHistory!!.remove(tiles)
                        }
                        mainViewModel.onBackPressToggle.postValue(!mainViewModel.onBackPressToggle.value!!)
                        mainViewModel.fragNavController?.popFragment()
                        if (pageHistory.size != 0) {
                            if (mainViewModel.pageId.toInt() == 0 && tiles.title.isNullOrEmpty()) {
                                setHeaderTitle(getString(R.string.app_title))

                            } else setHeaderTitle(MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.lastIndex].title)
                        } else setHeaderTitle(getString(R.string.app_title))
                        // Back on page 0, PainAndGain builds post reloadPage.
                        if (mainViewModel.pageId.toInt() == 0 && packageName.contains("PainAndGain")) EventBus.getDefault().post(LoadAppEvent("reloadPage"))
                    }
                }
                else {
                    // Any MediaPlayer is reset and released before the exit check, on both the
                    // first and the second press.
                    if (mediaPlayer != null) {
                        mediaPlayer!!.reset()
                        mediaPlayer!!.release()
                        mediaPlayer = null
                    }
                    // A second press inside the window stores the exit time through setLockTime,
                    // which the timed lock reads later, and then leaves through the superclass.
                    if (doubleBackToExitPressedOnce) {
                        setLockTime()
                        super.onBackPressed()
                        return
                    }

                    doubleBackToExitPressedOnce = true
                    Toast.makeText(this, getString(R.string.exit_again), Toast.LENGTH_SHORT)
                        .show()

                    // Opens a 2000 ms window for the second press; Handler() binds to the main
                    // looper this runs on.
                    Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                }
            }
            // Landing on Home tells SignalR that the position is HOME, with the current pageId.
            if (mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("HomeFragment")) SignalRWebSocket.instance(MApp.applicationContext()).setSignalPosition(SignalRSetPosition(SignalRPositions.HOME.value, mainViewModel.pageId.toInt()))

            
        } catch (e: Exception) {
            // Any exception in the steps above is only printed, and the steps below the try still
            // run.
            e.printStackTrace()
        }
        // Reached only when no branch above returned. With Home on top it broadcasts
        // LOAD_PAGE_BROADCAST with pageId; in every case it recomputes the action bar spacer for
        // the fragment now on top.
        if (mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("HomeFragment")) EventBus.getDefault().post(LoadAppEvent("LOAD_PAGE_BROADCAST", mainViewModel.pageId))
        setActionBarState()
    }


    /**
     * Stores the current time in milliseconds under authenticate_setting; observeLastExitTime
     * later compares the clock with this value. It is called on each onPause and on the
     * double-back exit.
     */
    private fun setLockTime() {
        val events = AppEvents()
        events.eventName = "authenticate_setting"
        events.eventData = DateTime.now().millis.toString()
        mainViewModel.setLockTime(events)
    }


    /**
     * Sends the token as a text/plain body; both callbacks are empty, so the result is ignored
     * either way.
     */
    private fun setFireBaseId() {
        RetrofitInstance.apiInterface.sendFireBaseId(
            RequestBody.create(
                MediaType.parse("text/plain"), token
            )
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * If this activity is already the current one but settings never loaded, it relaunches itself.
     * After a pause, verifyLock triggers an authentication status check. Then it becomes the
     * current activity, reconnects SignalR, registers with EventBus and reloads app data. The
     * registration must pair with the unregister in onPause, since EventBus throws when a
     * subscriber registers twice.
     */
    override fun onResume() {
        if (MApp.applicationContext().currentActivity == this && settings == null) {finish(); startActivity(intent)}
        if (verifyLock) mainViewModel.getAuthenticationStatus()
        MApp.applicationContext().currentActivity = this
        SignalRWebSocket.instance(MApp.applicationContext()).reconnect(true)
        EventBus.getDefault().register(this)
        loadAppData()
        instance = this
        super.onResume()
    }

    /**
     * Shows and expands the video sheet, then on a later main-thread turn sets the peek to the
     * display height minus the status bar height (e.g. 2000 - 60 = 1940 px) and starts the player.
     */
    private fun runBeforeVideo(tile: TileAdapterModel) {
        binding.bottomSheetVideo.isGone = false
        videoBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        GlobalScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.IO) {
            }
            videoBottomSheet.peekHeight =
                MApp.appUtils().displayHeight.toInt() - AppSchema.getInstance().statusBarHeight
            initVideoPlayer(tile)
        }
    }

    // Shows the tile's intro video in the media container before the tile opens.
    private fun initVideoPlayer(itemEvent: TileAdapterModel) {
        // Closes the music player fragment first. The bundle starts the VideoFragment in
        // before-video mode with the bar and rotate button hidden, and the beforeVideoTag lets
        // destroyVideo find it again.
        closeMusicPlayer()
        val bundle = Bundle()
        bundle.putSerializable("tileData", itemEvent)
        bundle.putString("videoUrl", itemEvent.beforeVideo)
        bundle.putBoolean("showBar", false)
        bundle.putBoolean("showRotate", false)
        bundle.putBoolean("beforeVideoMode", true)
        val fragment = VideoFragment()
        fragment.arguments = bundle
        beforeVideoFrgTrans = frgManager!!.beginTransaction()
        beforeVideoFrgTrans!!.replace(R.id.fl_main_media_container, fragment, beforeVideoTag)
        beforeVideoFrgTrans!!.commit()
        beforeVideoFrgTrans!!.isEmpty()
    }

    /**
     * Clears the current-activity reference, records the exit time for the timed lock, dismisses
     * an open auth dialog and arms verifyLock. SignalR and EventBus stay off until onResume.
     */
    override fun onPause() {
        clearReferences()
        super.onPause()
        setLockTime()
        authDialog?.dismiss()
        verifyLock = true
        SignalRWebSocket.instance(MApp.applicationContext()).destroyConnection()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Logs the close, drops the SignalR connection and unregisters the phone listener that
     * onCreate registered.
     */
    override fun onDestroy() {
        clearReferences()
        MApp.appUtils().initSendLogWorker(0, LogType.Close, LogPosition.Main)
        SignalRWebSocket.instance(MApp.applicationContext()).destroyConnection()
        InComingCallListener.instance().unregisterPhoneListener()

        super.onDestroy()
    }

    /**
     * Clears the app's current activity only when it still points at this one, so a newer activity
     * that has already taken the slot keeps it.
     */
    private fun clearReferences() {
        if (this == MApp.applicationContext().currentActivity)
            MApp.applicationContext()
                .currentActivity = null
    }

    /**
     * With a non-empty bar colour that doesn't contain "trans", the spacer is always hidden. With
     * a transparent or empty colour, the spacer shows unless the top fragment's tag contains one
     * of the listed names; for example, Home over a transparent bar gets no spacer. barColor!!
     * requires a non-null colour.
     */
    fun setActionBarState() {
        if (!appDetails.settings!!.barColor!!.contains("trans") &&
            !appDetails.settings!!.barColor.isNullOrEmpty()) binding.vActionbarSpace.isGone = true
        else if (!(mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("HomeFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("VideoFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("MChatMessageFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("FilePicker")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("LiveStreamFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("BmiFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("BmrFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("ProgramFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("ManagementFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("ConsultationFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("StudentProfileFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("DietFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("ExerciseFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("RequestsFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("StudentsFragment")
                    || mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("Bmr")
                    )
        )
            binding.vActionbarSpace.isVisible = true
        else binding.vActionbarSpace.isGone = true

    }
    /**
     * Only PAIN_CALCULATE_CALORIE is handled: the latest BMI is read on IO and written back
     * through insertBmiLocal. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun painEvent(painEvent: PainEvent) {
        val message = painEvent.message
        val dataModel = painEvent.dataModel
        if (message == "PAIN_CALCULATE_CALORIE") {
            GlobalScope.launch(Dispatchers.IO) {
                val bmi = MApp.pgDatabase?.bmiDao?.getLastBmi()
                if (bmi != null) insertBmiLocal(bmi)
            }
        }
    }

    /**
     * Writes the BMI on Dispatchers.IO; when pgDatabase or its DAO is null, nothing is written.
     */
    private fun insertBmiLocal(bmi: Bmi) {
        GlobalScope.launch(Dispatchers.IO) {
            MApp.pgDatabase?.bmiDao?.insertBmi(bmi)
        }
    }

    // The profile's additional data field "11237" picks the formula: 5119 uses the men's one.
    suspend fun calculateCalories(bmi: Bmi): String {
        // Reads the profile's additional-data JSON. Missing data, or a missing key, falls back to
        // the men's formula.
        val keyValueData =
            MApp.database?.getKeyValueDataDao()?.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_DATA.value)
        val additionalJson =
            Gson().fromJson<JsonObject>(keyValueData?.valueData, JsonObject::class.java)
        return if (additionalJson == null || additionalJson.has("11237").not()) {
            getMenColories(bmi)
        } else {
            if (additionalJson.get("11237").asInt == 5119) getMenColories(bmi) else getFemaleColories(
                bmi
            )
        }
    }

    /**
     * Computes 66.47 + 13.75·weight − 6.755·d + 5.003·height, where d is what
     * differCurrentPersianDatePerYear gives for the '/'-separated birthDate, and truncates the
     * result to an Int. Example: weight 70, height 175 and d 30 give 66.47 + 962.5 − 202.65 +
     * 875.525 = 1701.845, so "1701".
     */
    private fun getMenColories(bmi: Bmi) =
        (66.47f + (13.75f * bmi.weight.toFloat()) - differCurrentPersianDatePerYear(
            bmi.birthDate,
            "/"
        ) * 6.755f + (5.003 * bmi.height.toFloat())).toInt().toString()

    /**
     * Computes 655.1 + 9.563·weight − 4.676·d + 1.85·height, with d as above, truncated. Example:
     * weight 60, height 165 and d 30 give 655.1 + 573.78 − 140.28 + 305.25 = 1393.85, so "1393".
     */
    private fun getFemaleColories(bmi: Bmi) =
        (655.1f + (9.563f * bmi.weight.toFloat()) - differCurrentPersianDatePerYear(
            bmi.birthDate,
            "/"
        ) * 4.676f + (1.85 * bmi.height.toFloat())).toInt().toString()

    /**
     * Lets every fragment through when the extra settings are missing or chatModule is on. With
     * the module off, it blocks only a null fragment or an MChatMessageFragment, showing a
     * not_activate toast; any other fragment still passes.
     */
    private fun checkChatModule(fragment: Fragment? = null): Boolean {
        val settings = mainViewModel.settingsExtraData
        if (settings == null || settings.chatModule) return true
        if (fragment == null || fragment.javaClass.name == MChatMessageFragment::class.java.name) {
            CustomToastBuilder.Builder()
                .setParentView(binding.flRoot)
                .setToastState(CustomToastBuilder.ToastState.TOAST)
                .setTextColor(ContextCompat.getColor(this, R.color.white))
                .setIconCustomTint(R.color.white)
                .setText(getString(R.string.not_activate))
                .show(context = this)
            return false
        }
        return true
    }

    /**
     * Main-thread EventBus handler for Event messages; messages that match no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {

        when (event.message) {
            // Opens the item in PdfRenderFragment, titled with the item's title.
            PDF_EXTENSION -> {
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                    PdfRenderFragment.newInstance(
                        event.item,
                        event.item.title
                    )
                )
            }

            // Hides the whole bookmark container, including both icons.
            HIDE_BOOK_ICON -> binding.toolbarMain.flBookmarkContainer.visibility = View.GONE

            SHOW_BOOK_ICON -> {
                // "fill" marks a bookmarked page. A school whose settings hide the icon keeps it
                // hidden.
                binding.toolbarMain.flBookmarkContainer.isVisible = appDetails.settings?.showBookIcon == true
                binding.toolbarMain.imvMainBook.isVisible = event.contents == "fill"
                binding.toolbarMain.imvMainBookBorder.isVisible = event.contents != "fill"
            }

            "GROUP_PROFILE" -> {
                // Each of these two cases adds a history tile and sets the header before pushing,
                // which keeps pageHistory in step for onBackPressed.
                MApp.dataParser.pageHistory!!.add(createTileForHistory(getString(R.string.profile_group)))
                setHeaderTitle(getString(R.string.profile_group))
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(GroupProfileFragment.newInstance(supportFragmentManager))
            }

            "CALL_HISTORY_PROFILE" -> {
                MApp.dataParser.pageHistory!!.add(createTileForHistory(getString(R.string.call_history)))
                setHeaderTitle(getString(R.string.call_history))
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(CallHistoryFragment.newInstance(supportFragmentManager))
            }

            "Simple", "Question", "Practice", "Forum", "Feedback" -> {
                // A web page's link opens its tile as a tile of the same event does.
                event.item.event = event.message
                EventClickClass.create(event.item, mainViewModel)
            }

            VIDEO_FROM_WEBVIEW, VIDEO_FROM_SIGNALR -> {
                // The file's full URL is in share.
                MApp.dataParser.pageHistory!!.add(createTileForHistory(event.item.title, event.item.serverId))
                setHeaderTitle(event.item.title)
                val bundle = Bundle()
                bundle.putSerializable("tileData", event.item)
                bundle.putString("videoUrl", event.item.share)
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(VideoFragment().apply { arguments = bundle })
            }

            // Audio from a web page replaces the music player, with the file's URL taken from
            // share.
            AUDIO_FROM_WEBVIEW -> loadMusicDetail(event.item, url = event.item.share)

            "InvokeChat" -> EventClickClass.create(TileAdapterModel(event.contents).apply { this.event = "InvokeChat" }, mainViewModel)

            // Both cases open system settings screens in a separate activity.
            SHOW_WIFI_SETTING -> startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))

            SHOW_MOBILE_SETTING -> startActivity(Intent(android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushEvent(pushEvent: PushEvent) {

        when (pushEvent.message) {
            "EditProfile" -> {
                MApp.dataParser.pageHistory!!.add(createTileForHistory(getString(R.string.profile_edit_profile)))
                setHeaderTitle(getString(R.string.profile_edit_profile))
                // Opens EditProfileFragment with the loaded profileDetails; frgManager!! requires
                // that onCreate has already run.
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                    EditProfileFragment.newInstance(
                        profileDetails,
                        frgManager!!
                    )
                )
            }

            // Pops only the stack; pageHistory and the header are left as they are.
            POP_FRAGMENT -> {
                mainViewModel.fragNavController?.popFragment()
            }

            // Runs the full back logic, then dismisses the drawer sheet if one is open.
            ON_BACK_PRESS -> {
                onBackPressed()
                bottomMenu?.dismiss()
            }

            "showMessage" -> {
                showMessage(
                    this,
                    null,
                    pushEvent.contents!!,
                    getString(R.string.yes),
                    null,
                    null
                )
            }

            "splash" -> {
                // Starts WelcomeActivity without finishing this one.
                startActivity(
                    Intent(
                        this@MainActivity,
                        WelcomeActivity::class.java
                    )
                )
            }

            "forceLogOut" -> {
                appForceLogOut(this@MainActivity, WelcomeActivity())
            }

            "SET_HEADER_TITLE" -> {
                binding.toolbarMain.tvMainHeaderTitle.text = pushEvent.contents
            }

            "SHOW_MESSENGER_ICON" -> {
                binding.toolbarMain.llMessangerBadge.visibility = View.VISIBLE
            }

            "HIDE_MESSENGER_ICON" -> {
                binding.toolbarMain.llMessangerBadge.visibility = View.GONE
            }

            "SET_SOFT_INPUT_ADJUST_NOTHING" -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            "SET_SOFT_INPUT_ADJUST_PAN" -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }

            "HIDE_MAIN_ACTION_BAR" -> {
                // Hiding the main bar also hides the spacer. SHOW_MAIN_ACTION_BAR hides the chat
                // bar and lets setActionBarState decide the spacer again.
                binding.toolbarMain.toolbar.visibility = View.GONE
                binding.vActionbarSpace.visibility = View.GONE
            }

            "SHOW_MAIN_ACTION_BAR" -> {
                binding.toolbarMain.chatToolbar.visibility = View.GONE
                binding.toolbarMain.toolbar.visibility = View.VISIBLE
                setActionBarState()
            }

            "HIDE_CHAT_ACTION_BAR" -> {
                binding.toolbarMain.toolbar.visibility = View.VISIBLE
                binding.toolbarMain.chatToolbar.visibility = View.GONE
                binding.vActionbarSpace.visibility = View.GONE
            }

            "SHOW_CHAT_ACTION_BAR" -> {
                // The chat bar replaces the main bar, and the spacer stays hidden while the chat
                // bar is shown.
                binding.toolbarMain.toolbar.visibility = View.GONE
                binding.vActionbarSpace.visibility = View.GONE
                binding.toolbarMain.chatToolbar.visibility = View.VISIBLE
            }

            "OPEN_DRAWER" -> {
                // Same as the drawer button: a fresh sheet kept in bottomMenu.
                bottomMenu = ProfileBottomFragment()
                bottomMenu!!.show(supportFragmentManager, "")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadAppEvent(appEvent: LoadAppEvent) {

        when (appEvent.message) {
            // New messages use the same rule as observeUnReadMessage, but only ever show the
            // badge, never hide it.
            SignalMethods.RECEIVE_MESSAGE.value -> {
                if (binding.toolbarMain.imvMainMessenger?.isVisible == true) {
                    val fragNavController = mainViewModel.fragNavController
                    val currentFragment = fragNavController?.currentFrag
                    val currentTag = currentFragment?.tag
                    // Only signal new messages while the chat list isn't already open
                    if (fragNavController != null && currentFragment != null
                        && currentTag != null && !currentTag.contains("MChatEntryFragment")
                    ) {
                        YoYo.with(
                            Techniques.Bounce
                        ).duration(500).playOn(binding.toolbarMain.imvMainMessenger)
                        binding.toolbarMain.ivMessengerNotif.visibility = View.VISIBLE
                    }
                }
            }

            "closeApp" -> {
                finish()
            }

            "LANDSCAPE_MODE" -> {
                // Both modes follow the sensor within the chosen orientation; SHOW_HEADER and
                // video closing set plain portrait instead.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }

            "PORTRAIT_MODE" -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }

            "getZipData" -> {
                getZipWorkerData()
            }

            "checkUpgrade" -> {
                checkAppUpgrade()
            }

            "openPdfIntent" -> if (appEvent.contents.isNullOrEmpty().not()) {
                openPdfIntentAction(
                    appEvent.contents!!,
                    context = this
                )
            }

            "SIGNAL_CONNECTED" -> {
                binding.toolbarMain.pvSignalLoading.visibility = View.GONE
            }

            "SIGNAL_DISCONNECTED" -> {
                binding.toolbarMain.pvSignalLoading.visibility =
                    if (appDetails.settings?.showSignalStatus == true) View.VISIBLE else View.GONE
            }

            "CLOSE_MUSIC_PLAYER" -> {
                closeMusicPlayer()
            }

            "HIDE_HEADER_FULL_SCREEN" -> {
                // Hides the toolbar and zeroes all four margins of rlMaster. SHOW_HEADER restores
                // the toolbar and portrait orientation.
                binding.toolbarMain.root.visibility = View.GONE
                val layoutParams = binding.rlMaster.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                binding.rlMaster.layoutParams = layoutParams
            }

            "SHOW_HEADER" -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.toolbarMain.root.visibility = View.VISIBLE
            }

            "BACK_AND_PAYMENT" -> {
                // Steps back twice through the full back logic, then opens contents through
                // openUrlInChrome.
                onBackPressed()
                onBackPressed()
                MApp.appUtils().openUrlInChrome(
                    MApp.applicationContext(),
                    appEvent.contents!!
                )
            }

            "OPEN_BANK_PAYMENT" -> {
                MApp.appUtils().openUrlInChrome(
                    MApp.applicationContext(),
                    appEvent.contents!!
                )
            }

            "SET_HEADER_ADD_HISTORY" -> {
                // Parses the tile with Gson reading only @Expose fields, then sets the header, the
                // pageId and a history tile with the tile's serverId, without pushing any
                // fragment.
                val model = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    .fromJson(appEvent.contents, TileAdapterModel::class.java)
                setHeaderTitle(model.title)
                mainViewModel.setPageId(model.serverId.toString())
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        model.title,
                        model.serverId
                    )
                )
            }

            "PLAY_BEFORE_VIDEO" -> {
                // The tile is parsed in the same way, and its beforeVideo plays in the bottom
                // sheet.
                val model = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    .fromJson(appEvent.contents, TileAdapterModel::class.java)
                runBeforeVideo(model)
            }

            "GET_BASE_SETTINGS" -> {
                // Reloads the base settings into the view model on request.
                mainViewModel.getBaseSettings()
            }

            "DO_NOT_SHOW_LOCK" -> {
                // Clears verifyLock, so the next onResume skips the authentication status check.
                verifyLock = false
            }

            "TRANSPARENT_ACTIONBAR" -> {
                // Recomputes the spacer for the fragment now on top.
                setActionBarState()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignalREvent(signalREvent: SignalREvent) {
        when (signalREvent.message) {

            "SIGNAL_CONNECTED" -> {
                binding.toolbarMain.pvSignalLoading.visibility = View.GONE
            }


            "SIGNAL_DISCONNECTED" -> {
                binding.toolbarMain.pvSignalLoading.visibility =
                    if (appDetails.settings?.showSignalStatus == true) View.VISIBLE else View.GONE
            }

        }
    }

    /**
     * After confirmation it runs logoutClearTables on IO, then clears all shared preferences,
     * finishes, deletes the cache directory and opens WelcomeActivity. The negative callback does
     * nothing.
     */
    private fun logout() {

        showMessage(this,
                null,
                getString(R.string.exit_from_account_question),
                getString(R.string.ok),
                getString(R.string.no),
                {

                    GlobalScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) { logoutClearTables() }
                        MSharePk.clearAll(this@MainActivity)

                        finish()

                        mainViewModel.deleteCacheDir()
                        val intent = Intent(this@MainActivity, WelcomeActivity::class.java)
                        startActivity(intent)
                    }


                },
                {

                })
    }

    /**
     * Main-thread handler for drawer events, keyed by the message. Each case casts dataModel to
     * Drawer and reads its fields with !!, so a missing field throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrawerEvent(drawerEvent: DrawerEvent) {

        when (drawerEvent.message) {

            "Simple" -> {
                val item = drawerEvent.dataModel as Drawer

                val event = item.event!!.toString()

                val eventData = item.eventData!!.toString()
                // eventData must be a numeric tile id; a non-numeric value throws
                // NumberFormatException.
                mainViewModel.throwDrawerItemSelectToTileClick(eventData.toInt())
            }

            "Link" -> {
                val item = drawerEvent.dataModel as Drawer
                MApp.getDataParser().pageHistory!!.add(createTileForHistory(item.title!!))
                setHeaderTitle(item.title!!)
                // Rewrites eventData into a template URL built from the item id and the base
                // profile, then opens it in a WebFragment.
                item.eventData = MApp.appUtils().createTemplateApi(item.eventData!!, item.id!!, "", mainViewModel.baseProfile.value)

                mainViewModel.fragNavController?.pushFragmentSaveCurrent((WebFragment.newInstance(TileAdapterModel(item.eventData.toString()))))

            }

            "Fragment" -> {
                val item = drawerEvent.dataModel as Drawer

                val event = item.event!!.toString()

                val eventData = item.eventData!!.toString()
                when (eventData) {
                    "Feedback" -> {
                        val tile = TileAdapterModel()
                        MApp.getDataParser().pageHistory!!.add(createTileForHistory(item.title!!))
                        setHeaderTitle(item.title!!)
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent((FeedbackFragment.newInstance(tile)))
                    }

                    "Profile" -> {
                        MApp.getDataParser().pageHistory!!.add(createTileForHistory(item.title!!))
                        setHeaderTitle(item.title!!)
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent((ProfileFragment.newInstance(profileDetails)))
                    }

                    "Home" -> {
                        // Home sets pageId "0", clears the history and the stack, and resets the
                        // header to app_name.
                        mainViewModel.setPageId("0")
                        MApp.getDataParser().pageHistory!!.clear()
                        mainViewModel.fragNavController?.clearStack()
                        setActionBarState()
                        setHeaderTitle(getString(R.string.app_name))
                        setActionBarState()
                    }

                    else -> Toast.makeText(MApp.applicationContext(), getString(R.string.will_be_available), Toast.LENGTH_LONG).show()
                }
            }

            "Exit" -> finish()
            "signOut" -> {
                logout()
            }

            "security settings" -> {
                val model = drawerEvent.dataModel as Drawer
                MApp.getDataParser().pageHistory!!.add(createTileForHistory(model.title!!))
                setHeaderTitle(model.title!!)
                // Pushes PrivacyFragment after recording the history tile and the header.
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(PrivacyFragment())

            }

            "editProfile" -> {
                MApp.getDataParser().pageHistory!!.add(createTileForHistory("ویرایش پروفایل"))
                setHeaderTitle("ویرایش پروفایل")
                // Pushes EditProfileFragment with profileDetails and frgManager after recording
                // the history tile and the header.
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(EditProfileFragment.newInstance(profileDetails, frgManager!!))

            }
        }

        // 20 ms later, when the fragment two entries back is a chat message page, the toolbar is
        // shown again and the spacer recomputed, since that page may have hidden them.
        Handler().postDelayed({

            var prevIsChatMessage = false
            val lastFragmentName = mainViewModel.fragNavController?.findPrevFragmentName(2)
            if (mainViewModel.fragNavController != null && lastFragmentName != null) {
                if (lastFragmentName.contains("MChatMessageFragment")) {
                    prevIsChatMessage = true
                }
            }

            if (prevIsChatMessage) {
                binding.toolbarMain.root.visibility = View.VISIBLE
                setActionBarState()

            }


        }, 20)

    }


    private fun showRateDialog(itemEvent: TileAdapterModel) {
        val serverId = if (itemEvent.eventData.isNotEmpty() && itemEvent.eventData.toInt() > 0) {
            itemEvent.eventData.toInt()

        } else {
            itemEvent.serverId
        }


        ratingDialog = DialogRatingBar(this, itemEvent.title) { comment, rateStar ->

            Log.e("Comment", comment)
            try {
                RetrofitInstance.apiInterface
                        .setRate(RequestBody.create(MediaType.parse("text/plain"), serverId.toString()),
                                RequestBody.create(MediaType.parse("text/plain"), comment),
                                RequestBody.create(MediaType.parse("text/plain"), rateStar.toString()))
                        .enqueue(object : Callback<JsonObject> {
                            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                            }

                            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                                if (response.isSuccessful) {
                                    showMessage(this@MainActivity, null, getString(R.string.successful_rating), getString(R.string.yes), null)
                                }

                            }
                        })
            } catch (e: Exception) {

            }
        }

        ratingDialog?.showDialog()

    }

    /**
     * Stops the player in any existing music fragment before replacing it in fl_music_player_cnt
     * with a new one under musicPlayerTag, so only one instance stays in the container.
     */
    private fun loadMusicDetail(item: TileAdapterModel, templateChildes: TemplateChildes? = null, url: String) {
        //stop player in fragment
        val fragment = frgManager!!.findFragmentByTag(musicPlayerTag)
        if (fragment != null && fragment is MusicPlayerFragment) {
            fragment.stopMusicPlayer()
        }
        val transaction = frgManager!!.beginTransaction()
        transaction.replace(R.id.fl_music_player_cnt, MusicPlayerFragment.instance(item, templateChildes, url), musicPlayerTag)
        transaction.commit()
    }

    /**
     * Removes the music fragment when it is present; otherwise the begun transaction is never
     * committed.
     */
    private fun closeMusicPlayer() {
        val fragment = frgManager!!.findFragmentByTag(musicPlayerTag)
        val transaction = frgManager!!.beginTransaction()

        if (fragment != null && fragment is MusicPlayerFragment) {
            transaction.remove(fragment)
            transaction.commit()
        }

    }


    private fun checkPermission(tileId: String) {

        checkCameraPermission(this, {

            try {
                mainViewModel.setPageId(tileId)
                MApp.getDataParser().pageHistory!!.add(createTileForHistory("", tileId.toInt()))
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(QrCodeFragment.newInstance(tileId))


            } catch (e: Exception) {
            }
        })
    }

    private fun painSendRequest(coachMobile: String) {

        val map = HashMap<String, String>()
        map["Coach"] = coachMobile
        map["Participant"] = MApp.appUtils().getMobile(this)
        map["DateOfRequest"] = persianCurrentDate()
        map["FullName"] = "${profileDetails.fname} ${profileDetails.lname}"

        RetrofitInstance.apiInterface.saveFormData(1303, map).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                MApp.appUtils().hideLoading(binding.mainLoadingView.root, binding.mainLoadingView.animLoading)
                val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                if (response.isSuccessful && status != null && status.result!! >= 1) {
                    Toast.makeText(this@MainActivity, status.msg, Toast.LENGTH_LONG).show()

                } else {
                    showMessage(this@MainActivity, null, resources.getString(R.string.process_unsuccessful), getString(R.string.yes), null)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                MApp.appUtils().hideLoading(binding.mainLoadingView.root, binding.mainLoadingView.animLoading)
                showMessage(this@MainActivity, null, resources.getString(R.string.process_unsuccessful), getString(R.string.yes), null)
            }

        })
    }

    /**
     * Runs insertProfileFormJob on the main dispatcher with a new PainProfile and this activity.
     */
    private fun insertProfileForm() {
        GlobalScope.launch(Dispatchers.Main, block = insertProfileFormJob("مرد", PainProfile(), this))
    }

    /**
     * Sends only FullName to the form record at painProfileId, which getProfileFormInfo sets
     * before calling this.
     */
    private fun updateProfileForm() {
        val body: HashMap<String, String> = hashMapOf()
        body["FullName"] = "${profileDetails.fname} ${profileDetails.lname}"

        RetrofitInstance.apiInterface.updateFormData(AppSchema.instance.painProfileId, body).enqueue(updateProfileFormCallback())
    }

    /**
     * Looks up student profiles by the user's mobile. No result, or a first result without an id,
     * inserts a profile form; otherwise the first id is stored in AppSchema and that form is
     * updated. Unsuccessful responses and failures are ignored.
     */
    private fun getProfileFormInfo() {
        val body = hashMapOf<String, String>()
        body["Value_1287"] = MApp.appUtils().getMobile(this)
        RetrofitInstance.apiInterface.getPainData("http://api.example/Api/Flow/mapProcess/249", body).enqueue(object : Callback<JsonArray> {
            override fun onResponse(
                    call: Call<JsonArray>,
                    response: Response<JsonArray>
            ) {
                if (response.isSuccessful) {
                    val gson = Gson()
                    val studentProfile: List<StudentProfile> = gson.fromJson(response.body()!!.asJsonArray, Array<StudentProfile>::class.java).toList()
                    if (studentProfile.isEmpty()) {
                        insertProfileForm()
                    } else {
                        if (!studentProfile[0].id.isNullOrEmpty()) {
                            AppSchema.instance.painProfileId = studentProfile[0].id.toInt()
                            updateProfileForm()
                        } else {
                            insertProfileForm()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonArray>, t: Throwable) {

            }

        })
    }


    /**
     * Updates the icons through setBookmarkStateJob on Main and sends the inverse of bookState
     * with the current pageId, so true sends "false". The enqueue itself is asynchronous.
     */
    private fun setBookmarkState(context: Context, bookState: Boolean) {
        Log.d("bookState", "$bookState")
        GlobalScope.launch(Dispatchers.Main, block = setBookmarkStateJob(bookState, this))
        GlobalScope.launch(Dispatchers.IO) {
            RetrofitInstance.apiInterface
                    .setBookMark(
                            RequestBody.create(MediaType.parse("text/plain"), mainViewModel.pageId),
                            RequestBody.create(MediaType.parse("text/plain"), (!bookState).toString())
                    )
                    .enqueue(setBookmarkStateCallback())

        }


    }

    /**
     * Posts to the UI thread so that any thread can call it. A null or empty title shows app_title
     * and leaves AppSchema's header title unchanged.
     */
    private fun setHeaderTitle(title: String? = "") {
        runOnUiThread {
            if (!title.isNullOrEmpty()) {
                binding.toolbarMain.tvMainHeaderTitle.text = title
                AppSchema.instance.setHeaderTitle(title)
            } else binding.toolbarMain.tvMainHeaderTitle.text = getString(R.string.app_title)
        }
    }

    /**
     * On API 21 and up, every finish from this class also removes the task from recents.
     */
    override fun finish() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) super.finishAndRemoveTask()
        else super.finish()
    }

    /**
     * Every push through this path first passes checkChatModule; a blocked push does nothing
     * further.
     */
    override fun pushFragmentSaveCurrent(fragment: Fragment, transactionOptions: FragNavTransactionOptions?, customTag: String?) {

        if (checkChatModule(fragment)) {
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(fragment, transactionOptions)
        }

    }

    /**
     * Forwards straight to the controller without the chat module check.
     */
    override fun pushFragment(fragment: Fragment) {
        mainViewModel.fragNavController?.pushFragment(fragment)
    }

    override fun popFragment(transactionOptions: FragNavTransactionOptions?) {
        mainViewModel.fragNavController?.popFragment(transactionOptions)
    }


    /**
     * Posts the top fragment's tag to activeFragmentName; an empty stack recreates the activity
     * instead.
     */
    override fun setActiveFragmentName() {
        if (mainViewModel.fragNavController?.isFragmentStacksEmpty() != true) {
            mainViewModel.fragNavController?.currentFrag?.tag?.let {
                mainViewModel.activeFragmentName.postValue(it)
            }
        } else recreate()
    }

    /**
     * Returns the top fragment's tag, or "" when it has none; an empty stack recreates the
     * activity and returns "".
     */
    override val currentFragmentName: String get() {
        if (mainViewModel.fragNavController?.isFragmentStacksEmpty() != true) {
            return mainViewModel.fragNavController?.currentFrag?.tag ?: ""
        } else {
            recreate()
            return ""
        }
    }

    /**
     * The dialog variants forward directly to the controller, without the chat module check.
     */
    override fun dialogPushFragment(fragment: Fragment) {
        mainViewModel.fragNavController?.pushFragment(fragment)
    }

    override fun dialogPushFragmentSaveCurrent(fragment: Fragment) {
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(fragment)
    }

    override fun dialogPopFragment() {
        mainViewModel.fragNavController?.popFragment()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun configPath() {}

    /**
     * Handles clicks from the drawer adapter. Simple forwards the numeric tile id, Fragment opens
     * Home, Profile or Feedback, Link builds a template URL for a WebFragment, and Exit finishes.
     * A null event or eventData throws.
     */
    private fun onDrawerItemClicked(data: Drawer) {
        val event = data.event!!.toString()
        val eventData = data.eventData!!.toString()
        when (event) {
            "Simple" -> mainViewModel.throwDrawerItemSelectToTileClick(eventData.toInt())
            "Fragment" -> {
                when (eventData) {
                    "Home" -> {
                        mainViewModel.pageId = "0"
                        MApp.dataParser.pageHistory!!.clear()
                        mainViewModel.fragNavController?.clearStack()
                        setActionBarState()
                        setHeaderTitle(getString(R.string.app_name))
                        setActionBarState()
                    }
                    "Profile" -> {
                        MApp.dataParser.pageHistory!!.add(createTileForHistory(data.title!!))
                        setHeaderTitle(data.title)
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ProfileFragment.newInstance(profileDetails))
                    }
                    "Feedback" -> {
                        val item = TileAdapterModel()
                        MApp.dataParser.pageHistory!!.add(createTileForHistory(data.title!!))
                        setHeaderTitle(data.title)
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(FeedbackFragment.newInstance(item))
                    }
                    else -> {
                        Toast.makeText(MApp.applicationContext(), getString(R.string.will_be_available), Toast.LENGTH_LONG).show()
                    }
                }
            }
            "Link" -> {
                MApp.dataParser.pageHistory!!.add(createTileForHistory(data.title!!))
                setHeaderTitle(data.title)
                data.eventData = MApp.appUtils().createTemplateApi(data.eventData!!, data.id!!, "", mainViewModel.baseProfile.value)
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(WebFragment.newInstance(TileAdapterModel(data.eventData.toString())))
            }
            "Exit" -> {
                finish()
            }
        }


        Handler().postDelayed({
            // Same 20 ms toolbar restore as in onDrawerEvent, for when the fragment two entries
            // back is a chat message page.
            if (mainViewModel.fragNavController?.findPrevFragmentName(2)?.contains("MChatMessageFragment") == true) {
                binding.toolbarMain.root.visibility = View.VISIBLE
                setActionBarState()
            }
        }, 20)
    }

    /**
     * Parses the stored lock data. When it is locked, an Instant lock shows the dialog at once,
     * and any other type checks how long ago the last exit was, using the type's value as the
     * threshold in milliseconds. Parsing errors are printed and show nothing.
     */
    private fun observeAthentiationStatus() {
        mainViewModel.authenticationStatus.observe(this) { value ->
            value?.let {
                if (!it.valueData.isNullOrEmpty()) {
                    try {
                        val authenticationLockData = Gson().fromJson(it.valueData, AuthenticationLockData::class.java)
                        if (authenticationLockData != null) {
                            if (authenticationLockData.isLocked) {
                                if (authenticationLockData.lockedTimeType == LockedTimeType.Instant) {
                                    authDialog = AuthenticationBottomFragment(authenticationLockData, this)
                                    authDialog?.show(supportFragmentManager, "")
                                }
                                // Timed lock: decided by the time passed since the last exit
                                else {
                                    mainViewModel.getLastExitTime()
                                    // Earlier observers are removed first, so a repeated status
                                    // doesn't attach a second exit-time observer.
                                    mainViewModel.lastExitTime.removeObservers(this)
                                    observeLastExitTime(authenticationLockData.lockedTimeType.value, authenticationLockData)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Shows the lock dialog when at least target milliseconds have passed since the stored exit,
     * or when no exit time is stored. Example: target 60000 with the last exit 90000 ms ago locks;
     * 30000 ms ago doesn't.
     */
    fun observeLastExitTime(target: Long, authData: AuthenticationLockData) {
        mainViewModel.lastExitTime.observe(
                this,
                {
                    it?.also { data ->
                        if (!data.eventData.isNullOrEmpty()) {
                            // enforce locked status period check
                            val currentTimeMillis = DateTime.now().millis
                            val lastExitTimeMillis = data.eventData.toLong()
                            if (currentTimeMillis - lastExitTimeMillis >= target) {
                                authDialog = AuthenticationBottomFragment(authData, this)
                                authDialog?.show(supportFragmentManager, "")
                            }


                        } else {
                            authDialog = AuthenticationBottomFragment(authData, this)
                            authDialog?.show(supportFragmentManager, "")
                        }
                    } ?: run {
                        authDialog = AuthenticationBottomFragment(authData, this)
                        authDialog?.show(supportFragmentManager, "")
                    }
                }
        )
    }


    override fun authenticateSuccess() {

    }
}
