package org.welvoria.school.mvvm.data.models.db.template

/**
 * value is the integer code. valueOf(Int) returns null when no constant matches.
 */
enum class ShowMode constructor(val value: Int) {
    Const(1),
    Crop(2),
    Resize(3);

    companion object {
        /**
         * Finds the enum constant by its integer value.
         * @return null if the value is not found.
         */
        fun valueOf(value: Int): ShowMode? {
            for (x in values()) {
                if (x.value == value) {
                    return x
                }
            }
            return null
        }
    }
}
