package org.welvoria.school.model.dao;

import android.database.Cursor;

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

import org.welvoria.school.mvvm.data.models.local.discusscomment.OnlineMembers;

/**
 * Room's implementation of OnlineMembersDao for the OnlineMembers table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OnlineMembersDao_Impl implements OnlineMembersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OnlineMembers> __insertionAdapterOfOnlineMembers;

  private final EntityDeletionOrUpdateAdapter<OnlineMembers> __deletionAdapterOfOnlineMembers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOnlineMemberByConnection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOnlineMembers;

  private final EntityUpsertionAdapter<OnlineMembers> __upsertionAdapterOfOnlineMembers;

  public OnlineMembersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnlineMembers = new EntityInsertionAdapter<OnlineMembers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OnlineMembers` (`connectionId`,`forumId`,`userId`,`name`,`pic`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnlineMembers value) {
        if (value.getConnectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConnectionId());
        }
        if (value.getForumId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getForumId());
        }
        stmt.bindLong(3, value.getUserId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPic());
        }
      }
    };
    this.__deletionAdapterOfOnlineMembers = new EntityDeletionOrUpdateAdapter<OnlineMembers>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OnlineMembers` WHERE `connectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnlineMembers value) {
        if (value.getConnectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConnectionId());
        }
      }
    };
    this.__preparedStmtOfDeleteOnlineMemberByConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OnlineMembers WHERE forumId = ? AND connectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOnlineMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OnlineMembers WHERE forumId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfOnlineMembers = new EntityUpsertionAdapter<OnlineMembers>(new EntityInsertionAdapter<OnlineMembers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `OnlineMembers` (`connectionId`,`forumId`,`userId`,`name`,`pic`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnlineMembers value) {
        if (value.getConnectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConnectionId());
        }
        if (value.getForumId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getForumId());
        }
        stmt.bindLong(3, value.getUserId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPic());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<OnlineMembers>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `OnlineMembers` SET `connectionId` = ?,`forumId` = ?,`userId` = ?,`name` = ?,`pic` = ? WHERE `connectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnlineMembers value) {
        if (value.getConnectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConnectionId());
        }
        if (value.getForumId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getForumId());
        }
        stmt.bindLong(3, value.getUserId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPic());
        }
        if (value.getConnectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConnectionId());
        }
      }
    });
  }

  @Override
  public Object insertMembers(final List<OnlineMembers> members,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOnlineMembers.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMember(final OnlineMembers member,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOnlineMembers.handle(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateListOfUser(final List<OnlineMembers> members, final String cId,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return OnlineMembersDao.DefaultImpls.updateListOfUser(OnlineMembersDao_Impl.this, members, cId, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteOnlineMemberByConnection(final String cId, final String id,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnlineMemberByConnection.acquire();
        int _argIndex = 1;
        if (cId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cId);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOnlineMemberByConnection.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllOnlineMembers(final String cId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOnlineMembers.acquire();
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
          __preparedStmtOfDeleteAllOnlineMembers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertMember(final OnlineMembers member,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfOnlineMembers.upsert(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<OnlineMembers>> getAllOnlineMembers(final String cId) {
    final String _sql = "SELECT * FROM OnlineMembers WHERE forumId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"OnlineMembers"}, false, new Callable<List<OnlineMembers>>() {
      @Override
      public List<OnlineMembers> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfForumId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final List<OnlineMembers> _result = new ArrayList<OnlineMembers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OnlineMembers _item;
            final String _tmpConnectionId;
            if (_cursor.isNull(_cursorIndexOfConnectionId)) {
              _tmpConnectionId = null;
            } else {
              _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
            }
            final String _tmpForumId;
            if (_cursor.isNull(_cursorIndexOfForumId)) {
              _tmpForumId = null;
            } else {
              _tmpForumId = _cursor.getString(_cursorIndexOfForumId);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            _item = new OnlineMembers(_tmpConnectionId,_tmpForumId,_tmpUserId,_tmpName,_tmpPic);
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
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
