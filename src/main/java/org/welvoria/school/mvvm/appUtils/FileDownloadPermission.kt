package org.welvoria.school.mvvm.appUtils

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import java.io.File
import org.welvoria.school.controller.utils.getFileNameFormUrl
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventDataModels.FileEventData
import org.welvoria.school.mvvm.util.permission.checkWriteStoragePermission

/**
 * Downloads the first file of a File tile's eventData once storage access is granted, showing the
 * download dialog; fileType ("Pdf", "Image", EPUB_EXTENSION or a content type) decides how the
 * file is opened afterwards. Nothing happens if access is denied.
 */
fun checkFileDownloadPermission(activity: Activity?, tile: TileAdapterModel, fileType: String) {
    val fileName = Gson().fromJson(tile.eventData, Array<FileEventData>::class.java)[0].fileName
    checkWriteStoragePermission(activity!!, {
        showDownloadDialog(activity, getFullUrl(fileName), File(fileName).name, fileType, tile)
    })
}

/**
 * Downloads the PDF whose address (full, or a name on the file server) is the tile's eventData.
 * The callers have already been granted storage access.
 */
fun checkFileDownloadPermissionFromUrl(context: Context, tile: TileAdapterModel, fileExtension: String) {
    val url = getFullUrl(tile.eventData)
    showDownloadDialog(context, url, getFileNameFormUrl(url), "Pdf", tile, fileExtension)
}
