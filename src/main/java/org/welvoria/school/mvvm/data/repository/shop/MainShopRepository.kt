/*
 * Exposes the cart's product count as a Flow and changes cart quantities. Both go through shopDb's
 * shopCartDao.
 */
package org.welvoria.school.mvvm.data.repository.shop

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.ShopApi
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.repository.BaseRepository

class MainShopRepository @Inject constructor(
    db: AppDatabase,
    val api: ShopApi,
    val shopDb: ShopDatabase
) : BaseRepository(db) {
    /**
     * Built once at construction from the DAO. Reassigning this var swaps the stream for later
     * collectors only.
     */
    var getCartSize: Flow<Int> = shopDb
        .shopCartDao()
        .getProductsCount()

    /**
     * Defaults to "add"; the DAO gives meaning to any other mode string.
     */
    suspend fun addProductsToCart(productId: Int, mode: String = "add") {
        shopDb
            .shopCartDao()
            .updateNumberProductsCart(productId, mode)
    }
}
