package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Saved after a successful login; its presence means the user is logged in.
 */
@Entity(tableName = "LoginInfo")
data class LoginInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var mobileNumber: String = "",
    var userType: String = ""
)
