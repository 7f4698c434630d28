/*
 * Builds paged LiveData streams of shop categories and products. Each stream reads rows from a
 * local DAO paging source, while a remote mediator fetches from the API and writes into the shared
 * shop database. Each call creates a new Pager, so callers get a separate stream per id or
 * request.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category.repository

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
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import org.welvoria.school.mvvm.ui.base.BaseShopRepository
import org.welvoria.school.mvvm.ui.fragment.shop.category.paging.ShopCategoryRemoteMediator
import org.welvoria.school.mvvm.ui.fragment.shop.products.paging.ShopProductsRemoteMediator

/**
 * The AppDatabase goes only to the base class; the shop database and DAOs are kept for the pagers
 * and mediators.
 */
class ShopCategoryRepository @Inject constructor(
    val api: ShopApi,
    val shopDb: ShopDatabase,
    val dao: ShopCategoryDao,
    val productsDao: ShopProductsDao,
    db: AppDatabase
) : BaseShopRepository(db) {


    /**
     * The factory returns a new paging source whenever the pager needs one, for example after
     * mediator writes invalidate the old one. With pages of 20 and maxSize 60, about three pages
     * stay in memory before older ones are dropped; without placeholders the list holds only
     * loaded items.
     */
    @ExperimentalPagingApi
    fun getCategories(id: Int): LiveData<PagingData<ShopCategory>> = Pager(
        pagingSourceFactory = { dao.getAllCategories(id) },
        remoteMediator = ShopCategoryRemoteMediator(
            api = api,
            db = shopDb,
            dao = dao,
            categoryId = id
        ),
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            initialLoadSize = 20,
            maxSize = 60
        ),
    ).liveData


    /**
     * The local query uses only the request's categoryId, while the mediator gets the whole
     * request, so other request fields change what is fetched but not which cached rows are read.
     */
    @ExperimentalPagingApi
    fun getProducts(
        shopProductsRequest: ShopProductsRequest
    ): LiveData<PagingData<ShopProducts>> = Pager(
        pagingSourceFactory = { productsDao.getAllProducts(shopProductsRequest.categoryId) },
        remoteMediator = ShopProductsRemoteMediator(
            api = api,
            db = shopDb,
            shopProductsRequest = shopProductsRequest,
            dao = productsDao,
        ),
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            initialLoadSize = 20,
            maxSize = 60
        ),
    ).liveData
}
