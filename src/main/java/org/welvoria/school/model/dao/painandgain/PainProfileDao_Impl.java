package org.welvoria.school.model.dao.painandgain;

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

import org.welvoria.school.model.painandgain.PainProfile;

/**
 * Room's implementation of PainProfileDao for the PainProfile table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PainProfileDao_Impl implements PainProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PainProfile> __insertionAdapterOfPainProfile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGender;

  public PainProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPainProfile = new EntityInsertionAdapter<PainProfile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PainProfile` (`id`,`gender`,`birthDate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PainProfile value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGender());
        if (value.getBirthDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBirthDate());
        }
      }
    };
    this.__preparedStmtOfUpdateGender = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PainProfile SET gender = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertPainProfile(final PainProfile painProfile,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPainProfile.insert(painProfile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateGenderPainProfile(final PainProfile painProfile,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return PainProfileDao.DefaultImpls.updateGenderPainProfile(PainProfileDao_Impl.this, painProfile, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateGender(final int gender, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGender.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gender);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateGender.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPainProfile(Continuation<? super PainProfile> continuation) {
    final String _sql = "SELECT * FROM PainProfile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PainProfile>() {
      @Override
      public PainProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final PainProfile _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _result = new PainProfile(_tmpId,_tmpGender,_tmpBirthDate);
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
