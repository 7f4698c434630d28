package org.welvoria.school.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.welvoria.school.model.vote.VoteItem

@Dao
interface VoteDao {

    @Query("SELECT * FROM VoteItem WHERE electionId = :electionId AND tags = :tags LIMIT 1")
    suspend fun getVote(electionId: Int, tags: String): VoteItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVote(voteItem: VoteItem)
}
