/*
 * Maps string keys to rating-dialog kinds; findValueBy matches exactly, otherwise returning null.
 */
package org.welvoria.school.mvvm.other.enums

enum class RateDialogType(val value: String) {
    TILE_RATE("TileRate"),
    CALL_RATE("CallRate");
companion object {
    fun findValueBy(value: String): RateDialogType? = values().find { it.value == value }
}
}
