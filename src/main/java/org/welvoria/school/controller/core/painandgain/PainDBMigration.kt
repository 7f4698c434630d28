/*
 * Room migration objects that bring the stored schema forward one version at a time using raw SQL.
 * Room runs them in sequence, so a version-1 file passes through all four steps to reach 5. Most
 * steps drop a table and recreate it instead of altering it, which loses that table's rows. After
 * migrate returns, Room checks each entity's table against the entity class, so column names,
 * types, nullability and indexes must match exactly.
 */
package org.welvoria.school.controller.core.painandgain

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds three tiles and template tables and removes TileDetails. None of these tables are among the
 * database's entities, and Room ignores extra tables when it validates.
 */
val PD_MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS FavTiles (server_Id INTEGER PRIMARY KEY NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS BookmarkTiles (server_Id INTEGER PRIMARY KEY NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS Template (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,templateId INTEGER NOT NULL,positionMode INTEGER NOT NULL,scrollable INTEGER NOT NULL, scrollMode INTEGER NOT NULL,width INTEGER NOT NULL,height INTEGER NOT NULL,bg TEXT NOT NULL)")
        database.execSQL("DROP TABLE IF EXISTS TileDetails")
    }
}

val PD_MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The drop comes first so that CREATE TABLE IF NOT EXISTS builds the new shape. Without
        // it, an existing FoodUnit with old columns would stay and fail validation.
        database.execSQL("DROP TABLE IF EXISTS FoodUnit")
        database.execSQL("CREATE TABLE IF NOT EXISTS FoodUnit (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,foodId INTEGER NOT NULL,unitId INTEGER NOT NULL,unitGram TEXT NOT NULL)")
        // A plain CREATE INDEX is enough here, because dropping the table just above also removed
        // any index of the same name.
        database.execSQL("CREATE INDEX index_FoodUnit_foodId_unitId ON FoodUnit (foodId,unitId)")
        database.execSQL("DROP TABLE IF EXISTS FoodProgram")
        database.execSQL("CREATE TABLE IF NOT EXISTS FoodProgram (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,foodId INTEGER NOT NULL,gram TEXT NOT NULL,unitValue INTEGER NOT NULL,bmrId INTEGER NOT NULL,meal TEXT NOT NULL)")

    }
}

val PD_MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Recreating the table is how the primary key column changes from id to foodProgramId. Any
        // saved food programs are dropped.
        database.execSQL("DROP TABLE IF EXISTS FoodProgram")
        database.execSQL("CREATE TABLE IF NOT EXISTS FoodProgram (foodProgramId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,foodId INTEGER NOT NULL,gram TEXT NOT NULL,unitValue INTEGER NOT NULL,bmrId INTEGER NOT NULL,meal TEXT NOT NULL)")
    }
}

val PD_MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Bmr, Bmi and FoodUnit are dropped before the CREATEs, so the unique indexes below are
        // built on empty tables and cannot fail on duplicate rows left from older data.
        database.execSQL("DROP TABLE IF EXISTS Bmr")
        database.execSQL("DROP TABLE IF EXISTS Bmi")
        database.execSQL("DROP TABLE IF EXISTS FoodUnit")
        database.execSQL("CREATE TABLE IF NOT EXISTS Bmr (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,calorie TEXT NOT NULL,date TEXT NOT NULL,bmiId INTEGER)")
        database.execSQL("CREATE TABLE IF NOT EXISTS Bmi (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,weight TEXT NOT NULL,height TEXT NOT NULL,bmi TEXT NOT NULL,birthDate TEXT NOT NULL,date TEXT NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS FoodUnit (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,foodId INTEGER NOT NULL,unitId INTEGER NOT NULL,unitGram TEXT NOT NULL)")
        // Because the index is unique, a second Bmr row with the same date is rejected on insert
        // unless the DAO's conflict strategy handles it.
        database.execSQL("CREATE UNIQUE INDEX index_Bmr_date ON Bmr (date)")
        database.execSQL("CREATE UNIQUE INDEX index_Bmi_date ON Bmi (date)")
        // This index replaces the non-unique one from step 2→3, so each food can now have only one
        // row per unit.
        database.execSQL("CREATE UNIQUE INDEX index_FoodUnit_foodId_unitId ON FoodUnit (foodId,unitId)")
        // Tables the database lists that no earlier step creates.
        database.execSQL("CREATE TABLE IF NOT EXISTS FoodCategory (categoryId INTEGER PRIMARY KEY NOT NULL,title TEXT NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS ServingUnit (id INTEGER PRIMARY KEY NOT NULL,unitTitle TEXT NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS Exercise (id INTEGER PRIMARY KEY NOT NULL,title TEXT NOT NULL,categoryId INTEGER NOT NULL,met TEXT NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS ExerciseCategory (categoryId INTEGER PRIMARY KEY NOT NULL,title TEXT NOT NULL)")
        // These tables are created only if missing, so a file that already has them keeps its rows
        // and its existing column layout.
        database.execSQL("CREATE TABLE IF NOT EXISTS ExerciseProgram (exerciseProgramId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,exerciseId INTEGER NOT NULL,duration INTEGER NOT NULL,bmrID INTEGER NOT NULL)")
    }
}

/**
 * This migration is not added to the builder's chain, and the database version stays 5.
 */
val PD_MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS Reminder (id INTEGER PRIMARY KEY AUTOINCREMENT,createDate TEXT NOT NULL,remindDate TEXT NOT NULL,remindTime Text NOT NULL,remindDescription TEXT NOT NULL)")
    }
}
