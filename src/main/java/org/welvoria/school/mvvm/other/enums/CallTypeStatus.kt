/*
 * Maps integer codes 0 to 3 to call-type constants; findByValue returns null outside that range.
 */
package org.welvoria.school.mvvm.other.enums

enum class CallTypeStatus(val value:Int) {
    MissedCall(0),
    IncomingCall(1),
    OutGoingCall(2),
    CallByAnother(3),
    ;
    companion object {
        fun findByValue(value:Int) = values().find { it.value == value }
    }
}
