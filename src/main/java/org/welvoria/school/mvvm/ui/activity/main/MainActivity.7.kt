package org.welvoria.school.mvvm.ui.activity.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.BaseBottomDialogFragment
import org.welvoria.school.controller.utils.differCurrentPersianDatePerYear
import org.welvoria.school.controller.utils.openPdfIntentAction
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.model.eventBus.SignalREvent
import org.welvoria.school.model.painandgain.Bmi
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.appUtils.appForceLogOut
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.constants.ON_BACK_PRESS
import org.welvoria.school.mvvm.data.models.constants.PDF_EXTENSION
import org.welvoria.school.mvvm.data.models.constants.POP_FRAGMENT
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.ProfileBottomFragment
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeActivity
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageFragment
import org.welvoria.school.mvvm.ui.fragment.profile.EditProfileFragment
import org.welvoria.school.mvvm.util.CustomToastBuilder
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavController
import org.welvoria.school.view.fragment.content.PdfRenderFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainActivity() :
    Hilt_MainActivity(), BaseFragment.FragmentNavigation,
    BaseBottomDialogFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    companion object {

        private var instance: MainActivity? = null
        fun getInstance(): MainActivity {
            // Throws NullPointerException while instance is null.
            return instance!!
        }
    }

    var settings: Settings? = null
    private var verifyLock = false
    private var frgManager: FragmentManager? = null
    lateinit var profileDetails: Profile

    private var bottomMenu: ProfileBottomFragment? = null

    private fun insertBmiLocal(bmi: Bmi) {
        // The insert runs on GlobalScope, so it is not cancelled with the activity. A null
        // database skips it without any error.
        GlobalScope.launch(Dispatchers.IO) {
            MApp.database?.getBmiDao()?.insertBmi(bmi)
        }
    }

    // The profile's additional data field "11237" picks the formula: 5119 uses the men's one.
    suspend fun calculateCalories(bmi: Bmi): String {
        // A null database or a missing row leaves valueData null. Gson returns null for a null
        // string, so the men's formula is used.
        val keyValueData =
            MApp.database?.getKeyValueDataDao()?.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_DATA.value)
        val additionalJson =
            Gson().fromJson<JsonObject>(keyValueData?.valueData, JsonObject::class.java)
        return if (additionalJson == null || additionalJson.has("11237").not()) {
            getMenColories(bmi)
        } else {
            // asInt throws if the stored value is not a number.
            if (additionalJson.get("11237").asInt == 5119) getMenColories(bmi) else getFemaleColories(
                bmi
            )
        }
    }

    /**
     * The Float terms are summed with the Double term 5.003 * height, so the result is a Double
     * that toInt() truncates. Weight 70, height 175 and a year difference of 30 give 66.47 + 962.5
     * - 202.65 + 875.525 = 1701.845, returned as "1701".
     */
    private fun getMenColories(bmi: Bmi) =
        (66.47f + (13.75f * bmi.weight.toFloat()) - differCurrentPersianDatePerYear(
            bmi.birthDate,
            "/"
        ) * 6.755f + (5.003 * bmi.height.toFloat())).toInt().toString()

    /**
     * Same shape with other coefficients. Weight 60, height 165 and a year difference of 30 give
     * 655.1 + 573.78 - 140.28 + 305.25 = 1393.85, returned as "1393".
     */
    private fun getFemaleColories(bmi: Bmi) =
        (655.1f + (9.563f * bmi.weight.toFloat()) - differCurrentPersianDatePerYear(
            bmi.birthDate,
            "/"
        ) * 4.676f + (1.85 * bmi.height.toFloat())).toInt().toString()

    /**
     * Returns true when the settings are not loaded yet or chat is enabled. When chat is disabled,
     * only a null fragment or an MChatMessageFragment is refused with a toast. Every other
     * fragment still returns true.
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
     * MAIN thread mode delivers on the UI thread, which the view and fragment calls below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {

        when (event.message) {
            PDF_EXTENSION -> {
                // A null fragNavController drops the event without pushing anything.
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                    PdfRenderFragment.newInstance(
                        event.item,
                        event.item.title
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushEvent(pushEvent: PushEvent) {

        when (pushEvent.message) {
            "EditProfile" -> {
                // The history entry and the header title are set before the fragment is pushed.
                // The !! throws if pageHistory is null.
                MApp.dataParser.pageHistory!!.add(createTileForHistory(getString(R.string.profile_edit_profile)))
                setHeaderTitle(getString(R.string.profile_edit_profile))
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                    EditProfileFragment.newInstance(
                        profileDetails,
                        frgManager!!
                    )
                )
            }

            POP_FRAGMENT -> {
                mainViewModel.fragNavController?.popFragment()
            }

            ON_BACK_PRESS -> {
                // The back press runs first, then any profile sheet opened by OPEN_DRAWER is
                // dismissed.
                onBackPressed()
                bottomMenu?.dismiss()
            }

            "showMessage" -> {
                // contents must be non-null for this message.
                showMessage(
                    this,
                    null,
                    message = pushEvent.contents!!,
                    getString(R.string.yes),
                    null,
                    null
                )
            }

            "splash" -> {
                startActivity(
                    Intent(
                        this@MainActivity,
                        WelcomeActivity::class.java
                    )
                )
            }

            "forceLogOut" -> {
                appForceLogOut(activity = this@MainActivity, welcomeActivity = WelcomeActivity())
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
                binding.toolbarMain.toolbar.visibility = View.GONE
                binding.vActionbarSpace.visibility = View.GONE
            }

            "SHOW_MAIN_ACTION_BAR" -> {
                // The chat toolbar and the main toolbar are kept mutually exclusive.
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
                binding.toolbarMain.toolbar.visibility = View.GONE
                binding.vActionbarSpace.visibility = View.GONE
                binding.toolbarMain.chatToolbar.visibility = View.VISIBLE
            }

            "OPEN_DRAWER" -> {
                // A new sheet is created on every request. The reference is kept so ON_BACK_PRESS
                // can dismiss it.
                bottomMenu = ProfileBottomFragment(mainViewModel)
                bottomMenu!!.show(supportFragmentManager, "")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadAppEvent(appEvent: LoadAppEvent) {

        when (appEvent.message) {
            SignalMethods.RECEIVE_MESSAGE.value -> {
                // The messenger icon is animated only when the view exists and is visible.
                if (binding.toolbarMain.imvMainMessenger?.isVisible == true) {
                    val pagerAdapter = mainViewModel.fragNavController
                    val currentFragment = pagerAdapter?.currentFrag
                    // The current fragment's tag is matched by substring to tell whether the chat
                    // entry screen is showing.
                    val contactId = currentFragment?.tag
                    // Only signal new messages while the chat list isn't already open
                    if (pagerAdapter != null && currentFragment != null
                        && contactId != null && !contactId.contains("MChatEntryFragment")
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
                binding.toolbarMain.root.visibility = View.GONE
                // The cast throws ClassCastException unless the parent supplies
                // MarginLayoutParams.
                val layoutParams = binding.rlMaster.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                // The params are reassigned so the margin changes cause a new layout pass.
                binding.rlMaster.layoutParams = layoutParams
            }

            "SHOW_HEADER" -> {
                // The orientation is forced to fixed portrait, not sensor portrait. The margins
                // zeroed by HIDE_HEADER_FULL_SCREEN are not restored here.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.toolbarMain.root.visibility = View.VISIBLE
            }

            "BACK_AND_PAYMENT" -> {
                // Two screens are popped before the payment URL opens in the browser. contents
                // must be non-null.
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
                // Only fields marked @Expose are read from contents. Other fields keep their
                // defaults.
                val model = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    .fromJson(appEvent.contents, TileAdapterModel::class.java)
                setHeaderTitle(model.title)
                // The page id is the serverId as a string.
                mainViewModel.setPageId(model.serverId.toString())
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        model.title,
                        model.serverId
                    )
                )
            }

            "PLAY_BEFORE_VIDEO" -> {
                // This is parsed the same way as SET_HEADER_ADD_HISTORY, with only @Expose fields
                // read.
                val model = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    .fromJson(appEvent.contents, TileAdapterModel::class.java)
                runBeforeVideo(model)
            }

            "GET_BASE_SETTINGS" -> {
                mainViewModel.getBaseSettings()
            }

            "DO_NOT_SHOW_LOCK" -> {
                // This clears the flag that requests a lock check.
                verifyLock = false
            }

            "TRANSPARENT_ACTIONBAR" -> {
                setActionBarState()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignalREvent(signalREvent: SignalREvent) {
        // The SIGNAL_CONNECTED and SIGNAL_DISCONNECTED handling is repeated from loadAppEvent, so
        // either event type updates the indicator.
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
}
