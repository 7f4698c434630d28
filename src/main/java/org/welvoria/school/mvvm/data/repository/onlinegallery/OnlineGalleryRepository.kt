/*
 * Collects the gallery screen's data access behind one repository, combining database DAOs, a
 * Retrofit API and a SignalR socket. Reads return DAO LiveData directly. Like toggles change the
 * local row first, then tell the server: tiles over REST, external files over SignalR. Cached API
 * results are written only when they differ from the stored copy.
 */
package org.welvoria.school.mvvm.data.repository.onlinegallery

import android.content.Context
import android.widget.ImageView

import androidx.lifecycle.LiveData

import com.google.gson.JsonElement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.RequestBody

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.controller.utils.getUriFromImageView
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.model.signalr.SignalRExFileData
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.template.DynamicApiResult

import retrofit2.Response

class OnlineGalleryRepository(private val db: AppDatabase) {
    /**
     * The verb is matched exactly and case-sensitively, so a value such as "get" returns null and
     * no request is made.
     */
    suspend fun getOnlineGalleryData(url: String, method: String): Response<JsonElement>? {
        return if (method == "GET")
            RetrofitInstance.api.getDynamicFormData(url)
        else if (method == "POST")
            RetrofitInstance.api.postDynamicFormData(url)
        else
            null
    }

    /**
     * Sends the request over the shared socket and returns nothing; no reply is awaited here.
     */
    fun invokeGetExFileInfo(data: SignalRExFileData) {
        MApp.applicationContext().let { ctx ->
            SignalRWebSocket.instance(ctx).invokeMethod(SignalMethods.GET_EX_FILE_INFO.value, data)
        }
    }

    fun insertExFileInfoData(exFileInfo: ExFileInfo) {
        db.exFileInfoDao.insertOrUpdate(exFileInfo)
    }

    fun getTileInfo(serverId: Int): LiveData<FullTiles> {
        return db.fullTilesDao.getTileInfo(serverId)
    }

    fun getExFileInfo(link: String): LiveData<ExFileInfo?> {
        return db.exFileInfoDao.findFileInfo(link)
    }

    /**
     * Toggles the like and adjusts the count. For example, liked with 3 becomes unliked with 2,
     * and unliked with 3 becomes liked with 4.
     */
    suspend fun setLike(id: Int) {
        val item = db.fullTilesDao.getTile(id)
        item.likeCount = if (item.liked)
            item.likeCount - 1
        else
            item.likeCount + 1
        // Clamps the count at zero, so a liked tile with a count of 0 stays at 0.
        if (item.likeCount < 0) {
            item.likeCount = 0
        }
        item.liked = !item.liked

        // The local row is saved before the request is sent, and nothing here reverts it if the
        // request fails.
        db.fullTilesDao.updateTileInfo(item)
        val fileId = RequestBody.create(MediaType.parse("text/plain"), id.toString())
        // Sends the new liked state, not the previous one, as plain text.
        val like = RequestBody.create(MediaType.parse("text/plain"), item.liked.toString())

        RetrofitInstance.api.setLike(fileId, like)
    }

    suspend fun setExLike(link: String) {
        // Only the link carries a real value; the id is 0 and the title is empty.
        val model = SignalRExFileData()
        model.id = 0
        model.link = link
        model.title = ""
        MApp.applicationContext().let { ctx ->
            SignalRWebSocket.instance(ctx).invokeMethod(SignalMethods.LIKE_EX_FILE_BY_LINK.value, model)
        }

        // Database work runs on the IO dispatcher. If no row matches the link, nothing is updated.
        // The `!!` calls throw if isLiked, likeCount, commentCount or viewedCount is null.
        withContext(Dispatchers.IO) {
            db.exFileInfoDao.getExFileInfoByLink(link)?.let {
                val liked = it.isLiked!!
                val likeCount = it.likeCount
                var likeVal = if (liked) {
                    likeCount!! - 1
                } else {
                    likeCount!! + 1
                }
                if (likeVal < 0) {
                    likeVal = 0
                }
                val like = !it.isLiked!!

                // The comment and view counts are written back unchanged; only the like fields
                // change.
                db.exFileInfoDao.updateExFileInfoByLink(it.commentCount!!, it.viewedCount!!, likeVal, like, link)
            }
        }
    }

    suspend fun getSettings(): Settings? {
        return db.appDao.getSettings()
    }

    fun executeShareLink(context: Context, shareTxt: String) {
        MApp.appUtils().shareLink(context, shareTxt)
    }

    fun executeShareImage(context: Context, imageView: ImageView, fileName: String? = null, shareTxt: String) {
        // If no URI is produced, nothing is shared.
        val uri = getUriFromImageView(context, imageView, fileName)
        uri?.let {
            MApp.appUtils().shareImage(context, shareTxt, it)
        }
    }

    suspend fun insertApiResualt(apiRes: DynamicApiResult) {
        // Looks up the stored result by API address and skips the write when it equals the new
        // result.
        val res = db.templateBuilderDao.getTemplateResultById(apiRes.apiAddress)
        if (res != null) {
            if (res.result == apiRes.result) {
                return
            } else {
                db.templateBuilderDao.insertResult(apiRes)
            }
        } else {
            db.templateBuilderDao.insertResult(apiRes)
        }
    }

    fun getGalleryMediaRes(apiAddress: String): LiveData<DynamicApiResult> {
        return db.templateBuilderDao.getLiveTemplateResultById(apiAddress)
    }
}
