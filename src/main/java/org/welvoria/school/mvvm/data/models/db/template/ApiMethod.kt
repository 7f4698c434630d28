package org.welvoria.school.mvvm.data.models.db.template

/**
 * value is the integer code. valueOf(Int) returns null for an unknown code instead of throwing.
 */
enum class ApiMethod constructor(val value: Int) {
    Get(1),
    POST(2);

    companion object {
        /**
         * Finds the enum constant by its integer value.
         * @return null if the value is not found.
         */
        fun valueOf(value: Int): ApiMethod? {
            for (x in values()) {
                if (x.value == value) {
                    return x
                }
            }
            return null
        }
    }
}
