package org.welvoria.school.mvvm.data.repository.filepicker

import android.provider.MediaStore
import org.welvoria.school.controller.MApp

/**
 * Paths of the pictures and videos on the device, newest first, for the picker's gallery.
 */
class FilePickerRepository {

    fun getImageFile(): ArrayList<String> {
        val paths = ArrayList<String>(0)
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN)
        val cursor = MApp.applicationContext()
            .contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media._ID + " DESC"
            )
        cursor?.let {
            while (it.moveToNext()) {
                val path = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                paths.add(path)
            }
        }
        cursor?.close()
        return paths
    }

    fun getVideoFiles(): ArrayList<String> {
        val paths = ArrayList<String>(0)
        val columns = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_TAKEN)
        val cursor = MApp.applicationContext()
            .contentResolver?.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC"
            )
        cursor?.let {
            while (it.moveToNext()) {
                val path = it.getString(it.getColumnIndex(MediaStore.Video.Media.DATA))
                paths.add(path)
            }
        }
        cursor?.close()
        return paths
    }
}
