package org.welvoria.school.mvvm.ui.activity.main

import android.util.Log
import android.view.View
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.BookmarkTiles
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The local side of a bookmark tap, run on the main thread: the toolbar shows the new state at
 * once, and the current page's bookmark row is removed or stored. bookState is the state before
 * the tap.
 */
internal fun setBookmarkStateJob(bookState: Boolean, activity: MainActivity): suspend CoroutineScope.() -> Unit = {
    activity.binding.toolbarMain.imvMainBook.visibility = if (bookState) View.GONE else View.VISIBLE
    activity.binding.toolbarMain.imvMainBookBorder.visibility = if (bookState) View.VISIBLE else View.GONE
    val bookmark = BookmarkTiles(activity.mainViewModel.pageId.toInt())
    withContext(Dispatchers.IO) {
        val fullTilesDao = MApp.database!!.fullTilesDao
        if (bookState) fullTilesDao.deleteBookmark(bookmark) else fullTilesDao.insertBookmark(bookmark)
    }
}

/**
 * Reports how the server took the bookmark change.
 */
internal fun setBookmarkStateCallback() = object : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        val status = response.body()?.let { MApp.appUtils().getStatus(it) }
        Log.d("bookState", "sent: ${response.code()} result: ${status?.result}")
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Log.d("bookState", "send failed: ${t.message}")
    }
}
