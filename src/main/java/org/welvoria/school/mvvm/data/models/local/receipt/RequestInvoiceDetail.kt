package org.welvoria.school.mvvm.data.models.local.receipt

import com.google.gson.annotations.SerializedName

/**
 * Body of api/CreateInvoice. The flag asks the server to pay part of the invoice with the
 * user's score.
 */
data class RequestInvoiceDetail(
    @SerializedName("useScore")
    var isOnline: Boolean = false,
    var invoiceDetailModels: List<InvoiceDetail?> = listOf()
)
