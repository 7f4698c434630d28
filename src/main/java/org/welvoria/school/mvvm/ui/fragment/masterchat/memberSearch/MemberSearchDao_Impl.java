/*
 * Implements MemberSearchDao on top of Room for the MembersSearch table. The constructor builds
 * two reusable statement adapters: an insert-or-replace over all seven columns and a delete keyed
 * on appUserId. The write methods run these adapters inside explicit transactions. The three reads
 * each acquire a pooled query, bind their arguments, run on Room's coroutine executor with a
 * cancellation signal, map each cursor row into a MembersSearch and then release the query.
 * Methods that take a Continuation and return Object are the JVM form of Kotlin suspend functions.
 * The two Tr overloads run the interface's default bodies inside withTransaction.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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
import kotlin.jvm.functions.Function1;

import org.welvoria.school.mvvm.ui.fragment.masterchat.AllMember;
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch;

public final class MemberSearchDao_Impl implements MemberSearchDao {
  /**
   * Database that every adapter, transaction and query in this class runs against; the same
   * instance is also handed to both adapters.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole MembersSearch rows. Because of OR REPLACE, a row that collides on a unique or
   * primary key is replaced instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<MembersSearch> __insertionAdapterOfMembersSearch;

  /**
   * Deletes rows by appUserId alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MembersSearch> __deletionAdapterOfMembersSearch;

  public MemberSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMembersSearch = new EntityInsertionAdapter<MembersSearch>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indices 1 to 7 used in bind below, so adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `MembersSearch` (`appUserId`,`firstName`,`lastName`,`pic`,`mobile`,`isOnline`,`lastInteractTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MembersSearch value) {
        // appUserId is a primitive and is always bound. The four nullable text fields that follow
        // bind SQL NULL instead of a string when their value is absent.
        stmt.bindLong(1, value.getAppUserId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPic());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        final int _tmp;
        // SQLite has no boolean type, so isOnline is stored as 1 or 0, and the readers turn any
        // nonzero value back into true.
        _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getLastInteractTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastInteractTime());
        }
      }
    };
    this.__deletionAdapterOfMembersSearch = new EntityDeletionOrUpdateAdapter<MembersSearch>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is matched, so deleting an entity whose appUserId has no row affects
        // zero rows and does not fail.
        return "DELETE FROM `MembersSearch` WHERE `appUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MembersSearch value) {
        stmt.bindLong(1, value.getAppUserId());
      }
    };
  }

  @Override
  public Object insertSearchMembers(final List<MembersSearch> members,
      Continuation<? super Unit> continuation) {
    // The true flag marks this callable as transactional, so Room dispatches it on its transaction
    // executor; the caller suspends until the write finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction begins here and is marked successful only after every row is written;
        // endTransaction in finally commits when it is marked and rolls back otherwise. For
        // example, with a list of three members where the second insert throws,
        // setTransactionSuccessful is never reached and none of the three rows remain.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMembersSearch.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSearchMembers(final MembersSearch members,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-entity overload with the same transaction handling; an existing row with a
          // colliding key is replaced.
          __insertionAdapterOfMembersSearch.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSearchMembers(final List<MembersSearch> members,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the keyed delete once per element inside the one transaction, so
          // either every listed row is removed or, on an exception, none are.
          __deletionAdapterOfMembersSearch.handleMultiple(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSearchMember(final MembersSearch members,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes only the row whose appUserId matches the given entity.
          __deletionAdapterOfMembersSearch.handle(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSearchMembersTr(final List<MembersSearch> members,
      Continuation<? super Unit> continuation) {
    // withTransaction runs the suspend block in a single Room transaction. The block is the
    // interface's default insertSearchMembersTr body, called with this DAO as receiver, so its
    // writes commit or roll back as one unit.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return MemberSearchDao.DefaultImpls.insertSearchMembersTr(MemberSearchDao_Impl.this, members, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insertSearchMembersTr(final AllMember member, final String time,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Same wrapping for the overload that takes one AllMember and a time string; both are
        // passed unchanged to the default body.
        return MemberSearchDao.DefaultImpls.insertSearchMembersTr(MemberSearchDao_Impl.this, member, time, __cont);
      }
    }, continuation);
  }

  @Override
  public Object getFilteredSearchMembers(final String searchTxt,
      Continuation<? super List<MembersSearch>> continuation) {
    // The one search text fills all three placeholders. LIKE gets no added wildcards, so "Ann"
    // matches a firstName or lastName of exactly Ann (SQLite ignores ASCII case here), while
    // "Ann%" matches names that start with Ann. mobile must match exactly. A null searchTxt binds
    // NULL, every comparison then yields NULL, and the result is an empty list.
    final String _sql = "Select * from MembersSearch where firstName LIKE ?  or lastName LIKE ? or mobile= ? order by lastInteractTime Desc";
    // Acquires a pooled statement sized for three arguments; release in the callable's finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (searchTxt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTxt);
    }
    _argIndex = 2;
    if (searchTxt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTxt);
    }
    _argIndex = 3;
    if (searchTxt == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTxt);
    }
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MembersSearch>>() {
      @Override
      public List<MembersSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. A missing column throws, so a
          // schema lacking any of these seven fails here rather than reading wrong data.
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfLastInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInteractTime");
          // Pre-sizes the list to the row count; zero matching rows give an empty list, never
          // null.
          final List<MembersSearch> _result = new ArrayList<MembersSearch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MembersSearch _item;
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpFirstName;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes Java
            // null rather than a string.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            final String _tmpLastInteractTime;
            if (_cursor.isNull(_cursorIndexOfLastInteractTime)) {
              _tmpLastInteractTime = null;
            } else {
              _tmpLastInteractTime = _cursor.getString(_cursorIndexOfLastInteractTime);
            }
            // Arguments follow the constructor's parameter order, which is the same order the
            // insert adapter uses for the columns.
            _item = new MembersSearch(_tmpAppUserId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpMobile,_tmpIsOnline,_tmpLastInteractTime);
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
  public Object getAllSearchMembers(Continuation<? super List<MembersSearch>> continuation) {
    // The always-true where 1 returns every row, ordered by lastInteractTime with the greatest
    // value first. SQLite sorts NULL lowest, so rows without a time come last. lastInteractTime is
    // written as a string, so if the column holds text the order is by characters; for example,
    // "9" sorts above "10".
    final String _sql = "Select * from MembersSearch where 1 order by lastInteractTime Desc";
    // There are no placeholders, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MembersSearch>>() {
      @Override
      public List<MembersSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same column lookup and row mapping as the filtered search; any change to the
          // MembersSearch columns must be made in all three readers.
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfLastInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInteractTime");
          final List<MembersSearch> _result = new ArrayList<MembersSearch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MembersSearch _item;
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            final String _tmpLastInteractTime;
            if (_cursor.isNull(_cursorIndexOfLastInteractTime)) {
              _tmpLastInteractTime = null;
            } else {
              _tmpLastInteractTime = _cursor.getString(_cursorIndexOfLastInteractTime);
            }
            _item = new MembersSearch(_tmpAppUserId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpMobile,_tmpIsOnline,_tmpLastInteractTime);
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
  public Object getSearchMember(final int cId, Continuation<? super MembersSearch> continuation) {
    final String _sql = "Select * from MembersSearch where appUserId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cId is widened to long for binding.
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MembersSearch>() {
      @Override
      public MembersSearch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfLastInteractTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInteractTime");
          final MembersSearch _result;
          // Only the first row is mapped and any others are ignored. When no row has this
          // appUserId the method returns null, so callers must handle a missing member.
          if(_cursor.moveToFirst()) {
            final int _tmpAppUserId;
            _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            final String _tmpLastInteractTime;
            if (_cursor.isNull(_cursorIndexOfLastInteractTime)) {
              _tmpLastInteractTime = null;
            } else {
              _tmpLastInteractTime = _cursor.getString(_cursorIndexOfLastInteractTime);
            }
            _result = new MembersSearch(_tmpAppUserId,_tmpFirstName,_tmpLastName,_tmpPic,_tmpMobile,_tmpIsOnline,_tmpLastInteractTime);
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

  /**
   * Empty because every column maps directly to int, boolean or String without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
