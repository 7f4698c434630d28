package org.welvoria.school.v2.data.model.remote.response.comment

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.local.uploadfile.FileUploadData
import org.welvoria.school.v2.data.model.remote.response.base.BaseResponse

/**
 * The uploaded file is read from the "data" key. file is the same value under the name the chat
 * upload code reads.
 */
data class MediaFileResponse(
    @SerializedName("data")
    var mediaFilePath: FileUploadData = FileUploadData()
) : BaseResponse() {
    val file: FileUploadData
        get() = mediaFilePath
}
