/*
 * Wraps the backend's dynamic-form endpoints and the locally cached profile-form rows for view
 * models. Cached lookups read the key-value table of AppDatabase by a fixed KeyValueTable key or
 * by a key the caller passes in, and saved rows go back through upsertKeyValueData. Remote methods
 * build OkHttp request parts and pass them straight to RetrofitInstance.api, returning the raw
 * Response so callers check success themselves. Uploads first call
 * RetrofitInstance.setCallOutTime(true) and stream the file through UploadRequestBody, which
 * reports progress to the given callback.
 */
package org.welvoria.school.mvvm.data.repository.formmaker

import com.google.gson.JsonElement
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.myclasses.UploadRequestBody
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.models.remote.response.fileupload.FileUploadResponse
import org.welvoria.school.mvvm.data.models.remote.response.formmaker.FormDataResponse
import org.welvoria.school.mvvm.data.repository.BaseRepository
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerData
import org.welvoria.school.v2.data.model.remote.response.comment.MediaFileResponse
import retrofit2.Call
import retrofit2.Response

class FormMakerRepository @Inject constructor(db: AppDatabase) : BaseRepository(db) {
    suspend fun getProfileAdditionalInfo() =
        db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_INFO.value)

    suspend fun getProfileAdditionalForm(formId: Int, groupId: Int): Response<FormDataResponse> {
        return RetrofitInstance.api.getFormElementsWithData(formId, groupId)
    }

    /**
     * The caller supplies the key here, so this reads any key-value row, not only the profile-form
     * ones.
     */
    suspend fun getProfileAdditionalFormValues(keyData: String) =
        db.keyValueDataDao.getKeyValueData(keyData)

    suspend fun getProfileAdditionalRecordId() =
        db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value)

    suspend fun getProfileAdditionalFormStructure() =
        db.keyValueDataDao.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value)

    suspend fun upsertKeyValueData(keyValueData: KeyValueData) {
        db.keyValueDataDao.upsertKeyValueData(keyValueData = keyValueData)
    }

    suspend fun getFormData(formId: String): Response<FormDataResponse> {
        // The id goes as a text/plain body part, not a path or query value, so getFormElements
        // receives it as a multipart field.
        val txtFormId = RequestBody.create(MediaType.parse("text/plain"), formId)
        return RetrofitInstance.api.getFormElements(txtFormId)
    }

    suspend fun getFormElementsWithData(
        formId: Int,
        groupId: Int
    ): Response<FormDataResponse> {
        return RetrofitInstance.api.getFormElementsWithData(formId, groupId)
    }

    /**
     * Same request as getFormElementsWithData, but the body stays an untyped JsonElement for
     * callers that parse the structure themselves.
     */
    suspend fun getFormElementsWithDataJson(
        formId: Int,
        groupId: Int
    ): Response<JsonElement> {
        return RetrofitInstance.api.getFormElementsWithDataJson(formId, groupId)
    }

    suspend fun sendFormFieldFile(
        file: File,
        fieldName: String,
        prevFileName: String = "",
        uploadCallback: UploadRequestBody.UploadCallback
    ): Response<FileUploadResponse> {

        // The title ties the upload to its field, e.g. field "photo" and file "a b.jpg" give
        // "FormFileData_photo_a b.jpg", sent as filename "FormFileData_photo_a+b.jpg" after URL
        // encoding.
        val fileTitle = "FormFileData_${fieldName}_${file.name}"
        // With the default empty string the server still receives a prevFileName part, just with
        // no content.
        val txtPrevFileName = RequestBody.create(MediaType.parse("text/plain"), prevFileName)
        val txtTitle = RequestBody.create(MediaType.parse("text/plain"), fileTitle)
        val txtBody = UploadRequestBody(file, "multipart/form-data", uploadCallback)

        return RetrofitInstance.setCallOutTime(true)
            .api.uploadFormFieldFile(
                txtTitle,
                txtPrevFileName,
                MultipartBody.Part.createFormData(
                    "file",
                    URLEncoder.encode(fileTitle, "utf-8"),
                    txtBody
                )
            )
    }

    /**
     * Like sendFormFieldFile, but the file is tied to an attachment id rather than a field name,
     * and no previous file name is sent.
     */
    suspend fun sendFormAttachFile(
        filePickerData: FilePickerData,
        attachId: Int,
        uploadCallback: UploadRequestBody.UploadCallback
    ): Response<MediaFileResponse> {

        val fileTitle = "FormAttachFileData_${filePickerData.file.name}"
        val txtBody = UploadRequestBody(filePickerData.file, "multipart/form-data", uploadCallback)
        val txtAttachId = RequestBody.create(MediaType.parse("text/plain"), attachId.toString())

        return RetrofitInstance.setCallOutTime(true)
            .api.uploadFormAttachFile(
                txtAttachId,
                MultipartBody.Part.createFormData(
                    "file",
                    URLEncoder.encode(fileTitle, "utf-8"),
                    txtBody
                )
            )
    }

    /**
     * URLEncoder.encode with a charset name declares this checked exception, which is why it is
     * listed here for Java callers.
     */
    @Throws(UnsupportedEncodingException::class)
    fun sendFormAttachFileWorker(
        file: File,
        attachId: Int,
        uploadCallback: UploadRequestBody.UploadCallback
    ): Call<MediaFileResponse> {
        val fileTitle = "FormAttachFileData_${file.name}"
        val txtBody = UploadRequestBody(file, "multipart/form-data", uploadCallback)
        val txtAttachId = RequestBody.create(MediaType.parse("text/plain"), attachId.toString())
        // Uses apiInterface rather than api because this path needs the Call-returning declaration
        // of uploadFormAttachFile.
        val apiInterface = RetrofitInstance.setCallOutTime(true)
            .apiInterface

        return apiInterface.uploadFormAttachFile(
            txtAttachId,
            MultipartBody.Part.createFormData(
                "file",
                URLEncoder.encode(fileTitle, "utf-8"),
                txtBody
            )
        )
    }

    /**
     * Each map entry is one submitted field, keyed by field name, sent together with the form id.
     */
    suspend fun sendFormFields(
        formId: Int,
        formMapData: Map<String, String>
    ): Response<BaseResponses> {
        return RetrofitInstance.api.saveFormData(
            formId,
            formMapData
        )
    }

    suspend fun relTextCallApi(url: String): Response<JsonElement> {
        return RetrofitInstance.api.relTextCallApi(url)
    }

    suspend fun citySearchQuery(fieldId: String): Response<JsonElement> {
        // The id arrives as a String but is parsed here, so a non-numeric value throws
        // NumberFormatException before any request is made.
        return RetrofitInstance.api.searchSelectData(fieldId.toInt())
    }
}
