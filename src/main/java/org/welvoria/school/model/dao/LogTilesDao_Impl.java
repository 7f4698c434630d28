package org.welvoria.school.model.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.welvoria.school.model.LogTiles;

/**
 * Room's implementation of LogTilesDao for the LogTiles table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogTilesDao_Impl implements LogTilesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogTiles> __insertionAdapterOfLogTiles;

  public LogTilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogTiles = new EntityInsertionAdapter<LogTiles>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LogTiles` (`id`,`tileId`,`type`,`logPosition`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogTiles value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTileId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getLogPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogPosition());
        }
      }
    };
  }

  @Override
  public Object insertAndUpdate(final LogTiles log, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogTiles.insert(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<LogTiles> findAll() {
    final String _sql = "SELECT * FROM LogTiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLogPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "logPosition");
      final List<LogTiles> _result = new ArrayList<LogTiles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogTiles _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTileId;
        _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpLogPosition;
        if (_cursor.isNull(_cursorIndexOfLogPosition)) {
          _tmpLogPosition = null;
        } else {
          _tmpLogPosition = _cursor.getString(_cursorIndexOfLogPosition);
        }
        _item = new LogTiles(_tmpId,_tmpTileId,_tmpType,_tmpLogPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
