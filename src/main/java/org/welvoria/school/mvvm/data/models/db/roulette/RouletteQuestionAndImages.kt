package org.welvoria.school.mvvm.data.models.db.roulette

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A roulette question with the images stored for it.
 */
data class RouletteQuestionAndImages(
    @Embedded
    var question: RouletteQuestionsTb = RouletteQuestionsTb(),
    @Relation(parentColumn = "id", entityColumn = "questionId")
    var images: List<RouletteImages> = listOf()
)
