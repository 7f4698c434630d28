package org.welvoria.school.mvvm.ui.fragment.filepicker

import android.os.Parcel
import android.os.Parcelable

data class FilePickerConfigs(
    var photo: Boolean = true,
    var video: Boolean = true,
    var voice: Boolean = true,
    var file: Boolean = true,
    var camera: Boolean = true,
    var doucuments: Boolean = true,
    var multiSelect: Boolean = true
) : Parcelable {

    /**
     * Each flag is written as an int, 1 for true and 0 for false, in constructor order;
     * createFromParcel reads them in this same order, so adding or reordering a field must change
     * both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (photo) 1 else 0)
        parcel.writeInt(if (video) 1 else 0)
        parcel.writeInt(if (voice) 1 else 0)
        parcel.writeInt(if (file) 1 else 0)
        parcel.writeInt(if (camera) 1 else 0)
        parcel.writeInt(if (doucuments) 1 else 0)
        parcel.writeInt(if (multiSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilePickerConfigs> {
        override fun createFromParcel(parcel: Parcel): FilePickerConfigs {
            // Arguments are positional: the n-th int read fills the n-th parameter, and any
            // nonzero value reads as true.
            return FilePickerConfigs(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilePickerConfigs?> {
            return arrayOfNulls(size)
        }
    }
}
