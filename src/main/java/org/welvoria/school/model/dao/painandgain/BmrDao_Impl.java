package org.welvoria.school.model.dao.painandgain;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import org.welvoria.school.model.painandgain.Bmr;

/**
 * Room's implementation of BmrDao for the Bmr table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BmrDao_Impl implements BmrDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bmr> __insertionAdapterOfBmr;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBmrByBmiId;

  public BmrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBmr = new EntityInsertionAdapter<Bmr>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Bmr` (`id`,`calorie`,`date`,`bmiId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bmr value) {
        stmt.bindLong(1, value.getId());
        if (value.getCalorie() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalorie());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getBmiId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBmiId());
        }
      }
    };
    this.__preparedStmtOfUpdateBmrByBmiId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Bmr SET calorie = ? WHERE bmiId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertBmr(final Bmr bmr, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBmr.insert(bmr);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateBmrByBmiId(final String calorie, final int bmiId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBmrByBmiId.acquire();
        int _argIndex = 1;
        if (calorie == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, calorie);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bmiId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBmrByBmiId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getBmrByDate(final String date, Continuation<? super Bmr> continuation) {
    final String _sql = "SELECT * FROM Bmr WHERE date = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bmr>() {
      @Override
      public Bmr call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfBmiId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiId");
          final Bmr _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCalorie;
            if (_cursor.isNull(_cursorIndexOfCalorie)) {
              _tmpCalorie = null;
            } else {
              _tmpCalorie = _cursor.getString(_cursorIndexOfCalorie);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Integer _tmpBmiId;
            if (_cursor.isNull(_cursorIndexOfBmiId)) {
              _tmpBmiId = null;
            } else {
              _tmpBmiId = _cursor.getInt(_cursorIndexOfBmiId);
            }
            _result = new Bmr(_tmpId,_tmpCalorie,_tmpDate,_tmpBmiId);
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
