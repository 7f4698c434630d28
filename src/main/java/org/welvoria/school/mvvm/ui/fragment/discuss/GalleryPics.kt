/*
 * Mutable gallery entry holding a path and a selected flag.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

data class GalleryPics(
    var path: String = "",
    var selected: Boolean = false
)
