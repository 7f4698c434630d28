/*
 * Builds shop invoices for the receipt screen from cart rows stored in the local shop database and
 * sends them to the shop API. getInvoiceProductList converts the cart into InvoiceDetail items,
 * which getInvoiceDetails then wraps in a request. Cover names and the selected address are read
 * back from the same database. The payment step makes no network call: it posts an EventBus event
 * carrying the payment URL to whatever subscriber handles LoadAppEvent.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt

import javax.inject.Inject

import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.mvvm.data.api.ShopApi
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.local.receipt.DtlType
import org.welvoria.school.mvvm.data.models.local.receipt.InvoiceDetail
import org.welvoria.school.mvvm.data.models.local.receipt.PaymentType
import org.welvoria.school.mvvm.data.models.local.receipt.RequestInvoiceDetail
import org.welvoria.school.mvvm.data.models.local.shop.ProductType
import org.welvoria.school.mvvm.ui.base.BaseShopRepository
import org.greenrobot.eventbus.EventBus

class ReceiptNewCartRepository @Inject constructor(
    val api: ShopApi,
    db: AppDatabase,
    val shopDb: ShopDatabase,
) : BaseShopRepository(db) {

    /**
     * Returns the HTTP response as is, so checking for success is left to the caller.
     */
    suspend fun getInvoiceDetails(listProduct: List<InvoiceDetail>) =
        api.createInvoice(RequestInvoiceDetail(
            false,
            listProduct
        ))

    suspend fun getInvoiceProductList(): List<InvoiceDetail> {
        val list = arrayListOf<InvoiceDetail>()
        // Each cart row yields exactly one detail, so an empty cart produces an empty list.
        shopDb.shopCartDao().getProductsCartForReceipt().forEach {
            // The product id is used both as the identity and, as a string, as productCode, and
            // every item is marked as paid online.
            list.add(
                InvoiceDetail(
                    identity = it.productId,
                    // Only tiles get their own detail type; every other known product is an e-shop item
                    dtlType = when (it.productType) {
                        ProductType.PRODUCT.value -> DtlType.E_SHOP.value
                        ProductType.TILE.value -> DtlType.TILE.value
                        ProductType.ACCESS_GROUP.value -> DtlType.E_SHOP.value
                        ProductType.SCORE.value -> DtlType.E_SHOP.value
                        else -> -1
                    },
                    amount = it.number,
                    paymentType = PaymentType.ONLINE.value,
                    price = it.price.toLong(),
                    productCode = it.productId.toString(),
                    productType = it.productType
                )
            )
        }
        return list
    }

    suspend fun getCoverNameOfReceipt(productId: String, productType: Int) =
        shopDb.shopCartDao().getCoverNameForReceipt(productId, productType)

    /**
     * The auth code goes into the atu query parameter, so the code "abc" gives baseUrl followed by
     * "api/payment/request?atu=abc".
     */
    fun paymentPageRedirect(authenticateCode: String) {
        EventBus.getDefault()
            .post(LoadAppEvent("BACK_AND_PAYMENT", "${ApiService.baseUrl}api/payment/request?atu=$authenticateCode"))
    }

    /**
     * Reads the address currently marked as selected from the local database.
     */
    suspend fun getAddress() =
        shopDb.shopAddressDao().getSelectedAddress()

}
