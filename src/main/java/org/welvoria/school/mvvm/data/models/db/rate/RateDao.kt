package org.welvoria.school.mvvm.data.models.db.rate

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import org.welvoria.school.mvvm.data.models.local.rate.Rate

@Dao
interface RateDao {

    @Query("SELECT * FROM Rate WHERE rateId = :rateId LIMIT 1")
    fun getRate(rateId: String): LiveData<Rate>

    @Upsert
    suspend fun upsertRate(rate: Rate)
}
