package org.welvoria.school.mvvm.data.models.db.shop.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.welvoria.school.mvvm.data.models.db.shop.products.ShopProductsRemoteKeys
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts

/**
 * The products of each category as ShopProductsRemoteMediator pages them in, with their paging
 * keys.
 */
@Dao
interface ShopProductsDao {

    @Query("SELECT * FROM ShopProducts WHERE catId = :categoryId")
    fun getAllProducts(categoryId: Int): PagingSource<Int, ShopProducts>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProducts(products: List<ShopProducts>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteKeys(keys: List<ShopProductsRemoteKeys>)

    @Query("SELECT * FROM ShopProductsRemoteKeys WHERE productId = :productId LIMIT 1")
    suspend fun getAllRemoteKeys(productId: Int): ShopProductsRemoteKeys?

    @Query("DELETE FROM ShopProducts WHERE catId = :categoryId")
    suspend fun deleteAllProducts(categoryId: Int)

    @Query("DELETE FROM ShopProductsRemoteKeys WHERE catId = :categoryId")
    suspend fun deleteAllRemoteKeys(categoryId: Int)
}
