package org.welvoria.school.mvvm.data.models.db.buytile;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of BuyTileDao for the BuyTileModel table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuyTileDao_Impl implements BuyTileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BuyTileModel> __insertionAdapterOfBuyTileModel;

  private final EntityDeletionOrUpdateAdapter<BuyTileModel> __deletionAdapterOfBuyTileModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BuyTileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuyTileModel = new EntityInsertionAdapter<BuyTileModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BuyTileModel` (`id`,`keyData`,`valueData`,`status`,`atu`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuyTileModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyData());
        }
        if (value.getValueData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValueData());
        }
        stmt.bindLong(4, value.getStatus());
        if (value.getAtu() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAtu());
        }
      }
    };
    this.__deletionAdapterOfBuyTileModel = new EntityDeletionOrUpdateAdapter<BuyTileModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BuyTileModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuyTileModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE buyTileModel SET status = ? WHERE atu = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM buyTileModel";
        return _query;
      }
    };
  }

  @Override
  public Object insertData(final BuyTileModel data, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBuyTileModel.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final BuyTileModel model, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBuyTileModel.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateData(final String atu, final int status,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (atu == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, atu);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<BuyTileModel>> getData() {
    final String _sql = "SELECT * FROM buyTileModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"buyTileModel"}, new Callable<List<BuyTileModel>>() {
      @Override
      public List<BuyTileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "valueData");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAtu = CursorUtil.getColumnIndexOrThrow(_cursor, "atu");
          final List<BuyTileModel> _result = new ArrayList<BuyTileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuyTileModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyData;
            if (_cursor.isNull(_cursorIndexOfKeyData)) {
              _tmpKeyData = null;
            } else {
              _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
            }
            final String _tmpValueData;
            if (_cursor.isNull(_cursorIndexOfValueData)) {
              _tmpValueData = null;
            } else {
              _tmpValueData = _cursor.getString(_cursorIndexOfValueData);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpAtu;
            if (_cursor.isNull(_cursorIndexOfAtu)) {
              _tmpAtu = null;
            } else {
              _tmpAtu = _cursor.getString(_cursorIndexOfAtu);
            }
            _item = new BuyTileModel(_tmpId,_tmpKeyData,_tmpValueData,_tmpStatus,_tmpAtu);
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
  public Object getBuyTile(final String atu, Continuation<? super BuyTileModel> continuation) {
    final String _sql = "SELECT * FROM buyTileModel where atu = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (atu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, atu);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BuyTileModel>() {
      @Override
      public BuyTileModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "valueData");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAtu = CursorUtil.getColumnIndexOrThrow(_cursor, "atu");
          final BuyTileModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyData;
            if (_cursor.isNull(_cursorIndexOfKeyData)) {
              _tmpKeyData = null;
            } else {
              _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
            }
            final String _tmpValueData;
            if (_cursor.isNull(_cursorIndexOfValueData)) {
              _tmpValueData = null;
            } else {
              _tmpValueData = _cursor.getString(_cursorIndexOfValueData);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpAtu;
            if (_cursor.isNull(_cursorIndexOfAtu)) {
              _tmpAtu = null;
            } else {
              _tmpAtu = _cursor.getString(_cursorIndexOfAtu);
            }
            _result = new BuyTileModel(_tmpId,_tmpKeyData,_tmpValueData,_tmpStatus,_tmpAtu);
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
  public Object getTileListByStatus(Continuation<? super List<BuyTileModel>> continuation) {
    final String _sql = "SELECT * FROM buyTileModel where status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BuyTileModel>>() {
      @Override
      public List<BuyTileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
          final int _cursorIndexOfValueData = CursorUtil.getColumnIndexOrThrow(_cursor, "valueData");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAtu = CursorUtil.getColumnIndexOrThrow(_cursor, "atu");
          final List<BuyTileModel> _result = new ArrayList<BuyTileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuyTileModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpKeyData;
            if (_cursor.isNull(_cursorIndexOfKeyData)) {
              _tmpKeyData = null;
            } else {
              _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
            }
            final String _tmpValueData;
            if (_cursor.isNull(_cursorIndexOfValueData)) {
              _tmpValueData = null;
            } else {
              _tmpValueData = _cursor.getString(_cursorIndexOfValueData);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpAtu;
            if (_cursor.isNull(_cursorIndexOfAtu)) {
              _tmpAtu = null;
            } else {
              _tmpAtu = _cursor.getString(_cursorIndexOfAtu);
            }
            _item = new BuyTileModel(_tmpId,_tmpKeyData,_tmpValueData,_tmpStatus,_tmpAtu);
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
  public Object updateBuyTile(final String atu, final int status,
      Continuation<? super Unit> continuation) {
    return BuyTileDao.DefaultImpls.updateBuyTile(BuyTileDao_Impl.this, atu, status, continuation);
  }

  @Override
  public Object upsertBuyTile(final List<BuyTileModel> data,
      Continuation<? super Unit> continuation) {
    return BuyTileDao.DefaultImpls.upsertBuyTile(BuyTileDao_Impl.this, data, continuation);
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
