/*
 * Parses the tile's JSON event data into FileEventData entries and routes on the first entry's
 * content type. A video opens a VideoFragment on the navigation stack, audio loads a music detail
 * from ApiService.file plus the file name, and PDF, image, EPUB or any other type goes through
 * checkFileDownloadPermission with a matching fileType. All of this runs in the constructor, so
 * creating the object performs the action. Any exception during parsing or routing is logged under
 * "error_Ss" and swallowed, so the caller never sees a failure.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.model.eventDataModels.FileEventData
import org.welvoria.school.mvvm.appUtils.checkFileDownloadPermission
import org.welvoria.school.mvvm.data.models.constants.AUDIO_EXTENSION
import org.welvoria.school.mvvm.data.models.constants.EPUB_EXTENSION
import org.welvoria.school.mvvm.data.models.constants.IMAGE_EXTENSION
import org.welvoria.school.mvvm.data.models.constants.PDF_EXTENSION
import org.welvoria.school.mvvm.data.models.constants.VIDEOS_EXTENSION
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.fragment.video.VideoFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class FileEventClick(clickEventInterFace: ClickEventInterFace) : BaseClickEvents(clickEventInterFace) {

    init {
        try {
            // The JSON must be an array, and only element 0 is used, so with three entries the
            // last two are ignored. An empty array throws at paths[0], and the catch below logs
            // it.
            val array = Gson().fromJson(tile.eventData, Array<FileEventData>::class.java)
            val paths = array.toList()
            val contentType = paths[0].contentType
            val path = paths[0].fileName
            // A null or empty file name skips every branch, so nothing opens.
            if (path.isNullOrEmpty().not()) {
                // Branches are tried in this order by substring match, so the first match wins: a
                // content type containing both VIDEOS_EXTENSION and AUDIO_EXTENSION takes the
                // video branch.
                if (contentType.contains(VIDEOS_EXTENSION)) {
                    setHeaderTitle(tile.title)
                    mainViewModel.setPageId(tile.serverId.toString())
                    MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))

                    val bundle = Bundle()
                    // The whole tile is serialized into the fragment arguments under the key
                    // "tileData".
                    bundle.putSerializable("tileData", tile)

                    val fragment = VideoFragment()
                    fragment.arguments = bundle

                    // If fragNavController is null the push is skipped, but the header, page id
                    // and history have already been changed above.
                    mainViewModel.fragNavController?.pushFragmentSaveCurrent(fragment)

                    // runBeforeVideo runs after the push, and only when beforeVideo is non-empty.
                    val beforeVideo = tile.beforeVideo
                    if (!beforeVideo.isNullOrEmpty()) {
                        runBeforeVideo(tile)
                    }
                } else if (contentType.contains(AUDIO_EXTENSION)) {
                    val array = Gson().fromJson(tile.eventData, Array<FileEventData>::class.java)
                    val paths = array.toList()
                    val path = paths[0].fileName
                    // The audio address is ApiService.file directly concatenated with the file
                    // name, with no separator added.
                    loadMusicDetail(tile, templateChildes, ApiService.file + path)
                } else if (contentType.contains(PDF_EXTENSION)) {
                    // When there is no current activity, the call falls back to
                    // MainActivity.instance; every download branch uses the same fallback.
                    checkFileDownloadPermission(
                        activity = MApp.applicationContext().currentActivity ?: MainActivity.instance,
                        tile = tile, fileType = "Pdf"
                    )
                } else if (contentType.contains(IMAGE_EXTENSION)) {
                    checkFileDownloadPermission(
                        activity = MApp.applicationContext().currentActivity ?: MainActivity.instance,
                        tile = tile, fileType = "Image"
                    )
                } else if (contentType.contains(EPUB_EXTENSION)) {
                    checkFileDownloadPermission(
                        activity = MApp.applicationContext().currentActivity ?: MainActivity.instance,
                        tile = tile, fileType = EPUB_EXTENSION
                    )
                } else {
                    // Any other file type is downloaded with its content type as the file type
                    if (path.isNullOrEmpty().not()) {
                        // Here the raw content type string becomes the fileType.
                        checkFileDownloadPermission(
                            activity = MApp.applicationContext().currentActivity ?: MainActivity.instance,
                            tile = tile, fileType = contentType
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Only the message is logged; the exception is not rethrown.
            Log.d("error_Ss", e.message.toString())
        }
    }
}
