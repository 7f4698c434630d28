package org.welvoria.school.mvvm.util.authenticationUtil

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.util.PrivacyRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel

class PrivacyViewModel(
    app: Application,
    val repository: PrivacyRepository
) : BaseViewModel(app, repository) {

    private val authenticationStatus = MutableLiveData<KeyValueData?>()
    val lastExitTime = MutableLiveData<AppEvents?>()

    fun getAuthenticationStatus(): LiveData<KeyValueData?> = authenticationStatus

    /**
     * Reads the stored lock setting into the live data returned by getAuthenticationStatus().
     */
    fun loadAuthenticationStatus() = viewModelScope.launch {
        authenticationStatus.value = repository.getAuthenticationStatus()
    }

    fun activateAuthentication(activate: Boolean, lockValue: String) = viewModelScope.launch {
        repository.activateAuthentication(activate, lockValue)
    }

    fun activateFingerPrint(activate: Boolean) = viewModelScope.launch {
        repository.activateFingerPrint(activate)
    }

    fun setLockTime(lockedTime: LockedTimeType) = viewModelScope.launch {
        repository.setLockTime(lockedTime)
    }
}
