/*
 * Stores a rating as a Room row in the Rate table, keyed by rateId. It maps to and from JSON
 * through the Gson names and travels in a Parcel in the order id, value, comment.
 */
package org.welvoria.school.mvvm.data.models.local.rate

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "Rate")
data class Rate(@PrimaryKey @SerializedName("rateId") var rateId: String ="" ,
           @SerializedName("rateValue")  var rateValue: Float = 0f ,
           @SerializedName("comment")var comment : String? ="") : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rateId)
        parcel.writeFloat(rateValue)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rate> {
        override fun createFromParcel(parcel: Parcel): Rate {
            // The comment is nullable, so it is read without !!. Changing the field order here or
            // in writeToParcel alone would shift every value.
            return Rate(parcel.readString()!!, parcel.readFloat(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Rate?> {
            return arrayOfNulls(size)
        }
    }
}
