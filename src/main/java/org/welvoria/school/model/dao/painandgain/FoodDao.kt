package org.welvoria.school.model.dao.painandgain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.welvoria.school.model.painandgain.Food
import org.welvoria.school.model.painandgain.FoodAndFoodProgram
import org.welvoria.school.model.painandgain.FoodCategory
import org.welvoria.school.model.painandgain.FoodInfo
import org.welvoria.school.model.painandgain.FoodProgram
import org.welvoria.school.model.painandgain.FoodUnit
import org.welvoria.school.model.painandgain.ServingUnit

/**
 * Foods with their units, and the foods the student ate (FoodProgram rows, tied to the day's Bmr
 * row). FoodInfo is a food joined with one of its units; unitTitle is the title of the unit's
 * ServingUnit (empty when it is not stored).
 */
@Dao
interface FoodDao {

    // Blocking: GetDataManager calls them outside a coroutine body.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFoods(foods: List<Food>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFoodUnits(foodUnits: List<FoodUnit>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertServingUnits(servingUnits: List<ServingUnit>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFoodCategories(foodCategories: List<FoodCategory>)

    // Foods that no eaten-food row refers to.
    @Query("DELETE FROM Food WHERE id NOT IN (SELECT foodId FROM FoodProgram)")
    suspend fun deleteUnusedFoods()

    @Query("DELETE FROM FoodUnit")
    suspend fun deleteAllFoodUnits()

    @Query("SELECT * FROM FoodCategory")
    suspend fun getAllFoodCategory(): List<FoodCategory>

    @Query("SELECT COUNT(*) FROM FoodCategory")
    suspend fun getAllFoodCategoryCount(): Int

    @Query("SELECT COUNT(*) FROM Food LEFT JOIN FoodUnit ON FoodUnit.foodId = Food.id")
    suspend fun getAllFoodInfoCount(): Int

    @Query("SELECT Food.*, FoodUnit.foodId AS foodId, FoodUnit.unitId AS unitId, FoodUnit.unitGram AS unitGram, COALESCE(ServingUnit.unitTitle, '') AS unitTitle FROM Food LEFT JOIN FoodUnit ON FoodUnit.foodId = Food.id LEFT JOIN ServingUnit ON ServingUnit.id = FoodUnit.unitId")
    suspend fun getAllFoodsInfo(): List<FoodInfo>

    @Query("SELECT Food.*, FoodUnit.foodId AS foodId, FoodUnit.unitId AS unitId, FoodUnit.unitGram AS unitGram, COALESCE(ServingUnit.unitTitle, '') AS unitTitle FROM Food LEFT JOIN FoodUnit ON FoodUnit.foodId = Food.id LEFT JOIN ServingUnit ON ServingUnit.id = FoodUnit.unitId WHERE Food.categoryId = :categoryId")
    suspend fun getFoodsByCategory(categoryId: Int): List<FoodInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodProgram(foodProgram: FoodProgram)

    // Only the rows of date (the date of their Bmr row); other days' rows of the food stay.
    @Query("DELETE FROM FoodProgram WHERE foodId = :foodId AND bmrId IN (SELECT id FROM Bmr WHERE date = :date)")
    suspend fun deleteFoodProgram(foodId: Int, date: String?)

    @Query("SELECT * FROM FoodProgram")
    suspend fun getAllFoodPrograms(): List<FoodProgram>

    // The foods eaten on date (the date of their Bmr row).
    @Query("SELECT FoodProgram.foodId AS foodId, Food.title AS title, FoodProgram.gram AS gram, Food.calorie AS calorie, Food.protein AS protein FROM FoodProgram INNER JOIN Food ON Food.id = FoodProgram.foodId INNER JOIN Bmr ON Bmr.id = FoodProgram.bmrId WHERE Bmr.date = :date")
    suspend fun todayFoods(date: String?): List<FoodAndFoodProgram>
}
