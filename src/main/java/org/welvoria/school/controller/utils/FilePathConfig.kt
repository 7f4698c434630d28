/*
 * Makes sure the app's download folders exist and empties the temporary download folder.
 * configPaths checks each folder constant in turn and creates any folder that is missing.
 * clearTempFolderFile deletes everything inside the temporary folder and marks the folder itself
 * for removal when the JVM exits.
 */
package org.welvoria.school.controller.utils

import android.content.Context
import java.io.File

import kotlin.io.deleteRecursively

import org.welvoria.school.mvvm.data.models.constants.appFolderApp
import org.welvoria.school.mvvm.data.models.constants.downloadAppFolderPath
import org.welvoria.school.mvvm.data.models.constants.downloadAppVersionObbFolderPath
import org.welvoria.school.mvvm.data.models.constants.downloadAudioFolderPath
import org.welvoria.school.mvvm.data.models.constants.downloadDocFolderPath
import org.welvoria.school.mvvm.data.models.constants.downloadImageFolderPath
import org.welvoria.school.mvvm.data.models.constants.downloadTempFolderPath

class FilePathConfig {
    companion object {

        /**
         * File.mkdir creates only the last path element and returns false if the parent is absent,
         * so each folder's parent must already exist when that folder is reached. A failed mkdir
         * leaves the folder missing and raises no error.
         */
        fun configPaths(context: Context) {
            val appFilePath = appFolderApp
            if (!appFilePath.exists())
                appFilePath.mkdir()

            val appAppTempFilePath = downloadTempFolderPath
            if (!appAppTempFilePath.exists())
                appAppTempFilePath.mkdir()


            val appAppFilePath = downloadAppFolderPath
            if (!appAppFilePath.exists())
                appAppFilePath.mkdir()


            val appImageFilePath = downloadImageFolderPath
            if (!appImageFilePath.exists())
                appImageFilePath.mkdir()


            val appDocFilePath = downloadDocFolderPath
            if (!appDocFilePath.exists())
                appDocFilePath.mkdir()


            val appAudioFilePath = downloadAudioFolderPath
            if (!appAudioFilePath.exists())
                appAudioFilePath.mkdir()

            val obbFilePath = downloadAppVersionObbFolderPath
            if (!obbFilePath.exists())
                obbFilePath.mkdir()
        }

        fun clearTempFolderFile() {
            val folder = downloadTempFolderPath
            if(folder.exists()) {
                try {
                    if (folder.isDirectory) {
                        // listFiles returns null if the folder cannot be read. The !! then throws,
                        // the catch below swallows it, and the folder is left as it was.
                        for (subFolder in folder.listFiles()!!) {
                            subFolder.deleteRecursively()
                        }
                    }
                    // deleteOnExit only registers the now empty folder for deletion at JVM
                    // shutdown, so the folder still exists after this call returns.
                    folder.deleteOnExit()
                }
                catch (_: Exception) {}
            }
        }
    }
}
