package org.welvoria.school.mvvm.data.models.db.events;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room's implementation of AppEventsDao for the AppEvents table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppEventsDao_Impl implements AppEventsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppEvents> __insertionAdapterOfAppEvents;

  private final SharedSQLiteStatement __preparedStmtOfClearAllAppEvents;

  private final SharedSQLiteStatement __preparedStmtOfClearAppEventTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEvent;

  public AppEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppEvents = new EntityInsertionAdapter<AppEvents>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AppEvents` (`id`,`eventName`,`eventData`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppEvents value) {
        stmt.bindLong(1, value.getId());
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventData());
        }
      }
    };
    this.__preparedStmtOfClearAllAppEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppEvents";
        return _query;
      }
    };
    this.__preparedStmtOfClearAppEventTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppEvents WHERE eventName LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update AppEvents SET eventData = ? WHERE eventName= ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertNewEvent(final AppEvents appEvents,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppEvents.insert(appEvents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertEventTr(final AppEvents appEvents,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return AppEventsDao.DefaultImpls.insertEventTr(AppEventsDao_Impl.this, appEvents, __cont);
      }
    }, continuation);
  }

  @Override
  public Object upsertAppEvent(final AppEvents appEvents,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return AppEventsDao.DefaultImpls.upsertAppEvent(AppEventsDao_Impl.this, appEvents, __cont);
      }
    }, continuation);
  }

  @Override
  public Object clearAllAppEvents(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllAppEvents.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllAppEvents.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAppEventTable(final String eventName,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAppEventTable.acquire();
        int _argIndex = 1;
        if (eventName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAppEventTable.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateEvent(final String eventData, final String eventName,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEvent.acquire();
        int _argIndex = 1;
        if (eventData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventData);
        }
        _argIndex = 2;
        if (eventName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateEvent.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object selectAppEvent(final String eventName,
      Continuation<? super AppEvents> continuation) {
    final String _sql = "SELECT * FROM AppEvents WHERE eventName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppEvents>() {
      @Override
      public AppEvents call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final AppEvents _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _result = new AppEvents(_tmpId,_tmpEventName,_tmpEventData);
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
  public Object getAppEvent(final String eventName,
      Continuation<? super AppEvents> continuation) {
    final String _sql = "SELECT * FROM AppEvents WHERE eventName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppEvents>() {
      @Override
      public AppEvents call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final AppEvents _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _result = new AppEvents(_tmpId,_tmpEventName,_tmpEventData);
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
