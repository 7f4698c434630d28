package org.welvoria.school.mvvm.data.models.db.roulette

import androidx.room.Entity

/**
 * A roulette question of a tile, read from the question form.
 */
@Entity(tableName = "RouletteQuestionsTb", primaryKeys = ["id", "tileId"])
data class RouletteQuestionsTb(
    var id: Int = 0,
    var tileId: Int = 0,
    var title: String? = ""
)
