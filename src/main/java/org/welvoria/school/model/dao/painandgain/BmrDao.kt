package org.welvoria.school.model.dao.painandgain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.welvoria.school.model.painandgain.Bmr

@Dao
interface BmrDao {

    // date is unique, so the day's stored row is replaced.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBmr(bmr: Bmr)

    @Query("SELECT * FROM Bmr WHERE date = :date LIMIT 1")
    suspend fun getBmrByDate(date: String): Bmr?

    @Query("UPDATE Bmr SET calorie = :calorie WHERE bmiId = :bmiId")
    suspend fun updateBmrByBmiId(calorie: String, bmiId: Int)
}
