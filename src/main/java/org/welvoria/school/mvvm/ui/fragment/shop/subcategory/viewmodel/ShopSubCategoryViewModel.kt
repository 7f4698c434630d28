/*
 * Serves two paged lists: subcategories keyed by an id kept in SavedStateHandle, and products
 * keyed by a request object. Each new key goes through switchMap into a liveData block. When
 * online, that block first clears the cached rows and remote keys for that key in one Room
 * transaction, then emits the repository's paging stream. The reload methods call forceRefresh on
 * the same key sources.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.room.withTransaction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import org.welvoria.school.mvvm.ui.base.BaseShopViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.category.repository.ShopCategoryRepository
import org.welvoria.school.mvvm.util.forceRefresh

@HiltViewModel
class ShopSubCategoryViewModel @Inject constructor(
    app: Application,
    repositoryShop: ShopCategoryRepository,
    val state: SavedStateHandle,
    private val db: ShopDatabase,
    val categoryDao: ShopCategoryDao,
    val productsDao: ShopProductsDao
) :BaseShopViewModel(app,repositoryShop) {

    var repositoryShop = repositoryShop
    /**
     * Backed by SavedStateHandle under "subCategoryId", so the selected id survives process
     * recreation.
     */
    val subCategoryData: MutableLiveData<Int> by lazy { state.getLiveData<Int>("subCategoryId") }
    @ExperimentalPagingApi
    val subCategoryFinallyData: LiveData<PagingData<ShopCategory>> = subCategoryData.switchMap {

        // clear database before load, off the main thread
        liveData {
            // Clearing only happens with a connection, so offline users still see the rows cached
            // earlier; withTransaction deletes rows and keys together or not at all.
            if (networkConnection.hasInternet()) db.withTransaction {
                categoryDao.deleteAllCategories(it)
                categoryDao.deleteAllRemoteKeys(it)
            }

            // cachedIn(viewModelScope) keeps loaded pages across configuration changes.
            emitSource(this@ShopSubCategoryViewModel.repositoryShop.getCategories(it)
                .cachedIn(viewModelScope))
        }
    }

    /**
     * Setting value directly must happen on the main thread.
     */
    fun changeCategory(id : Int) {
        subCategoryData.value = id
    }

    fun reloadCategory() {
        subCategoryData.forceRefresh()
    }

    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    var subCategoriesNameRoadMap : LinkedHashMap<Int, String> = LinkedHashMap<Int, String>()

    // products
    var productsRequest = MutableLiveData<ShopProductsRequest>()
    @ExperimentalPagingApi
    val productsData: LiveData<PagingData<ShopProducts>> = productsRequest.switchMap {

        // clear database before load, off the main thread
        liveData {
            if (networkConnection.hasInternet()) db.withTransaction {
                // Only rows for the request's categoryId are removed; other categories stay
                // cached.
                productsDao.deleteAllProducts(it.categoryId)
                productsDao.deleteAllRemoteKeys(it.categoryId)
            }

            emitSource(this@ShopSubCategoryViewModel.repositoryShop.getProducts(it)
                .cachedIn(viewModelScope))
        }
    }
    fun setProductRequest(shopProductsRequest: ShopProductsRequest) {
        // postValue can be called from any thread; rapid calls may collapse to the last value.
        productsRequest.postValue(shopProductsRequest)
    }
    fun reloadProducts() {
        productsRequest.forceRefresh()
    }

}
