/*
 * Shows one home-screen tile that hosts a web page and turns certain URLs opened inside it into
 * native app actions. On creation the tile sizes itself from rowData and shows its covers and a
 * loading animation. loadApp then reads the stored profiles off the main thread and, when the
 * network is up, initData builds a fresh WebView and loads rowData.eventData with the first
 * profile's userId in place of {token}. The inner Callback stops keyword URLs (getfile, openexam,
 * openpractice, feedback, openForum, simple) and in onPageFinished turns them into download
 * dialogs or EventBus events. Load errors and exceptions show the failed cover, and tapping it
 * reruns loadApp.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.JsonObject

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.BuildConfig
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.myclasses.webviewbridge.WebJSBridge
import org.welvoria.school.databinding.PartialWebViewHomeElemntBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.appUtils.showDownloadDialog
import org.welvoria.school.mvvm.appUtils.checkFileDownloadPermissionFromUrl
import org.welvoria.school.mvvm.appUtils.setQueryParamsAtTemplateResult
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.appUtils.isBaseUrl
import org.welvoria.school.mvvm.data.models.constants.AUDIO_FROM_WEBVIEW
import org.welvoria.school.mvvm.data.models.constants.VIDEO_FROM_WEBVIEW
import org.welvoria.school.mvvm.data.models.constants.EPUB_EXTENSION
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase
import org.welvoria.school.mvvm.util.Utils
import org.welvoria.school.mvvm.util.permission.checkWriteStoragePermission
import org.greenrobot.eventbus.EventBus

class Partial_WebViewHomeElement(homeElementInterface: HomeElementInterface) : HomeElementsBase(homeElementInterface) {

    /**
     * lateinit, so reading it before the first initData throws
     * UninitializedPropertyAccessException; each initData assigns a brand-new WebView here and
     * also hands it to AppSchema.
     */
    lateinit var content_web_view: WebView

    /**
     * Inflated against parentView without attaching, so the init block can size it first and then
     * attach it itself through addToParent.
     */
    private val elementView = PartialWebViewHomeElemntBinding.inflate(LayoutInflater.from(context), parentView, false)

    /**
     * The tile description read once at construction; its size, cover URLs, eventData page address
     * and serverId drive everything below.
     */
    val data = homeElementInterface.rowData

    /**
     * Reset to false whenever a page starts and set to true as soon as onPageFinished begins.
     */
    private var loaded = false
    private var pageCount: Int = 0



    init {

        // set view params (height and width)
        elementView.rlContainer.layoutParams = ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        data.bgCoverUrl?.let { elementView.ivWebViewFailedCover.loadImage(context ,it ,withCrossFade = true) }
        elementView.ivWebViewCover.loadImage(context,data.coverUrl,withCrossFade = true)
        // Only onPageFinished hides this animation; the offline path and the error callbacks leave
        // it as it is.
        MApp.appUtils().showLoading(elementView.flWaitingWeb, elementView.viewLoading.animLoading)
        loadApp()
        // Tapping the failed cover is the retry path: it shows the animation again and repeats the
        // profile read, the network check and the WebView rebuild.
        elementView.ivWebViewFailedCover.setOnClickListener {
            MApp.appUtils().showLoading(elementView.flWaitingWeb, elementView.viewLoading.animLoading)
            loadApp()
        }
        addToParent(elementView.root)


    }

    /**
     * Creates an empty .jpg in the shared Pictures directory; createTempFile adds its own unique
     * characters between the "img_" prefix and the suffix, so each call gets a file that did not
     * exist, and an unwritable directory raises IOException.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File { // Create an image file name
        val timeStamp = SimpleDateFormat("").format(Date())
        val imageFileName = "img_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }



    private   fun loadApp(){
        // The coroutine starts on Main so it may touch views; only the database read moves to
        // Dispatchers.IO, and the coroutine resumes on Main with its result.
        GlobalScope.launch(Dispatchers.Main) {
            val appsDetails = withContext(Dispatchers.IO) {
                getAppDetails()
            }
            // The network is checked after the profile read; when offline, no WebView is built and
            // the failed cover is shown instead.
            if (MApp.appUtils().isNetworkAvailable(context)){
                hideConnectionError()
                initData(appsDetails)
            }else{
                showConnectionError()
            }
        }
    }

    private fun hideConnectionError() {
        // The plain cover is hidden for good here, since nothing in this class shows it again;
        // only the failed cover comes back, through showConnectionError.
        elementView.ivWebViewCover?.let { it.visibility = View.GONE }
        elementView.ivWebViewFailedCover.visibility = View.GONE
    }

    private fun showConnectionError() {
        elementView.ivWebViewFailedCover?.let { it.visibility = View.VISIBLE }

    }


    /**
     * The !! throws NullPointerException while MApp.database is still null. Returns every stored
     * profile, of which initData reads only the first.
     */
    internal fun getAppDetails(): List<Profile> {
        return MApp.database!!.profileDao.findAll()
    }


    /**
     * Needs at least one profile: appsDetails[0] throws IndexOutOfBoundsException on an empty
     * list, and that exception is raised inside the loadApp coroutine.
     */
    private  fun initData(appsDetails: List<Profile>) {

        val webViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        content_web_view=WebView(context)
        content_web_view.layoutParams = webViewParams
        // A retry replaces the page that failed instead of adding a second one.
        elementView.llWebViewContainer.removeAllViews()
        elementView.llWebViewContainer.addView(content_web_view)
        // This switch is static and covers every WebView in the process; remote inspection is on
        // only in debug builds.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)

        //save instance (static)
        AppSchema.instance.setContentWebView(content_web_view)

        content_web_view.apply {
            // JavaScript must be on for the WebJSBridge below, which page scripts reach as
            // window.Android; LOAD_NO_CACHE and the disabled app cache make each load fetch from
            // the network.
            settings.javaScriptEnabled = true
            settings.allowFileAccess=true;
            settings.javaScriptCanOpenWindowsAutomatically=true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.setAppCacheEnabled(false)
            addJavascriptInterface(WebJSBridge(), "Android")
            webViewClient = Callback()
            setBackgroundColor(Color.TRANSPARENT)
            // While a finger is down or moving, the parent is asked not to steal the gesture, so
            // scrolling inside the page is not taken over by a scrolling container; ACTION_UP
            // gives interception back.
            setOnTouchListener { v, event ->
                if (event.action!= MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false leaves the event to the WebView itself, so taps and scrolls
                // still reach the page.
                return@setOnTouchListener false
            }
        }
        if (isBaseUrl(data.eventData))
            content_web_view.loadUrl(data.eventData.replace("{token}", appsDetails[0].userId.toString(), false), Utils.getInstance().getuserToken(MApp.appUtils().getMobile(MApp.applicationContext()), MApp.getDataParser().getAppKey()))
        else
            content_web_view.loadUrl(data.eventData.replace("{token}", appsDetails[0].userId.toString(), false))

        content_web_view.webChromeClient = object : WebChromeClient() {
        }

    }


    /**
     * Inner, so it can read data, elementView and loaded of the enclosing tile.
     */
    inner class Callback : WebViewClient() {
        /**
         * The older error callback: the failed cover appears only when failingUrl equals
         * data.eventData exactly as stored.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            if (failingUrl == data.eventData)
                showConnectionError()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // A keyword URL is not navigated to: stopLoading keeps the current page, and the
            // native action for it is chosen in onPageFinished. "openForum" is matched
            // case-sensitively, the other keywords after lowercasing.
            if (url.toLowerCase().contains("getfile"))
                view.stopLoading()
            else if (url.toLowerCase().contains("openexam"))
                view.stopLoading()
            else if (url.toLowerCase().contains("openpractice"))
                view.stopLoading()
            else if (url.toLowerCase().contains("feedback"))
                view.stopLoading()
            else if (url.contains("openForum"))
                view.stopLoading()
            else if (url.toLowerCase().contains("simple"))
                view.stopLoading()
            else
                super.onLoadResource(view,url)
            loaded = false
        }

        /**
         * The same keyword list is applied to every sub-resource; a match stops the whole page
         * load, not just that resource.
         */
        override fun onLoadResource(view: WebView, url: String) {
            if (url.toLowerCase().contains("getfile"))
                view.stopLoading()
            else if (url.toLowerCase().contains("openexam"))
                view.stopLoading()
            else if (url.toLowerCase().contains("openpractice"))
                view.stopLoading()
            else if (url.toLowerCase().contains("feedback"))
                view.stopLoading()
            else if (url.contains("openForum"))
                view.stopLoading()
            else if (url.toLowerCase().contains("simple"))
                view.stopLoading()
            else
                super.onLoadResource(view,url)

        }

        override fun onPageFinished(view: WebView, url: String) {
            try {
                loaded = true
                MApp.appUtils().hideLoading(
                    elementView.flWaitingWeb,
                    elementView.viewLoading.animLoading
                )
                // The branches are tried in order and the first match wins, so a URL holding both
                // "feedback" and "simple" is handled as feedback.
                if (url.toLowerCase().contains("getfile") and loaded) {
                    // Absolute addresses only lose the "getfile=" text; anything else is treated
                    // as relative and prefixed with ApiService.baseUrl.
                    val fileUrl = if (url.contains("http") || url.contains("www"))
                        url.replace("getfile=", "")
                    else
                        ApiService.baseUrl + url
                    // An optional "file" query parameter takes priority below: it replaces the
                    // display name and sets the real type from its last piece, lowercased.
                    val fileQuery = Uri.parse(url).getQueryParameter("file") ?: ""
                    val model = TileAdapterModel().apply {
                        eventData = fileUrl
                    }
                    // fileName is the last piece of fileUrl, and fileType is the second piece of
                    // that name, lowercased.
                    var fileName = fileUrl.split(*charArrayOf()).toTypedArray().get(fileUrl.split(*charArrayOf()).size - 1)
                    val fileType = fileName.split(*charArrayOf()).toTypedArray()[1].toLowerCase()
                    var realFileType = fileType
                    if (fileQuery.isNotEmpty()) {
                        fileName = fileQuery
                        val fileQueryParts = fileQuery.split(*charArrayOf())
                        realFileType = fileQueryParts.get(fileQueryParts.size - 1).toLowerCase()
                    }
                    val tileAdapterModel = TileAdapterModel()
                    val extension = realFileType.toLowerCase()
                    // From here on model.eventData holds fileName, the "file" parameter when
                    // present, instead of the fileUrl assigned when model was built.
                    model.eventData = fileName
                    // The whole choice of handler is passed as a callback to
                    // checkWriteStoragePermission.
                    checkWriteStoragePermission(context,{
                        when {
                            // PDFs skip the dialog and go straight to
                            // checkFileDownloadPermissionFromUrl with the application context.
                            extension=="pdf" ->{
                                checkFileDownloadPermissionFromUrl(MApp.applicationContext(),model,extension)
                            }
                            extension=="" ->{
                                val mode = TileAdapterModel().apply {
                                    eventData = tileAdapterModel.eventData
                                    serverId = data.serverId
                                }
                                mode.share=getFullUrl(fileName)
                                val event = Event(AUDIO_FROM_WEBVIEW, mode).also {
                                    EventBus.getDefault().post(it)
                                }
                            }

                            extension=="" ->{
                                val mode = TileAdapterModel().apply {
                                    eventData = model.eventData
                                    serverId = data.serverId
                                }
                                mode.share=getFullUrl(fileName)
                                val event = Event(VIDEO_FROM_WEBVIEW, mode).also {
                                    EventBus.getDefault().post(it)
                                }
                            }


                            // Matched with contains rather than equality, so a "jpeg" extension,
                            // which does not contain "jpg", falls through to the else branch.
                            extension.contains("jpg")||extension.contains("png")||extension.contains("gif") -> {
                                showDownloadDialog(MApp.applicationContext(), fileName, fileName, "Image", model,extension)
                            }

                            // EPUB files get the EPUB_EXTENSION label, so showDownloadDialog can
                            // tell them apart from generic files.
                            extension.contains("epub") ->{
                                showDownloadDialog(MApp.applicationContext(), fileName, fileName, EPUB_EXTENSION, model,extension)

                            }
                            else ->{
                                // Any other type still gets a download dialog, with a blank type
                                // label.
                                showDownloadDialog(MApp.applicationContext(), fileName, fileName, "", model,extension)
                            }
                        }

                    })


                } else if (url.toLowerCase().contains("openexam") and loaded) {
                    val parse = Uri.parse(url)
                    // examId is a String when present and the Int 0 when missing;
                    // "?examId=12&api=x" posts Event("Question") with eventData "12" and JSON
                    // holding examId, api and the full query string.
                    val examId = parse.getQueryParameter("examId") ?: 0
                    val api = parse.getQueryParameter("api") ?: 0
                    val queryString = parse.query ?: ""
                    val queryParams = JsonObject().also {
                        it.addProperty("examId", "$examId")
                        it.addProperty("api", "$api")
                        it.addProperty("queryString", queryString)
                    }
                    // A String never equals the Int 0, so only a missing examId shows the toast; a
                    // present value, even "0", is posted.
                    if (examId != 0) {
                        val tileAdapterModel = TileAdapterModel().apply {
                            eventData = "$examId"
                        }
                        val event = Event("Question", tileAdapterModel, queryParams.toString()).also {
                            EventBus.getDefault().post(it)
                        }
                    }
                    else
                        Toast.makeText(context, context.getString((R.string.exam_not_execute)), Toast.LENGTH_LONG).show()
                } else if (url.toLowerCase().contains("openpractice") and loaded) {
                    // Same rules as openexam, but api defaults to an empty string, the JSON key is
                    // "queryParams" and the event is "Practice".
                    val parse = Uri.parse(url)
                    val examId = parse.getQueryParameter("examId") ?: 0
                    val api = parse.getQueryParameter("api") ?: ""
                    val queryParams = parse.query ?: ""
                    val adapterModel = JsonObject().also {
                        it.addProperty("examId", "$examId")
                        it.addProperty("api", api)
                        it.addProperty("queryParams", queryParams)
                    }
                    if (examId != 0) {
                        val tileAdapterModel = TileAdapterModel().apply {
                            eventData = "$examId"
                        }
                        val event =
                            Event("Practice", tileAdapterModel, adapterModel.toString()).also {
                                EventBus.getDefault().post(it)
                            }
                    } else
                        Toast.makeText(context, context.getString((R.string.exam_not_execute)), Toast.LENGTH_LONG).show()
                } else if (url.toLowerCase().contains("feedback")) {
                    // Unlike the exam branches, feedback has no examId check and posts an empty
                    // TileAdapterModel, with api and the query only in the JSON.
                    val parse = Uri.parse(url)
                    val api = parse.getQueryParameter("api") ?: ""
                    val queryParams = parse.query ?: ""
                    val adapterModel = JsonObject().also {
                        it.addProperty("api", api)
                        it.addProperty("queryParams", queryParams)
                    }
                    val event = Event("Feedback", TileAdapterModel(), adapterModel.toString()).also {
                        EventBus.getDefault().post(it)
                    }
                } else if (url.contains("openForum")) {
                    val parse = Uri.parse(url)
                    // A missing forumId becomes 0 and the Forum event is still posted; there is no
                    // toast in this branch.
                    val forumId = parse.getQueryParameter("forumId") ?: 0
                    val api = parse.getQueryParameter("api") ?: ""
                    val queryParams = parse.query ?: ""
                    // to open the Forum interface with Post id
                    val adapterModel = JsonObject().also {
                        it.addProperty("forumId", "$forumId")
                        it.addProperty("api", api)
                        it.addProperty("queryParams", queryParams)

                    }
                    val tileAdapterModel = TileAdapterModel().apply {
                        eventData = "$forumId"
                    }
                    val event = Event("Forum", tileAdapterModel, adapterModel.toString()).also {
                        EventBus.getDefault().post(it)
                    }

                }else if (url.toLowerCase().contains("simple")) {
                    val parse = Uri.parse(url)
                    // A missing tileId becomes "0", but a non-numeric one makes toInt throw
                    // NumberFormatException, which the catch below turns into the failed cover.
                    val tileId = parse.getQueryParameter("tileId") ?: "0"
                    val query = parse.query
                    // The raw query, or an empty string when the URL has none, is handed to
                    // setQueryParamsAtTemplateResult before the Simple event is posted.
                    setQueryParamsAtTemplateResult(query ?: "")
                    val tileAdapterModel = TileAdapterModel().apply {
                        serverId = tileId.toInt()
                        event = "Simple"
                        eventData = tileId
                    }
                    val event = Event("Simple", tileAdapterModel).also {
                        EventBus.getDefault().post(it)
                    }
                }

            }catch (e:Exception){
                // Only ActivityNotFoundException, meaning no app could open the file, gets the
                // fixed message dialog; any other exception from the branches above shows the
                // failed cover.
                if (e is ActivityNotFoundException) {
                    showMessage(
                        context,
                        "",
                        "\u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0646\u0627\u0633\u0628\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0646\u0648\u0639 \u0641\u0627\u06cc\u0644\u060c \u0628\u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.",
                        context.getString((R.string.yes)),
                        null
                    )
                }else
                showConnectionError()
            }

            if (url.contains("")) {
                try {
                    // The second piece of the URL becomes pageId; a missing piece or a non-number
                    // lands in the catch and sets 0, so parsing never escapes this callback.
                    viewModel.pageId = url.split(*charArrayOf())[1].toInt()
                }catch (e:Exception){
                    viewModel.pageId="0".toInt()
                }
                // MainActivity is then started through the tile's context, after pageId has been
                // set.
                val intent = Intent(MApp.applicationContext(), MainActivity::class.java)
                context.startActivity(intent)
            }
            super.onPageFinished(view, url)
        }


        override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
        ) {
            // only an error of the main page shows the error cover
            if (request.isForMainFrame) showConnectionError()
            super.onReceivedError(view, request, error)
        }

        // only an error of the main page shows the error cover
        override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
        ) {
            // WebResourceRequest.url exists from Lollipop on, hence the guard; the request URL
            // must equal data.eventData exactly for the cover to appear.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (request.url.toString() == data.eventData)
                    showConnectionError()
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
            // A certificate problem is treated like a failed load: the failed cover is shown and
            // handler.cancel stops the page, with the safe call covering a null handler.
            showConnectionError()
            handler?.cancel()
            super.onReceivedSslError(view, handler, error)
        }

    }

}
