/*
 * Holds a set of string settings and feature on/off flags, each with a default, and makes them
 * Parcelable so they can be passed between Android components. writeToParcel writes the ten
 * strings and then the eight booleans as ints. CREATOR reads them back in that same order and
 * passes them positionally to the constructor. Adding, removing or reordering a field therefore
 * needs matching changes in the constructor, in writeToParcel and in createFromParcel.
 */
package org.welvoria.school.mvvm.data.models.db.settings

import android.os.Parcel
import android.os.Parcelable

data class SettingsExtraData(
    var worldClockApi: String = "https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_LIB_ID",
    var yearEl: String = "year",
    var monthEl: String = "month",
    var dayEl: String = "day",
    var hoursEl: String = "hours",
    var minutesEl: String = "minutes",
    var secondsEl: String = "seconds",
    var millisEle: String = "millis",

    var plusView: String = "0",
    var plusLike: String = "0",

    var videoCall: Boolean = false,
    var voiceCall: Boolean = false,

    var payWallet: Boolean = false,
    var payQrCode: Boolean = false,
    var payBank: Boolean = false,

    var gmailLogin: Boolean = false,
    var securitySetting: Boolean = false,
    var chatModule: Boolean = false


) : Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<SettingsExtraData> {
        override fun createFromParcel(parcel: Parcel): SettingsExtraData {
            // Arguments follow constructor order: ten readString calls, then eight readInt calls.
            // Any nonzero int becomes true. The non-null assertions throw if a string slot was
            // written as null.
            return SettingsExtraData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SettingsExtraData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(worldClockApi)
        parcel.writeString(yearEl)
        parcel.writeString(monthEl)
        parcel.writeString(dayEl)
        parcel.writeString(hoursEl)
        parcel.writeString(minutesEl)
        parcel.writeString(secondsEl)
        parcel.writeString(millisEle)
        parcel.writeString(plusView)
        parcel.writeString(plusLike)
        // Each flag is written as 1 or 0. For example, videoCall true writes 1, and
        // createFromParcel reads it back as 1 != 0, which is true.
        parcel.writeInt(if (videoCall) 1 else 0)
        parcel.writeInt(if (voiceCall) 1 else 0)
        parcel.writeInt(if (payWallet) 1 else 0)
        parcel.writeInt(if (payQrCode) 1 else 0)
        parcel.writeInt(if (payBank) 1 else 0)
        parcel.writeInt(if (gmailLogin) 1 else 0)
        parcel.writeInt(if (securitySetting) 1 else 0)
        parcel.writeInt(if (chatModule) 1 else 0)
    }
}
