/*
 * Carries seven on/off switches, which set the sources the file picker offers and whether it
 * allows several picks, and passes them between Android components as a Parcelable. Each flag
 * travels as one int, 1 or 0, and the creator reads the ints back in the order they were written.
 */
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

    // FileInputElement sets the flags through setX() calls. The JvmNames keep these functions
    // apart from the properties' own setters on the JVM.
    @JvmName("photoOf") fun setPhoto(photo: Boolean) { this.photo = photo }
    @JvmName("videoOf") fun setVideo(video: Boolean) { this.video = video }
    @JvmName("voiceOf") fun setVoice(voice: Boolean) { this.voice = voice }
    @JvmName("fileOf") fun setFile(file: Boolean) { this.file = file }
    @JvmName("cameraOf") fun setCamera(camera: Boolean) { this.camera = camera }
    @JvmName("doucumentsOf") fun setDoucuments(doucuments: Boolean) { this.doucuments = doucuments }
    @JvmName("multiSelectOf") fun setMultiSelect(multiSelect: Boolean) { this.multiSelect = multiSelect }

    /**
     * This order is the wire format: photo, video, voice, file, camera, doucuments, multiSelect.
     * Adding or reordering a flag needs the same change in createFromParcel, or values land in the
     * wrong fields.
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

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Android
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<FilePickerConfigs> {
        override fun createFromParcel(parcel: Parcel): FilePickerConfigs {
            // Any nonzero int reads as true.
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
