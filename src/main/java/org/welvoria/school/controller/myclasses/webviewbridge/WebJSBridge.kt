/*
 * Exposes methods that page JavaScript can call through a WebView JavaScript interface. Each
 * method turns its call into an EventBus event for a subscriber to handle. None of them returns
 * data to the page; getAuthInfo only posts an event asking for header info to be sent to JS.
 */
package org.welvoria.school.controller.myclasses.webviewbridge

import android.webkit.JavascriptInterface
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.model.eventBus.WebViewEvent
import org.welvoria.school.mvvm.data.models.constants.ON_BACK_PRESS
import org.greenrobot.eventbus.EventBus

class WebJSBridge {


    @JavascriptInterface
    fun onBackCall() {
        // Back presses go out as a PushEvent, while every other call here posts a WebViewEvent
        // with its own string tag.
        EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
    }

    @JavascriptInterface
    fun rotateScreen(){
        EventBus.getDefault().post(WebViewEvent("WEB_VIEW_ROTATE"))
    }

    @JavascriptInterface
    fun getAuthInfo(){
        EventBus.getDefault().post(WebViewEvent("SEND_HEADERS_INFO_TO_JS"))
    }

    @JavascriptInterface
    fun rtcConnected(){
        EventBus.getDefault().post(WebViewEvent("WEB_VIEW_RTC_CONNECTED"))
    }

    @JavascriptInterface
    fun rtcShowWebView(){
        EventBus.getDefault().post(WebViewEvent("WEB_VIEW_RTC_SHOW_WEB_VIEW"))
    }

    @JavascriptInterface
    fun rtcWebClose(){
        EventBus.getDefault().post(WebViewEvent("WEB_VIEW_RTC_WEB_CLOSE"))
    }
}
