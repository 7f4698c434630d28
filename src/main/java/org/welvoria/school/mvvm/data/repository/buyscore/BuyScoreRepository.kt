package org.welvoria.school.mvvm.data.repository.buyscore

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.local.shop.Product
import org.welvoria.school.mvvm.data.models.local.shop.ProductType

class BuyScoreRepository (
        val shopDb: ShopDatabase,
        val db: AppDatabase) {
    suspend fun getSetting(): Settings {
        return db.getAppDao().getSettings()
    }

    suspend fun deleteScoreProducts(){
        shopDb.productDao().deleteProductsOfTypes(listOf(ProductType.SCORE.eName))
    }

    suspend fun addScoreToProduct(scoreProduct: Product){
        shopDb.productDao().addToShoppingList(scoreProduct)
    }

    /**
     * Only productCount and productPrice are written, on the score line with that productId;
     * other lines keep theirs. Every other field of scoreProduct is ignored, so a new product must
     * go through addScoreToProduct.
     */
    suspend fun updateScoreProductCount(scoreProduct: Product){
        shopDb.productDao().updateScoreProduct(
                scoreProduct.productCount,
                scoreProduct.productPrice,
                productID = scoreProduct.productId)
    }
}
