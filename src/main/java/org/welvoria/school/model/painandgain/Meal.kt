/*
 * Lists the meal slots, each tied to a display string.
 */
package org.welvoria.school.model.painandgain

enum class Meal(val value: String) {
    BREAKFAST("صبحانه"),
    LAUNCH("نهار"),
    DINNER("شام"),
    ELEVENSES("میان وعده")
    ;

    companion object {
        /**
         * Compares strings exactly and returns null when no constant matches.
         */
        fun fromValue(value: String): Meal? = values().find { it.value == value }
    }
}
