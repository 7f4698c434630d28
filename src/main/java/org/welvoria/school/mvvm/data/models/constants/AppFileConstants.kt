package org.welvoria.school.mvvm.data.models.constants

import java.io.File

/*
 * Content-type markers of File tiles. A file's content type is matched with contains(), so
 * "video/mp4" matches VIDEOS_EXTENSION. PDF_EXTENSION and EPUB_EXTENSION also serve as the
 * download type and the EventBus message that opens a downloaded pdf.
 */
const val VIDEOS_EXTENSION = "video"
const val AUDIO_EXTENSION = "audio"
const val PDF_EXTENSION = "pdf"
const val IMAGE_EXTENSION = "image"
const val EPUB_EXTENSION = "epub"

/*
 * The app folders as File properties, for callers that read them as properties. Each read
 * builds the File again from the functions in AppFoldersConstants.kt.
 */
val appFolderApp: File
    get() = getAppFolderApp()

val downloadAppFolderPath: File
    get() = getDownloadAppFolderPath()

val downloadAppVersionObbFolderPath: File
    get() = getDownloadAppVersionObbFolderPath()

val downloadAudioFolderPath: File
    get() = getDownloadAudioFolderPath()

val downloadDocFolderPath: File
    get() = getDownloadDocFolderPath()

val downloadImageFolderPath: File
    get() = getDownloadImageFolderPath()

val downloadTempFolderPath: File
    get() = getDownloadTempFolderPath()
