package org.welvoria.school.model.painandgain

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table of the pain-and-gain database. No field besides the key is read yet.
 */
@Entity(tableName = "ActiveJob")
data class ActiveJob(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)
