/*
 * Wraps the network and Room DAO calls behind member search and chat creation, so callers need not
 * touch RetrofitInstance or AppDatabase directly. Search text and chat titles are sent as
 * text/plain request bodies. Every other method forwards straight to a DAO taken from db, so
 * threading and conflict handling follow whatever those DAOs define.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch

import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory
import org.welvoria.school.mvvm.data.repository.discuss.ChatCreationResponse
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.response.MemberSearchResponse
import retrofit2.Response

class MembersSearchRepository(val db: AppDatabase) {

    suspend fun searchMembers(searchTxt: String): Response<MemberSearchResponse> {

        // The text travels as a plain-text request body, not as a query string; for example, "ann"
        // is sent as a three-byte text/plain body.
        val searchTxtParam = RequestBody.create(MediaType.parse("text/plain"), searchTxt)

        return RetrofitInstance.api.searchMember(
            search = searchTxtParam,
        )
    }


    suspend fun createChat(title: String, userId: Int): Response<ChatCreationResponse> {
        val titleParam = RequestBody.create(MediaType.parse("text/plain"), title)
        val partyMemberIdParam = RequestBody.create(MediaType.parse("text/plain"), userId.toString())
        // The request names exactly one member; for example, userId 42 gives memberIds [42].
        val participantIds = ArrayList<Int>().apply {
            add(userId)
        }
        return RetrofitInstance.api.createChat(
            title = titleParam,
            memberIds = participantIds,
        )
    }

    /**
     * A whole result list goes through insertSearchMembersTr, while the single-member overload
     * below calls insertSearchMembers.
     */
    suspend fun insertMemberSearch(members: List<MembersSearch>) =
        db.getMemberSearch().insertSearchMembersTr(members)

    suspend fun insertMemberSearch(member: MembersSearch) =
        db.getMemberSearch().insertSearchMembers(member)

    /**
     * The text reaches the DAO unchanged, so any wildcard or case handling lives in that query.
     */
    suspend fun getFilteredSearchMembers(memberTxt: String) =
        db.getMemberSearch().getFilteredSearchMembers(memberTxt)

    suspend fun getAllSearchMembers() =
        db.getMemberSearch().getAllSearchMembers()

    /**
     * The id is a String here and is passed as it is to getMemberById.
     */
    suspend fun getChatId(id: String) =
        db.getMChatDao().getMemberById(id)


    suspend fun insertChatEntry(mChatEntry: MChatEntry) = db.getMChatDao().insertChatEntry(
        mChatEntry
    )

    suspend fun updateMChatMember(id: Int) = db.getMChatDao().updateMChatMember(
        id
    )

    suspend fun insertMChatMember(mChatMember: MChatMember) = db.getMChatDao().insertMChatMemberTr(
        mChatMember
    )


    suspend fun getSmallestChatEntry() = db.getMChatDao().getSmallestChatEntryId()

    suspend fun insertToCallHistory(callHistory: CallHistory) = db.getCallHistoryDao().insertCallHistory(callHistory)
}
