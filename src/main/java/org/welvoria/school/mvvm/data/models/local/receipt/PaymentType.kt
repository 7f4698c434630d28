package org.welvoria.school.mvvm.data.models.local.receipt

/**
 * How an invoice line is paid.
 */
enum class PaymentType(val value: Int) {
    ONLINE(1)
}
