/*
 * Helpers for sharing and opening downloaded files: they turn files or an ImageView's bitmap into
 * URIs, launch viewer activities and classify file names by extension. The sharing paths branch on
 * API 24. From API 24 on they use the FileProvider whose authority is the package name plus
 * .provider, and before it they use a plain file URI. openFile and openPdfIntentAction both build
 * an ACTION_VIEW intent, and openFile takes its MIME type from getIntentTypeFromFile.
 * getIntentTypeFromFile and getFileTypeFromName classify a name by substring match, and the first
 * matching branch wins.
 */
package org.welvoria.school.controller.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream

import org.welvoria.school.controller.MApp
import org.welvoria.school.model.enums.FileTypeEnum
import org.welvoria.school.mvvm.data.models.constants.getDownloadDocFolderPath

/**
 * Saves the view's bitmap as image_<name>.png in the app's external Pictures folder and returns a
 * URI for it. It returns null when the drawable is not a BitmapDrawable. With no fileName, the
 * current time in milliseconds names the file, and passing the same name again overwrites the
 * earlier image.
 */
fun getUriFromImageView(
    context: Context,
    imageView: ImageView, fileName:String? = null
): Uri? {

    var fileNameC = System.currentTimeMillis().toString()
    if (fileName != null){
        fileNameC = fileName
    }
    val drawable: Drawable? = imageView.drawable

    // Only bitmap drawables can be written out as an image file
    if (drawable is BitmapDrawable) {
        val icon: Bitmap = (imageView.drawable as BitmapDrawable).bitmap

        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "image_$fileNameC" + ".png")

        val out = FileOutputStream(file)
        // PNG is lossless, so the quality value of 90 does not change the output.
        icon.compress(Bitmap.CompressFormat.PNG, 90, out)
        out.close()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            ) else Uri.fromFile(file)
    }

    return null
}

fun getUriFromFile(
    context: Context,
    file: File,
): Uri {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
        context,
        "${context.packageName}.provider",
        file
    ) else Uri.fromFile(file)
}




/**
 * The MIME type comes from the name with a dot in front, so report.pdf becomes .report.pdf and
 * maps to application/pdf. From API 24 a content URI gets read permission and is started from the
 * application context, which needs FLAG_ACTIVITY_NEW_TASK. Earlier versions open a chooser with a
 * file URI.
 */
fun openFile(context: Context, fileName: String, filePath: String, type: String, fileExtension:String) {

    val intentType = getIntentTypeFromFile(".$fileName")

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {


            val apkFile = File(filePath)
            val uri :Uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                apkFile
            )
            val promoteInstall = Intent(Intent.ACTION_VIEW)
                promoteInstall.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                promoteInstall.setDataAndType(
                    uri,
                    intentType
                )
                promoteInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MApp.applicationContext().startActivity(promoteInstall)

    }

    else {
    val intent = Intent(Intent.ACTION_VIEW)
    val file = File(filePath)

    intent.setDataAndType(Uri.fromFile(file), intentType)
    val intentSend = Intent.createChooser(intent, "Open File")
    intentSend.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intentSend)
}

}





fun openPdfIntentAction(fileName: String, context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

        val file = File(getDownloadDocFolderPath(fileName).toString())
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            file
        )
        try {
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            // Only the data is set here, so no MIME type is passed. The older branch below sets
            // application/pdf explicitly.
            pdfIntent.data = uri

            pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(pdfIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(getDownloadDocFolderPath(fileName).toString())

        intent.setDataAndType(Uri.fromFile(file), "application/pdf")
        val intentSend = Intent.createChooser(intent, "Open File")
        intentSend.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intentSend)
    }

}

fun getIntentTypeFromFile(fileName: String): String {
    var type = "*/*"
    when {
        fileName.contains(".doc") || fileName.contains(".docx") -> {
            // Word document
            type = "application/msword"
        }

        fileName.contains(".pdf") -> {
            // PDF file
            type = "application/pdf"
        }

        fileName.contains(".ppt") || fileName.contains(".pptx") -> {
            // Powerpoint file
            type = "application/vnd.ms-powerpoint"
        }

        fileName.contains(".xls") || fileName.contains(".xlsx") -> {
            // Excel file
            type = "application/vnd.ms-excel"
        }
        fileName.contains(".zip") || fileName.contains(".rar") -> {
            // ZIP or RAR archive
            type = if (fileName.contains(".zip")) "application/zip" else "application/x-rar-compressed"
        }

        fileName.contains(".rtf") -> {
            // RTF file
            type = "application/rtf"
        }

        fileName.contains(".wav") || fileName.contains(".mp3") -> {
            // WAV audio file
            type = "audio/x-wav"
        }

        fileName.contains(".gif") -> {
            // GIF file
            type = "image/gif"
        }

        fileName.contains(".jpg") || fileName.contains(".jpeg") || fileName.contains(".png") -> {
            // JPG file
            type = "image/jpeg"
        }

        fileName.contains(".txt") -> {
            // Text file
            type = "text/plain"
        }

        fileName.contains(".3gp") || fileName.contains(".mpg") ||
                fileName.contains(".mpeg") || fileName.contains(".mpe") ||
                fileName.contains(".mp4") || fileName.contains(".avi") -> {
            // Video files
            type = "video/*"
        }
    }
    return type
}

/**
 * Guesses a file name from the URL with no content disposition or MIME type. A guess containing
 * .bin, such as data.bin, is dropped, and the whole URL string is returned instead.
 */
fun getFileNameFormUrl(urlStr: String): String {
    var fileName = URLUtil.guessFileName(urlStr, null, null)
    if (fileName.contains(".bin")) {
        fileName = ""
    }
    return if (fileName.isEmpty()) urlStr else fileName
}

// Callers use both getFileNameFormUrl(url) and url.getFileNameFormUrl(). The JvmName stops the two
// clashing on the JVM.
@JvmName("getFileNameFormUrlExt") fun String.getFileNameFormUrl() = getFileNameFormUrl(this)

/**
 * Video extensions are tested first, so clip.png.mp4 is VIDEO. After that, .jpg or .jpeg gives
 * JPG, .png gives PNG, and anything else gives NOTHING.
 */
fun getFileTypeFromName(fileName: String): FileTypeEnum {


    return when {
        fileName.contains(".3gp") || fileName.contains(".mpg") ||
                fileName.contains(".mpeg") || fileName.contains(".mpe") ||
                fileName.contains(".mp4") || fileName.contains(".avi") ||
                fileName.contains(".mkv") -> {
            FileTypeEnum.VIDEO
        }

        fileName.contains(".jpg") || fileName.contains(".jpeg") -> {
            FileTypeEnum.JPG
        }


        fileName.contains(".png") -> {
            FileTypeEnum.PNG
        }

        else -> FileTypeEnum.NOTHING
    }
}

/**
 * Only builds a file-scheme Uri for the asset path; nothing is checked or opened.
 */
fun getFileUriFromAssets(fileName:String): Uri = Uri.fromFile(File("//android_asset/$fileName"))

/**
 * Deletes the direct children of file except the one whose path string equals exceptFilePath.path,
 * so both paths must be written in the same form. If file is not a readable directory the listing
 * is null and nothing is deleted. File.delete removes only files and empty directories, and its
 * result is ignored.
 */
fun deleteAllFilesInFileDir(file: File, exceptFilePath: File) {
    val files = file.listFiles()

    files?.forEach { entry ->
        if (entry.path != exceptFilePath.path) {
            entry.delete()
        }
    }
}
