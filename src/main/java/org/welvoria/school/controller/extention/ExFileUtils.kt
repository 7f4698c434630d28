/*
 * Reads a content URI's display name from the resolver's query cursor.
 */
package org.welvoria.school.controller.extention

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

fun ContentResolver.getFileName(fileUri: Uri): String {
    var name = ""
    val returnCursor = this.query(fileUri, null, null, null, null)
    if (returnCursor != null) returnCursor.use {
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // A missing column gives -1 and an empty cursor fails moveToFirst; either way the name
        // stays empty.
        if (nameIndex >= 0 && returnCursor.moveToFirst()) {
            name = returnCursor.getString(nameIndex)
        }
    }
    return name
}
