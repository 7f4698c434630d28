/*
 * Carries a student's gender, birth date, mobile number, full name and id, all as strings. Gson
 * fills them from the capitalized JSON keys, and Android passes the object between components as a
 * Parcel.
 */
package org.welvoria.school.model.painandgain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represents Student information.
 */
data class StudentProfile(@SerializedName("Gender") var gender: String = "",
                          @SerializedName("BirthDate") var birthDate: String = "",
                          @SerializedName("MobileNumber") var mobileNumber: String = "",
                          @SerializedName("FullName") var fullName: String = "",
                          @SerializedName("Id") var id: String = "") :Parcelable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StudentProfile> = object : Parcelable.Creator<StudentProfile> {
            // Reads the five strings in the order writeToParcel writes them; any null read back
            // becomes an empty string instead of failing.
            override fun createFromParcel(parcel: Parcel): StudentProfile = StudentProfile(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",parcel.readString() ?: "")
            override fun newArray(size: Int): Array<StudentProfile?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The order of these writes is the parcel layout, so a new field must be written and read at
     * the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gender)
        out.writeString(birthDate)
        out.writeString(mobileNumber)
        out.writeString(fullName)
        out.writeString(id)
    }
}
