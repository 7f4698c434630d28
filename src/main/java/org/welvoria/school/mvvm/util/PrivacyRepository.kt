/*
 * Wraps DAO calls for the lock settings: reading the authentication record, switching
 * authentication on or off with a lock value, setting the lock time type and toggling fingerprint.
 * All five methods are suspend, so callers need a coroutine.
 */
package org.welvoria.school.mvvm.util

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.repository.BaseRepository

class PrivacyRepository(private val dataBase: AppDatabase) : BaseRepository(dataBase) {

    suspend fun getAuthenticationStatus(): KeyValueData? {
        return dataBase.keyValueDataDao.getKeyValueData("authenticate_setting")
    }

    suspend fun activateAuthentication(activate: Boolean, lockValue: String) {
        db.keyValueDataDao.activateAuthentication(activate, lockValue)
    }

    suspend fun setLockTime(lockedTime: LockedTimeType) {
        db.keyValueDataDao.setAuthenticationTimeLock(lockedTime)
    }

    suspend fun activateFingerPrint(activate: Boolean) {
        db.keyValueDataDao.activateFingerPrint(activate)
    }

    suspend fun getLastExitTime(): AppEvents? {
        // Reads the app event stored under the same key that getAuthenticationStatus uses.
        return db.appEventsDao.getAppEvent("authenticate_setting")
    }
}
