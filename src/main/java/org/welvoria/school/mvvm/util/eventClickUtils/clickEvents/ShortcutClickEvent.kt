/*
 * Follows a shortcut tile whose eventData names another tile by id. Zero opens the root page
 * through simpleClickEvent. Any other id is looked up in the local tile table; when found, its
 * fields are copied onto this same tile object, which is dispatched again through
 * EventClickClass.create so that the target's own event type decides what opens.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

class ShortcutClickEvent(clickEventInterFace: ClickEventInterFace) : BaseClickEvents(clickEventInterFace){

    init {
        // eventData "0" points to the root page: serverId and page id reset to 0. Execution
        // ends with this block.
        if (tile.eventData.toString()=="0"){
            tile.serverId = 0
            mainViewModel.pageId = "0"
            simpleClickEvent(tile)
        } else if (tile.eventData.toInt()==0){
            tile.serverId = 0
            mainViewModel.pageId = "0"
            simpleClickEvent(tile)
        } else GlobalScope.launch(Dispatchers.Main) {

            // The database read runs on IO while the coroutine resumes on Main for the UI work,
            // and MApp.database must already be set.
            val shortCutTile = withContext(Dispatchers.IO){
                MApp.database!!.fullTilesDao.get(tile.eventData.toInt())
            }
            run {
                if (shortCutTile != null){
                    tile.serverId = shortCutTile.serverId
                    tile.title = shortCutTile.title
                    tile.backgroundImage = shortCutTile.backgroundImage
                    tile.beforeVideo = shortCutTile.beforeVideo
                    tile.price = shortCutTile.price
                    tile.preReqId = shortCutTile.preReqId
                    tile.event = shortCutTile.event
                    tile.eventData = shortCutTile.eventData

                    //Send the target Tile to EventClick Class
                    AppSchema.instance.clickDisable = false
                    EventClickClass.create(tile, mainViewModel)

                }else{
                    // When no stored tile matches, the shortcut tile itself is opened as a plain
                    // page under its own serverId.
                    mainViewModel.pageId = tile.serverId.toString()
                    simpleClickEvent(tile)

                }

            }

        }
    }

}
