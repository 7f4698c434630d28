/*
 * Shows an app update screen: it reads an Update from the intent, shows its change log as one
 * inflated view per entry, and downloads the apk with PRDownloader before handing it to the
 * installer. A forced update hides the cancel button, starts the download at once and makes back
 * close the whole task. Otherwise the download waits for the download button. downloadVersion is
 * the one entry point for the button, the forced path and the retry dialog, and it first reuses a
 * large enough apk already in the download folder. downloadId links the running download to cancel
 * and onDestroy.
 */
package org.welvoria.school.mvvm.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.deleteAllFilesInFileDir
import org.welvoria.school.controller.utils.getFileNameFormUrl
import org.welvoria.school.databinding.FrgNewUpdateBinding
import org.welvoria.school.databinding.ViewTxtFrgUpdateBinding
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.Update
import org.welvoria.school.mvvm.appUtils.installApk
import org.welvoria.school.mvvm.data.models.constants.getDownloadAppVersionObbFolderPath
import org.welvoria.school.mvvm.extentions.setHtmlText
import org.welvoria.school.mvvm.util.showMessageDialog
import org.welvoria.school.mvvm.util.permission.checkWriteStoragePermission

@Suppress("DEPRECATION")
class UpdateActivity : BaseActivity() {

    lateinit var binding: FrgNewUpdateBinding

    /**
     * Zero means no download has been started yet, so the cancel button skips PRDownloader.cancel
     * in that case.
     */
    var downloadId: Int = 0

    /**
     * Replaced in onCreate by the "updateData" extra; the cast throws if that extra is missing or
     * is not an Update.
     */
    var updateDetails = Update()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.frg_new_update)
        setContentView(binding.root)

        // Keeps the screen on and lets it show over the lock screen while a long download runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)

        updateDetails = intent.getSerializableExtra("updateData") as Update
        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.Update, "")

        binding.btnUpdateDownloadCancel.setOnClickListener {
            // Any failure while cancelling is ignored so the screen still closes through
            // onBackPressed.
            if (downloadId != 0)
                try {
                    PRDownloader.cancel(downloadId)
                } catch (_: Exception) {
                }

            onBackPressed()
        }

        if (updateDetails.changeLog.isNotEmpty()) {
            // Change log entries are separated by check marks
            if (updateDetails.changeLog.contains("✔")) {
                // A text such as "✔A✔B" splits into "", "A" and "B"; the empty first part is
                // skipped below, so two views are added.
                val changeLog = updateDetails.changeLog.split("✔")
                for (c in changeLog) {
                    if (c.isNotEmpty()) addLogView(c)
                }
            } else addLogView(updateDetails.changeLog)
        } else {
            // With no change log, the title shows the downloading text and no entry views are
            // added.
            binding.tvChangesTitleLog.text = getString(R.string.downloading)
        }

        if (updateDetails.forceUpgrade) {
            binding.btnUpdateDownloadCancel.visibility = View.GONE
            fadeInAppIcon()
            downloadVersion()
        } else {
            binding.btnUpdateDownloadCancel.visibility = View.VISIBLE
            binding.btnDownloadUpdate.setOnClickListener {
                fadeInAppIcon()
                downloadVersion()
            }
        }
    }

    override fun onBackPressed() {
        if (updateDetails.forceUpgrade) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR)
            // Finishes this activity and every activity below it in the same task, so the user
            // cannot go back into the app without updating.
            ActivityCompat.finishAffinity(this)
        } else
            super.onBackPressed()
    }

    private fun checkPermission() {
        checkWriteStoragePermission(this, { fadeInAppIcon();downloadVersion() },
            { finish() })
    }

    /**
     * Fades the download button out over 500 ms, disabling it as soon as the fade starts so a
     * second tap cannot start another download, then fades the app icon in over 500 ms.
     */
    private fun fadeInAppIcon() {
        val fadeOut =
            binding.btnDownloadUpdate.animate()
                .alpha(0.0f)
        fadeOut.duration = 500

        fadeOut.withStartAction {
            binding.btnDownloadUpdate.isEnabled = false
        }.withEndAction {
            val fadeIn = binding.imvAppIcon.animate()
                .alpha(1.0f)
            fadeIn.duration = 500
            fadeIn.start()
        }.start()
    }

    private fun downloadVersion() {
        try {
            // The same file name is used both for the reuse check and as the download target, so a
            // finished download is found on the next attempt.
            var fileName = getFileNameFormUrl(updateDetails.apkUrl)

            // An already downloaded apk larger than ~12 MB is installed directly
            if (getDownloadAppVersionObbFolderPath(fileName).exists()
                && getDownloadAppVersionObbFolderPath(fileName).isFile
                && getDownloadAppVersionObbFolderPath(fileName).length() > 0
                && getDownloadAppVersionObbFolderPath(fileName).length() / 1024 > 12000
            ) {
                // Example: a 12,500,000-byte file is 12,207 KB by integer division, which passes
                // the check and is installed; a smaller or partial file is downloaded again.
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR)
                installApk(getDownloadAppVersionObbFolderPath(fileName).toString())
                finish()
                return
            }

            MApp.appUtils().certificate()
            MApp.appUtils().isShow(true, binding.pbUpdate)

            // The returned id is kept so that cancel and onDestroy can stop this download.
            downloadId = PRDownloader.download(
                updateDetails.apkUrl, getDownloadAppVersionObbFolderPath().toString(), fileName.toString())
                .build()
                .setOnStartOrResumeListener {
                    try {
                        if (updateDetails.forceUpgrade) {
                            // Only forced upgrades switch the bar to determinate once bytes start
                            // to arrive.
                            binding.pbUpdate.isIndeterminate = false
                        }
                    } catch (_: Exception) {
                    }
                }
                .setOnPauseListener {
                }
                .setOnCancelListener {
                }
                .setOnProgressListener { progress ->

                    try {
                        // Example: 5,000,000 of 20,000,000 bytes gives 25. If totalBytes is 0, the
                        // Long division throws and the catch leaves the bar unchanged.
                        val v = (progress!!.currentBytes * 100 / progress.totalBytes)
                        binding.pbUpdate.progress = v.toInt()
                    } catch (_: Exception) {

                    }
                }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        run {
                            MApp.appUtils()
                                .initSendLogWorker(0, LogType.Action, LogPosition.UpdateDownloaded, "")

                            // Logs the finished download, then passes the folder and the new apk
                            // to deleteAllFilesInFileDir before installing that apk and closing
                            // the screen.
                            deleteAllFilesInFileDir(
                                getDownloadAppVersionObbFolderPath(),
                                getDownloadAppVersionObbFolderPath(fileName))
                            installApk(getDownloadAppVersionObbFolderPath(fileName).toString())
                            finish()
                        }
                    }

                    override fun onError(error: Error) {
                        downLoadFailed()
                    }
                })
        } catch (_: Exception) {
            // Exceptions thrown while setting up the download lead to the same retry dialog as
            // download errors.
            downLoadFailed()
        }
    }

    /**
     * Try again runs downloadVersion again, which checks for a reusable file first; the other
     * button closes the screen.
     */
    private fun downLoadFailed() {

        showMessageDialog(
            this,
            "",
            getString(R.string.server_connection_problem),
            getString(R.string.try_again),
            getString(R.string.diconfirm),
            { downloadVersion() },
            { finish() })
    }

    override fun onDestroy() {
        super.onDestroy()
        PRDownloader.cancel(downloadId)
    }

    /**
     * The view is inflated against rlUpdateParentView with attachToRoot false and then added to
     * llChangeLogCnt. Newlines become <br/> because HTML rendering would drop raw line breaks.
     */
    private fun addLogView(changeLog: String) {
        val inflater = LayoutInflater.from(this)

        val logBinding = ViewTxtFrgUpdateBinding.inflate(inflater, binding.rlUpdateParentView, false)

        val textView = logBinding.tvChaneLog
        textView.setHtmlText(changeLog.replace("\n", "<br/>"))
        binding.llChangeLogCnt.addView(logBinding.root)
        binding.llChangeLogCnt.requestLayout()
    }
}
