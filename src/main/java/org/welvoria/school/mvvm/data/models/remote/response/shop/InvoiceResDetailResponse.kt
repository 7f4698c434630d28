package org.welvoria.school.mvvm.data.models.remote.response.shop

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * Response of api/CreateInvoice; the invoice is read from "data".
 */
data class InvoiceResDetailResponse(
    @SerializedName("data")
    var invoiceResDetails: InvoiceResDetails = InvoiceResDetails()
) : BaseResponses()
