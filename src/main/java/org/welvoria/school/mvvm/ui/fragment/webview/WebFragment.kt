/*
 * Shows one tile's web page inside a WebView and turns certain page URLs into app events. The tile
 * comes from the fragment arguments. Once the base profile arrives, initData builds a fresh
 * WebView, attaches the JavaScript bridge and loads the tile URL. The Chrome client drives the
 * wave loading animation, and the Callback client drives the connection-error panel and URL
 * interception. Intercepted URLs are posted over EventBus for other screens to handle. File
 * picking pairs onShowFileChooser or openFileChooser with onActivityResult through the shared
 * callback fields and cameraPhotoPath. Subscriptions and orientation are managed in onStart and
 * onStop.
 */
package org.welvoria.school.mvvm.ui.fragment.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import com.google.gson.JsonObject

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

import org.welvoria.school.BuildConfig
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.myclasses.webviewbridge.WebJSBridge
import org.welvoria.school.databinding.FrgWebBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.WebViewEvent
import org.welvoria.school.mvvm.appUtils.getBaseUrlFormFullUrl
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.appUtils.isBaseUrl
import org.welvoria.school.mvvm.appUtils.setQueryParamsAtTemplateResult
import org.welvoria.school.mvvm.appUtils.showDownloadDialog
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.appUtils.checkFileDownloadPermissionFromUrl
import org.welvoria.school.mvvm.data.models.constants.AUDIO_FROM_WEBVIEW
import org.welvoria.school.mvvm.data.models.constants.EPUB_EXTENSION
import org.welvoria.school.mvvm.data.models.constants.VIDEO_FROM_WEBVIEW
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.repository.webview.WebViewRepository
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.Utils
import org.welvoria.school.mvvm.util.scaleView
import org.welvoria.school.mvvm.util.permission.checkWriteStoragePermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Relies on mainViewModel from BaseFragment for the base profile, bar color and pageId. It
 * receives WebViewEvent messages only while registered on EventBus, which is from onStart to
 * onStop.
 */
class WebFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException,
     * so onViewCreated and every callback depend on onCreateView having run first.
     */
    lateinit var binding: FrgWebBinding
    /**
     * Holds the current WebView. It starts as an unattached placeholder from onViewCreated and is
     * replaced by a new view each time initData runs. sendHeaderInfo always talks to whichever
     * instance is current.
     */
    lateinit var contentWebView: WebView

    /**
     * False means portrait. rotateScreen flips it, and onStart reapplies landscape when it is
     * true, because onStop always forces portrait.
     */
    private var landScapeOrientation = false
    /**
     * Cleared when a page starts and set to true at the top of onPageFinished. Because of that,
     * the getfile, openexam and openpractice checks in that method see true by the time they run.
     */
    private var loaded = false
    /**
     * Holds "file:" plus the absolute path of the temporary image made for the camera option.
     * onActivityResult hands it back when the result intent carries no data URI, which is the case
     * for a camera capture.
     */
    private var cameraPhotoPath: String? = null
    /**
     * Pending callback from the older openFileChooser hook. It must be answered once and then
     * cleared.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser. WebView waits until it is invoked, so every path
     * through onActivityResult ends by answering it (with null on cancel) and clearing it.
     */
    private var uploadMessageArray: ValueCallback<Array<Uri>>? = null

    /**
     * When true, the pickers ask for EXTRA_ALLOW_MULTIPLE and onActivityResult reads clipData.
     */
    private var multipleFiles = false
    private var pageCount = 0
    /**
     * Last progress value (0 to 100) reported by onProgressChanged. showConnectionError uses it to
     * keep a mostly loaded page visible when a later error arrives.
     */
    private var webPageLoadPercent = 0

    lateinit var webViewModel: WebViewModel
    /**
     * The one request code used by both chooser launches. onActivityResult ignores any result that
     * carries a different code.
     */
    private var fileChooserRequestCode = 1
    /**
     * Scheme-and-host part of the tile URL, computed in loadApp and empty when
     * getBaseUrlFormFullUrl returns null. onPageFinished uses it as the cookie URL.
     */
    private var baseUrl = ""
    /**
     * Read lazily on first access. requireArguments throws IllegalStateException when the fragment
     * has no arguments, so the fragment must be created with a "data" entry, as newInstance does.
     */
    private val data by lazy { requireArguments().getSerializable("data") as TileAdapterModel }

    companion object {
        // The tile also travels in the arguments; each fragment reads its own from there.
        fun newInstance(instance: TileAdapterModel): WebFragment {
            // Also overwrites the companion copy, which every instance shares. Inside the class
            // the unqualified name data resolves to the instance property first, so the class's
            // own code reads the arguments copy.
            data = instance
            val bundle = Bundle()
            bundle.putSerializable("data", instance)
            val webFrg = WebFragment()
            webFrg.arguments = bundle
            return webFrg
        }

        /**
         * Holds the tile from the most recent newInstance call. Each call replaces it.
         */
        var data: TileAdapterModel = TileAdapterModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = BaseViewModelFactory(
            MApp.applicationContext() as Application,
            WebViewRepository(MApp.database!!)
        ).create(WebViewModel::class.java)
        //**Show Loading
        val backgroundColor = mainViewModel.baseBarColor
        // baseBarColor is a color string. Color.parseColor accepts forms like "#RRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse.
        if (backgroundColor != null) {
            binding.waveViewLoading.waveViewLoading!!.setWaveColor(Color.parseColor(backgroundColor))
        }
        binding.waveViewLoading.waveViewLoading!!.startAnimation()
        // Gives contentWebView a value before the profile arrives, so sendHeaderInfo cannot hit an
        // uninitialized property. initData later replaces it with the view that actually goes into
        // the layout.
        contentWebView = WebView(requireActivity())
        loadApp()


        // A retry restarts the animation and runs loadApp again. That requests the profile again
        // and rebuilds the WebView from scratch.
        binding.pvConnectionProblem.btnRetry.setOnClickListener {
            binding.waveViewLoading.waveViewLoading!!.startAnimation()
            loadApp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resets the flag for each new view. The binding is inflated with attach set to false
        // because the fragment manager attaches the returned root itself.
        loaded = false
        binding = FrgWebBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Delivers the picker or camera result to the pending WebView callback. On API 21 and above,
     * results stays null unless the result is OK and carries the chooser code, and a null value
     * tells WebView the choice was cancelled. A plain pick yields one URI from dataString. A
     * camera shot arrives with no data, so the saved cameraPhotoPath is used instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            var results: Array<Uri?>? = null
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == fileChooserRequestCode) {
                    // Returns without touching anything when no callback is waiting, for example
                    // after a second delivery of the same result.
                    if (null == uploadMessageArray) return
                    if (intent == null || intent.data == null) {
                        if (cameraPhotoPath != null) {
                            results = arrayOf(Uri.parse(cameraPhotoPath))
                        }
                    } else {
                        val dataString = intent.dataString
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        } else {
                            if (multipleFiles && intent.clipData != null) {
                                // handle the case not only one file was selected
                                val cnt = intent.clipData!!.itemCount
                                results = arrayOf(Uri.parse(cnt.toString()))
                                for (i in 0 until cnt) {
                                    val uri = intent.clipData!!.getItemAt(i).uri
                                    results[i] = uri
                                }
                            }
                        }
                    }
                }
            }
            // The unchecked cast is needed because onReceiveValue takes Array<Uri>. In each branch
            // that fills results, the elements come from Uri.parse or from clip items.
            @Suppress("UNCHECKED_CAST")
            uploadMessageArray?.onReceiveValue(results as Array<Uri>?)
            uploadMessageArray = null
        } else if (requestCode == fileChooserRequestCode) {
            if (null == uploadMessage) return
            val result = if (intent == null || resultCode != Activity.RESULT_OK) {
                null
            } else {
                intent.data
            }
            uploadMessage!!.onReceiveValue(result)
            uploadMessage = null
        }
    }

    /**
     * Creates an empty .jpg in the public Pictures directory with prefix "img_<timestamp>_".
     * createTempFile adds a random part to the name, so repeated calls do not collide. It throws
     * IOException when the file cannot be created, and onShowFileChooser catches that.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("").format(Date())
        val imageFileName = "img_${timeStamp}_"
        val storageDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Serves the older openFileChooser path. It hands checkWriteStoragePermission a lambda that
     * launches a system chooser for any MIME type, and the result comes back through
     * onActivityResult under fileChooserRequestCode.
     */
    private fun checkPermission() {
        checkWriteStoragePermission(requireActivity(), {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"
            if (multipleFiles && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            startActivityForResult(
                Intent.createChooser(i, getString(R.string.choose_file)),
                fileChooserRequestCode
            )
        })
    }

    private fun loadApp() {
        // Starts the profile load. The observer below reacts to each Profile emitted from it.
        mainViewModel.getBaseProfile()
        // A retry observes again, so the observer of the earlier try goes.
        mainViewModel.baseProfile.removeObservers(viewLifecycleOwner)
        mainViewModel.baseProfile.observe(
            viewLifecycleOwner
        ) { profile: Profile ->
            baseUrl = getBaseUrlFormFullUrl(data.eventData) ?: ""
            initData(profile)
            // Checked after the WebView is rebuilt. Going offline only shows the panel while
            // progress is still below 10.
            if (MApp.appUtils().isNetworkAvailable(requireContext())) {
                hideConnectionError()
            } else {
                showConnectionError()
            }
        }
    }


    private fun hideConnectionError() {
        if (binding.pvConnectionProblem.root != null) {
            binding.pvConnectionProblem.root.visibility = View.GONE
        }
    }

    /**
     * The panel appears only early in a load. For example, an error at progress 5 shows it, while
     * an error at progress 60 leaves the page as it is.
     */
    private fun showConnectionError() {
        if (webPageLoadPercent < 10) {
            if (binding.pvConnectionProblem.root != null) {
                binding.pvConnectionProblem.root.visibility = View.VISIBLE
            }
        }
    }

    private fun hideWaveLoading() {
        if (null != binding.flWaitingWeb) {
            binding.flWaitingWeb.visibility = View.GONE
        }
    }

    private fun showWaveLoading() {
        if (null != binding.flWaitingWeb) {
            binding.flWaitingWeb.visibility = View.VISIBLE
        }
    }

    /**
     * Reads every stored profile synchronously on the calling thread. A null database makes the
     * safe call yield null, and the following !! then throws NullPointerException, as it also does
     * for a null profileDao.
     */
    private fun getAppDetails(): List<Profile> {
        return MApp.database?.profileDao!!.findAll()
    }

    /**
     * Runs on each profile emission. It builds a new full-size WebView, replaces whatever the
     * container held, configures it, loads the tile URL and installs both clients.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initData(profile: Profile) {
        val lyParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        contentWebView =
            WebView(requireActivity()).apply {
                layoutParams = lyParam
            }
        // A new profile or a retry replaces the page instead of adding a second one.
        binding.llWebViewContainer.removeAllViews()
        binding.llWebViewContainer.addView(contentWebView)

        // Remote debugging through Chrome DevTools is switched on only in debug builds.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
        // Publishes the current WebView on the AppSchema singleton for other code to reach.
        // onDestroy clears that reference.
        AppSchema.getInstance().contentWebView = contentWebView
        // Exposes a WebJSBridge instance to page scripts under the global name Android.
        contentWebView.addJavascriptInterface(WebJSBridge(), "Android")
        // JavaScript, file access and script-opened windows are allowed. LOAD_NO_CACHE and a
        // disabled app cache make every load fetch from the network.
        contentWebView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setAppCacheEnabled(false)
        }
        // Mixed content is blocked from API 21, hardware layers are used from API 19, and older
        // devices fall back to a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            contentWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            contentWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            contentWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Installed before loadUrl so the first page start and any interception are already
        // handled.
        contentWebView.webViewClient = Callback()
        val manager: CookieManager = CookieManager.getInstance()
        manager.setAcceptCookie(true)
        // Each "{token}" in the tile URL is replaced by the profile's userId, so
        // ".../page?u={token}" with userId 42 becomes ".../page?u=42". Base-URL tiles also send
        // the map from getuserToken as extra request headers.
        if (isBaseUrl(data.eventData)) {
            contentWebView.loadUrl(
                data.eventData.replace("{token}", profile.userId.toString()),
                Utils.instance.getuserToken(
                    MApp.appUtils().getMobile(MApp.applicationContext()),
                    MApp.dataParser.appKey
                )
            )
        } else {
            contentWebView.loadUrl(
                data.eventData.replace("{token}", profile.userId.toString())
            )
        }
        // loadUrl only starts an asynchronous load, so a client set right after it still receives
        // progress for that page.
        contentWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Saved for showConnectionError, which uses it to tell an early failure from a
                // failure on a page already mostly shown.
                webPageLoadPercent = newProgress
                if (binding.waveViewLoading.waveViewLoading != null) {
                    binding.waveViewLoading.waveViewLoading!!.progressValue = newProgress
                    // Each value from 91 to 100 calls endWaveAnimation again, so the finish step
                    // can run several times for one load.
                    if (newProgress > 90) {
                        endWaveAnimation()
                    }
                }
            }

            // openFileChooser for Android 3.0+
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                // Stores the callback for onActivityResult and opens the generic picker through
                // checkPermission.
                uploadMessage = uploadMsg
                checkPermission()
            }

            // For Android 5.0+
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {

                // Double check that we don't have any existing callbacks
                if (uploadMessageArray != null) {
                    // Answers the earlier callback with null. WebView expects every callback to be
                    // invoked, and a new chooser would otherwise leave the old one waiting.
                    uploadMessageArray!!.onReceiveValue(null)
                }
                uploadMessageArray = filePathCallback

                // Take image from camera
                var takePictureIntent: Intent? = null
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera option is prepared only when some app can handle
                // ACTION_IMAGE_CAPTURE.
                if (cameraIntent.resolveActivity(requireActivity().packageManager) != null) {
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile()
                        cameraIntent.putExtra("PhotoPath", cameraPhotoPath)
                    } catch (e: IOException) {
                        // Without a photo file the camera option is left out
                    }
                    if (photoFile != null) {
                        // The "file:" prefix lets onActivityResult turn the path back into a file
                        // URI with Uri.parse.
                        cameraPhotoPath = "file:" + photoFile.absolutePath
                        // EXTRA_OUTPUT makes the camera app write the full-size image to this file
                        // instead of returning a thumbnail.
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                        takePictureIntent = cameraIntent
                    }
                } else {
                    takePictureIntent = cameraIntent
                }

                // Set up the intent to get an existing image
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.type = "*/*"
                // Set multiple selection mode
                if (multipleFiles) {
                    contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }

                // Set up the camera intent to be included with the chooser
                val intentArray: Array<Intent> =
                    if (takePictureIntent != null) arrayOf(takePictureIntent) else arrayOf()

                // Use ACTION_CHOOSER, allowing the file intent to be split into separate buttons
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

                // Launch the chooser
                startActivityForResult(chooserIntent, fileChooserRequestCode)

                // Returning true tells WebView that the app owns this chooser and will call
                // filePathCallback later, from onActivityResult.
                return true
            }
        }
    }

    /**
     * Forces the wave to 100, stops it, and after one second on the main thread shrinks
     * flWaitingWeb from full scale to zero. It is called from onProgressChanged and
     * onPageFinished, so the delayed shrink can be posted more than once.
     */
    private fun endWaveAnimation() {

        if (binding.waveViewLoading.waveViewLoading != null) {
            binding.waveViewLoading.waveViewLoading!!.progressValue = 100
            binding.waveViewLoading.waveViewLoading!!.endAnimation()
            binding.waveViewLoading.waveViewLoading!!.cancelAnimation()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (null != binding.flWaitingWeb) {
                scaleView(
                    binding.flWaitingWeb,
                    binding.waveViewLoading.waveViewLoading as View,
                    1f,
                    0f
                )
            }
        }, 1000)


    }

    /**
     * Toggles between sensor landscape and sensor portrait. Landscape posts an event to hide the
     * header for full screen, and portrait posts one to show it again. The flag flips after the
     * request, so it always describes the orientation just applied.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun rotateScreen() {
        if (!landScapeOrientation) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            EventBus.getDefault().post(LoadAppEvent("HIDE_HEADER_FULL_SCREEN"))
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            EventBus.getDefault().post(LoadAppEvent("SHOW_HEADER"))
        }
        landScapeOrientation = !landScapeOrientation
    }


    /**
     * Receives WebViewEvent messages on the main thread while the fragment is registered.
     * "SEND_HEADERS_INFO_TO_JS" calls the page function setHeaders with the encrypted mobile
     * number, the device ID and the app ID. "WEB_VIEW_ROTATE" toggles the orientation, and any
     * other message is ignored.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(Exception::class)
    fun sendHeaderInfo(webView: WebViewEvent) {
        val message = webView.message
        if (message == "SEND_HEADERS_INFO_TO_JS") {
            val headers =
                Utils.instance.encrypt(MApp.dataParser.appKey, MApp.appUtils().getMobile(MApp.applicationContext()))
            val deviceId = Utils.instance.deviceID
            val appId = AppSchema.getInstance().appId
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                contentWebView.loadUrl("javascript:setHeaders('$headers','$deviceId','$appId');")
            } else {
                contentWebView.loadUrl("javascript:setHeaders('$headers','$deviceId','$appId');")
            }
        } else if (message == "WEB_VIEW_ROTATE") {
            rotateScreen()
        }
    }

    /**
     * Handles load errors, stops loads for URLs that name an app action, and in onPageFinished
     * turns those URLs into EventBus events.
     */
    inner class Callback : WebViewClient() {
        /**
         * Older-API error hook. The panel is shown only when the failing URL equals the tile URL
         * exactly, so failures in subresources are ignored here.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {

            if (failingUrl == data.eventData) {
                showConnectionError()
            }
        }

        /**
         * The keyword checks run in order and the first match wins. All are case-insensitive
         * except "openForum", which must match its exact case. A match stops the load, and
         * onPageFinished then acts on the URL.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            when {
                url!!.lowercase().contains("getfile") -> {
                    view!!.stopLoading()
                }
                url.lowercase().contains("openexam") -> {
                    view!!.stopLoading()
                }
                url.lowercase().contains("openpractice") -> {
                    view!!.stopLoading()
                }
                url.lowercase().contains("feedback") -> {
                    view!!.stopLoading()
                }
                url.contains("openForum") -> {
                    view!!.stopLoading()
                }
                url.lowercase().contains("simple") -> {
                    view!!.stopLoading()
                }
                else -> {
                    super.onLoadResource(view, url)
                }
            }
            loaded = false
        }

        /**
         * Applies the same keywords to every resource the page requests, and a match stops the
         * whole WebView. For example, a resource at ".../img/simple.png" contains "simple", so
         * page loading stops.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            when {
                url!!.lowercase().contains("getfile") -> {
                    view!!.stopLoading()
                }
                url.lowercase().contains("openexam") -> {
                    view!!.stopLoading()
                }
                url.lowercase().contains("openpractice") -> {
                    view!!.stopLoading()
                }
                url.lowercase().contains("feedback") -> {
                    view!!.stopLoading()
                }
                url.contains("openForum") -> {
                    view!!.stopLoading()
                }
                url.lowercase().contains("simple") -> {
                    view!!.stopLoading()
                }
                else -> {
                    super.onLoadResource(view, url)
                }
            }
        }

        /**
         * Reads the cookie string for baseUrl. On API 21 and above it first removes all cookies,
         * then writes each ";"-separated piece back under baseUrl. For example, "a=1; b=2" is
         * written as "a=1" and " b=2". Any exception in the URL handling goes to the catch at the
         * end.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            try {
                val manager = CookieManager.getInstance()
                val cookies = manager.getCookie(baseUrl)
                if (cookies != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        manager.removeAllCookies(null)
                    }
                    if (cookies.contains(";")) {
                        for (cookie in cookies.split(";")) {
                            manager.setCookie(baseUrl, cookie)
                        }
                    } else {
                        manager.setCookie(baseUrl, cookies)
                    }
                }
                // Marks the page as finished and closes the loading overlay before any URL-based
                // action runs.
                loaded = true
                endWaveAnimation()
                //region interfaceLoader

                if (url!!.lowercase().contains("getfile") && loaded) {
                    var fullUrlPath: String
                    fullUrlPath = if (!url.contains("http") && !url.contains("www")) {
                        ApiService.baseUrl + url
                    } else {
                        url.replace("getfile=", "")
                    }
                    val uri = Uri.parse(url)
                    val file = uri.getQueryParameter("file") ?: ""
                    val tileData = TileAdapterModel().apply {
                        eventData = fullUrlPath
                    }
                    var filename: String = fullUrlPath.split(*charArrayOf())
                        .toTypedArray()[url.split(*charArrayOf()).size - 1]
                    var ext: String = filename.split(*charArrayOf())
                        .toTypedArray()[1]
                        .lowercase()

                    // A non-empty "file" query parameter overrides the derived name, and its last
                    // part after splitting becomes the extension.
                    if (file.isNotEmpty()) {
                        filename = file
                        val parts = file.split(*charArrayOf())
                        ext = parts[parts.size - 1].lowercase()
                    }

                    val tileDataAudio = TileAdapterModel()
                    ext = ext.lowercase()
                    val finalTitle: String = filename
                    tileData.eventData = finalTitle
                    // Inside the permission lambda, a pdf goes to
                    // checkFileDownloadPermissionFromUrl. Extensions containing jpg, png or gif
                    // open the download dialog as "Image", and any remaining extension opens it
                    // with an empty type.
                    checkWriteStoragePermission(requireActivity(), {
                        when {
                            ext == "pdf" -> {
                                checkFileDownloadPermissionFromUrl(
                                    MApp.applicationContext(),
                                    tileData,
                                    ext
                                )
                                return@checkWriteStoragePermission
                            }
                            ext == "" -> {
                                val shareItem = TileAdapterModel().apply {
                                    eventData = tileDataAudio.eventData
                                    serverId = data.serverId
                                    setShare(finalTitle.getFullUrl())
                                }

                                EventBus.getDefault().post(
                                    Event(
                                        AUDIO_FROM_WEBVIEW,
                                        shareItem
                                    )
                                )
                                return@checkWriteStoragePermission
                            }
                            ext == "" -> {
                                val shareItem = TileAdapterModel().apply {
                                    eventData = tileData.eventData
                                    serverId = data.serverId
                                    setShare(finalTitle.getFullUrl())
                                }

                                EventBus.getDefault().post(
                                    Event(
                                        VIDEO_FROM_WEBVIEW,
                                        shareItem
                                    )
                                )
                                return@checkWriteStoragePermission
                            }
                            ext.contains("jpg") || ext.contains("png") || ext.contains("gif") -> {
                                showDownloadDialog(
                                    MApp.applicationContext(),
                                    finalTitle,
                                    finalTitle,
                                    "Image",
                                    tileData,
                                    ext
                                )
                            }
                            ext.contains(".epub") -> {
                                showDownloadDialog(
                                    MApp.applicationContext(),
                                    finalTitle,
                                    finalTitle,
                                    EPUB_EXTENSION,
                                    tileData,
                                    ext
                                )
                            }
                            else -> {
                                showDownloadDialog(
                                    MApp.applicationContext(),
                                    finalTitle,
                                    finalTitle,
                                    "",
                                    tileData,
                                    ext
                                )
                            }
                        }
                    })
                    //endregion
                } else if (url.lowercase().contains("openexam") && loaded) {
                    //region openExam
                    val uri = Uri.parse(url)
                    // The value is either the query String or the Int 0. Only a missing examId
                    // reaches the toast below: a present value, even "0", is a String and never
                    // equals the Int 0.
                    val examId = uri.getQueryParameter("examId") ?: 0
                    val api = uri.getQueryParameter("api") ?: 0
                    val queryParams = uri.query ?: ""

                    // The payload carries examId, api and the raw query under the key
                    // "queryString" and travels with the "Question" event.
                    val jsonObject = JsonObject().apply {
                        addProperty("examId", examId.toString())
                        addProperty("api", api.toString())
                        addProperty("queryString", queryParams)
                    }

                    if (examId != 0) {
                        val newData = TileAdapterModel().also { it.eventData = examId.toString() }
                        EventBus.getDefault().post(
                            Event(
                                "Question",
                                newData,
                                jsonObject.toString()
                            )
                        )
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.exam_not_execute),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                    //endregion
                } else if (url.lowercase().contains("openpractice") && loaded) {
                    //region openPractice
                    val uri = Uri.parse(url)
                    // Works like the exam branch but posts "Practice", and its payload names the
                    // raw query "queryParams".
                    val examId = uri.getQueryParameter("examId") ?: 0
                    val api = uri.getQueryParameter("api") ?: ""
                    val queryParams = uri.query ?: ""

                    val jsonObject = JsonObject().apply {
                        addProperty("examId", examId.toString())
                        addProperty("api", api)
                        addProperty("queryParams", queryParams)
                    }
                    if (examId != 0) {
                        val newData =
                            TileAdapterModel().also { it.eventData = examId.toString() }
                        EventBus.getDefault().post(
                            Event(
                                "Practice",
                                newData,
                                jsonObject.toString()
                            )
                        )
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.exam_not_execute),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                    //endregion
                } else if (url.lowercase().contains("feedback")) {
                    //region feedback
                    val uri = Uri.parse(url)
                    // Unlike the exam branches, this one does not check loaded. It always posts
                    // "Feedback" with an empty tile and the api and query as JSON.
                    val api = uri.getQueryParameter("api") ?: ""
                    val queryParams = uri.query ?: ""
                    val jsonObject = JsonObject().apply {
                        addProperty("api", api)
                        addProperty("queryParams", queryParams)
                    }

                    val event = Event(
                        "Feedback",
                        TileAdapterModel(),
                        jsonObject.toString()
                    )
                    EventBus.getDefault().post(event)
                    //endregion
                } else if (url.contains(("openForum"))) {
                    //region openForum
                    val uri = Uri.parse(url)
                    // Matched case-sensitively. A missing forumId is sent as "0" without a toast.
                    val forumId = uri.getQueryParameter("forumId") ?: 0
                    val api = uri.getQueryParameter("api") ?: ""
                    val queryParams = uri.query ?: ""

                    val jsonObject = JsonObject().apply {
                        addProperty("forumId", forumId.toString())
                        addProperty("api", api)
                        addProperty("queryParams", queryParams)
                    }
                    val newData = TileAdapterModel().apply {
                        eventData = forumId.toString()
                    }

                    EventBus.getDefault().post(
                        Event(
                            "Forum",
                            newData,
                            jsonObject.toString()
                        )
                    )
                    //endregion
                } else if (url.lowercase().contains("simple")) {
                    //region simple

                    val uri = Uri.parse(url)
                    // tileId defaults to "0". toInt throws NumberFormatException for a non-numeric
                    // value, and the catch below then calls showConnectionError.
                    val tileId = uri.getQueryParameter("tileId") ?: "0"
                    val query = uri.query ?: ""
                    // Stores the query before the "Simple" event is posted, so whatever handles
                    // that event can already read it.
                    setQueryParamsAtTemplateResult(query)
                    val event = TileAdapterModel().apply {
                        serverId = tileId.toInt()
                        setEvent("Simple")
                        eventData = tileId
                    }
                    EventBus.getDefault().post(
                        Event(
                            "Simple",
                            event
                        )
                    )

                    //endregion
                }

            } catch (e: Exception) {
                // ActivityNotFoundException gets a message dialog. Any other failure calls
                // showConnectionError, which shows the panel only while progress is still below
                // 10.
                if (e is ActivityNotFoundException) {
                    showMessage(
                        requireContext(),
                        "",
                        "برنامه مناسبی برای باز کردن این نوع فایل، بروی دستگاه پیدا نشد.",
                        getString(
                            R.string.yes
                        ),
                        null
                    )
                } else {
                    showConnectionError()
                }
            }
            if (url!!.contains("")) {
                try {
                    val idx = url.split(*charArrayOf())[1]
                    mainViewModel.pageId = idx
                } catch (e: Exception) {
                    mainViewModel.pageId = "0"
                }
                val intent = Intent(MApp.applicationContext(), MainActivity::class.java)
                startActivity(intent)
            }

            super.onPageFinished(view, url)
        }


        /**
         * Newer error hook. It fires for the main page and for subresources alike, and shows the
         * panel without comparing URLs.
         */
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            req: WebResourceRequest?,
            rerr: WebResourceError?
        ) {
            showConnectionError()
            super.onReceivedError(view, req, rerr)
        }

        /**
         * HTTP errors show the panel only when the request URL equals the tile URL exactly.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (request!!.url.toString() == data.eventData) {
                    showConnectionError()
                }
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        /**
         * Calling cancel aborts the load, so a page with a certificate error is never shown. The
         * panel appears if progress is still below 10.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            showConnectionError()
            handler?.cancel()
            super.onReceivedSslError(view, handler, error)
        }

        /**
         * Fetches the URL synchronously with a new OkHttpClient and sends every entry from
         * getuserToken as a request header. execute() blocks, so this must run off the main
         * thread. A null url or any exception returns null.
         */
        private fun getNewResponse(url: String?): WebResourceResponse? {
            return try {
                url ?: return null

                val token = Utils.instance.getuserToken(
                    MApp.appUtils().getMobile(MApp.applicationContext()),
                    MApp.dataParser.appKey
                )
                val headers = Headers.Builder().apply {
                    token.forEach { header -> add(header.key, header.value) }
                }.build()

                val response = OkHttpClient().newCall(
                    Request.Builder().url(url).headers(headers).build()
                ).execute()

                WebResourceResponse(
                    null,
                    response.header("content-encoding", "utf-8"),
                    response.body()?.byteStream()
                )

            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here pairs with unregister in onStop, so sendHeaderInfo receives events
        // only while the fragment is started.
        EventBus.getDefault().register(this)
        // Restores landscape and the hidden header after a stop, because onStop forced portrait
        // but left the flag unchanged.
        if (landScapeOrientation) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            EventBus.getDefault().post(LoadAppEvent("HIDE_HEADER_FULL_SCREEN"))
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStop() {
        // Unregisters first, then shows the header and returns to portrait, so the next screen is
        // not left in full-screen landscape.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().post(LoadAppEvent("SHOW_HEADER"))
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the singleton's reference to the WebView so it does not hold this fragment's view
        // after destruction.
        if (AppSchema.getInstance().contentWebView != null) {
            AppSchema.getInstance().contentWebView = null
        }
    }
}
