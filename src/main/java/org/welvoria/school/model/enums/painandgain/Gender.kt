/*
 * Decodes integer genders, where 0 is FEMALE and 1 is MALE, and any other value gives null.
 */
package org.welvoria.school.model.enums.painandgain

enum class Gender(val value: Int) {

    FEMALE(0),
    MALE(1);

    companion object {

        private val map = values().associateBy(Gender::value)
        fun valueOf(gender: Int) = map[gender]

    }

}
