package org.welvoria.school.model.exam

/**
 * One sent answer. Text answers use optionId 0; queTime is the answer time in practice mode.
 */
data class Answers(
    var questionId: Int = 0,
    var optionId: Int = 0,
    var text: String = "",
    var queTime: String = ""
)
