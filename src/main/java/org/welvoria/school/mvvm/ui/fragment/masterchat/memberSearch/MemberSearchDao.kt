/*
 * Room access to the MembersSearch table for member search: two reads ordered by lastInteractTime,
 * replace-on-conflict inserts, deletes, and two transactional helpers. The list helper keeps each
 * stored row's time when it refreshes members. The single-member helper only updates the time of a
 * row that already exists.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.welvoria.school.mvvm.ui.fragment.masterchat.AllMember
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

@Dao
interface MemberSearchDao {

    /**
     * Newest lastInteractTime first (compared as text).
     */
    @Query("Select * from MembersSearch where 1 order by lastInteractTime Desc")
    suspend fun getAllSearchMembers(): List<MembersSearch>

    /**
     * searchTxt is used as given, so without % in it LIKE matches whole names; mobile must be equal.
     */
    @Query("Select * from MembersSearch where firstName LIKE :searchTxt  or lastName LIKE :searchTxt or mobile= :searchTxt order by lastInteractTime Desc")
    suspend fun getFilteredSearchMembers(searchTxt: String): List<MembersSearch>

    @Transaction
    suspend fun insertSearchMembersTr(members: List<MembersSearch>) {
        // Each member is looked up by appUserId. If a row exists, its lastInteractTime is copied
        // onto the incoming member before the insert, so fresh data keeps its recency. New members
        // go in with whatever time they carry.
        for (member: MembersSearch in members) {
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
        val memberSearch = getSearchMember(member.id)
        // A member with no stored row is ignored, and nothing is inserted for it.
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
