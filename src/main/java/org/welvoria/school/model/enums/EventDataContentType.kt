/*
 * Turns the integer codes 1, 2 and 3 into video, audio and pdf, and any other code into null.
 */
package org.welvoria.school.model.enums

enum class EventDataContentType(val value: Int) {
    video(1),
    audio(2),
    pdf(3);

    companion object {

        private val map = values().associateBy(EventDataContentType::value)
        fun valueOf(type: Int) = map[type]

    }


}
