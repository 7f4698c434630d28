package org.welvoria.school.mvvm.data.models.local.roulette

/**
 * Where the question text of a multi roulette is shown.
 */
enum class RouletteTitlePosition(val value: Int) {
    TOP(1),
    BOTTOM(2)
}
