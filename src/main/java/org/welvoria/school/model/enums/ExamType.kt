/*
 * Converts stored integers to exam kinds: 0 is EXAM, 1 is PRACTICE and anything else is null.
 */
package org.welvoria.school.model.enums

enum class ExamType(val value: Int ) {
    EXAM(0),PRACTICE(1)
    ;

    companion object {
        private val map = values().associateBy(ExamType::value)
        fun valueOf(type: Int) = map[type]
    }
}
