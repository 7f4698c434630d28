/*
 * Builds a paged stream of shop products for one request. The stream is read from the local
 * database and refilled from the network. Pager reads pages from productsDao filtered by the
 * request's categoryId. ShopProductsRemoteMediator gets the api, shopDb, request and dao, and
 * loads more data when the cached rows run out. The result is exposed as LiveData for the view
 * model to observe.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.repository

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import javax.inject.Inject

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.ShopApi
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import org.welvoria.school.mvvm.ui.base.BaseShopRepository
import org.welvoria.school.mvvm.ui.fragment.shop.products.paging.ShopProductsRemoteMediator

class ShopProductsRepository @Inject constructor(
    val api: ShopApi,
    db: AppDatabase,
    val shopDb: ShopDatabase,
    val productsDao: ShopProductsDao
) : BaseShopRepository(db) {

    /**
     * Each call builds a new Pager and mediator, so a new request starts a fresh stream. Loads are
     * 20 items, and the first load is also 20. At most 60 items (three pages) are held before far
     * pages are dropped. Placeholders are off, so the list size equals the loaded items. The
     * factory lambda runs again each time the DAO source is invalidated.
     */
    @ExperimentalPagingApi
    fun getProducts(shopProductsRequest: ShopProductsRequest): LiveData<PagingData<ShopProducts>> =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 20,
                maxSize = 60
            ),
            remoteMediator = ShopProductsRemoteMediator(
                api, shopDb, shopProductsRequest, productsDao
            ),
            pagingSourceFactory = {
                productsDao.getAllProducts(shopProductsRequest.categoryId)
            }
        ).liveData

}
