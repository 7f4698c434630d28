package org.welvoria.school.mvvm.data.models.db.shop.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails

@Dao
interface ShopProductDetailsDao {

    @Query("SELECT * FROM shop_product_details WHERE id = :id")
    fun getProduct(id: Int): Flow<ShopProductDetails?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProduct(product: ShopProductDetails)

    @Query("DELETE FROM shop_product_details WHERE id = :id")
    suspend fun deleteProduct(id: Int)
}
