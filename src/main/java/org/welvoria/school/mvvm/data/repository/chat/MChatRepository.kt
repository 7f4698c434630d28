/*
 * Joins the chat and member data kept in AppDatabase with the server calls made through
 * RetrofitInstance.api, passing each call straight through. Remote methods return the raw
 * Response, and local methods return whatever the DAO returns. Storing a fetched chat list
 * therefore takes two separate calls: getRemoteChats, then insertAllChatsEntries with entries the
 * caller builds. The db field comes from the BaseRepository constructor.
 */
package org.welvoria.school.mvvm.data.repository.chat

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatDeletionResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatsResponse
import org.welvoria.school.mvvm.data.models.requests.chat.GetChat
import org.welvoria.school.mvvm.data.repository.BaseRepository
import org.welvoria.school.mvvm.ui.fragment.masterchat.AllMember
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.response.MemberSearchResponse

import retrofit2.Response

class MChatRepository @Inject constructor(db: AppDatabase) : BaseRepository(db) {

    //    region chats processes
    suspend fun getAllChatsEntries() = db.getMChatDao().getAllChatsEntries()
    /**
     * Writes the entries through the DAO's insertRemoteChats, which decides how rows that already
     * exist are handled.
     */
    suspend fun insertAllChatsEntries(chatsEntries: List<MChatEntry>) =
            db.getMChatDao().insertRemoteChats(chatsEntries)

    suspend fun getRemoteChats(getChatsList: List<GetChat>): Response<ChatsResponse> =
            RetrofitInstance.api.getChatList(getChatsList)

    /**
     * Unlike the one-shot reads here, these three are not suspend functions and return the DAO's
     * result directly. The split into all, private and group entries is made by the DAO queries.
     */
    fun getChats() = db.getMChatDao().getChatEntries()
    fun getPrivateChats() = db.getMChatDao().getPrivateChatEntries()
    fun getGroupChats() = db.getMChatDao().getGroupChatEntries()
//    endregion

    //    region members
    fun getAllMembersLive() = db.getMChatDao().getAllMembersLive()
    suspend fun getAllMembers() = db.getMChatDao().getAllMembers()

    /**
     * The search text goes to the server as one text/plain RequestBody, so an empty string is
     * still sent, as an empty body.
     */
    suspend fun searchMembers(searchTxt: String): Response<MemberSearchResponse> {
        val txtReq = RequestBody.create(MediaType.parse("text/plain"), searchTxt)
        return RetrofitInstance.api.searchMember(txtReq)
    }

    /**
     * Filters the locally stored search members, while searchMembers asks the server; server
     * results are kept only if the caller passes them to insertMemberSearch.
     */
    suspend fun getFilteredSearchMembers(searchTxt: String) = db.getMemberSearch().getFilteredSearchMembers(searchTxt)
    suspend fun getAllSearchMembers() = db.getMemberSearch().getAllSearchMembers()
    suspend fun insertMemberSearch(members: List<MembersSearch>) = db.getMemberSearch().insertSearchMembersTr(members)
    /**
     * Overload that takes one AllMember plus a time string instead of a list; both overloads call
     * insertSearchMembersTr on the DAO.
     */
    suspend fun insertMemberSearch(members: AllMember, time: String) = db.getMemberSearch().insertSearchMembersTr(members, time)

//    endregion

    suspend fun getMemberIdOfTheChat(cId: Int) = db.getMChatDao().getMemberIdOfTheChat(cId)

    /**
     * Deletion is three separate calls that nothing here ties together: setChatEntryDeleted marks
     * the local row, deleteChatEntry asks the server to delete all listed ids in one request, and
     * deleteChatEntryById removes the local row.
     */
    suspend fun setChatEntryDeleted(cId: Int) = db.getMChatDao().setChatEntryDeleted(cId)

    suspend fun deleteChatEntry(ids: List<Int>): Response<ChatDeletionResponse> = RetrofitInstance.api.deleteChatBox(ids)

    suspend fun deleteChatEntryById(id: Int) = db.getMChatDao().deleteChatEntryById(id)

}
