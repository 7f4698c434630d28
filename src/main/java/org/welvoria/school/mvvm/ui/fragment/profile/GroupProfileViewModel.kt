/*
 * Loads the selected access group and the profile from the repository into MutableLiveData fields
 * for observers.
 */
package org.welvoria.school.mvvm.ui.fragment.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.repository.profile.GroupRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel

class GroupProfileViewModel(
    app: Application,
    val repository: GroupRepository
) : BaseViewModel(app) {

    var accessGroup = MutableLiveData<AccessGroups>()
    var profile = MutableLiveData<Profile>()

    /**
     * viewModelScope runs on the main dispatcher, so setting value directly is allowed.
     */
    fun getSelectedAccessGroup() = viewModelScope.launch {
        accessGroup.value = repository.getSelectedAccess()

    }

    fun getProfile() =
        viewModelScope.launch {
            // The profile is filled from the repository's getScore() result.
            profile.value = repository.getScore()
        }
}
