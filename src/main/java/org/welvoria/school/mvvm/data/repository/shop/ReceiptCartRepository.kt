/*
 * Reads shop product lists by type and starts the payment redirect. The redirect first clears tile
 * and access-group products, then posts a LoadAppEvent carrying the payment URL.
 */
package org.welvoria.school.mvvm.data.repository.shop

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.local.shop.Product
import org.welvoria.school.mvvm.data.models.local.shop.ProductType
import org.greenrobot.eventbus.EventBus

class ReceiptCartRepository(val shopDB: ShopDatabase) {

    /**
     * Ends in an open query parameter, so the authentication code must be appended directly.
     */
    val paymentUrl = "api/payment/request?atu="

    /**
     * TILE and ACCESS_GROUP share one query that receives both names. SCORE gets its own query,
     * and any other string returns the full list.
     */
    suspend fun getShoppingList(productType: String): List<Product> = when (productType) {
        ProductType.TILE.eName, ProductType.ACCESS_GROUP.eName -> shopDB.productDao().getTileAccessShopList(ProductType.TILE.eName, ProductType.ACCESS_GROUP.eName)
        ProductType.SCORE.eName -> shopDB.productDao().getScoreShopList(ProductType.SCORE.eName)
        else -> shopDB.productDao().getShoppingList()
    }

    suspend fun paymentPageRedirect(authenticateCode: String) {
        // Runs on IO and completes before the event is posted, so the deletion always precedes the
        // redirect.
        withContext(Dispatchers.IO) {
            shopDB.productDao().deleteAllAccessAndTileProducts()
        }
        // With code "abc", this yields ApiService.baseUrl followed by
        // "api/payment/request?atu=abc".
        val redirectUrl = ApiService.baseUrl + paymentUrl + authenticateCode
        EventBus.getDefault().post(LoadAppEvent("BACK_AND_PAYMENT", redirectUrl))
    }
}
