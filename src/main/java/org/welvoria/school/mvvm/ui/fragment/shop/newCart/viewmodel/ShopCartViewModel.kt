/*
 * Holds the shop cart screen's state. The list of cart items is kept in the SavedStateHandle under
 * "shop_cart". Each time that list changes, switchMap starts a new repository.getCart request, and
 * the result is exposed as cartFinallyData. The total price and the selected address are read
 * directly from their sources. The delete calls change only the database, so setCartData or
 * reloadCart must run afterwards before cartFinallyData reflects the change.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopCart
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart
import org.welvoria.school.mvvm.ui.base.BaseShopViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.repository.ShopCartRepository
import org.welvoria.school.mvvm.util.Resource

@HiltViewModel
class ShopCartViewModel @Inject constructor(
    app: Application,
    var repository: ShopCartRepository,
    private val shopDb: ShopDatabase,
    state: SavedStateHandle
) : BaseShopViewModel(app, repository) {


    val address: LiveData<String> = repository.getSelectedAddress()//selected address of the user

    /**
     * Backed by the saved state, so the last loaded list survives process recreation and triggers
     * the join request again on restore.
     */
    val cartData: MutableLiveData<List<ShopCart>> = state.getLiveData<List<ShopCart>>("shop_cart")


    /**
     * Every new value of cartData replaces the previous getCart source, so only the latest list's
     * result is delivered.
     */
    val cartFinallyData: LiveData<Resource<List<ShopProductsJoinCart>>> = cartData.switchMap {//change last state of cart(result request)
        repository.getCart(it).asLiveData()
    }

    val cartPrice: LiveData<Double> = shopDb.shopCartDao().getFinalCartPrice().asLiveData()


    /**
     * viewModelScope runs on the main dispatcher, so assigning value here is allowed; the
     * assignment then drives cartFinallyData.
     */
    fun setCartData(): Job = viewModelScope.launch {//load stored cart items into the saved cart state
        this@ShopCartViewModel.cartData.value = shopDb.shopCartDao().getCart()
    }

    /**
     * Neither delete touches cartData, so call reloadCart afterwards to re-query the joined cart.
     */
    fun deleteCart(): Job = viewModelScope.launch {
        shopDb.shopCartDao().deleteCart()
    }//clean cart

    fun deleteItemCart(id: Int): Job = viewModelScope.launch {
        shopDb.shopCartDao().deleteProductsOfCart(id)
    }

    fun reloadCart() {
        setCartData()
    }


}
