package org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.welvoria.school.mvvm.ui.fragment.masterchat.AllMember
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

interface MemberSearchDao {

    /**
     * Newest lastInteractTime first. Ties with size_g = 0 sort by orderNumber and come first; the
     * others get NULL there, then sort by name.
     */
    @Query("SELECT * FROM MembersSearch where isDeleted == 0 ORDER BY lastInteractTime DESC," +
            "             CASE " +
            "            WHEN size_g = 0 THEN orderNumber END ASC NULLS last," +
            "             CASE" +
            "                WHEN size_g <> 0 THEN name END ASC")
    suspend fun getAllSearchMembers(): List<MembersSearch>

    /**
     * Substring match ignoring ASCII case; % or _ in searchTxt act as wildcards.
     */
    @Query("SELECT * FROM MembersSearch where isDeleted == 0 and name LIKE '%' || :searchTxt || '%' COLLATE NOCASE")
    suspend fun getFilteredSearchMembers(searchTxt: String): List<MembersSearch>

    @Transaction
    suspend fun insertSearchMembersTr(members: List<MembersSearch>) {
        for (member: MembersSearch in members) {
            // REPLACE would overwrite lastInteractTime, so the stored value is copied onto the
            // incoming member first.
            val memberSearch = getSearchMember(member.appUserId)
            memberSearch?.let {
                member.lastInteractTime = memberSearch.lastInteractTime
                insertSearchMembers(member)
            } ?: kotlin.run {
                insertSearchMembers(member)
            }
        }
    }

    @Query("Select * from MembersSearch where appUserId=:cId")
    suspend fun getSearchMember(cId: Int): MembersSearch?

    @Transaction
    suspend fun insertSearchMembersTr(member: AllMember, time: String) {
        // Only updates an existing row; an unknown member id changes nothing.
        val memberSearch = getSearchMember(member.id)
        memberSearch?.let {
            memberSearch.lastInteractTime = time
            insertSearchMembers(memberSearch)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchMembers(members: MembersSearch)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchMembers(members: List<MembersSearch>)

    @Delete
    suspend fun deleteSearchMembers(members: List<MembersSearch>)

    @Delete
    suspend fun deleteSearchMember(members: MembersSearch)
}
