package org.welvoria.school.view.fragment.content

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import org.welvoria.school.controller.myclasses.webviewbridge.WebJSBridge
import org.welvoria.school.databinding.FragmentWebrtcBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.base.BaseFragment

/**
 * A video call held by a web page: the tile's eventData is the page's address. The page gets
 * camera and microphone when it asks, but only for its own origin, and reaches the app through
 * WebJSBridge as "Android".
 */
open class WebRTCFragment : BaseFragment() {

    companion object {
        fun newInstance(tile: TileAdapterModel): WebRTCFragment {
            val fragment = WebRTCFragment()
            fragment.arguments = Bundle().apply { putSerializable("tileData", tile) }
            return fragment
        }
    }

    lateinit var binding: FragmentWebrtcBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebrtcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tile = arguments?.getSerializable("tileData") as TileAdapterModel
        initWebView(binding.wvWebrtcContainer, tile.eventData)
        binding.wvWebrtcContainer.loadUrl(tile.eventData)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView, pageUrl: String) {
        webView.apply {
            requestFocus()
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // The remote stream must start playing without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
            addJavascriptInterface(WebJSBridge(), "Android")
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return request != null && request.isForMainFrame && !request.isRedirect && !sameOrigin(request.url, Uri.parse(pageUrl))
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.pbWebrtcLoading.visibility = View.GONE
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    if (sameOrigin(request!!.origin, Uri.parse(pageUrl))) request.grant(request.resources)
                    else request.deny()
                }
            }
        }
    }

    private fun sameOrigin(a: Uri, b: Uri): Boolean =
        a.scheme.equals(b.scheme, true) && a.host.equals(b.host, true) && a.port == b.port

    override fun onDestroyView() {
        binding.wvWebrtcContainer.destroy()
        super.onDestroyView()
    }
}
