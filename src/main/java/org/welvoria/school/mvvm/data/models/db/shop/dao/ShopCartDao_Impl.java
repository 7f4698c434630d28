package org.welvoria.school.mvvm.data.models.db.shop.dao;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopCart;
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart;

/**
 * Room's implementation of ShopCartDao for the ShopCart, ShopProducts tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopCartDao_Impl implements ShopCartDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopCart> __insertionAdapterOfShopCart;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCartNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductsOfCart;

  public ShopCartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopCart = new EntityInsertionAdapter<ShopCart>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ShopCart` (`id`,`factorId`,`productId`,`number`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCart value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFactorId());
        stmt.bindLong(3, value.getProductId());
        stmt.bindLong(4, value.getNumber());
      }
    };
    this.__preparedStmtOfUpdateCartNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ShopCart SET number = ? WHERE productId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShopCart";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductsOfCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShopCart WHERE productId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCartItem(final ShopCart shopCart,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopCart.insert(shopCart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNumberProductsCart(final int productId, final String mode,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return ShopCartDao.DefaultImpls.updateNumberProductsCart(ShopCartDao_Impl.this, productId, mode, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateCartNumber(final int productId, final int number,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCartNumber.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, number);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCartNumber.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCart(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCart.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCart.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteProductsOfCart(final int productId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsOfCart.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, productId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProductsOfCart.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Integer> getProductsCount() {
    final String _sql = "SELECT COUNT(*) FROM ShopCart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopCart"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public Object getCartItem(final int productId, Continuation<? super ShopCart> continuation) {
    final String _sql = "SELECT * FROM ShopCart WHERE productId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopCart>() {
      @Override
      public ShopCart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFactorId = CursorUtil.getColumnIndexOrThrow(_cursor, "factorId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final ShopCart _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFactorId;
            _tmpFactorId = _cursor.getInt(_cursorIndexOfFactorId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _result = new ShopCart(_tmpId,_tmpFactorId,_tmpProductId,_tmpNumber);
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
  public Object getProductsCartForReceipt(
      Continuation<? super List<ShopProductsJoinCart>> continuation) {
    final String _sql = "SELECT ShopCart.productId AS productId, ShopProducts.title AS title, ShopProducts.coverName AS coverName, ShopProducts.price AS price, ShopCart.number AS number, ShopProducts.productType AS productType FROM ShopCart INNER JOIN ShopProducts ON ShopProducts.productId = ShopCart.productId GROUP BY ShopCart.productId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShopProductsJoinCart>>() {
      @Override
      public List<ShopProductsJoinCart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfCoverName = 2;
          final int _cursorIndexOfPrice = 3;
          final int _cursorIndexOfNumber = 4;
          final int _cursorIndexOfProductType = 5;
          final List<ShopProductsJoinCart> _result = new ArrayList<ShopProductsJoinCart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopProductsJoinCart _item;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoverName;
            if (_cursor.isNull(_cursorIndexOfCoverName)) {
              _tmpCoverName = null;
            } else {
              _tmpCoverName = _cursor.getString(_cursorIndexOfCoverName);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final int _tmpProductType;
            _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
            _item = new ShopProductsJoinCart(_tmpProductId,_tmpTitle,_tmpCoverName,_tmpPrice,_tmpNumber,_tmpProductType);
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
  public Flow<List<ShopProductsJoinCart>> getProductsCart() {
    final String _sql = "SELECT ShopCart.productId AS productId, ShopProducts.title AS title, ShopProducts.coverName AS coverName, ShopProducts.price AS price, ShopCart.number AS number, ShopProducts.productType AS productType FROM ShopCart INNER JOIN ShopProducts ON ShopProducts.productId = ShopCart.productId GROUP BY ShopCart.productId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopCart",
        "ShopProducts"}, new Callable<List<ShopProductsJoinCart>>() {
      @Override
      public List<ShopProductsJoinCart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfCoverName = 2;
          final int _cursorIndexOfPrice = 3;
          final int _cursorIndexOfNumber = 4;
          final int _cursorIndexOfProductType = 5;
          final List<ShopProductsJoinCart> _result = new ArrayList<ShopProductsJoinCart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopProductsJoinCart _item;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoverName;
            if (_cursor.isNull(_cursorIndexOfCoverName)) {
              _tmpCoverName = null;
            } else {
              _tmpCoverName = _cursor.getString(_cursorIndexOfCoverName);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final int _tmpProductType;
            _tmpProductType = _cursor.getInt(_cursorIndexOfProductType);
            _item = new ShopProductsJoinCart(_tmpProductId,_tmpTitle,_tmpCoverName,_tmpPrice,_tmpNumber,_tmpProductType);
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
  public Object getCoverNameForReceipt(final String productId, final int productType,
      Continuation<? super String> continuation) {
    final String _sql = "SELECT coverName FROM ShopProducts WHERE productId = ? AND productType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, productType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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
  public Flow<Double> getFinalCartPrice() {
    final String _sql = "SELECT COALESCE(SUM(number * (SELECT price FROM ShopProducts WHERE ShopProducts.productId = ShopCart.productId LIMIT 1)), 0) FROM ShopCart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopProducts",
        "ShopCart"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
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

  @Override
  public Object getCart(Continuation<? super List<ShopCart>> continuation) {
    final String _sql = "SELECT * FROM ShopCart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShopCart>>() {
      @Override
      public List<ShopCart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFactorId = CursorUtil.getColumnIndexOrThrow(_cursor, "factorId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final List<ShopCart> _result = new ArrayList<ShopCart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopCart _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFactorId;
            _tmpFactorId = _cursor.getInt(_cursorIndexOfFactorId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item = new ShopCart(_tmpId,_tmpFactorId,_tmpProductId,_tmpNumber);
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
  public Flow<Integer> getProductCount(final int productId) {
    final String _sql = "SELECT number FROM ShopCart WHERE productId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ShopCart"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
