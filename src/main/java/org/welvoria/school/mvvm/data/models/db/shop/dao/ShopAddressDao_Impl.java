package org.welvoria.school.mvvm.data.models.db.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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

import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddress;
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddressProvince;
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddressProvinceConverter;

/**
 * Room's implementation of ShopAddressDao for the shopAddress, shopAddressProvince tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopAddressDao_Impl implements ShopAddressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopAddress> __insertionAdapterOfShopAddress;

  private final EntityInsertionAdapter<ShopAddressProvince> __insertionAdapterOfShopAddressProvince;

  private final ShopAddressProvinceConverter __shopAddressProvinceConverter = new ShopAddressProvinceConverter();

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProvince;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProvinceAndCity;

  public ShopAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopAddress = new EntityInsertionAdapter<ShopAddress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shopAddress` (`id`,`recipientName`,`recipientFamily`,`recipientPhone`,`province`,`city`,`address`,`plaque`,`unit`,`postCode`,`lat`,`lng`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopAddress value) {
        stmt.bindLong(1, value.getId());
        if (value.getRecipientName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecipientName());
        }
        if (value.getRecipientFamily() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecipientFamily());
        }
        if (value.getRecipientPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecipientPhone());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getPlaque() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlaque());
        }
        stmt.bindLong(9, value.getUnit());
        if (value.getPostCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostCode());
        }
        stmt.bindDouble(11, value.getLat());
        stmt.bindDouble(12, value.getLng());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__insertionAdapterOfShopAddressProvince = new EntityInsertionAdapter<ShopAddressProvince>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shopAddressProvince` (`id`,`text`,`city`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopAddressProvince value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final String _tmp = __shopAddressProvinceConverter.toDataBase(value.getCity());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateSelectedAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopAddress SET isSelected = CASE WHEN id = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopAddress WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProvince = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopAddressProvince SET city = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProvinceAndCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopAddressProvince";
        return _query;
      }
    };
  }

  @Override
  public Object insertAddress(final ShopAddress address,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopAddress.insert(address);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertProvince(final List<ShopAddressProvince> provinces,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopAddressProvince.insert(provinces);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSelectedAddress(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedAddress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelectedAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAddress(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateProvince(final int id, final List<ShopAddressProvince> cities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProvince.acquire();
        int _argIndex = 1;
        final String _tmp = __shopAddressProvinceConverter.toDataBase(cities);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProvince.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteProvinceAndCity(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProvinceAndCity.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProvinceAndCity.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ShopAddress>> getAllAddress() {
    final String _sql = "SELECT * FROM shopAddress";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"shopAddress"}, new Callable<List<ShopAddress>>() {
      @Override
      public List<ShopAddress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientName");
          final int _cursorIndexOfRecipientFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientFamily");
          final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientPhone");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPlaque = CursorUtil.getColumnIndexOrThrow(_cursor, "plaque");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postCode");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final List<ShopAddress> _result = new ArrayList<ShopAddress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopAddress _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRecipientName;
            if (_cursor.isNull(_cursorIndexOfRecipientName)) {
              _tmpRecipientName = null;
            } else {
              _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
            }
            final String _tmpRecipientFamily;
            if (_cursor.isNull(_cursorIndexOfRecipientFamily)) {
              _tmpRecipientFamily = null;
            } else {
              _tmpRecipientFamily = _cursor.getString(_cursorIndexOfRecipientFamily);
            }
            final String _tmpRecipientPhone;
            if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
              _tmpRecipientPhone = null;
            } else {
              _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPlaque;
            if (_cursor.isNull(_cursorIndexOfPlaque)) {
              _tmpPlaque = null;
            } else {
              _tmpPlaque = _cursor.getString(_cursorIndexOfPlaque);
            }
            final int _tmpUnit;
            _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
            final String _tmpPostCode;
            if (_cursor.isNull(_cursorIndexOfPostCode)) {
              _tmpPostCode = null;
            } else {
              _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _item = new ShopAddress(_tmpId,_tmpRecipientName,_tmpRecipientFamily,_tmpRecipientPhone,_tmpProvince,_tmpCity,_tmpAddress,_tmpPlaque,_tmpUnit,_tmpPostCode,_tmpLat,_tmpLng,_tmpIsSelected);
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
  public Flow<String> getIsSelectedAddress() {
    final String _sql = "SELECT COALESCE((SELECT address FROM shopAddress WHERE isSelected = 1 LIMIT 1), '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"shopAddress"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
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
  public Object getSelectedAddress(Continuation<? super ShopAddress> continuation) {
    final String _sql = "SELECT * FROM shopAddress WHERE isSelected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShopAddress>() {
      @Override
      public ShopAddress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientName");
          final int _cursorIndexOfRecipientFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientFamily");
          final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientPhone");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPlaque = CursorUtil.getColumnIndexOrThrow(_cursor, "plaque");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postCode");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final ShopAddress _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRecipientName;
            if (_cursor.isNull(_cursorIndexOfRecipientName)) {
              _tmpRecipientName = null;
            } else {
              _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
            }
            final String _tmpRecipientFamily;
            if (_cursor.isNull(_cursorIndexOfRecipientFamily)) {
              _tmpRecipientFamily = null;
            } else {
              _tmpRecipientFamily = _cursor.getString(_cursorIndexOfRecipientFamily);
            }
            final String _tmpRecipientPhone;
            if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
              _tmpRecipientPhone = null;
            } else {
              _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPlaque;
            if (_cursor.isNull(_cursorIndexOfPlaque)) {
              _tmpPlaque = null;
            } else {
              _tmpPlaque = _cursor.getString(_cursorIndexOfPlaque);
            }
            final int _tmpUnit;
            _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
            final String _tmpPostCode;
            if (_cursor.isNull(_cursorIndexOfPostCode)) {
              _tmpPostCode = null;
            } else {
              _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _result = new ShopAddress(_tmpId,_tmpRecipientName,_tmpRecipientFamily,_tmpRecipientPhone,_tmpProvince,_tmpCity,_tmpAddress,_tmpPlaque,_tmpUnit,_tmpPostCode,_tmpLat,_tmpLng,_tmpIsSelected);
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
  public Flow<List<ShopAddressProvince>> getProvince() {
    final String _sql = "SELECT * FROM shopAddressProvince";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"shopAddressProvince"}, new Callable<List<ShopAddressProvince>>() {
      @Override
      public List<ShopAddressProvince> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final List<ShopAddressProvince> _result = new ArrayList<ShopAddressProvince>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopAddressProvince _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final List<ShopAddressProvince> _tmpCity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCity);
            }
            _tmpCity = __shopAddressProvinceConverter.fromDataBase(_tmp);
            _item = new ShopAddressProvince(_tmpId,_tmpText,_tmpCity);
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
  public Flow<ShopAddressProvince> getCity(final int id) {
    final String _sql = "SELECT * FROM shopAddressProvince WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"shopAddressProvince"}, new Callable<ShopAddressProvince>() {
      @Override
      public ShopAddressProvince call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final ShopAddressProvince _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final List<ShopAddressProvince> _tmpCity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCity);
            }
            _tmpCity = __shopAddressProvinceConverter.fromDataBase(_tmp);
            _result = new ShopAddressProvince(_tmpId,_tmpText,_tmpCity);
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
