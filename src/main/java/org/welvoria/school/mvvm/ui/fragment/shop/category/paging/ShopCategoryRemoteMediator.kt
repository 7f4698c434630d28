package org.welvoria.school.mvvm.ui.fragment.shop.category.paging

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
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory

import retrofit2.HttpException

/**
 * Fills the shopCategory rows of one category (catId = categoryId) from the network, a page at a
 * time. The next page number is kept in this instance: each category id gets a new pager and
 * with it a new mediator, starting again at page 1.
 */
@ExperimentalPagingApi
class ShopCategoryRemoteMediator @Inject constructor(
    private val api: ShopApi,
    private val db: ShopDatabase,
    val dao: ShopCategoryDao,
    private val categoryId: Int
) : RemoteMediator<Int, ShopCategory>() {

    // null once a page came back empty
    private var nextPage: Int? = 1

    /**
     * Cached rows are always refreshed from the network when paging starts.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ShopCategory>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            // Categories are only added at the end
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> nextPage ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            val response = api.getShopCategories(categoryId, page, state.config.pageSize)
            if (!response.isSuccessful) return MediatorResult.Error(HttpException(response))

            val categories = response.body()?.data
            // A missing or empty page ends pagination.
            val endOfPagination = categories.isNullOrEmpty()
            if (!categories.isNullOrEmpty()) {
                categories.forEach { it.catId = categoryId }
                db.withTransaction {
                    // A refresh replaces the rows cached for this category.
                    if (loadType == LoadType.REFRESH) dao.deleteAllCategories(categoryId)
                    dao.insertCategories(categories)
                }
            }
            nextPage = if (endOfPagination) null else page + 1
            MediatorResult.Success(endOfPaginationReached = endOfPagination)
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
