/*
 * Stores and loads TileDetails rows and Tiles rows in a Room database, turning Java objects into
 * SQL parameters and cursor rows back into objects. The constructor builds one adapter per write
 * statement, each pairing a fixed SQL string with a bind method that copies getters into numbered
 * placeholders. Every write method runs one adapter inside its own transaction, and each read
 * method binds its arguments into a pooled query, resolves column indexes by name, and copies each
 * row into a new entity through setters. Booleans travel as 1/0 integers, and nullable strings and
 * Booleans travel as SQL NULL.
 */
package org.welvoria.school.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.welvoria.school.model.TileDetails;
import org.welvoria.school.model.Tiles;

/**
 * Implements TileDetailsDao over a single RoomDatabase; all SQL is fixed text, so changing a
 * column on TileDetails or Tiles means updating the matching query string, bind positions and
 * cursor reads together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TileDetailsDao_Impl implements TileDetailsDao {
  // Shared database handle used for every transaction and query here; each adapter below is also
  // created against it.
  private final RoomDatabase __db;

  // REPLACE-on-conflict insert for a single TileDetails, used by inserDetails, so a row whose key
  // already exists is overwritten.
  private final EntityInsertionAdapter<TileDetails> __insertionAdapterOfTileDetails;

  // IGNORE-on-conflict insert used by inserAllDetails, so a conflicting row keeps its stored
  // values and the new one is dropped without error.
  private final EntityInsertionAdapter<TileDetails> __insertIgnoreAdapterOfTileDetails;

  // REPLACE-on-conflict insert for Tiles rows, used only by insertAndUpdate.
  private final EntityInsertionAdapter<Tiles> __insertionAdapterOfTiles;

  // Delete-by-id adapter shared by DeleteAll and deleteLogTiles.
  private final EntityDeletionOrUpdateAdapter<TileDetails> __deletionAdapterOfTileDetails;

  // Update-by-id adapter used by updateTileDetails.
  private final EntityDeletionOrUpdateAdapter<TileDetails> __updateAdapterOfTileDetails;

  // Builds all five adapters once per DAO instance; they hold only SQL text and binding logic, and
  // the database handle must be the one the DAO's queries run against.
  public TileDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTileDetails = new EntityInsertionAdapter<TileDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity with id 0 is inserted
        // without an explicit key, while id 7 is inserted as 7 and, under OR REPLACE, overwrites
        // an existing row 7.
        return "INSERT OR REPLACE INTO `TileDetails` (`id`,`serverId`,`likeCount`,`cmCount`,`viewCount`,`html`,`isLiked`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TileDetails value) {
        // Bind positions follow the column list in createQuery: 1 is id, 7 is isLiked, so
        // reordering either side shifts every value into the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getLikeCount());
        stmt.bindLong(4, value.getCmCount());
        stmt.bindLong(5, value.getViewCount());
        // A null html is stored as SQL NULL rather than as an empty string, and the reads below
        // map it back to null.
        if (value.getHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHtml());
        }
        final int _tmp;
        // isLiked is stored as 1 or 0; the read methods treat any nonzero value as true.
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__insertIgnoreAdapterOfTileDetails = new EntityInsertionAdapter<TileDetails>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif key handling as the REPLACE statement; only the conflict
        // clause differs, so the two bind methods must stay identical.
        return "INSERT OR IGNORE INTO `TileDetails` (`id`,`serverId`,`likeCount`,`cmCount`,`viewCount`,`html`,`isLiked`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TileDetails value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getLikeCount());
        stmt.bindLong(4, value.getCmCount());
        stmt.bindLong(5, value.getViewCount());
        if (value.getHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHtml());
        }
        final int _tmp;
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__insertionAdapterOfTiles = new EntityInsertionAdapter<Tiles>(__db) {
      @Override
      public String createQuery() {
        // Inserts all 37 Tiles columns in this exact order, with `Order` quoted because ORDER is
        // an SQL keyword; the first placeholder again maps an Id of 0 to NULL.
        return "INSERT OR REPLACE INTO `Tiles` (`Id`,`server_Id`,`ParentId`,`Order`,`Title`,`Description`,`TileImageUrl`,`TileImageWidth`,`TileImageHeight`,`BackgroundColor`,`BackgroundImage`,`Sound`,`BeforeVideo`,`TileBgColor`,`TileBarColor`,`TileFontColor`,`TileRadius`,`TileMargin`,`TileShowTitle`,`TileShowChildCount`,`TileCountPerRow`,`Price`,`Trial`,`Event`,`EventData`,`Seen`,`Height`,`Liked`,`Comments`,`LikeCount`,`Shortcut`,`Share`,`Totalcolumn`,`PreReqId`,`isFooterItem`,`isFullscreen`,`PercentWidth`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tiles value) {
        // Positions 1 to 37 mirror the column list: string fields are bound as NULL when null,
        // primitive booleans as 1/0, and the two Boolean wrappers below keep a third, NULL state.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServer_Id());
        stmt.bindLong(3, value.getParentId());
        stmt.bindLong(4, value.getOrder());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getTileImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTileImageUrl());
        }
        stmt.bindLong(8, value.getTileImageWidth());
        stmt.bindLong(9, value.getTileImageHeight());
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackgroundColor());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackgroundImage());
        }
        if (value.getSound() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSound());
        }
        if (value.getBeforeVideo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBeforeVideo());
        }
        if (value.getTileBgColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTileBgColor());
        }
        if (value.getTileBarColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTileBarColor());
        }
        if (value.getTileFontColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTileFontColor());
        }
        stmt.bindLong(17, value.getTileRadius());
        stmt.bindLong(18, value.getTileMargin());
        // TileShowTitle, TileShowChildCount, Trial, Seen and Liked are primitive booleans, so each
        // is always written as 1 or 0, never NULL.
        final int _tmp;
        _tmp = value.getTileShowTitle() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getTileShowChildCount() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        stmt.bindLong(21, value.getTileCountPerRow());
        // Price is bound as a long and read back with getLong in findByParentId, unlike the other
        // numeric columns, which are read as int.
        stmt.bindLong(22, value.getPrice());
        final int _tmp_2;
        _tmp_2 = value.getTrial() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        if (value.getEvent() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEvent());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEventData());
        }
        final int _tmp_3;
        _tmp_3 = value.getSeen() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        if (value.getHeight() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHeight());
        }
        final int _tmp_4;
        _tmp_4 = value.getLiked() ? 1 : 0;
        stmt.bindLong(28, _tmp_4);
        stmt.bindLong(29, value.getComments());
        stmt.bindLong(30, value.getLikeCount());
        stmt.bindLong(31, value.getShortcut());
        if (value.getShare() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getShare());
        }
        stmt.bindLong(33, value.getTotalcolumn());
        stmt.bindLong(34, value.getPreReqId());
        // isFooterItem is a nullable Boolean, converted in two steps: null becomes a null Integer
        // and then SQL NULL, true becomes 1 and false becomes 0, so the column keeps three
        // distinct states.
        final Integer _tmp_5;
        final Boolean _tmpFooterItem;
        _tmpFooterItem = value.isFooterItem();
        if (_tmpFooterItem == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmpFooterItem ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_5);
        }
        // isFullscreen uses the same three-state mapping as isFooterItem, at position 36.
        final Integer _tmp_6;
        final Boolean _tmpFullscreen;
        _tmpFullscreen = value.isFullscreen();
        if (_tmpFullscreen == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmpFullscreen ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_6);
        }
        stmt.bindLong(37, value.getPercentWidth());
      }
    };
    // Deletion looks only at the id; every other field of the passed TileDetails is ignored, and
    // an id with no matching row deletes nothing.
    this.__deletionAdapterOfTileDetails = new EntityDeletionOrUpdateAdapter<TileDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TileDetails` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TileDetails value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTileDetails = new EntityDeletionOrUpdateAdapter<TileDetails>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: position 1 rewrites the id column and position 8 selects the row,
        // both from the same getter, so the key never changes. OR REPLACE removes any other row
        // that the update would collide with on a unique constraint.
        return "UPDATE OR REPLACE `TileDetails` SET `id` = ?,`serverId` = ?,`likeCount` = ?,`cmCount` = ?,`viewCount` = ?,`html` = ?,`isLiked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TileDetails value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getLikeCount());
        stmt.bindLong(4, value.getCmCount());
        stmt.bindLong(5, value.getViewCount());
        if (value.getHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHtml());
        }
        final int _tmp;
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Position 8 is the WHERE key; a TileDetails whose id has no stored row updates nothing
        // and is not inserted.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // Each write method follows one pattern: refuse to run inside a suspending transaction, begin a
  // transaction, run the adapter, mark it successful, and end it in finally. If the adapter
  // throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
  @Override
  public void inserDetails(final TileDetails app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTileDetails.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so an exception on any row rolls back all rows;
  // rows whose key already exists are skipped under OR IGNORE, and an empty list commits with no
  // change.
  @Override
  public void inserAllDetails(final List<TileDetails> app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertIgnoreAdapterOfTileDetails.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes Tiles rows through the REPLACE adapter in one transaction, so each row either inserts
  // new or overwrites the row with the same key; an empty list commits with no change.
  @Override
  public void insertAndUpdate(final List<Tiles> app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTiles.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes only the listed entities, matched by id, not the whole table; ids that are absent are
  // no-ops, and the count returned by handleMultiple is discarded.
  @Override
  public void DeleteAll(final List<TileDetails> List) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTileDetails.handleMultiple(List);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the single TileDetails row whose id matches the argument, inside its own transaction.
  @Override
  public void deleteLogTiles(final TileDetails app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTileDetails.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row with the same id, replacing all seven columns with the entity's current
  // values; a missing row leaves the table unchanged.
  @Override
  public void updateTileDetails(final TileDetails app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTileDetails.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every TileDetails row as a new list; the query has no ORDER BY, so row order is
  // whatever SQLite produces, and an empty table yields an empty list, never null.
  @Override
  public List<TileDetails> findAll() {
    final String _sql = "SELECT * FROM TileDetails";
    // The pooled query takes zero arguments here; it must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so a renamed or missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      // The list is presized to the cursor's row count to avoid growing it while rows are added.
      final List<TileDetails> _result = new ArrayList<TileDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TileDetails _item;
        _item = new TileDetails();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.setLikeCount(_tmpLikeCount);
        final int _tmpCmCount;
        _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
        _item.setCmCount(_tmpCmCount);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.setViewCount(_tmpViewCount);
        final String _tmpHtml;
        // NULL html is kept as null, matching the binders, which write null html as NULL.
        if (_cursor.isNull(_cursorIndexOfHtml)) {
          _tmpHtml = null;
        } else {
          _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
        }
        _item.setHtml(_tmpHtml);
        final boolean _tmpIsLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
        // Any nonzero stored integer becomes true: 1 or 5 gives true, 0 gives false.
        _tmpIsLiked = _tmp != 0;
        _item.setLiked(_tmpIsLiked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled query even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every Tiles row whose ParentId equals pId, in no guaranteed order; no match gives an
  // empty list.
  @Override
  public List<Tiles> findByParentId(final int pId) {
    final String _sql = "SELECT * FROM Tiles where ParentId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound at index 1, matching the acquire count of 1 above.
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves all 37 Tiles column indexes by name, so the SELECT * column order does not need
      // to match the insert order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfServer_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "server_Id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentId");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfTileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "TileImageUrl");
      final int _cursorIndexOfTileImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "TileImageWidth");
      final int _cursorIndexOfTileImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "TileImageHeight");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BackgroundColor");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "BackgroundImage");
      final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "Sound");
      final int _cursorIndexOfBeforeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "BeforeVideo");
      final int _cursorIndexOfTileBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TileBgColor");
      final int _cursorIndexOfTileBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TileBarColor");
      final int _cursorIndexOfTileFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TileFontColor");
      final int _cursorIndexOfTileRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "TileRadius");
      final int _cursorIndexOfTileMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "TileMargin");
      final int _cursorIndexOfTileShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TileShowTitle");
      final int _cursorIndexOfTileShowChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TileShowChildCount");
      final int _cursorIndexOfTileCountPerRow = CursorUtil.getColumnIndexOrThrow(_cursor, "TileCountPerRow");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "Trial");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "Event");
      final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "EventData");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "Seen");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "Height");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "Liked");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "LikeCount");
      final int _cursorIndexOfShortcut = CursorUtil.getColumnIndexOrThrow(_cursor, "Shortcut");
      final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "Share");
      final int _cursorIndexOfTotalcolumn = CursorUtil.getColumnIndexOrThrow(_cursor, "Totalcolumn");
      final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "PreReqId");
      final int _cursorIndexOfIsFooterItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isFooterItem");
      final int _cursorIndexOfIsFullscreen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullscreen");
      final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "PercentWidth");
      // Presized to the number of matching rows.
      final List<Tiles> _result = new ArrayList<Tiles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tiles _item;
        _item = new Tiles();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServer_Id;
        _tmpServer_Id = _cursor.getInt(_cursorIndexOfServer_Id);
        _item.setServer_Id(_tmpServer_Id);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpTitle;
        // Each nullable string column is checked with isNull first, so NULL maps to null instead
        // of being read as a string.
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
        final String _tmpTileImageUrl;
        if (_cursor.isNull(_cursorIndexOfTileImageUrl)) {
          _tmpTileImageUrl = null;
        } else {
          _tmpTileImageUrl = _cursor.getString(_cursorIndexOfTileImageUrl);
        }
        _item.setTileImageUrl(_tmpTileImageUrl);
        final int _tmpTileImageWidth;
        _tmpTileImageWidth = _cursor.getInt(_cursorIndexOfTileImageWidth);
        _item.setTileImageWidth(_tmpTileImageWidth);
        final int _tmpTileImageHeight;
        _tmpTileImageHeight = _cursor.getInt(_cursorIndexOfTileImageHeight);
        _item.setTileImageHeight(_tmpTileImageHeight);
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _item.setBackgroundColor(_tmpBackgroundColor);
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        _item.setBackgroundImage(_tmpBackgroundImage);
        final String _tmpSound;
        if (_cursor.isNull(_cursorIndexOfSound)) {
          _tmpSound = null;
        } else {
          _tmpSound = _cursor.getString(_cursorIndexOfSound);
        }
        _item.setSound(_tmpSound);
        final String _tmpBeforeVideo;
        if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
          _tmpBeforeVideo = null;
        } else {
          _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
        }
        _item.setBeforeVideo(_tmpBeforeVideo);
        final String _tmpTileBgColor;
        if (_cursor.isNull(_cursorIndexOfTileBgColor)) {
          _tmpTileBgColor = null;
        } else {
          _tmpTileBgColor = _cursor.getString(_cursorIndexOfTileBgColor);
        }
        _item.setTileBgColor(_tmpTileBgColor);
        final String _tmpTileBarColor;
        if (_cursor.isNull(_cursorIndexOfTileBarColor)) {
          _tmpTileBarColor = null;
        } else {
          _tmpTileBarColor = _cursor.getString(_cursorIndexOfTileBarColor);
        }
        _item.setTileBarColor(_tmpTileBarColor);
        final String _tmpTileFontColor;
        if (_cursor.isNull(_cursorIndexOfTileFontColor)) {
          _tmpTileFontColor = null;
        } else {
          _tmpTileFontColor = _cursor.getString(_cursorIndexOfTileFontColor);
        }
        _item.setTileFontColor(_tmpTileFontColor);
        final int _tmpTileRadius;
        _tmpTileRadius = _cursor.getInt(_cursorIndexOfTileRadius);
        _item.setTileRadius(_tmpTileRadius);
        final int _tmpTileMargin;
        _tmpTileMargin = _cursor.getInt(_cursorIndexOfTileMargin);
        _item.setTileMargin(_tmpTileMargin);
        final boolean _tmpTileShowTitle;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTileShowTitle);
        // The five primitive boolean columns are read as int and turned into true for any nonzero
        // value, so a NULL stored by other code would not be preserved.
        _tmpTileShowTitle = _tmp != 0;
        _item.setTileShowTitle(_tmpTileShowTitle);
        final boolean _tmpTileShowChildCount;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTileShowChildCount);
        _tmpTileShowChildCount = _tmp_1 != 0;
        _item.setTileShowChildCount(_tmpTileShowChildCount);
        final int _tmpTileCountPerRow;
        _tmpTileCountPerRow = _cursor.getInt(_cursorIndexOfTileCountPerRow);
        _item.setTileCountPerRow(_tmpTileCountPerRow);
        // Read as long to match the long binding used when Price is inserted.
        final long _tmpPrice;
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final boolean _tmpTrial;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTrial);
        _tmpTrial = _tmp_2 != 0;
        _item.setTrial(_tmpTrial);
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
        final boolean _tmpSeen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp_3 != 0;
        _item.setSeen(_tmpSeen);
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final boolean _tmpLiked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp_4 != 0;
        _item.setLiked(_tmpLiked);
        final int _tmpComments;
        _tmpComments = _cursor.getInt(_cursorIndexOfComments);
        _item.setComments(_tmpComments);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.setLikeCount(_tmpLikeCount);
        final int _tmpShortcut;
        _tmpShortcut = _cursor.getInt(_cursorIndexOfShortcut);
        _item.setShortcut(_tmpShortcut);
        final String _tmpShare;
        if (_cursor.isNull(_cursorIndexOfShare)) {
          _tmpShare = null;
        } else {
          _tmpShare = _cursor.getString(_cursorIndexOfShare);
        }
        _item.setShare(_tmpShare);
        final int _tmpTotalcolumn;
        _tmpTotalcolumn = _cursor.getInt(_cursorIndexOfTotalcolumn);
        _item.setTotalcolumn(_tmpTotalcolumn);
        final int _tmpPreReqId;
        _tmpPreReqId = _cursor.getInt(_cursorIndexOfPreReqId);
        _item.setPreReqId(_tmpPreReqId);
        // Reverses the three-state write: NULL gives a null Boolean, 0 gives false, and any other
        // integer, such as 1, gives true.
        final Boolean _tmpIsFooterItem;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsFooterItem)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsFooterItem);
        }
        if (_tmp_5 == null) {
          _tmpIsFooterItem = null;
        } else {
          _tmpIsFooterItem = _tmp_5 != 0;
        }
        _item.setFooterItem(_tmpIsFooterItem);
        // Same three-state conversion for isFullscreen, so a tile written with a null flag reads
        // back as null.
        final Boolean _tmpIsFullscreen;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsFullscreen)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsFullscreen);
        }
        if (_tmp_6 == null) {
          _tmpIsFullscreen = null;
        } else {
          _tmpIsFullscreen = _tmp_6 != 0;
        }
        _item.setFullscreen(_tmpIsFullscreen);
        final int _tmpPercentWidth;
        _tmpPercentWidth = _cursor.getInt(_cursorIndexOfPercentWidth);
        _item.setPercentWidth(_tmpPercentWidth);
        _result.add(_item);
      }
      // Returned even when no rows matched, as an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one TileDetails by serverId, not by id; LIMIT 1 with no ORDER BY means that if
  // several rows share a serverId, which one is returned is not fixed.
  @Override
  public TileDetails get(final int server_Id) {
    final String _sql = "SELECT * FROM TileDetails where serverId == ? Limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, server_Id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final TileDetails _result;
      // moveToFirst is false when no row matches, in which case the method returns null, so
      // callers must handle a null result.
      if(_cursor.moveToFirst()) {
        _result = new TileDetails();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final int _tmpCmCount;
        _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
        _result.setCmCount(_tmpCmCount);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _result.setViewCount(_tmpViewCount);
        final String _tmpHtml;
        if (_cursor.isNull(_cursorIndexOfHtml)) {
          _tmpHtml = null;
        } else {
          _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
        }
        _result.setHtml(_tmpHtml);
        final boolean _tmpIsLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = _tmp != 0;
        _result.setLiked(_tmpIsLiked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are released on every path, including the null result.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every conversion here, including the boolean and nullable
  // Boolean mappings, is written inline in the bind and read code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
