package org.welvoria.school.mvvm.ui.fragment.shop.newCart.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.ShopApi
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopCart
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart
import org.welvoria.school.mvvm.data.repository.shop.MainShopRepository
import org.welvoria.school.mvvm.ui.base.BaseShopRepository
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

class ShopCartRepository @Inject constructor(
    val api: ShopApi,
    db: AppDatabase,
    val shopDb: ShopDatabase,
    val mainShopRepository: MainShopRepository,
    ) : BaseShopRepository(db) {

    fun getSelectedAddress(): LiveData<String> {
        return shopDb.shopAddressDao().getIsSelectedAddress().asLiveData()
    }
    fun getCart(shopCart: List<ShopCart>): Flow<Resource<List<ShopProductsJoinCart>>> = flow {
        emit(Resource.Loading(null))
        // Reads a single snapshot of the stored cart, so it can be shown while the request runs
        // without subscribing to later changes yet.
        val cartList=shopDb.shopCartDao().getProductsCart().first()
        emit(
            Resource.Loading(
                message = "",
                data = cartList
            )
        )
        try {
            val response = api.getCart(shopCart)
            // The stored cart stays as the user left it. An unsuccessful response is only logged.
            // The flow then still ends in Success with the stored cart.
            if (!response.isSuccessful) {
                Log.i("logsdd", "getProductDetails: error")
            }
        } catch (throwable: Throwable) {
            // On failure, keep serving the locally stored cart wrapped as an error
            emitAll(shopDb.shopCartDao().getProductsCart().map { cart -> Resource.Error(
                data = cart,
                message = "error",
                errorType = ErrorType.SERVER_ERROR

            ) })
            // Returning here keeps the Success stream below from being collected after an error.
            return@flow
        }
        // The stored cart is the source for every later emission.
        emitAll(shopDb.shopCartDao().getProductsCart().map { categories -> Resource.Success(data = categories) })
    }
}
