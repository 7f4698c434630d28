/*
 * Stores a pain profile as a Room table row keyed by id and passes it between Android components
 * as a Parcel.
 */
package org.welvoria.school.model.painandgain

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PainProfile")
data class PainProfile(@PrimaryKey var id:Int = 0, var gender:Int = 0, var birthDate:String= ""):Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PainProfile> = object : Parcelable.Creator<PainProfile> {
            // Reads id, then gender, then birthDate, in the order writeToParcel writes them;
            // reading in any other order would put values into the wrong fields.
            override fun createFromParcel(parcel: Parcel): PainProfile = PainProfile(parcel.readInt(),parcel.readInt(), parcel.readString()!!)
            override fun newArray(size: Int): Array<PainProfile?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(gender)
        out.writeString(birthDate)
    }
}
