package org.welvoria.school.mvvm.data.models.db.rate;

import android.database.Cursor;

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

import org.welvoria.school.mvvm.data.models.local.rate.Rate;

/**
 * Room's implementation of RateDao for the Rate table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RateDao_Impl implements RateDao {
  private final RoomDatabase __db;

  private final EntityUpsertionAdapter<Rate> __upsertionAdapterOfRate;

  public RateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfRate = new EntityUpsertionAdapter<Rate>(new EntityInsertionAdapter<Rate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `Rate` (`rateId`,`rateValue`,`comment`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rate value) {
        if (value.getRateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRateId());
        }
        stmt.bindDouble(2, value.getRateValue());
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Rate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `Rate` SET `rateId` = ?,`rateValue` = ?,`comment` = ? WHERE `rateId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rate value) {
        if (value.getRateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRateId());
        }
        stmt.bindDouble(2, value.getRateValue());
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getRateId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRateId());
        }
      }
    });
  }

  @Override
  public Object upsertRate(final Rate rate, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfRate.upsert(rate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Rate> getRate(final String rateId) {
    final String _sql = "SELECT * FROM Rate WHERE rateId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rateId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Rate"}, false, new Callable<Rate>() {
      @Override
      public Rate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "rateId");
          final int _cursorIndexOfRateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rateValue");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final Rate _result;
          if(_cursor.moveToFirst()) {
            final String _tmpRateId;
            if (_cursor.isNull(_cursorIndexOfRateId)) {
              _tmpRateId = null;
            } else {
              _tmpRateId = _cursor.getString(_cursorIndexOfRateId);
            }
            final float _tmpRateValue;
            _tmpRateValue = _cursor.getFloat(_cursorIndexOfRateValue);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result = new Rate(_tmpRateId,_tmpRateValue,_tmpComment);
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
