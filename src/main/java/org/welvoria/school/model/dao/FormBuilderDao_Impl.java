package org.welvoria.school.model.dao;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.welvoria.school.model.formBuilder.FormFieldData;

/**
 * Room's implementation of FormBuilderDao for the FormFieldData table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormBuilderDao_Impl implements FormBuilderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FormFieldData> __insertionAdapterOfFormFieldData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFormElementValue;

  public FormBuilderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormFieldData = new EntityInsertionAdapter<FormFieldData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `FormFieldData` (`formId`,`fieldName`,`fieldValue`,`tempFieldValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormFieldData value) {
        stmt.bindLong(1, value.getFormId());
        if (value.getFieldName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFieldName());
        }
        if (value.getFieldValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldValue());
        }
        if (value.getTempFieldValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTempFieldValue());
        }
      }
    };
    this.__preparedStmtOfUpdateFormElementValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FormFieldData SET fieldValue = ? WHERE formId = ? AND fieldName = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFormElement(final FormFieldData formFieldData,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFormFieldData.insertAndReturnId(formFieldData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAndUpdateFormElement(final FormFieldData formFieldData,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return FormBuilderDao.DefaultImpls.insertAndUpdateFormElement(FormBuilderDao_Impl.this, formFieldData, __cont);
      }
    }, continuation);
  }

  @Override
  public Object updateFormElementValue(final int formId, final String fieldName,
      final String fieldValue, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormElementValue.acquire();
        int _argIndex = 1;
        if (fieldValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fieldValue);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, formId);
        _argIndex = 3;
        if (fieldName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fieldName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFormElementValue.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getFormElement(final int formId, final String fieldName,
      Continuation<? super FormFieldData> continuation) {
    final String _sql = "SELECT * FROM FormFieldData WHERE formId = ? AND fieldName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormFieldData>() {
      @Override
      public FormFieldData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue");
          final int _cursorIndexOfTempFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tempFieldValue");
          final FormFieldData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpFormId;
            _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            final String _tmpFieldValue;
            if (_cursor.isNull(_cursorIndexOfFieldValue)) {
              _tmpFieldValue = null;
            } else {
              _tmpFieldValue = _cursor.getString(_cursorIndexOfFieldValue);
            }
            final String _tmpTempFieldValue;
            if (_cursor.isNull(_cursorIndexOfTempFieldValue)) {
              _tmpTempFieldValue = null;
            } else {
              _tmpTempFieldValue = _cursor.getString(_cursorIndexOfTempFieldValue);
            }
            _result = new FormFieldData(_tmpFormId,_tmpFieldName,_tmpFieldValue,_tmpTempFieldValue);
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
