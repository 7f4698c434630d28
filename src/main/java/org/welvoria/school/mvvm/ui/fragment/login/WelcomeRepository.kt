/*
 * Gathers the login and welcome flow's server calls, made through RetrofitInstance.api, and its
 * local reads and writes, made through the DAOs of the injected AppDatabase. Most methods forward
 * a single call and return its result. A few first reshape their arguments: they wrap values as
 * text/plain request bodies, pick an overload depending on whether a birth date is present, swap
 * in the app user id, or mark the selected access group. The class keeps no state besides db, so
 * callers decide the order in which login, sync and storage calls run.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import android.os.Build
import androidx.lifecycle.LiveData
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.AppVersionEntity
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.LoginInfo
import org.welvoria.school.mvvm.appUtils.getVersionCode
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.LanguagesAndGroups
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.profile.ProfileSettings
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.db.template.TemplateRows
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.data.models.remote.response.formmaker.FormDataResponse
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.util.Utils
import retrofit2.Response

class WelcomeRepository @Inject constructor(
    val db: AppDatabase
) {
    suspend fun login() = RetrofitInstance.api.login()

    suspend fun gmailLogin() = RetrofitInstance.api.gmailLogin()

    /**
     * A non-null birthDate is passed to the named birthDate parameter; a null one leads to the
     * two-argument call.
     */
    suspend fun gmailLoginRegister(firstName: String, lastName: String, birthDate: String? = null) =
        birthDate?.let {
            RetrofitInstance.api.gmailLoginRegister(
                firstName,
                lastName,
                birthDate = birthDate
            )
        }
            ?: RetrofitInstance.api.gmailLoginRegister(firstName, lastName)

    suspend fun deleteAndInsertAccessGroups(accessGroups: List<AccessGroups>) =
        db.getAccessGroupsDao().deleteAndInsertAccess(accessGroups)

    suspend fun insertLoginInfo(loginInfo: LoginInfo) {
        db.getLoginInfoDao().insertLoginInfo(loginInfo)
    }


    /**
     * The same choice as gmailLoginRegister, but here every field is already a RequestBody; a null
     * birthDate selects the three-part confirmLogin call.
     */
    suspend fun confirmLoginCode(
        verifyCode: RequestBody,
        firstName: RequestBody,
        lastName: RequestBody,
        birthDate: RequestBody? = null
    ) = birthDate?.let {
        RetrofitInstance.api.confirmLogin(
            verifyCode,
            firstName,
            lastName,
            birthDate
        )
    }
        ?: RetrofitInstance.api.confirmLogin(verifyCode, firstName, lastName)

    /**
     * Every field reaches getSyncData as a text/plain RequestBody, in the order the api call lists
     * them.
     */
    suspend fun getSyncData(selectedAccess: AccessGroups) = run {
        // The stored server database version is sent, or "0" when the preference is absent; the !!
        // throws NullPointerException if getString still returns null.
        val dbVersion: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            MSharePk.getString(
                MApp.applicationContext(),
                AppSchema.instance.serverDbVersion,
                "0"
            )!!
        )
        val appVersion: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            getVersionCode().toString()
        )
        // SDK level and release name are joined by a space, so SDK_INT 34 with RELEASE "14" is
        // sent as "34 14".
        val androidBaseOS: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            "${Build.VERSION.SDK_INT} ${Build.VERSION.RELEASE}"
        )
        // Manufacturer and model are joined by a space in the same way.
        val deviceModel: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            "${Build.MANUFACTURER} ${Build.MODEL}"
        )
        val deviceId: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            Utils.instance.deviceID
        )
        // Only the numeric accessId of the chosen group is sent, as its decimal text.
        val accessId: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            selectedAccess.accessId.toString()
        )

        RetrofitInstance.api.getSyncData(
            dbVersion,
            appVersion,
            androidBaseOS,
            deviceModel,
            deviceId,
            accessId,
        )
    }

    suspend fun getGlobalData() = RetrofitInstance.api.getGlobalData()

    suspend fun globalSyncApi() = RetrofitInstance.api.globalSyncApi()

    /**
     * Performs the same key lookup as getProfileAdditionalFormData; the two differ only in name.
     */
    suspend fun checkProfileAdditionalFormRecord(keyData: String) =
        db.getKeyValueDataDao().getKeyValueData(keyData)

    suspend fun getProfileAdditionalFormData(keyData: String) =
        db.getKeyValueDataDao().getKeyValueData(keyData)

    suspend fun getProfileAdditionalForm(formId: Int): Response<FormDataResponse> {
        // The id goes as plain decimal text, so formId 12 becomes the body "12".
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("text/plain"), "$formId")
        return RetrofitInstance.api.getFormElements(requestBody)
    }

    /**
     * Unlike getProfileAdditionalForm, the two ids are passed to the api as plain Ints rather than
     * wrapped in bodies.
     */
    suspend fun getProfileAdditionalFormValues(formId: Int, recordId: Int) =
        RetrofitInstance.api.getFormElementsWithData(formId, recordId)

    /**
     * The field keyed by the form's profileElId carries the app user id; every other field goes
     * as given.
     */
    suspend fun sendProfileAdditionalForm(
        profileAdditional: ProfileAdditional, formMapData: Map<String, String>, formId: Int, appUserId: Int? = 0
    ) = RetrofitInstance.api.saveFormData(formId, formMapData.mapValues { (key, value) ->
        if (key == profileAdditional.profileElId) appUserId.toString() else value
    })

    suspend fun upsertKeyValueData(keyValueData: KeyValueData) =
        db.getKeyValueDataDao().upsertKeyValueData(keyValueData)

    suspend fun deleteAndUpdateTemplates(templates: List<Template>) =
        db.getTemplateBuilderDao().deleteAndUpdateTemplates(templates)

    suspend fun deleteAndUpdateTemplateChildes(templateChildes: List<TemplateChildes>) =
        db.getTemplateBuilderDao().deleteAndUpdateTemplateChildes(templateChildes)

    suspend fun deleteAndUpdateTemplateRows(templateRows: List<TemplateRows>) =
        db.getTemplateBuilderDao().deleteAndUpdateTemplateRows(templateRows)

    suspend fun deleteAndInsertDrawers(drawers: List<Drawer>) =
        db.getAppDao().deleteAndInsertDrawers(drawers)

    suspend fun insertAppVersion(appVersionEntity: AppVersionEntity) =
        db.getAppVersionDao().insertAppVersion(appVersionEntity)

    suspend fun deleteAndInsertSettings(setting: Settings) =
        db.getAppDao().deleteAndInsertSettings(setting)

    suspend fun insertAndUpdate(profile: Profile) =
        db.getProfileDao().insertAndUpdate(profile)

    suspend fun getSetting() = db.getAppDao().getSettings()

    fun getLiveSettings() = db.getAppDao().getLiveSettings()

    /**
     * Stores the groups with the one titled selectedAccess as the selected group.
     */
    suspend fun checkAccessGroup(accessGroups: List<AccessGroups>, selectedAccess: String) {
        // The passed objects are changed in place before storing. For titles "A" and "B" with
        // selectedAccess "B", the flags become 0 and 1. When no title matches, every flag is 0,
        // and each duplicate of the matching title gets 1.
        accessGroups.forEach { it.isSelected = if (it.title == selectedAccess) 1 else 0 }
        // The whole marked list is handed to deleteAndInsertAccess, the same DAO call
        // deleteAndInsertAccessGroups uses.
        db.getAccessGroupsDao().deleteAndInsertAccess(accessGroups)
    }

    suspend fun insertAndCheckAccessGroup(accessGroups: List<AccessGroups>) =
        db.getAccessGroupsDao().insertAndCheckAccessGroup(accessGroups)

    /**
     * Not a suspend function, unlike most members, so the caller picks the thread it runs on.
     */
    fun deleteAllTiles() = db.getFullTilesDao().deleteAll()

    suspend fun getLoginInfo(): LoginInfo? = db.getLoginInfoDao().getLoginInfo()


    suspend fun updateProfile(userId: Int) =
        db.getProfileDao().updateProfile(userId)

    suspend fun updateProfileInfo(fName: String? = "", lName: String? = "") =
        db.getProfileDao().updateProfileInfo(fName, lName)

    suspend fun insertProfileSettings(profileSettings: ProfileSettings) =
        db.getProfileDao().insertProfileSetting(profileSettings)

    suspend fun updateServerDeviceId(serverDeviceId: Int) = db.getProfileDao().updateServerDevice(serverDeviceId)

    /**
     * Only eventName is read from the argument; its other fields play no part in the lookup.
     */
    suspend fun getSplashEvent(appEvents: AppEvents): AppEvents? =
        db.getAppEventsDao().selectAppEvent(appEvents.eventName)

    suspend fun setSplashEvent(appEvents: AppEvents) = db.getAppEventsDao().upsertAppEvent(appEvents)

    /**
     * Reads the "authenticate_setting" key from the key-value table.
     */
    suspend fun getAuthenticationStatus() =
        db.getKeyValueDataDao().getKeyValueData("authenticate_setting")

    /**
     * Uses the same "authenticate_setting" name as getAuthenticationStatus, but reads it from the
     * app events table.
     */
    suspend fun getLastExitTime(): AppEvents? =
        db.getAppEventsDao().getAppEvent("authenticate_setting")

    /**
     * Hands back the LiveData from the languages-and-groups DAO, so observers see later changes
     * without calling again.
     */
    fun getLanguageAndGroups(): LiveData<List<LanguagesAndGroups>> =
        db.getLanguageAndGroups().getAllLanguagesAndGroups()

}
