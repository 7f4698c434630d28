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

import org.welvoria.school.model.painandgain.Exercise;
import org.welvoria.school.model.painandgain.ExerciseAndExerciseProgram;
import org.welvoria.school.model.painandgain.ExerciseCategory;
import org.welvoria.school.model.painandgain.ExerciseInfo;
import org.welvoria.school.model.painandgain.ExerciseProgram;

/**
 * Room's implementation of ExerciseDao for the Exercise, ExerciseCategory, ExerciseProgram, Bmi,
 * Bmr tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseDao_Impl implements ExerciseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Exercise> __insertionAdapterOfExercise;

  private final EntityInsertionAdapter<ExerciseCategory> __insertionAdapterOfExerciseCategory;

  private final EntityInsertionAdapter<ExerciseProgram> __insertionAdapterOfExerciseProgram;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExercises;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExerciseProgram;

  public ExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExercise = new EntityInsertionAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Exercise` (`id`,`title`,`categoryId`,`met`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getCategoryId());
        if (value.getMet() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMet());
        }
      }
    };
    this.__insertionAdapterOfExerciseCategory = new EntityInsertionAdapter<ExerciseCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExerciseCategory` (`categoryId`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseCategory value) {
        stmt.bindLong(1, value.getCategoryId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfExerciseProgram = new EntityInsertionAdapter<ExerciseProgram>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExerciseProgram` (`exerciseProgramId`,`exerciseId`,`duration`,`bmrID`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseProgram value) {
        stmt.bindLong(1, value.getExerciseProgramId());
        stmt.bindLong(2, value.getExerciseId());
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getBmrID());
      }
    };
    this.__preparedStmtOfDeleteAllExercises = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Exercise";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExerciseProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ExerciseProgram WHERE exerciseId = ? AND bmrID IN (SELECT id FROM Bmr WHERE date = ?)";
        return _query;
      }
    };
  }

  @Override
  public void insertExercise(final List<Exercise> exercises) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExercise.insert(exercises);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExerciseCategories(final List<ExerciseCategory> exerciseCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExerciseCategory.insert(exerciseCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertExerciseProgram(final ExerciseProgram exerciseProgram,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfExerciseProgram.insertAndReturnId(exerciseProgram);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllExercises(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExercises.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllExercises.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteExerciseProgram(final int exerciseId, final String date,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExerciseProgram.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, exerciseId);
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
          __preparedStmtOfDeleteExerciseProgram.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getExerciseCategories(
      Continuation<? super List<ExerciseCategory>> continuation) {
    final String _sql = "SELECT * FROM ExerciseCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseCategory>>() {
      @Override
      public List<ExerciseCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<ExerciseCategory> _result = new ArrayList<ExerciseCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseCategory _item;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item = new ExerciseCategory(_tmpCategoryId,_tmpTitle);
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
  public Object getAllExerciseInfo(Continuation<? super List<ExerciseInfo>> continuation) {
    final String _sql = "SELECT Exercise.id AS id, Exercise.title AS title, Exercise.met AS met, COALESCE((SELECT weight FROM Bmi ORDER BY id DESC LIMIT 1), '') AS weight FROM Exercise";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseInfo>>() {
      @Override
      public List<ExerciseInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfMet = 2;
          final int _cursorIndexOfWeight = 3;
          final List<ExerciseInfo> _result = new ArrayList<ExerciseInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMet;
            if (_cursor.isNull(_cursorIndexOfMet)) {
              _tmpMet = null;
            } else {
              _tmpMet = _cursor.getString(_cursorIndexOfMet);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _item = new ExerciseInfo(_tmpId,_tmpTitle,_tmpMet,_tmpWeight);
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
  public Object getExerciseByCategory(final int categoryId,
      Continuation<? super List<ExerciseInfo>> continuation) {
    final String _sql = "SELECT Exercise.id AS id, Exercise.title AS title, Exercise.met AS met, COALESCE((SELECT weight FROM Bmi ORDER BY id DESC LIMIT 1), '') AS weight FROM Exercise WHERE Exercise.categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseInfo>>() {
      @Override
      public List<ExerciseInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfMet = 2;
          final int _cursorIndexOfWeight = 3;
          final List<ExerciseInfo> _result = new ArrayList<ExerciseInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMet;
            if (_cursor.isNull(_cursorIndexOfMet)) {
              _tmpMet = null;
            } else {
              _tmpMet = _cursor.getString(_cursorIndexOfMet);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _item = new ExerciseInfo(_tmpId,_tmpTitle,_tmpMet,_tmpWeight);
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
  public Object getAllExercisePrograms(
      Continuation<? super List<ExerciseProgram>> continuation) {
    final String _sql = "SELECT * FROM ExerciseProgram";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseProgram>>() {
      @Override
      public List<ExerciseProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseProgramId");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfBmrID = CursorUtil.getColumnIndexOrThrow(_cursor, "bmrID");
          final List<ExerciseProgram> _result = new ArrayList<ExerciseProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseProgram _item;
            final int _tmpExerciseProgramId;
            _tmpExerciseProgramId = _cursor.getInt(_cursorIndexOfExerciseProgramId);
            final int _tmpExerciseId;
            _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpBmrID;
            _tmpBmrID = _cursor.getInt(_cursorIndexOfBmrID);
            _item = new ExerciseProgram(_tmpExerciseProgramId,_tmpExerciseId,_tmpDuration,_tmpBmrID);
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
  public Object getTodayExercisePrograms(final String date,
      Continuation<? super List<ExerciseAndExerciseProgram>> continuation) {
    final String _sql = "SELECT ExerciseProgram.exerciseId AS exerciseId, Exercise.title AS title, ExerciseProgram.duration AS duration FROM ExerciseProgram INNER JOIN Exercise ON Exercise.id = ExerciseProgram.exerciseId INNER JOIN Bmr ON Bmr.id = ExerciseProgram.bmrID WHERE Bmr.date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseAndExerciseProgram>>() {
      @Override
      public List<ExerciseAndExerciseProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfDuration = 2;
          final List<ExerciseAndExerciseProgram> _result = new ArrayList<ExerciseAndExerciseProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseAndExerciseProgram _item;
            final int _tmpExerciseId;
            _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item = new ExerciseAndExerciseProgram(_tmpExerciseId,_tmpTitle,_tmpDuration);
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
