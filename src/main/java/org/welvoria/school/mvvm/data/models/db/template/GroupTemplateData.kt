/*
 * Room table row keyed by api that Gson maps from JSON keys through @SerializedName and that can
 * also travel in an Android Parcel. writeToParcel writes its seven fields in constructor order,
 * and createFromParcel passes them back positionally, so any change to one side must be mirrored
 * on the other.
 */
package org.welvoria.school.mvvm.data.models.db.template

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "GroupTemplateData")
data class GroupTemplateData(
    var rawApi: String = "",
    @PrimaryKey
    @Expose
    @SerializedName("Api")
    var api: String = "",

    @Expose
    @SerializedName("OrderEl")
    var orderEl: String = "",

    @Expose
    @SerializedName("IsDesc")
    var isDesc: Boolean = false,

    @Expose
    @SerializedName("Method")
    var method: String? = "",

    @Expose
    @SerializedName("TemplateId")
    var templateId: Int = 0,

    @Expose
    @SerializedName("TemplateKey")
    var templateKey: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawApi)
        parcel.writeString(api)
        parcel.writeString(orderEl)
        // The Boolean is stored as an int and read back as readInt() != 0. For example, true is
        // written as 1 and read back as true.
        parcel.writeInt(if (isDesc) 1 else 0)
        parcel.writeString(method)
        parcel.writeInt(templateId)
        parcel.writeString(templateKey)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupTemplateData> {
        override fun createFromParcel(parcel: Parcel): GroupTemplateData {
            // The arguments bind by position in the order they were written. The first three use
            // !!, so a null read there throws. Since those three fields are non-null in Kotlin,
            // the written strings are never null. method and templateKey may be null and pass
            // through as they are.
            return GroupTemplateData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<GroupTemplateData?> {
            return arrayOfNulls(size)
        }
    }
}
