/*
 * Exposes one shop product's details as LiveData, keyed by a product id kept in the
 * SavedStateHandle. Setting the id or calling reloadProduct feeds productId, and switchMap starts
 * a new load for each id it emits. Each load first deletes the stored copy of the product when the
 * device is online, then relays the repository's flow. Cart counts are read from the repository
 * separately and do not depend on productId.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails
import org.welvoria.school.mvvm.ui.base.BaseShopViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.repository.ShopProductDetailsRepository
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.forceRefresh

@HiltViewModel
class ShopProductDetailsViewModel @Inject constructor(
    app: Application,
    var repository: ShopProductDetailsRepository,
    private val db:ShopDatabase,
    val state: SavedStateHandle,
) :
    BaseShopViewModel(app, repository) {

    /**
     * Bound to the "product_id" key of the saved state, so the last id set is restored with that
     * state.
     */
    val productId: MutableLiveData<Int> by lazy {
        state.getLiveData("product_id")
    }

    val productFinallyData: LiveData<Resource<ShopProductDetails>> = productId.switchMap { query ->
        // Clear the locally stored product while online, off the main thread, before observing it
        // again
        liveData {
            // When offline the stored row is kept, so the repository flow can still emit it.
            if (networkConnection.hasInternet())
                db.shopProductDetailsDao().deleteProduct(query)
            emitSource(repository.getProductDetails(query).asLiveData())
        }
    }

    fun setProductId(id: Int) {
        // postValue can be called from any thread; the new id reaches switchMap later, on the main
        // thread.
        productId.postValue(id)
    }


    fun reloadProduct() {
        // Passes the id holder to forceRefresh; any emission it causes reruns the switchMap above,
        // including the online delete.
        productId.forceRefresh()
    }


  /**
   * Converts the repository's flow of the cart count for this id into LiveData.
   */
  fun productCountInCart(bookId:Int)=
      repository.getProductCountInCart(bookId).asLiveData()


}
