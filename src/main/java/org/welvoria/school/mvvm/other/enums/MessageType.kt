package org.welvoria.school.mvvm.other.enums

/**
 * Chat message kinds as stored in MChatMessage.messageType. The codes match the send codes of
 * ChatElementType; DateMark and CallHistory are local rows, not server messages.
 */
enum class MessageType(val value: Int) {
    TEXT(0),
    PHOTO(1),
    AUDIO(2),
    VIDEO(3),
    FILE(4),
    DELETE(5),
    DateMark(100),
    CallHistory(150);
}
