package org.welvoria.school.mvvm.data.models.db.shop.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopCart
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart

/**
 * The new shopping cart: one ShopCart row per product with its number, joined with the stored
 * ShopProducts for title, cover and price.
 */
@Dao
interface ShopCartDao {

    @Query("SELECT COUNT(*) FROM ShopCart")
    fun getProductsCount(): Flow<Int>

    @Query("SELECT * FROM ShopCart WHERE productId = :productId LIMIT 1")
    suspend fun getCartItem(productId: Int): ShopCart?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCartItem(shopCart: ShopCart)

    @Query("UPDATE ShopCart SET number = :number WHERE productId = :productId")
    suspend fun updateCartNumber(productId: Int, number: Int)

    /**
     * mode "add" adds one of the product (a new row, keyed by the product id, when it is not in
     * the cart yet); any other mode takes one away and removes the row at zero.
     */
    @Transaction
    suspend fun updateNumberProductsCart(productId: Int, mode: String) {
        val item = getCartItem(productId)
        if (mode == "add") {
            if (item == null) insertCartItem(ShopCart(id = productId, productId = productId, number = 1))
            else updateCartNumber(productId, item.number + 1)
        } else if (item != null) {
            if (item.number <= 1) deleteProductsOfCart(productId)
            else updateCartNumber(productId, item.number - 1)
        }
    }

    @Query("SELECT ShopCart.productId AS productId, ShopProducts.title AS title, ShopProducts.coverName AS coverName, ShopProducts.price AS price, ShopCart.number AS number, ShopProducts.productType AS productType FROM ShopCart INNER JOIN ShopProducts ON ShopProducts.productId = ShopCart.productId GROUP BY ShopCart.productId")
    suspend fun getProductsCartForReceipt(): List<ShopProductsJoinCart>

    @Query("SELECT ShopCart.productId AS productId, ShopProducts.title AS title, ShopProducts.coverName AS coverName, ShopProducts.price AS price, ShopCart.number AS number, ShopProducts.productType AS productType FROM ShopCart INNER JOIN ShopProducts ON ShopProducts.productId = ShopCart.productId GROUP BY ShopCart.productId")
    fun getProductsCart(): Flow<List<ShopProductsJoinCart>>

    @Query("SELECT coverName FROM ShopProducts WHERE productId = :productId AND productType = :productType LIMIT 1")
    suspend fun getCoverNameForReceipt(productId: String, productType: Int): String?

    @Query("SELECT COALESCE(SUM(number * (SELECT price FROM ShopProducts WHERE ShopProducts.productId = ShopCart.productId LIMIT 1)), 0) FROM ShopCart")
    fun getFinalCartPrice(): Flow<Double>

    @Query("SELECT * FROM ShopCart")
    suspend fun getCart(): List<ShopCart>

    @Query("DELETE FROM ShopCart")
    suspend fun deleteCart()

    @Query("DELETE FROM ShopCart WHERE productId = :productId")
    suspend fun deleteProductsOfCart(productId: Int)

    // null when the product is not in the cart.
    @Query("SELECT number FROM ShopCart WHERE productId = :productId LIMIT 1")
    fun getProductCount(productId: Int): Flow<Int?>
}
