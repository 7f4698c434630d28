package org.welvoria.school.model.painandgain

/**
 * A food program of a day joined with its food: grams eaten and the food's values per gram.
 */
data class FoodAndFoodProgram(
    var foodId: Int = 0,
    var title: String = "",
    var gram: Float = 0f,
    var calorie: String = "",
    var protein: String = ""
)
