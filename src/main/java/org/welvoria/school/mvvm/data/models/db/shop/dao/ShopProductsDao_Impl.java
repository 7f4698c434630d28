package org.welvoria.school.mvvm.data.models.db.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.welvoria.school.mvvm.data.models.db.shop.products.ShopProductsRemoteKeys;
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts;

/**
 * Room's implementation of ShopProductsDao for the ShopProducts, ShopProductsRemoteKeys tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopProductsDao_Impl implements ShopProductsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopProducts> __insertionAdapterOfShopProducts;

  private final EntityInsertionAdapter<ShopProductsRemoteKeys> __insertionAdapterOfShopProductsRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRemoteKeys;

  public ShopProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopProducts = new EntityInsertionAdapter<ShopProducts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ShopProducts` (`ids`,`productId`,`catId`,`title`,`coverName`,`price`,`productType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopProducts value) {
        stmt.bindLong(1, value.getIds());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getCatId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getCoverName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverName());
        }
        stmt.bindDouble(6, value.getPrice());
        stmt.bindLong(7, value.getProductType());
      }
    };
    this.__insertionAdapterOfShopProductsRemoteKeys = new EntityInsertionAdapter<ShopProductsRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ShopProductsRemoteKeys` (`id`,`productId`,`catId`,`prevKey`,`nextKey`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopProductsRemoteKeys value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getCatId());
        if (value.getPrevKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNextKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShopProducts WHERE catId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShopProductsRemoteKeys WHERE catId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertProducts(final List<ShopProducts> products,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopProducts.insert(products);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRemoteKeys(final List<ShopProductsRemoteKeys> keys,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopProductsRemoteKeys.insert(keys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllProducts(final int categoryId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllProducts.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllRemoteKeys(final int categoryId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRemoteKeys.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, ShopProducts> getAllProducts(final int categoryId) {
    final String _sql = "SELECT * FROM ShopProducts WHERE catId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return new LimitOffsetPagingSource<ShopProducts>(_statement, __db, "ShopProducts") {
      @Override
      protected List<ShopProducts> convertRows(Cursor cursor) {
        final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(cursor, "ids");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
        final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfCoverName = CursorUtil.getColumnIndexOrThrow(cursor, "coverName");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(cursor, "productType");
        final List<ShopProducts> _result = new ArrayList<ShopProducts>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ShopProducts _item;
          final int _tmpIds;
          _tmpIds = cursor.getInt(_cursorIndexOfIds);
          final int _tmpProductId;
          _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
          final int _tmpCatId;
          _tmpCatId = cursor.getInt(_cursorIndexOfCatId);
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpCoverName;
          if (cursor.isNull(_cursorIndexOfCoverName)) {
            _tmpCoverName = null;
          } else {
            _tmpCoverName = cursor.getString(_cursorIndexOfCoverName);
          }
          final double _tmpPrice;
          _tmpPrice = cursor.getDouble(_cursorIndexOfPrice);
          final int _tmpProductType;
          _tmpProductType = cursor.getInt(_cursorIndexOfProductType);
          _item = new ShopProducts(_tmpIds,_tmpProductId,_tmpCatId,_tmpTitle,_tmpCoverName,_tmpPrice,_tmpProductType);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getAllRemoteKeys(final int productId,
      Continuation<? super ShopProductsRemoteKeys> continuation) {
    final String _sql = "SELECT * FROM ShopProductsRemoteKeys WHERE productId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopProductsRemoteKeys>() {
      @Override
      public ShopProductsRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final ShopProductsRemoteKeys _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result = new ShopProductsRemoteKeys(_tmpId,_tmpProductId,_tmpCatId,_tmpPrevKey,_tmpNextKey);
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
