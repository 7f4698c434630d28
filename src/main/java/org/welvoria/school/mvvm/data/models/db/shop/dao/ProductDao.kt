package org.welvoria.school.mvvm.data.models.db.shop.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import org.welvoria.school.mvvm.data.models.local.shop.Product
import org.welvoria.school.mvvm.data.models.local.shop.ProductType
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailProduct

/**
 * The old shopping cart. Product.productType holds a ProductType.eName.
 */
@Dao
interface ProductDao {

    @Query("DELETE FROM Product WHERE productType IN (:productTypes)")
    suspend fun deleteProductsOfTypes(productTypes: List<String>)

    suspend fun deleteAllAccessAndTileProducts() {
        deleteProductsOfTypes(listOf(ProductType.TILE.eName, ProductType.ACCESS_GROUP.eName))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addToShoppingList(product: Product)

    @Query("SELECT * FROM Product WHERE productId = :productId AND productType = :productType LIMIT 1")
    suspend fun getProduct(productId: String?, productType: String): Product?

    /**
     * Adds the product unless the same product of the same type is already in the cart.
     */
    @Transaction
    suspend fun addProductToShoppingList(product: Product) {
        if (getProduct(product.productId, product.productType) == null) {
            addToShoppingList(product)
        }
    }

    @Query("UPDATE Product SET productCount = :count, productPrice = :price WHERE productId = :productID AND productType = 'Score'")
    suspend fun updateScoreProduct(count: Int, price: String, productID: String?)

    @Query("SELECT * FROM Product WHERE productType = :tileType OR productType = :accessGroupType")
    suspend fun getTileAccessShopList(tileType: String, accessGroupType: String): List<Product>

    @Query("SELECT * FROM Product WHERE productType = :scoreType")
    suspend fun getScoreShopList(scoreType: String): List<Product>

    @Query("SELECT * FROM Product")
    suspend fun getShoppingList(): List<Product>

    @Query("SELECT * FROM Product WHERE productType = :productType")
    suspend fun getShoppingProductList(productType: String): List<Product>

    @Query("DELETE FROM Product WHERE id = :id")
    suspend fun deleteProduct(id: Int)

    @Update
    suspend fun updateProduct(product: Product)

    @Query("UPDATE Product SET productPrice = :price WHERE productId = :productId")
    suspend fun updateProductPrice(productId: String, price: String)

    /**
     * Writes the invoice's prices back to the cart lines, matched by productId = identity.
     * Product has no invoice column, so invoiceCode is not stored.
     */
    @Transaction
    suspend fun updateProducts(products: List<InvoiceResDetailProduct>, invoiceCode: Int) {
        products.forEach { updateProductPrice(it.identity, it.price.toString()) }
    }
}
