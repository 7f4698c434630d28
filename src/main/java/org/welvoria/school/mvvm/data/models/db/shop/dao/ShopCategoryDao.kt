package org.welvoria.school.mvvm.data.models.db.shop.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory

/**
 * The subcategories of each category (catId is the parent category).
 */
@Dao
interface ShopCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<ShopCategory>)

    @Query("SELECT * FROM shopCategory WHERE catId = :categoryId")
    fun getAllCategories(categoryId: Int): PagingSource<Int, ShopCategory>

    @Query("DELETE FROM shopCategory WHERE catId = :categoryId")
    suspend fun deleteAllCategories(categoryId: Int)

    @Query("DELETE FROM ShopProductsRemoteKeys WHERE catId = :categoryId")
    suspend fun deleteAllRemoteKeys(categoryId: Int)
}
