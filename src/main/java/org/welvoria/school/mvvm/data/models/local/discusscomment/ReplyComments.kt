package org.welvoria.school.mvvm.data.models.local.discusscomment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplyComments(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("txt")
    var txt: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(txt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are read back in the order writeToParcel writes them, id then txt; a null txt in the
     * parcel throws here.
     */
    companion object CREATOR : Parcelable.Creator<ReplyComments> {
        override fun createFromParcel(parcel: Parcel): ReplyComments {
            return ReplyComments(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReplyComments?> {
            return arrayOfNulls(size)
        }
    }
}
