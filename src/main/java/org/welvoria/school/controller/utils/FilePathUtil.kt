package org.welvoria.school.controller.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object FilePathUtil {

    /**
     * The file path behind a picked Uri: the path itself for a file Uri, the media store's data
     * column for a content Uri, or null when the provider does not give one.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, true)) return uri.path
        if ("content".equals(uri.scheme, true)) {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (column >= 0 && cursor.moveToFirst()) return cursor.getString(column)
                }
        }
        return null
    }
}
