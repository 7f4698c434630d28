package org.welvoria.school.mvvm.data.models.db.shop

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import org.welvoria.school.mvvm.data.models.db.shop.dao.FactorsDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCartDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductDetailsDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao
import org.welvoria.school.mvvm.data.models.db.shop.products.ShopProductsRemoteKeys
import org.welvoria.school.mvvm.data.models.local.shop.Factors
import org.welvoria.school.mvvm.data.models.local.shop.Product
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddress
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopCart
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategoryAttributesConverter
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategoryChildConverter
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategoryFiltersConverter
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsConverter
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsImagesConverter
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsPricesConverter
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts

/**
 * The shop's own database: the old cart (Product), invoices, the categories and products as they
 * are paged in, product details, the new cart and the delivery addresses. ShopDbModule builds the
 * one instance (name AppSchema.instance.shopDatabaseName) with the migrations 1→2→3→4.
 */
@Database(
    entities = [Product::class, Factors::class, ShopCategory::class, ShopProducts::class,
        ShopProductsRemoteKeys::class, ShopProductDetails::class, ShopCart::class, ShopAddress::class,
        ShopAddressProvince::class],
    version = 4
)
@TypeConverters(
    ShopCategoryAttributesConverter::class,
    ShopCategoryChildConverter::class,
    ShopCategoryFiltersConverter::class,
    ShopProductDetailsConverter::class,
    ShopProductDetailsImagesConverter::class,
    ShopProductDetailsPricesConverter::class
)
abstract class ShopDatabase : RoomDatabase() {
    abstract fun productDao(): ProductDao
    abstract fun factorsDao(): FactorsDao
    abstract fun shopCategoryDao(): ShopCategoryDao
    abstract fun shopProductsDao(): ShopProductsDao
    abstract fun shopProductDetailsDao(): ShopProductDetailsDao
    abstract fun shopCartDao(): ShopCartDao
    abstract fun shopAddressDao(): ShopAddressDao
}
