package org.welvoria.school.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.welvoria.school.model.roll.RouletteItem;

/**
 * Room's implementation of RouletteItemDao for the RouletteItem table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouletteItemDao_Impl implements RouletteItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RouletteItem> __insertionAdapterOfRouletteItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSelected;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRouletteItems;

  public RouletteItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouletteItem = new EntityInsertionAdapter<RouletteItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RouletteItem` (`id`,`parentId`,`isItem`,`title`,`value`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouletteItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        final int _tmp;
        _tmp = value.isItem() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__preparedStmtOfUpdateIsSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RouletteItem SET isSelected = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRouletteItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RouletteItem";
        return _query;
      }
    };
  }

  @Override
  public void insertRouletteItems(final List<? extends RouletteItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouletteItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIsSelected(final int id, final boolean isSelected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSelected.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSelected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsSelected.release(_stmt);
    }
  }

  @Override
  public void deleteAllRouletteItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRouletteItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRouletteItems.release(_stmt);
    }
  }

  @Override
  public RouletteItem getRandomRoulette(final int serverId) {
    final String _sql = "SELECT * FROM RouletteItem WHERE parentId = ? AND isItem = 1 ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfIsItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isItem");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final RouletteItem _result;
      if(_cursor.moveToFirst()) {
        _result = new RouletteItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final boolean _tmpIsItem;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsItem);
        _tmpIsItem = _tmp != 0;
        _result.setItem(_tmpIsItem);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        _result.setSelected(_tmpIsSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RouletteItem> getRandomRoulettes(final int id) {
    final String _sql = "SELECT * FROM RouletteItem WHERE parentId = ? AND isItem = 1 ORDER BY RANDOM()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfIsItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isItem");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<RouletteItem> _result = new ArrayList<RouletteItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouletteItem _item;
        _item = new RouletteItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final boolean _tmpIsItem;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsItem);
        _tmpIsItem = _tmp != 0;
        _item.setItem(_tmpIsItem);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        _item.setSelected(_tmpIsSelected);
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
