package org.welvoria.school.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.welvoria.school.model.LogTiles

@Dao
interface LogTilesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAndUpdate(log: LogTiles)

    @Query("SELECT * FROM LogTiles")
    fun findAll(): List<LogTiles>
}
