package org.welvoria.school.mvvm.data.models.db;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of LanguageAndGroupsDao for the languagesAndGroups table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageAndGroupsDao_Impl implements LanguageAndGroupsDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<LanguagesAndGroups> __deletionAdapterOfLanguagesAndGroups;

  private final EntityUpsertionAdapter<LanguagesAndGroups> __upsertionAdapterOfLanguagesAndGroups;

  public LanguageAndGroupsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfLanguagesAndGroups = new EntityDeletionOrUpdateAdapter<LanguagesAndGroups>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `languagesAndGroups` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguagesAndGroups value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__upsertionAdapterOfLanguagesAndGroups = new EntityUpsertionAdapter<LanguagesAndGroups>(new EntityInsertionAdapter<LanguagesAndGroups>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `languagesAndGroups` (`id`,`title`,`lang`,`defaultAccess`,`isSelected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguagesAndGroups value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLang());
        }
        stmt.bindLong(4, value.getDefaultAccess());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    }, new EntityDeletionOrUpdateAdapter<LanguagesAndGroups>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `languagesAndGroups` SET `id` = ?,`title` = ?,`lang` = ?,`defaultAccess` = ?,`isSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguagesAndGroups value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLang());
        }
        stmt.bindLong(4, value.getDefaultAccess());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getId());
      }
    });
  }

  @Override
  public Object deleteLanguageAndGroup(final LanguagesAndGroups languageAndGroups,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLanguagesAndGroups.handle(languageAndGroups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertLanguageAndGroup(final LanguagesAndGroups languageAndGroups,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfLanguagesAndGroups.upsert(languageAndGroups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertLanguagesAndGroups(final List<LanguagesAndGroups> languageAndGroups,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfLanguagesAndGroups.upsert(languageAndGroups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<LanguagesAndGroups>> getAllLanguagesAndGroups() {
    final String _sql = "SELECT * FROM languagesAndGroups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"languagesAndGroups"}, false, new Callable<List<LanguagesAndGroups>>() {
      @Override
      public List<LanguagesAndGroups> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAccess");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final List<LanguagesAndGroups> _result = new ArrayList<LanguagesAndGroups>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LanguagesAndGroups _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final int _tmpDefaultAccess;
            _tmpDefaultAccess = _cursor.getInt(_cursorIndexOfDefaultAccess);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _item = new LanguagesAndGroups(_tmpId,_tmpTitle,_tmpLang,_tmpDefaultAccess,_tmpIsSelected);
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

  @Override
  public LiveData<LanguagesAndGroups> getSelectedLanguageAndGroups() {
    final String _sql = "SELECT * FROM languagesAndGroups WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"languagesAndGroups"}, false, new Callable<LanguagesAndGroups>() {
      @Override
      public LanguagesAndGroups call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAccess");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final LanguagesAndGroups _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final int _tmpDefaultAccess;
            _tmpDefaultAccess = _cursor.getInt(_cursorIndexOfDefaultAccess);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _result = new LanguagesAndGroups(_tmpId,_tmpTitle,_tmpLang,_tmpDefaultAccess,_tmpIsSelected);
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
