/*
 * A Room database of twelve entity tables at schema version 5, with list columns handled by
 * InspectorsListConverter. Room generates implementations for the abstract DAO properties.
 * instance builds the database with the migration chain from version 1 to version 5. When Room
 * finds no path between the stored version and the current one, it drops the tables and recreates
 * them, losing their data.
 */
package org.welvoria.school.controller.core.painandgain

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.welvoria.school.controller.core.InspectorsListConverter
import org.welvoria.school.model.dao.painandgain.BmiDao
import org.welvoria.school.model.dao.painandgain.BmrDao
import org.welvoria.school.model.dao.painandgain.ExerciseDao
import org.welvoria.school.model.dao.painandgain.FoodDao
import org.welvoria.school.model.dao.painandgain.PainProfileDao
import org.welvoria.school.model.painandgain.ActiveJob
import org.welvoria.school.model.painandgain.Bmi
import org.welvoria.school.model.painandgain.Bmr
import org.welvoria.school.model.painandgain.Exercise
import org.welvoria.school.model.painandgain.ExerciseCategory
import org.welvoria.school.model.painandgain.ExerciseProgram
import org.welvoria.school.model.painandgain.Food
import org.welvoria.school.model.painandgain.FoodCategory
import org.welvoria.school.model.painandgain.FoodProgram
import org.welvoria.school.model.painandgain.FoodUnit
import org.welvoria.school.model.painandgain.PainProfile
import org.welvoria.school.model.painandgain.ServingUnit
import org.welvoria.school.mvvm.data.models.constants.PAIN_AND_GAIN_DATABASE_NAME

/**
 * The version here has to equal the target of the last registered migration. If it does not, Room
 * takes the destructive fallback instead of migrating.
 */
@Database(
    entities = [PainProfile::class, FoodProgram::class, Bmr::class, Bmi::class, Food::class, FoodUnit::class, ActiveJob::class,
        FoodCategory::class, ServingUnit::class, Exercise::class, ExerciseCategory::class, ExerciseProgram::class],
    version = 5
)

/**
 * Room uses these converters for every entity and DAO in this database.
 */
@TypeConverters(InspectorsListConverter::class)
abstract class PainAndGainDatabase : RoomDatabase() {

    abstract val painProfileDao: PainProfileDao
    abstract val foodDao: FoodDao
    abstract val bmrDao: BmrDao
    abstract val bmiDao: BmiDao
    abstract val exerciseDao: ExerciseDao

    // Callers use both forms, e.g. db.foodDao and db.getFoodDao(). The JvmName stops each
    // function clashing on the JVM with its property's getter.
    @JvmName("painProfileDao") fun getPainProfileDao() = painProfileDao
    @JvmName("foodDao") fun getFoodDao() = foodDao
    @JvmName("bmrDao") fun getBmrDao() = bmrDao
    @JvmName("exerciseDao") fun getExerciseDao() = exerciseDao

    companion object {

        /**
         * Builds the pain-and-gain database.
         */
        fun instance(context: Context): PainAndGainDatabase {


            // Each call builds a new database object over the same file, so callers that want to
            // share one connection should keep the result. The migrations are chained, so a
            // version-2 file runs 2→3, then 3→4, then 4→5.
            return Room.databaseBuilder(
                context, PainAndGainDatabase::class.java,
                PAIN_AND_GAIN_DATABASE_NAME
            )
                .addMigrations(
                    PD_MIGRATION_1_2,
                    PD_MIGRATION_2_3,
                    PD_MIGRATION_3_4,
                    PD_MIGRATION_4_5
                )
                .fallbackToDestructiveMigration()
                .addCallback(object : RoomDatabase.Callback() {
                    // Room calls this only when the database file is first created. It does not
                    // run on later opens or after migrations.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        GlobalScope.launch(Dispatchers.IO) {
                        }
                    }
                })
                .build()
        }

    }


}
