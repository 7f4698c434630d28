/*
 * Opens a tile as a home-style page. The init block settles the page id, shows or hides the
 * before-video sheet, and sets the header. A page id of "0" then clears the page history and the
 * fragment stack, while any other id adds an entry to the shared page history and pushes a
 * HomeFragment.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.text.TextUtils
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.FullTiles
import org.welvoria.school.mvvm.appUtils.getTileById
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class SimpleClickEvent(clickEventInterFace : ClickEventInterFace) : BaseClickEvents(clickEventInterFace){

    init {

        // A description of "0" forces serverId to 0, so the later page-id check takes the root
        // branch and clears the stack.
        if (tile.description.toString() == "0"){
            mainViewModel.pageId = "0"
            tile.serverId = 0
        }else{
            mainViewModel.pageId = tile.serverId.toString()
        }

        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(tile.beforeVideo)){ //Hide the video sheet
            mainViewModel.mainActivityBinding!!.bottomSheetVideo.visibility = View.GONE
        }else{
            runBeforeVideo(tile) //Run the video
        }

        //Change Text Heading
        setHeaderTitle(tile.title)

        //Set Global Data
        mainViewModel.pageId = tile.serverId.toString()

        if (mainViewModel.pageId=="0"){
            MApp.dataParser.pageHistory!!.clear()
            mainViewModel.fragNavController?.clearStack()
        }else{

            // The tile lookup runs on IO; history is updated and the push happens on Main, tagged like
            // "serverId42" for serverId 42.
            GlobalScope.launch(Dispatchers.Main) {

                run {

                    // If pageHistory is null, the history step is skipped but the fragment is
                    // still pushed.
                    MApp.dataParser.pageHistory?.also { pageIds ->

                        var fullTiles = withContext(Dispatchers.IO) { getTileById(tile.serverId) }
                        // A tile absent from storage, or stored with serverId 0, gets a minimal
                        // entry copied from the clicked tile and is appended without the duplicate
                        // check below.
                        if (fullTiles == null || fullTiles?.serverId == 0) { //Copy Tile Data and Store To a FullTile
                            fullTiles = FullTiles()
                            fullTiles?.serverId = tile.serverId
                            fullTiles?.title = tile.title
                            fullTiles?.event = tile.event
                            fullTiles?.eventData = tile.eventData
                            pageIds.add(fullTiles)

                        } else {
                            var isNotExist = true
                            // The duplicate check is by serverId: with 42 already in the history,
                            // clicking tile 42 again adds nothing.
                            for (history in pageIds) {
                                if (tile.serverId == history.serverId) {
                                    isNotExist = false
                                }
                            }
                            if (isNotExist) {
                                // The stored entry takes the clicked tile's title only when that
                                // title is non-empty.
                                if (!tile.title.isNullOrEmpty()) {
                                    fullTiles!!.title = tile.title
                                }
                                pageIds.add(fullTiles)
                            }
                        }
                    }

                }

                //Update Data and load new Tile
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                    HomeFragment.newInstance(mainViewModel.baseSettings.value!!), null, "serverId"+tile.serverId )

            }

        }



    }

}
