/*
 * Sets up the app process: installs MultiDex, registers notification groups and channels, and
 * fills the companion object with shared singletons (databases, parser, downloader, the ExoPlayer
 * cache and package info) that other code reads through static accessors. The order runs from the
 * constructor to attachBaseContext and then onCreate, so instance is set first, then notification
 * setup, then everything in onCreate. Later, currentActivity swaps the shared AppUtils and context
 * to the foreground activity. getGlobalData and getGlobalSync each fetch server data on
 * GlobalScope and write the parsed JSON into the Room database, shared preferences and the
 * AppSchema singleton.
 */
package org.welvoria.school.controller

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.multidex.MultiDex
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.lang.reflect.Method
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.danlew.android.joda.JodaTimeAndroid
import org.welvoria.school.R
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.core.DataParser
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.controller.core.painandgain.PainAndGainDatabase
import org.welvoria.school.controller.extention.AppUtils
import org.welvoria.school.controller.service.notification.NotificationChannel
import org.welvoria.school.controller.service.notification.NotificationChannelGroup
import org.welvoria.school.controller.utils.FilePathConfig
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.Update
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.mvvm.appUtils.getVersionCode
import org.welvoria.school.mvvm.data.models.constants.getREMAIN
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.db.template.TemplateRows
import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileModel
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.data.repository.BaseRepository
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.schema.AppSchema
import org.greenrobot.eventbus.EventBus

/**
 * Hilt generates Hilt_MApp as the base class, which is why MApp extends it rather than Application
 * directly.
 */
@HiltAndroidApp
class MApp : Hilt_MApp() {

    init {
        // Runs at construction, before attachBaseContext, so applicationContext() returns a
        // non-null object from then on, though its base context is attached only afterwards.
        instance = this
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // MultiDex must be installed before any class in a secondary dex is loaded, so it comes
        // right after the base context is attached and before the calls that follow.
        MultiDex.install(this)

        // Stops the finalizer watchdog daemon (see the method below) at the earliest point in the
        // process.
        fix()

        createNotificationChannel()


    }

    private fun createNotificationChannel() {
        // Notification channels and groups exist only from API 26 (Android O), so older devices
        // skip this block entirely and post without channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager


            // Groups are created before the channels below because each channel names one of these
            // group IDs as its last argument.
            NotificationChannelGroup.createChannelGroup(
                notificationManager,
                "default_group_id",
                "Default Group"
            )
            NotificationChannelGroup.createChannelGroup(
                notificationManager,
                "CHAT_GROUP_ID",
                "CHAT_GROUP"
            )
            NotificationChannelGroup.createChannelGroup(
                notificationManager,
                "PRIVATE_CHAT_GROUP_ID",
                "PRIVATE_CHAT_GROUP_NAME"
            )

            // Each channel takes the manager, channel ID, visible name, description, importance
            // and group ID, in that order.
            NotificationChannel.createChannel(
                notificationManager,
                "default_channel_id",
                "Default Channel",
                "channel 1",
                NotificationManagerCompat.IMPORTANCE_DEFAULT,
                "default_group_id"
            )

            NotificationChannel.createChannel(
                notificationManager,
                "chat_channel_id",
                "Chat Channel",
                "channel 2",
                NotificationManagerCompat.IMPORTANCE_DEFAULT,
                "CHAT_GROUP_ID"
            )

            NotificationChannel.createChannel(
                notificationManager,
                "CHAT_GROUP_ID",
                "Private Chats",
                "channel 6",
                NotificationManagerCompat.IMPORTANCE_DEFAULT,
                "PRIVATE_CHAT_GROUP_ID"
            )

            NotificationChannel.createChannel(
                notificationManager,
                "reminder_channel_id",
                "Reminder Channel",
                "channel 3",
                NotificationManagerCompat.IMPORTANCE_DEFAULT,
                "default_group_id"
            )

            // The call channel uses IMPORTANCE_MAX and the media channel IMPORTANCE_MIN; every
            // other channel uses IMPORTANCE_DEFAULT.
            NotificationChannel.createChannel(
                notificationManager,
                "call_channel_id",
                "Call Channel",
                "channel 4",
                NotificationManagerCompat.IMPORTANCE_MAX,
                "default_group_id"
            )

            NotificationChannel.createChannel(
                notificationManager,
                "media_id",
                "Media Channel",
                "channel 5",
                NotificationManagerCompat.IMPORTANCE_MIN,
                "default_group_id"
            )

        }
    }

    override fun onCreate() {
        super.onCreate()
        // appUtils and currentContext point at the Application here; the currentActivity setter
        // later replaces both with the foreground activity.
        appUtils = AppUtils(this)
        currentContext = this

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Forces the light theme for the whole app regardless of the system night-mode setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        FilePathConfig.configPaths(this)

        // Runs after configPaths, so the temp folder is cleared at each process start.
        FilePathConfig.clearTempFolderFile()

        dataParser = DataParser.getInstance()

        val config = PRDownloaderConfig.newBuilder()
            .setDatabaseEnabled(true)
            .build()

        // With the database enabled, PRDownloader keeps download state on disk so unfinished
        // downloads can be resumed.
        PRDownloader.initialize(this, config)

        // database must be assigned before the runBlocking read below and before getGlobalData or
        // getGlobalSync run, since those dereference it with !!.
        database = AppDatabase.instance(this)

        pgDatabase = PainAndGainDatabase.instance(this)

        // runBlocking makes onCreate wait for this read, so the stored base URL is applied before
        // onCreate returns. A null database turns the read into a no-op.
        runBlocking {
            database?.keyValueDataDao?.getKeyValueData("CHANGE_BASE_URL").let {
                if (it != null) {
                    if (!it.valueData.isNullOrEmpty()) {
                        // The base URL is replaced only when a non-empty value is stored, but the
                        // event below is posted for any existing row, even one whose value is
                        // empty or null.
                        ApiService.setNotificationBaseUrl(it.valueData)
                    }

                    EventBus.getDefault().post(
                        LoadAppEvent(
                            "CHANGE_BASE_URL",
                            it.valueData
                        )
                    )
                }
            }

        }

        JodaTimeAndroid.init(this)

        // The companion fields live for the whole process, so these null checks keep a single
        // evictor, provider and cache per process if onCreate's code runs again.
        if (leastRecentlyUsedCacheEvictor == null)
            leastRecentlyUsedCacheEvictor =
                LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)

        if (exoDatabaseProvider == null) exoDatabaseProvider =
            ExoDatabaseProvider(this)

        if (simpleCache == null) simpleCache =
            SimpleCache(
                File(externalCacheDir, "player"),
                leastRecentlyUsedCacheEvictor!!,
                exoDatabaseProvider!!
            )

        try {
            // Reads this app's own package info with no flags; on failure the error is printed and
            // packageInfo stays null.
            packageInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Setting a non-null activity also replaces the shared appUtils with one built on that
     * activity and points currentContext at it; setting null only clears this field and keeps the
     * previous appUtils and context.
     */
    var currentActivity: Activity? = null
        set(value) {
            field = value
            if (value != null) {
                appUtils = AppUtils(value).also {
                    currentContext = value
                }
            }
        }

    fun configFilePath() {
        // Re-runs the path setup from onCreate, for callers that need the paths rebuilt after
        // startup.
        FilePathConfig.configPaths(this)
    }

    /**
     * Fire-and-forget: the coroutine runs on GlobalScope, so it is not cancelled with any screen
     * and the caller gets no result. It requires database to be set by onCreate first.
     */
    fun getGlobalData() {

        val repository =
            BaseRepository(database!!)


        GlobalScope.launch {
            val data = repository.getGlobalData()
            if (data.isSuccessful) {

                val globalData = data.body()
                if (globalData != null) {

                    // Each key is optional; a missing key skips its upsert and leaves the stored
                    // rows unchanged.
                    if (globalData.data.has("members")) {


                        val gson = Gson()

                        val members: Array<MChatMember> =
                            gson.fromJson(
                                globalData.data["members"].asJsonArray,
                                Array<MChatMember>::class.java
                            )

                        val list = members.toList()

                        database!!.mChatDao.upsertMChatMembersTr(list)
                    }

                    if (globalData.data.has("successInvoiceList")) {
                        val gson = Gson()

                        // Unlike "members", this value is passed to Gson as a JsonElement without
                        // asJsonArray, so Gson reports any type mismatch itself.
                        val boughtTiles: Array<BuyTileModel> =
                            gson.fromJson(
                                globalData.data["successInvoiceList"],
                                Array<BuyTileModel>::class.java
                            )

                        val list = boughtTiles.toList()

                        database!!.buyTileDao.upsertBuyTile(list)


                    }

                }

            }
        }
    }

    /**
     * Applies the full sync response in a fixed order: update check, remaining count, profile,
     * settings, drawer menus, then templates, rows and childes. Any missing key or type mismatch
     * throws inside the coroutine and ends it, so every step after that point is skipped.
     */
    fun getGlobalSync() {

        // A local AppUtils built on the Application, used here only for the avatar URL, so it does
        // not depend on which activity is current.
        val appUtils = AppUtils(this)
        val repository =
            BaseRepository(database!!)

        GlobalScope.launch {
            val data = repository.getGlobalSync()
            if (data.isSuccessful) {

                val globalSyncBaseResponse = data.body()

                if (globalSyncBaseResponse != null) {

                    if (globalSyncBaseResponse.jsonData !is JsonNull) {

                        val gson = Gson()

                        val jsonObject =
                            gson.fromJson(globalSyncBaseResponse.jsonData, JsonObject::class.java)

                        val update = gson.fromJson(jsonObject.get("update"), Update::class.java)

                        // An update is recorded only when it is newer: with versionCode 42 from
                        // the server and an installed version of 41 it is stored, while 41 or
                        // lower leaves appUpdate unchanged.
                        if (update.versionCode > getVersionCode()) {
                            AppSchema.getInstance().appUpdate = update
                        }

                        val remaining = jsonObject.get("remaining").asLong

                        // The remaining count is saved in shared preferences under the key
                        // returned by getREMAIN().
                        MSharePk.putLong(applicationContext(), getREMAIN(), remaining)

                        val picUrl = appUtils.setAvatarPicUrl(jsonObject.get("pic").asString)
                        val fName = jsonObject.get("fname").asString
                        val lName = jsonObject.get("lname").asString
                        // score arrives as a string and is converted with toInt below, so a value
                        // like "120" works but a non-integer string throws NumberFormatException.
                        val score = jsonObject.get("score").asString
                        val appUserId = jsonObject.get("appuserId").asInt
                        val deviceId = jsonObject.get("deviceId").asInt

                        val profile =
                            Profile(
                                firstName = fName,
                                lastName = lName,
                                picUrl = picUrl,
                                score = score.toInt(),
                                storageSize = "0",
                                appUserId = appUserId,
                                deviceId = deviceId
                            )

                        // The profile is published to AppSchema for in-memory readers before it is
                        // written to the database.
                        AppSchema.getInstance().userProfile = profile

                        repository.insertAndUpdate(profile)


                        val settings =
                            gson.fromJson(
                                jsonObject.get("setting").toString(),
                                Settings::class.java
                            )

                        // The string is parsed as ProfileAdditional and the result discarded, so
                        // the raw JSON is saved under PROFILE_ADDITIONAL_INFO only if it parses; a
                        // parse failure throws before the save.
                        settings.profileAdditional?.let {
                            if (!TextUtils.isEmpty(it)) {
                                gson.fromJson(
                                    it,
                                    ProfileAdditional::class.java
                                )


                                val kData = KeyValueData()
                                kData.keyData = KeyValueTable.PROFILE_ADDITIONAL_INFO.value
                                kData.valueData = it

                                repository.insertOrUpdateKeyValueData(kData)


                            }
                        }

                        // When the server sends no extraData, a default JSON document with element
                        // names, zeroed counters and every feature flag set to false is stored
                        // instead.
                        if (settings.extraData.isNullOrEmpty()) {
                            settings.extraData =
                                "{\"yearEl\":\"year\",\"monthEl\":\"month\",\"dayEl\":\"day\",\"hoursEl\":\"hours\",\"minutesEl\":\"minutes\",\"secondsEl\":\"seconds\",\"millisEl\":\"millis\",\"worldClockApi\":\"https://script.googleusercontent.com/macros/echo?user_content_key=USER_CONTENT_KEY&lib=SCRIPT_ID\",\"plusView\":0,\"plusLike\":0,\"voiceCall\":false,\"videoCall\":false,\"payWallet\":false,\"payBank\":false,\"payQrCode\":false,\"gmailLogin\":false,\"securitySetting\":false,\"chatModule\":false}"
                        }

                        if (settings.coinName.isNullOrEmpty()) {
                            // A missing coin name falls back to the localized score string.
                            settings.coinName = getString(R.string.score)
                        }


                        repository.deleteAndInsertSettings(settings)

                        // Posted after settings are replaced in the database, so listeners that
                        // reload settings read the new row.
                        EventBus.getDefault().post(LoadAppEvent("GET_BASE_SETTINGS"))

                        AppSchema.getInstance().dbVersion =
                            jsonObject.get("updateTips").asString

                        val menus =
                            gson.fromJson(
                                jsonObject.get("menus").toString(),
                                Array<Drawer>::class.java
                            )

                        // Drawer menus are fully replaced by the server's list.
                        repository.deleteAndInsertDrawers(menus.toList())

                        val mTemplate: MutableList<Template>
                        var mTemplateRows: MutableList<TemplateRows>
                        var mTemplateChildes: List<TemplateChildes>

                        mTemplate = mutableListOf()
                        mTemplateRows = mutableListOf()
                        mTemplateChildes = mutableListOf()

                        if (jsonObject.has("template")) {
                            val templates: Array<Template> =
                                gson.fromJson(
                                    jsonObject["template"].asJsonArray,
                                    Array<Template>::class.java
                                )

                            mTemplate.addAll(templates.toList())

                        }

                        // This runs even when "template" is absent, in which case it receives an
                        // empty list; rows below behave the same way.
                        repository.deleteAndUpdateTemplates(mTemplate)

                        if (jsonObject.has("rows")) {
                            val templateRows: Array<TemplateRows> =
                                gson.fromJson(
                                    jsonObject["rows"].asJsonArray,
                                    Array<TemplateRows>::class.java
                                )

                            mTemplateRows.addAll(templateRows.toList())

                        }

                        repository.deleteAndUpdateTemplateRows(mTemplateRows)

                        // Unlike templates and rows, childes are replaced only when the key is
                        // present; otherwise the stored childes are left as they were.
                        if (jsonObject.has("childes")) {
                            val templateChildes: Array<TemplateChildes> =
                                gson.fromJson(
                                    jsonObject["childes"].asJsonArray,
                                    Array<TemplateChildes>::class.java
                                )

                            mTemplateChildes = templateChildes.toList()
                            repository.deleteAndUpdateTemplateChildes(mTemplateChildes)
                        }
                    }
                }
            }
        }
    }

    // this will call when our app terminate
    override fun onTerminate() {
        // Android calls onTerminate only in emulated processes, never on production devices, so
        // this second stop of the watchdog seldom runs.
        super.onTerminate()
        fix()
    }

    // Stops the FinalizerWatchdogDaemon through reflection
    fun fix() {
        // Looks up the daemon's class by name, takes stop() from its superclass and the static
        // INSTANCE field from the class itself, then invokes stop on that instance. Every
        // Throwable is caught and printed, so a runtime without these members just skips the call.
        try {
            val clazz =
                Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
            // GET SUPER CLASS OF MY CLASS
            val superClass: Class<*>? = clazz.superclass
            val method: Method? = superClass?.getDeclaredMethod("stop")
            // stop() and INSTANCE are not public, so both must be made accessible before they are
            // used.
            method?.isAccessible = true
            val field =
                clazz.getDeclaredField("INSTANCE")
            field.isAccessible = true
            method?.invoke(field.get(null))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    companion object {
        var simpleCache: SimpleCache? = null
        var leastRecentlyUsedCacheEvictor: LeastRecentlyUsedCacheEvictor? =
            null
        var exoDatabaseProvider: ExoDatabaseProvider? = null
        /**
         * Read only once, when onCreate first builds the evictor; changing it after that has no
         * effect on the existing cache.
         */
        var exoPlayerCacheSize = (1024 * 1024 * 1024).toLong()


        fun applicationContext(): MApp {
            // Non-null from construction onward, because the init block assigns instance.
            return instance!!
        }

        var appUtils: AppUtils? = null
        var currentContext: Context? = null

        var database: AppDatabase? = null
        /**
         * lateinit: reading it before onCreate runs throws UninitializedPropertyAccessException.
         */
        lateinit var dataParser: DataParser
        var pgDatabase: PainAndGainDatabase? = null

        // Callers use both MApp.database and MApp.getDatabase(). The JvmName stops each function
        // clashing on the JVM with its property's getter.
        @JvmName("database") fun getDatabase() = database
        @JvmName("dataParser") fun getDataParser() = dataParser
        @JvmName("pgDatabase") fun getPgDatabase() = pgDatabase

        /**
         * Stays null until onCreate succeeds in reading it, or for good if that lookup fails.
         */
        var packageInfo: PackageInfo? = null

        private var instance: MApp? = null

        fun appUtils(): AppUtils {
            // Throws NullPointerException if called before onCreate has set appUtils.
            return appUtils!!
        }

        fun currentContext(): Context {
            // Throws NullPointerException before onCreate; afterwards it returns the Application
            // or the latest non-null currentActivity.
            return currentContext!!
        }


    }
}
