/*
 * Wires the app's two Room databases into Hilt. AppDatabase comes from its own instance method,
 * while ShopDatabase is built here. Every shop DAO is taken from that one singleton, and the open
 * callback is injected rather than built inline.
 */
package org.welvoria.school.mvvm.di.module

import android.app.Application
import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.db.shop.dao.FactorsDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCartDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductDetailsDao
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao
import org.welvoria.school.mvvm.data.models.db.shop.migration.MIGRATION_1_2
import org.welvoria.school.mvvm.data.models.db.shop.migration.MIGRATION_2_3
import org.welvoria.school.mvvm.data.models.db.shop.migration.MIGRATION_3_4
import org.welvoria.school.mvvm.schema.AppSchema

@Module
@InstallIn(SingletonComponent::class)
object ShopDbModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context) = AppDatabase.instance(context)

    /**
     * When an older file is opened, Room runs the listed migrations in order. A missing version
     * step makes Room drop and recreate the tables, losing stored shop data, instead of throwing.
     */
    @Singleton
    @Provides
    fun provideShopDatabase(app: Application, callback: RoomDatabase.Callback) =
        Room.databaseBuilder(app.applicationContext, ShopDatabase::class.java, AppSchema.instance.shopDatabaseName)
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
            .fallbackToDestructiveMigration()
            .addCallback(callback)
            .build()

    /**
     * The binding is unscoped, but the singleton database asks for the callback only once.
     */
    @Provides
    fun provideShopDatabaseCallback(): RoomDatabase.Callback = object : RoomDatabase.Callback() {
        // Room calls this once, when the database file is first created.
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
        }

        // Room calls this every time the database is opened, including right after onCreate.
        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)

        }
    }

    /**
     * The DAOs are singleton-scoped and come from the singleton ShopDatabase, so every consumer
     * shares the same DAO instance.
     */
    @Singleton
    @Provides
    fun provideProductDao(
        db: ShopDatabase
    ): ProductDao = db.productDao()

    @Singleton
    @Provides
    fun provideFactorsDao(
        db: ShopDatabase
    ): FactorsDao = db.factorsDao()

    @Singleton
    @Provides
    fun provideShopCategoryDao(db: ShopDatabase): ShopCategoryDao = db.shopCategoryDao()

    @Singleton
    @Provides
    fun provideShopProductsDao(db: ShopDatabase): ShopProductsDao = db.shopProductsDao()

    @Singleton
    @Provides
    fun provideShopProductDetailsDao(db: ShopDatabase): ShopProductDetailsDao = db.shopProductDetailsDao()

    @Singleton
    @Provides
    fun provideShopCartDao(db: ShopDatabase): ShopCartDao = db.shopCartDao()

    @Singleton
    @Provides
    fun provideShopAddressDao(db: ShopDatabase): ShopAddressDao = db.shopAddressDao()

}
