package org.welvoria.school.model.enums

/**
 * Codes of an exam question's question_type; also used as the adapter's view types.
 */
enum class QuestionType(val value: Int) {
    SINGLE_SELECTION(1), MULTI_SELECTION(2), TEXT_INPUT(3)
}
