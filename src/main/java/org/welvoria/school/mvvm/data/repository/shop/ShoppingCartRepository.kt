/*
 * Reads and edits the locally stored shopping cart through the product DAO, and turns the cart for
 * one product type into an invoice request sent to the server. The count methods change the passed
 * Product in place and then write it back, so callers see the new count on their own object.
 * getInvoiceDetails reads the cart, builds one InvoiceDetail per product and returns the raw
 * Retrofit response. updateProducts then hands the server's invoice products and invoice code back
 * to the DAO.
 */
package org.welvoria.school.mvvm.data.repository.shop

import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.local.receipt.DtlType
import org.welvoria.school.mvvm.data.models.local.receipt.InvoiceDetail
import org.welvoria.school.mvvm.data.models.local.receipt.PaymentType
import org.welvoria.school.mvvm.data.models.local.receipt.RequestInvoiceDetail
import org.welvoria.school.mvvm.data.models.local.shop.Product
import org.welvoria.school.mvvm.data.models.local.shop.ProductType
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailProduct
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse

import retrofit2.Response

class ShoppingCartRepository(val shopDB: ShopDatabase) {
    suspend fun getShoppingList(productType: String = ""): List<Product> {
        return shopDB.productDao().getShoppingProductList(productType)
    }

    suspend fun deleteFromShoppingList(product: Product) {
        shopDB.productDao().deleteProduct(product.id)
    }

    suspend fun increaseProductCount(product: Product) {
        product.productCount++
        shopDB.productDao().updateProduct(product)
    }

    suspend fun decreaseProductCount(product: Product) {
        // Floors the count at zero: a count of 1 becomes 0, and a count already at 0 drops to -1
        // and is reset to 0 before it is saved.
        product.productCount--
        if (product.productCount <= 0) product.productCount = 0
        shopDB.productDao().updateProduct(product)
    }

    /**
     * Builds the request body from whichever cart query matches productType. A productType other
     * than TILE, ACCESS_GROUP or SCORE still sends a request, but with an empty detail list.
     * useScore is passed through unchanged.
     */
    suspend fun getInvoiceDetails(productType: String, useScore: Boolean): Response<InvoiceResDetailResponse> {
        val invoiceDetails: MutableList<InvoiceDetail?> =
            ArrayList()

        if (productType == ProductType.TILE.eName) {
            val shoppingList: List<Product> =
                shopDB.productDao()
                    .getShoppingProductList(productType)
            for (product in shoppingList) {
                val invoiceDetailModel =
                    InvoiceDetail()
                // Tile items are invoiced with a count of 1, whatever productCount the cart holds.
                invoiceDetailModel.count = 1
                invoiceDetailModel.id = product.tileId
                invoiceDetailModel.identity = product.productId
                invoiceDetailModel.paymentType = PaymentType.ONLINE.value
                // addType is DtlType.TILE in all three branches; the branches differ only in the
                // query used, invoiceDtlType and, for score items, the count.
                invoiceDetailModel.addType = DtlType.TILE.value
                invoiceDetailModel.invoiceDtlType = ProductType.TILE.value
                invoiceDetailModel.price = product.productPrice.toInt()
                invoiceDetails.add(invoiceDetailModel)
            }
        } else if (productType == ProductType.ACCESS_GROUP.eName) {
            val shoppingList: List<Product> =
                shopDB.productDao().getTileAccessShopList(ProductType.TILE.eName, ProductType.ACCESS_GROUP.eName)
            for (product in shoppingList) {
                val invoiceDetailModel =
                    InvoiceDetail()
                // As with tiles, each access-group item is counted once.
                invoiceDetailModel.count = 1
                invoiceDetailModel.id = product.tileId
                invoiceDetailModel.identity = product.productId
                invoiceDetailModel.paymentType = PaymentType.ONLINE.value
                invoiceDetailModel.addType = DtlType.TILE.value
                invoiceDetailModel.invoiceDtlType = ProductType.ACCESS_GROUP.value
                invoiceDetailModel.price = product.productPrice.toInt()
                invoiceDetails.add(invoiceDetailModel)
            }
        } else if (productType == ProductType.SCORE.eName) {
            val shoppingList: List<Product> =
                shopDB.productDao().getScoreShopList(ProductType.SCORE.eName)
            for (product in shoppingList) {
                val invoiceDetailModel =
                    InvoiceDetail()
                // Score items are the only ones whose invoiced count follows the cart's
                // productCount, so a count raised to 3 by increaseProductCount is sent as 3.
                invoiceDetailModel.count = product.productCount
                invoiceDetailModel.id = product.tileId
                invoiceDetailModel.identity = product.productId
                invoiceDetailModel.paymentType = PaymentType.ONLINE.value
                invoiceDetailModel.addType = DtlType.TILE.value
                invoiceDetailModel.invoiceDtlType = ProductType.SCORE.value
                invoiceDetailModel.price = product.productPrice.toInt()
                invoiceDetails.add(invoiceDetailModel)
            }
        }

        val requestInvoice =
            RequestInvoiceDetail(useScore, invoiceDetails.toList())

        return RetrofitInstance.api.createInvoice(requestInvoice)
    }

    suspend fun updateProducts(invoiceResDetailsProducts: List<InvoiceResDetailProduct>, invoiceCode: Int) {
        shopDB.productDao().updateProducts(invoiceResDetailsProducts, invoiceCode)
    }
}
