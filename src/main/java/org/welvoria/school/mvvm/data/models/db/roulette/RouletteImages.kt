package org.welvoria.school.mvvm.data.models.db.roulette

import androidx.room.Entity

/**
 * An image offered for one roulette question. selected is set once the user has picked it.
 */
@Entity(tableName = "RouletteImages", primaryKeys = ["id", "tileId", "questionId"])
data class RouletteImages(
    var id: Int = 0,
    var tileId: Int = 0,
    var questionId: Int = 0,
    var imageUrl: String = "",
    var selected: Boolean = false
)
