package org.welvoria.school.mvvm.data.models.db.roulette;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room's implementation of RouletteDao for the RouletteQuestionsTb, RouletteImages tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouletteDao_Impl implements RouletteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RouletteQuestionsTb> __insertionAdapterOfRouletteQuestionsTb;

  private final EntityInsertionAdapter<RouletteImages> __insertionAdapterOfRouletteImages;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedRouletteImage;

  public RouletteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouletteQuestionsTb = new EntityInsertionAdapter<RouletteQuestionsTb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RouletteQuestionsTb` (`id`,`tileId`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouletteQuestionsTb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTileId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfRouletteImages = new EntityInsertionAdapter<RouletteImages>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RouletteImages` (`id`,`tileId`,`questionId`,`imageUrl`,`selected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouletteImages value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTileId());
        stmt.bindLong(3, value.getQuestionId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        final int _tmp;
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfUpdateSelectedRouletteImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RouletteImages SET selected = ? WHERE imageUrl = ? AND tileId = ? AND questionId = ? AND id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertRouletteQuestions(final List<RouletteQuestionsTb> questions,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRouletteQuestionsTb.insert(questions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertQuestionImages(final List<RouletteImages> images,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRouletteImages.insert(images);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertDeleteRouletteQuestions(final List<RouletteQuestionsTb> questions,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return RouletteDao.DefaultImpls.insertDeleteRouletteQuestions(RouletteDao_Impl.this, questions, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insertDeleteQuestionImages(final List<RouletteImages> images,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return RouletteDao.DefaultImpls.insertDeleteQuestionImages(RouletteDao_Impl.this, images, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateSelectedRouletteImage(final String imageUrl, final int tileId,
      final int questionId, final int id, final boolean selected,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedRouletteImage.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = selected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (imageUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, imageUrl);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tileId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, questionId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelectedRouletteImage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getRouletteQuestionAndImages(final int tileId,
      Continuation<? super List<RouletteQuestionAndImages>> continuation) {
    final String _sql = "SELECT * FROM RouletteQuestionsTb WHERE tileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tileId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RouletteQuestionAndImages>>() {
      @Override
      public List<RouletteQuestionAndImages> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final LongSparseArray<ArrayList<RouletteImages>> _collectionImages = new LongSparseArray<ArrayList<RouletteImages>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionImages.containsKey(_tmpKey)) {
                _collectionImages.put(_tmpKey, new ArrayList<RouletteImages>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipRouletteImagesAsorgWelvoriaSchoolMvvmDataModelsDbRouletteRouletteImages(_collectionImages);
            final List<RouletteQuestionAndImages> _result = new ArrayList<RouletteQuestionAndImages>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RouletteQuestionAndImages _item;
              final RouletteQuestionsTb _tmpQuestion;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpTileId;
              _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpQuestion = new RouletteQuestionsTb(_tmpId,_tmpTileId,_tmpTitle);
              final ArrayList<RouletteImages> _tmpImagesCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpImagesCollection = _collectionImages.get(_tmpKey_1);
              _item = new RouletteQuestionAndImages(_tmpQuestion,_tmpImagesCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRouletteQuestions(final List<Integer> tileIds,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM RouletteQuestionsTb WHERE tileId IN (");
        final int _inputSize = tileIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : tileIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteQuestionImages(final List<Integer> tileIds,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM RouletteImages WHERE tileId IN (");
        final int _inputSize = tileIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : tileIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipRouletteImagesAsorgWelvoriaSchoolMvvmDataModelsDbRouletteRouletteImages(
      final LongSparseArray<ArrayList<RouletteImages>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, new Function1<LongSparseArray<ArrayList<RouletteImages>>, Unit>() {
        @Override
        public Unit invoke(LongSparseArray<ArrayList<RouletteImages>> map) {
          __fetchRelationshipRouletteImagesAsorgWelvoriaSchoolMvvmDataModelsDbRouletteRouletteImages(map);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`tileId`,`questionId`,`imageUrl`,`selected` FROM `RouletteImages` WHERE `questionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTileId = 1;
      final int _cursorIndexOfQuestionId = 2;
      final int _cursorIndexOfImageUrl = 3;
      final int _cursorIndexOfSelected = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RouletteImages> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RouletteImages _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpTileId;
          _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
          final int _tmpQuestionId;
          _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final boolean _tmpSelected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmp != 0;
          _item_1 = new RouletteImages(_tmpId,_tmpTileId,_tmpQuestionId,_tmpImageUrl,_tmpSelected);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
