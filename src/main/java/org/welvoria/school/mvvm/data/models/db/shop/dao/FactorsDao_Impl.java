/*
 * Stores, removes and observes rows of the Factors table in a Room database, mapping each row to a
 * Factors object with three nullable text columns and a boolean payment flag. The constructor
 * builds two statement adapters once and shares them with every write: one binds a Factors into an
 * INSERT OR REPLACE, the other into a DELETE matched on factorSerial. Each write wraps its adapter
 * call in an explicit transaction and hands it to CoroutinesRoom, resuming the caller's
 * continuation when done. The two reads return LiveData whose query reruns whenever the Factors
 * table is reported changed, building a fresh list from the cursor each time.
 */
package org.welvoria.school.mvvm.data.models.db.shop.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import org.welvoria.school.mvvm.data.models.local.shop.Factors;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactorsDao_Impl implements FactorsDao {
  // Shared by both adapters and every query; all statements and transactions go through this one
  // database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Factors> __insertionAdapterOfFactors;

  private final EntityDeletionOrUpdateAdapter<Factors> __deletionAdapterOfFactors;

  public FactorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFactors = new EntityInsertionAdapter<Factors>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing row on a unique constraint
        // overwrite that row, so the upsert methods serve for both new and changed records.
        return "INSERT OR REPLACE INTO `Factors` (`factorSerial`,`factorFee`,`factorDate`,`factorPaymentState`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Factors value) {
        // Placeholders are 1-based and follow the column order in the INSERT text; a null getter
        // value is bound as SQL NULL rather than throwing.
        if (value.getFactorSerial() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFactorSerial());
        }
        if (value.getFactorFee() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFactorFee());
        }
        if (value.getFactorDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFactorDate());
        }
        final int _tmp;
        // The boolean is stored as an integer: true is written as 1 and false as 0, and the read
        // path turns it back.
        _tmp = value.getFactorPaymentState() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfFactors = new EntityDeletionOrUpdateAdapter<Factors>(__db) {
      @Override
      public String createQuery() {
        // With a null factorSerial the bound NULL makes the comparison unknown in SQL, so no row
        // is deleted.
        return "DELETE FROM `Factors` WHERE `factorSerial` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Factors value) {
        if (value.getFactorSerial() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFactorSerial());
        }
      }
    };
  }

  @Override
  public Object upsertFactor(final Factors factors, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable as a transactional write off the calling thread;
    // the returned Object is the suspend result the continuation receives.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction in the finally block; if insert
        // throws, that step is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFactors.insert(factors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertFactors(final List<Factors> factors,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written inside one transaction, so a failure partway through rolls
          // back every row already inserted in this call; an empty list commits nothing.
          __insertionAdapterOfFactors.insert(factors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFactor(final Factors factors, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE bound to this object's factorSerial; a serial with no matching
          // row changes nothing and raises no error.
          __deletionAdapterOfFactors.handle(factors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFactors(final Factors factors, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFactors.handle(factors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Factors>> getAllFactors() {
    final String _sql = "SELECT * FROM Factors";
    // The statement comes from Room's shared pool with zero arguments and is returned to it by
    // finalize below, once the callable is no longer referenced.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing only the Factors table means any write through this class invalidates the LiveData
    // and reruns call; false means the query runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Factors"}, false, new Callable<List<Factors>>() {
      @Override
      public List<Factors> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so SELECT * order does not matter, but a missing column
          // throws an IllegalArgumentException.
          final int _cursorIndexOfFactorSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "factorSerial");
          final int _cursorIndexOfFactorFee = CursorUtil.getColumnIndexOrThrow(_cursor, "factorFee");
          final int _cursorIndexOfFactorDate = CursorUtil.getColumnIndexOrThrow(_cursor, "factorDate");
          final int _cursorIndexOfFactorPaymentState = CursorUtil.getColumnIndexOrThrow(_cursor, "factorPaymentState");
          // Presizing to the row count avoids regrowing the list; an empty table yields an empty
          // list, never null.
          final List<Factors> _result = new ArrayList<Factors>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Factors _item;
            final String _tmpFactorSerial;
            if (_cursor.isNull(_cursorIndexOfFactorSerial)) {
              _tmpFactorSerial = null;
            } else {
              _tmpFactorSerial = _cursor.getString(_cursorIndexOfFactorSerial);
            }
            final String _tmpFactorFee;
            if (_cursor.isNull(_cursorIndexOfFactorFee)) {
              _tmpFactorFee = null;
            } else {
              _tmpFactorFee = _cursor.getString(_cursorIndexOfFactorFee);
            }
            final String _tmpFactorDate;
            if (_cursor.isNull(_cursorIndexOfFactorDate)) {
              _tmpFactorDate = null;
            } else {
              _tmpFactorDate = _cursor.getString(_cursorIndexOfFactorDate);
            }
            final boolean _tmpFactorPaymentState;
            final int _tmp;
            // Any nonzero integer reads as true: a stored 1 gives true, 0 gives false, and a
            // stored 2 would also give true. getInt returns 0 for a NULL value, so it maps to
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfFactorPaymentState);
            _tmpFactorPaymentState = _tmp != 0;
            _item = new Factors(_tmpFactorSerial,_tmpFactorFee,_tmpFactorDate,_tmpFactorPaymentState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or row conversion
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when this callable is garbage-collected, since the
        // LiveData may rerun the query many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Factors>> getFilteredFactorsByDate(final String pDate) {
    final String _sql = "SELECT * FROM Factors WHERE factorDate=?";
    // Binding happens once, before the LiveData exists, so every rerun filters on the same pDate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pDate binds SQL NULL, and factorDate = NULL matches no rows, so the LiveData then
    // yields an empty list.
    if (pDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The date is compared as text for exact equality, so it must be written in the same format
      // as the stored factorDate values.
      _statement.bindString(_argIndex, pDate);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Factors"}, false, new Callable<List<Factors>>() {
      @Override
      public List<Factors> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFactorSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "factorSerial");
          final int _cursorIndexOfFactorFee = CursorUtil.getColumnIndexOrThrow(_cursor, "factorFee");
          final int _cursorIndexOfFactorDate = CursorUtil.getColumnIndexOrThrow(_cursor, "factorDate");
          final int _cursorIndexOfFactorPaymentState = CursorUtil.getColumnIndexOrThrow(_cursor, "factorPaymentState");
          final List<Factors> _result = new ArrayList<Factors>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Factors _item;
            final String _tmpFactorSerial;
            if (_cursor.isNull(_cursorIndexOfFactorSerial)) {
              _tmpFactorSerial = null;
            } else {
              _tmpFactorSerial = _cursor.getString(_cursorIndexOfFactorSerial);
            }
            final String _tmpFactorFee;
            if (_cursor.isNull(_cursorIndexOfFactorFee)) {
              _tmpFactorFee = null;
            } else {
              _tmpFactorFee = _cursor.getString(_cursorIndexOfFactorFee);
            }
            final String _tmpFactorDate;
            if (_cursor.isNull(_cursorIndexOfFactorDate)) {
              _tmpFactorDate = null;
            } else {
              _tmpFactorDate = _cursor.getString(_cursorIndexOfFactorDate);
            }
            final boolean _tmpFactorPaymentState;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFactorPaymentState);
            _tmpFactorPaymentState = _tmp != 0;
            _item = new Factors(_tmpFactorSerial,_tmpFactorFee,_tmpFactorDate,_tmpFactorPaymentState);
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

  // Room reads this to learn which type converters this class needs; the list is empty because
  // every column maps directly to a String or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
