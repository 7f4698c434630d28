package org.welvoria.school.mvvm.ui.fragment.formmaker

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.myclasses.UploadRequestBody
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerData
import org.welvoria.school.mvvm.data.models.local.formmaker.ItemValue
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.models.remote.response.fileupload.FileUploadResponse
import org.welvoria.school.mvvm.data.models.remote.response.formmaker.FormDataResponse
import org.welvoria.school.mvvm.data.repository.formmaker.FormMakerRepository
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerData
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.FormElement
import org.welvoria.school.v2.data.model.remote.response.comment.MediaFileResponse
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import retrofit2.Response

/**
 * Holds one dynamic form: its elements, the values they collect (fieldNameValue, sent as the form),
 * the files picked for file fields (sent one by one before the form) and the attachments.
 * FormMakerFragment reads most members through getX()/setX() calls and the elements through
 * properties, so the members both read are declared under both names.
 */
@HiltViewModel
class FormMakerViewModel @Inject constructor(app: Application, private val repository: FormMakerRepository) :
    BaseViewModel(app, repository) {

    private var formId = 0
    private var groupId = 0
    private var attachId = 0

    private val formElements = HashMap<String, FormElement>()
    private val formElementViewMap = HashMap<String, View>()
    private val fieldFileValue = HashMap<String, FilePickerData>()
    private val fieldPrevFileName = HashMap<String, String>()
    private val selectFieldValue = HashMap<String, String>()

    @get:JvmName("formElementValidationMap")
    val formElementValidationMap = HashMap<String, FormElement>()

    @get:JvmName("fieldNameValue")
    val fieldNameValue = HashMap<String, Any>()

    val fieldNameValueErrors = HashMap<String, Boolean>()

    @get:JvmName("formEnable")
    @set:JvmName("formEnable")
    var formEnable = true

    @get:JvmName("attachFilePickerList")
    val attachFilePickerList: MutableLiveData<List<FilePickerData>> = MutableLiveData()

    @get:JvmName("sendFormFileStatus")
    val sendFormFileStatus: MutableLiveData<Resource<Pair<String, FileUploadResponse?>>> = MutableLiveData()

    val uploadingProgress = HashMap<String, MutableLiveData<Int>>()
    val compressProgress = HashMap<String, MutableLiveData<Float>>()
    val relTextElement = HashMap<String, MutableLiveData<Resource<JsonElement>>>()
    val citySearchSelectList: MutableLiveData<Resource<List<ItemValue>>> = MutableLiveData()

    private val formDataResponse = MutableLiveData<Resource<FormDataResponse>>()
    private val profileAdditionalStructure = MutableLiveData<Resource<FormDataResponse>>()
    private var profileAdditionalLocalFormStructure: FormMakerData? = null
    private val compressFileCompleteTrigger = MutableLiveData<String>()
    private val sendFormFieldsResponse = MutableLiveData<Resource<BaseResponses>>()
    private val sendFormAttachStatus = MutableLiveData<Resource<MediaFileResponse>>()
    private var sendFileJob: Job? = null

    fun getFormId() = formId
    fun setFormId(formId: Int) {
        this.formId = formId
    }

    fun setGroupId(groupId: Int) {
        this.groupId = groupId
    }

    fun getAttachId() = attachId
    fun setAttachId(attachId: Int) {
        this.attachId = attachId
    }

    fun getFormEnable() = formEnable
    fun setFormEnable(formEnable: Boolean) {
        this.formEnable = formEnable
    }

    fun getFormElements() = formElements
    fun getFormElementValidationMap() = formElementValidationMap
    fun getFieldNameValue() = fieldNameValue
    fun getFieldFileValue() = fieldFileValue
    fun getAttachFilePickerList() = attachFilePickerList
    fun getSendFormFileStatus() = sendFormFileStatus
    fun getFormDataResponse(): LiveData<Resource<FormDataResponse>> = formDataResponse
    fun getProfileAdditionalStructure(): LiveData<Resource<FormDataResponse>> = profileAdditionalStructure
    fun getProfileAdditionalLocalFormStructure() = profileAdditionalLocalFormStructure
    fun getCompressFileCompleteTrigger(): LiveData<String> = compressFileCompleteTrigger
    fun getSendFormFieldsResponse(): LiveData<Resource<BaseResponses>> = sendFormFieldsResponse
    fun getSendFormAttachStatus(): LiveData<Resource<MediaFileResponse>> = sendFormAttachStatus

    fun addToFormElementMap(fieldName: String, formElement: FormElement) {
        formElements[fieldName] = formElement
    }

    fun addToFormElementViewMap(fieldName: String, formElementView: View) {
        formElementViewMap[fieldName] = formElementView
    }

    fun setFieldValue(fieldName: String, fieldValue: Any) {
        fieldNameValue[fieldName] = fieldValue
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getFieldValue(fieldName: String): T = fieldNameValue[fieldName] as T

    /**
     * A null file clears the field's file.
     */
    fun setFieldFile(fieldName: String, fieldFile: FilePickerData?) {
        if (fieldFile != null) fieldFileValue[fieldName] = fieldFile
        else fieldFileValue.remove(fieldName)
    }

    fun getFieldFile(fieldName: String): FilePickerData? = fieldFileValue[fieldName]

    fun removeFieldFile(fieldName: String) {
        fieldFileValue.remove(fieldName)
    }

    /**
     * Kept under the name the element gives ("<field>_prevFileName") and sent with that field's
     * upload.
     */
    fun setFieldPrevFileName(fieldName: String, prevFileName: String) {
        fieldPrevFileName[fieldName] = prevFileName
    }

    fun setSelectFieldValue(fieldName: String, value: String) {
        selectFieldValue[fieldName] = value
    }

    fun getSelectFieldValue(fieldName: String): String? = selectFieldValue[fieldName]

    /**
     * The profile's stored form (with its values) is read first, so the response observer can
     * resolve "{additional_N}" values. A groupId from the event's values fetches the form with the
     * record's data.
     */
    fun getFormData(formId: Int): Job = viewModelScope.launch {
        formDataResponse.postValue(Resource.Loading())
        profileAdditionalLocalFormStructure = repository.getProfileAdditionalFormStructure()?.let {
            Gson().fromJson(it.valueData, FormMakerData::class.java)
        }
        if (hasInternetConnection()) {
            val response =
                if (groupId != 0) repository.getFormElementsWithData(formId, groupId)
                else repository.getFormData(formId.toString())
            formDataResponse.postValue(handleResponse(response))
        } else {
            formDataResponse.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    /**
     * Fetches the profile's additional form with the user's record and stores it as the local
     * structure.
     */
    fun getProfileAdditionalForm(): Job = viewModelScope.launch {
        profileAdditionalStructure.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val profileAdditional = repository.getProfileAdditionalInfo()?.let {
                Gson().fromJson(it.valueData, ProfileAdditional::class.java)
            }
            val recordId = repository.getProfileAdditionalRecordId()?.valueData?.toIntOrNull() ?: 0
            val response = repository.getProfileAdditionalForm(
                profileAdditional?.profileFormId?.toIntOrNull() ?: 0,
                recordId
            )
            response.body()?.let { formDataResponse ->
                if (response.isSuccessful) {
                    profileAdditionalLocalFormStructure = formDataResponse.formMakerData
                    repository.upsertKeyValueData(
                        KeyValueData(
                            keyData = KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value,
                            valueData = Gson().toJson(formDataResponse.formMakerData)
                        )
                    )
                }
            }
            profileAdditionalStructure.postValue(handleResponse(response))
        } else {
            profileAdditionalStructure.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    /**
     * Uploads the first field file still waiting. Its field value reads "loading" meanwhile and
     * "success" afterwards, and the file leaves the waiting list, so each Success lets the fragment
     * send the next one.
     */
    fun sendFormFieldFile() {
        val fieldName = fieldFileValue.keys.first()
        val filePickerData = fieldFileValue.getValue(fieldName)
        sendFileJob = viewModelScope.launch {
            fieldNameValue[fieldName] = "loading"
            sendFormFileStatus.postValue(Resource.Loading(data = Pair(fieldName, null)))
            if (hasInternetConnection()) {
                val response = repository.sendFormFieldFile(
                    filePickerData.file,
                    fieldName,
                    fieldPrevFileName["${fieldName}_prevFileName"] ?: "",
                    object : UploadRequestBody.UploadCallback {
                        override fun onProgressUpdate(percentage: Int) {
                            uploadingProgress[fieldName]?.postValue(percentage)
                        }

                        override fun onUploadComplete() {}
                    })
                if (response.isSuccessful && response.body() != null) {
                    fieldNameValue[fieldName] = "success"
                    fieldFileValue.remove(fieldName)
                    sendFormFileStatus.postValue(Resource.Success(Pair(fieldName, response.body())))
                } else {
                    fieldNameValue.remove(fieldName)
                    sendFormFileStatus.postValue(
                        Resource.Error(
                            app.getString(R.string.server_error),
                            Pair(fieldName, null),
                            ErrorType.SERVER_ERROR
                        )
                    )
                }
            } else {
                fieldNameValue.remove(fieldName)
                sendFormFileStatus.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        Pair(fieldName, null),
                        ErrorType.NETWORK_ERROR
                    )
                )
            }
        }
    }

    /**
     * Stops the file being sent, if any.
     */
    fun cancelCompressTask() {
        sendFileJob?.cancel()
    }

    fun sendFormFields(formMapData: Map<String, String>): Job = viewModelScope.launch {
        sendFormFieldsResponse.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val response = repository.sendFormFields(formId, formMapData)
            sendFormFieldsResponse.postValue(handleResponse(response))
        } else {
            sendFormFieldsResponse.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    /**
     * The answer goes to the LiveData the RelText element of that field registered.
     */
    fun relTextCallApi(url: String, fieldName: String): Job = viewModelScope.launch {
        val liveData = relTextElement[fieldName] ?: return@launch
        liveData.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val response = repository.relTextCallApi(url)
            liveData.postValue(handleResponse(response))
        } else {
            liveData.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    /**
     * The cities of the province with this id, as a JSON array of id and text.
     */
    fun citySearchQuery(fieldId: String): Job = viewModelScope.launch {
        citySearchSelectList.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val response = repository.citySearchQuery(fieldId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                citySearchSelectList.postValue(
                    Resource.Success(Gson().fromJson(body, Array<ItemValue>::class.java).toList())
                )
            } else {
                citySearchSelectList.postValue(
                    Resource.Error(app.getString(R.string.server_error), errorType = ErrorType.SERVER_ERROR)
                )
            }
        } else {
            citySearchSelectList.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    private fun <T> handleResponse(response: Response<T>): Resource<T> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return Resource.Success(resultResponse)
            }
        }
        return Resource.Error(app.getString(R.string.server_error), errorType = ErrorType.SERVER_ERROR)
    }
}
