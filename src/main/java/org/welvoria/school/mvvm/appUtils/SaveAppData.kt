/*
 * Stores the results of a sync in the local database one step at a time, with each database step
 * run on the IO dispatcher. Non-empty favorite, bookmark, access-group and buy-tile lists are
 * passed to their replace helpers, and a non-zero access id is selected. The price and preRequest
 * id arrays in the response body are sent to the tile DAO helpers in chunks of 90. Drawers and
 * score are saved last, even when every earlier list was empty.
 */
package org.welvoria.school.mvvm.appUtils

import com.google.gson.JsonArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.setSelectedAccess
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.BookmarkTiles
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.FavTiles
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.ui.fragment.login.SyncBaseResponse
import retrofit2.Response

suspend fun saveAppData(
    favTilesArray: ArrayList<FavTiles>,
    bookTilesArray: ArrayList<BookmarkTiles>,
    accessGroups: List<AccessGroups>,
    accessId: Int,
    buyTiles: List<KeyValueData>,
    response: Response<SyncBaseResponse>,
    drawers: List<Drawer>,
    score: String
) {
    // MApp.database must already be set, because the !! throws before any write if it is null.
    val fullTileDao = MApp.database!!.fullTilesDao
    val appDao = MApp.database!!.appDao
    val profileDao = MApp.database!!.profileDao
    val accessGroupsDao = MApp.database!!.accessGroupsDao
    val keyValueDataDao = MApp.database!!.keyValueDataDao
    if (favTilesArray.size > 0) {
        withContext(Dispatchers.IO) {
            replaceFavoriteTiles(fullTileDao, favTilesArray)
        }
    }
    if (bookTilesArray.size > 0) {
        withContext(Dispatchers.IO) {
            replaceBookmarkTiles(fullTileDao, bookTilesArray)
        }
    }

    if (accessGroups.isNotEmpty() == true) {
        withContext(Dispatchers.IO) {
            replaceAccessGroups(accessGroupsDao, accessGroups)
        }
    }
    // Zero counts as no selection, so setSelectedAccess is skipped.
    if (accessId != 0) {
        setSelectedAccess(accessId)
    }

    if (buyTiles.isNotEmpty() == true) {
        withContext(Dispatchers.IO) {
            replaceBuyTiles(keyValueDataDao, buyTiles)
        }
    }

    // Tile ids are written in batches of at most 90
    if (response.body()!!.jsonData.has("price")) {
        // response.body() must not be null, and each array element must be numeric, because asInt
        // throws otherwise.
        val tilePricesArray: JsonArray = response.body()!!.jsonData.get("price").asJsonArray
        val temp = ArrayList<Int>()
        for (tilePriceId in tilePricesArray) {
            temp.add(tilePriceId.asInt)
            // Example: 200 ids trigger full-batch calls at 90 and 180, and the last 20 go to the
            // remainder call below.
            if (temp.size >= 90) {
                withContext(Dispatchers.IO) {
                    setPriceToZeroFullBatch(fullTileDao, temp)
                }
                // The same list object is reused, so it is cleared only after withContext returns
                // and the helper has finished with it.
                temp.clear()
            }
        }
        if (temp.size > 0) {
            withContext(Dispatchers.IO) {
                setPriceToZeroRemainder(fullTileDao, temp)
            }
        }
    }

    // preRequest ids are batched 90 per call in the same way as the price ids, through the reset
    // helpers.
    if (response.body()!!.jsonData.has("preRequest")) {
        val preRequests: JsonArray = response.body()!!.jsonData.get("preRequest").asJsonArray
        var temp = ArrayList<Int>()
        for (preRequestId in preRequests) {
            temp.add(preRequestId.asInt)
            if (temp.size >= 90) {
                withContext(Dispatchers.IO) {
                    resetPreRequestIdFullBatch(fullTileDao, temp)
                }
                temp.clear()
            }
        }
        if (temp.size > 0) {
            withContext(Dispatchers.IO) {
                resetPreRequestIdRemainder(fullTileDao, temp)
            }
        }
    }



    // This call has no condition.
    withContext(Dispatchers.IO) {
        saveDrawersAndScore(appDao, drawers, score, profileDao)
    }
}
