/*
 * Drives the products list. A request kept in SavedStateHandle under "subCategoryId" is
 * switch-mapped into a paged product stream. When online, each new request value first wipes that
 * category's cached products and remote keys. It then emits the repository's pager, cached in
 * viewModelScope.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel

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
import java.util.LinkedHashMap

import javax.inject.Inject

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsFiltersRequest
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import org.welvoria.school.mvvm.ui.base.BaseShopViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.products.repository.ShopProductsRepository
import org.welvoria.school.mvvm.util.forceRefresh

@HiltViewModel
class ShopProductsViewModel @Inject constructor(
    app: Application,
    var repository: ShopProductsRepository,
    private val db: ShopDatabase,
    private val dao: ShopProductsDao,
    state: SavedStateHandle
) : BaseShopViewModel(app, repository) {


    /**
     * LinkedHashMap keeps insertion order, so changeMapToListFilter returns filters in the order
     * they were added.
     */
    var filterList: MutableMap<Int, ShopProductsFiltersRequest> = LinkedHashMap()

    val productsQuery: MutableLiveData<ShopProductsRequest> by lazy {
        state.getLiveData<ShopProductsRequest>("subCategoryId")
    }

    @ExperimentalPagingApi
    val productsData: LiveData<PagingData<ShopProducts>> =
        productsQuery.switchMap { shopProductsRequest ->
            // Clear cached products and remote keys of the category before a fresh load when online,
            // off the main thread
            liveData {
                // When offline the cache is kept, so the list still shows rows stored from earlier
                // loads.
                if (networkConnection.hasInternet()) {
                    // Both deletes run in one transaction, so products and remote keys never end
                    // up out of step.
                    db.withTransaction {
                        dao.deleteAllProducts(shopProductsRequest.categoryId)
                        dao.deleteAllRemoteKeys(shopProductsRequest.categoryId)
                    }
                }
                // emitSource swaps in the new pager. cachedIn keeps its loaded pages across
                // configuration changes.
                emitSource(repository.getProducts(shopProductsRequest)
                    .cachedIn(viewModelScope))
            }
        }

    fun setProductsQuery(shopProductsRequest: ShopProductsRequest) {
        // postValue may be called from any thread. If calls come in quick succession before
        // delivery, only the last value may reach observers.
        productsQuery.postValue(shopProductsRequest)
    }

    fun reloadProducts() = productsQuery.forceRefresh()

    /**
     * The result follows the map's iteration order. An empty map gives an empty list.
     */
    fun changeMapToListFilter(map: Map<Int, ShopProductsFiltersRequest>): List<ShopProductsFiltersRequest> {
        val list = mutableListOf<ShopProductsFiltersRequest>()
        map.forEach {
            list.add(it.value)
        }
        return list
    }

}
