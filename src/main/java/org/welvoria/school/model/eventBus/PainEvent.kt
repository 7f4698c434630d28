/*
 * Carries a message string and an optional payload of any type, and flattens both into a Parcel
 * and back through writeToParcel and the CREATOR companion.
 */
package org.welvoria.school.model.eventBus

import android.os.Parcel
import android.os.Parcelable

data class PainEvent(
    var message: String = "",
    var dataModel: Any? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // writeValue accepts only types Parcel supports, such as null, primitives, String,
        // Parcelable, Serializable, lists and maps; any other payload throws here.
        parcel.writeValue(dataModel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PainEvent> {
        override fun createFromParcel(parcel: Parcel): PainEvent {
            // Fields are read in the order they were written, message first. The !! holds because
            // message is a non-null String, so writeString never stored null.
            return PainEvent(
                parcel.readString()!!,
                parcel.readValue(PainEvent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PainEvent?> {
            return arrayOfNulls(size)
        }
    }
}
