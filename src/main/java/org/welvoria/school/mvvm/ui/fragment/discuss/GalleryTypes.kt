/*
 * Gallery kinds, each tied to an integer code.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

enum class GalleryTypes(var value: Int) {
    PICTURES(0), VIDEOS(1);

    companion object {
        /**
         * Throws NoSuchElementException for any code other than 0 or 1.
         */
        fun valueOf(value: Int) = GalleryTypes.values().first { it.value == value }
    }
}
