/*
 * Holds a string id, a string value and an integer nature, keyed for Gson as id, value and nature,
 * and sent between Android components as a Parcelable.
 */
package org.welvoria.school.mvvm.data.models.local.formmaker

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PropIdValue(
   @SerializedName("id")
   var id: String = "",
   @SerializedName("value")
   var value: String = "",
   @SerializedName("nature")
   var nature: Int = 0,
) : Parcelable {

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeString(value)
      parcel.writeInt(nature)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<PropIdValue> {
         override fun createFromParcel(parcel: Parcel): PropIdValue {
            // Fields are read in the order writeToParcel wrote them: id, value, then nature, so
            // swapping the two string reads would silently exchange id and value.
            return PropIdValue(
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readInt()
            )
         }

         override fun newArray(size: Int): Array<PropIdValue?> {
            return arrayOfNulls(size)
         }
      }
   }
}
