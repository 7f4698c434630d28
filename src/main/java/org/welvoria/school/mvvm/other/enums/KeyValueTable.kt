/*
 * Holds string keys for profile additional data, matched exactly by findByValue.
 */
package org.welvoria.school.mvvm.other.enums

enum class KeyValueTable(val value:String) {
    PROFILE_ADDITIONAL_INFO("ProfileAdditionalInfo"),
    PROFILE_ADDITIONAL_STRUCTURE("ProfileAdditionalStructure"),
    PROFILE_ADDITIONAL_DATA("ProfileAdditionalData"),
    PROFILE_ADDITIONAL_FORM_RECORD_ID("ProfileAdditionalFormRecordId");

    /**
     * Declared on the constants rather than in a companion, so it is called through an entry, such
     * as PROFILE_ADDITIONAL_INFO.findByValue(text); the receiver doesn't change the result.
     */
    fun findByValue(value:String) = values().find { it.value == value }
}
