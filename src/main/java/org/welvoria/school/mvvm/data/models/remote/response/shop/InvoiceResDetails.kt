package org.welvoria.school.mvvm.data.models.remote.response.shop

import java.io.Serializable

/**
 * A created invoice. Amounts are text in rials; authenticateCode is the "atu" of the payment
 * page; scoreToPayMoney is the part paid with score.
 */
data class InvoiceResDetails(
    var invoiceCode: Int = 0,
    var invoiceCost: String = "0",
    var scoreToPayMoney: String = "0",
    var authenticateCode: String = "",
    var totalCount: Int = 0,
    var invoiceResDetailsProducts: List<InvoiceResDetailProduct> = listOf()
) : Serializable
