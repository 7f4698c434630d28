/*
 * Codes for chat row kinds. Each received kind is its sent counterpart plus 10, e.g. SEND_PHOTO 1
 * and RECEIVE_PHOTO 11.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

enum class ChatElementType(val value: Int) {
    SEND_TEXT(0),
    RECEIVE_TEXT(10),
    SEND_PHOTO(1),
    RECEIVE_PHOTO(11),
    SEND_AUDIO(2),
    RECEIVE_AUDIO(12),
    SEND_VIDEO(3),
    RECEIVE_VIDEO(13),
    SEND_FILE(4),
    RECEIVE_FILE(14),
    CALL_HISTORY(150),
    DATE_MARK(100),
    EMPTY_VIEW(200)
}
