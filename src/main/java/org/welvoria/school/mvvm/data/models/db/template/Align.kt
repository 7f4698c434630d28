package org.welvoria.school.mvvm.data.models.db.template

/**
 * value is the stored integer code. Unlike the name-based valueOf(String), which throws,
 * valueOf(Int) returns null for unknown codes.
 */
enum class Align constructor(val value: Int) {
    Right(1),
    Center(2),
    Left(3);

    companion object {
        /**
         * Finds the enum constant by its integer value.
         * @return null if the value is not found.
         */
        fun valueOf(value: Int): Align? {
            for (x in values()) {
                if (x.value == value) {
                    return x
                }
            }
            return null
        }
    }
}
