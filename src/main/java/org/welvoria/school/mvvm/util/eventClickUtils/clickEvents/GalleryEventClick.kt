/*
 * Handles a gallery tile click. It loads the tile's child tiles off the main thread. Then, back on
 * the main thread, it sets the header, records the page and pushes a GalleryFragment built from
 * those tiles.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.appUtils.getTilesByParentId
import org.welvoria.school.mvvm.appUtils.transaction
import org.welvoria.school.mvvm.ui.fragment.onlinegallery.GalleryFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class GalleryEventClick(
        interFace: ClickEventInterFace
) :
    BaseClickEvents(interFace) {
    init {
        // The coroutine is launched on Main so the header, page id, history and fragment push
        // below run on the UI thread, and only after the IO loads finish.
        GlobalScope.launch(Dispatchers.Main) {
            val data = withContext(Dispatchers.IO) {
                // Child tiles are looked up by this tile's serverId. The same id becomes the page
                // id and the history entry id below.
                getTilesByParentId(tile.serverId)
            }

            Log.d("GalleryItem", tile.serverId.toString())
            // Loaded on the IO dispatcher; the result is not used further
            withContext(Dispatchers.IO) {
                transaction
            }

            setHeaderTitle(tile.title)
            mainViewModel.pageId = tile.serverId.toString()
            MApp.dataParser.pageHistory!!.add(tile.title.createTileForHistory(tile.serverId))
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                GalleryFragment.newInstance(data)
            )
        }
    }
}
