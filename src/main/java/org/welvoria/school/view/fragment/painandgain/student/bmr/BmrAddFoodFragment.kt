package org.welvoria.school.view.fragment.painandgain.student.bmr

import android.util.Log
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.painandgain.FoodCategory
import org.welvoria.school.model.painandgain.FoodInfo

private suspend fun getFoodCategories(): List<FoodCategory>{
    val dao = MApp.pgDatabase!!.foodDao
    dao.getAllFoodCategoryCount()

  return  dao.getAllFoodCategory()
}
/**
 * Returns every stored FoodInfo. The count is only written to the log and does not change the
 * returned list.
 */
suspend fun getAllFoodData(): List<FoodInfo>{
    val dao = MApp.pgDatabase!!.foodDao
    val count = dao.getAllFoodInfoCount().toInt()
    Log.d("bmr","FoodInfo Count ${count}")
  return  dao.getAllFoodsInfo()
}
