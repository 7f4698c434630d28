package org.welvoria.school.mvvm.ui.fragment.home.elements.chart;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of ChartDao for the Chart table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChartDao_Impl implements ChartDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Chart> __deletionAdapterOfChart;

  private final EntityUpsertionAdapter<Chart> __upsertionAdapterOfChart;

  public ChartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfChart = new EntityDeletionOrUpdateAdapter<Chart>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Chart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chart value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__upsertionAdapterOfChart = new EntityUpsertionAdapter<Chart>(new EntityInsertionAdapter<Chart>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `Chart` (`id`,`type`,`config`,`api`,`apiRes`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chart value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getConfig() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfig());
        }
        if (value.getApi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApi());
        }
        if (value.getApiRes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiRes());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Chart>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `Chart` SET `id` = ?,`type` = ?,`config` = ?,`api` = ?,`apiRes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chart value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getConfig() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConfig());
        }
        if (value.getApi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApi());
        }
        if (value.getApiRes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiRes());
        }
        stmt.bindLong(6, value.getId());
      }
    });
  }

  @Override
  public Object deleteChartData(final Chart chart, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfChart.handle(chart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteListChartData(final List<Chart> chart,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfChart.handleMultiple(chart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertChartData(final Chart chart, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfChart.upsert(chart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertListChartData(final List<Chart> chart,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfChart.upsert(chart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getChartDataById(final int cId, Continuation<? super Chart> continuation) {
    final String _sql = "SELECT * FROM Chart where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chart>() {
      @Override
      public Chart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final int _cursorIndexOfApiRes = CursorUtil.getColumnIndexOrThrow(_cursor, "apiRes");
          final Chart _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            }
            final String _tmpApi;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmpApi = null;
            } else {
              _tmpApi = _cursor.getString(_cursorIndexOfApi);
            }
            final String _tmpApiRes;
            if (_cursor.isNull(_cursorIndexOfApiRes)) {
              _tmpApiRes = null;
            } else {
              _tmpApiRes = _cursor.getString(_cursorIndexOfApiRes);
            }
            _result = new Chart(_tmpId,_tmpType,_tmpConfig,_tmpApi,_tmpApiRes);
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
  public LiveData<Chart> getLiveChartDataById(final int cId) {
    final String _sql = "SELECT * FROM Chart where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Chart"}, false, new Callable<Chart>() {
      @Override
      public Chart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final int _cursorIndexOfApiRes = CursorUtil.getColumnIndexOrThrow(_cursor, "apiRes");
          final Chart _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            }
            final String _tmpApi;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmpApi = null;
            } else {
              _tmpApi = _cursor.getString(_cursorIndexOfApi);
            }
            final String _tmpApiRes;
            if (_cursor.isNull(_cursorIndexOfApiRes)) {
              _tmpApiRes = null;
            } else {
              _tmpApiRes = _cursor.getString(_cursorIndexOfApiRes);
            }
            _result = new Chart(_tmpId,_tmpType,_tmpConfig,_tmpApi,_tmpApiRes);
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
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
