package org.welvoria.school.mvvm.data.models.db.keyvaluedata;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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

import org.welvoria.school.mvvm.data.models.LockedTimeType;

/**
 * Room's implementation of KeyValueDataDao for the key_value_data table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyValueDataDao_Impl implements KeyValueDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyValueData> __insertionAdapterOfKeyValueData;

  private final EntityInsertionAdapter<KeyValueData> __insertionAdapterOfKeyValueData_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeyValueDataByKey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateKeyValueData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  public KeyValueDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValueData = new EntityInsertionAdapter<KeyValueData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `key_value_data` (`id`,`key_data`,`value_data`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyValueData value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyData());
        }
        if (value.getValueData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValueData());
        }
      }
    };
    this.__insertionAdapterOfKeyValueData_1 = new EntityInsertionAdapter<KeyValueData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `key_value_data` (`id`,`key_data`,`value_data`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyValueData value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyData());
        }
        if (value.getValueData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValueData());
        }
      }
    };
    this.__preparedStmtOfDeleteKeyValueDataByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_value_data WHERE key_data = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKeyValueData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE key_value_data SET value_data = ? WHERE key_data = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_value_data";
        return _query;
      }
    };
  }

  @Override
  public Object insertKeyValueData(final KeyValueData keyValueData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfKeyValueData.insert(keyValueData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertKeyValueList(final List<KeyValueData> keyValueList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfKeyValueData_1.insert(keyValueList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertKeyValueList(final String key, final List<KeyValueData> keyValueList,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return KeyValueDataDao.DefaultImpls.deleteAndInsertKeyValueList(KeyValueDataDao_Impl.this, key, keyValueList, __cont);
      }
    }, continuation);
  }

  @Override
  public Object upsertKeyValueData(final KeyValueData keyValueData,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return KeyValueDataDao.DefaultImpls.upsertKeyValueData(KeyValueDataDao_Impl.this, keyValueData, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteKeyValueDataByKey(final String key,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeyValueDataByKey.acquire();
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteKeyValueDataByKey.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateKeyValueData(final String keyData, final String valueData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKeyValueData.acquire();
        int _argIndex = 1;
        if (valueData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, valueData);
        }
        _argIndex = 2;
        if (keyData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keyData);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateKeyValueData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllRows(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRows.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getKeyValueData(final String keyData,
      Continuation<? super KeyValueData> continuation) {
    final String _sql = "SELECT * FROM key_value_data WHERE key_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyData);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KeyValueData>() {
      @Override
      public KeyValueData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "key_data");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "value_data");
          final KeyValueData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyData;
            if (_cursor.isNull(_cursorIndexOfKeyData)) {
              _tmpKeyData = null;
            } else {
              _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
            }
            final String _tmpValueData;
            if (_cursor.isNull(_cursorIndexOfValueData)) {
              _tmpValueData = null;
            } else {
              _tmpValueData = _cursor.getString(_cursorIndexOfValueData);
            }
            _result = new KeyValueData(_tmpId,_tmpKeyData,_tmpValueData);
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
  public Object getKeyValueData(final String keyData, final String valueData,
      Continuation<? super KeyValueData> continuation) {
    final String _sql = "SELECT * FROM key_value_data WHERE key_data = ? AND value_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyData);
    }
    _argIndex = 2;
    if (valueData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, valueData);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KeyValueData>() {
      @Override
      public KeyValueData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "key_data");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "value_data");
          final KeyValueData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyData;
            if (_cursor.isNull(_cursorIndexOfKeyData)) {
              _tmpKeyData = null;
            } else {
              _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
            }
            final String _tmpValueData;
            if (_cursor.isNull(_cursorIndexOfValueData)) {
              _tmpValueData = null;
            } else {
              _tmpValueData = _cursor.getString(_cursorIndexOfValueData);
            }
            _result = new KeyValueData(_tmpId,_tmpKeyData,_tmpValueData);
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
  public LiveData<KeyValueData> getLiveKeyValueData(final String keyData) {
    final String _sql = "SELECT * FROM key_value_data WHERE key_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyData);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"key_value_data"}, false, new Callable<KeyValueData>() {
      @Override
      public KeyValueData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "key_data");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "value_data");
          final KeyValueData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyData;
            if (_cursor.isNull(_cursorIndexOfKeyData)) {
              _tmpKeyData = null;
            } else {
              _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
            }
            final String _tmpValueData;
            if (_cursor.isNull(_cursorIndexOfValueData)) {
              _tmpValueData = null;
            } else {
              _tmpValueData = _cursor.getString(_cursorIndexOfValueData);
            }
            _result = new KeyValueData(_tmpId,_tmpKeyData,_tmpValueData);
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
  public LiveData<KeyValueData> getKeyValueLiveData(final String key) {
    final String _sql = "SELECT * FROM key_value_data WHERE key_data = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"key_value_data"}, false, new Callable<KeyValueData>() {
      @Override
      public KeyValueData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "key_data");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "value_data");
          final KeyValueData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyData;
            if (_cursor.isNull(_cursorIndexOfKeyData)) {
              _tmpKeyData = null;
            } else {
              _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
            }
            final String _tmpValueData;
            if (_cursor.isNull(_cursorIndexOfValueData)) {
              _tmpValueData = null;
            } else {
              _tmpValueData = _cursor.getString(_cursorIndexOfValueData);
            }
            _result = new KeyValueData(_tmpId,_tmpKeyData,_tmpValueData);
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
  public Object activateAuthentication(final boolean state, final String lockValue,
      Continuation<? super Unit> continuation) {
    return KeyValueDataDao.DefaultImpls.activateAuthentication(KeyValueDataDao_Impl.this, state, lockValue, continuation);
  }

  @Override
  public Object activateFingerPrint(final boolean state,
      Continuation<? super Unit> continuation) {
    return KeyValueDataDao.DefaultImpls.activateFingerPrint(KeyValueDataDao_Impl.this, state, continuation);
  }

  @Override
  public Object setAuthenticationTimeLock(final LockedTimeType lockedTimeType,
      Continuation<? super Unit> continuation) {
    return KeyValueDataDao.DefaultImpls.setAuthenticationTimeLock(KeyValueDataDao_Impl.this, lockedTimeType, continuation);
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
