package org.welvoria.school.mvvm.data.models.local.receipt

/**
 * One line of an invoice request. Callers fill it field by field or through one of the two
 * named-argument constructors. price is a Number because some callers set an Int, others a Long.
 * addType holds the DtlType (tile or e-shop line) and invoiceDtlType the ProductType.
 */
class InvoiceDetail() {
    var id: Int = 0
    var identity: String? = ""
    var count: Int = 0
    var price: Number = 0
    var paymentType: Int = PaymentType.ONLINE.value
    var addType: Int = 0
    var invoiceDtlType: Int = 0
    var data: String? = null
    var productCode: String? = null
    var fee: String? = null
    var startDate: Long? = null
    var endDate: Long? = null

    constructor(
        invoiceId: Int,
        dtlType: Int,
        number: Int,
        payType: Int,
        price: Long,
        fee: String,
        type: Int,
        startDate: Long,
        endDate: Long
    ) : this() {
        this.id = invoiceId
        this.addType = dtlType
        this.count = number
        this.paymentType = payType
        this.price = price
        this.fee = fee
        this.invoiceDtlType = type
        this.startDate = startDate
        this.endDate = endDate
    }

    constructor(
        identity: Int,
        dtlType: Int,
        amount: Int,
        paymentType: Int,
        price: Long,
        productCode: String,
        productType: Int
    ) : this() {
        this.identity = identity.toString()
        this.addType = dtlType
        this.count = amount
        this.paymentType = paymentType
        this.price = price
        this.productCode = productCode
        this.invoiceDtlType = productType
    }
}
