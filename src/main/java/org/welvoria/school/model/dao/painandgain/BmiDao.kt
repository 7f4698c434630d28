package org.welvoria.school.model.dao.painandgain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.welvoria.school.model.painandgain.Bmi

@Dao
interface BmiDao {

    // date is unique, so a second measurement of a day replaces the first.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBmi(bmi: Bmi)

    @Query("SELECT * FROM Bmi WHERE date = :date LIMIT 1")
    suspend fun getBmiByDate(date: String): Bmi?

    @Query("SELECT * FROM Bmi ORDER BY id DESC LIMIT 1")
    suspend fun getLastBmi(): Bmi?
}
