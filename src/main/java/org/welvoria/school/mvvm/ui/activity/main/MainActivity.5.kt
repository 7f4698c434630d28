package org.welvoria.school.mvvm.ui.activity.main

import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.BaseBottomDialogFragment
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.signalr.SignalRPositions
import org.welvoria.school.model.signalr.SignalRSetPosition
import org.welvoria.school.mvvm.appUtils.loadAppData
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.ProfileBottomFragment
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// This file shows one part of the MainActivity class: the back-press handling,
// the lock-time and Firebase helpers, and the restart and resume hooks.
// Members used here but declared in other parts of the class:
//   val binding: ActivityMainBinding
//   val mainViewModel: MainViewModel
//   val videoBottomSheet: BottomSheetBehavior<View>
//   private fun destroyVideo()
//   fun setActionBarState()
//   private fun setHeaderTitle(title: String?)
//   fun finish()
@AndroidEntryPoint
class MainActivity : BaseFragmentActivity(), BaseFragment.FragmentNavigation, BaseBottomDialogFragment.FragmentNavigation,
    AuthenticationBottomFragment.AuthenticateStatesCallBack {
    
    private var doubleBackToExitPressedOnce = false
    var settings: Settings? = null
    private var verifyLock = false
    private var mediaPlayer: MediaPlayer? = null
    private var bottomMenu: ProfileBottomFragment? = null
    private var token: String? = null


    /**
     * Back is handled in priority order: an expanded video sheet, the profile menu, the fragment's
     * own handler, web history, page history, and last the double-press exit. Each early return
     * skips the HomeFragment broadcast and action-bar update at the end.
     */
    override fun onBackPressed() {
        try {
            if (videoBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                // The teardown runs in a launched coroutine, so the video is destroyed and hidden
                // only after this back press has returned and the collapse has started.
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
            if (fragments is BaseFragment.CommonFunctions) {
                if (fragments.customOnBackPress()) return
                val prevFragmentName = mainViewModel.fragNavController?.findPrevFragmentName(2)
                // Pops directly only when the fragment two steps back is not HomeFragment and the
                // newest history entry has a serverId other than -1.
                if (prevFragmentName != null && !prevFragmentName.contains("HomeFragment") && MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.lastIndex].serverId != -1) {
                    // The value is flipped to notify observers, so onBackPressToggle must already
                    // hold a value or this throws.
                    mainViewModel.onBackPressToggle.postValue(!mainViewModel.onBackPressToggle.value!!)
                    mainViewModel.fragNavController?.popFragment()
                    return
                }
            }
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
                    mainViewModel.onBackPressToggle.postValue(!mainViewModel.onBackPressToggle.value!!)
                    mainViewModel.fragNavController?.popFragment()
                    // pageHistory is the same list as MApp.dataParser.pageHistory, so this size is
                    // taken after the removal.
                    if (pageHistory.size != 0) {
                        // The root page with no title falls back to the app title.
                        if (mainViewModel.pageId.toInt() == 0 && tiles.title.isNullOrEmpty()) {
                            setHeaderTitle(getString(R.string.app_title))

                        } else setHeaderTitle(MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.lastIndex].title)
                    } else setHeaderTitle(getString(R.string.app_title))
                }
            }
            else {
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
                        // A reload event is posted only at the root page and only when the package
                        // name contains this text.
                        if (mainViewModel.pageId.toInt() == 0 && packageName.contains("PainAndGain")) EventBus.getDefault().post(LoadAppEvent("reloadPage"))
                    }
                }
                else {
                    // The player is released before an exit attempt, whether or not this press
                    // actually exits.
                    if (mediaPlayer != null) {
                        mediaPlayer!!.reset()
                        mediaPlayer!!.release()
                        mediaPlayer = null
                    }
                    // A second press within 2000 ms stores the lock time and then exits.
                    if (doubleBackToExitPressedOnce) {
                        setLockTime()
                        super.onBackPressed()
                        return
                    }

                    doubleBackToExitPressedOnce = true
                    Toast.makeText(this, getString(R.string.exit_again), Toast.LENGTH_SHORT)
                        .show()

                    // The flag is cleared after 2000 ms, which closes the window for a second
                    // press.
                    Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                }
            }
            if (mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("HomeFragment")) SignalRWebSocket.instance(MApp.applicationContext()).setSignalPosition(SignalRSetPosition(SignalRPositions.HOME.value, mainViewModel.pageId.toInt()))

            
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This line is outside the try, so a missing current fragment or tag here is not caught.
        if (mainViewModel.fragNavController?.currentFrag!!.tag!!.contains("HomeFragment")) EventBus.getDefault().post(LoadAppEvent("LOAD_PAGE_BROADCAST", mainViewModel.pageId))
        setActionBarState()
    }


    /**
     * Stores the current epoch milliseconds under "authenticate_setting" and is called on exit.
     */
    private fun setLockTime() {
        val events = AppEvents()
        events.eventName = "authenticate_setting"
        events.eventData = DateTime.now().millis.toString()
        mainViewModel.setLockTime(events)
    }


    /**
     * Sends the token as a text/plain body. Both the response and any failure are ignored.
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

    companion object {
        private var instance: MainActivity? = null

        /**
         * instance is set only in onResume, so calling this before the first resume throws.
         */
        fun getInstance(): MainActivity = instance!!
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        // Resuming while already current with no settings restarts the activity, but the rest of
        // this method still runs.
        if (MApp.applicationContext().currentActivity == this && settings == null) {finish(); startActivity(intent)}
        if (verifyLock) mainViewModel.getAuthenticationStatus()
        MApp.applicationContext().currentActivity = this
        SignalRWebSocket.instance(MApp.applicationContext()).reconnect(true)
        // EventBus rejects registering the same subscriber twice, so this needs a matching
        // unregister before the next resume.
        EventBus.getDefault().register(this)
        loadAppData()
        instance = this
        super.onResume()
    }

}
