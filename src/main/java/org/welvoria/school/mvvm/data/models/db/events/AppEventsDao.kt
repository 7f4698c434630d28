/*
 * Room data access for AppEvents rows looked up by eventName, with deletes, a plain insert and an
 * update by name. Two transactional helpers combine the lookup, insert and update into
 * insert-or-update, so an existing name gets its eventData replaced instead of a new row.
 */
package org.welvoria.school.mvvm.data.models.db.events

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface AppEventsDao {

    /**
     * Removes every row in the table.
     */
    @Query("DELETE FROM AppEvents")
    suspend fun clearAllAppEvents()

    @Query("SELECT * FROM AppEvents WHERE eventName = :eventName")
    suspend fun selectAppEvent(eventName: String): AppEvents?

    @Query("DELETE FROM AppEvents WHERE eventName LIKE :eventName")
    suspend fun clearAppEventTable(eventName: String)

    @Query("SELECT * FROM AppEvents WHERE eventName = :eventName")
    suspend fun getAppEvent(eventName: String): AppEvents?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertNewEvent(appEvents: AppEvents)

    /**
     * Changes eventData on every row whose eventName matches.
     */
    @Query("Update AppEvents SET eventData = :eventData WHERE eventName= :eventName")
    suspend fun updateEvent(eventData: String, eventName: String)

    @Transaction
    suspend fun insertEventTr(appEvents: AppEvents) {
        // The lookup and the write run inside one transaction, so no row with this name can appear
        // between the check and the insert.
        val oldValue = getAppEvent(appEvents.eventName)
        if (oldValue == null) {
            insertNewEvent(appEvents)
        } else {
            // oldValue was matched by equality on eventName, so its name equals
            // appEvents.eventName.
            updateEvent(appEvents.eventData, oldValue.eventName)
        }
    }

    @Transaction
    suspend fun upsertAppEvent(appEvents: AppEvents) {
        val oldValue = selectAppEvent(appEvents.eventName)
        if (oldValue == null) {
            insertNewEvent(appEvents)
        } else {
            updateEvent(appEvents.eventData, appEvents.eventName)
        }
    }

}
