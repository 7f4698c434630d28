package org.welvoria.school.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.welvoria.school.model.UserProfile;

/**
 * Room's implementation of UserProfileDao for the UserProfile table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDao_Impl implements UserProfileDao {
  private final RoomDatabase __db;

  public UserProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object loadProfileList(Continuation<? super List<UserProfile>> continuation) {
    final String _sql = "SELECT * FROM UserProfile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserProfile>>() {
      @Override
      public List<UserProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isMain");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfParentAccessGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAccessGroup");
          final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserProfile _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsMain;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMain);
            _tmpIsMain = _tmp_1 != 0;
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            final Long _tmpParentAccessGroup;
            if (_cursor.isNull(_cursorIndexOfParentAccessGroup)) {
              _tmpParentAccessGroup = null;
            } else {
              _tmpParentAccessGroup = _cursor.getLong(_cursorIndexOfParentAccessGroup);
            }
            _item = new UserProfile(_tmpId,_tmpIsActive,_tmpIsMain,_tmpParentId,_tmpParentAccessGroup);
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
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
