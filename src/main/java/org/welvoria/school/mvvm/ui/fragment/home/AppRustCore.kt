package org.welvoria.school.mvvm.ui.fragment.home

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.appUtils.getTileLogs
import org.welvoria.school.mvvm.appUtils.initConvertTiles
import org.welvoria.school.mvvm.data.models.db.settings.Settings

/**
 * Produces the JSON the home screens are built from, out of the stored tile tree.
 */
class AppRustCore(private val context: Context) {

    /**
     * Hands callBack, on the main thread, the JSON named name for id. "context" is the page id: its tiles laid out in
     * rows (a PageAdapterModel), with the stored settings and the tile logs.
     */
    suspend fun loadJson(name: String, id: Int, callBack: (String) -> Unit) {
        when (name) {
            "context" -> {
                // An empty settings table gives null here, and the page falls back to defaults.
                val settings: Settings? = MApp.database!!.appDao.getSettings()
                val page = initConvertTiles(settings ?: Settings(), id, getTileLogs())
                // The page is handed back on the main thread: the callers lay it out in views.
                withContext(Dispatchers.Main) { callBack(Gson().toJson(page)) }
            }
        }
    }
}
