package org.welvoria.school.mvvm.data.models.local.receipt

/**
 * Detail type of an invoice line.
 */
enum class DtlType(val value: Int) {
    TILE(1),
    E_SHOP(2)
}
