/*
 * Numbers each position from 0 to 8. valueOf(Int) returns the constant with that number and throws
 * NoSuchElementException for any other number.
 */
package org.welvoria.school.model.signalr

enum class SignalRPositions(val value: Int){
    HOME(0),
    DISCUSS(1),
    COMMENT(2),
    VIDEO(3),
    EXAM(4),
    GALLERY(5),
    PROFILE(6),
    WEB_VIEW(7),
    MESSENGER(8);

    companion object {
        fun valueOf(value: Int): SignalRPositions = values().first{it.value == value}
    }
}
