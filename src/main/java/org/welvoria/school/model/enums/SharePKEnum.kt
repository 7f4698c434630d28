/*
 * Holds a single preference key, IntroRunning, and resolves only that exact string back to
 * INTRO_RUNNING, giving null otherwise.
 */
package org.welvoria.school.model.enums

enum class SharePKEnum(val value: String) {
    INTRO_RUNNING("IntroRunning")
    ;


    companion object {
        private val map = values().associateBy(SharePKEnum::value)
        fun fromValue(value: String) = map[value]
    }

}
