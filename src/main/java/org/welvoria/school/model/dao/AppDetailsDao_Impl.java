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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.welvoria.school.model.Drawer;
import org.welvoria.school.model.FullTiles;
import org.welvoria.school.model.Notification;
import org.welvoria.school.model.TileAdapterModel;
import org.welvoria.school.model.Transactions;
import org.welvoria.school.mvvm.data.models.db.settings.Settings;

/**
 * Room's implementation of AppDetailsDao for the Settings, Drawer, Transactions, fullTiles,
 * Notification tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDetailsDao_Impl implements AppDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  private final EntityInsertionAdapter<Drawer> __insertionAdapterOfDrawer;

  private final EntityInsertionAdapter<Transactions> __insertionAdapterOfTransactions;

  private final EntityInsertionAdapter<FullTiles> __insertionAdapterOfFullTiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSettings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDrawers;

  public AppDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Settings` (`id`,`barColor`,`toolbarFontColor`,`menuBgColor`,`menuItemBgCode`,`firstPageBgImg`,`showMessageIcon`,`showBookIcon`,`showSearchIcon`,`showSignalStatus`,`coinName`,`scorePlusValue`,`scoreEquivalent`,`shareText`,`shareType`,`shareLink`,`inviteText`,`profileAdditional`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        stmt.bindLong(1, value.getId());
        if (value.getBarColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarColor());
        }
        if (value.getToolbarFontColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToolbarFontColor());
        }
        if (value.getMenuBgColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMenuBgColor());
        }
        if (value.getMenuItemBgCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMenuItemBgCode());
        }
        if (value.getFirstPageBgImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstPageBgImg());
        }
        final int _tmp;
        _tmp = value.getShowMessageIcon() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getShowBookIcon() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShowSearchIcon() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShowSignalStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getCoinName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoinName());
        }
        if (value.getScorePlusValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getScorePlusValue());
        }
        if (value.getScoreEquivalent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getScoreEquivalent());
        }
        if (value.getShareText() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShareText());
        }
        stmt.bindLong(15, value.getShareType());
        if (value.getShareLink() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShareLink());
        }
        if (value.getInviteText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInviteText());
        }
        if (value.getProfileAdditional() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProfileAdditional());
        }
        if (value.getExtraData() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExtraData());
        }
      }
    };
    this.__insertionAdapterOfDrawer = new EntityInsertionAdapter<Drawer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Drawer` (`id`,`title`,`event`,`eventData`,`childList`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Drawer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventData());
        }
        if (value.getChildList() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChildList());
        }
      }
    };
    this.__insertionAdapterOfTransactions = new EntityInsertionAdapter<Transactions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Transactions` (`id`) VALUES (nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transactions value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfFullTiles = new EntityInsertionAdapter<FullTiles>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fullTiles` (`id`,`serverId`,`masterId`,`parentId`,`order`,`title`,`description`,`coverUrl`,`bgCoverUrl`,`coverJson`,`tileImageWidth`,`tileImageHeight`,`backgroundImage`,`beforeVideo`,`barColor`,`barFontColor`,`price`,`priceActive`,`event`,`eventData`,`liked`,`comments`,`likeCount`,`share`,`preReqId`,`showBar`,`tags`,`percentWidth`,`cmCount`,`viewCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FullTiles value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getMasterId());
        stmt.bindLong(4, value.getParentId());
        stmt.bindLong(5, value.getOrder());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoverUrl());
        }
        if (value.getBgCoverUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBgCoverUrl());
        }
        if (value.getCoverJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverJson());
        }
        stmt.bindLong(11, value.getTileImageWidth());
        stmt.bindLong(12, value.getTileImageHeight());
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBackgroundImage());
        }
        if (value.getBeforeVideo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBeforeVideo());
        }
        if (value.getBarColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBarColor());
        }
        if (value.getBarFontColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBarFontColor());
        }
        stmt.bindLong(17, value.getPrice());
        final int _tmp;
        _tmp = value.getPriceActive() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.getEvent() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEvent());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEventData());
        }
        final int _tmp_1;
        _tmp_1 = value.getLiked() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        stmt.bindLong(22, value.getComments());
        stmt.bindLong(23, value.getLikeCount());
        if (value.getShare() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShare());
        }
        stmt.bindLong(25, value.getPreReqId());
        final int _tmp_2;
        _tmp_2 = value.getShowBar() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        if (value.getTags() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTags());
        }
        if (value.getPercentWidth() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPercentWidth());
        }
        stmt.bindLong(29, value.getCmCount());
        stmt.bindLong(30, value.getViewCount());
      }
    };
    this.__preparedStmtOfDeleteAllSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Settings";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDrawers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Drawer";
        return _query;
      }
    };
  }

  @Override
  public Object insertSettings(final Settings settings,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettings.insert(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertDrawers(final List<Drawer> drawers,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDrawer.insert(drawers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAndUpdateTranaction(final List<Transactions> transactions,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransactions.insert(transactions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertFullTiles(final List<FullTiles> tiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFullTiles.insert(tiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAndInsertSettings(final Settings settings,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return AppDetailsDao.DefaultImpls.deleteAndInsertSettings(AppDetailsDao_Impl.this, settings, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertDrawers(final List<Drawer> drawers,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return AppDetailsDao.DefaultImpls.deleteAndInsertDrawers(AppDetailsDao_Impl.this, drawers, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllSettings(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSettings.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSettings.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllDrawers(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDrawers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllDrawers.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getSettings(Continuation<? super Settings> continuation) {
    final String _sql = "SELECT * FROM Settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Settings>() {
      @Override
      public Settings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
          final int _cursorIndexOfToolbarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "toolbarFontColor");
          final int _cursorIndexOfMenuBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "menuBgColor");
          final int _cursorIndexOfMenuItemBgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemBgCode");
          final int _cursorIndexOfFirstPageBgImg = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageBgImg");
          final int _cursorIndexOfShowMessageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showMessageIcon");
          final int _cursorIndexOfShowBookIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showBookIcon");
          final int _cursorIndexOfShowSearchIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showSearchIcon");
          final int _cursorIndexOfShowSignalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "showSignalStatus");
          final int _cursorIndexOfCoinName = CursorUtil.getColumnIndexOrThrow(_cursor, "coinName");
          final int _cursorIndexOfScorePlusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePlusValue");
          final int _cursorIndexOfScoreEquivalent = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreEquivalent");
          final int _cursorIndexOfShareText = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
          final int _cursorIndexOfInviteText = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteText");
          final int _cursorIndexOfProfileAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAdditional");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final Settings _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBarColor;
            if (_cursor.isNull(_cursorIndexOfBarColor)) {
              _tmpBarColor = null;
            } else {
              _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
            }
            final String _tmpToolbarFontColor;
            if (_cursor.isNull(_cursorIndexOfToolbarFontColor)) {
              _tmpToolbarFontColor = null;
            } else {
              _tmpToolbarFontColor = _cursor.getString(_cursorIndexOfToolbarFontColor);
            }
            final String _tmpMenuBgColor;
            if (_cursor.isNull(_cursorIndexOfMenuBgColor)) {
              _tmpMenuBgColor = null;
            } else {
              _tmpMenuBgColor = _cursor.getString(_cursorIndexOfMenuBgColor);
            }
            final String _tmpMenuItemBgCode;
            if (_cursor.isNull(_cursorIndexOfMenuItemBgCode)) {
              _tmpMenuItemBgCode = null;
            } else {
              _tmpMenuItemBgCode = _cursor.getString(_cursorIndexOfMenuItemBgCode);
            }
            final String _tmpFirstPageBgImg;
            if (_cursor.isNull(_cursorIndexOfFirstPageBgImg)) {
              _tmpFirstPageBgImg = null;
            } else {
              _tmpFirstPageBgImg = _cursor.getString(_cursorIndexOfFirstPageBgImg);
            }
            final boolean _tmpShowMessageIcon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowMessageIcon);
            _tmpShowMessageIcon = _tmp != 0;
            final boolean _tmpShowBookIcon;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowBookIcon);
            _tmpShowBookIcon = _tmp_1 != 0;
            final boolean _tmpShowSearchIcon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowSearchIcon);
            _tmpShowSearchIcon = _tmp_2 != 0;
            final boolean _tmpShowSignalStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowSignalStatus);
            _tmpShowSignalStatus = _tmp_3 != 0;
            final String _tmpCoinName;
            if (_cursor.isNull(_cursorIndexOfCoinName)) {
              _tmpCoinName = null;
            } else {
              _tmpCoinName = _cursor.getString(_cursorIndexOfCoinName);
            }
            final Integer _tmpScorePlusValue;
            if (_cursor.isNull(_cursorIndexOfScorePlusValue)) {
              _tmpScorePlusValue = null;
            } else {
              _tmpScorePlusValue = _cursor.getInt(_cursorIndexOfScorePlusValue);
            }
            final Integer _tmpScoreEquivalent;
            if (_cursor.isNull(_cursorIndexOfScoreEquivalent)) {
              _tmpScoreEquivalent = null;
            } else {
              _tmpScoreEquivalent = _cursor.getInt(_cursorIndexOfScoreEquivalent);
            }
            final String _tmpShareText;
            if (_cursor.isNull(_cursorIndexOfShareText)) {
              _tmpShareText = null;
            } else {
              _tmpShareText = _cursor.getString(_cursorIndexOfShareText);
            }
            final int _tmpShareType;
            _tmpShareType = _cursor.getInt(_cursorIndexOfShareType);
            final String _tmpShareLink;
            if (_cursor.isNull(_cursorIndexOfShareLink)) {
              _tmpShareLink = null;
            } else {
              _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            }
            final String _tmpInviteText;
            if (_cursor.isNull(_cursorIndexOfInviteText)) {
              _tmpInviteText = null;
            } else {
              _tmpInviteText = _cursor.getString(_cursorIndexOfInviteText);
            }
            final String _tmpProfileAdditional;
            if (_cursor.isNull(_cursorIndexOfProfileAdditional)) {
              _tmpProfileAdditional = null;
            } else {
              _tmpProfileAdditional = _cursor.getString(_cursorIndexOfProfileAdditional);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            _result = new Settings(_tmpId,_tmpBarColor,_tmpToolbarFontColor,_tmpMenuBgColor,_tmpMenuItemBgCode,_tmpFirstPageBgImg,_tmpShowMessageIcon,_tmpShowBookIcon,_tmpShowSearchIcon,_tmpShowSignalStatus,_tmpCoinName,_tmpScorePlusValue,_tmpScoreEquivalent,_tmpShareText,_tmpShareType,_tmpShareLink,_tmpInviteText,_tmpProfileAdditional,_tmpExtraData);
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
  public LiveData<Settings> getLiveSettings() {
    final String _sql = "SELECT * FROM Settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Settings"}, false, new Callable<Settings>() {
      @Override
      public Settings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
          final int _cursorIndexOfToolbarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "toolbarFontColor");
          final int _cursorIndexOfMenuBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "menuBgColor");
          final int _cursorIndexOfMenuItemBgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemBgCode");
          final int _cursorIndexOfFirstPageBgImg = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageBgImg");
          final int _cursorIndexOfShowMessageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showMessageIcon");
          final int _cursorIndexOfShowBookIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showBookIcon");
          final int _cursorIndexOfShowSearchIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showSearchIcon");
          final int _cursorIndexOfShowSignalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "showSignalStatus");
          final int _cursorIndexOfCoinName = CursorUtil.getColumnIndexOrThrow(_cursor, "coinName");
          final int _cursorIndexOfScorePlusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePlusValue");
          final int _cursorIndexOfScoreEquivalent = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreEquivalent");
          final int _cursorIndexOfShareText = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText");
          final int _cursorIndexOfShareType = CursorUtil.getColumnIndexOrThrow(_cursor, "shareType");
          final int _cursorIndexOfShareLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLink");
          final int _cursorIndexOfInviteText = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteText");
          final int _cursorIndexOfProfileAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "profileAdditional");
          final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
          final Settings _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBarColor;
            if (_cursor.isNull(_cursorIndexOfBarColor)) {
              _tmpBarColor = null;
            } else {
              _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
            }
            final String _tmpToolbarFontColor;
            if (_cursor.isNull(_cursorIndexOfToolbarFontColor)) {
              _tmpToolbarFontColor = null;
            } else {
              _tmpToolbarFontColor = _cursor.getString(_cursorIndexOfToolbarFontColor);
            }
            final String _tmpMenuBgColor;
            if (_cursor.isNull(_cursorIndexOfMenuBgColor)) {
              _tmpMenuBgColor = null;
            } else {
              _tmpMenuBgColor = _cursor.getString(_cursorIndexOfMenuBgColor);
            }
            final String _tmpMenuItemBgCode;
            if (_cursor.isNull(_cursorIndexOfMenuItemBgCode)) {
              _tmpMenuItemBgCode = null;
            } else {
              _tmpMenuItemBgCode = _cursor.getString(_cursorIndexOfMenuItemBgCode);
            }
            final String _tmpFirstPageBgImg;
            if (_cursor.isNull(_cursorIndexOfFirstPageBgImg)) {
              _tmpFirstPageBgImg = null;
            } else {
              _tmpFirstPageBgImg = _cursor.getString(_cursorIndexOfFirstPageBgImg);
            }
            final boolean _tmpShowMessageIcon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowMessageIcon);
            _tmpShowMessageIcon = _tmp != 0;
            final boolean _tmpShowBookIcon;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowBookIcon);
            _tmpShowBookIcon = _tmp_1 != 0;
            final boolean _tmpShowSearchIcon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowSearchIcon);
            _tmpShowSearchIcon = _tmp_2 != 0;
            final boolean _tmpShowSignalStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowSignalStatus);
            _tmpShowSignalStatus = _tmp_3 != 0;
            final String _tmpCoinName;
            if (_cursor.isNull(_cursorIndexOfCoinName)) {
              _tmpCoinName = null;
            } else {
              _tmpCoinName = _cursor.getString(_cursorIndexOfCoinName);
            }
            final Integer _tmpScorePlusValue;
            if (_cursor.isNull(_cursorIndexOfScorePlusValue)) {
              _tmpScorePlusValue = null;
            } else {
              _tmpScorePlusValue = _cursor.getInt(_cursorIndexOfScorePlusValue);
            }
            final Integer _tmpScoreEquivalent;
            if (_cursor.isNull(_cursorIndexOfScoreEquivalent)) {
              _tmpScoreEquivalent = null;
            } else {
              _tmpScoreEquivalent = _cursor.getInt(_cursorIndexOfScoreEquivalent);
            }
            final String _tmpShareText;
            if (_cursor.isNull(_cursorIndexOfShareText)) {
              _tmpShareText = null;
            } else {
              _tmpShareText = _cursor.getString(_cursorIndexOfShareText);
            }
            final int _tmpShareType;
            _tmpShareType = _cursor.getInt(_cursorIndexOfShareType);
            final String _tmpShareLink;
            if (_cursor.isNull(_cursorIndexOfShareLink)) {
              _tmpShareLink = null;
            } else {
              _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            }
            final String _tmpInviteText;
            if (_cursor.isNull(_cursorIndexOfInviteText)) {
              _tmpInviteText = null;
            } else {
              _tmpInviteText = _cursor.getString(_cursorIndexOfInviteText);
            }
            final String _tmpProfileAdditional;
            if (_cursor.isNull(_cursorIndexOfProfileAdditional)) {
              _tmpProfileAdditional = null;
            } else {
              _tmpProfileAdditional = _cursor.getString(_cursorIndexOfProfileAdditional);
            }
            final String _tmpExtraData;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmpExtraData = null;
            } else {
              _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            }
            _result = new Settings(_tmpId,_tmpBarColor,_tmpToolbarFontColor,_tmpMenuBgColor,_tmpMenuItemBgCode,_tmpFirstPageBgImg,_tmpShowMessageIcon,_tmpShowBookIcon,_tmpShowSearchIcon,_tmpShowSignalStatus,_tmpCoinName,_tmpScorePlusValue,_tmpScoreEquivalent,_tmpShareText,_tmpShareType,_tmpShareLink,_tmpInviteText,_tmpProfileAdditional,_tmpExtraData);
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
  public Object getDrawers(Continuation<? super List<Drawer>> continuation) {
    final String _sql = "SELECT * FROM Drawer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Drawer>>() {
      @Override
      public List<Drawer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfChildList = CursorUtil.getColumnIndexOrThrow(_cursor, "childList");
          final List<Drawer> _result = new ArrayList<Drawer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Drawer _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
            final String _tmpChildList;
            if (_cursor.isNull(_cursorIndexOfChildList)) {
              _tmpChildList = null;
            } else {
              _tmpChildList = _cursor.getString(_cursorIndexOfChildList);
            }
            _item = new Drawer(_tmpId,_tmpTitle,_tmpEvent,_tmpEventData,_tmpChildList);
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
  public LiveData<List<Drawer>> getLiveDrawersData() {
    final String _sql = "SELECT * FROM Drawer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Drawer"}, false, new Callable<List<Drawer>>() {
      @Override
      public List<Drawer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfChildList = CursorUtil.getColumnIndexOrThrow(_cursor, "childList");
          final List<Drawer> _result = new ArrayList<Drawer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Drawer _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
            final String _tmpChildList;
            if (_cursor.isNull(_cursorIndexOfChildList)) {
              _tmpChildList = null;
            } else {
              _tmpChildList = _cursor.getString(_cursorIndexOfChildList);
            }
            _item = new Drawer(_tmpId,_tmpTitle,_tmpEvent,_tmpEventData,_tmpChildList);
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
  public Object getNotifications(Continuation<? super List<Notification>> continuation) {
    final String _sql = "SELECT * FROM Notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Notification(_tmpId);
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
  public List<Transactions> findAllTransaction() {
    final String _sql = "SELECT * FROM Transactions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Transactions> _result = new ArrayList<Transactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transactions _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new Transactions(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getTileModelsByEvent(final String event,
      Continuation<? super List<? extends TileAdapterModel>> continuation) {
    final String _sql = "SELECT *, serverId AS tileId FROM fullTiles WHERE event = ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (event == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, event);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends TileAdapterModel>>() {
      @Override
      public List<? extends TileAdapterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
          final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
          final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
          final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
          final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
          final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          final List<TileAdapterModel> _result = new ArrayList<TileAdapterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TileAdapterModel _item;
            _item = new TileAdapterModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            _item.setServerId(_tmpServerId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpBgCoverUrl;
            if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
              _tmpBgCoverUrl = null;
            } else {
              _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
            }
            _item.setBgCoverUrl(_tmpBgCoverUrl);
            final String _tmpCoverJson;
            if (_cursor.isNull(_cursorIndexOfCoverJson)) {
              _tmpCoverJson = null;
            } else {
              _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
            }
            _item.setCoverJson(_tmpCoverJson);
            final int _tmpTileImageWidth;
            _tmpTileImageWidth = _cursor.getInt(_cursorIndexOfTileImageWidth);
            _item.setTileImageWidth(_tmpTileImageWidth);
            final int _tmpTileImageHeight;
            _tmpTileImageHeight = _cursor.getInt(_cursorIndexOfTileImageHeight);
            _item.setTileImageHeight(_tmpTileImageHeight);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _item.setBackgroundImage(_tmpBackgroundImage);
            final String _tmpBeforeVideo;
            if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
              _tmpBeforeVideo = null;
            } else {
              _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
            }
            _item.setBeforeVideo(_tmpBeforeVideo);
            final String _tmpBarColor;
            if (_cursor.isNull(_cursorIndexOfBarColor)) {
              _tmpBarColor = null;
            } else {
              _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
            }
            _item.setBarColor(_tmpBarColor);
            final long _tmpPrice;
            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final boolean _tmpPriceActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
            _tmpPriceActive = _tmp != 0;
            _item.setPriceActive(_tmpPriceActive);
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _item.setEventData(_tmpEventData);
            final boolean _tmpLiked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp_1 != 0;
            _item.setLiked(_tmpLiked);
            final int _tmpComments;
            _tmpComments = _cursor.getInt(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _item.setLikeCount(_tmpLikeCount);
            final String _tmpShare;
            if (_cursor.isNull(_cursorIndexOfShare)) {
              _tmpShare = null;
            } else {
              _tmpShare = _cursor.getString(_cursorIndexOfShare);
            }
            _item.setShare(_tmpShare);
            final int _tmpPreReqId;
            _tmpPreReqId = _cursor.getInt(_cursorIndexOfPreReqId);
            _item.setPreReqId(_tmpPreReqId);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final int _tmpPercentWidth;
            _tmpPercentWidth = _cursor.getInt(_cursorIndexOfPercentWidth);
            _item.setPercentWidth(_tmpPercentWidth);
            final int _tmpCmCount;
            _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
            _item.setCmCount(_tmpCmCount);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.setViewCount(_tmpViewCount);
            final int _tmpTileId;
            _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
            _item.setTileId(_tmpTileId);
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
  public Object getTileModelsByParent(final int parentId,
      Continuation<? super List<? extends TileAdapterModel>> continuation) {
    final String _sql = "SELECT *, serverId AS tileId FROM fullTiles WHERE parentId = ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends TileAdapterModel>>() {
      @Override
      public List<? extends TileAdapterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfBgCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgCoverUrl");
          final int _cursorIndexOfCoverJson = CursorUtil.getColumnIndexOrThrow(_cursor, "coverJson");
          final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageWidth");
          final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tileImageHeight");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVideo");
          final int _cursorIndexOfBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barColor");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
          final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
          final List<TileAdapterModel> _result = new ArrayList<TileAdapterModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TileAdapterModel _item;
            _item = new TileAdapterModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            _item.setServerId(_tmpServerId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpBgCoverUrl;
            if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
              _tmpBgCoverUrl = null;
            } else {
              _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
            }
            _item.setBgCoverUrl(_tmpBgCoverUrl);
            final String _tmpCoverJson;
            if (_cursor.isNull(_cursorIndexOfCoverJson)) {
              _tmpCoverJson = null;
            } else {
              _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
            }
            _item.setCoverJson(_tmpCoverJson);
            final int _tmpTileImageWidth;
            _tmpTileImageWidth = _cursor.getInt(_cursorIndexOfTileImageWidth);
            _item.setTileImageWidth(_tmpTileImageWidth);
            final int _tmpTileImageHeight;
            _tmpTileImageHeight = _cursor.getInt(_cursorIndexOfTileImageHeight);
            _item.setTileImageHeight(_tmpTileImageHeight);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _item.setBackgroundImage(_tmpBackgroundImage);
            final String _tmpBeforeVideo;
            if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
              _tmpBeforeVideo = null;
            } else {
              _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
            }
            _item.setBeforeVideo(_tmpBeforeVideo);
            final String _tmpBarColor;
            if (_cursor.isNull(_cursorIndexOfBarColor)) {
              _tmpBarColor = null;
            } else {
              _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
            }
            _item.setBarColor(_tmpBarColor);
            final long _tmpPrice;
            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final boolean _tmpPriceActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
            _tmpPriceActive = _tmp != 0;
            _item.setPriceActive(_tmpPriceActive);
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            _item.setEvent(_tmpEvent);
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _item.setEventData(_tmpEventData);
            final boolean _tmpLiked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp_1 != 0;
            _item.setLiked(_tmpLiked);
            final int _tmpComments;
            _tmpComments = _cursor.getInt(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _item.setLikeCount(_tmpLikeCount);
            final String _tmpShare;
            if (_cursor.isNull(_cursorIndexOfShare)) {
              _tmpShare = null;
            } else {
              _tmpShare = _cursor.getString(_cursorIndexOfShare);
            }
            _item.setShare(_tmpShare);
            final int _tmpPreReqId;
            _tmpPreReqId = _cursor.getInt(_cursorIndexOfPreReqId);
            _item.setPreReqId(_tmpPreReqId);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final int _tmpPercentWidth;
            _tmpPercentWidth = _cursor.getInt(_cursorIndexOfPercentWidth);
            _item.setPercentWidth(_tmpPercentWidth);
            final int _tmpCmCount;
            _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
            _item.setCmCount(_tmpCmCount);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.setViewCount(_tmpViewCount);
            final int _tmpTileId;
            _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
            _item.setTileId(_tmpTileId);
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
  public Object getSliderTiles(
      Continuation<? super List<? extends TileAdapterModel>> continuation) {
    return AppDetailsDao.DefaultImpls.getSliderTiles(AppDetailsDao_Impl.this, continuation);
  }

  @Override
  public Object getCategoryTiles(
      Continuation<? super List<? extends TileAdapterModel>> continuation) {
    return AppDetailsDao.DefaultImpls.getCategoryTiles(AppDetailsDao_Impl.this, continuation);
  }

  @Override
  public boolean updateMainDB(final File dataAppDir) {
    return AppDetailsDao.DefaultImpls.updateMainDB(AppDetailsDao_Impl.this, dataAppDir);
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
