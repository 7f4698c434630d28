package org.welvoria.school.mvvm.ui.activity.main

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.adapter.AppSearchAdapter
import org.welvoria.school.controller.adapter.MainDrawerAdapter
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.core.BaseBottomDialogFragment
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.controller.service.InComingCallListener
import org.welvoria.school.controller.utils.DialogRatingBar
import org.welvoria.school.controller.utils.FilePathConfig
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.databinding.ActivityMainBinding
import org.welvoria.school.model.AppDetails
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.mvvm.appUtils.readyShortcutTiles
import org.welvoria.school.mvvm.data.models.AuthenticationLockData
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.ProfileBottomFragment
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntryFragment
import org.welvoria.school.mvvm.util.showMessageDialog
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.welvoria.school.mvvm.util.authenticationUtil.PrivacyFragment
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BaseFragment.FragmentNavigation, BaseBottomDialogFragment.FragmentNavigation,
    AuthenticationBottomFragment.AuthenticateStatesCallBack {

    companion object {
        private var instance: MainActivity? = null

        /**
         * Throws a NullPointerException whenever instance is null, so callers must only use it
         * while instance holds an activity.
         */
        fun getInstance(): MainActivity = instance!!
    }

    private var token = ""

    lateinit var appDetails: AppDetails
    lateinit var videoBottomSheet: BottomSheetBehavior<View>
    private var bottomMenu: ProfileBottomFragment? = null
    private var frgManager: FragmentManager? = null
    private var beforeVideoFrgTrans: FragmentTransaction? = null

    @Inject
    lateinit var productDao: ProductDao

    internal var profileDetails: Profile? = null

    internal var settings: Settings? = null
    private var authDialog: AuthenticationBottomFragment? = null
    private var fingerPrintManager: FingerprintManagerCompat? = null
    private var mediaPlayer: MediaPlayer? = null
    private var verifyLock = false
    private var ratingDialog: DialogRatingBar? = null
    private var drawerList: MutableList<Drawer> = ArrayList()
    val mainViewModel: MainViewModel by viewModels()
    lateinit var binding: ActivityMainBinding
    private var profilePhoto = ""
    private var beforeVideoTag = "before_video_frag"
    private var musicPlayerTag = "musicPlayerTag"
    private var toolBarColor = ""
    var passCode = ""
    private var doubleBackToExitPressedOnce: Boolean = false
    private val mHandler = Handler(Looper.getMainLooper())

    private val appSearchAdapter = AppSearchAdapter() {
        EventClickClass.create(it, mainViewModel)
    }

    private val drawerAdapter = MainDrawerAdapter(itemClicked = {
        onDrawerItemClicked(it)
    })

    /**
     * Null or empty search text is sent as an empty query, so filterSearch always receives a
     * non-null string.
     */
    private var searchRunnable = Runnable {
        if (!binding.etSearch.text.isNullOrEmpty()) {
            mainViewModel.filterSearch(binding.etSearch.text.toString())
        } else {
            mainViewModel.filterSearch("")
        }
    }

    /**
     * Bound to the main looper so searchRunnable can read binding.etSearch on the UI thread.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    private var videoCanClose = false
    val shopFragmentTagList = mutableListOf(
        "ShopCategoryFragment",
        "ShopSubCategoryFragment",
        "ShopProductsFragment",
        "ShopFilterBottomSheetFragment",
        "ShopSearchBottomSheetFragment",
        "ShopProductDetailsFragment"
    )
    private var savedInstanceState: Bundle? = null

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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The navigation controller writes its back stack into the same bundle after super has
        // saved the activity state.
        val navController = mainViewModel.fragNavController
        navController?.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Paths are reconfigured only for request code 1000 with RESULT_OK; cancelled results and
        // other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            FilePathConfig.configPaths(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_main
        )
        mainViewModel.setMainActivityBinding(binding)
        setContentView(binding.root)
        this.savedInstanceState = savedInstanceState
        MApp.applicationContext().globalData

        // Below API 23 fingerPrintManager stays null, so getFingerPrintManager callers must handle
        // null.
        if (Build.VERSION.SDK_INT >= 23) {
            fingerPrintManager = FingerprintManagerCompat.from(this)
        }

        // The controller must exist before the observers below run, because they push fragments
        // through fragNavController?. and would do nothing silently while it is null.
        mainViewModel.setFragNavController(
            supportFragmentManager, R.id.container
        )
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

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
        AppSchema.instance.CURRENT_POSITION = 0
        AppSchema.instance.PREV_POSITION = 0
        profilePhoto = MSharePk.getString(this, "Pic", "")!!
        // get token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Get new FCM registration token
                token = task.result
                // Runs only when the token request succeeds; on failure token keeps its empty
                // initial value and setFireBaseId is not called.
                setFireBaseId()
            }
        }
        binding.toolbarMain.imvMainDrawer.setOnClickListener {
            // A new ProfileBottomFragment is built on every tap, replacing the previous reference.
            bottomMenu = ProfileBottomFragment(mainViewModel)
            bottomMenu?.show(supportFragmentManager, "")
        }
        binding.toolbarMain.imvMainMessenger.setOnClickListener {
            // Skips the push when MChatEntryFragment is already current, so it is never stacked
            // twice. Throws if there is no current fragment or it has no tag.
            if (!mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("MChatEntryFragment")) {
                binding.toolbarMain.ivMessengerNotif.visibility = View.GONE
                setHeaderTitle(getString(R.string.chatEntryTitle))
                // The history tile is added before the push so the page history and the back stack
                // grow together.
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(getString(R.string.chatEntryTitle))
                )
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(MChatEntryFragment())
                setActionBarState()
            }
        }
        // videoBottomSheet is lateinit; reading it before this line throws.
        videoBottomSheet = BottomSheetBehavior.from(binding.bottomSheetVideo)

        frgManager = supportFragmentManager
        loadApp()
        readyShortcutTiles(true)
        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.LoadApp)
        getZipWorkerData()
    }

    private fun observeChangeBaseUrl() {
        mainViewModel.getChangedBaseUrl().observe(this) {
            if (it != null) {
                // A value that is empty or equal to ApiService.baseUrl changes nothing. Any other
                // value is stored, and the dialog's only action finishes the activity.
                if (!it.valueData.isNullOrEmpty() && it.valueData != ApiService.baseUrl) {
                    ApiService.notificationBaseUrl = it.valueData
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
            // No stored value clears notificationBaseUrl.
            if (it == null) {
                ApiService.notificationBaseUrl = ""
            }
        }
    }

    private fun observeAppSerachRes() {
        mainViewModel.getAppSearchRes().observe(this) {
            // The differ computes the diff against the current list before updating rows.
            appSearchAdapter.differ.submitList(it)
        }
    }

    private fun observeSecuritySetting() {
        // The query runs only when securitySetting is exactly true; null extra data or a null flag
        // skip it.
        if (mainViewModel.getSettingsExtraData()?.securitySetting == true) {
            mainViewModel.isSecurityActive()
        }
    }

    private fun observeSecurityActivitation() {
        mainViewModel.isSecurityActive.observe(this) {
            // With no stored lock data, the privacy settings page is opened so one can be set up.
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
                // Only an explicit false opens the settings page; a null isLocked is treated like
                // a locked state and nothing is pushed.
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


    fun reCreate() {
        // Unlike recreate(), this starts a fresh instance from the same intent without the saved
        // instance state.
        finish()
        startActivity(intent)
    }

}
