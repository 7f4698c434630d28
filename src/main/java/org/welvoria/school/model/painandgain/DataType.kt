package org.welvoria.school.model.painandgain

/**
 * Kind of base data a pain-and-gain API address returns. Parcelled by name.
 */
enum class DataType(val value: Int) {
    FOOD(0),
    FOOD_UNIT(1),
    SERVING_UNIT(2),
    FOOD_CATEGORY(3),
    EXERCISE(4),
    EXERCISE_CATEGORY(5)
}
