/*
 * Holds the address, method, key/value payload, message and flags of a request so it can be read
 * from JSON through Gson and passed between Android components as a Parcelable. The
 * @SerializedName keys updateAfterDelete and confirm map to properties with different names.
 */
package org.welvoria.school.mvvm.data.models.local.eventdata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.local.KeyValue
import org.welvoria.school.mvvm.data.models.local.enums.ApiMethod

data class RequestEventData(
    @SerializedName("apiAddress") var apiAddress: String = "",
    @SerializedName("apiMethod") var apiMethod: String = ApiMethod.POST.value,
    @SerializedName("isSingle") var isSingle:Boolean = false,
    @SerializedName("data") var data: MutableList<KeyValue> = mutableListOf(),
    @SerializedName("msg") var msg: String = "",
    @SerializedName("removeObject") var removeObject: Boolean = false,
    @SerializedName("updateAfterDelete") var updateAfterRemove: Boolean = false,
    @SerializedName("confirm") var toConfirm: Boolean = false,
    @SerializedName("confirmMsg") var confirmMsg: String = ""
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so any change on one side must
     * be matched on the other or later fields read the wrong bytes; the non-null String properties
     * keep each forced readString valid.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableListOf<KeyValue>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(KeyValue.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiAddress)
        parcel.writeString(apiMethod)
        parcel.writeInt(if (isSingle) 1 else 0)
        // Writing the size before the items tells the constructor how many KeyValue entries to
        // read back; an empty list writes just 0.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(msg)
        parcel.writeInt(if (removeObject) 1 else 0)
        parcel.writeInt(if (updateAfterRemove) 1 else 0)
        parcel.writeInt(if (toConfirm) 1 else 0)
        parcel.writeString(confirmMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator under the name CREATOR; this one rebuilds instances
     * through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<RequestEventData> {
        override fun createFromParcel(parcel: Parcel): RequestEventData {
            return RequestEventData(parcel)
        }

        override fun newArray(size: Int): Array<RequestEventData?> {
            return arrayOfNulls(size)
        }
    }
}
