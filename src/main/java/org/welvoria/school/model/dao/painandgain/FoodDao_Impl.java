package org.welvoria.school.model.dao.painandgain;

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

import org.welvoria.school.model.painandgain.Food;
import org.welvoria.school.model.painandgain.FoodAndFoodProgram;
import org.welvoria.school.model.painandgain.FoodCategory;
import org.welvoria.school.model.painandgain.FoodInfo;
import org.welvoria.school.model.painandgain.FoodProgram;
import org.welvoria.school.model.painandgain.FoodUnit;
import org.welvoria.school.model.painandgain.ServingUnit;

/**
 * Room's implementation of FoodDao for the Food, FoodUnit, ServingUnit, FoodCategory, FoodProgram,
 * Bmr tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodDao_Impl implements FoodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Food> __insertionAdapterOfFood;

  private final EntityInsertionAdapter<FoodUnit> __insertionAdapterOfFoodUnit;

  private final EntityInsertionAdapter<ServingUnit> __insertionAdapterOfServingUnit;

  private final EntityInsertionAdapter<FoodCategory> __insertionAdapterOfFoodCategory;

  private final EntityInsertionAdapter<FoodProgram> __insertionAdapterOfFoodProgram;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnusedFoods;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFoodUnits;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFoodProgram;

  public FoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFood = new EntityInsertionAdapter<Food>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Food` (`id`,`title`,`categoryId`,`calorie`,`protein`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Food value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getCategoryId());
        if (value.getCalorie() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCalorie());
        }
        if (value.getProtein() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProtein());
        }
      }
    };
    this.__insertionAdapterOfFoodUnit = new EntityInsertionAdapter<FoodUnit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FoodUnit` (`id`,`foodId`,`unitId`,`unitGram`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodUnit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFoodId());
        stmt.bindLong(3, value.getUnitId());
        if (value.getUnitGram() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitGram());
        }
      }
    };
    this.__insertionAdapterOfServingUnit = new EntityInsertionAdapter<ServingUnit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ServingUnit` (`id`,`unitTitle`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServingUnit value) {
        stmt.bindLong(1, value.getId());
        if (value.getUnitTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitTitle());
        }
      }
    };
    this.__insertionAdapterOfFoodCategory = new EntityInsertionAdapter<FoodCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FoodCategory` (`categoryId`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCategory value) {
        stmt.bindLong(1, value.getCategoryId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfFoodProgram = new EntityInsertionAdapter<FoodProgram>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FoodProgram` (`foodProgramId`,`foodId`,`gram`,`unitValue`,`bmrId`,`meal`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodProgram value) {
        stmt.bindLong(1, value.getFoodProgramId());
        stmt.bindLong(2, value.getFoodId());
        if (value.getGram() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGram());
        }
        stmt.bindLong(4, value.getUnitValue());
        stmt.bindLong(5, value.getBmrId());
        if (value.getMeal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeal());
        }
      }
    };
    this.__preparedStmtOfDeleteUnusedFoods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Food WHERE id NOT IN (SELECT foodId FROM FoodProgram)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFoodUnits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FoodUnit";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFoodProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FoodProgram WHERE foodId = ? AND bmrId IN (SELECT id FROM Bmr WHERE date = ?)";
        return _query;
      }
    };
  }

  @Override
  public void insertFoods(final List<Food> foods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFood.insert(foods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFoodUnits(final List<FoodUnit> foodUnits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodUnit.insert(foodUnits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertServingUnits(final List<ServingUnit> servingUnits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServingUnit.insert(servingUnits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFoodCategories(final List<FoodCategory> foodCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodCategory.insert(foodCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertFoodProgram(final FoodProgram foodProgram,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFoodProgram.insert(foodProgram);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteUnusedFoods(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnusedFoods.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUnusedFoods.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllFoodUnits(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFoodUnits.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllFoodUnits.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFoodProgram(final int foodId, final String date,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodProgram.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, foodId);
        _argIndex = 2;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFoodProgram.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllFoodCategory(Continuation<? super List<FoodCategory>> continuation) {
    final String _sql = "SELECT * FROM FoodCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodCategory>>() {
      @Override
      public List<FoodCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<FoodCategory> _result = new ArrayList<FoodCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodCategory _item;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new FoodCategory(_tmpCategoryId,_tmpTitle);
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
  public Object getAllFoodCategoryCount(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM FoodCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllFoodInfoCount(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM Food LEFT JOIN FoodUnit ON FoodUnit.foodId = Food.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllFoodsInfo(Continuation<? super List<FoodInfo>> continuation) {
    final String _sql = "SELECT Food.*, FoodUnit.foodId AS foodId, FoodUnit.unitId AS unitId, FoodUnit.unitGram AS unitGram, COALESCE(ServingUnit.unitTitle, '') AS unitTitle FROM Food LEFT JOIN FoodUnit ON FoodUnit.foodId = Food.id LEFT JOIN ServingUnit ON ServingUnit.id = FoodUnit.unitId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodInfo>>() {
      @Override
      public List<FoodInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfUnitGram = CursorUtil.getColumnIndexOrThrow(_cursor, "unitGram");
          final int _cursorIndexOfUnitTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTitle");
          final List<FoodInfo> _result = new ArrayList<FoodInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCalorie;
            if (_cursor.isNull(_cursorIndexOfCalorie)) {
              _tmpCalorie = null;
            } else {
              _tmpCalorie = _cursor.getString(_cursorIndexOfCalorie);
            }
            final String _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
            }
            final int _tmpFoodId;
            _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
            final int _tmpUnitId;
            _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            final double _tmpUnitGram;
            _tmpUnitGram = _cursor.getDouble(_cursorIndexOfUnitGram);
            final String _tmpUnitTitle;
            if (_cursor.isNull(_cursorIndexOfUnitTitle)) {
              _tmpUnitTitle = null;
            } else {
              _tmpUnitTitle = _cursor.getString(_cursorIndexOfUnitTitle);
            }
            _item = new FoodInfo(_tmpId,_tmpTitle,_tmpCategoryId,_tmpCalorie,_tmpProtein,_tmpFoodId,_tmpUnitId,_tmpUnitGram,_tmpUnitTitle);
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
  public Object getFoodsByCategory(final int categoryId,
      Continuation<? super List<FoodInfo>> continuation) {
    final String _sql = "SELECT Food.*, FoodUnit.foodId AS foodId, FoodUnit.unitId AS unitId, FoodUnit.unitGram AS unitGram, COALESCE(ServingUnit.unitTitle, '') AS unitTitle FROM Food LEFT JOIN FoodUnit ON FoodUnit.foodId = Food.id LEFT JOIN ServingUnit ON ServingUnit.id = FoodUnit.unitId WHERE Food.categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodInfo>>() {
      @Override
      public List<FoodInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfUnitGram = CursorUtil.getColumnIndexOrThrow(_cursor, "unitGram");
          final int _cursorIndexOfUnitTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTitle");
          final List<FoodInfo> _result = new ArrayList<FoodInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCalorie;
            if (_cursor.isNull(_cursorIndexOfCalorie)) {
              _tmpCalorie = null;
            } else {
              _tmpCalorie = _cursor.getString(_cursorIndexOfCalorie);
            }
            final String _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
            }
            final int _tmpFoodId;
            _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
            final int _tmpUnitId;
            _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            final double _tmpUnitGram;
            _tmpUnitGram = _cursor.getDouble(_cursorIndexOfUnitGram);
            final String _tmpUnitTitle;
            if (_cursor.isNull(_cursorIndexOfUnitTitle)) {
              _tmpUnitTitle = null;
            } else {
              _tmpUnitTitle = _cursor.getString(_cursorIndexOfUnitTitle);
            }
            _item = new FoodInfo(_tmpId,_tmpTitle,_tmpCategoryId,_tmpCalorie,_tmpProtein,_tmpFoodId,_tmpUnitId,_tmpUnitGram,_tmpUnitTitle);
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
  public Object getAllFoodPrograms(Continuation<? super List<FoodProgram>> continuation) {
    final String _sql = "SELECT * FROM FoodProgram";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodProgram>>() {
      @Override
      public List<FoodProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFoodProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodProgramId");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
          final int _cursorIndexOfGram = CursorUtil.getColumnIndexOrThrow(_cursor, "gram");
          final int _cursorIndexOfUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unitValue");
          final int _cursorIndexOfBmrId = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrId");
          final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
          final List<FoodProgram> _result = new ArrayList<FoodProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodProgram _item;
            final int _tmpFoodProgramId;
            _tmpFoodProgramId = _cursor.getInt(_cursorIndexOfFoodProgramId);
            final int _tmpFoodId;
            _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
            final String _tmpGram;
            if (_cursor.isNull(_cursorIndexOfGram)) {
              _tmpGram = null;
            } else {
              _tmpGram = _cursor.getString(_cursorIndexOfGram);
            }
            final int _tmpUnitValue;
            _tmpUnitValue = _cursor.getInt(_cursorIndexOfUnitValue);
            final int _tmpBmrId;
            _tmpBmrId = _cursor.getInt(_cursorIndexOfBmrId);
            final String _tmpMeal;
            if (_cursor.isNull(_cursorIndexOfMeal)) {
              _tmpMeal = null;
            } else {
              _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
            }
            _item = new FoodProgram(_tmpFoodProgramId,_tmpFoodId,_tmpGram,_tmpUnitValue,_tmpBmrId,_tmpMeal);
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
  public Object todayFoods(final String date,
      Continuation<? super List<FoodAndFoodProgram>> continuation) {
    final String _sql = "SELECT FoodProgram.foodId AS foodId, Food.title AS title, FoodProgram.gram AS gram, Food.calorie AS calorie, Food.protein AS protein FROM FoodProgram INNER JOIN Food ON Food.id = FoodProgram.foodId INNER JOIN Bmr ON Bmr.id = FoodProgram.bmrId WHERE Bmr.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodAndFoodProgram>>() {
      @Override
      public List<FoodAndFoodProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFoodId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfGram = 2;
          final int _cursorIndexOfCalorie = 3;
          final int _cursorIndexOfProtein = 4;
          final List<FoodAndFoodProgram> _result = new ArrayList<FoodAndFoodProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodAndFoodProgram _item;
            final int _tmpFoodId;
            _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final float _tmpGram;
            _tmpGram = _cursor.getFloat(_cursorIndexOfGram);
            final String _tmpCalorie;
            if (_cursor.isNull(_cursorIndexOfCalorie)) {
              _tmpCalorie = null;
            } else {
              _tmpCalorie = _cursor.getString(_cursorIndexOfCalorie);
            }
            final String _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
            }
            _item = new FoodAndFoodProgram(_tmpFoodId,_tmpTitle,_tmpGram,_tmpCalorie,_tmpProtein);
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
