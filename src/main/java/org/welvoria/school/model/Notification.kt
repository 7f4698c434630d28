package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored notification. No field besides the key is read yet.
 */
@Entity(tableName = "Notification")
data class Notification(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)
