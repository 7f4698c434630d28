package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The app version code saved at login, always under id 1.
 */
@Entity(tableName = "AppVersionEntity")
data class AppVersionEntity(
    @PrimaryKey
    var id: Int = 0,
    var appVersion: String = ""
)
