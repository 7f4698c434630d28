/*
 * Names the selectable font families by lowercase string keys, which fromValue resolves back to
 * entries.
 */
package org.welvoria.school.model.enums

enum class FontFamily(val value: String) {
    Default("default"),
    DN("dn"),
    DN_BOLD("dn_bold"),
    SANS("sans"),
    SANS_BOLD("sans_bold"),
    SANS_LIGHT("sans_light"),
    SANS_MEDIUM("sans_medium"),
    PEYDA_BLACK("peyda_black"),
    PEYDA_BOLD("peyda_bold"),
    PEYDA_EXTRA_BOLD("peyda_extra_bold"),
    PEYDA_EXTRA_LIGHT("peyda_extra_light"),
    PEYDA_LIGHT("peyda_light"),
    PEYDA_MEDIUM("peyda_medium"),
    PEYDA_REGULAR("peyda_regular"),
    PEYDA_SEMI_BOLD("peyda_semi_bold"),
    PEYDA_THIN("peyda_thin"),
    IRAN_YEKAN_BOLD("iran_yekan_bold"),
    IRAN_YEKAN_LIGHT("iran_yekan_light"),
    IRAN_YEKAN_REGULAR("iran_yekan_regular")
    ;

    companion object {
        /**
         * Built once from all the entries, so keys must stay unique: associateBy keeps only the
         * last entry for a repeated key.
         */
        private val map = values().associateBy(FontFamily::value)
        /**
         * The match is exact and case-sensitive, so "Default" returns null because that entry's
         * key is "default".
         */
        fun fromValue(value: String) = map[value]
    }
}
