package org.welvoria.school.controller.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.FullTiles

/**
 * A page-history entry: a tile carrying only the title shown in the header and the tile's server
 * id, -1 for a page that is not a tile.
 */
fun createTileForHistory(title: String, serverId: Int = -1): FullTiles {
    return FullTiles(serverId = serverId, title = title)
}

// Callers use both createTileForHistory(title, id) and title.createTileForHistory(id). The
// JvmName stops the two clashing on the JVM.
@JvmName("createTileForHistoryExt") fun String.createTileForHistory(serverId: Int) = createTileForHistory(this, serverId)

/**
 * The titles of the page history, oldest first, joined by " / ", e.g. "Home / Videos / Intro".
 */
fun getTitleHistory(): String {
    return MApp.dataParser.pageHistory!!.joinToString(" / ") { it.title }
}

@get:JvmName("titleHistory") val titleHistory get() = getTitleHistory()

/**
 * Stores tiles pushed by the server: each replaces the stored tile with its serverId, or is added.
 */
fun insertTilesDataToDB(tiles: List<FullTiles>) {
    GlobalScope.launch(Dispatchers.IO) {
        val tileDao = MApp.database!!.fullTilesDao
        for (tile in tiles) tileDao.insertAndUpdate(tile)
    }
}
