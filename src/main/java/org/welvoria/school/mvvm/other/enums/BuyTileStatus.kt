/*
 * Maps integer purchase-status codes to constants; findByValue returns null for unmatched codes.
 */
package org.welvoria.school.mvvm.other.enums

enum class BuyTileStatus(val value:Int) {
    PENDING(0),
    SUCCESS(1),
    FAILED(2);
    companion object {
        fun findByValue(value:Int) = values().find { it.value == value }
    }
}
