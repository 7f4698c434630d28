package org.welvoria.school.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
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

import org.welvoria.school.model.AccessGroups;

/**
 * Room's implementation of AccessGroupDao for the AccessGroups table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccessGroupDao_Impl implements AccessGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccessGroups> __insertionAdapterOfAccessGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccessGroups;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedAccess;

  public AccessGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccessGroups = new EntityInsertionAdapter<AccessGroups>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccessGroups` (`accessId`,`title`,`isSelected`,`Id`,`PersonId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessGroups value) {
        stmt.bindLong(1, value.getAccessId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.isSelected());
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getPersonId());
      }
    };
    this.__preparedStmtOfDeleteAllAccessGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AccessGroups";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedAccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AccessGroups SET isSelected = CASE WHEN accessId = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
  }

  @Override
  public Object insertAccessGroups(final List<AccessGroups> accessGroups,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccessGroups.insert(accessGroups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertAccess(final List<AccessGroups> accessGroups,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return AccessGroupDao.DefaultImpls.deleteAndInsertAccess(AccessGroupDao_Impl.this, accessGroups, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insertAndCheckAccessGroup(final List<AccessGroups> accessGroups,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return AccessGroupDao.DefaultImpls.insertAndCheckAccessGroup(AccessGroupDao_Impl.this, accessGroups, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllAccessGroups(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccessGroups.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllAccessGroups.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSelectedAccess(final int accessId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedAccess.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accessId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelectedAccess.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAccessGroups(Continuation<? super List<AccessGroups>> continuation) {
    final String _sql = "SELECT * FROM AccessGroups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccessGroups>>() {
      @Override
      public List<AccessGroups> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
          final List<AccessGroups> _result = new ArrayList<AccessGroups>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccessGroups _item;
            final int _tmpAccessId;
            _tmpAccessId = _cursor.getInt(_cursorIndexOfAccessId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPersonId;
            _tmpPersonId = _cursor.getInt(_cursorIndexOfPersonId);
            _item = new AccessGroups(_tmpAccessId,_tmpTitle,_tmpIsSelected,_tmpId,_tmpPersonId);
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
  public Object getSelectedAccess(Continuation<? super AccessGroups> continuation) {
    final String _sql = "SELECT * FROM AccessGroups WHERE isSelected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccessGroups>() {
      @Override
      public AccessGroups call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccessId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "PersonId");
          final AccessGroups _result;
          if(_cursor.moveToFirst()) {
            final int _tmpAccessId;
            _tmpAccessId = _cursor.getInt(_cursorIndexOfAccessId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPersonId;
            _tmpPersonId = _cursor.getInt(_cursorIndexOfPersonId);
            _result = new AccessGroups(_tmpAccessId,_tmpTitle,_tmpIsSelected,_tmpId,_tmpPersonId);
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
