/*
 * Parcelable upload record filled by Gson, where the JSON keys fileId, title and fileName land in
 * id, localPath and serverFileName.
 */
package org.welvoria.school.mvvm.data.models.local.uploadfile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileUploadData(
    @SerializedName("fileId")
    var id: Int = 0,

    @SerializedName("title")
    var localPath: String = "",

    @SerializedName("fileName")
    var serverFileName: String = "",


) : Parcelable
