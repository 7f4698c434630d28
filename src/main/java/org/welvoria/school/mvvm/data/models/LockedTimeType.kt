/*
 * Lock delay choices, each stored as a duration in milliseconds.
 */
package org.welvoria.school.mvvm.data.models

enum class LockedTimeType(val value: Long) {
    Instant(0L),
    /**
     * 1000 × 60 gives 60000 ms, one minute.
     */
    OneMin(1000L * 60),
    FiveMin(1000L * 60 * 5),
    TenMin(1000L * 60 * 10),
    ;

    companion object {

        /**
         * Linear scan for an exact match, so 300000 returns FiveMin and 12345 returns null.
         */
        fun findValueBy(value: Long): LockedTimeType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }
}
