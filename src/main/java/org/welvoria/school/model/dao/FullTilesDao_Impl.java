/*
 * Stores and retrieves tile records through Room: full rows live in `fullTiles`, and only server
 * ids live in `FavTiles` and `BookmarkTiles`, which the favorite and bookmark queries join back to
 * `fullTiles` by `serverId`. The constructor prepares reusable insert, delete and update
 * statements. Blocking methods bind their arguments, run one statement inside a transaction and
 * release it. Methods taking a Continuation hand the same work to CoroutinesRoom so Kotlin callers
 * can suspend. Reads copy cursor rows into model objects column by column, and getTileInfo returns
 * LiveData that Room re-runs whenever `fullTiles` changes.
 */
package org.welvoria.school.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.welvoria.school.model.BookmarkTiles;
import org.welvoria.school.model.FavTiles;
import org.welvoria.school.model.FullTiles;

/**
 * Implements FullTilesDao against a single RoomDatabase; all of its state is set in the
 * constructor and never reassigned. The prepared statements are shared by every caller.
 * SharedSQLiteStatement.acquire hands out the cached compiled statement when no one holds it, and
 * compiles a separate one otherwise. So each acquire must be paired with a release in a finally
 * block, as every method here does, or later callers keep compiling new statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FullTilesDao_Impl implements FullTilesDao {
  // Owns the connection and the transaction state. Every adapter and prepared statement below is
  // built on this same instance, so a transaction opened here covers whatever they execute until
  // endTransaction is called.
  private final RoomDatabase __db;

  // Writes whole FullTiles rows with replace-on-conflict semantics. insertTile and insertTiles
  // both go through it, so this one bind recipe governs every tile insert.
  private final EntityInsertionAdapter<FullTiles> __insertionAdapterOfFullTiles;

  // Writes one FavTiles row per server id and skips conflicting ids instead of failing;
  // insertAllFavorites is its only user here.
  private final EntityInsertionAdapter<FavTiles> __insertionAdapterOfFavTiles;

  // Shared by the blocking insertBookmark and the suspending insertAllBookmarks, so both paths
  // ignore a bookmark id that conflicts with an existing row.
  private final EntityInsertionAdapter<BookmarkTiles> __insertionAdapterOfBookmarkTiles;

  // Deletes a FullTiles row by its local `id` alone. Every other field of the passed object is
  // ignored, so a copy with outdated titles or counters still deletes the right row.
  private final EntityDeletionOrUpdateAdapter<FullTiles> __deletionAdapterOfFullTiles;

  // Deletes a bookmark by `server_Id`, the only column the BookmarkTiles adapters bind.
  private final EntityDeletionOrUpdateAdapter<BookmarkTiles> __deletionAdapterOfBookmarkTiles;

  // Rewrites every column of the row whose `id` matches. updateTile and updateTileInfo share it
  // and differ only in whether the caller blocks or suspends.
  private final EntityDeletionOrUpdateAdapter<FullTiles> __updateAdapterOfFullTiles;

  // Backs deleteTileById. Each SharedSQLiteStatement below holds one fixed SQL text; it is
  // compiled on first acquire and then reused while no other caller holds it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTileById;

  // Backs deleteAll, which clears only the tile table; favorite and bookmark ids survive it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs deleteExceptShortcut, which removes the tiles of one server id but keeps any whose
  // description is exactly 'Shortcut'.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExceptShortcut;

  // Backs deleteAllFavoriteTiles, which empties FavTiles without touching the tiles themselves.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteTiles;

  // Backs the suspending deleteAllBookmarks, which empties BookmarkTiles only.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmarks;

  // Backs updateTileSocialInfo. It refreshes the like state and three counters on every tile
  // sharing a server id without rewriting the rest of the row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTileSocialInfo;

  // Backs updateLikeInfo, the two-column subset of updateTileSocialInfo that changes only the like
  // state and like count.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLikeInfo;

  // Records only SQL text and bind recipes. Nothing is compiled here, because each statement's
  // createQuery runs when that statement is first acquired. Building every adapter up front lets
  // all methods reuse them for the life of this object. The database passed in must therefore stay
  // open for as long as this DAO is used.
  public FullTilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFullTiles = new EntityInsertionAdapter<FullTiles>(__db) {
      @Override
      public String createQuery() {
        // Lists 30 columns and 30 placeholders, whose positions must match the bind indexes below.
        // `nullif(?, 0)` turns an id of 0 into NULL. When `id` is the integer primary key, a tile
        // whose id was never set then gets a fresh id from SQLite, instead of every new tile
        // colliding on 0. OR REPLACE means that a tile arriving with id 42, when row 42 already
        // exists, removes the old row and stores the new values rather than failing.
        return "INSERT OR REPLACE INTO `fullTiles` (`id`,`serverId`,`masterId`,`parentId`,`order`,`title`,`description`,`coverUrl`,`bgCoverUrl`,`coverJson`,`tileImageWidth`,`tileImageHeight`,`backgroundImage`,`beforeVideo`,`barColor`,`barFontColor`,`price`,`priceActive`,`event`,`eventData`,`liked`,`comments`,`likeCount`,`share`,`preReqId`,`showBar`,`tags`,`percentWidth`,`cmCount`,`viewCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FullTiles value) {
        // Placeholder n takes the n-th column of the list above: 1 is `id`, 2 is `serverId`, and
        // so on up to 30 for `viewCount`. Reordering either the column list or these calls without
        // the other writes values into the wrong columns. No error is raised, because most of the
        // columns are plain integers that accept any of these values.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getMasterId());
        stmt.bindLong(4, value.getParentId());
        stmt.bindLong(5, value.getOrder());
        // Nullable strings need this branch because bindString does not accept null. bindNull
        // stores SQL NULL, which the read methods map back to a null field rather than an empty
        // string.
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
        // Image width and height are ints widened to long for binding. The readers get them back
        // with getInt, so stored values stay within int range as long as they were written here.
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
        // Price is bound as a long and read back with getLong, unlike the int counters, so large
        // prices survive the round trip unchanged.
        stmt.bindLong(17, value.getPrice());
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // readers treat any nonzero value as true.
        final int _tmp = value.getPriceActive() ? 1 : 0;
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
        // `liked` uses the same 1/0 encoding that updateTileSocialInfo and updateLikeInfo bind. A
        // full insert and a partial like update therefore leave values in the column that compare
        // the same way.
        final int _tmp_1 = value.getLiked() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        stmt.bindLong(22, value.getComments());
        stmt.bindLong(23, value.getLikeCount());
        if (value.getShare() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShare());
        }
        // `preReqId` is an int. updatePreRequestIdToZero later overwrites it with 0 for chosen
        // server ids without rewriting the rest of the row.
        stmt.bindLong(25, value.getPreReqId());
        final int _tmp_2 = value.getShowBar() ? 1 : 0;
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
        // The two counters take the last placeholders. updateTileSocialInfo can change them,
        // together with `liked` and `likeCount`, without a full-row rewrite.
        stmt.bindLong(29, value.getCmCount());
        stmt.bindLong(30, value.getViewCount());
      }
    };
    this.__insertionAdapterOfFavTiles = new EntityInsertionAdapter<FavTiles>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE turns a repeated id into a silent no-op when `server_Id` carries a uniqueness
        // constraint. A batch with ids 7, 7 and 9 then stores 7 and 9 once each and does not abort
        // part way through.
        return "INSERT OR IGNORE INTO `FavTiles` (`server_Id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavTiles value) {
        // The entity carries only a server id, so this single bind is the whole row.
        stmt.bindLong(1, value.getServer_Id());
      }
    };
    this.__insertionAdapterOfBookmarkTiles = new EntityInsertionAdapter<BookmarkTiles>(__db) {
      @Override
      public String createQuery() {
        // Follows the same ignore-on-conflict rule as favorites: re-bookmarking an id that is
        // already stored leaves the table as it was and raises nothing.
        return "INSERT OR IGNORE INTO `BookmarkTiles` (`server_Id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkTiles value) {
        stmt.bindLong(1, value.getServer_Id());
      }
    };
    this.__deletionAdapterOfFullTiles = new EntityDeletionOrUpdateAdapter<FullTiles>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by local `id` only. A FullTiles built in memory with id 0, and never
        // read back from the table, matches no row. deleteTile discards the zero count that handle
        // then returns.
        return "DELETE FROM `fullTiles` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FullTiles value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfBookmarkTiles = new EntityDeletionOrUpdateAdapter<BookmarkTiles>(__db) {
      @Override
      public String createQuery() {
        // Bookmarks are keyed by server id, so deleting a BookmarkTiles removes every row with
        // that `server_Id`; an absent id deletes nothing.
        return "DELETE FROM `BookmarkTiles` WHERE `server_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkTiles value) {
        stmt.bindLong(1, value.getServer_Id());
      }
    };
    this.__updateAdapterOfFullTiles = new EntityDeletionOrUpdateAdapter<FullTiles>(__db) {
      @Override
      public String createQuery() {
        // Sets all 30 columns, and the 31st placeholder then picks the row by `id`. An id with no
        // row updates nothing and inserts nothing, unlike the insertion adapter. OR ABORT makes a
        // constraint violation fail this statement with an exception. The surrounding transaction
        // in updateTile or updateTileInfo then ends without being marked successful and rolls
        // back.
        return "UPDATE OR ABORT `fullTiles` SET `id` = ?,`serverId` = ?,`masterId` = ?,`parentId` = ?,`order` = ?,`title` = ?,`description` = ?,`coverUrl` = ?,`bgCoverUrl` = ?,`coverJson` = ?,`tileImageWidth` = ?,`tileImageHeight` = ?,`backgroundImage` = ?,`beforeVideo` = ?,`barColor` = ?,`barFontColor` = ?,`price` = ?,`priceActive` = ?,`event` = ?,`eventData` = ?,`liked` = ?,`comments` = ?,`likeCount` = ?,`share` = ?,`preReqId` = ?,`showBar` = ?,`tags` = ?,`percentWidth` = ?,`cmCount` = ?,`viewCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FullTiles value) {
        // Indexes 1 to 30 repeat the insertion adapter's bind sequence exactly. A column added to
        // one adapter must be added to the other at the same position, or updates and inserts will
        // disagree about where each value goes.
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
        final int _tmp = value.getPriceActive() ? 1 : 0;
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
        final int _tmp_1 = value.getLiked() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        stmt.bindLong(22, value.getComments());
        stmt.bindLong(23, value.getLikeCount());
        if (value.getShare() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShare());
        }
        stmt.bindLong(25, value.getPreReqId());
        final int _tmp_2 = value.getShowBar() ? 1 : 0;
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
        // The same `id` fills both `SET id` and the WHERE clause, so this path can never move a
        // row to a different id.
        stmt.bindLong(31, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTileById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats `==` as `=` and compares table names without regard to case, so this
        // targets the same `fullTiles` table the adapters write. Unlike deleteTile, it needs only
        // the integer id, not a whole entity.
        final String _query = "DELETE FROM FullTiles where FullTiles.id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every tile row goes. The favorite and bookmark id tables keep
        // their rows, so getFavoriteTiles and getBookmarkTiles return empty lists until tiles are
        // stored again, even though the ids remain.
        final String _query = "DELETE FROM FullTiles";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExceptShortcut = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is exact and case-sensitive. A NULL description makes `!=` yield NULL, so
        // such rows are kept as well. For serverId 5 with descriptions 'Shortcut', 'Intro', NULL
        // and 'shortcut', only the 'Intro' and 'shortcut' rows are deleted.
        final String _query = "DELETE FROM fullTiles WHERE serverId=? AND description != 'Shortcut'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteTiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every favorite id; the tiles those ids pointed to stay in `fullTiles`.
        final String _query = "DELETE FROM FavTiles";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBookmarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every bookmark id and, like the favorites clear, leaves the tiles in place.
        final String _query = "DELETE FROM BookmarkTiles";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTileSocialInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by `serverId`, not `id`, so every local row sharing that server id gets
        // the same four values. Columns not named in the SET list keep their stored values.
        final String _query = "UPDATE fullTiles SET liked=?, likeCount=?, cmCount=?, viewCount=? WHERE serverId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLikeInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A subset of the social update: `cmCount` and `viewCount` keep whatever values are
        // stored.
        final String _query = "UPDATE fullTiles SET liked=?, likeCount=? WHERE serverId=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one tile in its own transaction. The assertion throws if the caller is
  // already inside a suspending Room transaction, which blocking DAO calls like this one may not
  // join. If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
  // before the exception reaches the caller.
  @Override
  public void insertTile(final FullTiles tile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With a single entity the adapter acquires its shared statement, binds the 30 values,
      // executes once and releases the statement.
      __insertionAdapterOfFullTiles.insert(tile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction. Either every tile is stored, or the first failure
  // rolls back all of them. An empty list opens and commits an empty transaction.
  @Override
  public void insertTiles(final List<FullTiles> tile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Given an iterable, the adapter reuses one compiled statement, rebinding and executing it
      // once per element. This is cheaper than calling insertTile in a loop, which would commit
      // once per tile.
      __insertionAdapterOfFullTiles.insert(tile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores a batch of favorite ids atomically. Duplicate ids are skipped by the adapter's OR
  // IGNORE rather than failing the batch.
  @Override
  public void insertAllFavorites(final List<FavTiles> favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavTiles.insert(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A blocking insert of a single bookmark; an id that is already present is ignored.
  @Override
  public void insertBookmark(final BookmarkTiles bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkTiles.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A suspending batch insert of bookmark ids. The `true` flag has CoroutinesRoom run the callable
  // on Room's transaction executor. The method returns execute's result directly, which is how a
  // Java body meets a suspend signature: either the finished value or Kotlin's suspension marker.
  @Override
  public Object insertAllBookmarks(final List<BookmarkTiles> bookmarks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The callable still opens its own transaction, so the whole list commits or rolls back
        // together. Unit.INSTANCE is the value the suspended caller resumes with.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmarkTiles.insert(bookmarks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes by the tile's local id inside a transaction; a tile with no matching row is not
  // treated as an error.
  @Override
  public void deleteTile(final FullTiles tile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed. It is dropped here, so deleting a tile that is
      // not stored completes silently.
      __deletionAdapterOfFullTiles.handle(tile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The suspending counterpart for bookmarks. It removes the row holding the bookmark's server id
  // inside a transaction on Room's transaction executor.
  @Override
  public Object deleteBookmark(final BookmarkTiles bookmark, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBookmarkTiles.handle(bookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // A blocking full-row update keyed by `id`. It never inserts, so a tile not yet stored stays
  // absent after this call.
  @Override
  public void updateTile(final FullTiles tile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 31 values and executes once. The affected-row count it returns is
      // dropped, so callers cannot tell whether a row matched.
      __updateAdapterOfFullTiles.handle(tile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Performs the same update as updateTile through CoroutinesRoom, for suspending callers. Because
  // the two share the update adapter, both can run at once; acquire then gives the second caller
  // its own compiled statement, so their bindings never mix.
  @Override
  public Object updateTileInfo(final FullTiles tile, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFullTiles.handle(tile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default body for this operation inside one transaction. Any DAO methods
  // that body calls open nested transactions on the same database. If any of them ends without
  // success, or the body throws, the outer transaction rolls everything back, so the combined
  // steps apply all or nothing. Unlike the plain writes, this method does not assert against
  // suspending transactions.
  @Override
  public void insertAndUpdate(final FullTiles tile) {
    __db.beginTransaction();
    try {
      // Passing this instance lets the default body call back into the implementations in this
      // class, so its inner writes use the adapters above.
      FullTilesDao.DefaultImpls.insertAndUpdate(FullTilesDao_Impl.this, tile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The batch form of insertAndUpdate, with the same all-or-nothing transaction around the default
  // body.
  @Override
  public void insertsAndUpdates(final List<FullTiles> tiles) {
    __db.beginTransaction();
    try {
      FullTilesDao.DefaultImpls.insertsAndUpdates(FullTilesDao_Impl.this, tiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the default upsert body in a transaction, so a failure part way through the list leaves
  // the table as it was before the call.
  @Override
  public void upsertTiles(final List<FullTiles> tiles) {
    __db.beginTransaction();
    try {
      FullTilesDao.DefaultImpls.upsertTiles(FullTilesDao_Impl.this, tiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A suspending delete by local id using the shared statement. The id is bound before the
  // transaction opens, since binding touches only the statement and not the database.
  @Override
  public Object deleteTileById(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTileById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed. It is ignored, so deleting an
          // absent id completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release comes after endTransaction in the same finally block, so the statement
          // goes back for reuse even when the delete throws. Using it after release could mix its
          // bindings with another caller's.
          __preparedStmtOfDeleteTileById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears `fullTiles` in one transaction, following the same acquire, transaction, release
  // sequence used by every shared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes the non-shortcut tiles of one server id. The parameter is bound to `serverId`, not to
  // the local `id`, whatever its name suggests.
  @Override
  public void deleteExceptShortcut(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExceptShortcut.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExceptShortcut.release(_stmt);
    }
  }

  // A blocking clear of all favorite ids. The tiles stay, so getFavoriteTiles returns an empty
  // list afterwards.
  @Override
  public void deleteAllFavoriteTiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteTiles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteTiles.release(_stmt);
    }
  }

  // A suspending clear of all bookmark ids. Acquire happens inside the callable, so the statement
  // is taken and released on the executor thread that runs it.
  @Override
  public Object deleteAllBookmarks(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookmarks.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllBookmarks.release(_stmt);
        }
      }
    }, continuation);
  }

  // Overwrites the like state and three counters for every row with the given server id. The
  // indexes follow the SQL order: for liked=true, likeCount=12, cmCount=3, viewCount=40 and
  // serverId=7, the bound values are 1, 12, 3, 40 and 7. Passing the arguments in a different
  // order would store counters in the wrong columns.
  @Override
  public void updateTileSocialInfo(final boolean liked, final int likeCount, final int cmCount,
      final int viewCount, final int serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTileSocialInfo.acquire();
    int _argIndex = 1;
    final int _tmp = liked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, likeCount);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cmCount);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, viewCount);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, serverId);
    __db.beginTransaction();
    try {
      // An unknown serverId updates zero rows and raises nothing. The count is not returned, so
      // callers cannot tell whether any row changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTileSocialInfo.release(_stmt);
    }
  }

  // Updates only `liked` and `likeCount` for all rows with the server id. The boolean is bound as
  // 1 or 0 to match the adapters' encoding.
  @Override
  public void updateLikeInfo(final boolean liked, final int likeCount, final int serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikeInfo.acquire();
    int _argIndex = 1;
    final int _tmp = liked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, likeCount);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, serverId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLikeInfo.release(_stmt);
    }
  }

  // Counts all rows of `fullTiles`. The RoomSQLiteQuery comes from a shared pool, so the finally
  // block closes the cursor and then returns the query to that pool; the query must not be used
  // after release.
  @Override
  public int Count() {
    final String _sql = "SELECT count(*) FROM fullTiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, but this guard makes an empty cursor return 0
      // instead of reading past the end.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the entire tile table into memory in whatever order SQLite returns the rows, with no
  // filtering or sorting. The cost grows with table size, and an empty table yields an empty list
  // rather than null.
  @Override
  public List<FullTiles> findAll() {
    final String _sql = "SELECT * FROM fullTiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row. A name missing
      // from the result set throws before any row is read, which is how a mismatch between this
      // mapping and the table shows up.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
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
      final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
      final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
      final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
      final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      // Sizing the list by the cursor's row count avoids regrowth while rows are appended.
      final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once and
      // stops after the last; an empty result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final FullTiles _item;
        _item = new FullTiles();
        final int _tmpId;
        // The local id is read back into the object, so a later deleteTile or updateTile call with
        // this object targets the same row.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpMasterId;
        _tmpMasterId = _cursor.getInt(_cursorIndexOfMasterId);
        _item.setMasterId(_tmpMasterId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpTitle;
        // NULL text stays null in the model; the isNull check runs before getString for every
        // nullable string column.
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
        final String _tmpBarFontColor;
        if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
          _tmpBarFontColor = null;
        } else {
          _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
        }
        _item.setBarFontColor(_tmpBarFontColor);
        // Read with getLong to match the long bind in the adapters.
        final long _tmpPrice;
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final boolean _tmpPriceActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
        // Any nonzero stored value decodes as true: a row holding 2 reads back as priceActive
        // true, and only 0 reads as false.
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
        final boolean _tmpShowBar;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
        _tmpShowBar = _tmp_2 != 0;
        _item.setShowBar(_tmpShowBar);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpPercentWidth;
        if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
          _tmpPercentWidth = null;
        } else {
          _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
        }
        _item.setPercentWidth(_tmpPercentWidth);
        final int _tmpCmCount;
        _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
        _item.setCmCount(_tmpCmCount);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.setViewCount(_tmpViewCount);
        // Each row becomes a new FullTiles. Nothing is cached, so two calls return separate
        // objects for the same row, and changing one does not touch the database.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the non-NULL `id` values, whereas Count counts every row. The two agree whenever every
  // row has an id; for three stored tiles with ids 1, 2 and 5, both return 3.
  @Override
  public int getCount() {
    final String _sql = "SELECT Count(id) FROM fullTiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the children of one parent sorted by their `order` column. The name is backquoted
  // because ORDER is an SQL keyword. Rows with equal `order` values come back in no fixed
  // sequence, and a parent with no children gives an empty list.
  @Override
  public List<FullTiles> findByParentId(final int pId) {
    final String _sql = "SELECT * FROM fullTiles where parentId==? order by `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parent id fills the single placeholder, so index 1 matches the one `?` in the SQL.
    _statement.bindLong(_argIndex, pId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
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
      final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
      final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
      final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
      final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FullTiles _item;
        _item = new FullTiles();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpMasterId;
        _tmpMasterId = _cursor.getInt(_cursorIndexOfMasterId);
        _item.setMasterId(_tmpMasterId);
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
        final String _tmpBarFontColor;
        if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
          _tmpBarFontColor = null;
        } else {
          _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
        }
        _item.setBarFontColor(_tmpBarFontColor);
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
        final boolean _tmpShowBar;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
        _tmpShowBar = _tmp_2 != 0;
        _item.setShowBar(_tmpShowBar);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpPercentWidth;
        if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
          _tmpPercentWidth = null;
        } else {
          _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
        }
        _item.setPercentWidth(_tmpPercentWidth);
        final int _tmpCmCount;
        _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
        _item.setCmCount(_tmpCmCount);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.setViewCount(_tmpViewCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose `serverId` matches, or null. The EXISTS test is true exactly when
  // the outer filter finds a row, so it leaves the result unchanged. Both placeholders need the
  // same value, which is why `id` is bound twice. LIMIT 1 without ORDER BY means that when several
  // rows share a server id, which one comes back is not fixed.
  @Override
  public FullTiles get(final int id) {
    final String _sql = "SELECT * FROM fullTiles where EXISTS (SELECT id FROM fullTiles WHERE serverId==?) and serverId==? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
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
      final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
      final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
      final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
      final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final FullTiles _result;
      // Only the first cursor row is mapped. No row makes the method return null, which callers
      // must handle.
      if(_cursor.moveToFirst()) {
        _result = new FullTiles();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpMasterId;
        _tmpMasterId = _cursor.getInt(_cursorIndexOfMasterId);
        _result.setMasterId(_tmpMasterId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _result.setOrder(_tmpOrder);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _result.setCoverUrl(_tmpCoverUrl);
        final String _tmpBgCoverUrl;
        if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
          _tmpBgCoverUrl = null;
        } else {
          _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
        }
        _result.setBgCoverUrl(_tmpBgCoverUrl);
        final String _tmpCoverJson;
        if (_cursor.isNull(_cursorIndexOfCoverJson)) {
          _tmpCoverJson = null;
        } else {
          _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
        }
        _result.setCoverJson(_tmpCoverJson);
        final int _tmpTileImageWidth;
        _tmpTileImageWidth = _cursor.getInt(_cursorIndexOfTileImageWidth);
        _result.setTileImageWidth(_tmpTileImageWidth);
        final int _tmpTileImageHeight;
        _tmpTileImageHeight = _cursor.getInt(_cursorIndexOfTileImageHeight);
        _result.setTileImageHeight(_tmpTileImageHeight);
        final String _tmpBackgroundImage;
        if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
          _tmpBackgroundImage = null;
        } else {
          _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
        }
        _result.setBackgroundImage(_tmpBackgroundImage);
        final String _tmpBeforeVideo;
        if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
          _tmpBeforeVideo = null;
        } else {
          _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
        }
        _result.setBeforeVideo(_tmpBeforeVideo);
        final String _tmpBarColor;
        if (_cursor.isNull(_cursorIndexOfBarColor)) {
          _tmpBarColor = null;
        } else {
          _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
        }
        _result.setBarColor(_tmpBarColor);
        final String _tmpBarFontColor;
        if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
          _tmpBarFontColor = null;
        } else {
          _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
        }
        _result.setBarFontColor(_tmpBarFontColor);
        final long _tmpPrice;
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final boolean _tmpPriceActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
        _tmpPriceActive = _tmp != 0;
        _result.setPriceActive(_tmpPriceActive);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        _result.setEvent(_tmpEvent);
        final String _tmpEventData;
        if (_cursor.isNull(_cursorIndexOfEventData)) {
          _tmpEventData = null;
        } else {
          _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
        }
        _result.setEventData(_tmpEventData);
        final boolean _tmpLiked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp_1 != 0;
        _result.setLiked(_tmpLiked);
        final int _tmpComments;
        _tmpComments = _cursor.getInt(_cursorIndexOfComments);
        _result.setComments(_tmpComments);
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final String _tmpShare;
        if (_cursor.isNull(_cursorIndexOfShare)) {
          _tmpShare = null;
        } else {
          _tmpShare = _cursor.getString(_cursorIndexOfShare);
        }
        _result.setShare(_tmpShare);
        final int _tmpPreReqId;
        _tmpPreReqId = _cursor.getInt(_cursorIndexOfPreReqId);
        _result.setPreReqId(_tmpPreReqId);
        final boolean _tmpShowBar;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
        _tmpShowBar = _tmp_2 != 0;
        _result.setShowBar(_tmpShowBar);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(_tmpTags);
        final String _tmpPercentWidth;
        if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
          _tmpPercentWidth = null;
        } else {
          _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
        }
        _result.setPercentWidth(_tmpPercentWidth);
        final int _tmpCmCount;
        _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
        _result.setCmCount(_tmpCmCount);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _result.setViewCount(_tmpViewCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The suspending version of get, with the same SQL and the same null result when nothing
  // matches. The query object is built and bound on the calling thread, then read by the callable
  // on Room's executor. The `false` flag means no transaction is opened around the read.
  @Override
  public Object getFullTiles(final int id, final Continuation<? super FullTiles> continuation) {
    final String _sql = "SELECT * FROM fullTiles where EXISTS (SELECT id FROM fullTiles WHERE serverId==?) and serverId==? limit 1";
    // acquire takes a pooled query with room for two arguments, matching the two placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FullTiles>() {
      @Override
      public FullTiles call() throws Exception {
        // The statement is released in this callable's finally block after its single run, so the
        // callable must not be executed a second time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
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
          final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
          final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
          final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final FullTiles _result;
          if(_cursor.moveToFirst()) {
            _result = new FullTiles();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            _result.setServerId(_tmpServerId);
            final int _tmpMasterId;
            _tmpMasterId = _cursor.getInt(_cursorIndexOfMasterId);
            _result.setMasterId(_tmpMasterId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _result.setParentId(_tmpParentId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpBgCoverUrl;
            if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
              _tmpBgCoverUrl = null;
            } else {
              _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
            }
            _result.setBgCoverUrl(_tmpBgCoverUrl);
            final String _tmpCoverJson;
            if (_cursor.isNull(_cursorIndexOfCoverJson)) {
              _tmpCoverJson = null;
            } else {
              _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
            }
            _result.setCoverJson(_tmpCoverJson);
            final int _tmpTileImageWidth;
            _tmpTileImageWidth = _cursor.getInt(_cursorIndexOfTileImageWidth);
            _result.setTileImageWidth(_tmpTileImageWidth);
            final int _tmpTileImageHeight;
            _tmpTileImageHeight = _cursor.getInt(_cursorIndexOfTileImageHeight);
            _result.setTileImageHeight(_tmpTileImageHeight);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _result.setBackgroundImage(_tmpBackgroundImage);
            final String _tmpBeforeVideo;
            if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
              _tmpBeforeVideo = null;
            } else {
              _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
            }
            _result.setBeforeVideo(_tmpBeforeVideo);
            final String _tmpBarColor;
            if (_cursor.isNull(_cursorIndexOfBarColor)) {
              _tmpBarColor = null;
            } else {
              _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
            }
            _result.setBarColor(_tmpBarColor);
            final String _tmpBarFontColor;
            if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
              _tmpBarFontColor = null;
            } else {
              _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
            }
            _result.setBarFontColor(_tmpBarFontColor);
            final long _tmpPrice;
            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final boolean _tmpPriceActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
            _tmpPriceActive = _tmp != 0;
            _result.setPriceActive(_tmpPriceActive);
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            _result.setEvent(_tmpEvent);
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _result.setEventData(_tmpEventData);
            final boolean _tmpLiked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp_1 != 0;
            _result.setLiked(_tmpLiked);
            final int _tmpComments;
            _tmpComments = _cursor.getInt(_cursorIndexOfComments);
            _result.setComments(_tmpComments);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _result.setLikeCount(_tmpLikeCount);
            final String _tmpShare;
            if (_cursor.isNull(_cursorIndexOfShare)) {
              _tmpShare = null;
            } else {
              _tmpShare = _cursor.getString(_cursorIndexOfShare);
            }
            _result.setShare(_tmpShare);
            final int _tmpPreReqId;
            _tmpPreReqId = _cursor.getInt(_cursorIndexOfPreReqId);
            _result.setPreReqId(_tmpPreReqId);
            final boolean _tmpShowBar;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
            _tmpShowBar = _tmp_2 != 0;
            _result.setShowBar(_tmpShowBar);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(_tmpTags);
            final String _tmpPercentWidth;
            if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
              _tmpPercentWidth = null;
            } else {
              _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
            }
            _result.setPercentWidth(_tmpPercentWidth);
            final int _tmpCmCount;
            _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
            _result.setCmCount(_tmpCmCount);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _result.setViewCount(_tmpViewCount);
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

  // A third entry point for the same server-id lookup, identical in SQL and result to
  // getFullTiles. Either suspending method can be chosen without changing behavior.
  @Override
  public Object getTile(final int id, final Continuation<? super FullTiles> continuation) {
    final String _sql = "SELECT * FROM fullTiles where EXISTS (SELECT id FROM fullTiles WHERE serverId==?) and serverId==? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FullTiles>() {
      @Override
      public FullTiles call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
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
          final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
          final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
          final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final FullTiles _result;
          if(_cursor.moveToFirst()) {
            _result = new FullTiles();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            _result.setServerId(_tmpServerId);
            final int _tmpMasterId;
            _tmpMasterId = _cursor.getInt(_cursorIndexOfMasterId);
            _result.setMasterId(_tmpMasterId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _result.setParentId(_tmpParentId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpBgCoverUrl;
            if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
              _tmpBgCoverUrl = null;
            } else {
              _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
            }
            _result.setBgCoverUrl(_tmpBgCoverUrl);
            final String _tmpCoverJson;
            if (_cursor.isNull(_cursorIndexOfCoverJson)) {
              _tmpCoverJson = null;
            } else {
              _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
            }
            _result.setCoverJson(_tmpCoverJson);
            final int _tmpTileImageWidth;
            _tmpTileImageWidth = _cursor.getInt(_cursorIndexOfTileImageWidth);
            _result.setTileImageWidth(_tmpTileImageWidth);
            final int _tmpTileImageHeight;
            _tmpTileImageHeight = _cursor.getInt(_cursorIndexOfTileImageHeight);
            _result.setTileImageHeight(_tmpTileImageHeight);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _result.setBackgroundImage(_tmpBackgroundImage);
            final String _tmpBeforeVideo;
            if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
              _tmpBeforeVideo = null;
            } else {
              _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
            }
            _result.setBeforeVideo(_tmpBeforeVideo);
            final String _tmpBarColor;
            if (_cursor.isNull(_cursorIndexOfBarColor)) {
              _tmpBarColor = null;
            } else {
              _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
            }
            _result.setBarColor(_tmpBarColor);
            final String _tmpBarFontColor;
            if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
              _tmpBarFontColor = null;
            } else {
              _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
            }
            _result.setBarFontColor(_tmpBarFontColor);
            final long _tmpPrice;
            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final boolean _tmpPriceActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
            _tmpPriceActive = _tmp != 0;
            _result.setPriceActive(_tmpPriceActive);
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            _result.setEvent(_tmpEvent);
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _result.setEventData(_tmpEventData);
            final boolean _tmpLiked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp_1 != 0;
            _result.setLiked(_tmpLiked);
            final int _tmpComments;
            _tmpComments = _cursor.getInt(_cursorIndexOfComments);
            _result.setComments(_tmpComments);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _result.setLikeCount(_tmpLikeCount);
            final String _tmpShare;
            if (_cursor.isNull(_cursorIndexOfShare)) {
              _tmpShare = null;
            } else {
              _tmpShare = _cursor.getString(_cursorIndexOfShare);
            }
            _result.setShare(_tmpShare);
            final int _tmpPreReqId;
            _tmpPreReqId = _cursor.getInt(_cursorIndexOfPreReqId);
            _result.setPreReqId(_tmpPreReqId);
            final boolean _tmpShowBar;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
            _tmpShowBar = _tmp_2 != 0;
            _result.setShowBar(_tmpShowBar);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(_tmpTags);
            final String _tmpPercentWidth;
            if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
              _tmpPercentWidth = null;
            } else {
              _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
            }
            _result.setPercentWidth(_tmpPercentWidth);
            final int _tmpCmCount;
            _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
            _result.setCmCount(_tmpCmCount);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _result.setViewCount(_tmpViewCount);
          } else {
            // Leaving the result null lets the coroutine resume with null when the server id is
            // not stored.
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

  // Finds tiles whose title or description matches the LIKE pattern `q`, with the same string
  // filling both placeholders. No wildcards are added, so callers must supply them: `%math%`
  // matches a title such as 'Maths Basics', while plain `math` matches only that exact text.
  // SQLite's LIKE ignores ASCII case by default, so 'MATH' also fits. A row matching on both
  // columns still appears once, since the OR sits in a single WHERE clause.
  @Override
  public Object filter(final String q, final Continuation<? super List<FullTiles>> continuation) {
    final String _sql = "SELECT * FROM fullTiles WHERE fullTiles.title LIKE ? OR fullTiles.description LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pattern is bound as NULL. `LIKE NULL` is never true, so the result is an empty list,
    // not an error.
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 2;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The search runs on Room's executor, and the caller suspends until the whole list is built.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FullTiles>>() {
      @Override
      public List<FullTiles> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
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
          final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
          final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
          final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FullTiles _item;
            _item = new FullTiles();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            _item.setServerId(_tmpServerId);
            final int _tmpMasterId;
            _tmpMasterId = _cursor.getInt(_cursorIndexOfMasterId);
            _item.setMasterId(_tmpMasterId);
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
            final String _tmpBarFontColor;
            if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
              _tmpBarFontColor = null;
            } else {
              _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
            }
            _item.setBarFontColor(_tmpBarFontColor);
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
            final boolean _tmpShowBar;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
            _tmpShowBar = _tmp_2 != 0;
            _item.setShowBar(_tmpShowBar);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpPercentWidth;
            if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
              _tmpPercentWidth = null;
            } else {
              _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
            }
            _item.setPercentWidth(_tmpPercentWidth);
            final int _tmpCmCount;
            _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
            _item.setCmCount(_tmpCmCount);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.setViewCount(_tmpViewCount);
            _result.add(_item);
          }
          // The list is complete before the coroutine resumes; no partial results are delivered
          // while rows are still being read.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns tiles whose `event` equals the argument exactly, including case. A null argument binds
  // NULL, and `== NULL` is never true in SQL, so the method returns an empty list even when some
  // rows have a NULL event.
  @Override
  public Object getTilesByEvent(final String event, final Continuation<? super List<FullTiles>> continuation) {
    final String _sql = "SELECT * FROM FullTiles WHERE FullTiles.event == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (event == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, event);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FullTiles>>() {
      @Override
      public List<FullTiles> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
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
          final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
          final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
          final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FullTiles _item;
            _item = new FullTiles();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            _item.setServerId(_tmpServerId);
            final int _tmpMasterId;
            _tmpMasterId = _cursor.getInt(_cursorIndexOfMasterId);
            _item.setMasterId(_tmpMasterId);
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
            final String _tmpBarFontColor;
            if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
              _tmpBarFontColor = null;
            } else {
              _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
            }
            _item.setBarFontColor(_tmpBarFontColor);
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
            final boolean _tmpShowBar;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
            _tmpShowBar = _tmp_2 != 0;
            _item.setShowBar(_tmpShowBar);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpPercentWidth;
            if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
              _tmpPercentWidth = null;
            } else {
              _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
            }
            _item.setPercentWidth(_tmpPercentWidth);
            final int _tmpCmCount;
            _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
            _item.setCmCount(_tmpCmCount);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.setViewCount(_tmpViewCount);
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

  // Returns stored tiles whose server id appears in FavTiles. A favorite id with no tile row
  // contributes nothing, while a server id held by several tile rows yields each of them. The
  // order is unspecified.
  @Override
  public Object getFavoriteTiles(final Continuation<? super List<FullTiles>> continuation) {
    final String _sql = "SELECT * FROM fullTiles WHERE fullTiles.serverId IN (SELECT server_Id FROM FavTiles)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FullTiles>>() {
      @Override
      public List<FullTiles> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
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
          final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
          final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
          final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FullTiles _item;
            _item = new FullTiles();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            _item.setServerId(_tmpServerId);
            final int _tmpMasterId;
            _tmpMasterId = _cursor.getInt(_cursorIndexOfMasterId);
            _item.setMasterId(_tmpMasterId);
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
            final String _tmpBarFontColor;
            if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
              _tmpBarFontColor = null;
            } else {
              _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
            }
            _item.setBarFontColor(_tmpBarFontColor);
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
            final boolean _tmpShowBar;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
            _tmpShowBar = _tmp_2 != 0;
            _item.setShowBar(_tmpShowBar);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpPercentWidth;
            if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
              _tmpPercentWidth = null;
            } else {
              _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
            }
            _item.setPercentWidth(_tmpPercentWidth);
            final int _tmpCmCount;
            _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
            _item.setCmCount(_tmpCmCount);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.setViewCount(_tmpViewCount);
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

  // Reads every favorite id in a blocking call, building each FavTiles through its one-argument
  // constructor rather than through setters.
  @Override
  public List<FavTiles> getFavoriteIDs() {
    final String _sql = "SELECT * FROM FavTiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only `server_Id` is looked up; any other columns returned by `SELECT *` are ignored.
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_Id");
      final List<FavTiles> _result = new ArrayList<FavTiles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavTiles _item;
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item = new FavTiles(_tmpServerId);
        _result.add(_item);
      }
      // An empty table gives an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The blocking counterpart of getFavoriteTiles for bookmarks. It returns the tiles whose server
  // id is in BookmarkTiles, in unspecified order, or an empty list when no bookmarked id has a
  // stored tile.
  @Override
  public List<FullTiles> getBookmarkTiles() {
    final String _sql = "SELECT * FROM fullTiles WHERE fullTiles.serverId IN (SELECT server_Id FROM BookmarkTiles)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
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
      final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
      final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
      final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
      final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
      final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FullTiles _item;
        _item = new FullTiles();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpMasterId;
        _tmpMasterId = _cursor.getInt(_cursorIndexOfMasterId);
        _item.setMasterId(_tmpMasterId);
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
        final String _tmpBarFontColor;
        if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
          _tmpBarFontColor = null;
        } else {
          _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
        }
        _item.setBarFontColor(_tmpBarFontColor);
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
        final boolean _tmpShowBar;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
        _tmpShowBar = _tmp_2 != 0;
        _item.setShowBar(_tmpShowBar);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpPercentWidth;
        if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
          _tmpPercentWidth = null;
        } else {
          _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
        }
        _item.setPercentWidth(_tmpPercentWidth);
        final int _tmpCmCount;
        _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
        _item.setCmCount(_tmpCmCount);
        final int _tmpViewCount;
        _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
        _item.setViewCount(_tmpViewCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A suspending read of every bookmark id, with each row mapped to BookmarkTiles through its
  // constructor.
  @Override
  public Object getAllBooks(final Continuation<? super List<BookmarkTiles>> continuation) {
    final String _sql = "SELECT * FROM BookmarkTiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookmarkTiles>>() {
      @Override
      public List<BookmarkTiles> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_Id");
          final List<BookmarkTiles> _result = new ArrayList<BookmarkTiles>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkTiles _item;
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            _item = new BookmarkTiles(_tmpServerId);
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

  // Looks up one bookmark by server id and resumes with null when it is absent, which lets callers
  // test whether a tile is bookmarked.
  @Override
  public Object getBookmarkByID(final int bookTileID, final Continuation<? super BookmarkTiles> continuation) {
    final String _sql = "SELECT * FROM BookmarkTiles WHERE BookmarkTiles.server_Id == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookTileID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookmarkTiles>() {
      @Override
      public BookmarkTiles call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_Id");
          final BookmarkTiles _result;
          if(_cursor.moveToFirst()) {
            // The column is read straight into the constructor. Only the first matching row is
            // mapped; a second one, if present, is never read.
            _result = new BookmarkTiles(_cursor.getInt(_cursorIndexOfServerId));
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

  // Returns LiveData that re-runs the lookup each time Room reports a change to `fullTiles`.
  // Observers therefore see like and counter updates from updateTileSocialInfo or updateLikeInfo
  // without polling. A missing row is delivered as null.
  @Override
  public LiveData<FullTiles> getTileInfo(final int serverId) {
    final String _sql = "SELECT * FROM fullTiles WHERE serverId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    // The table list tells the invalidation tracker which writes trigger a refresh, and `false`
    // runs each refresh without a transaction. The query object is kept for every refresh, so it
    // is not released after each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fullTiles"}, false, new Callable<FullTiles>() {
      @Override
      public FullTiles call() throws Exception {
        // Each refresh opens a new cursor on the same bound statement and closes only the cursor
        // afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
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
          final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
          final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
          final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final FullTiles _result;
          if(_cursor.moveToFirst()) {
            _result = new FullTiles();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            _result.setServerId(_tmpServerId);
            final int _tmpMasterId;
            _tmpMasterId = _cursor.getInt(_cursorIndexOfMasterId);
            _result.setMasterId(_tmpMasterId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            _result.setParentId(_tmpParentId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpBgCoverUrl;
            if (_cursor.isNull(_cursorIndexOfBgCoverUrl)) {
              _tmpBgCoverUrl = null;
            } else {
              _tmpBgCoverUrl = _cursor.getString(_cursorIndexOfBgCoverUrl);
            }
            _result.setBgCoverUrl(_tmpBgCoverUrl);
            final String _tmpCoverJson;
            if (_cursor.isNull(_cursorIndexOfCoverJson)) {
              _tmpCoverJson = null;
            } else {
              _tmpCoverJson = _cursor.getString(_cursorIndexOfCoverJson);
            }
            _result.setCoverJson(_tmpCoverJson);
            final int _tmpTileImageWidth;
            _tmpTileImageWidth = _cursor.getInt(_cursorIndexOfTileImageWidth);
            _result.setTileImageWidth(_tmpTileImageWidth);
            final int _tmpTileImageHeight;
            _tmpTileImageHeight = _cursor.getInt(_cursorIndexOfTileImageHeight);
            _result.setTileImageHeight(_tmpTileImageHeight);
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            _result.setBackgroundImage(_tmpBackgroundImage);
            final String _tmpBeforeVideo;
            if (_cursor.isNull(_cursorIndexOfBeforeVideo)) {
              _tmpBeforeVideo = null;
            } else {
              _tmpBeforeVideo = _cursor.getString(_cursorIndexOfBeforeVideo);
            }
            _result.setBeforeVideo(_tmpBeforeVideo);
            final String _tmpBarColor;
            if (_cursor.isNull(_cursorIndexOfBarColor)) {
              _tmpBarColor = null;
            } else {
              _tmpBarColor = _cursor.getString(_cursorIndexOfBarColor);
            }
            _result.setBarColor(_tmpBarColor);
            final String _tmpBarFontColor;
            if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
              _tmpBarFontColor = null;
            } else {
              _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
            }
            _result.setBarFontColor(_tmpBarFontColor);
            final long _tmpPrice;
            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final boolean _tmpPriceActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPriceActive);
            _tmpPriceActive = _tmp != 0;
            _result.setPriceActive(_tmpPriceActive);
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            _result.setEvent(_tmpEvent);
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            _result.setEventData(_tmpEventData);
            final boolean _tmpLiked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp_1 != 0;
            _result.setLiked(_tmpLiked);
            final int _tmpComments;
            _tmpComments = _cursor.getInt(_cursorIndexOfComments);
            _result.setComments(_tmpComments);
            final int _tmpLikeCount;
            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            _result.setLikeCount(_tmpLikeCount);
            final String _tmpShare;
            if (_cursor.isNull(_cursorIndexOfShare)) {
              _tmpShare = null;
            } else {
              _tmpShare = _cursor.getString(_cursorIndexOfShare);
            }
            _result.setShare(_tmpShare);
            final int _tmpPreReqId;
            _tmpPreReqId = _cursor.getInt(_cursorIndexOfPreReqId);
            _result.setPreReqId(_tmpPreReqId);
            final boolean _tmpShowBar;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
            _tmpShowBar = _tmp_2 != 0;
            _result.setShowBar(_tmpShowBar);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(_tmpTags);
            final String _tmpPercentWidth;
            if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
              _tmpPercentWidth = null;
            } else {
              _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
            }
            _result.setPercentWidth(_tmpPercentWidth);
            final int _tmpCmCount;
            _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
            _result.setCmCount(_tmpCmCount);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _result.setViewCount(_tmpViewCount);
          } else {
            // A tile that is deleted while observed makes the next refresh emit null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is returned only when this callable is finalized, because the
      // LiveData may run it again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Applies the same filter as getTilesByEvent under a different name: it matches `event` exactly,
  // and a null type yields an empty list.
  @Override
  public Object getFullTilesByType(final String type, final Continuation<? super List<FullTiles>> continuation) {
    final String _sql = "select * from fullTiles where event =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FullTiles>>() {
      @Override
      public List<FullTiles> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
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
          final int _cursorIndexOfBarFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barFontColor");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceActive = CursorUtil.getColumnIndexOrThrow(_cursor, "priceActive");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
          final int _cursorIndexOfPreReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "preReqId");
          final int _cursorIndexOfShowBar = CursorUtil.getColumnIndexOrThrow(_cursor, "showBar");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPercentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "percentWidth");
          final int _cursorIndexOfCmCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cmCount");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final List<FullTiles> _result = new ArrayList<FullTiles>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FullTiles _item;
            _item = new FullTiles();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpServerId;
            _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            _item.setServerId(_tmpServerId);
            final int _tmpMasterId;
            _tmpMasterId = _cursor.getInt(_cursorIndexOfMasterId);
            _item.setMasterId(_tmpMasterId);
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
            final String _tmpBarFontColor;
            if (_cursor.isNull(_cursorIndexOfBarFontColor)) {
              _tmpBarFontColor = null;
            } else {
              _tmpBarFontColor = _cursor.getString(_cursorIndexOfBarFontColor);
            }
            _item.setBarFontColor(_tmpBarFontColor);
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
            final boolean _tmpShowBar;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowBar);
            _tmpShowBar = _tmp_2 != 0;
            _item.setShowBar(_tmpShowBar);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(_tmpTags);
            final String _tmpPercentWidth;
            if (_cursor.isNull(_cursorIndexOfPercentWidth)) {
              _tmpPercentWidth = null;
            } else {
              _tmpPercentWidth = _cursor.getString(_cursorIndexOfPercentWidth);
            }
            _item.setPercentWidth(_tmpPercentWidth);
            final int _tmpCmCount;
            _tmpCmCount = _cursor.getInt(_cursorIndexOfCmCount);
            _item.setCmCount(_tmpCmCount);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.setViewCount(_tmpViewCount);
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

  // Sets the price to 0 for every tile whose server id is in the list. The SQL is built on every
  // call because the number of placeholders depends on the list size. For the same reason this
  // statement is compiled fresh each time rather than shared.
  @Override
  public void updatePriceToZero(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE FullTiles SET price = 0 WHERE FullTiles.serverId IN (");
    final int _inputSize = ids.size();
    // Appends one `?` per element, separated by commas. For ids [4, 9, 12] the text ends in `IN
    // (?,?,?)`, and the loop binds 4, 9 and 12 to indexes 1 to 3. An empty list gives `IN ()`,
    // which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // SQLite limits how many placeholders one statement may hold, so a very long list makes
    // compileStatement throw before anything is written.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element is bound as NULL, which `IN` never matches, so that entry has no effect and
      // causes no error.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The update runs in a transaction like the other writes, and the number of changed rows is
    // discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same per-call IN-list construction as updatePriceToZero, zeroing `preReqId` instead
  // of `price` for the listed server ids.
  @Override
  public void updatePreRequestIdToZero(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE FullTiles SET preReqId = 0 WHERE FullTiles.serverId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no type converters, because every column maps directly to an int,
  // a long, a string or a 0/1 boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
