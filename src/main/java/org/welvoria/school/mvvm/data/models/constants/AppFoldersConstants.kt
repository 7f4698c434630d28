/*
 * Builds File locations for the app's folders: Image, Doc, Temp, Audio and Version subfolders of a
 * base folder inside the public Downloads directory, plus a Version folder under the app's obb
 * directory. The subfolder strings are fixed once from APP_FOLDER. Each function re-reads them and
 * the storage directory on every call, and only builds a path, creating nothing on disk.
 */
package org.welvoria.school.mvvm.data.models.constants

import android.os.Environment
import java.io.File
import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.schema.AppSchema

// Base folder of the app under the public Downloads directory
var APP_FOLDER = AppSchema.instance.appFolder
            val OBB_VERSION_APP = "/Version/"
/**
 * No separator is added before APP_FOLDER, so it must begin with one for the result to land inside
 * Downloads.
 */
fun getAppFolderApp(): File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + APP_FOLDER)

fun getDownloadAppVersionObbFolderPath() =
    File("${MApp.applicationContext().obbDir}${OBB_VERSION_APP}")

fun getDownloadAppVersionObbFolderPath(name: String) =
    File("${MApp.applicationContext().obbDir}${OBB_VERSION_APP}${name}")

fun getDownloadAppFolderPath() =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${VERSION_APP_FOLDER}")

fun getDownloadAppFolderPath(name: String) =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${VERSION_APP_FOLDER}${name}")

fun getDownloadDocFolderPath(name: String) =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${DOWNLOAD_DOC}${name}")

fun getDownloadImageFolderPath(name: String) =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${CONVERT_IMAGE}${name}")

fun getDownloadTempFolderPath(name: String) =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${TEMP_FOLDER}${name}")

fun getDownloadDocFolderPath() =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${DOWNLOAD_DOC}")

fun getDownloadAudioFolderFile(name: String) =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${AUDIO_FOLDER}${name}")

fun getDownloadAudioFolderPath() =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${AUDIO_FOLDER}")

/**
 * Returns the String path, not a File; getDownloadAudioFolderFile returns the same location as a
 * File.
 */
fun getDownloadAudioFolderPath(name: String) =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${AUDIO_FOLDER}${name}").path

fun getDownloadImageFolderPath() =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${CONVERT_IMAGE}")

fun getDownloadTempFolderPath() =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${TEMP_FOLDER}")

/**
 * These are fixed when the file initializes, so later changes to APP_FOLDER do not reach them.
 * With APP_FOLDER "/X", getDownloadImageFolderPath("a.jpg") gives "<Downloads>/X/Image/a.jpg".
 */
val CONVERT_IMAGE = APP_FOLDER + "/Image/"
val DOWNLOAD_DOC = APP_FOLDER + "/Doc/"
val TEMP_FOLDER = APP_FOLDER + "/Temp/"
val AUDIO_FOLDER = APP_FOLDER + "/Audio/"
/**
 * Being a var, reassigning it redirects both getDownloadAppFolderPath overloads from their next
 * call.
 */
var VERSION_APP_FOLDER = APP_FOLDER + "/Version/"
fun convertImage() =
    File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${CONVERT_IMAGE}")
