package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One item of the "Transactions" array of the QR payment answer. No field besides the key is read
 * yet; the key is generated so every received item gets its own row.
 */
@Entity(tableName = "Transactions")
data class Transactions(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)
