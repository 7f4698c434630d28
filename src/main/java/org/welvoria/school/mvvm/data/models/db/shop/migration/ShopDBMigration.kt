package org.welvoria.school.mvvm.data.models.db.shop.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import org.welvoria.school.model.migrateToSchema

/**
 * The tables of ShopDatabase version 4 as Room creates them (ShopDatabase_Impl.createAllTables).
 */
private val TABLES_4 = listOf(
    "CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `productName` TEXT, `productType` TEXT NOT NULL, `productCount` INTEGER NOT NULL, `productPrice` TEXT NOT NULL, `percentOfPointsAllowed` INTEGER NOT NULL, `tileId` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `Factors` (`factorSerial` TEXT NOT NULL, `factorFee` TEXT, `factorDate` TEXT, `factorPaymentState` INTEGER NOT NULL, PRIMARY KEY(`factorSerial`))",
    "CREATE TABLE IF NOT EXISTS `shopCategory` (`id` INTEGER NOT NULL, `catId` INTEGER NOT NULL, `title` TEXT NOT NULL, `coverName` TEXT NOT NULL, `min` INTEGER NOT NULL, `max` INTEGER NOT NULL, `attributes` TEXT NOT NULL, `child` TEXT NOT NULL, `shimmerState` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `ShopProducts` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `catId` INTEGER NOT NULL, `title` TEXT NOT NULL, `coverName` TEXT NOT NULL, `price` REAL NOT NULL, `productType` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `ShopProductsRemoteKeys` (`id` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `catId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `shop_product_details` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `descriptions` TEXT NOT NULL, `basePrice` REAL NOT NULL, `details` TEXT NOT NULL, `imagesGallery` TEXT NOT NULL, `customPrice` TEXT NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `ShopCart` (`id` INTEGER NOT NULL, `factorId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `number` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `shopAddress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipientName` TEXT NOT NULL, `recipientFamily` TEXT NOT NULL, `recipientPhone` TEXT NOT NULL, `province` TEXT NOT NULL, `city` TEXT NOT NULL, `address` TEXT NOT NULL, `plaque` TEXT NOT NULL, `unit` INTEGER NOT NULL, `postCode` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `isSelected` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `shopAddressProvince` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `city` TEXT NOT NULL, PRIMARY KEY(`id`))"
)

private val INDICES_4 = listOf<String>()

/**
 * What changed at each step before version 4 is not in the tree, so every step brings the file to
 * the tables of version 4 (see migrateToSchema); the first step of a chain does the work.
 */
private class MigrationTo4(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrateToSchema(database, TABLES_4, INDICES_4)
    }
}

val MIGRATION_1_2: Migration = MigrationTo4(1, 2)
val MIGRATION_2_3: Migration = MigrationTo4(2, 3)
val MIGRATION_3_4: Migration = MigrationTo4(3, 4)
