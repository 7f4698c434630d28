/*
 * Runs the app's data sync with the server and imports the data package that comes back.
 * loadAppData sends the stored data serial and device details to getSyncData, parses the reply,
 * saves menus and tiles through saveAppData, and when the server flags a data update hands off to
 * getZip. getZip reuses or downloads the zip in the OBB directory, downloadCompleted unzips it
 * into CpData, and updateDbProcess refills the tile tables. AppSchema.instance.loadingHomeData
 * guards against overlapping runs, and waitingDialog marks an access switch in progress. Failure
 * paths clear the flag and post disableSwipeRefresher; several of them retry by calling
 * loadAppData again.
 */
package org.welvoria.school.mvvm.appUtils

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.controller.utils.DataContainer
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.Update
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.model.roll.RouletteItem
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.constants.ON_BACK_PRESS
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.util.Utils
import org.welvoria.school.mvvm.util.dialogplus.DialogPlus
import org.welvoria.school.mvvm.util.zip.IZipCallback
import org.welvoria.school.mvvm.util.zip.ZipManager
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.runOnUiThread
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts one sync round, or does nothing if one is already running. A non-null preDbVersion,
 * whatever its value, makes the request send serial "0". accId is sent as the access group id, and
 * the server's "accessId" may replace it. On failure paths onFailed is invoked; when it is null,
 * stopAccessSwitchProcess runs instead.
 */
fun loadAppData(preDbVersion: String? = null, accId: Int = 0, onFailed: (() -> Unit)? = null) {
    // The context is taken from the current activity, then the MainActivity instance, then the
    // application context. getZip, downloadCompleted and updateDbProcess resolve it the same way.
    var currentContext: ContextWrapper? = MApp.applicationContext().currentActivity
    if (currentContext == null) {
        currentContext = MainActivity.getInstance()
        if (currentContext == null)
            currentContext = MApp.applicationContext()
    }

    // This is the re-entry guard. The flag is set just below, before any work starts. It stays
    // true through the zip download and import, and it is cleared on their failure paths or at the
    // end of updateDbProcess.
    if (AppSchema.instance.loadingHomeData) return
    var accessId = accId
    var zipFileName = ""
    AppSchema.instance.loadingHomeData = true
    Log.d("HomeLogs", "شروع  لود اپ ")
    // When offline, the net-problem event is posted only if no access-switch dialog is open. In
    // that case stopAccessSwitchProcess shows its own message instead, but only when onFailed is
    // null.
    if (!MApp.appUtils().isNetworkAvailable(currentContext)) {
        if (AppSchema.instance.waitingDialog == null)
            EventBus.getDefault().post(LoadAppEvent("loadAppNetProblem", ""))

        if (onFailed == null)
            stopAccessSwitchProcess()

        AppSchema.instance.loadingHomeData = false
        disableRefreshing()
        onFailed?.invoke()
        return
    }

    // Everything from here runs in a GlobalScope IO coroutine, so the call returns before the
    // request completes. Callers learn the result only through onFailed, EventBus events and
    // AppSchema state.
    GlobalScope.launch(Dispatchers.IO) {
        // Id and PersonId come from the first profile that is active and not main, and only when
        // an app key is set. The loop stops at the first match.
        var accessGroup = AccessGroups()
        withContext(Dispatchers.IO) {
            if (MApp.getDataParser().appKey.isNotEmpty()) {
                val profiles = MApp.database!!.userProfileDao.loadProfileList()
                for (profile in profiles)
                    if (profile.isActive && !profile.isMain) {
                        accessGroup.Id = profile.parentAccessGroup!!.toInt()
                        accessGroup.PersonId = profile.parentId!!.toInt()

                        break
                    }
            }

            // Dislikes and moods are cleared before the request is made, whatever the outcome of
            // the sync.
            MApp.database!!.dislikeDao.clearDislikes()
            MApp.database!!.moodDao.clearAllMoods()
        }
        // Uses the serial saved by updateDbProcess, or "0" if none is stored. updateDbProcess
        // writes "0" back whenever an import fails.
        var calculatedSerial =
            MSharePk.getString(currentContext, AppSchema.instance.serverDbVersion, "0")!!
        if (preDbVersion != null)
            calculatedSerial = "0"

        // Each value goes as a text/plain part. For example, SDK 33 with release 13 is sent as "33
        // 13", and the model is sent as manufacturer, a space, then model.
        val serverDbVersion =
            RequestBody.create(MediaType.parse("text/plain"), calculatedSerial)
        val deviceOs = RequestBody.create(
            MediaType.parse("text/plain"),
            Build.VERSION.SDK_INT.toString() + " " + Build.VERSION.RELEASE
        )
        val deviceModel = RequestBody.create(
            MediaType.parse("text/plain"), Build.MANUFACTURER + " " + Build.MODEL
        )
        val appVersion =
            RequestBody.create(MediaType.parse("text/plain"), getVersionCode().toString())

        val deviceId =
            RequestBody.create(MediaType.parse("text/plain"), Utils.instance.deviceID)

        val accessGroupId =
            RequestBody.create(MediaType.parse("text/plain"), accessId.toString())
        // Network exceptions end the run here. stopAccessSwitchProcess is switched to Main because
        // it dismisses a dialog.
        val response = try {
            RetrofitInstance.api.getSyncData(
                serverDbVersion, appVersion, deviceOs, deviceModel, deviceId, accessGroupId
            )
        } catch (e: Exception) {
            onFailed?.invoke()
            if (onFailed == null)
                withContext(Dispatchers.Main) { stopAccessSwitchProcess() }
            AppSchema.instance.loadingHomeData = false
            disableRefreshing()
            return@launch
        }

        // An HTTP error or an empty body sets the error header on Main.
        // LoadAppDataRunnable(onFailed) is then posted to the main looper with a 2000 ms delay.
        if (!response.isSuccessful || response.body() == null) {
            onFailed?.invoke()
            withContext(Dispatchers.Main) {
                if (onFailed == null)
                    stopAccessSwitchProcess()

                // zipFileName is still empty at this point; it is set only after a successful response.
                Log.d("HomeLogs", "خطا در دانلود $zipFileName")
                MApp.appUtils().setHeaderTitle(
                    currentContext.getString(R.string.receive_data_error)
                )
            }
            Handler(Looper.getMainLooper()).postDelayed(
                LoadAppDataRunnable(onFailed), 2000
            )
            AppSchema.instance.loadingHomeData = false
            disableRefreshing()

            return@launch
        }

        try {
            // A result of "1" means data to apply and "-2" forces logout through a PushEvent. Any
            // other value takes the failure cleanup path.
            if (response.body()!!.result == "1") {
                // dynamicWebServices is replaced with an empty map before the new reply is parsed.
                resetSchemaData()
                val result = response.body()
                val updateData: Update = Gson().fromJson(result!!.jsonData, Update::class.java)

                if (result.jsonData.has("accessId"))
                    accessId = result.jsonData["accessId"].toString().toInt()

                // score, fileName, folder and updateTips are read with asString, so a missing key
                // throws and ends in the catch block at the bottom.
                val score = result.jsonData["score"].asString
                zipFileName = result.jsonData["fileName"].asString
                val folder = result.jsonData["folder"].asString

                val drawers: List<Drawer> = Gson().fromJson(
                    response.body()!!.jsonData["menus"].toString(), Array<Drawer>::class.java
                ).toList()

                // The new serial is held in AppSchema here. updateDbProcess saves it to
                // preferences only once extracted files are found.
                AppSchema.instance.dbVersion = result.jsonData["updateTips"].asString
                // buyTiles, favs and bookmarks are optional. A missing key leaves its list empty,
                // and each buyTiles string is stored under the key "buyTile".
                val buyTiles = ArrayList<KeyValueData>()
                if (response.body()!!.jsonData.has("buyTiles")) {
                    for (element in response.body()!!.jsonData["buyTiles"].asJsonArray) buyTiles.add(
                        KeyValueData(
                            keyData = "buyTile", valueData = element.asString
                        )
                    )
                }

                val favTiles = ArrayList<org.welvoria.school.model.FavTiles>()
                if (response.body()!!.jsonData.has("favs")) for (element in
                response.body()!!.jsonData["favs"].asJsonArray) favTiles.add(
                    org.welvoria.school.model.FavTiles(element.asInt)
                )

                val bookmarkTiles = ArrayList<org.welvoria.school.model.BookmarkTiles>()
                if (response.body()!!.jsonData.has("bookmarks")) for (element in
                response.body()!!.jsonData["bookmarks"].asJsonArray) bookmarkTiles.add(
                    org.welvoria.school.model.BookmarkTiles(element.asInt)
                )


                var accessGroups: List<AccessGroups> = ArrayList()
                if (response.body()!!.jsonData.has("access")) {
                    accessGroups = Gson().fromJson(
                        response.body()!!.jsonData["access"].asJsonArray, Array<AccessGroups>::class.java
                    ).toList()
                }
                // saveAppData runs in its own coroutine and is not awaited, so the upgrade check
                // and the zip download go ahead while saving is still in progress.
                GlobalScope.launch(Dispatchers.IO) {
                    saveAppData(
                        favTiles,
                        bookmarkTiles,
                        accessGroups,
                        accessId,
                        buyTiles,
                        response,
                        drawers,
                        score
                    )
                }
                // For example, a server versionCode of 42 against an installed 40 stores the
                // Update and posts checkUpgrade.
                if (updateData.versionCode > getVersionCode()) {
                    AppSchema.instance.appUpdate = updateData
                    EventBus.getDefault().post(LoadAppEvent("checkUpgrade"))
                }

                // Only when a download follows does loadingHomeData stay true; the getZip chain
                // clears it later.
                if (updateData.dbUpdate && MApp.appUtils().isNetworkAvailable(currentContext)) {
                    Log.d("HomeLogs", "نیاز به دانلود  ")
                    getZip(zipFileName, folder, true, accessId)
                }
                else {
                    onFailed?.invoke()
                    if (onFailed == null)
                        stopAccessSwitchProcess()

                    Log.d("HomeLogs", "نیاز به ثبت فایل های باقیمانده ")
                    AppSchema.instance.loadingHomeData = false
                    disableRefreshing()
                }
            } else if (response.body()!!.result == "-2")
                EventBus.getDefault().post(PushEvent("forceLogOut"))
            else {
                onFailed?.invoke()
                if (onFailed == null)
                    stopAccessSwitchProcess()

                AppSchema.instance.loadingHomeData = false
                disableRefreshing()
            }
        } catch (e: Exception) {
            onFailed?.invoke()
            if (onFailed == null)
                stopAccessSwitchProcess()

            AppSchema.instance.loadingHomeData = false
            disableRefreshing()
        }
    }
}

/**
 * Ensures the data zip exists in the OBB directory, then continues in downloadCompleted. An
 * existing file longer than 1 byte is reused; otherwise "<zipName>_Splited.zip" is downloaded and
 * saved as "<zipName>.zip". With force set, the old file is deleted first, so a download always
 * happens.
 */
fun getZip(
    fileName: String = "",
    folder: String,
    force: Boolean = false,
    accessId: Int = 0
) {
    var currentContext: ContextWrapper? = MApp.applicationContext().currentActivity
    if (currentContext == null) {
        currentContext = MainActivity.getInstance()
        if (currentContext == null)
            currentContext = MApp.applicationContext()
    }

    Log.d("HomeLogs", "شروع  متد دریافت زیپ ")
    // For example, "data_12.zip" becomes "data_12".
    var zipName = fileName.replace(".zip", "")
    // Without a given name, fall back to the last file in the OBB directory
    if (fileName.isEmpty()) {
        val obbFiles = File(MApp.applicationContext().obbDir.toString() + "/").listFiles()
        if (obbFiles.size > 0) {
            // "Last" means the last entry in the array returned by listFiles.
            val latestDataFileName = obbFiles[obbFiles.size - 1].name
            zipName = latestDataFileName.replace(".zip", "")
        }
    }

    val zipFileAddress =
        MApp.applicationContext().obbDir.toString() + "/" + zipName + ".zip"
    val cpDataDir = MApp.applicationContext().obbDir.toString() + "/CpData/"

    val cpDataFolder = File(cpDataDir)
    // CpData is deleted and recreated on every call, so extraction always starts in an empty
    // directory.
    cpDataFolder.deleteRecursively()
    if (force) {
        val file = File(zipFileAddress)
        file.deleteRecursively()
    }

    if (!cpDataFolder.exists()) {
        cpDataFolder.mkdir()
    }

    try {
        MApp.appUtils().certificate()
        Log.d(
            "Status",
            "Filename : $fileName Is Force ? $force IsFile : ${File(zipFileAddress).isFile} length : ${
                File(zipFileAddress).length().toInt()
            } basePath : $zipFileAddress"
        )
        // A file longer than 1 byte is treated as a finished download.
        if (File(zipFileAddress).isFile && File(zipFileAddress).length().toInt() > 1) {
            Log.d("HomeLogs", "فایل از قبل وجود داشته است  ")
            downloadCompleted(fileName, folder, accessId)
        } else {
            Log.d("HomeLogs", "فایل از قبل وجود نداشته است ")
            PRDownloader.download(
                "${ApiService.baseUrl}api/download/GetBaseData/${zipName}_Splited.zip",
                currentContext!!.obbDir.toString(),
                "$zipName.zip"
            ).build().setOnStartOrResumeListener {
                Log.d("HomeLogs", "شروع  دانلود  زیپ ")

            }.setOnPauseListener {
            }.setOnCancelListener {
                // A cancelled download gets the same cleanup as an error, but with no retry.
                stopAccessSwitchProcess()
                AppSchema.instance.loadingHomeData = false
                disableRefreshing()
            }.setOnProgressListener { progress: Progress ->
                Log.d(
                    "Status",
                    "Download onProgress Listener : ${progress.currentBytes / 1000} / ${progress.totalBytes / 1000}"
                )

                // Skips updates when the total is unknown or zero, which avoids dividing by zero.
                // For example, 512000 of 2048000 bytes shows 25 %.
                if (progress.totalBytes <= 0) return@setOnProgressListener
                val progressPercent = progress.currentBytes * 100 / progress.totalBytes
                MApp.appUtils()
                    .setHeaderTitle(currentContext.getString(R.string.Receiving_Data) + progressPercent + " %")
            }.start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Log.d("HomeLogs", "تکمیل دانلود")
                    // downloadCompleted runs 2000 ms after completion, on the main looper.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            downloadCompleted(
                                fileName,
                                folder,
                                accessId
                            )
                        }, 2000
                    )
                }

                // Sets the error header and cleans up at once. DownloadErrorRunnable(accessId) is
                // posted to run 2000 ms later.
                override fun onError(error: com.downloader.Error?) {
                    MApp.appUtils()
                        .setHeaderTitle(currentContext.getString(R.string.receive_data_error))
                    Handler(Looper.getMainLooper()).postDelayed(
                        DownloadErrorRunnable(
                            accessId
                        ), 2000
                    )
                    stopAccessSwitchProcess()
                    AppSchema.instance.loadingHomeData = false
                    disableRefreshing()
                }
            })
        }
    } catch (e: Exception) {
        // Exceptions thrown while setting up the download get the same cleanup as a failed
        // download.
        stopAccessSwitchProcess()
        AppSchema.instance.loadingHomeData = false
        disableRefreshing()
    }
}

/**
 * Unzips the downloaded file into CpData and then starts updateDbProcess. fileName is passed
 * through unchanged, so its ".zip" suffix is removed again here.
 */
internal fun downloadCompleted(fileName: String, folder: String, accessId: Int = 0) {
    var currentContext: ContextWrapper? = MApp.applicationContext().currentActivity
    if (currentContext == null) {
        currentContext = MainActivity.getInstance()
        if (currentContext == null)
            currentContext = MApp.applicationContext()
    }
    Log.d("HomeLogs", "دانلود تکمیل شده است$fileName")
    var zipName = fileName.replace(".zip", "")
    val zipFileAddress =
        currentContext.obbDir.toString() + "/" + zipName + ".zip"
    val cpDataDir = currentContext.obbDir.toString() + "/CpData/"
    // Uses the text before the first underscore, e.g. zipName "abc_7" gives
    // CpData/abc_BaseData.txt. This path is passed on as updateDbProcess's dbPath argument.
    var detailFile = cpDataDir + zipName.split('_')[0] + "_BaseData.txt"
    var file = File(detailFile)
    // There are three cases. A non-empty .zip is extracted. An empty file clears the flag and
    // calls loadAppData after 2 s. A missing file clears the flag and calls loadAppData at once.
    // The flag must be false first, or loadAppData's guard would return immediately.
    if (File(zipFileAddress).isFile) {
        Log.d("HomeLogs", "فایل زیپ وجود دارد  ")
        if (File(zipFileAddress).length().toInt() != 0 && File(zipFileAddress).name.endsWith(".zip")) {
            // The app key from the data parser is passed to the unzip call along with the source
            // and target paths.
            ZipManager.unzip(
                zipFileAddress, cpDataDir, MApp.getDataParser().appKey,
                object : IZipCallback {
                    override fun onStart() {
                        currentContext.runOnUiThread(
                            SetExtractingTitle
                        )
                        Log.d("HomeLogs", "شروع استخراج اطلاعات  ")
                    }

                    override fun onProgress(percentDone: Int) {
                        Log.d("unzip progress", "$percentDone%")
                    }

                    // updateDbProcess is launched on Main. It decides by whether CpData holds any
                    // file, not by the success value.
                    override fun onFinish(success: Boolean) {
                        Log.d("ExtractTest", File(cpDataDir).listFiles().size.toString())
                        if (File(cpDataDir).isDirectory)
                            // deleteOnExit only registers a deletion for when the VM exits. The
                            // extracted files are actually removed by updateDbProcess through
                            // deleteRecursively.
                            File(cpDataDir).deleteOnExit()

                        GlobalScope.launch(Dispatchers.Main) {
                            updateDbProcess(detailFile, cpDataDir, fileName, folder, accessId)
                        }
                    }
                })
        } else {
            Log.d("HomeLogs", "فایل با خطا دانلود شده است صبر برای تکمیل دانلود ")
            stopAccessSwitchProcess()
            AppSchema.instance.loadingHomeData = false
            disableRefreshing()
            currentContext.runOnUiThread {
                MApp.appUtils().setHeaderTitle(
                    currentContext.getString(R.string.receive_data_error)
                )
            }
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    currentContext.runOnUiThread(HeaderTitleFromSchema)
                    loadAppData(accId = accessId)
                }, 2000
            )
        }
    } else {
        Log.d("HomeLogs", "فایل وجود ندارد - صبر برای تکمیل انلود 1 ثانیه   ")
        AppSchema.instance.loadingHomeData = false
        loadAppData(accId = accessId)
    }
}

/**
 * Imports extracted files into the database. At least one file must exist in extractPath.
 */
internal fun updateDbProcess(
    dbPath: String?,
    extractPath: String,
    fileName: String,
    folder: String,
    accessId: Int = 0
) {
    var currentContext: ContextWrapper? = MApp.applicationContext().currentActivity
    if (currentContext == null) {
        currentContext = MainActivity.getInstance()
        if (currentContext == null)
            currentContext = MApp.applicationContext()
    }

    Log.d("HomeLogs", "شروع بروزرسانی")
    try {
        val files = File(extractPath)
        // If extractPath is not a directory, listFiles returns null, the size call throws, and the
        // catch block below handles it.
        if (files.listFiles().size >= 1) {
            Log.d("HomeLogs", "فایل اطلاعات پایه وجود دارد   ")
            val appDao = MApp.database!!.getAppDao()
            currentContext.runOnUiThread(
                InsertDataTitle
            )
            // This handler catches failures inside the launched import, which the surrounding try
            // cannot catch. It resets the stored serial to "0" and cleans up, but unlike the catch
            // block it does not reload.
            GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
                MSharePk.putString(
                    MApp.applicationContext(), AppSchema.instance.serverDbVersion, "0"
                )
                stopAccessSwitchProcess()
                AppSchema.instance.loadingHomeData = false
                disableRefreshing()
            }) {
                val extractedFiles = files.listFiles()
                Log.d("HomeLogs", "تعداد فایل تایل : " + extractedFiles.size)
                // The new serial is saved before the tables change. The exception handler above
                // overwrites it with "0" if the import fails.
                MSharePk.putString(
                    MApp.applicationContext(), AppSchema.instance.serverDbVersion,
                    AppSchema.instance.dbVersion
                )
                val fullTilesDao =
                    MApp.database!!.getFullTilesDao()
                val templateBuilderDao =
                    MApp.database!!.getTemplateBuilderDao()
                // Tiles and templates are updated before runInsertTileFiles runs. Both run on IO,
                // one after the other.
                withContext(Dispatchers.IO) {
                    // The tile and template tables are cleared before the extracted files are
                    // inserted, so new rows are never mixed with old ones.
                    clearTileTables(fullTilesDao, templateBuilderDao)
                }
                withContext(Dispatchers.IO) {
                    runInsertTileFiles()
                }
                // Shortcut and roulette data are rebuilt from the freshly inserted tiles.
                // createRouletteItems launches its own coroutine and is not awaited.
                readyShortcutTiles(true)
                createRouletteItems()
                // The extracted CpData files are removed only after the insert has finished.
                files.deleteRecursively()
                AppSchema.instance.loadingHomeData = false
                DataContainer.instance().clearAllData()
                disableRefreshing()

                currentContext.runOnUiThread(
                    SetHeaderTitleFromSchema
                )
                // A successful import during an access switch closes the dialog and posts
                // ON_BACK_PRESS, then reloadPage. No failure message is shown on this path, unlike
                // stopAccessSwitchProcess.
                if (AppSchema.instance.waitingDialog != null) {
                    (AppSchema.instance.waitingDialog as DialogPlus).dismiss()
                    AppSchema.instance.waitingDialog = null
                    EventBus.getDefault().post(
                        PushEvent(
                            ON_BACK_PRESS
                        )
                    )
                    EventBus.getDefault().post(LoadAppEvent("reloadPage"))
                }
            }
        } else {
            Log.d("HomeLogs", "فایل اطلاعات پایه وجود ندارد   ")
            stopAccessSwitchProcess()
            AppSchema.instance.loadingHomeData = false
            disableRefreshing()
            currentContext.runOnUiThread(
                HeaderTitleFromSchema
            )
        }
    } catch (e: Exception) {
        Log.d("HomeLogs", "خطا در پردازش آپدیت دیتابیس   " + e.message)
        // Resetting the serial to "0" before the immediate loadAppData retry on the UI thread
        // makes the retried request send "0" as its serial. The header is restored after 2000 ms.
        MSharePk.putString(
            MApp.applicationContext(),
            AppSchema.instance.serverDbVersion, "0"
        )
        currentContext.runOnUiThread {
            stopAccessSwitchProcess()
            AppSchema.instance.loadingHomeData = false
            disableRefreshing()
            loadAppData(accId = accessId)
            MApp.appUtils().setHeaderTitle(
                currentContext.getString(R.string.receive_data_error)
            )
            Handler(Looper.getMainLooper()).postDelayed({ HeaderTitleFromSchema(currentContext) }, 2000)
        }
    }
}

/**
 * Clears the dynamic web services so values from an earlier sync do not carry over into the new
 * reply.
 */
private fun resetSchemaData() {
    AppSchema.instance.dynamicWebServices = HashMap()
}

/**
 * Posts the event that ends the pull-to-refresh indicator. The sync paths call it once their work
 * finishes or fails.
 */
fun disableRefreshing() {
    val disableSwipeRefresherEvent = LoadAppEvent("disableSwipeRefresher", "")
    EventBus.getDefault().post(disableSwipeRefresherEvent)
}

/**
 * Acts only while an access-switch dialog is open. It dismisses the dialog, posts
 * INIT_PROFILE_ACCESS_LIST, and 500 ms later posts a showMessage push carrying a fixed text.
 */
fun stopAccessSwitchProcess() {
    if (AppSchema.instance.waitingDialog != null) {
        (AppSchema.instance.waitingDialog as DialogPlus).dismiss()
        AppSchema.instance.waitingDialog = null
        EventBus.getDefault().post(LoadAppEvent("INIT_PROFILE_ACCESS_LIST"))
        Handler(Looper.getMainLooper()).postDelayed({
            EventBus.getDefault().post(
                PushEvent(
                    "showMessage",
                    "متاسفانه فرایند تغییر دسترسی ناموفق بود،لطفا چند ثانیه بعد مجدد امتحان فرمایید."
                )
            )
        }, 500)
    }
}

/**
 * Clears the database on IO, then on Main clears preferences, sets pageId to "0", finishes the
 * task's activities and starts targetActivity's class. mainActivity must be a MainActivity, or the
 * cast throws.
 */
fun appForceLogOut(
    mainActivity: Activity,
    targetActivity: Activity
) {
    GlobalScope.launch(Dispatchers.Main) {
        withContext(Dispatchers.IO) {
            clearAppDatabase()
        }
        MSharePk.clearAll(mainActivity)
        (mainActivity as MainActivity).mainViewModel.pageId = "0"
        mainActivity.finishAffinity()
        mainActivity.startActivity(
            Intent(
                mainActivity,
                targetActivity.javaClass
            )
        )
    }
}

/**
 * This value is sent as appVersion and compared with the server's Update.versionCode.
 */
fun getVersionCode(): Int {
    return MApp.applicationContext().packageManager.getPackageInfo(
        MApp.applicationContext().packageName, 0
    ).versionCode
}

fun getVersionName(): String {
    return MApp.applicationContext().packageManager.getPackageInfo(
        MApp.applicationContext().packageName, 0
    ).versionName
}

/**
 * FLAG_ACTIVITY_NEW_TASK is needed because the intent starts from the application context.
 * FLAG_GRANT_READ_URI_PERMISSION lets the installer read the file URI.
 */
fun installApk(path: String) {
    val intentInstall =
        Intent(Intent.ACTION_VIEW).setDataAndType(
            MApp.appUtils()
                .getUriFromFile(path),
            "application/vnd.android.package-archive"
        )
    intentInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intentInstall.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intentInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    MApp.applicationContext().startActivity(intentInstall)
}

/**
 * Rebuilds the roulette table as a flat list. Each tile with event "Roulette" gets a header row
 * with isItem false, followed by its children with isItem true and their coverUrl as the value.
 * For example, one roulette tile with three children gives four rows. The table is emptied before
 * the insert.
 */
fun createRouletteItems() {
    GlobalScope.launch(Dispatchers.IO) {
        val rouletteItemDao =
            MApp.database!!.getRouletteItemDao()
        val fullTilesDao =
            MApp.database!!.getFullTilesDao()
        withContext(Dispatchers.IO) {
            deleteRouletteItems(rouletteItemDao)
        }
        val rouletteTiles = fullTilesDao.getTilesByEvent("Roulette")
        val rollItems = ArrayList<RouletteItem>()
        for (rouletteTile in rouletteTiles) {
            val rouletteItem = RouletteItem()
            rouletteItem.isItem = false
            rouletteItem.setParentId(rouletteTile.serverId)
            rouletteItem.title = rouletteTile.title
            rollItems.add(rouletteItem)
            for (rouletteChild in fullTilesDao.findByParentId(rouletteTile.serverId)) {
                val rouletteItemChild = RouletteItem()
                rouletteItemChild.isItem = true
                rouletteItemChild.setParentId(rouletteTile.serverId)
                rouletteItemChild.value = rouletteChild.coverUrl
                rouletteItemChild.title = rouletteChild.title
                rollItems.add(rouletteItemChild)
            }
        }
        rouletteItemDao.deleteAllRouletteItems()
        rouletteItemDao.insertRouletteItems(rollItems)
    }
}
