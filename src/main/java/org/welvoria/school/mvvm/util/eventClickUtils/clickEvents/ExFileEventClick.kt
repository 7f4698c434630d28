/*
 * Handles a tile that points at an external file by parsing its JSON event data, logging it and
 * then branching on its type. Video data becomes a one-element file array that is shown in a
 * pushed VideoFragment. Audio goes to loadMusicDetail. Pdf and every other type rewrite the tile
 * as a File event and dispatch it again through EventClickClass.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.controller.utils.getFileNameFormUrl
import org.welvoria.school.model.enums.EventDataContentType
import org.welvoria.school.model.eventDataModels.FileEventData
import org.welvoria.school.model.eventDataModels.FileSource
import org.welvoria.school.mvvm.data.models.constants.PORTRAIT
import org.welvoria.school.mvvm.data.models.constants.PDF_EXTENSION
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.video.VideoFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

class ExFileEventClick(clickEventInterFace: ClickEventInterFace) :
    BaseClickEvents(clickEventInterFace) {
    init {
        try {
            val externalFileJson = Gson().fromJson(tile.eventData, JsonObject::class.java)
            // A missing url or type key makes get return null, so the asString call throws and the
            // empty catch drops the whole click.
            val url = externalFileJson.get("url").asString

            // send log
            mainViewModel.exFileSendLogForm(externalFileJson)

            val type = externalFileJson.get("type").asString

            if (type == EventDataContentType.video.name) {
                // Absent optional keys default to portrait, a url-derived name, zero sizes, .mp4
                // and the mp4 content type.
                val orientation = if (externalFileJson.has("orientation")) {
                    externalFileJson.get("orientation").asString
                } else PORTRAIT
                val filename =
                    if (externalFileJson.has("fileName")) externalFileJson.get("fileName").asString else url.getFileNameFormUrl()
                // Size, width and height are read as strings and then parsed, so a non-numeric
                // value throws and the click is dropped.
                val size =
                    if (externalFileJson.has("size")) externalFileJson.get("size").asString
                        .toInt() else 0
                val width =
                    if (externalFileJson.has("width")) externalFileJson.get("width").asString
                        .toInt() else 0
                val height =
                    if (externalFileJson.has("height")) externalFileJson.get("height").asString
                        .toInt() else 0
                val extension =
                    if (externalFileJson.has("extension")) externalFileJson.get("extension").asString else ".mp4"
                val contentType =
                    if (externalFileJson.has("contentType")) externalFileJson.get("contentType").asString else "ContentType:video/mp4"

                val fileEventData = FileEventData(filename,size, width, height, extension, contentType, url, orientation, FileSource.EXTERNAL)

                // The file data is wrapped in a JsonArray, so eventData becomes a one-element JSON
                // array.
                val eventData = JsonArray()
                eventData.add(Gson().toJsonTree(fileEventData))

                setHeaderTitle(tile.title)
                mainViewModel.pageId =
                    tile.serverId.toString()
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        tile.title,
                        tile.serverId
                    )
                )
                // The tile is rewritten as a File event, so the tile placed in the bundle carries
                // the file array and not the external-file JSON.
                tile.event = "File"
                tile.eventData = eventData.toString()

                val bundle = Bundle()
                bundle.putSerializable("tileData", tile)
                bundle.putString("videoUrl", url)
                val videoFragment = VideoFragment()
                videoFragment.arguments = bundle
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(videoFragment)

            } else if (type == EventDataContentType.audio.name) {
                // Audio skips the tile rewrite and passes the url to loadMusicDetail.
                loadMusicDetail(tile, templateChildes, url)
            } else if (type == EventDataContentType.pdf.name) {
                // ArrayList.toString joins the items with ", " inside brackets, so a single JSON
                // string s becomes [s], which is a one-element JSON array.
                val eventData = ArrayList<String>()
                eventData.add(
                    Gson().toJson(
                        FileEventData(
                            url.getFileNameFormUrl(),
                            0,
                            0,
                            0,
                            "",
                            PDF_EXTENSION
                        )
                    )
                )
                tile.event = "File"
                tile.eventData = eventData.toString()
                // clickDisable is set to false before the rewritten tile is dispatched again as a
                // File event.
                AppSchema.instance.clickDisable = false
                EventClickClass.create(tile, mainViewModel, templateChildes)
            } else {
                // Any other type follows the pdf path, but with empty strings in place of the pdf
                // extension.
                val eventData = ArrayList<String>()
                eventData.add(
                    Gson().toJson(
                        FileEventData(
                            url.getFileNameFormUrl(),
                            0,
                            0,
                            0,
                            "",
                            ""
                        )
                    )
                )
                tile.event = "File"
                tile.eventData = eventData.toString()
                AppSchema.instance.clickDisable = false
                EventClickClass.create(tile, mainViewModel, templateChildes)
            }
        } catch (e: Exception) {
        }


    }

}
