/*
 * Two file size units keyed by int. findByValue returns null for any other value, e.g. 2.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

enum class FileSizeType(val value: Int) {
    KB(0),
    MB(1);

    companion object {

        fun findByValue(type: Int): FileSizeType? {
            return values().find { it.value == type }
        }
    }


}
