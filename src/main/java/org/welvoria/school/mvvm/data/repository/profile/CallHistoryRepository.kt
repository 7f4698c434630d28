/*
 * Wraps the call-history table of the local database: a live list for observers, plus suspend
 * delete and insert passed straight to callHistoryDao.
 */
package org.welvoria.school.mvvm.data.repository.profile

import androidx.lifecycle.LiveData
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory

class CallHistoryRepository(val db: AppDatabase) {
    /**
     * Not suspend; callers observe the returned LiveData instead of awaiting a result.
     */
    fun getAll(): LiveData<List<CallHistory>> = db.callHistoryDao.getAll()

    suspend fun deleteCallHistory(callHistory: CallHistory) {
        db.callHistoryDao.deleteCallHistory(callHistory)
    }

    suspend fun insertToCallHistory(callHistory: CallHistory) {
        db.callHistoryDao.insertCallHistory(callHistory)
    }
}
