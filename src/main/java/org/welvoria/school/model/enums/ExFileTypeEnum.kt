/*
 * Maps lowercase string tags to file kinds, matching each tag exactly.
 */
package org.welvoria.school.model.enums

enum class ExFileTypeEnum(val value: String ) {
    AUDIO("audio"),
    VIDEO("video"),
    PDF("pdf"),
    IMAGE("img")
    ,NOTHING("nothing")
    ;

    companion object {
        private val map = values().associateBy(ExFileTypeEnum::value)
        /**
         * The match is case-sensitive, so "Audio" returns null, and IMAGE answers only to "img",
         * not "image".
         */
        fun fromValue(value: String) = map[value]
    }
}
