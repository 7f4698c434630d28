package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A profile of the user's account. When a profile that is not the main one is active, the sync
 * request is sent with its parent's access group and person id (see loadAppData).
 */
@Entity(tableName = "UserProfile")
data class UserProfile(
    @PrimaryKey
    var id: Int = 0,
    var isActive: Boolean = false,
    var isMain: Boolean = false,
    var parentId: Long? = null,
    var parentAccessGroup: Long? = null
)
