/*
 * Describes a file tied to an event. Gson fills the renamed fields from keys such as filename and
 * contenttype, while url, orientation and fileSource use their own names. The Parcelable code
 * writes all nine properties in declaration order and reads them back in that exact order.
 */
package org.welvoria.school.model.eventDataModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an omitted argument leaves an empty string, zero, or
 * FileSource.INTERNAL.
 */
data class FileEventData(

    @SerializedName("filename")
    val fileName: String = "",

    @SerializedName("size")
    val size: Int = 0,

    @SerializedName("width")
    val width: Int = 0,

    @SerializedName("height")
    val height: Int = 0,

    @SerializedName("extension")
    val extension: String = "",

    @SerializedName("contenttype")
    val contentType: String = "",

    val url: String = "",

    var orientation: String = "",

    val fileSource: FileSource = FileSource.INTERNAL

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeInt(size)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(extension)
        parcel.writeString(contentType)
        parcel.writeString(url)
        parcel.writeString(orientation)
        // The enum travels as its constant name. createFromParcel turns it back with valueOf,
        // which throws IllegalArgumentException for a name no FileSource constant has.
        parcel.writeString(fileSource.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileEventData> {
        override fun createFromParcel(parcel: Parcel): FileEventData {
            return FileEventData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                FileSource.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FileEventData?> {
            return arrayOfNulls(size)
        }
    }
}
