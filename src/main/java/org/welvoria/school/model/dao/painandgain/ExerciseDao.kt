package org.welvoria.school.model.dao.painandgain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.welvoria.school.model.painandgain.Exercise
import org.welvoria.school.model.painandgain.ExerciseAndExerciseProgram
import org.welvoria.school.model.painandgain.ExerciseCategory
import org.welvoria.school.model.painandgain.ExerciseInfo
import org.welvoria.school.model.painandgain.ExerciseProgram

/**
 * Exercises, and the exercises the student did (ExerciseProgram rows, tied to the day's Bmr row).
 * ExerciseInfo carries the latest stored weight, which the calorie formula needs.
 */
@Dao
interface ExerciseDao {

    // Blocking: GetDataManager calls it outside a coroutine body.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExercise(exercises: List<Exercise>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExerciseCategories(exerciseCategories: List<ExerciseCategory>)

    @Query("DELETE FROM Exercise")
    suspend fun deleteAllExercises()

    @Query("SELECT * FROM ExerciseCategory")
    suspend fun getExerciseCategories(): List<ExerciseCategory>

    @Query("SELECT Exercise.id AS id, Exercise.title AS title, Exercise.met AS met, COALESCE((SELECT weight FROM Bmi ORDER BY id DESC LIMIT 1), '') AS weight FROM Exercise")
    suspend fun getAllExerciseInfo(): List<ExerciseInfo>

    @Query("SELECT Exercise.id AS id, Exercise.title AS title, Exercise.met AS met, COALESCE((SELECT weight FROM Bmi ORDER BY id DESC LIMIT 1), '') AS weight FROM Exercise WHERE Exercise.categoryId = :categoryId")
    suspend fun getExerciseByCategory(categoryId: Int): List<ExerciseInfo>

    // The new row id.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExerciseProgram(exerciseProgram: ExerciseProgram): Long

    // Only the rows of date (the date of their Bmr row); other days' rows of the exercise stay.
    @Query("DELETE FROM ExerciseProgram WHERE exerciseId = :exerciseId AND bmrID IN (SELECT id FROM Bmr WHERE date = :date)")
    suspend fun deleteExerciseProgram(exerciseId: Int, date: String?)

    @Query("SELECT * FROM ExerciseProgram")
    suspend fun getAllExercisePrograms(): List<ExerciseProgram>

    @Query("SELECT ExerciseProgram.exerciseId AS exerciseId, Exercise.title AS title, ExerciseProgram.duration AS duration FROM ExerciseProgram INNER JOIN Exercise ON Exercise.id = ExerciseProgram.exerciseId INNER JOIN Bmr ON Bmr.id = ExerciseProgram.bmrID WHERE Bmr.date = :date")
    suspend fun getTodayExercisePrograms(date: String): List<ExerciseAndExerciseProgram>
}
