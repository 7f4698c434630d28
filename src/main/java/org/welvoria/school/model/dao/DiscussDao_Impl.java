package org.welvoria.school.model.dao;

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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments;
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussCommentsConverters;
import org.welvoria.school.mvvm.data.models.local.discusscomment.GroupChatIDs;
import org.welvoria.school.mvvm.data.models.local.discusscomment.ReplyComments;
import org.welvoria.school.mvvm.data.models.local.discusscomment.SystemMessage;
import org.welvoria.school.mvvm.data.models.local.uploadfile.FileUploadData;

/**
 * Room's implementation of DiscussDao for the GroupChatIDs, DiscussComments tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscussDao_Impl implements DiscussDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupChatIDs> __insertionAdapterOfGroupChatIDs;

  private final EntityDeletionOrUpdateAdapter<DiscussComments> __deletionAdapterOfDiscussComments;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalComment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSystemMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotSyncedComments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentById;

  private final EntityUpsertionAdapter<DiscussComments> __upsertionAdapterOfDiscussComments;

  private final DiscussCommentsConverters __discussCommentsConverters = new DiscussCommentsConverters();

  public DiscussDao_Impl(RoomDatabase __db) {
    this.__db = __db;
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
    this.__deletionAdapterOfDiscussComments = new EntityDeletionOrUpdateAdapter<DiscussComments>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DiscussComments` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussComments value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateLocalComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OR REPLACE DiscussComments SET id = ?, date = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSystemMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiscussComments WHERE own IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotSyncedComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiscussComments WHERE id <= 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommentById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiscussComments WHERE commentId = ? AND id = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfDiscussComments = new EntityUpsertionAdapter<DiscussComments>(new EntityInsertionAdapter<DiscussComments>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `DiscussComments` (`id`,`commentId`,`comment`,`commentType`,`own`,`userId`,`name`,`pic`,`date`,`time`,`sendState`,`reply`,`eventData`,`systemMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussComments value) {
        stmt.bindLong(1, value.getId());
        if (value.getCommentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        stmt.bindLong(4, value.getCommentType());
        final Integer _tmp;
        _tmp = value.getOwn() == null ? null : (value.getOwn() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.getUserId());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPic());
        }
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        final Long _tmp_1 = __discussCommentsConverters.dateToLong(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        stmt.bindLong(11, value.getSendState());
        final String _tmp_2 = __discussCommentsConverters.replyToString(value.getReply());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __discussCommentsConverters.fileToString(value.getEventData());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __discussCommentsConverters.systemMessageToString(value.getSystemMessage());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<DiscussComments>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `DiscussComments` SET `id` = ?,`commentId` = ?,`comment` = ?,`commentType` = ?,`own` = ?,`userId` = ?,`name` = ?,`pic` = ?,`date` = ?,`time` = ?,`sendState` = ?,`reply` = ?,`eventData` = ?,`systemMessage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscussComments value) {
        stmt.bindLong(1, value.getId());
        if (value.getCommentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        stmt.bindLong(4, value.getCommentType());
        final Integer _tmp;
        _tmp = value.getOwn() == null ? null : (value.getOwn() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.getUserId());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPic());
        }
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        final Long _tmp_1 = __discussCommentsConverters.dateToLong(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        stmt.bindLong(11, value.getSendState());
        final String _tmp_2 = __discussCommentsConverters.replyToString(value.getReply());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __discussCommentsConverters.fileToString(value.getEventData());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __discussCommentsConverters.systemMessageToString(value.getSystemMessage());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        stmt.bindLong(15, value.getId());
      }
    });
  }

  @Override
  public Object insertGroupChatId(final GroupChatIDs groupChatIds,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupChatIDs.insert(groupChatIds);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteComment(final DiscussComments comment,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDiscussComments.handle(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteListOfComments(final List<? extends DiscussComments> comments,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDiscussComments.handleMultiple(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object localUpsertComment(final DiscussComments comment,
      Continuation<? super Integer> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Integer>, Object>() {
      @Override
      public Object invoke(Continuation<? super Integer> __cont) {
        return DiscussDao.DefaultImpls.localUpsertComment(DiscussDao_Impl.this, comment, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateLocalComment(final int newId, final int oldId, final String date,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalComment.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newId);
        _argIndex = 2;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, oldId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLocalComment.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSystemMessage(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSystemMessage.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSystemMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNotSyncedComments(Continuation<? super Void> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotSyncedComments.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNotSyncedComments.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCommentById(final String cId, final int id,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentById.acquire();
        int _argIndex = 1;
        if (cId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cId);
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
          __preparedStmtOfDeleteCommentById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertComment(final DiscussComments comment,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfDiscussComments.upsert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertListOfComments(final List<? extends DiscussComments> comments,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfDiscussComments.upsert(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<DiscussComments> getPendingMessages(final String cId) {
    final String _sql = "SELECT * FROM DiscussComments WHERE commentId = ? AND id <= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commentType");
      final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
      final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
      final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
      final List<DiscussComments> _result = new ArrayList<DiscussComments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscussComments _item;
        _item = new DiscussComments();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCommentId;
        if (_cursor.isNull(_cursorIndexOfCommentId)) {
          _tmpCommentId = null;
        } else {
          _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
        }
        _item.setCommentId(_tmpCommentId);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final int _tmpCommentType;
        _tmpCommentType = _cursor.getInt(_cursorIndexOfCommentType);
        _item.setCommentType(_tmpCommentType);
        final Boolean _tmpOwn;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOwn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOwn);
        }
        _tmpOwn = _tmp == null ? null : _tmp != 0;
        _item.setOwn(_tmpOwn);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpPic;
        if (_cursor.isNull(_cursorIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_cursorIndexOfPic);
        }
        _item.setPic(_tmpPic);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final Date _tmpTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = __discussCommentsConverters.longToDate(_tmp_1);
        _item.setTime(_tmpTime);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _item.setSendState(_tmpSendState);
        final ReplyComments _tmpReply;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReply)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfReply);
        }
        _tmpReply = __discussCommentsConverters.stringToReply(_tmp_2);
        _item.setReply(_tmpReply);
        final FileUploadData _tmpEventData;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEventData)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEventData);
        }
        _tmpEventData = __discussCommentsConverters.stringToFile(_tmp_3);
        _item.setEventData(_tmpEventData);
        final SystemMessage _tmpSystemMessage;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSystemMessage);
        }
        _tmpSystemMessage = __discussCommentsConverters.stringToSystemMessage(_tmp_4);
        _item.setSystemMessage(_tmpSystemMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getNextLocalId(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT MIN(COALESCE(MIN(id), 0), 0) - 1 FROM DiscussComments";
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
  public LiveData<List<DiscussComments>> getAllComments() {
    final String _sql = "SELECT * FROM DiscussComments ORDER BY CASE WHEN id > 0 THEN 0 ELSE 1 END, ABS(id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DiscussComments"}, false, new Callable<List<DiscussComments>>() {
      @Override
      public List<DiscussComments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commentType");
          final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
          final List<DiscussComments> _result = new ArrayList<DiscussComments>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiscussComments _item;
            _item = new DiscussComments();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            _item.setCommentId(_tmpCommentId);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
            final int _tmpCommentType;
            _tmpCommentType = _cursor.getInt(_cursorIndexOfCommentType);
            _item.setCommentType(_tmpCommentType);
            final Boolean _tmpOwn;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOwn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOwn);
            }
            _tmpOwn = _tmp == null ? null : _tmp != 0;
            _item.setOwn(_tmpOwn);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            _item.setPic(_tmpPic);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final Date _tmpTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __discussCommentsConverters.longToDate(_tmp_1);
            _item.setTime(_tmpTime);
            final int _tmpSendState;
            _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            _item.setSendState(_tmpSendState);
            final ReplyComments _tmpReply;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __discussCommentsConverters.stringToReply(_tmp_2);
            _item.setReply(_tmpReply);
            final FileUploadData _tmpEventData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventData);
            }
            _tmpEventData = __discussCommentsConverters.stringToFile(_tmp_3);
            _item.setEventData(_tmpEventData);
            final SystemMessage _tmpSystemMessage;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSystemMessage);
            }
            _tmpSystemMessage = __discussCommentsConverters.stringToSystemMessage(_tmp_4);
            _item.setSystemMessage(_tmpSystemMessage);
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
  public LiveData<List<DiscussComments>> getCurrentComments(final String sId) {
    final String _sql = "SELECT * FROM DiscussComments WHERE commentId = ? ORDER BY CASE WHEN id > 0 THEN 0 ELSE 1 END, ABS(id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"DiscussComments"}, false, new Callable<List<DiscussComments>>() {
      @Override
      public List<DiscussComments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commentType");
          final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
          final List<DiscussComments> _result = new ArrayList<DiscussComments>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiscussComments _item;
            _item = new DiscussComments();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            _item.setCommentId(_tmpCommentId);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
            final int _tmpCommentType;
            _tmpCommentType = _cursor.getInt(_cursorIndexOfCommentType);
            _item.setCommentType(_tmpCommentType);
            final Boolean _tmpOwn;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOwn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOwn);
            }
            _tmpOwn = _tmp == null ? null : _tmp != 0;
            _item.setOwn(_tmpOwn);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            _item.setPic(_tmpPic);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final Date _tmpTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __discussCommentsConverters.longToDate(_tmp_1);
            _item.setTime(_tmpTime);
            final int _tmpSendState;
            _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            _item.setSendState(_tmpSendState);
            final ReplyComments _tmpReply;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __discussCommentsConverters.stringToReply(_tmp_2);
            _item.setReply(_tmpReply);
            final FileUploadData _tmpEventData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventData);
            }
            _tmpEventData = __discussCommentsConverters.stringToFile(_tmp_3);
            _item.setEventData(_tmpEventData);
            final SystemMessage _tmpSystemMessage;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSystemMessage);
            }
            _tmpSystemMessage = __discussCommentsConverters.stringToSystemMessage(_tmp_4);
            _item.setSystemMessage(_tmpSystemMessage);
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
  public int getSmallestId(final String id) {
    final String _sql = "SELECT MIN(id) - 1 FROM DiscussComments WHERE commentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLastSubmittedId(final String id) {
    final String _sql = "SELECT MAX(id) FROM DiscussComments WHERE commentId = ? AND id > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getForumsCount(final String cId, Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM DiscussComments WHERE commentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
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
  public Object getComment(final String chatMsgId,
      Continuation<? super DiscussComments> continuation) {
    final String _sql = "SELECT * FROM DiscussComments WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatMsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatMsgId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DiscussComments>() {
      @Override
      public DiscussComments call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commentType");
          final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessage");
          final DiscussComments _result;
          if(_cursor.moveToFirst()) {
            _result = new DiscussComments();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            _result.setCommentId(_tmpCommentId);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result.setComment(_tmpComment);
            final int _tmpCommentType;
            _tmpCommentType = _cursor.getInt(_cursorIndexOfCommentType);
            _result.setCommentType(_tmpCommentType);
            final Boolean _tmpOwn;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOwn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOwn);
            }
            _tmpOwn = _tmp == null ? null : _tmp != 0;
            _result.setOwn(_tmpOwn);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            _result.setPic(_tmpPic);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final Date _tmpTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __discussCommentsConverters.longToDate(_tmp_1);
            _result.setTime(_tmpTime);
            final int _tmpSendState;
            _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
            _result.setSendState(_tmpSendState);
            final ReplyComments _tmpReply;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __discussCommentsConverters.stringToReply(_tmp_2);
            _result.setReply(_tmpReply);
            final FileUploadData _tmpEventData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventData);
            }
            _tmpEventData = __discussCommentsConverters.stringToFile(_tmp_3);
            _result.setEventData(_tmpEventData);
            final SystemMessage _tmpSystemMessage;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSystemMessage)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSystemMessage);
            }
            _tmpSystemMessage = __discussCommentsConverters.stringToSystemMessage(_tmp_4);
            _result.setSystemMessage(_tmpSystemMessage);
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
  public Object getGroupChatId(final String groupChatId,
      Continuation<? super GroupChatIDs> continuation) {
    final String _sql = "SELECT * FROM GroupChatIDs WHERE chatGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupChatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupChatId);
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
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
