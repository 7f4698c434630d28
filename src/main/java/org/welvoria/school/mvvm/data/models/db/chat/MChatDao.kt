/*
 * Keeps the app's local chat store in Room: chat entries, chat members, membership rows linking
 * members to chats, and messages. Rows created on the device get negative ids below the current
 * minimum, and the transactions here later re-key them to server ids by deleting the row and
 * writing it back under the new id. Messages are paired with server replies through their
 * localKey, and chats through the member's mChatId or chat_group_id. Several transactions read the
 * smallest MChatEntry id, so an entry has to be inserted with insertChatEntry before
 * insertMChatMemberTr or updateMChatMember can attach anything to it.
 */
package org.welvoria.school.mvvm.data.models.db.chat

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import org.welvoria.school.mvvm.data.models.local.discusscomment.GroupChatIDs
import org.welvoria.school.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import org.welvoria.school.mvvm.data.models.requests.chat.GetChat
import org.welvoria.school.mvvm.other.enums.ForumType
import org.welvoria.school.mvvm.other.enums.MessageType
import org.joda.time.DateTime

@Dao
interface MChatDao {
    //chat
    // Local (not yet synced) entries get negative ids below the current smallest one
    @Transaction
    suspend fun insertChatEntry(mChatEntry: MChatEntry) {
        // With stored ids -1 and -3 the minimum is -3, so the new entry gets -4. With an empty
        // table, where MIN gives null, or only server ids such as 5 and 9, it gets -1.
        val chatEntryId = getSmallestChatEntryId()
        if (chatEntryId == null || chatEntryId >= 0) {
            // Room's @Delete matches on the primary key, so this removes any row already stored
            // under the object's current id before it is written again under the new negative id.
            deleteChatEntry(mChatEntry)
            mChatEntry.id = -1
            upsertChatEntry(mChatEntry)
        } else {
            deleteChatEntry(mChatEntry)
            mChatEntry.id = chatEntryId - 1
            upsertChatEntry(mChatEntry)
        }
    }

    /**
     * MIN over an empty table yields NULL, hence the nullable return.
     */
    @Query("SELECT MIN(id) FROM MChatEntry")
    suspend fun getSmallestChatEntryId(): Int?

    @Upsert
    suspend fun upsertChatEntry(mChatEntry: MChatEntry)

    @Upsert
    suspend fun upsertChatEntries(mChatEntries: List<MChatEntry>)

    @Delete
    suspend fun deleteChatEntry(mChatEntry: MChatEntry)

    @Query("DELETE FROM MChatEntry WHERE id=:cId")
    suspend fun deleteChatEntryById(cId: Int)

    @Query("Select * from MChatEntry where id=:prevId")
    suspend fun getChatEntryById(prevId: Int): MChatEntry?

    @Query("SELECT * from MChatEntry where isDeleted=0 order by pendingTimestamp, lastMessageTimestamp DESC")
    fun getChatEntries(): LiveData<List<MChatEntry>>

    /**
     * The SQL is identical to getChatEntries, with no filter on chat type, so all three live
     * queries emit the same rows.
     */
    @Query("SELECT * from MChatEntry where isDeleted=0 order by pendingTimestamp, lastMessageTimestamp DESC")
    fun getPrivateChatEntries(): LiveData<List<MChatEntry>>

    @Query("SELECT * from MChatEntry where isDeleted=0 order by pendingTimestamp, lastMessageTimestamp DESC")
    fun getGroupChatEntries(): LiveData<List<MChatEntry>>

    /**
     * Maps entries onto GetChat's columns: image is renamed chat_image_url and chat_status is
     * fixed at 0. Pending and deleted entries are left out.
     */
    @Query("SELECT chat_id, chat_group_id, chat_name, chat_description, app_user_id, created_at, image as chat_image_url, 0 as chat_status, chat_type from MChatEntry where isDeleted=0 and isPending=0 order by lastMessageTimestamp DESC")
    suspend fun getAllChatsEntries(): List<GetChat>

    @Query("SELECT * FROM MChatEntry WHERE isDeleted=1")
    suspend fun getAllDeletedChatEntries(): List<MChatEntry>

    // Marks the entry deleted, detaches its member and removes its memberships and messages
    @Transaction
    suspend fun setChatEntryDeleted(cId: Int) {
        val chatEntry = getChatEntryById(cId) ?: return
        // The entry is removed and written back with isDeleted set. It then drops out of the
        // isDeleted=0 lists but is still returned by getAllDeletedChatEntries.
        deleteChatEntry(chatEntry)
        chatEntry.isDeleted = true
        // Only the one member row returned for this chat id is detached.
        val member = getMemberByChatId(cId)
        if (member != null) {
            deleteChatMember(member)
            // mChatId 0 is the value that getAllMembers and getAllMembersLive select. The row was
            // deleted just before, so the IGNORE insert writes it back.
            member.mChatId = 0
            insertChatMember(member)
        }
        // The memberships and messages of the chat are removed after the flagged entry is stored,
        // all inside the same transaction.
        upsertChatEntry(chatEntry)
        deleteMemberInChatByChatId(cId)
        deleteChatMessagesByChatId(cId)
    }

    @Query("SELECT * FROM MChatEntry WHERE isPending=1")
    suspend fun getAllPendingChatEntries(): List<MChatEntry>

    @Transaction
    suspend fun deletePendingRemoveChat(cIds: List<Int>) {
        // An empty list returns before any statement runs.
        if (cIds.isNullOrEmpty()) return
        cIds.forEach {
            deleteChatEntryById(it)
        }
    }
//chat user

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertChatMember(chatMember: MChatMember)

    /**
     * When a stored member with the same id exists, its mChatId and mMobile are copied onto the
     * incoming object before the IGNORE insert.
     */
    @Transaction
    suspend fun upsertMChatMemberTr(mChatMember: MChatMember) {
        // getMemberById takes a String, so the numeric id is converted here.
        val memberDetails = getMemberById(mChatMember.id.toString())
        if (memberDetails != null) {
            mChatMember.mChatId = memberDetails.mChatId
            mChatMember.mMobile = memberDetails.mMobile
        }
        insertChatMember(mChatMember)
    }

    /**
     * Does the same lookup and copy as upsertMChatMemberTr for each member, in one transaction.
     */
    @Transaction
    suspend fun upsertMChatMembersTr(mChatMembers: List<MChatMember>) {
        mChatMembers.forEach { mChatMember ->
            val memberDetails = getMemberById(mChatMember.id.toString())
            if (memberDetails != null) {
                mChatMember.mChatId = memberDetails.mChatId
                mChatMember.mMobile = memberDetails.mMobile
            }
            insertChatMember(mChatMember)
        }
    }

    /**
     * REPLACE overwrites a member with the same primary key, unlike insertChatMember, which
     * ignores the conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMChatMember(mChatMember: MChatMember)

    /**
     * Attaches the member to the entry with the smallest id, which is the one most recently
     * created by insertChatEntry. If MChatEntry is empty, it returns without writing anything.
     */
    @Transaction
    suspend fun insertMChatMemberTr(mChatMember: MChatMember) {
        val chatEntryId = getSmallestChatEntryId() ?: return
        mChatMember.mChatId = chatEntryId
        val membersInChat = mutableListOf<MembersInChat>()
        membersInChat.add(
            MembersInChat().also {
                it.chatId = chatEntryId
                it.memberId = mChatMember.id
            }
        )
        // The second membership row is the app user's, from the first MProfile row.
        membersInChat.add(
            MembersInChat().also {
                it.chatId = chatEntryId
                it.memberId = getProfileAppUserId()
            }
        )
        // The member row is written before its two membership rows.
        insertMChatMember(mChatMember)
        insertMemberInChat(membersInChat)
    }

    @Delete
    suspend fun deleteChatMember(member: MChatMember)

    @Query("SELECT appUserId FROM MProfile Limit 1")
    suspend fun getProfileAppUserId(): Int

    //chat members
    @Query("SELECT * from MChatMember where mChatId=:cId")
    suspend fun getMemberByChatId(cId: Int): MChatMember?

    @Query("SELECT * from MChatMember where mChatId=:cId limit 1")
    suspend fun getChatUserId(cId: Int): MChatMember?

    @Query("SELECT * from MChatMember where id=:cId limit 1")
    suspend fun getMemberOnlineStatus(cId: Int): MChatMember?

    @Query("SELECT * from MChatMember where mChatId=0")
    suspend fun getAllMembers(): List<MChatMember>

    /**
     * Returns the same rows as getAllMembers as LiveData, so observers are updated when members
     * are detached or attached.
     */
    @Query("SELECT * from MChatMember where mChatId=0")
    fun getAllMembersLive(): LiveData<List<MChatMember>>

    /**
     * The id is compared against a String parameter, and callers pass id.toString().
     */
    @Query("Select * from MChatMember where id=:cId")
    suspend fun getMemberById(cId: String): MChatMember?

    @Query("Select * from MChatMember where mChatId=:cId limit 1")
    suspend fun getMemberIdOfTheChat(cId: Int): MChatMember?

    @Query("SELECT MChatMember.* FROM MChatMember INNER JOIN MembersInChat on MChatMember.id = MembersInChat.memberId where MembersInChat.chatId=:chatId order by MChatMember.name, MChatMember.mobile, MChatMember.id")
    fun getMembersInChat(chatId: Int) :LiveData<List<MChatMember>>

    /**
     * Counts membership rows whose member exists in MChatMember. A membership without a member row
     * is not counted.
     */
    @Query("SELECT COUNT(*) FROM MChatMember INNER JOIN MembersInChat on MChatMember.id = MembersInChat.memberId where MembersInChat.chatId=:chatId")
    fun getChatMembersCount(chatId: Int) :LiveData<Int>

    /**
     * The membership rows of the chat's members. Ordering by name, mobile and id keeps members
     * with equal names in a fixed order.
     *
     * Both tables have an id column, so these two queries name their tables; Room is told not to
     * check them.
     */
    @SkipQueryVerification
    @Query("SELECT MembersInChat.* FROM MChatMember INNER JOIN MembersInChat on MChatMember.id = MembersInChat.memberId where MembersInChat.chatId=:cId order by MChatMember.name, MChatMember.mobile, MChatMember.id")
    suspend fun getMemberInChatByChatId(cId: Int) :List<MembersInChat>

    /**
     * Returns one membership row of the member in any chat, or null if the member has no row in
     * MChatMember.
     */
    @SkipQueryVerification
    @Query("SELECT MembersInChat.* FROM MChatMember INNER JOIN MembersInChat on MChatMember.id = MembersInChat.memberId where MembersInChat.memberId=:cId limit 1")
    suspend fun getMemberInChatByMemberId(cId: Int) :MembersInChat?

    @Query("DELETE FROM MembersInChat WHERE chatId=:cId")
    suspend fun deleteMemberInChatByChatId(cId: Int)

    /**
     * The list overload uses REPLACE, the same as the single-row overload below.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun insertMemberInChat(chatMember: List<MembersInChat>)

    /**
     * Used by updateChatEntryRow to write each re-keyed membership row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMemberInChat(chatMember: MembersInChat)
//delete pending members
    @Query("DELETE FROM MembersInChat where id=0 and chatId=:cId")
    suspend fun deletePendingMembers(cId: Int)

    //chat messages
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertChatMessage(chatMessages: MChatMessage)


    /**
     * This is an upsert despite the name, unlike insertChatMessage, which ignores conflicts.
     */
    @Upsert
    suspend fun insertChatMessages(chatMessages: MChatMessage)

    /**
     * Same upsert as insertChatMessages. insertListChatMessages uses it for messages received from
     * the server.
     */
    @Upsert
    suspend fun insertDiffMessages(chatMessages: MChatMessage)

    @Delete
    suspend fun deleteChatMessage(message: MChatMessage)

    /**
     * Runs the same statement as deleteMessageCommand.
     */
    @Query("DELETE FROM MChatMessage WHERE id=:cId")
    suspend fun deleteChatMessageById(cId: Int)

    /**
     * Runs the same statement as deleteChatMessageById.
     */
    @Query("DELETE FROM MChatMessage WHERE id=:commandId")
    suspend fun deleteMessageCommand(commandId: Int)

    /**
     * Removes the message by the key given in insertLocalChatMessage, whatever its current id is.
     */
    @Query("DELETE FROM MChatMessage WHERE localKey=:cId")
    suspend fun deleteChatMessageByLocalKey(cId: String)

    /**
     * Used by setChatEntryDeleted to clear a deleted chat's messages.
     */
    @Query("DELETE FROM MChatMessage WHERE chatId=:cId")
    suspend fun deleteChatMessagesByChatId(cId: Int)

    /**
     * Writes status into lastSeen of the members whose mChatId equals id. Message rows are not
     * changed.
     */
    @Query("UPDATE MChatMember SET lastSeen = :status WHERE mChatId = :id")
    suspend fun updateToSeenChatMessageStatus(id: Int, status: String)

    /**
     * Only messages with messageType below 2 are marked seen. Other types keep their status.
     */
    @Query("UPDATE MChatMessage SET status=\"seen\" WHERE status!=\"seen\" AND chatId=:chatId AND messageType < 2")
    suspend fun updateToSeenAllChatMessageStatus(chatId: Int)

    /**
     * Replaces a local message's id with the server's id and marks it posted, matched by local
     * key.
     */
    @Query("UPDATE MChatMessage SET id=:messageId, status=\"posted\" WHERE localKey=:localKey")
    suspend fun updateChatMessage(messageId: Int, localKey: String)

    /**
     * Sets both content and status in one statement for the message with this local key.
     */
    @Query("UPDATE MChatMessage SET content=:fileContent, status=:sendStatus WHERE localKey=:localKey")
    suspend fun updateFileMessageContent(fileContent: String?, sendStatus: String, localKey: String?)

    /**
     * Applies to every message of the chat, whatever its current status.
     */
    @Query("UPDATE MChatMessage SET status=\"unread\", unreadMessageCount=0 WHERE chatId =:chatId")
    suspend fun resetUnreadMessageEntity(chatId: Int)
    /**
     * Moves all messages from chat pId to chat cId. Note that the new id comes first.
     */
    @Query("UPDATE MChatMessage SET chatId=:cId WHERE chatId=:pId")
    suspend fun updateChatMessages(cId: Int, pId: Int)

    /**
     * Rows are mapped to VChatMessages, and deleted messages are excluded.
     */
    @Query("SELECT * from MChatMessage where chatId=:cId and isDeleted=0")
    fun getChatMessages(cId: Int): LiveData<List<VChatMessages>>

    /**
     * The join on senderId drops deleted messages whose sender has no MChatMember row.
     */
    @Query("SELECT * from MChatMessage, MChatMember where chatId=:cId and isDeleted=1 AND MChatMember.id = MChatMessage.senderId")
    fun getAllDeletedMessages(cId: Int): LiveData<List<MChatMessage>>

    // The number of distinct chats that hold unread or received messages.
    @SkipQueryVerification
    @Query(
        "SELECT COUNT(DISTINCT chatId) FROM MChatMessage WHERE status=\"unread\" OR status=\"received\""
    )
    fun getAllUnreadChatMessage(): LiveData<Int>

    /**
     * Selects received messages from other senders, limited to messageType below 2 and ordered by
     * ascending id.
     */
    @Query(
        "SELECT * FROM MChatMessage WHERE (status=\"received\") AND messageType < 2 AND senderId!=:userId ORDER BY id"
    )
    suspend fun getNotSeenMessages(userId: Int): List<MChatMessageAndMember>

    @Query("SELECT * FROM MChatMessage WHERE localKey=:localKey limit 1")
    suspend fun getChatMessageByLocalKey(localKey: String): MChatMessage?

    @Query("SELECT * FROM MChatMessage WHERE id=:mId limit 1")
    suspend fun getChatMessageById(mId: Int): MChatMessage?

    @Query("SELECT * from MChatMessage order by id DESC limit 1")
    suspend fun getLastLocalChatMessage(): MChatMessage?

    @Query("SELECT MIN(id) FROM MChatMessage")
    suspend fun getSmallestChatMessageId(): Int?

    @Query("SELECT * from MChatMessage where chatId=:chatId order by id DESC limit 1")
    suspend fun getLastMessage(chatId: Int) : MChatMessage?

    @Query("SELECT * FROM MChatEntry WHERE chat_group_id = :cId")
    suspend fun getGroupChatIdChatEntry(cId: String): MChatEntry?

    @Query("SELECT * FROM MChatMember WHERE mobile = :mobile limit 1")
    suspend fun getExistenceMemberByMobile(mobile: String): MChatMember?

    @Query("SELECT * FROM GroupChatIDs WHERE chatGroupId = :chatKey")
    suspend fun getGroupChatId(chatKey: String) : GroupChatIDs?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupChatId(groupChatIDs: GroupChatIDs)

    /**
     * Ascending order returns the lowest id. Local ids are created as -1, -2, -3 and so on, so
     * among pending local messages this returns the most recently created one, -3.
     */
    @Query("SELECT * FROM MChatMessage WHERE (sendStatus=:sendStatus) order by id limit 1")
    suspend fun getLocalMessage(sendStatus: String = "pending"): MChatMessage?

    @Query("SELECT * FROM MChatMessage WHERE (sendStatus=:sendStatus) order by id limit 1")
    suspend fun getLocalFileMessage(sendStatus: String = "uploading"): MChatMessage?


    @Query("SELECT * FROM MChatMessage WHERE (sendStatus=:sendStatus) order by id")
    suspend fun getLocalMessages(sendStatus: String = "pending"): List<MChatMessage>

    /**
     * Runs the same filter as getExistenceMemberByMobile, but without a limit.
     */
    @Query("SELECT * FROM MChatMember WHERE mobile = :cId")
    suspend fun mobileMemberExistanceCheck(cId: String): MChatMember?

    // Keeps the local group id and deleted flag of entries that already exist
    @Transaction
    suspend fun insertRemoteChats(mChatEntry: List<MChatEntry>) {
        mChatEntry.forEach {
            // Incoming entries are looked up by their own id. Entries not yet stored are written
            // as they arrive.
            val chatEntry = getChatEntryById(it.id)
            if (chatEntry != null) {
                it.groupChatId = chatEntry.groupChatId
                it.isDeleted = chatEntry.isDeleted
                upsertChatEntry(it)
            } else {
                upsertChatEntry(it)
            }
        }
    }

    @Upsert
    suspend fun insertChatMembers(chatMembers: List<MChatMember>)

    /**
     * Moves each member's chat entry to the server chatId and links the member to that chat.
     */
    @Transaction
    suspend fun insertChatMembersTr(chatMembers: List<MChatMember>, chatId: Int, chatType: Int, mobile: String?) {
        chatMembers.forEach {
            // The member is deleted first so that the IGNORE insert at the end stores the updated
            // row instead of keeping the old one.
            deleteChatMember(it)
            // The entry is found through the member's current mChatId, for example a local -2. It
            // is deleted and written back as chatId, for example 57. Its messages and membership
            // rows are moved separately by updatePendingChatMessages and updateChatEntryRow.
            val chatEntry = getChatEntryById(it.mChatId)
            if (chatEntry != null) {
                deleteChatEntry(chatEntry)
                chatEntry.id = chatId
                upsertChatEntry(chatEntry)
            }

            // Only private chat types take the new chatId on the member. Other members keep their
            // mChatId.
            if (chatType == ForumType.PRIVATE.value || chatType == ForumType.PRIVATE_MOBILE.value) {
                it.mChatId = chatId
            }
            // A mobile number is stored only for PRIVATE_MOBILE chats, and only when it is
            // non-empty.
            if(chatType == ForumType.PRIVATE_MOBILE.value && !mobile.isNullOrEmpty()){
                it.mMobile = mobile
            }

            insertChatMember(it)
        }
    }

    @Transaction
    suspend fun insertListChatMessages(chatMessages: List<MChatMessage>, appUserId: Int) {
        chatMessages.forEach { message ->
            if (message.messageType == MessageType.DELETE.value) {
                // A delete message must carry a localKey. Otherwise !! throws and the whole
                // transaction is rolled back.
                val existMessage = getChatMessageByLocalKey(message.localKey!!)
                // The local copy is only re-keyed when it exists under a different id.
                if (existMessage != null && existMessage.id != message.id) {
                    // The copy is removed under its old id and upserted under the server id with
                    // sendStatus "deleted".
                    deleteChatMessageById(existMessage.id)
                    existMessage.id = message.id
                    existMessage.sendStatus = "deleted"
                    insertChatMessages(existMessage)
                }
            } else {
                // The app user's own messages become "posted" and everyone else's become
                // "received".
                message.sendStatus = if (message.senderId == appUserId) "posted" else "received"
                if(message.content == null) {
                    // Messages without content are skipped. return@forEach moves on to the next
                    // message.
                    return@forEach
                }
                insertDiffMessages(message)
            }
        }

        // The reset uses the first message's chatId, so the list is expected to hold a single
        // chat. It runs even when every message was skipped.
        if(chatMessages.size > 0){
            resetUnreadMessageEntity(chatMessages[0].chatId)
        }
    }

    // Local messages get an id one below the last local message and a unique local key
    @Transaction
    suspend fun insertLocalChatMessage(mChatMessage: MChatMessage, deviceId: String) {
        // The new id is one below the smallest stored message id. A smallest id of -3 gives -4, and
        // an empty table or only positive ids gives -1.
        val smallestId = getSmallestChatMessageId()
        mChatMessage.id = smallestId?.takeIf { it < 0 }?.let {
            it.minus(
                1
            )
        }?: -1
        // The key joins chat id, current time and device id, such as "12_<time>_<device>" for chat
        // 12. updateDeliveryMessages later finds the message by this key.
        mChatMessage.localKey = "${mChatMessage.chatId}_${DateTime.now()}_$deviceId"
        insertChatMessages(mChatMessage)
    }

    // Each message's content holds the id of the message it removes
    @Transaction
    suspend fun deleteMessages(list: List<MChatMessage>) {
        for (message in list) {
            // content must hold a numeric id. A null or non-numeric value throws, which rolls back
            // the deletions already made in this call.
            val mId = message.content!!.toInt()
            val messageDeleted = getChatMessageById(mId)
            if(messageDeleted != null){
                deleteChatMessage(messageDeleted)
            }
            // The command message itself is removed as well, whether or not its target was found.
            deleteChatMessage(message)
        }
    }

    @Update
    suspend fun updateDeliveryMessageStatus(mChatMessage: MChatMessage)

    /**
     * Pairs each delivery reply with the local message carrying the same localKey and moves that
     * message to the server's id.
     */
    @Transaction
    suspend fun updateDeliveryMessages(deliveryMessages: List<DeliveryChatMessageResponse>) {
        deliveryMessages.forEach { deliveredMessage ->
            if (deliveredMessage.messageType == MessageType.DELETE.value) {
                val msg = getChatMessageByLocalKey(deliveredMessage.localKey)
                // When the ids already match, nothing is written, so a repeated reply has no
                // effect.
                if (msg != null && msg.id != deliveredMessage.messageId) {
                    deleteChatMessageById(msg.id)
                    msg.id = deliveredMessage.messageId
                    msg.sendStatus = "deleted"
                    insertChatMessages(msg)
                }
            } else {
                val message = getChatMessageByLocalKey(deliveredMessage.localKey)
                // A normal message is re-keyed the same way but marked "posted" instead of
                // "deleted".
                if (message != null && message.id != deliveredMessage.messageId) {
                    deleteChatMessage(message)
                    message.id = deliveredMessage.messageId
                    message.sendStatus = "posted"
                    insertChatMessages(message)
                }
            }
        }
    }

    /**
     * Follows the member's mChatId to its chat entry and moves that entry's messages to newId.
     * Call this before updateChatEntryRow for the same member, because that method re-keys the
     * entry but leaves the member's mChatId at the old id, so this lookup would then find nothing.
     */
    @Transaction
    suspend fun updatePendingChatMessages(userId: Int, newId: Int) {
        val memberDetails = getMemberById(userId.toString()) ?: return
        val chatEntry = getChatEntryById(memberDetails.mChatId) ?: return
        updateChatMessages(newId, chatEntry.id)
    }

    /**
     * Group chats are found by chat_group_id, which updateGroupChatEntryRow keeps, so the order of
     * these two calls does not matter.
     */
    @Transaction
    suspend fun updatePendingChatMessagesGroupChat(ugroupChatId: String, newId: Int) {
        val chatEntry = getGroupChatIdChatEntry(ugroupChatId) ?: return
        updateChatMessages(newId, chatEntry.id)
    }

    /**
     * Re-keys the member's chat entry to newId and copies its membership rows to the new chat id.
     * The member's own mChatId is not changed.
     */
    @Transaction
    suspend fun updateChatEntryRow(appUserId: Int, newId: Int) {
        val memberDetails = getMemberById(appUserId.toString()) ?: return
        val chatEntry = getChatEntryById(memberDetails.mChatId) ?: return
        deleteChatEntry(chatEntry)
        chatEntry.id = newId
        upsertChatEntry(chatEntry)
        // Memberships are read under the old id before each one is written back with newId through
        // REPLACE.
        val membersInChat = getMemberInChatByChatId(memberDetails.mChatId)
        if (membersInChat.isNullOrEmpty()) return
        membersInChat.forEach {
            it.chatId = newId
            insertMemberInChat(it)
        }
    }

    @Transaction
    suspend fun updateChatContentMessage(mId: Int, mContent: String) {
        // A missing message leaves the table unchanged. Otherwise the message is upserted with the
        // new content.
        val mChatMessage = getChatMessageById(mId) ?: return
        mChatMessage.content = mContent
        insertChatMessages(mChatMessage)
    }

    /**
     * Attaches the member to the chat entry with the smallest id. With an empty MChatEntry table,
     * !! throws and the transaction is rolled back.
     */
    @Transaction
    suspend fun updateMChatMember(id: Int) {
        val memberDetails = getMemberById(id.toString())
        val chatEntryId = getSmallestChatEntryId()

        if (memberDetails != null) {
            deleteChatMember(memberDetails)
            memberDetails.mChatId = chatEntryId!!
            insertChatMember(memberDetails)
        } else{
            return
        }
    }

    /**
     * Re-keys a group chat entry found by chat_group_id. Its messages are moved by
     * updatePendingChatMessagesGroupChat.
     */
    @Transaction
    suspend fun updateGroupChatEntryRow(groupChatId: String, newId: Int) {
        val chatEntry = getGroupChatIdChatEntry(groupChatId) ?: return
        deleteChatEntry(chatEntry)
        chatEntry.id = newId
        upsertChatEntry(chatEntry)
    }

    /**
     * Uses REPLACE, the same as insertMemberInChat.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToMemberChat(members: MembersInChat)

    /**
     * Writes one membership row per member for chatId.
     */
    @Transaction
    suspend fun memberAddToChat(members: List<MChatMember>, chatId: Int) {
        members.forEach { member ->
            val newMember = MembersInChat().also {
                it.chatId = chatId
                it.memberId = member.id
            }
            insertToMemberChat(newMember)
        }

    }

    /**
     * Writes the same membership rows as memberAddToChat, one REPLACE insert per member.
     */
    @Transaction
    suspend fun memberAddToChatTr(members: List<MChatMember>, chatId: Int) {
        members.forEach { member ->
            val existence = getMemberInChatByMemberId(member.id)
            val newMember = MembersInChat().also {
                it.chatId = chatId
                it.memberId = member.id
            }

            insertToMemberChat(newMember)

        }

    }
}
