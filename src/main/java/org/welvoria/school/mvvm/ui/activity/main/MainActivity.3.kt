package org.welvoria.school.mvvm.ui.activity.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import dagger.hilt.android.AndroidEntryPoint
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.BaseBottomDialogFragment
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.utils.GetDataManager
import org.welvoria.school.controller.utils.TaskStatus
import org.welvoria.school.model.Update
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.painandgain.Exercise
import org.welvoria.school.model.painandgain.Food
import org.welvoria.school.model.painandgain.FoodUnit
import org.welvoria.school.mvvm.appUtils.getVersionCode
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.UpdateActivity
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.StatusBarUtil
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BaseFragment.FragmentNavigation,
    BaseBottomDialogFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    private var toolBarColor: String? = null
    var settings: Settings? = null

    private fun onInternetStatusChecked(animationDrawable: AnimationDrawable, isConnected: Boolean) {
        // The frame is hidden first, so it stays hidden unless the current fragment's tag contains
        // a shop tag.
        binding.frameCheckInternet.visibility = View.GONE
        // the check page is only shown while a shop fragment is on top
        for (shopTag in shopFragmentTagList) {
            // With no controller or no current fragment, every tag is skipped and the frame stays
            // GONE.
            val currentFrag = mainViewModel.fragNavController?.currentFrag ?: continue
            if (currentFrag.tag!!.contains(shopTag)) {
                binding.frameCheckInternet.visibility = if (isConnected) View.GONE else View.VISIBLE
                // The animation starts for each matching tag, even when connected and the frame is
                // GONE.
                animationDrawable.start()
            }
        }
    }

    private fun observePendingChatEntries() {
        mainViewModel.pendingChatEntries.observe(this) { chatEntries ->
            if (!chatEntries.isNullOrEmpty()) {
                chatEntries.forEach {
                    val appUserId = it.appuserId
                    val mobile = it.mobile
                    // A null or empty mobile falls back to appuserId as the key for the pending
                    // messages and the entry row.
                    if (mobile.isNullOrEmpty()) {
                        mainViewModel.updatePendingChatMessages(appUserId, it.chatId)
                        mainViewModel.updateChatEntryRow(appUserId, it.chatId)
                    } else {
                        // The first two characters are dropped and the rest is parsed as an Int,
                        // so "0912345678" becomes 12345678. A non-numeric remainder, or one above
                        // Int.MAX_VALUE, throws NumberFormatException.
                        mainViewModel.updatePendingChatMessages(mobile.drop(2).toInt(), it.chatId)
                        mainViewModel.updateChatEntryRow(mobile.drop(2).toInt(), it.chatId)
                    }
                }
                // Sending runs once, after every entry has been re-keyed, and only when the list
                // has entries.
                mainViewModel.sendPendingMessages()
            }
        }
    }

    private fun observeDeletedChats() {
        mainViewModel.deletedChats.observe(this) {
            if (!it.isNullOrEmpty()) {
                mainViewModel.deletePendingRemovedChats(it)
            }
        }
    }

    private fun getZipWorkerData() {
        val packageName = packageName // for zip file
        // Zip data is fetched only when the package name contains "PainAndGain".
        if (packageName.contains("PainAndGain")) {
            GetDataManager(this, Food()).getData(1271)
            GetDataManager(this, FoodUnit()).getData(1276)
            GetDataManager(this, Exercise()).getData(1284)
            // Status keys are the toString() of fresh instances, so readers must build their keys
            // the same way.
            AppSchema.getInstance().getZipDataStatus[Food().toString()] = TaskStatus.RUNNING.name
            AppSchema.getInstance().getZipDataStatus[FoodUnit().toString()] = TaskStatus.RUNNING.name
            AppSchema.getInstance().getZipDataStatus[Exercise().toString()] = TaskStatus.RUNNING.name
            // The event is posted after all three statuses are RUNNING, so receivers see them set.
            EventBus.getDefault().post(GenericEvent("reloadData"))
        }
    }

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
                    // Each error requests all chats again, so this repeats for as long as errors
                    // keep coming back.
                    getAllChats()
                }
            }
        }
    }

    private fun observeUnReadMessage() {
        mainViewModel.unreadMessageCount.observe(this) {
            // While the messenger icon is not visible, count changes leave the badge as it was.
            if (binding.toolbarMain.imvMainMessenger?.visibility == View.VISIBLE) {
                val fragNavController = mainViewModel.fragNavController
                val currentFrag = fragNavController?.currentFrag
                val currentTag = currentFrag?.tag
                // The badge is updated only when the controller, fragment and tag all exist and
                // the chat entry list is not on top.
                val shouldShowMessage = if (fragNavController != null && currentFrag != null && currentTag != null) !currentTag.contains("MChatEntryFragment") else false // don't show if currentTag||fragment is null
                if (shouldShowMessage) {
                    // A null or zero count hides the badge, and a positive count bounces the icon
                    // and shows it.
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

    private fun observeBarColor() {
        mainViewModel.barColor.observe(this) {
            // Only colors starting with "#" and not containing "trans" are kept.
            if (it != null && it.isNotEmpty() && !it.contains("trans") && it.startsWith("#")) {
                toolBarColor = it
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.cornerRadius = dip2px(this, 15f)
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

    private fun observeProfileData() {
        mainViewModel.profileData_2.observe(this) {
        }
    }

    private fun observeSignalStatus() {
        val b = binding
        mainViewModel.signalRConnectionStatus.observe(this) {
            try {
                if (!it) {
                    // The loading indicator shows only while disconnected and when
                    // showSignalStatus is true.
                    b.toolbarMain.pvSignalLoading.visibility = if (appDetails.settings?.showSignalStatus == true) View.VISIBLE else View.GONE
                    findViewById<ProgressBar>(R.id.pvLoadingSignal)?.visibility = if (appDetails.settings?.showSignalStatus == true) View.VISIBLE else View.GONE
                } else {
                    b.toolbarMain.pvSignalLoading.visibility = View.GONE
                    findViewById<ProgressBar>(R.id.pvLoadingSignal)?.visibility = View.GONE
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun observeSendRequestStatus() {
        mainViewModel.sendRequestStatus.observe(this) {
            val binding = binding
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
                        // The server's message is preferred, and an empty or null one falls back
                        // to a generic text.
                        val errorMessage = if (!it.message.isNullOrEmpty()) it.message else getString(R.string.server_problem)
                        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }


    private fun initSignalR() {
        // This throws if profile is null, and a null serverDeviceId is sent as 0.
        mainViewModel.setServerDeviceId(appDetails.profile!!.serverDeviceId ?: 0)
        mainViewModel.reCreateSignalR()
    }

    private fun getStatusBarHeight() {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimen is not found, which stores a height of 0.
        val result = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        AppSchema.getInstance().statusBarHeight = result
    }

    private fun checkAppUpgrade() {

        if (AppSchema.getInstance().appUpdate != null) {
            val update = AppSchema.getInstance().appUpdate as Update
            // Only a strictly higher version code prompts, and an equal one is ignored.
            if (update.versionCode > getVersionCode()) {
                // A forced upgrade opens UpdateActivity without asking.
                if (update.forceUpgrade) {
                    window.addFlags(0x40000000)
                    val intent = Intent(this@MainActivity, UpdateActivity::class.java)
                    intent.putExtra("updateData", update)
                    startActivity(intent)
                } else {
                    // The flag is cleared on either answer, so the prompt is not shown again while
                    // the view model lives.
                    if (mainViewModel.showUpdateDialog) {
                        showMessage(
                            this, null, getString(R.string.update_permission_msg),
                            getString(R.string.yes), getString(R.string.no),
                            action = {
                                mainViewModel.showUpdateDialog = false
                                window.addFlags(0x40000000)
                                val intent = Intent(this@MainActivity, UpdateActivity::class.java)
                                intent.putExtra("updateData", update)
                                startActivity(intent)
                            }, elseAction = {
                                mainViewModel.showUpdateDialog = false
                            })
                    }
                }
            }
        }
    }

    private fun initActionBar(settings: Settings) {
        if (!settings.barColor.isNullOrEmpty() && !settings.barColor!!.contains("trans")) {
            // A color without a leading "#" falls back to white. Color.parseColor throws
            // IllegalArgumentException on a malformed "#" value.
            StatusBarUtil.setColor(this, Color.parseColor(if (settings.barColor != null && settings.barColor!!.isNotEmpty() && settings.barColor!!.startsWith("#")) settings.barColor!! else "#ffffff"), 20 /*status bar alpha*/)
            binding.toolbarMain.rlToolbarBack.setBackgroundColor(Color.parseColor(if (settings.barColor != null && settings.barColor!!.isNotEmpty() && settings.barColor!!.startsWith("#")) settings.barColor!! else "#ffffff"))
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            // The content is placed below the header only when the bar is colored.
            layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_header)
            binding.rlMaster.layoutParams = layoutParams
        } else {
            StatusBarUtil.setColor(this, Color.parseColor("#000000"), 20 /*status bar alpha*/)
            binding.toolbarMain.rlToolbarBack.setBackgroundColor(ContextCompat.getColor(this, R.color.glass_shadow))
        }
        binding.toolbarMain.imvMainMessenger.visibility = if (settings.showMessageIcon) View.VISIBLE else View.GONE
        // The book icon is only ever hidden here, never made visible.
        if (!settings.showBookIcon)
            binding.toolbarMain.flBookmarkContainer.visibility = View.GONE
        binding.toolbarMain.imvMainSearch.visibility = if (!settings.showSearchIcon) View.GONE else View.VISIBLE
    }

    companion object {
        private var instance: MainActivity? = null
        /**
         * This throws NullPointerException while instance is null.
         */
        fun getInstance(): MainActivity = instance!!
    }
}
