package org.welvoria.school.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.welvoria.school.model.AccessGroups

@Dao
interface AccessGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccessGroups(accessGroups: List<AccessGroups>)

    @Query("DELETE FROM AccessGroups")
    suspend fun deleteAllAccessGroups()

    @Transaction
    suspend fun deleteAndInsertAccess(accessGroups: List<AccessGroups>) {
        deleteAllAccessGroups()
        insertAccessGroups(accessGroups)
    }

    /**
     * Replaces the stored groups but keeps the user's selection: a group that was selected stays
     * selected when it is still in the new list.
     */
    @Transaction
    suspend fun insertAndCheckAccessGroup(accessGroups: List<AccessGroups>) {
        val selected = getSelectedAccess()
        deleteAllAccessGroups()
        insertAccessGroups(accessGroups)
        if (selected != null) updateSelectedAccess(selected.accessId)
    }

    @Query("UPDATE AccessGroups SET isSelected = CASE WHEN accessId = :accessId THEN 1 ELSE 0 END")
    suspend fun updateSelectedAccess(accessId: Int)

    @Query("SELECT * FROM AccessGroups")
    suspend fun getAccessGroups(): List<AccessGroups>

    @Query("SELECT * FROM AccessGroups WHERE isSelected = 1 LIMIT 1")
    suspend fun getSelectedAccess(): AccessGroups?
}
