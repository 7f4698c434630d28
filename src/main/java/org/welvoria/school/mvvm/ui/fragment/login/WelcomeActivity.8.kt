/*
 * Downloads two data archives from the server into the app's OBB directory, extracts them with the
 * key from getAppKey, and moves the login screen to its next state. getZip fetches the main data
 * archive, downloadCompleted extracts it into CpData, and updateDbProcess hands the extracted
 * folder to the database on an IO coroutine. getImageZip fetches the image archive,
 * imageDownloadComplete extracts it into LCIData, and startIntro then shows the intro fragment or
 * falls back to completeLogin. Both flows share the keep-screen-on window flag and the progress
 * text on whichever login section is visible. They also share zipDownloadCompleted, which the main
 * download sets and which gates the image progress display; each download completion is handled on
 * the main looper after a two-second delay.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.request.DownloadRequest
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import java.io.File
import java.io.FileFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.welvoria.school.mvvm.util.zip.IZipCallback
import org.welvoria.school.mvvm.util.zip.ZipManager
import org.welvoria.school.view.fragment.authentication.IntroFragment
import org.jetbrains.anko.runOnUiThread

/**
 * Hilt-injected activity that acts as its own selection, date-picker, fragment-navigation and
 * authentication callback; the members here carry out the data and image download steps of login.
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity(), AdapterView.OnItemSelectedListener, Listener,
    BaseFragment.FragmentNavigation,
    AuthenticationBottomFragment.AuthenticateStatesCallBack {

    /**
     * Holds the running image request so its error handler can cancel it; the request is also
     * tagged "downloadImgZipReq" so that PRDownloader.cancel can stop it by tag.
     */
    private var downloadImgZipReq: DownloadRequest? = null
    /**
     * Holds the running main data request, tagged "downloadSyncZipReq" for cancellation by tag
     * from downloadCompleted.
     */
    private var downloadSyncZipReq: DownloadRequest? = null
    /**
     * Counts image download failures; onError retries while the count is below 3, then resets it
     * to 0 and ends the flow with completeLogin.
     */
    private var imageDownloadRetry = 0
    /**
     * The image archive name comes from the data archive name: ".zip" is removed and "_img.zip"
     * appended, so "School12.zip" maps to obbDir/School12_img.zip. force deletes any cached
     * archive of that name before the request is made.
     */
    fun getImageZip(
        fileName: String = "",
        folder: String = "",
        force: Boolean = false
    ) {

        // Keeps the screen awake during the download; startIntro and completeLogin clear the flag
        // again.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        // Set to "downloading" here; no other value is assigned in this code.
        zipImageDownloadingStatus = "downloading"
        val imgFolderName = fileName.replace(".zip", "")


        val basePath: String =
            MApp.applicationContext().obbDir.toString() + "/" + imgFolderName + "_img.zip"
        val extractPath = MApp.applicationContext().obbDir.toString() + "/LCIData/"
        val localFolderExtract = File(extractPath)
        // The extraction folder is wiped before each attempt, so the file check in the unzip
        // onFinish callback sees only this archive's images.
        localFolderExtract.deleteRecursively()

        if (force)
            File(basePath).deleteRecursively()

        if (!localFolderExtract.exists()) {
            localFolderExtract.mkdir()
        }

        // An exception while preparing or starting the download only clears the home-data loading
        // flag; no retry or completeLogin follows from it.
        try {

            MApp.appUtils().certificate()

            if (File(basePath).isFile && File(basePath).length().toInt() > 1) {
                if (File(basePath).isFile)
                    getImageZip(fileName, folder, true)
                else
                {
                    if (File(basePath).length().toInt() >= 1) {
                        downloadCompleted(fileName, folder)
                    }
                }

            } else {

                // The archive is saved in obbDir under the same _img.zip name that
                // imageDownloadComplete later looks for.
                downloadImgZipReq = PRDownloader.download(
                    ApiService.baseUrl + "api/download/GetBaseData/${imgFolderName}_img.zip",
                    MApp.applicationContext().obbDir.toString(),
                    "${imgFolderName}_img.zip"
                ).setTag("downloadImgZipReq")
                    .build()
                downloadImgZipReq!!
                    .setOnStartOrResumeListener {
                        Log.d("WelcomeLogs", "شروع  دانلود  زیپ عکس ها")
                        // THIS IS START DOWNLOAD IMAGES DATA
                    }
                    .setOnPauseListener {  }
                    .setOnCancelListener {  }
                    .setOnProgressListener { progress ->
                        if (progress.currentBytes > 0 && progress.totalBytes > 0 && zipDownloadCompleted.equals(true)) {
                            // Integer percentage of two Long byte counts, so 3,000,000 of
                            // 12,000,000 bytes shows 25%. It is shown only once the main archive
                            // has finished downloading and both sizes are known.
                            val progressPercent = progress.currentBytes * 100 / progress.totalBytes
                            // Each login section has its own status view, and only the visible
                            // sections are updated.
                            if (binding.rlLoginInnerSec.visibility == View.VISIBLE)
                                binding.tvDataSyncState.text =
                                    resources.getString(R.string.receiving_patch_data) + " " + progressPercent + "%"
                            if (binding.rlGoogleAccountLogin.visibility == View.VISIBLE)
                                binding.tvDataSync.text =
                                    resources.getString(R.string.receiving_patch_data) + " " + progressPercent + "%"
                        }

                    }
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {

                            // The completion check is posted to the main looper two seconds later
                            // rather than run inside the callback.
                            val handler = android.os.Handler(Looper.getMainLooper())
                            handler.postDelayed({ imageDownloadComplete(fileName, folder) }, 2000)
                        }

                        override fun onError(error: com.downloader.Error) {

                            downloadImgZipReq?.cancel()
                            // While the count is below 3, the download restarts with force, which
                            // deletes any partial archive first. Past that limit, login completes
                            // without images.
                            if (imageDownloadRetry < 3)
                            {
                                getImageZip(fileName, folder, true)
                                imageDownloadRetry++
                            }
                            else
                            {
                                imageDownloadRetry = 0
                                completeLogin()
                            }
                        }

                    })

            }

        } catch (e: Exception) {
            AppSchema.getInstance().setLoadingHomeData(false)
        }

    }

    /**
     * Checks that the image archive exists, is not empty and ends in ".zip" before extracting it
     * into LCIData. If any check fails, the tagged request is cancelled and getImageZip restarts
     * with force. These restarts do not change imageDownloadRetry.
     */
    fun imageDownloadComplete(fileName: String = "", folder: String = "")
    {
        val imgFolderName = fileName.replace(".zip", "")
        val basePath: String =
            MApp.applicationContext().obbDir.toString() + "/" + imgFolderName + "_img.zip"
        val extractPath = MApp.applicationContext().obbDir.toString() + "/LCIData/"
        if (File(basePath).isFile) {
            if (File(basePath).length().toInt() != 0) {
                if (File(basePath).name.endsWith(".zip")) {
                    ZipManager.unzip(
                        basePath,
                        extractPath,
                        MApp.dataParser.getAppKey(),
                        object : IZipCallback {
                            override fun onStart() {}

                            override fun onProgress(percentDone: Int) {}

                            override fun onFinish(success: Boolean) {
                                // Goes on to the intro only when images were extracted
                                if (success && !File(extractPath).listFiles().isNullOrEmpty()) {
                                    startIntro()
                                } else {
                                    completeLogin()
                                }
                            }
                        }
                    )
                }
                else
                {
                    PRDownloader.cancel("downloadImgZipReq")
                    getImageZip(fileName, folder, true)
                }
            }
            else
            {
                PRDownloader.cancel("downloadImgZipReq")
                getImageZip(fileName, folder, true)
            }
        } else {

            PRDownloader.cancel("downloadImgZipReq")
            getImageZip(fileName, folder, true)
        }
    }
    /**
     * The UI work is posted through runOnUiThread on the application context so it runs on the
     * main thread, whichever thread calls this method.
     */
    internal fun startIntro() {
        MApp.applicationContext().runOnUiThread {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // The intro fragment is added only when the parsed intro list has entries; otherwise the
        // flow ends in completeLogin.
        if (MApp.dataParser.getIntroList().isNotEmpty()) {
            MApp.applicationContext().runOnUiThread {

                binding.introContainer.visibility = View.VISIBLE
                // Added under the tag "introFragment" into intro_container, which is made visible
                // first.
                supportFragmentManager.beginTransaction().apply {
                    add(
                        R.id.intro_container,
                        IntroFragment.newInstance(),
                        "introFragment"
                    )
                    commit()
                }
            }
        }
        else
        {
            completeLogin()
        }
    }

    private var zipImageDownloadingStatus : String? = null
    /**
     * Set to true only when the main archive download completes, and never reset here. The image
     * progress listener shows percentages only after that point.
     */
    private var zipDownloadCompleted : Boolean = false
    /**
     * Downloads and prepares the main data archive; the default values let it be called with no
     * name at all. In that case the name is taken from an existing archive in obbDir.
     */
    fun getZip(fileName: String = "", folder: String = "", force: Boolean = false) {

        if (binding.rlLoginInnerSec.visibility == View.VISIBLE)
            binding.tvDataSyncState.text = resources.getString(R.string.receiving_data)
        if (binding.rlGoogleAccountLogin.visibility == View.VISIBLE)
            binding.tvDataSync.text = resources.getString(R.string.receiving_data)
        Log.d("WelcomeLogs", "شروع  متد دریافت زیپ ")


        var folderName = fileName
        folderName = folderName.replace(".zip", "")
        // With no file name, the name is taken from the last data archive listed in the OBB directory.
        if (fileName.isEmpty()) {
            val files = File("${MApp.applicationContext().obbDir}/").listFiles(FileFilter { f ->
                f.isFile && f.name.endsWith(".zip") && !f.name.endsWith("_img.zip")
            })
            if (files.isNotEmpty()) {
                folderName = files[files.size - 1].name.replace(".zip", "")
            }
        }

        // The local name differs from the remote one. For folderName "A_1", the request fetches
        // ".../A_1_Small.zip" but saves it as obbDir/A_1.zip, which is the path checked here and
        // in downloadCompleted.
        val basePath: String = MApp.applicationContext().obbDir.toString() + "/" + folderName + ".zip"
        val extractPath = MApp.applicationContext().obbDir.toString() + "/CpData/"
        val localFolderExtract = File(extractPath)
        // CpData is wiped before each download, so updateDbProcess later sees only files from this
        // archive.
        localFolderExtract.deleteRecursively()

        if (force)
            File(basePath).deleteRecursively()

        if (!localFolderExtract.exists()) {
            localFolderExtract.mkdir()
        }

        try {
            MApp.appUtils().certificate()

            Log.d(
                "Status",
                "Filename : " + fileName + " Is Force ? " + force + " IsFile : " + File(basePath).isFile
                        + " length : " + File(basePath).length().toInt() + " basePath : " + basePath
            )
            if (File(basePath).isFile && File(basePath).length().toInt() > 1) {

                Log.d("WelcomeLogs", "فایل از قبل وجود داشته است  " )
                if (File(basePath).isFile)
                    getZip(fileName, folder, true)
                else
                {
                    if (File(basePath).length().toInt() >= 1) {
                        downloadCompleted(fileName, folder)
                    }
                }

            } else {

                Log.d("WelcomeLogs", "فایل از قبل وجود نداشته است " )

                // The tag "downloadSyncZipReq" matches the one that downloadCompleted cancels when
                // the downloaded file is unusable.
                downloadSyncZipReq = PRDownloader.download(
                    ApiService.baseUrl + "api/download/GetBaseData/${folderName}_Small.zip",
                    MApp.applicationContext().obbDir.toString(),
                    "${folderName}.zip"
                ).setTag("downloadSyncZipReq")
                    .build()
                downloadSyncZipReq!!
                    .setOnStartOrResumeListener {
                        Log.d("WelcomeLogs", "شروع  دانلود  زیپ ")
                        // THIS IS START DOWNLOAD DATA
                    }
                    .setOnPauseListener {  }
                    .setOnCancelListener {  }
                    .setOnProgressListener { progress ->
                        val progressPercent = progress.currentBytes * 100 / progress.totalBytes
                        Log.d("StatusPercentage", "Download onProgress Listener : $progressPercent")
                        Log.d(
                            "Status",
                            "Download onProgress Listener : " + progress.currentBytes / 1000 + " / " + progress.totalBytes
                        )
                        // Progress text goes to every visible login section, as in the image
                        // download.
                        if (binding.rlLoginInnerSec.visibility == View.VISIBLE)
                            binding.tvDataSyncState.text = resources.getString(R.string.receiving_data) + " " + progressPercent + "%"
                        if (binding.rlGoogleAccountLogin.visibility == View.VISIBLE)
                            binding.tvDataSync.text = resources.getString(R.string.receiving_data) + " " + progressPercent + "%"
                    }
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            Log.d("WelcomeLogs", "تکمیل دانلود" )

                            // Marks the main archive as downloaded, which also lets the image
                            // download start showing its percentage.
                            zipDownloadCompleted = true
                            val handler = android.os.Handler(Looper.getMainLooper())
                            // Passes the derived "<folderName>.zip" when no name was given, so
                            // downloadCompleted can rebuild the same local path.
                            handler.postDelayed({ downloadCompleted(if (fileName.isEmpty()) "$folderName.zip" else fileName, folder) }, 2000)
                        }

                        override fun onError(error: com.downloader.Error) {
                            Log.d("WelcomeLogs", "خطا در دانلود ")
                            downloadSyncZipReq?.cancel()
                            // On failure, the request is cancelled and control goes back to
                            // viewModel.getSyncData.
                            viewModel.getSyncData()

                       }

                    })
            }

        } catch (e: Exception) {
            AppSchema.getInstance().setLoadingHomeData(false)
        }

    }

    /**
     * Rebuilds the archive and CpData paths from fileName. The dbPath prefix is the text before
     * the first underscore: "School12_3.zip" gives folder "School12_3" and dbPath
     * ".../CpData/School12_BaseData.txt".
     */
    internal fun downloadCompleted(fileName: String = "", folderName: String = "") {

        Log.d("WelcomeLogs", "دانلود تکمیل شده است " + fileName)
        var folder = fileName
        folder = folder.replace(".zip", "")
        val basePath: String = MApp.applicationContext().obbDir.toString() + "/" + folder + ".zip"
        val extractPath = MApp.applicationContext().obbDir.toString() + "/CpData/"
        val dbPath = extractPath + folder.split('_')[0] + "_BaseData.txt"
        // A missing archive restarts getZip with force. An empty archive, or one whose name does
        // not end in ".zip", cancels the tagged request and returns to viewModel.getSyncData.
        if (File(basePath).isFile) {
            Log.d("WelcomeLogs", "فایل زیپ وجود دارد  " )
            if (File(basePath).length().toInt() != 0) {
                if (File(basePath).name.endsWith(".zip")) {
                    ZipManager.unzip(
                        basePath,
                        extractPath,
                        MApp.dataParser.getAppKey(),
                        object : IZipCallback {
                            override fun onStart() {}

                            override fun onProgress(percentDone: Int) {}

                            override fun onFinish(success: Boolean) {
                                // The success flag is not checked here; updateDbProcess decides
                                // what to do from whether CpData contains files.
                                updateDbProcess(dbPath, extractPath, fileName, folderName)
                            }
                        }
                    )
                }
                else
                {
                    Log.d("WelcomeLogs", "فایل با خطا دانلود شده است صبر برای تکمیل دانلود "  )
                    PRDownloader.cancel("downloadSyncZipReq")
                    viewModel.getSyncData()
                }
            } else {
                Log.d("WelcomeLogs", "فایل با خطا دانلود شده است صبر برای تکمیل دانلود "  )
                PRDownloader.cancel("downloadSyncZipReq")
                viewModel.getSyncData()
            }
        } else {
            Log.d("WelcomeLogs", "فایل وجود ندارد - صبر برای تکمیل انلود 1 ثانیه   "  )

            getZip(fileName, folderName, true)
        }
    }

    /**
     * If the extraction folder holds at least one entry, the stored server database version is
     * reset and the database update runs in the background. Otherwise the download is retried
     * through getZip without force.
     */
    internal fun updateDbProcess(
        dbPath: String,
        extractPath: String,
        fileName: String,
        folder: String
    ) {

        val dataAppDir = File(extractPath)
        val files = dataAppDir.listFiles()
        if (files.size >= 1) {
            // Writes "0" under the key that AppSchema gives as serverDbVersion.
            MSharePk.putString(
                MApp.applicationContext(),
                AppSchema.getInstance().serverDbVersion,
                "0"
            )
            val database: AppDatabase? = MApp.database
            database!!.getAppDao()


            // GlobalScope is not tied to the activity's lifecycle, so the update keeps running if
            // the activity is destroyed. Its result is only logged.
            GlobalScope.launch(Dispatchers.IO) {

                val updateDbResult = MApp.database!!.getAppDao().updateMainDB(dataAppDir)
                Log.d("Status", "Update DB Process : $updateDbResult")

            }


        } else {

            getZip(fileName, folder)
        }
    }
    /**
     * Final step of both download flows. It clears the keep-screen-on flag and, on each visible
     * login section, shows the sync-complete text together with saySadAaSad and
     * saySyncAndGoToMain.
     */
    private fun completeLogin() {
        // Shows the sync-complete state on whichever login section is visible
        binding.apply {
            runOnUiThread {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                if (rlLoginInnerSec.visibility == View.VISIBLE) {
                    tvDataSyncState.text =
                        resources.getString(R.string.text_sync_complete)
                    saySadAaSad.visibility = View.VISIBLE
                    saySyncAndGoToMain.visibility = View.VISIBLE
                }
                if (rlGoogleAccountLogin.visibility == View.VISIBLE) {
                    tvDataSync.text = resources.getString(R.string.text_sync_complete)
                    saySadAaSad.visibility = View.VISIBLE
                    saySyncAndGoToMain.visibility = View.VISIBLE
                }
            }
        }
    }

}
