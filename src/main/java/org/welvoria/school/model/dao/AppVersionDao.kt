package org.welvoria.school.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import org.welvoria.school.model.AppVersionEntity

@Dao
interface AppVersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppVersion(appVersionEntity: AppVersionEntity)
}
