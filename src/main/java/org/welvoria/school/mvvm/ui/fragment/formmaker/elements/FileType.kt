/*
 * Maps each file category to a string code and finds a category by its code.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

enum class FileType(val value: String) {
    IMAGE("11"),
    VIDEO("12"),
    AUDIO("13"),
    ALL_TYPE("14"),
    VOICE("21");

    companion object {
        fun findByValue(value: String): FileType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            // An unknown code gives null instead of throwing, unlike valueOf.
            return null
        }
    }
}
