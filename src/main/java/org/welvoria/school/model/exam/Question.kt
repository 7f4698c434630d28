package org.welvoria.school.model.exam

/**
 * One exam question. question_type holds a QuestionType value. answer is filled on the device:
 * the option id, the comma-separated ids, "id|time" pairs in practice mode, or the typed text.
 */
data class Question(
    var id: Int = 0,
    var question: String = "",
    var question_type: Int = 0,
    val questionImg: String? = "",
    var option: List<Options>? = arrayListOf(),
    var answer: String? = "",
    var shouldBlurred: Boolean = false,
    var isAnswered: Boolean = false
)
