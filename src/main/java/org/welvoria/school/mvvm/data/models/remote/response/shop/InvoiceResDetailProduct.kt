package org.welvoria.school.mvvm.data.models.remote.response.shop

import java.io.Serializable

/**
 * One line of a created invoice. identity and productType identify the product; coverName is
 * filled locally from the cart.
 */
data class InvoiceResDetailProduct(
    var identity: String = "",
    var productType: Int = 0,
    var count: Int = 0,
    var price: Long = 0,
    var coverName: String? = ""
) : Serializable
