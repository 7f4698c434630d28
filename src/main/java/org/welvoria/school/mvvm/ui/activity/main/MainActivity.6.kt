package org.welvoria.school.mvvm.ui.activity.main

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.BaseBottomDialogFragment
import org.welvoria.school.controller.service.InComingCallListener
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.PainEvent
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.video.VideoFragment
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BaseFragment.FragmentNavigation,
    BaseBottomDialogFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    private var frgManager: FragmentManager? = null
    private var beforeVideoTag: String? = null
    private var beforeVideoFrgTrans: FragmentTransaction? = null

    private fun runBeforeVideo(tile: TileAdapterModel) {
        binding.bottomSheetVideo.isGone = false
        videoBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        GlobalScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.IO) {
            }
            // Leaves the status bar height above the sheet when collapsed, e.g. a 2340 px display
            // with an 80 px status bar gives a 2260 px peek height.
            videoBottomSheet.peekHeight =
                MApp.appUtils().displayHeight.toInt() - AppSchema.getInstance().statusBarHeight
            initVideoPlayer(tile)
        }
    }

    // Shows the tile's intro video in the media container before the tile opens.
    private fun initVideoPlayer(itemEvent: TileAdapterModel) {
        closeMusicPlayer()
        val bundle = Bundle()
        // VideoFragment reads these argument keys; renaming one here means that value never
        // reaches the fragment.
        bundle.putSerializable("tileData", itemEvent)
        bundle.putString("videoUrl", itemEvent.beforeVideo)
        bundle.putBoolean("showBar", false)
        bundle.putBoolean("showRotate", false)
        bundle.putBoolean("beforeVideoMode", true)
        val fragment = VideoFragment()
        fragment.arguments = bundle
        // frgManager must already be set, or this throws.
        beforeVideoFrgTrans = frgManager!!.beginTransaction()
        // Replaces whatever occupies the media container, so only one video fragment is attached
        // there at a time.
        beforeVideoFrgTrans!!.replace(R.id.fl_main_media_container, fragment, beforeVideoTag)
        beforeVideoFrgTrans!!.commit()
        beforeVideoFrgTrans!!.isEmpty()
    }

    companion object {
        /**
         * Throws if no instance has been set yet.
         */
        fun getInstance(): MainActivity = instance!!
    }

    /**
     * The reference is cleared before super so the app-wide current activity never points at a
     * paused one.
     */
    override fun onPause() {
        clearReferences()
        super.onPause()
        setLockTime()
        authDialog?.dismiss()
        verifyLock = true
        SignalRWebSocket.instance(MApp.applicationContext()).destroyConnection()
        // After this, no PainEvent reaches this activity until it registers again.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        clearReferences()
        MApp.appUtils().initSendLogWorker(0, LogType.Close, LogPosition.Main)
        SignalRWebSocket.instance(MApp.applicationContext()).destroyConnection()
        InComingCallListener.instance().unregisterPhoneListener()

        super.onDestroy()
    }

    /**
     * Clears the field only while it still points here, so a newer activity that already took over
     * is not reset to null.
     */
    private fun clearReferences() {
        if (this == MApp.applicationContext().currentActivity)
            MApp.applicationContext()
                .currentActivity = null
    }

    /**
     * An opaque bar colour (non-empty and not containing "trans") always hides the spacer.
     * Otherwise the spacer shows except for the listed screens. These are matched by substring of
     * the current fragment tag, so "Bmr" also matches "BmrFragment".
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
     * Delivered on the main thread, so the database read below is moved to IO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun painEvent(painEvent: PainEvent) {
        val message = painEvent.message
        val dataModel = painEvent.dataModel
        if (message == "PAIN_CALCULATE_CALORIE") {
            GlobalScope.launch(Dispatchers.IO) {
                val bmi = MApp.pgDatabase?.bmiDao?.getLastBmi()
                // When no BMI row exists, nothing is inserted.
                if (bmi != null) insertBmiLocal(bmi)
            }
        }
    }
    private var authDialog: AuthenticationBottomFragment? = null
    private var verifyLock = false
}
