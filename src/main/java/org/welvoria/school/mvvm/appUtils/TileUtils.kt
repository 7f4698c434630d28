package org.welvoria.school.mvvm.appUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileDetails
import org.welvoria.school.model.dao.FullTilesDao

suspend fun insertShortcutTile4(dao: FullTilesDao, shortcutTile: FullTiles) {
    // The insert runs on the IO dispatcher rather than on the caller's thread.
    withContext(Dispatchers.IO) {
        dao.insertTile(shortcutTile)
    }
}

suspend fun insertShortcutTile5(dao: FullTilesDao, shortcutTile: FullTiles) {
    withContext(Dispatchers.IO) {
        dao.insertTile(shortcutTile)
    }
}

/**
 * Replaces all stored tile details with the given ones.
 */
suspend fun saveTileDetails(dataArrayList: List<TileDetails>) {
    withContext(Dispatchers.IO) {
        // All rows are read first because DeleteAll takes the list to remove. With an empty input
        // list the table ends up empty.
        val list = MApp.getDatabase()!!.getTileDetailsDao().findAll()
        MApp.getDatabase()!!.getTileDetailsDao().DeleteAll(list)
        val tileDetailsDao = MApp.getDatabase()!!.getTileDetailsDao()
        for (i in 0 until dataArrayList.size) {
            tileDetailsDao.inserDetails(dataArrayList[i])
        }
    }
}
