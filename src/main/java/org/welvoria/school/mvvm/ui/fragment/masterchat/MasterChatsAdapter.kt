package org.welvoria.school.mvvm.ui.fragment.masterchat

import org.welvoria.school.mvvm.other.enums.MessageType

/**
 * Case-sensitive substring match anywhere in the text. Photo extensions are checked first, so
 * "a.png.mp4" is PHOTO. Anything unmatched is TEXT.
 */
fun getMessageType(message: String): MessageType {
    return when {
        message.contains(".png") || message.contains(".jpg") || message.contains(".jpeg") -> {
            MessageType.PHOTO
        }
        message.contains(".aac") -> {
            MessageType.AUDIO
        }
        message.contains(".mpeg") || message.contains(".mp4") -> {
            MessageType.VIDEO
        }
        else -> MessageType.TEXT
    }
}
