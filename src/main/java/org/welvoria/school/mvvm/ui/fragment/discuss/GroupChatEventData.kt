/*
 * Carries group chat event fields between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and CREATOR reads them back in the same order into the constructor.
 * Because of this, the two methods must always change together.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.os.Parcel
import android.os.Parcelable
import org.welvoria.school.mvvm.data.models.local.KeyValue

data class GroupChatEventData(
    var permissionType: Int = 0,
    var type: Int = 0,
    var datas: List<KeyValue> = ArrayList(),
    var formId: Int = 0,
    var flowId: Int = 0,
    var memberEl: Int = 0,
    var groupChatId: String = "",
    var title: String = ""
) : Parcelable {

    /**
     * The field order here must match the constructor argument order in createFromParcel exactly,
     * or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(permissionType)
        parcel.writeInt(type)
        // list is written as its size followed by each item
        parcel.writeInt(datas.size)
        for (value in datas) {
            value.writeToParcel(parcel, flags)
        }
        parcel.writeInt(formId)
        parcel.writeInt(flowId)
        parcel.writeInt(memberEl)
        parcel.writeString(groupChatId)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GroupChatEventData> {
        override fun createFromParcel(parcel: Parcel): GroupChatEventData {
            return GroupChatEventData(
                parcel.readInt(),
                parcel.readInt(),
                ArrayList<KeyValue>().apply {
                    // The size written before the items decides how many KeyValue entries are read
                    // here.
                    repeat(parcel.readInt()) {
                        add(KeyValue.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GroupChatEventData?> {
            return arrayOfNulls(size)
        }
    }
}
