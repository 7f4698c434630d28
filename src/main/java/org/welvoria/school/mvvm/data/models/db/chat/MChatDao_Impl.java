package org.welvoria.school.mvvm.data.models.db.chat;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.welvoria.school.mvvm.data.models.local.discusscomment.GroupChatIDs;
import org.welvoria.school.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse;
import org.welvoria.school.mvvm.data.models.requests.chat.GetChat;

/**
 * Room's implementation of MChatDao for the MChatMember, MembersInChat, MChatMessage, GroupChatIDs,
 * MChatEntry, MProfile tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MChatDao_Impl implements MChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MChatMember> __insertionAdapterOfMChatMember;

  private final EntityInsertionAdapter<MChatMember> __insertionAdapterOfMChatMember_1;

  private final EntityInsertionAdapter<MembersInChat> __insertionAdapterOfMembersInChat;

  private final EntityInsertionAdapter<MChatMessage> __insertionAdapterOfMChatMessage;

  private final EntityInsertionAdapter<GroupChatIDs> __insertionAdapterOfGroupChatIDs;

  private final EntityDeletionOrUpdateAdapter<MChatEntry> __deletionAdapterOfMChatEntry;

  private final EntityDeletionOrUpdateAdapter<MChatMember> __deletionAdapterOfMChatMember;

  private final EntityDeletionOrUpdateAdapter<MChatMessage> __deletionAdapterOfMChatMessage;

  private final EntityDeletionOrUpdateAdapter<MChatMessage> __updateAdapterOfMChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatEntryById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMemberInChatByChatId;

  private final SharedSQLiteStatement __preparedStmtOfDeletePendingMembers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatMessageById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageCommand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatMessageByLocalKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatMessagesByChatId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateToSeenChatMessageStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateToSeenAllChatMessageStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileMessageContent;

  private final SharedSQLiteStatement __preparedStmtOfResetUnreadMessageEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatMessages;

  private final EntityUpsertionAdapter<MChatEntry> __upsertionAdapterOfMChatEntry;

  private final EntityUpsertionAdapter<MChatMessage> __upsertionAdapterOfMChatMessage;

  private final EntityUpsertionAdapter<MChatMember> __upsertionAdapterOfMChatMember;

  public MChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMChatMember = new EntityInsertionAdapter<MChatMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `MChatMember` (`id`,`firstName`,`lastName`,`pic`,`isOnline`,`mChatId`,`mMobile`,`name`,`mobile`,`bio`,`lastSeen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMember value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPic());
        }
        final Integer _tmp;
        _tmp = value.isOnline() == null ? null : (value.isOnline() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.getMChatId());
        if (value.getMMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMMobile());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getMemberMobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemberMobile());
        }
        if (value.getBio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBio());
        }
        if (value.getLastSeen() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastSeen());
        }
      }
    };
    this.__insertionAdapterOfMChatMember_1 = new EntityInsertionAdapter<MChatMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MChatMember` (`id`,`firstName`,`lastName`,`pic`,`isOnline`,`mChatId`,`mMobile`,`name`,`mobile`,`bio`,`lastSeen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMember value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPic());
        }
        final Integer _tmp;
        _tmp = value.isOnline() == null ? null : (value.isOnline() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.getMChatId());
        if (value.getMMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMMobile());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getMemberMobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemberMobile());
        }
        if (value.getBio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBio());
        }
        if (value.getLastSeen() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastSeen());
        }
      }
    };
    this.__insertionAdapterOfMembersInChat = new EntityInsertionAdapter<MembersInChat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MembersInChat` (`id`,`chatId`,`memberId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MembersInChat value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        stmt.bindLong(3, value.getMemberId());
      }
    };
    this.__insertionAdapterOfMChatMessage = new EntityInsertionAdapter<MChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `MChatMessage` (`id`,`chatId`,`content`,`senderId`,`sendDate`,`replyId`,`replyName`,`replayText`,`messageType`,`localPath`,`isBroken`,`localKey`,`sendStatus`,`status`,`isDeleted`,`unreadMessageCount`,`senderName`,`senderPic`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMessage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getSenderId());
        if (value.getSendDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendDate());
        }
        stmt.bindLong(6, value.getReplyId());
        if (value.getReplyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReplyName());
        }
        if (value.getReplayText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReplayText());
        }
        stmt.bindLong(9, value.getMessageType());
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        final Integer _tmp;
        _tmp = value.isBroken() == null ? null : (value.isBroken() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getLocalKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalKey());
        }
        if (value.getSendStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSendStatus());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getUnreadMessageCount());
        if (value.getSenderName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSenderName());
        }
        if (value.getSenderPic() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSenderPic());
        }
      }
    };
    this.__insertionAdapterOfGroupChatIDs = new EntityInsertionAdapter<GroupChatIDs>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GroupChatIDs` (`chatGroupId`,`chatId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChatIDs value) {
        if (value.getChatGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatGroupId());
        }
        stmt.bindLong(2, value.getChatId());
      }
    };
    this.__deletionAdapterOfMChatEntry = new EntityDeletionOrUpdateAdapter<MChatEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MChatEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatEntry value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfMChatMember = new EntityDeletionOrUpdateAdapter<MChatMember>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MChatMember` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMember value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfMChatMessage = new EntityDeletionOrUpdateAdapter<MChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MChatMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMessage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMChatMessage = new EntityDeletionOrUpdateAdapter<MChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MChatMessage` SET `id` = ?,`chatId` = ?,`content` = ?,`senderId` = ?,`sendDate` = ?,`replyId` = ?,`replyName` = ?,`replayText` = ?,`messageType` = ?,`localPath` = ?,`isBroken` = ?,`localKey` = ?,`sendStatus` = ?,`status` = ?,`isDeleted` = ?,`unreadMessageCount` = ?,`senderName` = ?,`senderPic` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMessage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getSenderId());
        if (value.getSendDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendDate());
        }
        stmt.bindLong(6, value.getReplyId());
        if (value.getReplyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReplyName());
        }
        if (value.getReplayText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReplayText());
        }
        stmt.bindLong(9, value.getMessageType());
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        final Integer _tmp;
        _tmp = value.isBroken() == null ? null : (value.isBroken() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getLocalKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalKey());
        }
        if (value.getSendStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSendStatus());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getUnreadMessageCount());
        if (value.getSenderName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSenderName());
        }
        if (value.getSenderPic() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSenderPic());
        }
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteChatEntryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MChatEntry WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMemberInChatByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MembersInChat WHERE chatId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePendingMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MembersInChat where id=0 and chatId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatMessageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MChatMessage WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageCommand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MChatMessage WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatMessageByLocalKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MChatMessage WHERE localKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatMessagesByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MChatMessage WHERE chatId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToSeenChatMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MChatMember SET lastSeen = ? WHERE mChatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToSeenAllChatMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MChatMessage SET status=\"seen\" WHERE status!=\"seen\" AND chatId=? AND messageType < 2";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MChatMessage SET id=?, status=\"posted\" WHERE localKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileMessageContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MChatMessage SET content=?, status=? WHERE localKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetUnreadMessageEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MChatMessage SET status=\"unread\", unreadMessageCount=0 WHERE chatId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MChatMessage SET chatId=? WHERE chatId=?";
        return _query;
      }
    };
    this.__upsertionAdapterOfMChatEntry = new EntityUpsertionAdapter<MChatEntry>(new EntityInsertionAdapter<MChatEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `MChatEntry` (`id`,`chat_id`,`chat_group_id`,`chat_name`,`chat_description`,`app_user_id`,`created_at`,`image`,`chat_type`,`lastMessage`,`lastMessageDate`,`lastMessageType`,`unReadCount`,`isDeleted`,`isPending`,`pendingTimestamp`,`lastMessageTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatEntry value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        if (value.getGroupChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupChatId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getAppUserId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getChatPic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatPic());
        }
        stmt.bindLong(9, value.getChatType());
        if (value.getLastMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastMessage());
        }
        if (value.getLastMessageDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastMessageDate());
        }
        stmt.bindLong(12, value.getLastMessageType());
        stmt.bindLong(13, value.getUnReadCount());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPending() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getPendingTimestamp());
        stmt.bindLong(17, value.getLastMessageTimestamp());
      }
    }, new EntityDeletionOrUpdateAdapter<MChatEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `MChatEntry` SET `id` = ?,`chat_id` = ?,`chat_group_id` = ?,`chat_name` = ?,`chat_description` = ?,`app_user_id` = ?,`created_at` = ?,`image` = ?,`chat_type` = ?,`lastMessage` = ?,`lastMessageDate` = ?,`lastMessageType` = ?,`unReadCount` = ?,`isDeleted` = ?,`isPending` = ?,`pendingTimestamp` = ?,`lastMessageTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatEntry value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        if (value.getGroupChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupChatId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getAppUserId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getChatPic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatPic());
        }
        stmt.bindLong(9, value.getChatType());
        if (value.getLastMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastMessage());
        }
        if (value.getLastMessageDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastMessageDate());
        }
        stmt.bindLong(12, value.getLastMessageType());
        stmt.bindLong(13, value.getUnReadCount());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPending() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getPendingTimestamp());
        stmt.bindLong(17, value.getLastMessageTimestamp());
        stmt.bindLong(18, value.getId());
      }
    });
    this.__upsertionAdapterOfMChatMessage = new EntityUpsertionAdapter<MChatMessage>(new EntityInsertionAdapter<MChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `MChatMessage` (`id`,`chatId`,`content`,`senderId`,`sendDate`,`replyId`,`replyName`,`replayText`,`messageType`,`localPath`,`isBroken`,`localKey`,`sendStatus`,`status`,`isDeleted`,`unreadMessageCount`,`senderName`,`senderPic`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMessage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getSenderId());
        if (value.getSendDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendDate());
        }
        stmt.bindLong(6, value.getReplyId());
        if (value.getReplyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReplyName());
        }
        if (value.getReplayText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReplayText());
        }
        stmt.bindLong(9, value.getMessageType());
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        final Integer _tmp;
        _tmp = value.isBroken() == null ? null : (value.isBroken() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getLocalKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalKey());
        }
        if (value.getSendStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSendStatus());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getUnreadMessageCount());
        if (value.getSenderName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSenderName());
        }
        if (value.getSenderPic() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSenderPic());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<MChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `MChatMessage` SET `id` = ?,`chatId` = ?,`content` = ?,`senderId` = ?,`sendDate` = ?,`replyId` = ?,`replyName` = ?,`replayText` = ?,`messageType` = ?,`localPath` = ?,`isBroken` = ?,`localKey` = ?,`sendStatus` = ?,`status` = ?,`isDeleted` = ?,`unreadMessageCount` = ?,`senderName` = ?,`senderPic` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMessage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChatId());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getSenderId());
        if (value.getSendDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendDate());
        }
        stmt.bindLong(6, value.getReplyId());
        if (value.getReplyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReplyName());
        }
        if (value.getReplayText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReplayText());
        }
        stmt.bindLong(9, value.getMessageType());
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        final Integer _tmp;
        _tmp = value.isBroken() == null ? null : (value.isBroken() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getLocalKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalKey());
        }
        if (value.getSendStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSendStatus());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getUnreadMessageCount());
        if (value.getSenderName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSenderName());
        }
        if (value.getSenderPic() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSenderPic());
        }
        stmt.bindLong(19, value.getId());
      }
    });
    this.__upsertionAdapterOfMChatMember = new EntityUpsertionAdapter<MChatMember>(new EntityInsertionAdapter<MChatMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `MChatMember` (`id`,`firstName`,`lastName`,`pic`,`isOnline`,`mChatId`,`mMobile`,`name`,`mobile`,`bio`,`lastSeen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMember value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPic());
        }
        final Integer _tmp;
        _tmp = value.isOnline() == null ? null : (value.isOnline() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.getMChatId());
        if (value.getMMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMMobile());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getMemberMobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemberMobile());
        }
        if (value.getBio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBio());
        }
        if (value.getLastSeen() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastSeen());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<MChatMember>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `MChatMember` SET `id` = ?,`firstName` = ?,`lastName` = ?,`pic` = ?,`isOnline` = ?,`mChatId` = ?,`mMobile` = ?,`name` = ?,`mobile` = ?,`bio` = ?,`lastSeen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MChatMember value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPic());
        }
        final Integer _tmp;
        _tmp = value.isOnline() == null ? null : (value.isOnline() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.getMChatId());
        if (value.getMMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMMobile());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getMemberMobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemberMobile());
        }
        if (value.getBio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBio());
        }
        if (value.getLastSeen() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastSeen());
        }
        stmt.bindLong(12, value.getId());
      }
    });
  }

  @Override
  public Object insertChatMember(final MChatMember chatMember,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMChatMember.insert(chatMember);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMChatMember(final MChatMember mChatMember,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMChatMember_1.insert(mChatMember);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMemberInChat(final List<MembersInChat> chatMember,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMembersInChat.insert(chatMember);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMemberInChat(final MembersInChat chatMember,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMembersInChat.insert(chatMember);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertChatMessage(final MChatMessage chatMessages,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMChatMessage.insert(chatMessages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertGroupChatId(final GroupChatIDs groupChatIDs,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupChatIDs.insert(groupChatIDs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertToMemberChat(final MembersInChat members,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMembersInChat.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteChatEntry(final MChatEntry mChatEntry,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMChatEntry.handle(mChatEntry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteChatMember(final MChatMember member,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMChatMember.handle(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteChatMessage(final MChatMessage message,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMChatMessage.handle(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDeliveryMessageStatus(final MChatMessage mChatMessage,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMChatMessage.handle(mChatMessage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertChatEntry(final MChatEntry mChatEntry,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.insertChatEntry(MChatDao_Impl.this, mChatEntry, __cont);
      }
    }, continuation);
  }

  @Override
  public Object setChatEntryDeleted(final int cId, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.setChatEntryDeleted(MChatDao_Impl.this, cId, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deletePendingRemoveChat(final List<Integer> cIds,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.deletePendingRemoveChat(MChatDao_Impl.this, cIds, __cont);
      }
    }, continuation);
  }

  @Override
  public Object upsertMChatMemberTr(final MChatMember mChatMember,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.upsertMChatMemberTr(MChatDao_Impl.this, mChatMember, __cont);
      }
    }, continuation);
  }

  @Override
  public Object upsertMChatMembersTr(final List<MChatMember> mChatMembers,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.upsertMChatMembersTr(MChatDao_Impl.this, mChatMembers, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insertMChatMemberTr(final MChatMember mChatMember,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.insertMChatMemberTr(MChatDao_Impl.this, mChatMember, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insertRemoteChats(final List<MChatEntry> mChatEntry,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.insertRemoteChats(MChatDao_Impl.this, mChatEntry, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insertChatMembersTr(final List<MChatMember> chatMembers, final int chatId,
      final int chatType, final String mobile, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.insertChatMembersTr(MChatDao_Impl.this, chatMembers, chatId, chatType, mobile, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insertListChatMessages(final List<MChatMessage> chatMessages, final int appUserId,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.insertListChatMessages(MChatDao_Impl.this, chatMessages, appUserId, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insertLocalChatMessage(final MChatMessage mChatMessage, final String deviceId,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.insertLocalChatMessage(MChatDao_Impl.this, mChatMessage, deviceId, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteMessages(final List<MChatMessage> list,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.deleteMessages(MChatDao_Impl.this, list, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateDeliveryMessages(final List<DeliveryChatMessageResponse> deliveryMessages,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.updateDeliveryMessages(MChatDao_Impl.this, deliveryMessages, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updatePendingChatMessages(final int userId, final int newId,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.updatePendingChatMessages(MChatDao_Impl.this, userId, newId, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updatePendingChatMessagesGroupChat(final String ugroupChatId, final int newId,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.updatePendingChatMessagesGroupChat(MChatDao_Impl.this, ugroupChatId, newId, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateChatEntryRow(final int appUserId, final int newId,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.updateChatEntryRow(MChatDao_Impl.this, appUserId, newId, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateChatContentMessage(final int mId, final String mContent,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.updateChatContentMessage(MChatDao_Impl.this, mId, mContent, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateMChatMember(final int id, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.updateMChatMember(MChatDao_Impl.this, id, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateGroupChatEntryRow(final String groupChatId, final int newId,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.updateGroupChatEntryRow(MChatDao_Impl.this, groupChatId, newId, __cont);
      }
    }, continuation);
  }

  @Override
  public Object memberAddToChat(final List<MChatMember> members, final int chatId,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.memberAddToChat(MChatDao_Impl.this, members, chatId, __cont);
      }
    }, continuation);
  }

  @Override
  public Object memberAddToChatTr(final List<MChatMember> members, final int chatId,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MChatDao.DefaultImpls.memberAddToChatTr(MChatDao_Impl.this, members, chatId, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteChatEntryById(final int cId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatEntryById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatEntryById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMemberInChatByChatId(final int cId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMemberInChatByChatId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMemberInChatByChatId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePendingMembers(final int cId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingMembers.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePendingMembers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteChatMessageById(final int cId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessageById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatMessageById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMessageCommand(final int commandId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageCommand.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, commandId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageCommand.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteChatMessageByLocalKey(final String cId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessageByLocalKey.acquire();
        int _argIndex = 1;
        if (cId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatMessageByLocalKey.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteChatMessagesByChatId(final int cId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessagesByChatId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatMessagesByChatId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateToSeenChatMessageStatus(final int id, final String status,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToSeenChatMessageStatus.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToSeenChatMessageStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateToSeenAllChatMessageStatus(final int chatId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToSeenAllChatMessageStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToSeenAllChatMessageStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateChatMessage(final int messageId, final String localKey,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatMessage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        if (localKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localKey);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateChatMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateFileMessageContent(final String fileContent, final String sendStatus,
      final String localKey, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileMessageContent.acquire();
        int _argIndex = 1;
        if (fileContent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileContent);
        }
        _argIndex = 2;
        if (sendStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sendStatus);
        }
        _argIndex = 3;
        if (localKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localKey);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFileMessageContent.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object resetUnreadMessageEntity(final int chatId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetUnreadMessageEntity.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetUnreadMessageEntity.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateChatMessages(final int cId, final int pId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatMessages.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateChatMessages.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertChatEntry(final MChatEntry mChatEntry,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfMChatEntry.upsert(mChatEntry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertChatEntries(final List<MChatEntry> mChatEntries,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfMChatEntry.upsert(mChatEntries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertChatMessages(final MChatMessage chatMessages,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfMChatMessage.upsert(chatMessages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertDiffMessages(final MChatMessage chatMessages,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfMChatMessage.upsert(chatMessages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertChatMembers(final List<MChatMember> chatMembers,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfMChatMember.upsert(chatMembers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSmallestChatEntryId(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT MIN(id) FROM MChatEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getChatEntryById(final int prevId,
      Continuation<? super MChatEntry> continuation) {
    final String _sql = "Select * from MChatEntry where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prevId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatEntry>() {
      @Override
      public MChatEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_group_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_description");
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfPendingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingTimestamp");
          final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimestamp");
          final MChatEntry _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpChatPic;
            if (_cursor.isNull(_cursorIndexOfChatPic)) {
              _tmpChatPic = null;
            } else {
              _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpLastMessageDate;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmpLastMessageDate = null;
            } else {
              _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
            }
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsPending;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
            _tmpIsPending = _tmp_1 != 0;
            final long _tmpPendingTimestamp;
            _tmpPendingTimestamp = _cursor.getLong(_cursorIndexOfPendingTimestamp);
            final long _tmpLastMessageTimestamp;
            _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
            _result = new MChatEntry(_tmpId,_tmpChatId,_tmpGroupChatId,_tmpTitle,_tmpDescription,_tmpAppUserId,_tmpCreatedAt,_tmpChatPic,_tmpChatType,_tmpLastMessage,_tmpLastMessageDate,_tmpLastMessageType,_tmpUnReadCount,_tmpIsDeleted,_tmpIsPending,_tmpPendingTimestamp,_tmpLastMessageTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<MChatEntry>> getChatEntries() {
    final String _sql = "SELECT * from MChatEntry where isDeleted=0 order by pendingTimestamp, lastMessageTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatEntry"}, false, new Callable<List<MChatEntry>>() {
      @Override
      public List<MChatEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_group_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_description");
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfPendingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingTimestamp");
          final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimestamp");
          final List<MChatEntry> _result = new ArrayList<MChatEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatEntry _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpChatPic;
            if (_cursor.isNull(_cursorIndexOfChatPic)) {
              _tmpChatPic = null;
            } else {
              _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpLastMessageDate;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmpLastMessageDate = null;
            } else {
              _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
            }
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsPending;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
            _tmpIsPending = _tmp_1 != 0;
            final long _tmpPendingTimestamp;
            _tmpPendingTimestamp = _cursor.getLong(_cursorIndexOfPendingTimestamp);
            final long _tmpLastMessageTimestamp;
            _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
            _item = new MChatEntry(_tmpId,_tmpChatId,_tmpGroupChatId,_tmpTitle,_tmpDescription,_tmpAppUserId,_tmpCreatedAt,_tmpChatPic,_tmpChatType,_tmpLastMessage,_tmpLastMessageDate,_tmpLastMessageType,_tmpUnReadCount,_tmpIsDeleted,_tmpIsPending,_tmpPendingTimestamp,_tmpLastMessageTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MChatEntry>> getPrivateChatEntries() {
    final String _sql = "SELECT * from MChatEntry where isDeleted=0 order by pendingTimestamp, lastMessageTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatEntry"}, false, new Callable<List<MChatEntry>>() {
      @Override
      public List<MChatEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_group_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_description");
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfPendingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingTimestamp");
          final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimestamp");
          final List<MChatEntry> _result = new ArrayList<MChatEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatEntry _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpChatPic;
            if (_cursor.isNull(_cursorIndexOfChatPic)) {
              _tmpChatPic = null;
            } else {
              _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpLastMessageDate;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmpLastMessageDate = null;
            } else {
              _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
            }
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsPending;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
            _tmpIsPending = _tmp_1 != 0;
            final long _tmpPendingTimestamp;
            _tmpPendingTimestamp = _cursor.getLong(_cursorIndexOfPendingTimestamp);
            final long _tmpLastMessageTimestamp;
            _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
            _item = new MChatEntry(_tmpId,_tmpChatId,_tmpGroupChatId,_tmpTitle,_tmpDescription,_tmpAppUserId,_tmpCreatedAt,_tmpChatPic,_tmpChatType,_tmpLastMessage,_tmpLastMessageDate,_tmpLastMessageType,_tmpUnReadCount,_tmpIsDeleted,_tmpIsPending,_tmpPendingTimestamp,_tmpLastMessageTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MChatEntry>> getGroupChatEntries() {
    final String _sql = "SELECT * from MChatEntry where isDeleted=0 order by pendingTimestamp, lastMessageTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatEntry"}, false, new Callable<List<MChatEntry>>() {
      @Override
      public List<MChatEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_group_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_description");
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfPendingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingTimestamp");
          final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimestamp");
          final List<MChatEntry> _result = new ArrayList<MChatEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatEntry _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpChatPic;
            if (_cursor.isNull(_cursorIndexOfChatPic)) {
              _tmpChatPic = null;
            } else {
              _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpLastMessageDate;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmpLastMessageDate = null;
            } else {
              _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
            }
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsPending;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
            _tmpIsPending = _tmp_1 != 0;
            final long _tmpPendingTimestamp;
            _tmpPendingTimestamp = _cursor.getLong(_cursorIndexOfPendingTimestamp);
            final long _tmpLastMessageTimestamp;
            _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
            _item = new MChatEntry(_tmpId,_tmpChatId,_tmpGroupChatId,_tmpTitle,_tmpDescription,_tmpAppUserId,_tmpCreatedAt,_tmpChatPic,_tmpChatType,_tmpLastMessage,_tmpLastMessageDate,_tmpLastMessageType,_tmpUnReadCount,_tmpIsDeleted,_tmpIsPending,_tmpPendingTimestamp,_tmpLastMessageTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllChatsEntries(Continuation<? super List<GetChat>> continuation) {
    final String _sql = "SELECT chat_id, chat_group_id, chat_name, chat_description, app_user_id, created_at, image as chat_image_url, 0 as chat_status, chat_type from MChatEntry where isDeleted=0 and isPending=0 order by lastMessageTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GetChat>>() {
      @Override
      public List<GetChat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final List<GetChat> _result = new ArrayList<GetChat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GetChat _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new GetChat(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllDeletedChatEntries(Continuation<? super List<MChatEntry>> continuation) {
    final String _sql = "SELECT * FROM MChatEntry WHERE isDeleted=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MChatEntry>>() {
      @Override
      public List<MChatEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_group_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_description");
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfPendingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingTimestamp");
          final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimestamp");
          final List<MChatEntry> _result = new ArrayList<MChatEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatEntry _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpChatPic;
            if (_cursor.isNull(_cursorIndexOfChatPic)) {
              _tmpChatPic = null;
            } else {
              _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpLastMessageDate;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmpLastMessageDate = null;
            } else {
              _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
            }
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsPending;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
            _tmpIsPending = _tmp_1 != 0;
            final long _tmpPendingTimestamp;
            _tmpPendingTimestamp = _cursor.getLong(_cursorIndexOfPendingTimestamp);
            final long _tmpLastMessageTimestamp;
            _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
            _item = new MChatEntry(_tmpId,_tmpChatId,_tmpGroupChatId,_tmpTitle,_tmpDescription,_tmpAppUserId,_tmpCreatedAt,_tmpChatPic,_tmpChatType,_tmpLastMessage,_tmpLastMessageDate,_tmpLastMessageType,_tmpUnReadCount,_tmpIsDeleted,_tmpIsPending,_tmpPendingTimestamp,_tmpLastMessageTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllPendingChatEntries(Continuation<? super List<MChatEntry>> continuation) {
    final String _sql = "SELECT * FROM MChatEntry WHERE isPending=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MChatEntry>>() {
      @Override
      public List<MChatEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_group_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_description");
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfPendingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingTimestamp");
          final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimestamp");
          final List<MChatEntry> _result = new ArrayList<MChatEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatEntry _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpChatPic;
            if (_cursor.isNull(_cursorIndexOfChatPic)) {
              _tmpChatPic = null;
            } else {
              _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpLastMessageDate;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmpLastMessageDate = null;
            } else {
              _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
            }
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsPending;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
            _tmpIsPending = _tmp_1 != 0;
            final long _tmpPendingTimestamp;
            _tmpPendingTimestamp = _cursor.getLong(_cursorIndexOfPendingTimestamp);
            final long _tmpLastMessageTimestamp;
            _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
            _item = new MChatEntry(_tmpId,_tmpChatId,_tmpGroupChatId,_tmpTitle,_tmpDescription,_tmpAppUserId,_tmpCreatedAt,_tmpChatPic,_tmpChatType,_tmpLastMessage,_tmpLastMessageDate,_tmpLastMessageType,_tmpUnReadCount,_tmpIsDeleted,_tmpIsPending,_tmpPendingTimestamp,_tmpLastMessageTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getProfileAppUserId(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT appUserId FROM MProfile Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMemberByChatId(final int cId,
      Continuation<? super MChatMember> continuation) {
    final String _sql = "SELECT * from MChatMember where mChatId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMemberMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final MChatMember _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMemberMobile;
            if (_cursor.isNull(_cursorIndexOfMemberMobile)) {
              _tmpMemberMobile = null;
            } else {
              _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile,_tmpName,_tmpMemberMobile,_tmpBio,_tmpLastSeen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getChatUserId(final int cId, Continuation<? super MChatMember> continuation) {
    final String _sql = "SELECT * from MChatMember where mChatId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMemberMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final MChatMember _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMemberMobile;
            if (_cursor.isNull(_cursorIndexOfMemberMobile)) {
              _tmpMemberMobile = null;
            } else {
              _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile,_tmpName,_tmpMemberMobile,_tmpBio,_tmpLastSeen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMemberOnlineStatus(final int cId,
      Continuation<? super MChatMember> continuation) {
    final String _sql = "SELECT * from MChatMember where id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMemberMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final MChatMember _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMemberMobile;
            if (_cursor.isNull(_cursorIndexOfMemberMobile)) {
              _tmpMemberMobile = null;
            } else {
              _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile,_tmpName,_tmpMemberMobile,_tmpBio,_tmpLastSeen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllMembers(Continuation<? super List<MChatMember>> continuation) {
    final String _sql = "SELECT * from MChatMember where mChatId=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MChatMember>>() {
      @Override
      public List<MChatMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMemberMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final List<MChatMember> _result = new ArrayList<MChatMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMember _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMemberMobile;
            if (_cursor.isNull(_cursorIndexOfMemberMobile)) {
              _tmpMemberMobile = null;
            } else {
              _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _item = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile,_tmpName,_tmpMemberMobile,_tmpBio,_tmpLastSeen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<MChatMember>> getAllMembersLive() {
    final String _sql = "SELECT * from MChatMember where mChatId=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMember"}, false, new Callable<List<MChatMember>>() {
      @Override
      public List<MChatMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMemberMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final List<MChatMember> _result = new ArrayList<MChatMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMember _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMemberMobile;
            if (_cursor.isNull(_cursorIndexOfMemberMobile)) {
              _tmpMemberMobile = null;
            } else {
              _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _item = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile,_tmpName,_tmpMemberMobile,_tmpBio,_tmpLastSeen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMemberById(final String cId,
      Continuation<? super MChatMember> continuation) {
    final String _sql = "Select * from MChatMember where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMemberMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final MChatMember _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMemberMobile;
            if (_cursor.isNull(_cursorIndexOfMemberMobile)) {
              _tmpMemberMobile = null;
            } else {
              _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile,_tmpName,_tmpMemberMobile,_tmpBio,_tmpLastSeen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMemberIdOfTheChat(final int cId,
      Continuation<? super MChatMember> continuation) {
    final String _sql = "Select * from MChatMember where mChatId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMemberMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final MChatMember _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMemberMobile;
            if (_cursor.isNull(_cursorIndexOfMemberMobile)) {
              _tmpMemberMobile = null;
            } else {
              _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile,_tmpName,_tmpMemberMobile,_tmpBio,_tmpLastSeen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<MChatMember>> getMembersInChat(final int chatId) {
    final String _sql = "SELECT MChatMember.* FROM MChatMember INNER JOIN MembersInChat on MChatMember.id = MembersInChat.memberId where MembersInChat.chatId=? order by MChatMember.name, MChatMember.mobile, MChatMember.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMember",
        "MembersInChat"}, false, new Callable<List<MChatMember>>() {
      @Override
      public List<MChatMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMemberMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final List<MChatMember> _result = new ArrayList<MChatMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMember _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMemberMobile;
            if (_cursor.isNull(_cursorIndexOfMemberMobile)) {
              _tmpMemberMobile = null;
            } else {
              _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _item = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile,_tmpName,_tmpMemberMobile,_tmpBio,_tmpLastSeen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getChatMembersCount(final int chatId) {
    final String _sql = "SELECT COUNT(*) FROM MChatMember INNER JOIN MembersInChat on MChatMember.id = MembersInChat.memberId where MembersInChat.chatId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMember",
        "MembersInChat"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMemberInChatByChatId(final int cId,
      Continuation<? super List<MembersInChat>> continuation) {
    final String _sql = "SELECT MembersInChat.* FROM MChatMember INNER JOIN MembersInChat on MChatMember.id = MembersInChat.memberId where MembersInChat.chatId=? order by MChatMember.name, MChatMember.mobile, MChatMember.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MembersInChat>>() {
      @Override
      public List<MembersInChat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MembersInChat> _result = new ArrayList<MembersInChat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MembersInChat _item;
            _item = __entityCursorConverter_orgWelvoriaSchoolMvvmDataModelsDbChatMembersInChat(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMemberInChatByMemberId(final int cId,
      Continuation<? super MembersInChat> continuation) {
    final String _sql = "SELECT MembersInChat.* FROM MChatMember INNER JOIN MembersInChat on MChatMember.id = MembersInChat.memberId where MembersInChat.memberId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MembersInChat>() {
      @Override
      public MembersInChat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MembersInChat _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_orgWelvoriaSchoolMvvmDataModelsDbChatMembersInChat(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<VChatMessages>> getChatMessages(final int cId) {
    final String _sql = "SELECT * from MChatMessage where chatId=? and isDeleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMessage"}, false, new Callable<List<VChatMessages>>() {
      @Override
      public List<VChatMessages> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderPic = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPic");
          final List<VChatMessages> _result = new ArrayList<VChatMessages>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VChatMessages _item;
            _item = new VChatMessages();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            _item.setChatId(_tmpChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            _item.setSenderId(_tmpSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            _item.setSendDate(_tmpSendDate);
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            _item.setReplyId(_tmpReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            _item.setReplyName(_tmpReplyName);
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            _item.setReplayText(_tmpReplayText);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            _item.setMessageType(_tmpMessageType);
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            _item.setBroken(_tmpIsBroken);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            final String _tmpSenderPic;
            if (_cursor.isNull(_cursorIndexOfSenderPic)) {
              _tmpSenderPic = null;
            } else {
              _tmpSenderPic = _cursor.getString(_cursorIndexOfSenderPic);
            }
            _item.setSenderPic(_tmpSenderPic);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MChatMessage>> getAllDeletedMessages(final int cId) {
    final String _sql = "SELECT * from MChatMessage, MChatMember where chatId=? and isDeleted=1 AND MChatMember.id = MChatMessage.senderId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMessage",
        "MChatMember"}, false, new Callable<List<MChatMessage>>() {
      @Override
      public List<MChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderPic = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPic");
          final List<MChatMessage> _result = new ArrayList<MChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMessage _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalKey;
            if (_cursor.isNull(_cursorIndexOfLocalKey)) {
              _tmpLocalKey = null;
            } else {
              _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            }
            final String _tmpSendStatus;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmpSendStatus = null;
            } else {
              _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final int _tmpUnreadMessageCount;
            _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpSenderPic;
            if (_cursor.isNull(_cursorIndexOfSenderPic)) {
              _tmpSenderPic = null;
            } else {
              _tmpSenderPic = _cursor.getString(_cursorIndexOfSenderPic);
            }
            _item = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpStatus,_tmpIsDeleted,_tmpUnreadMessageCount,_tmpSenderName,_tmpSenderPic);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getAllUnreadChatMessage() {
    final String _sql = "SELECT COUNT(DISTINCT chatId) FROM MChatMessage WHERE status=\"unread\" OR status=\"received\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MChatMessage"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getNotSeenMessages(final int userId,
      Continuation<? super List<MChatMessageAndMember>> continuation) {
    final String _sql = "SELECT * FROM MChatMessage WHERE (status=\"received\") AND messageType < 2 AND senderId!=? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MChatMessageAndMember>>() {
      @Override
      public List<MChatMessageAndMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final List<MChatMessageAndMember> _result = new ArrayList<MChatMessageAndMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMessageAndMember _item;
            _item = new MChatMessageAndMember();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            _item.setChatId(_tmpChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            _item.setSenderId(_tmpSenderId);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            _item.setMessageType(_tmpMessageType);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getChatMessageByLocalKey(final String localKey,
      Continuation<? super MChatMessage> continuation) {
    final String _sql = "SELECT * FROM MChatMessage WHERE localKey=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderPic = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPic");
          final MChatMessage _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalKey;
            if (_cursor.isNull(_cursorIndexOfLocalKey)) {
              _tmpLocalKey = null;
            } else {
              _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            }
            final String _tmpSendStatus;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmpSendStatus = null;
            } else {
              _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final int _tmpUnreadMessageCount;
            _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpSenderPic;
            if (_cursor.isNull(_cursorIndexOfSenderPic)) {
              _tmpSenderPic = null;
            } else {
              _tmpSenderPic = _cursor.getString(_cursorIndexOfSenderPic);
            }
            _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpStatus,_tmpIsDeleted,_tmpUnreadMessageCount,_tmpSenderName,_tmpSenderPic);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getChatMessageById(final int mId,
      Continuation<? super MChatMessage> continuation) {
    final String _sql = "SELECT * FROM MChatMessage WHERE id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderPic = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPic");
          final MChatMessage _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalKey;
            if (_cursor.isNull(_cursorIndexOfLocalKey)) {
              _tmpLocalKey = null;
            } else {
              _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            }
            final String _tmpSendStatus;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmpSendStatus = null;
            } else {
              _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final int _tmpUnreadMessageCount;
            _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpSenderPic;
            if (_cursor.isNull(_cursorIndexOfSenderPic)) {
              _tmpSenderPic = null;
            } else {
              _tmpSenderPic = _cursor.getString(_cursorIndexOfSenderPic);
            }
            _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpStatus,_tmpIsDeleted,_tmpUnreadMessageCount,_tmpSenderName,_tmpSenderPic);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSmallestChatMessageId(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT MIN(id) FROM MChatMessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLastLocalChatMessage(Continuation<? super MChatMessage> continuation) {
    final String _sql = "SELECT * from MChatMessage order by id DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderPic = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPic");
          final MChatMessage _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalKey;
            if (_cursor.isNull(_cursorIndexOfLocalKey)) {
              _tmpLocalKey = null;
            } else {
              _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            }
            final String _tmpSendStatus;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmpSendStatus = null;
            } else {
              _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final int _tmpUnreadMessageCount;
            _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpSenderPic;
            if (_cursor.isNull(_cursorIndexOfSenderPic)) {
              _tmpSenderPic = null;
            } else {
              _tmpSenderPic = _cursor.getString(_cursorIndexOfSenderPic);
            }
            _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpStatus,_tmpIsDeleted,_tmpUnreadMessageCount,_tmpSenderName,_tmpSenderPic);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLastMessage(final int chatId,
      Continuation<? super MChatMessage> continuation) {
    final String _sql = "SELECT * from MChatMessage where chatId=? order by id DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderPic = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPic");
          final MChatMessage _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalKey;
            if (_cursor.isNull(_cursorIndexOfLocalKey)) {
              _tmpLocalKey = null;
            } else {
              _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            }
            final String _tmpSendStatus;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmpSendStatus = null;
            } else {
              _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final int _tmpUnreadMessageCount;
            _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpSenderPic;
            if (_cursor.isNull(_cursorIndexOfSenderPic)) {
              _tmpSenderPic = null;
            } else {
              _tmpSenderPic = _cursor.getString(_cursorIndexOfSenderPic);
            }
            _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpStatus,_tmpIsDeleted,_tmpUnreadMessageCount,_tmpSenderName,_tmpSenderPic);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getGroupChatIdChatEntry(final String cId,
      Continuation<? super MChatEntry> continuation) {
    final String _sql = "SELECT * FROM MChatEntry WHERE chat_group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatEntry>() {
      @Override
      public MChatEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfGroupChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_group_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_description");
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChatPic = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_type");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDate");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageType");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfPendingTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingTimestamp");
          final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimestamp");
          final MChatEntry _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpGroupChatId;
            if (_cursor.isNull(_cursorIndexOfGroupChatId)) {
              _tmpGroupChatId = null;
            } else {
              _tmpGroupChatId = _cursor.getString(_cursorIndexOfGroupChatId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpChatPic;
            if (_cursor.isNull(_cursorIndexOfChatPic)) {
              _tmpChatPic = null;
            } else {
              _tmpChatPic = _cursor.getString(_cursorIndexOfChatPic);
            }
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmpLastMessageDate;
            if (_cursor.isNull(_cursorIndexOfLastMessageDate)) {
              _tmpLastMessageDate = null;
            } else {
              _tmpLastMessageDate = _cursor.getString(_cursorIndexOfLastMessageDate);
            }
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsPending;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPending);
            _tmpIsPending = _tmp_1 != 0;
            final long _tmpPendingTimestamp;
            _tmpPendingTimestamp = _cursor.getLong(_cursorIndexOfPendingTimestamp);
            final long _tmpLastMessageTimestamp;
            _tmpLastMessageTimestamp = _cursor.getLong(_cursorIndexOfLastMessageTimestamp);
            _result = new MChatEntry(_tmpId,_tmpChatId,_tmpGroupChatId,_tmpTitle,_tmpDescription,_tmpAppUserId,_tmpCreatedAt,_tmpChatPic,_tmpChatType,_tmpLastMessage,_tmpLastMessageDate,_tmpLastMessageType,_tmpUnReadCount,_tmpIsDeleted,_tmpIsPending,_tmpPendingTimestamp,_tmpLastMessageTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getExistenceMemberByMobile(final String mobile,
      Continuation<? super MChatMember> continuation) {
    final String _sql = "SELECT * FROM MChatMember WHERE mobile = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMemberMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final MChatMember _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMemberMobile;
            if (_cursor.isNull(_cursorIndexOfMemberMobile)) {
              _tmpMemberMobile = null;
            } else {
              _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile,_tmpName,_tmpMemberMobile,_tmpBio,_tmpLastSeen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getGroupChatId(final String chatKey,
      Continuation<? super GroupChatIDs> continuation) {
    final String _sql = "SELECT * FROM GroupChatIDs WHERE chatGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupChatIDs>() {
      @Override
      public GroupChatIDs call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatGroupId");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final GroupChatIDs _result;
          if(_cursor.moveToFirst()) {
            final String _tmpChatGroupId;
            if (_cursor.isNull(_cursorIndexOfChatGroupId)) {
              _tmpChatGroupId = null;
            } else {
              _tmpChatGroupId = _cursor.getString(_cursorIndexOfChatGroupId);
            }
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            _result = new GroupChatIDs(_tmpChatGroupId,_tmpChatId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocalMessage(final String sendStatus,
      Continuation<? super MChatMessage> continuation) {
    final String _sql = "SELECT * FROM MChatMessage WHERE (sendStatus=?) order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sendStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sendStatus);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderPic = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPic");
          final MChatMessage _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalKey;
            if (_cursor.isNull(_cursorIndexOfLocalKey)) {
              _tmpLocalKey = null;
            } else {
              _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            }
            final String _tmpSendStatus;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmpSendStatus = null;
            } else {
              _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final int _tmpUnreadMessageCount;
            _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpSenderPic;
            if (_cursor.isNull(_cursorIndexOfSenderPic)) {
              _tmpSenderPic = null;
            } else {
              _tmpSenderPic = _cursor.getString(_cursorIndexOfSenderPic);
            }
            _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpStatus,_tmpIsDeleted,_tmpUnreadMessageCount,_tmpSenderName,_tmpSenderPic);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocalFileMessage(final String sendStatus,
      Continuation<? super MChatMessage> continuation) {
    final String _sql = "SELECT * FROM MChatMessage WHERE (sendStatus=?) order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sendStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sendStatus);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMessage>() {
      @Override
      public MChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderPic = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPic");
          final MChatMessage _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalKey;
            if (_cursor.isNull(_cursorIndexOfLocalKey)) {
              _tmpLocalKey = null;
            } else {
              _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            }
            final String _tmpSendStatus;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmpSendStatus = null;
            } else {
              _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final int _tmpUnreadMessageCount;
            _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpSenderPic;
            if (_cursor.isNull(_cursorIndexOfSenderPic)) {
              _tmpSenderPic = null;
            } else {
              _tmpSenderPic = _cursor.getString(_cursorIndexOfSenderPic);
            }
            _result = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpStatus,_tmpIsDeleted,_tmpUnreadMessageCount,_tmpSenderName,_tmpSenderPic);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocalMessages(final String sendStatus,
      Continuation<? super List<MChatMessage>> continuation) {
    final String _sql = "SELECT * FROM MChatMessage WHERE (sendStatus=?) order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sendStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sendStatus);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MChatMessage>>() {
      @Override
      public List<MChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyName");
          final int _cursorIndexOfReplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "replayText");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsBroken = CursorUtil.getColumnIndexOrThrow(_cursor, "isBroken");
          final int _cursorIndexOfLocalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "localKey");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderPic = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPic");
          final List<MChatMessage> _result = new ArrayList<MChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MChatMessage _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChatId;
            _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSendDate;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmpSendDate = null;
            } else {
              _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
            }
            final int _tmpReplyId;
            _tmpReplyId = _cursor.getInt(_cursorIndexOfReplyId);
            final String _tmpReplyName;
            if (_cursor.isNull(_cursorIndexOfReplyName)) {
              _tmpReplyName = null;
            } else {
              _tmpReplyName = _cursor.getString(_cursorIndexOfReplyName);
            }
            final String _tmpReplayText;
            if (_cursor.isNull(_cursorIndexOfReplayText)) {
              _tmpReplayText = null;
            } else {
              _tmpReplayText = _cursor.getString(_cursorIndexOfReplayText);
            }
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsBroken;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBroken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBroken);
            }
            _tmpIsBroken = _tmp == null ? null : _tmp != 0;
            final String _tmpLocalKey;
            if (_cursor.isNull(_cursorIndexOfLocalKey)) {
              _tmpLocalKey = null;
            } else {
              _tmpLocalKey = _cursor.getString(_cursorIndexOfLocalKey);
            }
            final String _tmpSendStatus;
            if (_cursor.isNull(_cursorIndexOfSendStatus)) {
              _tmpSendStatus = null;
            } else {
              _tmpSendStatus = _cursor.getString(_cursorIndexOfSendStatus);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final int _tmpUnreadMessageCount;
            _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpSenderPic;
            if (_cursor.isNull(_cursorIndexOfSenderPic)) {
              _tmpSenderPic = null;
            } else {
              _tmpSenderPic = _cursor.getString(_cursorIndexOfSenderPic);
            }
            _item = new MChatMessage(_tmpId,_tmpChatId,_tmpContent,_tmpSenderId,_tmpSendDate,_tmpReplyId,_tmpReplyName,_tmpReplayText,_tmpMessageType,_tmpLocalPath,_tmpIsBroken,_tmpLocalKey,_tmpSendStatus,_tmpStatus,_tmpIsDeleted,_tmpUnreadMessageCount,_tmpSenderName,_tmpSenderPic);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object mobileMemberExistanceCheck(final String cId,
      Continuation<? super MChatMember> continuation) {
    final String _sql = "SELECT * FROM MChatMember WHERE mobile = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MChatMember>() {
      @Override
      public MChatMember call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfMChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "mChatId");
          final int _cursorIndexOfMMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMemberMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final MChatMember _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Boolean _tmpIsOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            }
            _tmpIsOnline = _tmp == null ? null : _tmp != 0;
            final int _tmpMChatId;
            _tmpMChatId = _cursor.getInt(_cursorIndexOfMChatId);
            final String _tmpMMobile;
            if (_cursor.isNull(_cursorIndexOfMMobile)) {
              _tmpMMobile = null;
            } else {
              _tmpMMobile = _cursor.getString(_cursorIndexOfMMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMemberMobile;
            if (_cursor.isNull(_cursorIndexOfMemberMobile)) {
              _tmpMemberMobile = null;
            } else {
              _tmpMemberMobile = _cursor.getString(_cursorIndexOfMemberMobile);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _result = new MChatMember(_tmpId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpIsOnline,_tmpMChatId,_tmpMMobile,_tmpName,_tmpMemberMobile,_tmpBio,_tmpLastSeen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private MembersInChat __entityCursorConverter_orgWelvoriaSchoolMvvmDataModelsDbChatMembersInChat(
      final Cursor cursor) {
    final MembersInChat _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(cursor, "chatId");
    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndex(cursor, "memberId");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _tmpChatId;
    if (_cursorIndexOfChatId == -1) {
      _tmpChatId = 0;
    } else {
      _tmpChatId = cursor.getInt(_cursorIndexOfChatId);
    }
    final int _tmpMemberId;
    if (_cursorIndexOfMemberId == -1) {
      _tmpMemberId = 0;
    } else {
      _tmpMemberId = cursor.getInt(_cursorIndexOfMemberId);
    }
    _entity = new MembersInChat(_tmpId,_tmpChatId,_tmpMemberId);
    return _entity;
  }
}
