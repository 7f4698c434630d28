/*
 * Holds a serving unit that Gson fills from the JSON keys "Id" and "Title", that Room stores in
 * the ServingUnit table, and that Android passes between components as a Parcel.
 */
package org.welvoria.school.model.painandgain

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "ServingUnit")
data class ServingUnit(@PrimaryKey @SerializedName("Id") var id:Int = 0,
                @SerializedName("Title") var unitTitle:String = "") :Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServingUnit> = object : Parcelable.Creator<ServingUnit> {
            // Reads the id and then the title, in writeToParcel's order; if the title read back is
            // null, the non-null assertion throws here.
            override fun createFromParcel(parcel: Parcel): ServingUnit = ServingUnit(parcel.readInt(), parcel.readString()!!)
            override fun newArray(size: Int): Array<ServingUnit?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(unitTitle)
    }

}
