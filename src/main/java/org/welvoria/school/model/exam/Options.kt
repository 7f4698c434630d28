package org.welvoria.school.model.exam

/**
 * One choice of a question; description is shown after a practice answer.
 */
data class Options(
    var option_id: Int = 0,
    var title: String? = "",
    val optionImg: String? = "",
    var isTrue: Boolean = false,
    var description: String? = ""
)
