package org.welvoria.school.mvvm.data.models.remote.response.fileupload

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.local.uploadfile.FileUploadData
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * Response of a form file upload; the stored file is read from "data".
 */
data class FileUploadResponse(
    @SerializedName("data")
    var mediaFilePath: FileUploadData? = null
) : BaseResponses()
