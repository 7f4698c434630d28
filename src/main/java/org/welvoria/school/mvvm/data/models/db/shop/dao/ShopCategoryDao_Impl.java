package org.welvoria.school.mvvm.data.models.db.shop.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.welvoria.school.mvvm.data.models.remote.response.shop.category.AttributesShopCategory;
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory;
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategoryAttributesConverter;
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategoryChildConverter;

/**
 * Room's implementation of ShopCategoryDao for the shopCategory, ShopProductsRemoteKeys tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopCategoryDao_Impl implements ShopCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopCategory> __insertionAdapterOfShopCategory;

  private final ShopCategoryAttributesConverter __shopCategoryAttributesConverter = new ShopCategoryAttributesConverter();

  private final ShopCategoryChildConverter __shopCategoryChildConverter = new ShopCategoryChildConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRemoteKeys;

  public ShopCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopCategory = new EntityInsertionAdapter<ShopCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shopCategory` (`id`,`catId`,`title`,`coverName`,`min`,`max`,`attributes`,`child`,`shimmerState`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCategory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCatId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCoverName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverName());
        }
        stmt.bindLong(5, value.getMin());
        stmt.bindLong(6, value.getMax());
        final String _tmp = __shopCategoryAttributesConverter.toDataBase(value.getAttributes());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __shopCategoryChildConverter.toDataBase(value.getChild());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getShimmerState() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopCategory WHERE catId = ?";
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
  public Object insertCategories(final List<ShopCategory> categories,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopCategory.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCategories(final int categoryId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCategories.release(_stmt);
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
  public PagingSource<Integer, ShopCategory> getAllCategories(final int categoryId) {
    final String _sql = "SELECT * FROM shopCategory WHERE catId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return new LimitOffsetPagingSource<ShopCategory>(_statement, __db, "shopCategory") {
      @Override
      protected List<ShopCategory> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfCoverName = CursorUtil.getColumnIndexOrThrow(cursor, "coverName");
        final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(cursor, "min");
        final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(cursor, "max");
        final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
        final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(cursor, "child");
        final int _cursorIndexOfShimmerState = CursorUtil.getColumnIndexOrThrow(cursor, "shimmerState");
        final List<ShopCategory> _result = new ArrayList<ShopCategory>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ShopCategory _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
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
          final long _tmpMin;
          _tmpMin = cursor.getLong(_cursorIndexOfMin);
          final long _tmpMax;
          _tmpMax = cursor.getLong(_cursorIndexOfMax);
          final List<AttributesShopCategory> _tmpAttributes;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAttributes)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAttributes);
          }
          _tmpAttributes = __shopCategoryAttributesConverter.fromDataBase(_tmp);
          final List<ShopCategory> _tmpChild;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfChild)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfChild);
          }
          _tmpChild = __shopCategoryChildConverter.fromDataBase(_tmp_1);
          final boolean _tmpShimmerState;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfShimmerState);
          _tmpShimmerState = _tmp_2 != 0;
          _item = new ShopCategory(_tmpId,_tmpCatId,_tmpTitle,_tmpCoverName,_tmpMin,_tmpMax,_tmpAttributes,_tmpChild,_tmpShimmerState);
          _result.add(_item);
        }
        return _result;
      }
    };
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
