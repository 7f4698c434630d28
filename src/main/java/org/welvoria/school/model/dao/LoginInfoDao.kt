package org.welvoria.school.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.welvoria.school.model.LoginInfo

@Dao
interface LoginInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLoginInfo(loginInfo: LoginInfo)

    // The latest login; null before the first one.
    @Query("SELECT * FROM LoginInfo ORDER BY id DESC LIMIT 1")
    suspend fun getLoginInfo(): LoginInfo?
}
