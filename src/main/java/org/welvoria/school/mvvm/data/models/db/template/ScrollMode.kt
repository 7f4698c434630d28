package org.welvoria.school.mvvm.data.models.db.template

/**
 * value is the integer code. valueOf(Int) returns null when no constant matches.
 */
enum class ScrollMode constructor(val value: Int) {
    Vertical(1),
    Horizontal(2);

    companion object {
        /**
         * Finds the enum constant by its integer value.
         * @return null if the value is not found.
         */
        fun valueOf(value: Int): ScrollMode? {
            for (x in values()) {
                if (x.value == value) {
                    return x
                }
            }
            return null
        }
    }

}
