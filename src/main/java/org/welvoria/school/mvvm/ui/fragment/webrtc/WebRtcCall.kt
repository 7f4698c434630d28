/*
 * Runs a video call inside a WebView by loading the call link with a room name appended.
 * newInstance stores the tile, member and room name in companion fields, so it must run before the
 * fragment's view is created. When no room name is known, the view model fetches one and the page
 * loads from that response. Otherwise the page loads once permissions are granted. The waiting
 * screen hides only after the page has finished loading and the call status is ANSWER, and those
 * two can arrive in either order. Ending the view asks the page to hang up and then destroys the
 * WebView.
 */
package org.welvoria.school.mvvm.ui.fragment.webrtc

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.myclasses.webviewbridge.WebJSBridge
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.databinding.FragmentWebRtcCallBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.repository.webrtc.WebRTCRepository
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.CallStatus
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.permission.checkRecordAndAudioAndCameraPermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebRtcCall : BaseFragment() {
    lateinit var binding: FragmentWebRtcCallBinding
    /**
     * Set true only in hideWaitingUI; until then taps on the root view do nothing.
     */
    var callConnect = false
    var loadPageFinish = false
    /**
     * Tracks whether the reject button is slid in and flips on each tap once the call is
     * connected.
     */
    var showControlUI = false
    lateinit var viewModel: WebRTCViewModel
    /**
     * The room name is appended after the '#', so it travels in the URL fragment. isCallOrigin
     * also parses this link to get the allowed scheme, host and port.
     */
    var webRTCCallLink = "https://videocall.example/#"
    var callStatus = CallStatus.PENDING

    /**
     * These fields are shared by every instance, and the arguments bundle stays empty. A recreated
     * fragment therefore depends on these values still being set, and mChatMember throws if it is
     * read before newInstance assigns it.
     */
    companion object {
        var roomName: String? = null
        lateinit var mChatMember: MChatMember
        lateinit var tile: TileAdapterModel

        fun newInstance(tile: TileAdapterModel): WebRtcCall {
            val bundle = Bundle()
            this.tile = tile
            // eventData holds either a plain member id or a JSON-encoded member
            if (tile.eventData.toIntOrNull() != null) {
                // For example, eventData "42" gives a member with id 42 and empty text fields,
                // which the room response may fill in later.
                mChatMember = MChatMember(tile.eventData.toInt(), "", "", "")
            } else {
                mChatMember = Gson().fromJson(tile.eventData, MChatMember::class.java)
            }
            roomName = tile.tags
            val call = WebRtcCall()
            call.arguments = bundle
            return call
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // MApp.database is forced non-null here, so this throws if the database has not been set
        // up.
        val factory = BaseViewModelFactory(MApp.applicationContext() as Application, WebRTCRepository(MApp.database!!))
        viewModel = factory.create(WebRTCViewModel::class.java)
        binding = FragmentWebRtcCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission callback loads the page only when the room name is already known. In the
        // null case the room observer loads it instead.
        checkPermission()
        if (roomName==null){
            observeRoomName()
            viewModel.getRoom(mChatMember.id)
        }else{
            // Marks the call as answered up front, so hideWaitingUI only has to wait for the page
            // to finish.
            callStatus = CallStatus.ANSWER
            initReceiverUI()
        }
        binding.rlRTCRootView.setOnClickListener {
            showControlUI()
        }
        binding.flCallReject.setOnClickListener {
            // roomName may still be null here if the room request has not returned.
            SignalRWebSocket.instance(requireContext()).invokeMethod(
                SignalMethods.END_CALL.value,roomName
            )
            mFragmentNavigation.popFragment()
        }
    }
    private fun showControlUI() {
        if (callConnect) {
            // Slides the reject button out if it is showing and in if it is hidden, over 300 ms.
            YoYo.with(if (showControlUI) Techniques.SlideOutDown else Techniques.SlideInUp)
                .duration(300)
                .playOn(binding.flCallReject)
            showControlUI = !showControlUI
        }
    }
    private fun observeRoomName(){
        viewModel.room.observe(viewLifecycleOwner, Observer {response->
            when(response){
                is Resource.Loading -> {}
                is Resource.Success -> {
                    response.data?.let { rsp->
                        roomName = rsp.callRequestData.roomName
                        // The name and picture overwrite the member fields only when the response
                        // holds non-null values.
                        rsp.callRequestData.fullName?.let {
                            mChatMember.firstName = it
                        }
                        rsp.callRequestData.profilePic?.let {
                            mChatMember.pic = it
                        }
                        initReceiverUI()
                        // The page is loaded here because the earlier permission callback skipped
                        // it while roomName was null.
                        initWebView()
                    }
                }
                is Resource.Error -> {}
            }
        })
    }

    private fun initReceiverUI(){
        MApp.appUtils()
        // The picture may be an empty string when the member was built from a bare id.
        binding.imgUserRTC.loadImage(requireContext(), mChatMember.pic)
    }
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.apply {
            wvRtcCallContainer.apply {
                apply {
                    apply {
                        requestFocus()
                        // JavaScript must be on for the bridge and for the hangup() call made on
                        // teardown.
                        settings.javaScriptEnabled = true
                        settings.allowFileAccess = true
                        settings.allowFileAccessFromFileURLs = false
                        settings.allowUniversalAccessFromFileURLs = false
                        settings.allowContentAccess = true
                        settings.javaScriptCanOpenWindowsAutomatically = true
                        settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        settings.setAppCacheEnabled(false)
                        // Exposes WebJSBridge to page scripts under the name Android.
                        addJavascriptInterface(WebJSBridge(), "Android");
                        // Lets the call's media play without the user tapping first.
                        settings.mediaPlaybackRequiresUserGesture = false
                    }
                    webViewClient = object : WebViewClient() {
                        override fun onReceivedSslError(
                            v: WebView?,
                            handler: SslErrorHandler?,
                            er: SslError?
                        ) {
                            // Cancelling stops the load on any certificate error, so
                            // onPageFinished-driven UI may never appear.
                            handler?.cancel()
                            super.onReceivedSslError(v, handler, er)
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // Sets the flag before checking. If the accept event has not come yet,
                            // hideWaitingUI does nothing now, and the later RTC_CALL_ACCEPT event
                            // completes it.
                            loadPageFinish = true
                            hideWaitingUI()
                        }
                    }
                    webChromeClient = object : WebChromeClient() {
                        override fun onPermissionRequest(request: PermissionRequest?) {
                            if (Build.VERSION.SDK_INT >=
                                Build.VERSION_CODES.LOLLIPOP
                            ) {
                                // The page gets all the resources it asks for, such as camera and
                                // microphone, only when its origin matches the call link. Any
                                // other origin is denied. A null request throws.
                                if (isCallOrigin(request!!.origin)) {
                                    request.grant(request.resources)
                                } else {
                                    request.deny()
                                }
                            }
                        }

                        override fun getDefaultVideoPoster(): Bitmap? {
                            // Replaces the WebView's default video poster with a 10 by 10 bitmap.
                            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
                        }

                        override fun onConsoleMessage(
                            message: String?,
                            lineNumber: Int,
                            sourceID: String?
                        ) {
                            super.onConsoleMessage(message, lineNumber, sourceID)
                            Log.d("Console Msg", message.toString())
                        }

                        override fun onShowCustomView(
                            view: View?,
                            callback: CustomViewCallback?
                        ) {
                            super.onShowCustomView(view, callback)
                            Log.d("SHOW CUSTOM VIEW", "onShowCustomView")
                        }

                        override fun onHideCustomView() {
                            super.onHideCustomView()
                            Log.d("HIDE CUSTOM VIEW", "onHideCustomView")
                        }
                    }
                    loadUrl(webRTCCallLink + roomName)
                }
            }
        }
    }
    private fun isCallOrigin(origin: Uri?): Boolean {
        val callUri = Uri.parse(webRTCCallLink)
        return origin != null &&
                origin.scheme.equals(callUri.scheme, ignoreCase = true) &&
                origin.host.equals(callUri.host, ignoreCase = true) &&
                origin.port == callUri.port
    }
    private fun checkPermission() {
        checkRecordAndAudioAndCameraPermission(requireActivity(), permissionGranted = {
            if (roomName != null) initWebView()
        })
    }
    private fun hideWaitingUI() {
        // Both conditions are required because this runs from the page-finished callback and from
        // the accept event, whichever comes last.
        if (callStatus == CallStatus.ANSWER && loadPageFinish) {
            binding.wvRtcCallContainer.visibility = View.VISIBLE
            binding.llCallStatusCnt.visibility = View.GONE
            callConnect = true
            // postValue delivers the update on the main thread later rather than immediately.
            viewModel.showControlUIs.postValue(false)
        }
    }
    private fun callDisconnectFunction() {
        binding.apply {
            apply {
                // The hangup script is queued before destroy, since a destroyed WebView cannot run
                // script.
                wvRtcCallContainer.evaluateJavascript("hangup();", null)
                wvRtcCallContainer.destroy()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every teardown of the view, so leaving the screen for any reason sends the
        // page's hangup.
        callDisconnectFunction()
    }
    override fun onStart() {
        super.onStart()
        // The fragment receives events only between onStart and onStop, so events posted while it
        // is stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionEventSubscribe(event: ActionEvent) {
        // Only these three messages are handled and any other is ignored. A null message becomes
        // the text "null" and so matches none of them.
        when(event.message.toString()){
            "RTC_END_CALL" ->{
                mFragmentNavigation.popFragment()
            }
            "RTC_CALL_ACCEPT" ->{
                callStatus = CallStatus.ANSWER
                hideWaitingUI()
            }
            "RTC_CALL_REJECT" ->{
                // The status is set before the pop, so ANSWER can no longer be reached through a
                // late page-finished callback.
                callStatus = CallStatus.REJECT
                mFragmentNavigation.popFragment()
            }
        }

    }
}
