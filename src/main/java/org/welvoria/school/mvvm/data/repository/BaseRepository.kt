/*
 * Gives callers one entry point to local tables in the injected AppDatabase and to remote calls
 * through RetrofitInstance.api. Most members simply forward to a DAO or API method.
 * getWorldClockDate is the one that combines both: it reads settings from the database to learn
 * which URL and which response elements to use, then calls that URL and builds a Date. The class
 * is open and its db is a var, so subclasses such as PainAndGainBaseRepository can supply their
 * own database.
 */
package org.welvoria.school.mvvm.data.repository

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.model.Drawer
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.settings.SettingsExtraData
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.db.template.TemplateRows
import org.welvoria.school.mvvm.data.models.local.profile.Profile

open class BaseRepository @Inject constructor(
    var db: AppDatabase,

    ) {
    suspend fun getGlobalData() = RetrofitInstance.api.getGlobalData()

    suspend fun getGlobalSync() = RetrofitInstance.api.globalSyncApi()

    suspend fun getBaseSettings() = db.appDao.getSettings()

    suspend fun getBaseProfile() = db.profileDao.getProfile()

    suspend fun getBaseProfileSetting() = db.profileDao.getProfileSetting()


    private suspend fun getWorldClock(url: String) = RetrofitInstance.api.getWorldClock(url)

    /**
     * Every failure along the way is caught and becomes null: settings that yield no
     * SettingsExtraData, a network error, or text that will not parse. Callers must therefore
     * treat null as "no server time" rather than as an error to rethrow.
     */
    suspend fun getWorldClockDate(): Date? {
        return try {
            val settings = getBaseSettings()
            val extra =
                Gson().fromJson(
                    settings.extraData,
                    SettingsExtraData::class.java
                )
            val worldClockApi = extra.worldClockApi
            // The URL comes from the stored settings rather than from code, so changing
            // worldClockApi in extraData redirects the request.
            val response = getWorldClock(worldClockApi)
            val details =
                response.body()
                    ?: return null
            // No time zone is set, so the parsed fields are read in the device's default zone.
            // Parts need no zero padding: hours 5 and minutes 7 produce "5:7", which parses to the
            // same time as 05:07. A missing element turns into text that fails to parse and lands
            // in the catch.
            val formate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            formate.parse(
                "${details[extra.yearEl]}-${details[extra.monthEl]}-${details[extra.dayEl]} ${details[extra.hoursEl]}:${details[extra.minutesEl]}:${details[extra.secondsEl]}"
            )
        } catch (ex: Exception) {
            null
        }
    }

    suspend fun getAppEvent(eventName: String) = db.appEventsDao.getAppEvent(eventName)
    suspend fun upsertAppEvent(appEvent: AppEvents) { db.appEventsDao.upsertAppEvent(appEvent) }


    suspend fun getTileById(serverId: Int) = db.fullTilesDao.getTile(serverId)
    suspend fun insertAndUpdate(profile: Profile) { db.profileDao.insertAndUpdate(profile) }
    suspend fun insertOrUpdateKeyValueData(keyValueData: KeyValueData) {
        db.keyValueDataDao.upsertKeyValueData(keyValueData)
    }

    suspend fun deleteAndInsertSettings(setting: Settings) { db.appDao.deleteAndInsertSettings(setting) }
    suspend fun deleteAndInsertDrawers(drawers: List<Drawer>) { db.appDao.deleteAndInsertDrawers(drawers) }
    suspend fun deleteAndUpdateTemplates(templates: List<Template>) { db.templateBuilderDao.deleteAndUpdateTemplates(templates) }
    suspend fun deleteAndUpdateTemplateRows(templateRows: List<TemplateRows>) { db.templateBuilderDao.deleteAndUpdateTemplateRows(templateRows) }
    suspend fun deleteAndUpdateTemplateChildes(templateChildes: List<TemplateChildes>) { db.templateBuilderDao.deleteAndUpdateTemplateChildes(templateChildes) }

}
