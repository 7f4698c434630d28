/*
 * Backs the online gallery with coroutines in viewModelScope, so its work is cancelled when the
 * view model is cleared. getGalleryData fetches a gallery response and caches it through the
 * repository as a DynamicApiResult under its url, and getGalleryMedia reads such a result back.
 * Tile info, ex-file info and likes are passed through to the repository. The two share methods
 * build their text from the stored Settings before handing it to the repository, and do nothing
 * when no settings are stored.
 */
package org.welvoria.school.mvvm.ui.fragment.onlinegallery

import android.app.Application
import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.signalr.SignalRExFileData
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.template.DynamicApiResult
import org.welvoria.school.mvvm.data.repository.onlinegallery.OnlineGalleryRepository
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.setHtmlText
import retrofit2.Response

class OnlineGalleryViewModel(app: Application, private val repository: OnlineGalleryRepository) : BaseViewModel(app) {
    val gallery: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Returns the launched Job and ends silently when there is no internet connection.
     */
    fun getGalleryData(url: String, elementName: String, method: String, serverId: Int) = viewModelScope.launch {
        if (!hasInternetConnection()) return@launch
        // A failed request is dropped the same way, with nothing cached and no error reported.
        val response: Response<*>? = try {
            repository.getOnlineGalleryData(url,method)
        } catch (e: IOException) {
            return@launch
        }
        // Only a successful response with a non-null body reaches the cache.
        if (response != null) {
            if (response.isSuccessful) {
                if (response.body() != null) {
                    val photoList: MutableList<String> = mutableListOf()
                    val result = DynamicApiResult()
                    // The url becomes apiAddress, so a caller reading the result back with
                    // getGalleryMedia passes that same url.
                    result.apiAddress = url
                    // Arrays are stored as JSON text and primitives are read with asString. Any
                    // other body is not cached, because the gallery parses the result as an array.
                    if (response.body() is JsonArray)
                        result.result = response.body()!!.toString()
                    else if (response.body() is JsonPrimitive)
                        // asString gives a primitive's bare content: the string abc is stored as
                        // abc, while toString would give it with its quotes.
                        result.result = (response.body() as JsonElement).asString
                    else return@launch
                    repository.insertApiResualt(result)
                }
            }
        }
    }

    fun invokeGetExFileInfo(data: SignalRExFileData) = repository.invokeGetExFileInfo(data)
    fun insertExFileInfoData(exFileInfo: ExFileInfo) = viewModelScope.launch {
        // The insert runs on the IO dispatcher so the database write stays off the main thread.
        withContext(Dispatchers.IO) {
            repository.insertExFileInfoData(exFileInfo)
        }
    }

    fun getExFileInfo(link: String): LiveData<ExFileInfo?> = repository.getExFileInfo(link)
    fun getTileInfo(serverId:Int):LiveData<FullTiles> = repository.getTileInfo(serverId)
    fun setLike(id: Int) = viewModelScope.launch {repository.setLike(id) }
    fun setExLike(link: String) = viewModelScope.launch {repository.setExLike(link) }

    fun executeShareLink( context: Context, shareLink: String) = viewModelScope.launch {
            val settings: Settings? = repository.getSettings()

            if (settings != null) {

                    var txt = ""
                    val shareText = settings.shareText
                    // shareText is used unless it is null or reads "null" or "undefined" in any
                    // letter case; when dropped, the text starts with the newline added below.
                    if (shareText != null && shareText.toLowerCase(Locale.ROOT) != "null" && shareText.toLowerCase(Locale.ROOT) != "undefined")
                        txt = txt + shareText


                    // Type 0 appends the given link, type 1 appends the app's download address
                    // built from ApiService.file and the appId, type 2 appends the settings' link,
                    // and any other type appends nothing. For example, shareText "Hi" with type 0
                    // and link L gives "Hi\nL".
                    when (settings.shareType) {
                        0 -> txt=txt+"\n" + shareLink
                        1 -> txt=txt+"\n" + ApiService.file + "/api/download/GetLastVersion/" + AppSchema.instance.appId
                        2 -> txt=txt+"\n" + settings.shareLink
                    }

                    repository.executeShareLink(context, txt)
                }

        }

    fun shareImage(context: Context, imageView: ImageView, fileName: String?=null, title: String?=null) = viewModelScope.launch {
            val settings: Settings? = repository.getSettings()
        if(settings!=null) {

                var txt: String? = ""
                // With a title, the text starts as the title followed by " : " and a newline,
                // passed through setHtmlText.
                if (title!=null) txt=setHtmlText("$title : \n")
                // A null shareText makes the safe call yield null, which is not false, so it is
                // skipped just like text containing "null".
                if (settings.shareText?.toLowerCase()?.contains("null") == false)
                    txt = txt +settings.shareText

            // Every "null" and "undefined" is removed, also inside the title: "undefined day"
            // becomes " day".
            val finalTitle=txt!!.replace("null","").replace("undefined","")

                repository.executeShareImage(context, imageView, fileName, finalTitle)

        }
    }
    /**
     * Reads back the cached result stored under the same address by getGalleryData.
     */
    fun getGalleryMedia(apiAddress: String): LiveData<DynamicApiResult> =repository.getGalleryMediaRes(apiAddress)


}
