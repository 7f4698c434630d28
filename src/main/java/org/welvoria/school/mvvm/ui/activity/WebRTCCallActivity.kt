/*
 * Runs the video-call screen: it shows a waiting or ringing view, then loads a bundled HTML page
 * in a WebView that carries the call itself. When no room name arrives in the extras, this device
 * is the caller: after the permission check it observes call status, asks the view model for a
 * room for receiverId, and joins once a room name comes back. With a room name, this device is the
 * receiver: it starts a heartbeat timer and either joins at once or waits on the accept and reject
 * buttons. EventBus messages from the page (WebViewEvent) and from call signalling (ActionEvent)
 * move the call through connect, end, reject and miss. Flags such as callConnect, isEndFromUser,
 * isShowingRate and webViewLoading, together with callEndTimer, keep repeated or late events from
 * acting twice.
 */
package org.welvoria.school.mvvm.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson

import java.util.Date

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.myclasses.webviewbridge.WebJSBridge
import org.welvoria.school.controller.utils.SingletonRingtonePlayer
import org.welvoria.school.databinding.ActivityWebRtcCallBinding
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.WebViewEvent
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.local.webrtc.WebRTCCallData
import org.welvoria.school.mvvm.data.repository.webrtc.WebRTCRepository
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.CallStatus
import org.welvoria.school.mvvm.other.enums.RateDialogType
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.customeview.CameraPreview
import org.welvoria.school.mvvm.ui.fragment.rate.RateBottomFragment
import org.welvoria.school.mvvm.ui.fragment.rate.RateBottomRel
import org.welvoria.school.mvvm.ui.fragment.webrtc.WebRTCViewModel
import org.welvoria.school.mvvm.util.Constants
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.permission.checkRecordAndAudioAndCameraPermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebRTCCallActivity : BaseActivity() {
    lateinit var bindng: ActivityWebRtcCallBinding
    /**
     * Base URL of the bundled call page; initWebView appends the URL-encoded room name after '#',
     * so room "a b" loads "...index.html#a%20b".
     */
    var webRTCCallLink = "file:///android_asset/Webrtc/index.html#"
    lateinit var viewModel: WebRTCViewModel
    /**
     * Flips on each tap of the root view once connected, choosing whether the next animation
     * slides the end button in or out.
     */
    var showControlUI = false
    /**
     * Null or empty at start marks this device as the caller; for the caller it is filled from the
     * getRoom response.
     */
    var roomName: String? = null
    /**
     * Set only in initCallUI; it decides between the rate dialog and a plain close, and it stops
     * the wait timeout from closing a live call.
     */
    var callConnect = false
    var mediaPlayer: MediaPlayer? = null
    var timer: CountDownTimer? = null
    var loadPageFinish = false
    /**
     * Lets initWebView configure and load the page once, although the accept click,
     * RTC_CALL_ACCEPT and a room response can each call it.
     */
    var webViewLoading = false
    var isSender = false
    /**
     * When true, the receiver is shown accept and reject buttons instead of joining the call right
     * away.
     */
    var showAcceptReject = false
    var fullName = "..."
    var senderId = ""
    var receiverId = ""
    var pic = ""
    var endCallDate = ""
    var endCallTime = ""
    /**
     * Set by callEnd, so that a remote end or reject event arriving after a local hang-up does not
     * trigger the rate dialog or a second close.
     */
    var isEndFromUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindng = DataBindingUtil.setContentView(this, R.layout.activity_web_rtc_call)
        setContentView(bindng.root)
        //ViewModel
        viewModel = BaseViewModelFactory(MApp.applicationContext(), WebRTCRepository(MApp.database!!)).create(WebRTCViewModel::class.java)

        // Keys missing from the extras take the given defaults (ids "0", roomName null); with no
        // extras at all, the field initialisers stay in place.
        intent.extras?.let {
            this.fullName = it.getString("fullName", "")
            this.senderId = it.getString("senderId", "0")
            this.receiverId = it.getString("receiverId", "0")
            this.roomName = it.getString("roomName", null)
            this.pic = it.getString("profilePic", "")
            this.endCallDate = it.getString("endCallDate", "")
            this.endCallTime = it.getString("endCallTime", "")
            this.showAcceptReject = it.getBoolean("SHOW_ACCEPT_REJECT", false)
        }
        // Only the receiver sends heartbeats.
        if (roomName.isNullOrEmpty()) {
            isSender = true
        } else {
            setTimer()
        }

        // Lets an incoming call show over the lock screen.
        turnScreenOnAndKeyguardOff(this)

        // The rest of the call setup runs only inside the permission callback.
        checkPermission()

        bindng.rlRTCRootView.setOnClickListener { showControlUI() }
        bindng.flCallEnd.setOnClickListener {
            callEnd(true)
        }
        // Accept stops the ringtone and replaces the accept and reject buttons with the end
        // button; the response is sent and the page is loaded only when roomName is set.
        bindng.flCallAccept.setOnClickListener {
            SingletonRingtonePlayer.instance(this).stop()
            bindng.tvCallBy.text = fullName
            bindng.tvCallStatus.text = getString(R.string.tryConnectCall)
            bindng.llRejectAcceptCnt.visibility = View.GONE
            bindng.flCallEnd.visibility = View.VISIBLE

            roomName?.let { rn ->
                viewModel.sendCallResponse(false, false, rn)
                initWebView()
            }
        }
        // Reject goes through callEnd with endCall false, so the response's second flag is
        // callConnect || isSender, which is false for a receiver that has not connected yet.
        bindng.flCallReject.setOnClickListener { callEnd() }

        // Adds a local camera preview behind the waiting UI; hideWaitingUI later removes its
        // container.
        resetCameraView()
        initReceiverUI()
        // RINGING cancels this timeout and BUSY replaces it with a 3-second one.
        callEndAfterMillis(Constants.CALL_WAITING_TIME)
    }

    /**
     * Heartbeat: for up to 1000*60*60*2 = 7,200,000 ms (two hours), it writes an AppEvents row
     * with senderId and the current epoch millis as text about every 4000 ms; any earlier timer is
     * cancelled first, so only one runs.
     */
    private fun setTimer() {
        timer?.cancel()
        timer = object : CountDownTimer((1000 * 60 * 60 * 2).toLong(), 4000) {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.upsertAppEvent(AppEvents(0, senderId, Date().time.toString()))
            }

            override fun onFinish() {
                timer?.cancel()
            }
        }
        timer?.start()
    }

    /**
     * Ends the call from this side: it stops the tone, the timeout and the ringtone, then sends
     * sendCallResponse(true, flag, room), where flag is true if the end button was pressed, the
     * call was connected, or this side is the caller. A connected call goes on to the rate dialog;
     * any other call just closes.
     */
    private fun callEnd(endCall: Boolean = false) {
        isEndFromUser = true
        mediaPlayer?.release()
        mediaPlayer = null
        callEndTimer?.cancel()
        SingletonRingtonePlayer.instance(this).stop()
        roomName?.let { rn -> viewModel.sendCallResponse(true, endCall || callConnect || isSender, rn) }
        if (callConnect) {
            showRateDialog()
        } else {
            closeActivity()
        }
    }

    /**
     * The single pending timeout; each callEndAfterMillis call replaces it.
     */
    var callEndTimer: CountDownTimer? = null

    /**
     * Tick interval equals the total, so only onFinish matters; it closes only if the status is
     * not ANSWER, the call never connected and the activity context is still valid.
     */
    private fun callEndAfterMillis(millis: Long) {
        callEndTimer?.cancel()
        callEndTimer = object : CountDownTimer(millis, millis) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                if (viewModel.callStatus.value != CallStatus.ANSWER && !callConnect)
                    if (MApp.appUtils().checkContextIsValid(this@WebRTCCallActivity)) {
                        Log.i("EndCall", "callEndAfterMillis")
                        closeActivity()
                    }
            }
        }
        callEndTimer?.start()
    }

    /**
     * Runs once per activity: it swaps the waiting UI for the loading animation, enables
     * JavaScript and file access so the asset page can run, disables caching, and loads the page
     * for the current room.
     */
    private fun initWebView() {
        if (webViewLoading) return
        webViewLoading = true
        hideWaitingUI()
        bindng.wvRtcCallContainer.requestFocus()
        @SuppressLint("SetJavaScriptEnabled")
        bindng.wvRtcCallContainer.settings.javaScriptEnabled = true
        bindng.wvRtcCallContainer.settings.allowFileAccess = true
        bindng.wvRtcCallContainer.settings.allowFileAccessFromFileURLs = true
        bindng.wvRtcCallContainer.settings.allowUniversalAccessFromFileURLs = true
        bindng.wvRtcCallContainer.settings.allowContentAccess = true
        bindng.wvRtcCallContainer.settings.javaScriptCanOpenWindowsAutomatically = true
        bindng.wvRtcCallContainer.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        bindng.wvRtcCallContainer.settings.setAppCacheEnabled(false)

        // Page scripts reach this bridge object under the name Android.
        bindng.wvRtcCallContainer.addJavascriptInterface(WebJSBridge(), "Android")

        // Lets the page start camera and audio playback without a user tap.
        bindng.wvRtcCallContainer.settings.mediaPlaybackRequiresUserGesture = false
        bindng.wvRtcCallContainer.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                // Any TLS certificate error cancels that load.
                handler?.cancel()
                super.onReceivedSslError(view, handler, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadPageFinish = true
            }
        }
        bindng.wvRtcCallContainer.webChromeClient = object : WebChromeClient() {
            // Camera and microphone requests are granted only to pages loaded from a file: origin,
            // which is the bundled page; all others are denied. Below API 21 the request is left
            // unanswered, and a null request throws at the !!.
            override fun onPermissionRequest(request: PermissionRequest?) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request!!.origin?.scheme == "file") {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }

            // Returns an empty 10×10 bitmap as the video poster, so no default poster image
            // appears before video starts.
            override fun getDefaultVideoPoster(): Bitmap {
                return Bitmap.createBitmap(
                    10, 10, Bitmap.Config.ARGB_8888
                )
            }

            // Sends the page's console output to logcat for debugging.
            override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
                super.onConsoleMessage(message, lineNumber, sourceID)
                Log.d("Console Msg", message.toString())
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                Log.d("SHOW CUSTOM VIEW", "onShowCustomView")
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                Log.d("HIDE CUSTOM VIEW", "onHideCustomView")
            }
        }
        bindng.wvRtcCallContainer.loadUrl(webRTCCallLink + Uri.encode(roomName))
    }

    /**
     * Only after connect: each tap slides flCallReject up on the first tap and down on the next,
     * taking 300 ms.
     */
    private fun showControlUI() {
        if (callConnect) {
                YoYo.with(if (!showControlUI)
                    Techniques.SlideInUp
                else
                    Techniques.SlideOutDown
                ).duration(300).playOn(bindng.flCallReject)
                showControlUI = !showControlUI
        }
    }

    /**
     * Only the caller registers this. Each status replaces the looping tone, releasing the old
     * player first so that only one plays: PENDING plays waiting, RINGING plays ringing and
     * cancels the timeout, BUSY plays busy and sets a short timeout, and ANSWER, END_CALL and
     * MISS_CALL go silent.
     */
    private fun observeCallStatus() {
        bindng.apply {
            viewModel.callStatus.observe(this@WebRTCCallActivity, {
                when (it) {
                    CallStatus.PENDING -> {
                        mediaPlayer?.release()
                        mediaPlayer = MediaPlayer.create(applicationContext, R.raw.call_waiting)
                        mediaPlayer?.start()
                        mediaPlayer?.isLooping = true
                    }
                    CallStatus.RINGING -> {
                        callEndTimer?.cancel()

                        tvCallStatus.text = getString(R.string.ringing)
                        mediaPlayer?.release()
                        mediaPlayer = MediaPlayer.create(applicationContext, R.raw.call_ringing)
                        mediaPlayer?.start()
                        mediaPlayer?.isLooping = true
                    }
                    CallStatus.BUSY -> {
                        tvCallStatus.text = getString(R.string.callConnectionFailed)
                        mediaPlayer?.release()
                        mediaPlayer = MediaPlayer.create(applicationContext, R.raw.call_busy)
                        mediaPlayer?.start()
                        mediaPlayer?.isLooping = true
                        callEndAfterMillis(Constants.CALL_BUSY_TIME)
                    }
                    CallStatus.ANSWER -> {
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                    CallStatus.END_CALL -> {
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                    CallStatus.MISS_CALL -> {
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                    else -> {
                    }
                }
                // The system ringtone is stopped on every status change, whatever the status.
                SingletonRingtonePlayer.instance(this@WebRTCCallActivity).stop()
            })

        }
    }

    /**
     * Handles the caller's getRoom response; a usable room name shows the callee's name and device
     * count and then joins the call.
     */
    private fun observeRoomName() {
        bindng.apply {
            viewModel.room.observe(this@WebRTCCallActivity, {
                when (it) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success<*> -> {
                        // Any exception while reading the response is handled like a busy callee.
                        try {
                            val rJs = it.data
                            rJs?.let {
                                // Every failure path here posts BUSY: a busy status, an empty room
                                // name, or Resource.Error. BUSY plays the busy tone
                                // and closes after 3 seconds.
                                if (rJs.callRequestData.status == CallStatus.BUSY.value) {
                                    viewModel.callStatus.postValue(CallStatus.BUSY)
                                } else {
                                    // Stored so that later callEnd and ActionEvent handling use
                                    // this room.
                                    roomName = rJs.callRequestData.roomName
                                    if (roomName.isNullOrEmpty()) {
                                        viewModel.callStatus.postValue(CallStatus.BUSY)
                                    } else {
                                        rJs.callRequestData.fullName?.let { fn ->
                                            fullName = fn
                                        }
                                        rJs.callRequestData.profilePic?.let { url ->
                                            this@WebRTCCallActivity.pic = url
                                        }
                                        this.tvCallBy.text = fullName
                                        // For example, deviceNumbers 2 shows "2 " followed by the
                                        // devicesFound text.
                                        this.tvCallStatus.text =
                                            rJs.callRequestData.deviceNumbers.toString() + " " + getString(R.string.devicesFound)
                                        // Reloads the picture, since pic may have just been
                                        // replaced from the response.
                                        initReceiverUI()
                                        initWebView()
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            viewModel.callStatus.postValue(CallStatus.BUSY)
                        }
                    }
                    is Resource.Error -> {
                        viewModel.callStatus.postValue(CallStatus.BUSY)
                    }
                }
            })
        }
    }

    /**
     * Loads pic into the avatar; it runs at start with the extras value and again after a room
     * response.
     */
    private fun initReceiverUI() {
        bindng.apply {
            imgUserRTC.loadImage(
                this@WebRTCCallActivity,
                pic
            )
        }
    }

    /**
     * Permission callback with three paths: a caller requests a room for receiverId; a receiver
     * without accept/reject joins at once; a receiver with accept/reject shows the buttons and
     * waits. A receiverId that is not a number makes toInt throw, which closes the activity.
     */
    private fun checkPermission() {
        bindng.apply {
            checkRecordAndAudioAndCameraPermission(this@WebRTCCallActivity, {
                try {
                    if (isSender) observeCallStatus()
                    tvCallBy.text = fullName
                    tvCallStatus.text = getString(R.string.tryConnectCall)

                    if (!showAcceptReject) {
                        if (isSender) {
                            observeRoomName()
                            viewModel.getRoom(receiverId.toInt())
                        } else {
                            initReceiverUI()
                            initWebView()
                        }
                    } else {
                        llRejectAcceptCnt.visibility = View.VISIBLE
                        flCallEnd.visibility = View.GONE
                        initReceiverUI()
                    }
                } catch (ex: Exception) {
                    closeActivity()
                }
            })
        }
    }

    /**
     * Removes the preview container from the root rather than hiding it, and swaps the pulse
     * animation for the loading one.
     */
    private fun hideWaitingUI() {
        bindng.apply {
            rlRTCRootView.removeView(flCameraViewCnt)
            lottiePulse.visibility = View.GONE
            lottieCallLoading.visibility = View.VISIBLE
        }
    }

    /**
     * Puts a full-size CameraPreview into flCameraViewCnt as the local picture while waiting.
     */
    private fun resetCameraView() {
        bindng.apply {
            val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            val camView = CameraPreview(this@WebRTCCallActivity, null)
            camView.layoutParams = param
            flCameraViewCnt.addView(camView)
        }
    }

    /**
     * Reached from WEB_VIEW_RTC_CONNECTED: it posts CONNECTED, hides the status panel, shows the
     * WebView, marks the call connected and frees the tone player.
     */
    private fun initCallUI() {
        viewModel.callStatus.postValue(CallStatus.CONNECTED)
        bindng.llCallStatusCnt.visibility = View.GONE
        bindng.wvRtcCallContainer.visibility = View.VISIBLE
        callConnect = true

        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        viewModel.showControlUIs.postValue(false)
    }

    /**
     * On API 27+ it uses the activity's lock-screen methods; older versions use window flags. The
     * keyguard is dismissed through KeyguardManager on API 26+ and by flag before that.
     */
    private fun turnScreenOnAndKeyguardOff(context: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            this.window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(context, null)
        } else {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
    }

    /**
     * Undoes only keep-screen-on and show-when-locked; the turn-screen-on and keyguard settings
     * are left as they are.
     */
    private fun turnScreenOffAndKeyguardOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            setShowWhenLocked(false)
        } else {
            this.window.clearFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
            )
        }
    }

    private fun toggleCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bindng.wvRtcCallContainer?.evaluateJavascript(
                "toggleCamera();", null
            )
            bindng.wvRtcCallContainer?.destroy()
        } else {
            bindng.wvRtcCallContainer?.loadUrl(
                "javascript:toggleCamera();"
            )
            bindng.wvRtcCallContainer?.destroy()
        }
    }

    /**
     * Asks the page to run hangup(), through evaluateJavascript on API 19+ or a javascript: URL
     * before that, and then destroys the WebView; it runs from onDestroy.
     */
    private fun callDisconnectFunction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bindng.wvRtcCallContainer?.evaluateJavascript(
                "hangup();", null
            )
            bindng.wvRtcCallContainer?.destroy()
        } else {
            bindng.wvRtcCallContainer?.loadUrl("javascript:hangup();")
            bindng.wvRtcCallContainer?.destroy()
        }
    }

    /**
     * Closes when the event has no contents, or when its JSON roomName equals rn. An event for
     * room "b" while in room "a" is ignored, so an event from another call leaves this one open.
     */
    private fun endCallIfRoomNameValid(it: ActionEvent, rn: String) {
        val cObj = it.contents
        if (cObj == null) {
            closeActivity()
            return
        }
        val data = Gson().fromJson(cObj, WebRTCCallData::class.java)
        if (data.roomName == rn) {
            closeActivity()
        }
    }

    /**
     * Set once so only one rate dialog appears; it also blocks later end and reject handling.
     */
    var isShowingRate = false
    /**
     * Destroys the WebView and empties the root view before showing the rating sheet; closing the
     * sheet closes the activity.
     */
    private fun showRateDialog() {
        if (isShowingRate) return
        isShowingRate = true

        bindng.wvRtcCallContainer.destroy()
        bindng.rlRTCRootView.removeAllViews()
        RateBottomFragment.instance(object : RateBottomRel {
            override fun dialogClose() {
                closeActivity()
            }
        }, RateDialogType.CALL_RATE, roomName!!, getString(R.string.call_rate_title))
            .show(supportFragmentManager, "RateBottomFragment")
    }

    /**
     * Posts LoadAppEvent("DO_NOT_SHOW_LOCK", "") on every call, then finishes only if not already
     * finishing and, on API 26+, no activity transition is running, so repeated calls finish at
     * most once.
     */
    private fun closeActivity() {
        EventBus.getDefault().post(LoadAppEvent("DO_NOT_SHOW_LOCK", ""))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isFinishing && !this.isActivityTransitionRunning()) finish()
        } else {
            if (!isFinishing) finish()
        }
    }

    /**
     * Records this as the app's current activity; clearReferences undoes it on pause and destroy.
     */
    override fun onResume() {
        super.onResume()
        MApp.applicationContext().currentActivity = this
    }

    /**
     * Registered only between onStart and onStop, so events posted while stopped do not reach this
     * activity.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        clearReferences()
        super.onPause()
    }


    /**
     * Teardown restores the lock-screen flags, asks the page to hang up, then stops every sound
     * and timer.
     */
    override fun onDestroy() {
        clearReferences()
        super.onDestroy()
        turnScreenOffAndKeyguardOn()
        callDisconnectFunction()
        SingletonRingtonePlayer.instance(this).stop()
        mediaPlayer?.release()
        callEndTimer?.cancel()
        // The heartbeat marks a call in progress, so it stops with the call screen.
        timer?.cancel()
    }

    /**
     * clear any active reference to this activity
     * to avoid any memory leak
     */
    private fun clearReferences() {
        // Clears the app-wide reference only if it still points here, so a newer activity's
        // reference is kept.
        val currActivity: Activity? = MApp.applicationContext().currentActivity
        if (this == currActivity) {
            MApp.applicationContext().currentActivity = null
        }
    }

    /**
     * web view event as eventbus
     *
     * param : event.message : web view call state message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webViewEventSubscribe(event: WebViewEvent) {
        // Page messages: connected shows the call, a page close ends the call as a non-button end,
        // and show reveals the WebView.
        when (event.message) {
            "WEB_VIEW_RTC_CONNECTED" -> {
                initCallUI()
            }
            "WEB_VIEW_RTC_WEB_CLOSE" -> {
                callEnd()
            }
            "WEB_VIEW_RTC_SHOW_WEB_VIEW" -> {
                bindng.wvRtcCallContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * action event as eventbus
     * to do some action
     *
     * param : event.message : call action message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionEventSubscribe(event: ActionEvent) {
        // Signalling messages: delivery posts RINGING, which only the caller observes; end opens
        // the rate dialog when the remote side hangs up a connected call, and otherwise closes on
        // a matching room; accept joins; reject closes; miss closes on a matching room.
        when (event.message.toString()) {
            "RTC_CALL_DELIVERY" -> {
                Log.i("RTC_CALL_DELIVERY", "Delivered")
                viewModel.callStatus.postValue(CallStatus.RINGING)
            }
            "RTC_END_CALL" -> {
                roomName?.let { rn ->
                    if (callConnect && !isEndFromUser) {
                        showRateDialog()
                    } else {
                        if (!isShowingRate){
                            endCallIfRoomNameValid(event, rn)
                        }
                    }
                }
            }
            "RTC_CALL_ACCEPT" -> {
                // Skips a repeated accept; a second initWebView would also stop at its
                // webViewLoading check.
                if (viewModel.callStatus.value != CallStatus.ANSWER) {
                    viewModel.callStatus.postValue(CallStatus.ANSWER)
                    initWebView()
                }

            }
            "RTC_CALL_REJECT" -> {
                if (viewModel.callStatus.value != CallStatus.REJECT) {

                    // A reject that arrives after a local end or while rating is ignored.
                    if (!isEndFromUser && !isShowingRate) {
                        viewModel.callStatus.postValue(CallStatus.REJECT)
                        closeActivity()
                    }
                }
            }
            "RTC_MISS_CALL" -> {
                roomName?.let { rn ->
                    endCallIfRoomNameValid(event, rn)
                }
            }
        }
    }

}
