package org.welvoria.school.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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

import org.welvoria.school.mvvm.data.models.db.template.DynamicApiResult;
import org.welvoria.school.mvvm.data.models.db.template.Template;
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes;
import org.welvoria.school.mvvm.data.models.db.template.TemplateRows;

/**
 * Room's implementation of TemplateBuilderDao for the Template, TemplateRows, TemplateChildes,
 * DynamicApiResult tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateBuilderDao_Impl implements TemplateBuilderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Template> __insertionAdapterOfTemplate;

  private final EntityInsertionAdapter<TemplateRows> __insertionAdapterOfTemplateRows;

  private final EntityInsertionAdapter<TemplateChildes> __insertionAdapterOfTemplateChildes;

  private final EntityInsertionAdapter<DynamicApiResult> __insertionAdapterOfDynamicApiResult;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTemplates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTemplateRows;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTemplateChildes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTemplateResults;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEmptyTemplatePage;

  public TemplateBuilderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplate = new EntityInsertionAdapter<Template>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Template` (`id`,`width`,`height`,`scrollable`,`positionMode`,`scrollMode`,`templateId`,`bg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Template value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWidth());
        stmt.bindLong(3, value.getHeight());
        final int _tmp;
        _tmp = value.getScrollable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getPositionMode());
        stmt.bindLong(6, value.getScrollMode());
        stmt.bindLong(7, value.getTemplateId());
        if (value.getBg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBg());
        }
      }
    };
    this.__insertionAdapterOfTemplateRows = new EntityInsertionAdapter<TemplateRows>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TemplateRows` (`rowId`,`templateId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateRows value) {
        stmt.bindLong(1, value.getRowId());
        stmt.bindLong(2, value.getTemplateId());
      }
    };
    this.__insertionAdapterOfTemplateChildes = new EntityInsertionAdapter<TemplateChildes>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TemplateChildes` (`id`,`rowId`,`type`,`name`,`title`,`value`,`event`,`eventData`,`width`,`height`,`marginLeft`,`marginTop`,`showMode`,`fontFamily`,`fontSize`,`color`,`align`,`isUnderBg`,`serverId`,`keyReference`,`templateData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateChildes value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRowId());
        stmt.bindLong(3, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEvent());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventData());
        }
        stmt.bindLong(9, value.getWidth());
        stmt.bindLong(10, value.getHeight());
        stmt.bindLong(11, value.getMarginLeft());
        stmt.bindLong(12, value.getMarginTop());
        stmt.bindLong(13, value.getShowMode());
        if (value.getFontFamily() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFontFamily());
        }
        stmt.bindLong(15, value.getFontSize());
        if (value.getColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getColor());
        }
        stmt.bindLong(17, value.getAlign());
        final int _tmp;
        _tmp = value.isUnderBg() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        stmt.bindLong(19, value.getServerId());
        if (value.getKeyReference() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getKeyReference());
        }
        if (value.getTemplateData() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTemplateData());
        }
      }
    };
    this.__insertionAdapterOfDynamicApiResult = new EntityInsertionAdapter<DynamicApiResult>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DynamicApiResult` (`rawData`,`pageIndex`,`apiAddress`,`result`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicApiResult value) {
        if (value.getRawData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRawData());
        }
        stmt.bindLong(2, value.getPageIndex());
        if (value.getApiAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApiAddress());
        }
        if (value.getResult() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResult());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTemplates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Template";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTemplateRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TemplateRows";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTemplateChildes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TemplateChildes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTemplateResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DynamicApiResult";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEmptyTemplatePage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DynamicApiResult WHERE apiAddress = ? AND pageIndex = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertTemplates(final List<Template> templates,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplate.insert(templates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTemplateRows(final List<TemplateRows> templateRows,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplateRows.insert(templateRows);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTemplateChildes(final List<TemplateChildes> templateChildes,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTemplateChildes.insert(templateChildes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertResultRow(final DynamicApiResult result,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDynamicApiResult.insert(result);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndUpdateTemplates(final List<Template> templates,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return TemplateBuilderDao.DefaultImpls.deleteAndUpdateTemplates(TemplateBuilderDao_Impl.this, templates, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAndUpdateTemplateRows(final List<TemplateRows> templateRows,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return TemplateBuilderDao.DefaultImpls.deleteAndUpdateTemplateRows(TemplateBuilderDao_Impl.this, templateRows, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAndUpdateTemplateChildes(final List<TemplateChildes> templateChildes,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return TemplateBuilderDao.DefaultImpls.deleteAndUpdateTemplateChildes(TemplateBuilderDao_Impl.this, templateChildes, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllTemplates(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTemplates.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTemplates.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllTemplateRows(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTemplateRows.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTemplateRows.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllTemplateChildes(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTemplateChildes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTemplateChildes.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllTemplateResults(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTemplateResults.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTemplateResults.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteEmptyTemplatePage(final String apiAddress, final int pageIndex,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmptyTemplatePage.acquire();
        int _argIndex = 1;
        if (apiAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, apiAddress);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pageIndex);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEmptyTemplatePage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getTemplateById(final int templateId,
      Continuation<? super Template> continuation) {
    final String _sql = "SELECT * FROM Template WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Template>() {
      @Override
      public Template call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfScrollable = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollable");
          final int _cursorIndexOfPositionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMode");
          final int _cursorIndexOfScrollMode = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollMode");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
          final Template _result;
          if(_cursor.moveToFirst()) {
            _result = new Template();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _result.setWidth(_tmpWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final boolean _tmpScrollable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfScrollable);
            _tmpScrollable = _tmp != 0;
            _result.setScrollable(_tmpScrollable);
            final int _tmpPositionMode;
            _tmpPositionMode = _cursor.getInt(_cursorIndexOfPositionMode);
            _result.setPositionMode(_tmpPositionMode);
            final int _tmpScrollMode;
            _tmpScrollMode = _cursor.getInt(_cursorIndexOfScrollMode);
            _result.setScrollMode(_tmpScrollMode);
            final int _tmpTemplateId;
            _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId);
            _result.setTemplateId(_tmpTemplateId);
            final String _tmpBg;
            if (_cursor.isNull(_cursorIndexOfBg)) {
              _tmpBg = null;
            } else {
              _tmpBg = _cursor.getString(_cursorIndexOfBg);
            }
            _result.setBg(_tmpBg);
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
  public Object getTemplateRows(final int templateId,
      Continuation<? super List<TemplateRows>> continuation) {
    final String _sql = "SELECT * FROM TemplateRows WHERE templateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TemplateRows>>() {
      @Override
      public List<TemplateRows> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
          final List<TemplateRows> _result = new ArrayList<TemplateRows>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateRows _item;
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final int _tmpTemplateId;
            _tmpTemplateId = _cursor.getInt(_cursorIndexOfTemplateId);
            _item = new TemplateRows(_tmpRowId,_tmpTemplateId);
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
  public Object getTemplateChildes(final int rowId,
      Continuation<? super List<TemplateChildes>> continuation) {
    final String _sql = "SELECT * FROM TemplateChildes WHERE rowId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TemplateChildes>>() {
      @Override
      public List<TemplateChildes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfMarginLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "marginLeft");
          final int _cursorIndexOfMarginTop = CursorUtil.getColumnIndexOrThrow(_cursor, "marginTop");
          final int _cursorIndexOfShowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "showMode");
          final int _cursorIndexOfFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "fontFamily");
          final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "align");
          final int _cursorIndexOfIsUnderBg = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnderBg");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfKeyReference = CursorUtil.getColumnIndexOrThrow(_cursor, "keyReference");
          final int _cursorIndexOfTemplateData = CursorUtil.getColumnIndexOrThrow(_cursor, "templateData");
          final List<TemplateChildes> _result = new ArrayList<TemplateChildes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateChildes _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final int _tmpMarginLeft;
            _tmpMarginLeft = _cursor.getInt(_cursorIndexOfMarginLeft);
            final int _tmpMarginTop;
            _tmpMarginTop = _cursor.getInt(_cursorIndexOfMarginTop);
            final int _tmpShowMode;
            _tmpShowMode = _cursor.getInt(_cursorIndexOfShowMode);
            final String _tmpFontFamily;
            if (_cursor.isNull(_cursorIndexOfFontFamily)) {
              _tmpFontFamily = null;
            } else {
              _tmpFontFamily = _cursor.getString(_cursorIndexOfFontFamily);
            }
            final int _tmpFontSize;
            _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final int _tmpAlign;
            _tmpAlign = _cursor.getInt(_cursorIndexOfAlign);
            final boolean _tmpIsUnderBg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUnderBg);
            _tmpIsUnderBg = _tmp != 0;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            final String _tmpKeyReference;
            if (_cursor.isNull(_cursorIndexOfKeyReference)) {
              _tmpKeyReference = null;
            } else {
              _tmpKeyReference = _cursor.getString(_cursorIndexOfKeyReference);
            }
            final String _tmpTemplateData;
            if (_cursor.isNull(_cursorIndexOfTemplateData)) {
              _tmpTemplateData = null;
            } else {
              _tmpTemplateData = _cursor.getString(_cursorIndexOfTemplateData);
            }
            _item = new TemplateChildes(_tmpId,_tmpRowId,_tmpType,_tmpName,_tmpTitle,_tmpValue,_tmpEvent,_tmpEventData,_tmpWidth,_tmpHeight,_tmpMarginLeft,_tmpMarginTop,_tmpShowMode,_tmpFontFamily,_tmpFontSize,_tmpColor,_tmpAlign,_tmpIsUnderBg,_tmpServerId,_tmpKeyReference,_tmpTemplateData);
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
  public Object getTemplateResultById(final String apiAddress,
      Continuation<? super DynamicApiResult> continuation) {
    final String _sql = "SELECT * FROM DynamicApiResult WHERE apiAddress = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (apiAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiAddress);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DynamicApiResult>() {
      @Override
      public DynamicApiResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "rawData");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfApiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "apiAddress");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final DynamicApiResult _result;
          if(_cursor.moveToFirst()) {
            _result = new DynamicApiResult();
            final String _tmpRawData;
            if (_cursor.isNull(_cursorIndexOfRawData)) {
              _tmpRawData = null;
            } else {
              _tmpRawData = _cursor.getString(_cursorIndexOfRawData);
            }
            _result.setRawData(_tmpRawData);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final String _tmpApiAddress;
            if (_cursor.isNull(_cursorIndexOfApiAddress)) {
              _tmpApiAddress = null;
            } else {
              _tmpApiAddress = _cursor.getString(_cursorIndexOfApiAddress);
            }
            _result.setApiAddress(_tmpApiAddress);
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            _result.setResult(_tmpResult);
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
  public LiveData<DynamicApiResult> getLiveTemplateResultById(final String apiAddress) {
    final String _sql = "SELECT * FROM DynamicApiResult WHERE apiAddress = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (apiAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiAddress);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"DynamicApiResult"}, false, new Callable<DynamicApiResult>() {
      @Override
      public DynamicApiResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "rawData");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          final int _cursorIndexOfApiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "apiAddress");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final DynamicApiResult _result;
          if(_cursor.moveToFirst()) {
            _result = new DynamicApiResult();
            final String _tmpRawData;
            if (_cursor.isNull(_cursorIndexOfRawData)) {
              _tmpRawData = null;
            } else {
              _tmpRawData = _cursor.getString(_cursorIndexOfRawData);
            }
            _result.setRawData(_tmpRawData);
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            _result.setPageIndex(_tmpPageIndex);
            final String _tmpApiAddress;
            if (_cursor.isNull(_cursorIndexOfApiAddress)) {
              _tmpApiAddress = null;
            } else {
              _tmpApiAddress = _cursor.getString(_cursorIndexOfApiAddress);
            }
            _result.setApiAddress(_tmpApiAddress);
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            _result.setResult(_tmpResult);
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
  public LiveData<List<String>> getLiveTemplateResultLikeId(final String apiAddress,
      final int page) {
    final String _sql = "SELECT result FROM DynamicApiResult WHERE apiAddress LIKE ? AND pageIndex <= ? ORDER BY pageIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (apiAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiAddress);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DynamicApiResult"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public Object getTemplateResultLikeId(final String apiAddress, final int page,
      Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT result FROM DynamicApiResult WHERE apiAddress LIKE ? AND pageIndex <= ? ORDER BY pageIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (apiAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiAddress);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public Object getTemplateLastPage(final String apiAddress,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT MAX(pageIndex) + 1 FROM DynamicApiResult WHERE apiAddress = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (apiAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiAddress);
    }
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
  public Object insertResult(final DynamicApiResult result,
      Continuation<? super Unit> continuation) {
    return TemplateBuilderDao.DefaultImpls.insertResult(TemplateBuilderDao_Impl.this, result, continuation);
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
