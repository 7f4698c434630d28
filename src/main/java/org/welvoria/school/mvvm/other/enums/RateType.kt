/*
 * Maps integer ratings 0 to 4 to constants; findValueBy returns null outside that range.
 */
package org.welvoria.school.mvvm.other.enums

enum class RateType(val value: Int) {
    NORMAL(0),
    VERY_BAD(1),
    BAD(2),
    GOOD(3),
    VERY_GOOD(4);
    companion object {
        fun findValueBy(value: Int): RateType? = values().find { it.value == value }
    }
}
