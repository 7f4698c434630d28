package org.welvoria.school.mvvm.data.models.db.template

/**
 * value is the integer code. valueOf(Int) gives null for an unmatched code, so callers must handle
 * null.
 */
enum class ChildType constructor(val value: Int) {
    Text(1),
    Image(2),
    Button(3),
    Object(4);

    companion object {
        /**
         * Finds the enum constant by its integer value.
         * @return null if the value is not found.
         */
        fun valueOf(value: Int): ChildType? {
            for (x in values()) {
                if (x.value == value) {
                    return x
                }
            }
            return null
        }
    }
}
