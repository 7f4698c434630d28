/*
 * Keeps a Room cache of shop products filled from the API for the Paging library. `getKeyPageData`
 * turns each load type into either a page number or a ready `MediatorResult.Success` that ends the
 * load. With a page number, `load` writes the page number and size into the shared injected
 * request, fetches, and then, in one transaction, stores the products and one remote-key row per
 * product, all tagged with the request's `categoryId`. Later loads find their page by looking up
 * the remote key of the anchor, first or last loaded item by `productId`.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction

import java.io.IOException

import javax.inject.Inject

import org.welvoria.school.mvvm.data.api.ShopApi
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao
import org.welvoria.school.mvvm.data.models.db.shop.products.ShopProductsRemoteKeys
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsRequest

import retrofit2.HttpException

@ExperimentalPagingApi
class ShopProductsRemoteMediator @Inject constructor(
    private val api : ShopApi,
    private val db: ShopDatabase,
    private val shopProductsRequest: ShopProductsRequest,
    val dao: ShopProductsDao
) : RemoteMediator<Int,ShopProducts>() {

    /**
     * Asks Paging to run a remote REFRESH on start, even when cached rows already exist.
     */
    override suspend fun initialize(): InitializeAction {

        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ShopProducts>): MediatorResult {
        // The result is either an Int page or a `Success` meaning no fetch is needed; a `Success`
        // is returned unchanged.
        val loadKey : Any = getKeyPageData(loadType,state)
        val page = when(loadKey){
            is MediatorResult.Success -> return loadKey
            else -> loadKey as Int
        }
        return try {
            // Mutates the injected request in place, so each load overwrites the previous paging
            // values.
            shopProductsRequest.apply {
                pagenum = page
                pagesize = state.config.pageSize
            }
            val catId = shopProductsRequest.categoryId
            val response = api.getShopProductsWithFilter(shopProductsRequest)
            // True when the body is null or its data list is null or empty.
            val endOfPagination =  response.body()?.data.isNullOrEmpty()

        if (response.isSuccessful){
            db.withTransaction {

                // For example, page 3 gives prev 2 and next 4, and page 1 gives a null prev; an
                // empty page gives a null next.
                val prevPage = if (page == 1) null else page - 1
                val nextPage = if (response.body()?.data.isNullOrEmpty()) null else page + 1
                // Every product on this page gets the same prev and next keys, stored and later
                // looked up by productId.
                val keys = response.body()?.data?.map { products ->

                    ShopProductsRemoteKeys(products.productId,
                        products.productId,
                        catId
                        ,prevPage,nextPage)
                }


                    // Copies the requested category onto each product before insertion, so cached
                    // rows carry the category they were fetched for.
                    response.body()?.data?.forEach {
                        it.catId = catId
                    }

                    if (response.body()?.data != null) {
                        dao.insertProducts(response.body()?.data!!)
                    }

                keys?.forEach {
                    it.catId = catId
                }
                if (keys != null) {
                    dao.insertRemoteKeys(keys)
                }
            }
        }else{
            // A non-2xx response returns an error before anything is written.
            return MediatorResult.Error(HttpException(response))
        }
        MediatorResult.Success(
            endOfPaginationReached = endOfPagination
        )

        }catch (e : IOException){
        // Network failures become a load error instead of propagating.
        MediatorResult.Error(e)
        }catch (e: HttpException){
        MediatorResult.Error(e)
    }

    }

    private suspend fun getKeyPageData(loadType: LoadType, state: PagingState<Int, ShopProducts>): Any {
        return when (loadType) {

            // Reloads the anchor item's page, found as nextKey minus 1 (nextKey 5 reloads page 4);
            // with no anchor, key or nextKey, it starts at page 1.
            LoadType.REFRESH ->{
                val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                 remoteKeys?.nextKey?.minus(1) ?: 1
            }
            // With no stored key, or a null nextKey, it reports success without fetching and
            // without marking the end.
            LoadType.APPEND ->{
                val remoteKeys = getLastRemoteKey(state)
                remoteKeys?.nextKey ?: MediatorResult.Success(endOfPaginationReached = false)
            }
            // A null prevKey, as on page 1, reports that the start has been reached.
            LoadType.PREPEND ->{
                val remoteKeys = getFirstRemoteKey(state)
                remoteKeys?.prevKey ?: MediatorResult.Success(endOfPaginationReached = true)
            }
        }
    }
    /**
     * `anchorPosition` is null before the list has been accessed, which yields null here.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, ShopProducts>): ShopProductsRemoteKeys? {
        return state.anchorPosition?.let{ position ->
            state.closestItemToPosition(position)?.productId?.let {productsId ->
                dao.getAllRemoteKeys(productsId)
            }
        }
    }

    /**
     * Skips empty pages so that it uses the key of the first item actually loaded.
     */
    private suspend fun getFirstRemoteKey(state: PagingState<Int, ShopProducts>): ShopProductsRemoteKeys? {
        return state.pages.firstOrNull {
            it.data.isNotEmpty()
        }?.data?.firstOrNull()?.let { products ->
            dao.getAllRemoteKeys(products.productId)
        }
    }
    /**
     * Uses the last loaded item's key, whose nextKey drives APPEND.
     */
    private suspend fun getLastRemoteKey(state: PagingState<Int, ShopProducts>): ShopProductsRemoteKeys? {
        return state.pages.lastOrNull {
            it.data.isNotEmpty()
        }?.data?.lastOrNull()?.let { products ->
            dao.getAllRemoteKeys(products.productId)
        }
    }

}
