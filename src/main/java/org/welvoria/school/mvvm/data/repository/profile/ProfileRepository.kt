/*
 * Mixes local key-value and profile reads with network calls for the profile's additional form.
 * Local lookups go through keyValueDataDao using KeyValueTable keys, while fetching and submitting
 * the form go through RetrofitInstance.api.
 */
package org.welvoria.school.mvvm.data.repository.profile

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.profile.ProfileSettings
import org.welvoria.school.mvvm.data.repository.BaseRepository
import org.welvoria.school.mvvm.other.enums.KeyValueTable

class ProfileRepository(db: AppDatabase) : BaseRepository(db) {
    suspend fun getProfileAdditionalInfo() = db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_INFO.value)
    suspend fun getProfileAdditionalRecordId() = db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value)
    suspend fun getProfileAdditionalFormData() = db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_DATA.value)
    /**
     * The next four calls hit the network rather than the database.
     */
    suspend fun getProfileAdditional() = RetrofitInstance.api.getProfileAdditional()
    suspend fun getProfileAdditionalForm(formId: Int, groupId: Int) = RetrofitInstance.api.getFormElementsWithData(formId, groupId)
    /**
     * Takes any key, unlike the neighbouring getters that fix a KeyValueTable entry.
     */
    suspend fun getProfileAdditionalFormStructure(keyValue: String) = db.keyValueDataDao.getKeyValueData(keyValue)
    /**
     * formMapData may be null and is handed unchanged to updateFormData.
     */
    suspend fun sendProfileAdditionalForm(formId: Int, groupId: Int, formMapData: Map<String, String>?) = RetrofitInstance.api.updateFormData(formId, groupId, formMapData)
    suspend fun upsertKeyValueData(keyValueData: KeyValueData) { db.keyValueDataDao.upsertKeyValueData(keyValueData) }

    suspend fun getAccessGroups() = db.accessGroupsDao.getAccessGroups()
    suspend fun getSelectedAccess() = db.accessGroupsDao.getSelectedAccess()
    /**
     * Returns the whole profile row, the same as GroupRepository.getScore.
     */
    suspend fun getScore() = db.profileDao.getProfile()
    suspend fun upsertProfileSettings(profileSettings: ProfileSettings) { db.profileDao.upsertProfileSettings(profileSettings) }
    /**
     * Uses a literal key rather than a KeyValueTable value, so renaming the stored key means
     * editing this string too.
     */
    suspend fun getAuthenticationStatus() = db.keyValueDataDao.getKeyValueData("authenticate_setting")
    /**
     * The lock time goes through a dedicated DAO method rather than upsertKeyValueData.
     */
    suspend fun setLockTime(lockedTime: LockedTimeType) { db.keyValueDataDao.setAuthenticationTimeLock(lockedTime) }
}
