package org.welvoria.school.mvvm.data.models.db.webrtc

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CallHistoryDao {

    @Query("SELECT * FROM CallHistory ORDER BY createdAt DESC")
    fun getAll(): LiveData<List<CallHistory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCallHistory(callHistory: CallHistory)

    @Delete
    suspend fun deleteCallHistory(callHistory: CallHistory)

    @Query("SELECT * FROM CallHistory WHERE roomName = :roomName ORDER BY id DESC LIMIT 1")
    suspend fun getCallHistoryByRoomName(roomName: String): CallHistory?

    @Query("UPDATE CallHistory SET status = :status, callDate = :date, callTime = :time WHERE roomName = :roomName")
    suspend fun updateCallHistoryByRoomName(status: Int, date: String, time: String, roomName: String)
}
