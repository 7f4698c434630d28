/*
 * Names the four home sections with string keys and looks a section up from its key.
 */
package org.welvoria.school.mvvm.ui.fragment.home.recyclers

enum class HomeRecyclersEnum(val value: String) {
    MAIN("main"),
    MIDDLE("middle"),
    FOOTER("footer"),
    TEMPLATE("template");

    companion object {
        /**
         * The match is exact and case-sensitive, so "Main" or an unknown key returns null.
         */
        fun fromValue(value: String): HomeRecyclersEnum? {
            return HomeRecyclersEnum.values().find { it.value == value }
        }
    }
}
