/*
 * Loads, caches and submits an additional profile questionnaire, and exposes access groups,
 * profile and authentication status through LiveData. getProfileAdditionalInfo resolves the
 * questionnaire record id from key-value storage, asking the server only when the stored id is 0.
 * It then reads the cached last answers and the cached ProfileAdditional. getProfileAdditionalForm
 * sends profileAdditionalRecordId as it stands, so it sends 0 unless getProfileAdditionalInfo has
 * set the id first. Coroutines run in viewModelScope and report back through LiveData or the
 * repository's storage.
 */
package org.welvoria.school.mvvm.ui.fragment.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.type.MapType
import com.fasterxml.jackson.databind.type.TypeFactory
import com.google.gson.Gson
import java.util.HashMap
import kotlinx.coroutines.launch
import kotlin.text.toIntOrNull
import org.welvoria.school.R
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.profile.ProfileSettings
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.models.remote.response.formmaker.FormDataResponse
import org.welvoria.school.mvvm.data.repository.profile.ProfileRepository
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

class ProfileViewModel(app: Application, var profileRepository: ProfileRepository) : BaseViewModel(app, profileRepository) {

    /*----------profile questionnaire------------------------------------------------------*/
    var profileAdditionalRecordId = 0

    var profileAdditionalLoading = MutableLiveData<Resource<BaseResponses>>()

    var profileAdditional = MutableLiveData<ProfileAdditional>()

    /**
     * Last submitted answers keyed by field key; the whole map is replaced when the cached JSON is
     * parsed.
     */
    var profileAdditionalLastFormData = HashMap<String, String?>()

    val sendAdditionalProfileFormResponse = MutableLiveData<Resource<FormDataResponse>>()

    /**
     * Caches only formMakerData, as JSON under PROFILE_ADDITIONAL_STRUCTURE. Being offline, an
     * unsuccessful response or an exception ends silently, and no LiveData is updated.
     */
    fun getProfileAdditionalForm(formId: Int) = viewModelScope.launch {
        if (hasInternetConnection()) {
            val response = profileRepository.getProfileAdditionalForm(formId, profileAdditionalRecordId)
            when (response.isSuccessful) {
                true -> {
                    try {
                        response.body()?.let { formDataResponse ->
                            profileRepository.upsertKeyValueData(KeyValueData(keyData = KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value,
                                    valueData = Gson().toJson((formDataResponse.formMakerData))))
                        }
                    } catch (e: Exception) {
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * With no stored record id entry, nothing runs and no state is posted.
     */
    fun getProfileAdditionalInfo() = viewModelScope.launch {
        val profileAdditionalRecordId = profileRepository.getProfileAdditionalRecordId()
        profileAdditionalRecordId ?: return@launch
        // A stored value of 0 means no record id is known yet, so one is requested from the
        // server.
        if (Integer.parseInt(profileAdditionalRecordId.valueData) == 0) {
            profileAdditionalLoading.postValue(Resource.Loading())
            if (hasInternetConnection()) {
                val response = profileRepository.getProfileAdditional()
                if (response.isSuccessful && response.body() != null) {
                    profileAdditionalLoading.postValue(Resource.Success())
                    // upsertKeyValueData launches its own coroutine, so the save may finish later.
                    // The field is set directly on the next line so the rest of this coroutine can
                    // use the id at once.
                    upsertKeyValueData(KeyValueData(keyData = KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value, valueData = response.body()!!.result!!))
                    this@ProfileViewModel.profileAdditionalRecordId = Integer.parseInt(response.body()!!.result!!)
                } else {
                    // Returning here, and on the network error below, skips reading the cached
                    // answers and the ProfileAdditional, so neither is posted.
                    profileAdditionalLoading.postValue(Resource.Error("", BaseResponses(), ErrorType.SERVER_ERROR))
                    return@launch
                }
            } else {
                profileAdditionalLoading.postValue(Resource.Error("", BaseResponses(), ErrorType.NETWORK_ERROR))
                return@launch
            }
        } else
            this@ProfileViewModel.profileAdditionalRecordId = Integer.parseInt(profileAdditionalRecordId.valueData)

        // Cached answers such as {"12":"a","13":null} become a map of field key to value. Null
        // values are kept.
        profileRepository.getProfileAdditionalFormData()?.let {
            //convert JSON object to Map
            val typeFactory: TypeFactory = TypeFactory.defaultInstance()
            val type: MapType = typeFactory.constructMapType(
                    HashMap::class.java,
                    String::class.java,
                    String::class.java
            )
            val mapper = ObjectMapper()
            profileAdditionalLastFormData = mapper.readValue<HashMap<String, String?>>(it.valueData, type)
        }
        // Posts the cached ProfileAdditional only when an entry exists.
        profileRepository.getProfileAdditionalInfo()?.let {
            profileAdditional.postValue(Gson().fromJson(it.valueData, ProfileAdditional::class.java))
        }
    }

    val additionalProfileFormStructure = MutableLiveData<KeyValueData>()
    /**
     * Posts nothing when no entry exists for keyData.
     */
    fun getProfileAdditionalFormStructure(keyData: String) = viewModelScope.launch {
        profileRepository.getProfileAdditionalFormStructure(keyData)?.let {
            additionalProfileFormStructure.postValue(it)
        }
    }

    /**
     * profileFormId is parsed from a string. A non-numeric or 0 value aborts before anything is
     * posted.
     */
    fun sendProfileAdditionalForm(profileAdditional: ProfileAdditional, groupId: Int, formMapData: Map<String, String>, appUserId: Int? = 0) = viewModelScope.launch {
        val profileELId = profileAdditional.profileElId
        val profileFormId = profileAdditional.profileFormId.toIntOrNull() ?: 0
        if (profileFormId == 0) return@launch
        val map: MutableMap<String, String> = HashMap()
        // Copies the answers but overwrites the field keyed by profileElId with appUserId. For
        // example, profileElId "5", appUserId 42 and {"5":"x","6":"y"} give {"5":"42","6":"y"}. A
        // null appUserId is sent as the text "null".
        for ((key, value) in formMapData) {
            if (key == profileELId) map[key] = appUserId.toString()
            else map[key] = value
        }
        // Loading is posted before the connectivity check, so observers always see Loading
        // followed by Success or Error.
        sendAdditionalProfileFormResponse.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val response = profileRepository.sendProfileAdditionalForm(profileFormId, groupId, map)
            // The error message comes from getMessage in BaseViewModel.
            if (response.isSuccessful) sendAdditionalProfileFormResponse.postValue(Resource.Success(response.body()!!))
            else sendAdditionalProfileFormResponse.postValue(Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR))
        } else
            sendAdditionalProfileFormResponse.postValue(Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR))
    }

    fun upsertKeyValueData(keyValueData: KeyValueData) = viewModelScope.launch { profileRepository.upsertKeyValueData(keyValueData) }

    fun upsertProfileSettings(profileSettings: ProfileSettings) = viewModelScope.launch { profileRepository.upsertProfileSettings(profileSettings) }

    var accessGroup = MutableLiveData<AccessGroups>()
    var accessGroupsList = MutableLiveData<List<AccessGroups>>()
    var profile = MutableLiveData<Profile>()
    val authenticationStatus = MutableLiveData<KeyValueData>()

    /**
     * These assign value directly because viewModelScope runs on the main dispatcher, where
     * postValue is not needed.
     */
    fun getAccessGroups() = viewModelScope.launch { accessGroupsList.value = profileRepository.getAccessGroups() }
    fun getSelectedAccessGroup() = viewModelScope.launch { accessGroup.value = profileRepository.getSelectedAccess() }
    fun fetchProfile() = viewModelScope.launch { profile.value = profileRepository.getScore() }
    fun fetchAuthenticationStatus() = viewModelScope.launch { authenticationStatus.value = profileRepository.getAuthenticationStatus() }
    /**
     * The lock time is stored only, and no result is exposed to observers.
     */
    fun setLockTime(instant: LockedTimeType) = viewModelScope.launch { profileRepository.setLockTime(instant) }
}
