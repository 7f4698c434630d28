package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored dislike, cleared on every sync. No field besides the key is read yet.
 */
@Entity(tableName = "Dislike")
data class Dislike(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)
