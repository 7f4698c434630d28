package org.welvoria.school.model.exam

/**
 * The "data" object of the exam API.
 */
data class Exam(
    var questions: List<Question> = arrayListOf()
)
