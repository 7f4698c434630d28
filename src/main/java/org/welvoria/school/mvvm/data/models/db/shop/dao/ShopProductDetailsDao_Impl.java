package org.welvoria.school.mvvm.data.models.db.shop.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import kotlinx.coroutines.flow.Flow;

import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.DetailsShopProductDetails;
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails;
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsConverter;
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsImagesConverter;
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsPricesConverter;

/**
 * Room's implementation of ShopProductDetailsDao for the shop_product_details table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopProductDetailsDao_Impl implements ShopProductDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopProductDetails> __insertionAdapterOfShopProductDetails;

  private final ShopProductDetailsConverter __shopProductDetailsConverter = new ShopProductDetailsConverter();

  private final ShopProductDetailsImagesConverter __shopProductDetailsImagesConverter = new ShopProductDetailsImagesConverter();

  private final ShopProductDetailsPricesConverter __shopProductDetailsPricesConverter = new ShopProductDetailsPricesConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  public ShopProductDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopProductDetails = new EntityInsertionAdapter<ShopProductDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shop_product_details` (`id`,`title`,`descriptions`,`basePrice`,`details`,`imagesGallery`,`customPrice`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopProductDetails value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescriptions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptions());
        }
        stmt.bindDouble(4, value.getBasePrice());
        final String _tmp = __shopProductDetailsConverter.toDataBase(value.getDetails());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __shopProductDetailsImagesConverter.toDataBase(value.getImagesGallery());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __shopProductDetailsPricesConverter.toDataBase(value.getCustomPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shop_product_details WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertProduct(final ShopProductDetails product,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopProductDetails.insert(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteProduct(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProduct.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<ShopProductDetails> getProduct(final int id) {
    final String _sql = "SELECT * FROM shop_product_details WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"shop_product_details"}, new Callable<ShopProductDetails>() {
      @Override
      public ShopProductDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
          final int _cursorIndexOfBasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "basePrice");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfImagesGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesGallery");
          final int _cursorIndexOfCustomPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "customPrice");
          final ShopProductDetails _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescriptions;
            if (_cursor.isNull(_cursorIndexOfDescriptions)) {
              _tmpDescriptions = null;
            } else {
              _tmpDescriptions = _cursor.getString(_cursorIndexOfDescriptions);
            }
            final double _tmpBasePrice;
            _tmpBasePrice = _cursor.getDouble(_cursorIndexOfBasePrice);
            final List<DetailsShopProductDetails> _tmpDetails;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDetails);
            }
            _tmpDetails = __shopProductDetailsConverter.fromDataBase(_tmp);
            final List<String> _tmpImagesGallery;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImagesGallery)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImagesGallery);
            }
            _tmpImagesGallery = __shopProductDetailsImagesConverter.fromDataBase(_tmp_1);
            final List<Double> _tmpCustomPrice;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCustomPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCustomPrice);
            }
            _tmpCustomPrice = __shopProductDetailsPricesConverter.fromDataBase(_tmp_2);
            _result = new ShopProductDetails(_tmpId,_tmpTitle,_tmpDescriptions,_tmpBasePrice,_tmpDetails,_tmpImagesGallery,_tmpCustomPrice);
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
