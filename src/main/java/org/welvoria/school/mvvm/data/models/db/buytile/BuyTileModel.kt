/*
 * Room entity for a buy-tile record. Gson reads it from JSON using the key and value names, and it
 * can be passed as a Parcelable. A new record starts with BuyTileStatus.PENDING's value, and its
 * id of 0 lets Room assign the key on insert.
 */
package org.welvoria.school.mvvm.data.models.db.buytile

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.other.enums.BuyTileStatus

@Entity
data class BuyTileModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @SerializedName("key")
    var keyData: String = "buyTile",
    @SerializedName("value")
    var valueData: String = "",
    var status: Int = BuyTileStatus.PENDING.value,
    var atu: String? = "",
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(keyData)
        parcel.writeString(valueData)
        parcel.writeInt(status)
        // atu is nullable, so it is the only string read back without a non-null assertion. The
        // write order must match createFromParcel.
        parcel.writeString(atu)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<BuyTileModel> {
        override fun createFromParcel(parcel: Parcel): BuyTileModel = BuyTileModel(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<BuyTileModel?> = arrayOfNulls(size)
    }
}
