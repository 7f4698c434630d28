package org.welvoria.school.mvvm.data.models.db.profile

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The user's own preferences, kept locally and sent with api/setProfileSettings.
 */
@Entity(tableName = "ProfileSettings")
data class ProfileSettings(
    @PrimaryKey
    var id: Int = 0,
    var showVideoCallIcon: Boolean = true
)
