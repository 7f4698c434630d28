/*
 * Passes call-history work to the repository: inserts and deletes run in coroutines, and the full
 * list is exposed as LiveData.
 */
package org.welvoria.school.mvvm.ui.fragment.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory
import org.welvoria.school.mvvm.data.repository.profile.CallHistoryRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel

class CallHistoryViewModel(
    app: Application,
    val repository: CallHistoryRepository
) : BaseViewModel(app) {

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared; the returned Job
     * lets callers wait on or cancel it.
     */
    fun insertCallHistory(callHistory: CallHistory): Job {
        return viewModelScope.launch {
            repository.insertToCallHistory(callHistory)
        }
    }

    /**
     * This scope is not tied to the view model, so a delete keeps running after the view model is
     * cleared.
     */
    fun deleteCallHistory(callHistory: CallHistory) = CoroutineScope(Dispatchers.Main).launch {
        repository.deleteCallHistory(callHistory)
    }

    /**
     * The getter calls repository.getAll() again on every read.
     */
    val all: LiveData<List<CallHistory>>
        get() = repository.getAll()
}
