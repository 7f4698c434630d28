/*
 * Loads a shop product's details as a flow of Resource states, showing cached data before
 * refreshing it from the network. Emits Loading, then Loading with the cached product, then
 * fetches from the API and stores the result. It then hands off to a database observation, wrapped
 * as Success, or as Error with cached data on any failure. A second method streams a product's
 * cart count from the cart table.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails.repository

import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.ShopApi
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails
import org.welvoria.school.mvvm.ui.base.BaseShopRepository
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

class ShopProductDetailsRepository @Inject constructor(
    val api: ShopApi,
    db: AppDatabase,
    val shopDb: ShopDatabase
) : BaseShopRepository(db) {

    fun getProductDetails(id: Int): Flow<Resource<ShopProductDetails>> = flow {
        emit(Resource.Loading(null))

        // first() takes one snapshot so the cached row can be shown before the network call.
        val cachedProduct = shopDb.shopProductDetailsDao().getProduct(id).first()
        emit(Resource.Loading("", cachedProduct))

        emitAll(
            try {
                val response = api.getProductDetails(id)

                if (response.isSuccessful) {
                    val result = response.body()?.data
                    // A successful response with no data skips the insert but still ends in
                    // Success over whatever is cached.
                    if (result != null) {
                        result.apply {
                            // Stamping the requested id makes the stored row match the
                            // getProduct(id) query observed afterward.
                            this.id = id
                        }
                        shopDb.shopProductDetailsDao().insertProduct(result)
                    }
                } else {
                    Log.i("logsdd", "getProductDetails: error")
                    // Throwing sends non-successful responses into the catch, so they yield Error
                    // with cached data.
                    throw IllegalStateException("getProductDetails: error")
                }
                // A successful response ends by observing the database, so later cache
                // changes keep reaching the collector.
                shopDb.shopProductDetailsDao().getProduct(id).map { Resource.Success(it) }
            } catch (e: Throwable) {
                shopDb.shopProductDetailsDao().getProduct(id).map {
                    Resource.Error(
                        message = "error",
                        data = it,
                        errorType = ErrorType.SERVER_ERROR
                    )
                }
            }
        )
    }

    fun getProductCountInCart(productId: Int): Flow<Int?> {
        return shopDb.shopCartDao().getProductCount(productId)
    }

}
