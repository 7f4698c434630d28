/*
 * Looks up file kinds by integer code 1 to 7, with NOTHING at 7 and null for any code with no
 * entry.
 */
package org.welvoria.school.model.enums

enum class FileTypeEnum(val value: Int ) {
    PNG(1),JPG(2),PDF(3),JSON(4),VIDEO(5) , AUDIO(6),NOTHING(7)
    ;

    companion object {
        private val map = values().associateBy(FileTypeEnum::value)
        fun valueOf(type: Int) = map[type]
    }
}
