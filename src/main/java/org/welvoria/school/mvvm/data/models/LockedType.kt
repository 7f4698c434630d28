/*
 * Lock methods, each mapped to a fixed integer code.
 */
package org.welvoria.school.mvvm.data.models

enum class LockedType(val value: Int) {
    None(0),
    FingerPrint(1),
    PIN(2),
    FingerPrintPin(3),
    ;

    companion object {

        /**
         * Exact integer lookup: 3 returns FingerPrintPin, and any value outside 0 to 3 returns
         * null.
         */
        fun findValueBy(value: Int): LockedType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }
}
