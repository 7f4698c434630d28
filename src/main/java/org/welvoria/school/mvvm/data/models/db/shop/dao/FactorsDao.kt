package org.welvoria.school.mvvm.data.models.db.shop.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.welvoria.school.mvvm.data.models.local.shop.Factors

@Dao
interface FactorsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertFactor(factors: Factors)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertFactors(factors: List<Factors>)

    @Delete
    suspend fun deleteFactor(factors: Factors)

    @Delete
    suspend fun deleteFactors(factors: Factors)

    @Query("SELECT * FROM Factors")
    fun getAllFactors(): LiveData<List<Factors>>

    @Query("SELECT * FROM Factors WHERE factorDate=:pDate")
    fun getFilteredFactorsByDate(pDate: String?): LiveData<List<Factors>>
}
