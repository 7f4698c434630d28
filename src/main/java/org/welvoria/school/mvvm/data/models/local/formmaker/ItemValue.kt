/*
 * Holds an integer id and a text label that Gson maps to the JSON keys id and text, and lets
 * Android pass it between components through a Parcel.
 */
package org.welvoria.school.mvvm.data.models.local.formmaker

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemValue(
   @SerializedName("id")
   var id: Int = 0,
   @SerializedName("text")
   var text: String = "",
) : Parcelable{

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      parcel.writeString(text)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ItemValue> {
         override fun createFromParcel(parcel: Parcel): ItemValue {
            // Reads the fields back in the order writeToParcel wrote them, int before string, and
            // the !! requires the stored text to be non-null.
            return ItemValue(parcel.readInt(), parcel.readString()!!)
         }

         override fun newArray(size: Int): Array<ItemValue?> {
            return arrayOfNulls(size)
         }
      }
   }
}
