package org.welvoria.school.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import org.welvoria.school.mvvm.data.models.local.discusscomment.OnlineMembers

@Dao
interface OnlineMembersDao {

    @Upsert
    suspend fun upsertMember(member: OnlineMembers)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMembers(members: List<OnlineMembers>)

    /**
     * The given list becomes the whole member list of discussion cId.
     */
    @Transaction
    suspend fun updateListOfUser(members: List<OnlineMembers>, cId: String) {
        deleteAllOnlineMembers(cId)
        insertMembers(members)
    }

    @Delete
    suspend fun deleteMember(member: OnlineMembers)

    @Query("DELETE FROM OnlineMembers WHERE forumId = :cId AND connectionId = :id")
    suspend fun deleteOnlineMemberByConnection(cId: String, id: String)

    @Query("SELECT * FROM OnlineMembers WHERE forumId = :cId")
    fun getAllOnlineMembers(cId: String): LiveData<List<OnlineMembers>>

    @Query("DELETE FROM OnlineMembers WHERE forumId = :cId")
    suspend fun deleteAllOnlineMembers(cId: String)
}
