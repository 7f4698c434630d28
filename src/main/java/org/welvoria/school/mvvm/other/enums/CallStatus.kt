/*
 * Maps integer call-state codes to constants; findByValue returns null for any unmatched code.
 */
package org.welvoria.school.mvvm.other.enums

enum class CallStatus(val value:Int) {
    PENDING(0),
    ANSWER(1),
    REJECT(2),
    NO_ANSWER(3),
    RESPONSE_BY_ANOTHER(4),
    BUSY(5),
    END_CALL(6),
    RINGING(7),
    MISS_CALL(8),
    /**
     * Codes jump from 8 to 108, so findByValue(9) returns null.
     */
    CONNECTED(108),
    ;
    companion object {
        fun findByValue(value:Int) = values().find { it.value == value }
    }
}
