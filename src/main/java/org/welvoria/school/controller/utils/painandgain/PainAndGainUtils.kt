package org.welvoria.school.controller.utils.painandgain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.painandgain.Bmi
import org.welvoria.school.model.painandgain.Bmr
import org.welvoria.school.model.painandgain.Exercise
import org.welvoria.school.model.painandgain.ExerciseCategory
import org.welvoria.school.model.painandgain.Food
import org.welvoria.school.model.painandgain.FoodCategory
import org.welvoria.school.model.painandgain.FoodUnit
import org.welvoria.school.model.painandgain.PainProfile
import org.welvoria.school.model.painandgain.ServingUnit
import org.welvoria.school.mvvm.schema.AppSchema

// Helpers over the pain-and-gain database. The suspend ones are called from coroutines, the
// blocking inserts of the base data from GetPainDataWorker's own thread, and the rest return at
// once and do their work on the IO dispatcher.

/**
 * Records in AppSchema.bmiInserted whether a BMI is stored, so the BMR page knows whether it must
 * ask for one first.
 */
fun painCheckBmi() {
    GlobalScope.launch(Dispatchers.IO) {
        AppSchema.instance.bmiInserted = MApp.pgDatabase!!.bmiDao.getLastBmi() != null
    }
}

suspend fun painGetBmiByDate(date: String): Bmi? {
    return MApp.pgDatabase!!.bmiDao.getBmiByDate(date)
}

/**
 * Stores a BMI for date with the measures of the latest one, and returns it as stored (with its
 * id). Without an earlier BMI the measures are empty.
 */
suspend fun painCreateNewBmi(date: String): Bmi? {
    val bmiDao = MApp.pgDatabase!!.bmiDao
    val last = bmiDao.getLastBmi()
    bmiDao.insertBmi(
        Bmi(
            weight = last?.weight ?: "",
            height = last?.height ?: "",
            bmi = last?.bmi ?: "",
            birthDate = last?.birthDate ?: "",
            dateTime = date
        )
    )
    return bmiDao.getBmiByDate(date)
}

suspend fun painGetBmrByDate(date: String): Bmr? {
    return MApp.pgDatabase!!.bmrDao.getBmrByDate(date)
}

/**
 * The date is unique, so this replaces the day's stored BMR.
 */
suspend fun painInsertBmr(bmr: Bmr) {
    MApp.pgDatabase!!.bmrDao.insertBmr(bmr)
}

/**
 * Stores the pain profile, keeping the stored gender. A null birthDate keeps the stored one.
 */
fun painInsertPainProfile(birthDate: String? = null) {
    GlobalScope.launch(Dispatchers.IO) {
        val painProfileDao = MApp.pgDatabase!!.painProfileDao
        val profile = painProfileDao.getPainProfile() ?: PainProfile()
        if (birthDate != null) profile.birthDate = birthDate
        painProfileDao.insertPainProfile(profile)
    }
}

fun painInsertFoodList(foods: List<Food>) {
    MApp.pgDatabase!!.foodDao.insertFoods(foods)
}

fun painInsertFoodUnits(foodUnits: List<FoodUnit>) {
    MApp.pgDatabase!!.foodDao.insertFoodUnits(foodUnits)
}

fun painInsertServingUnits(servingUnits: List<ServingUnit>) {
    MApp.pgDatabase!!.foodDao.insertServingUnits(servingUnits)
}

fun painInsertFoodCategories(foodCategories: List<FoodCategory>) {
    MApp.pgDatabase!!.foodDao.insertFoodCategories(foodCategories)
}

fun painInsertExercises(exercises: List<Exercise>) {
    MApp.pgDatabase!!.exerciseDao.insertExercise(exercises)
}

fun painInsertExerciseCategories(exerciseCategories: List<ExerciseCategory>) {
    MApp.pgDatabase!!.exerciseDao.insertExerciseCategories(exerciseCategories)
}
