/*
 * Stores and reads per-file records of like, comment and view counts, a liked flag and a link in
 * the ExFileInfo table of a Room database. Whole-entity writes use an insertion adapter (INSERT OR
 * REPLACE) and an update adapter (UPDATE OR ABORT matched on tileId). Two shared statements change
 * only the counters and flag, matched on tileId or on fileLink. Each write runs in its own
 * transaction. Reads select at most one row by tileId or fileLink and map its columns into a new
 * ExFileInfo, giving null when nothing matches; findFileInfo wraps that query in LiveData that
 * re-runs after the table changes.
 */
package org.welvoria.school.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import org.welvoria.school.model.exfile.ExFileInfo;

/**
 * Implements ExFileInfoDao on one RoomDatabase. The constructor builds both adapters and both
 * shared statements once, and every later call reuses them instead of rebuilding SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExFileInfoDao_Impl implements ExFileInfoDao {
    // Database that every query and transaction runs on; it also supplies the invalidation tracker
    // that findFileInfo observes.
    private final RoomDatabase __db;

    // Writes a whole entity. Only insertExFileInfo uses it.
    private final EntityInsertionAdapter<ExFileInfo> __insertionAdapterOfExFileInfo;

    // Writes every column of an entity into the row whose tileId matches the entity's own tileId.
    // Only updateExFileInfo(ExFileInfo) uses it.
    private final EntityDeletionOrUpdateAdapter<ExFileInfo> __updateAdapterOfExFileInfo;

    // Changes only the three counters and the flag, so tileId and fileLink of the matched row stay
    // as they were.
    private final SharedSQLiteStatement __preparedStmtOfUpdateExFileInfo;

    // Same columns as the statement above, but every row whose fileLink equals the bound value is
    // updated.
    private final SharedSQLiteStatement __preparedStmtOfUpdateExFileInfoByLink;

    public ExFileInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExFileInfo = new EntityInsertionAdapter<ExFileInfo>(__db) {
            @Override
            public String createQuery() {
                // On a conflict with a key or unique column, the existing row is deleted and this
                // one written in its place. The column order fixes bind positions 1 to 6 used
                // below.
                return "INSERT OR REPLACE INTO `ExFileInfo` (`tileId`,`likeCount`,`commentCount`,`viewedCount`,`isLiked`,`fileLink`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExFileInfo value) {
                // Each nullable field binds SQL NULL when absent, because unboxing a null Integer
                // for bindLong would throw NullPointerException.
                if (value.getTileId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getTileId());
                }
                if (value.getLikeCount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getLikeCount());
                }
                if (value.getCommentCount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCommentCount());
                }
                if (value.getViewedCount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getViewedCount());
                }
                // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null
                // stays NULL. The read paths turn any nonzero value back into true.
                final Integer _tmp;
                if (value.isLiked() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isLiked() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getFileLink() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFileLink());
                }
            }
        };
        this.__updateAdapterOfExFileInfo = new EntityDeletionOrUpdateAdapter<ExFileInfo>(__db) {
            @Override
            public String createQuery() {
                // tileId appears twice: in SET at position 1 and in WHERE at position 7. OR ABORT
                // makes a constraint violation throw, and the caller's transaction then ends
                // without being marked successful.
                return "UPDATE OR ABORT `ExFileInfo` SET `tileId` = ?,`likeCount` = ?,`commentCount` = ?,`viewedCount` = ?,`isLiked` = ?,`fileLink` = ? WHERE `tileId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExFileInfo value) {
                if (value.getTileId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getTileId());
                }
                if (value.getLikeCount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getLikeCount());
                }
                if (value.getCommentCount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCommentCount());
                }
                if (value.getViewedCount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getViewedCount());
                }
                final Integer _tmp;
                if (value.isLiked() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isLiked() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getFileLink() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFileLink());
                }
                // Position 7 fills the WHERE clause from the same getter as position 1. For
                // example, tileId 5 binds 5 twice, so the row keeps its key. A null tileId gives
                // WHERE tileId = NULL, which SQL never treats as true, so no row changes.
                if (value.getTileId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getTileId());
                }
            }
        };
        this.__preparedStmtOfUpdateExFileInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders in order: commentCount 1, viewedCount 2, likeCount 3, isLiked 4,
                // tileId 5. The int overload binds in this SQL order, not in its parameter order.
                final String _query = "UPDATE ExFileInfo SET commentCount=?, viewedCount=?, likeCount=?, isLiked=? WHERE tileId=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateExFileInfoByLink = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same layout, except the fifth placeholder is matched against fileLink.
                final String _query = "UPDATE ExFileInfo SET commentCount=?, viewedCount=?, likeCount=?, isLiked=? WHERE fileLink=?";
                return _query;
            }
        };
    }

    @Override
    public void insertExFileInfo(final ExFileInfo exFileInfo) {
        // Room check that refuses this blocking call when it is made inside a suspending coroutine
        // transaction.
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfExFileInfo.insert(exFileInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateExFileInfo(final ExFileInfo exFileInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE and returns a row count, which is discarded here. An entity
            // with no matching row is therefore a silent no-op rather than an error.
            __updateAdapterOfExFileInfo.handle(exFileInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(final ExFileInfo exFileInfo) {
        // The transaction is opened here so that the DAO calls made by the default implementation
        // join it. Whatever lookup and write it performs are then committed or rolled back
        // together.
        __db.beginTransaction();
        try {
            // Passes this instance, so the default implementation works through this class's own
            // methods and adapters.
            ExFileInfoDao.DefaultImpls.insertOrUpdate(ExFileInfoDao_Impl.this, exFileInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Sets the counters and flag of the row with the given tileId, leaving fileLink untouched.
    @Override
    public void updateExFileInfo(final int tileId, final int commentCount, final int viewedCount,
                                 final int likeCount, final boolean isLiked) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement for exclusive use. It must be released
        // in the finally block below, or later callers cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExFileInfo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, commentCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, viewedCount);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, likeCount);
        _argIndex = 4;
        // true binds 1 and false binds 0, the same encoding the adapters use.
        final int _tmp = isLiked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        // tileId is bound last because it fills the WHERE placeholder, not a SET column.
        _stmt.bindLong(_argIndex, tileId);
        __db.beginTransaction();
        try {
            // The changed-row count is ignored, so an unknown tileId updates nothing and reports
            // nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release follows endTransaction inside finally, so the statement is returned even
            // when the update throws.
            __preparedStmtOfUpdateExFileInfo.release(_stmt);
        }
    }

    // Same update as the tileId overload, but it targets rows by link.
    @Override
    public void updateExFileInfoByLink(final int commentCount, final int viewedCount,
                                       final int likeCount, final boolean isLiked,
                                       final String fileLink) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExFileInfoByLink.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, commentCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, viewedCount);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, likeCount);
        _argIndex = 4;
        final int _tmp = isLiked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        // A null link binds NULL. fileLink=NULL is never true in SQL, so the call then changes no
        // row.
        if (fileLink == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fileLink);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateExFileInfoByLink.release(_stmt);
        }
    }

    // Gives an observable result instead of a direct read. The query re-runs whenever the
    // ExFileInfo table is invalidated, and emits null while no row has the link.
    @Override
    public LiveData<ExFileInfo> findFileInfo(final String link) {
        final String _sql = "SELECT * FROM ExFileInfo WHERE fileLink=? LIMIT 1";
        // Pooled query with one argument slot. It is not released in this method, because the
        // LiveData may run the callable many times with this same binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (link == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, link);
        }
        // The table list makes any write to ExFileInfo through this database trigger a re-run.
        // false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ExFileInfo"}, false,
                new Callable<ExFileInfo>() {
                    @Override
                    public ExFileInfo call() throws Exception {
                        // A fresh cursor is opened on every computation of the LiveData.
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            // Indices are looked up by name from SELECT *. A missing column throws
                            // instead of reading a wrong position.
                            final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
                            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
                            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
                            final int _cursorIndexOfViewedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedCount");
                            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
                            final int _cursorIndexOfFileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLink");
                            final ExFileInfo _result;
                            // LIMIT 1 means at most one row. moveToFirst returns false when the
                            // link has no match, which leads to the null result.
                            if (_cursor.moveToFirst()) {
                                final Integer _tmpTileId;
                                // isNull is checked first, so a NULL column becomes a null Integer
                                // instead of a number.
                                if (_cursor.isNull(_cursorIndexOfTileId)) {
                                    _tmpTileId = null;
                                } else {
                                    _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
                                }
                                final Integer _tmpLikeCount;
                                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                                    _tmpLikeCount = null;
                                } else {
                                    _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                                }
                                final Integer _tmpCommentCount;
                                if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                                    _tmpCommentCount = null;
                                } else {
                                    _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                                }
                                final Integer _tmpViewedCount;
                                if (_cursor.isNull(_cursorIndexOfViewedCount)) {
                                    _tmpViewedCount = null;
                                } else {
                                    _tmpViewedCount = _cursor.getInt(_cursorIndexOfViewedCount);
                                }
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
                                }
                                final Boolean _tmpIsLiked;
                                if (_tmp == null) {
                                    _tmpIsLiked = null;
                                } else {
                                    // Any nonzero value reads as true. For example, a stored 1
                                    // gives true and a stored 0 gives false.
                                    _tmpIsLiked = _tmp != 0;
                                }
                                final String _tmpFileLink;
                                if (_cursor.isNull(_cursorIndexOfFileLink)) {
                                    _tmpFileLink = null;
                                } else {
                                    _tmpFileLink = _cursor.getString(_cursorIndexOfFileLink);
                                }
                                // Constructor arguments follow the column order: tileId,
                                // likeCount, commentCount, viewedCount, isLiked, fileLink.
                                _result = new ExFileInfo(_tmpTileId, _tmpLikeCount, _tmpCommentCount, _tmpViewedCount, _tmpIsLiked, _tmpFileLink);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // Only the cursor is closed per run; the bound statement must stay
                            // valid for later runs.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The pooled statement is returned only when the garbage collector
                        // finalizes this callable, after which no further re-run can need it.
                        _statement.release();
                    }
                });
    }

    // One-shot blocking read of the row with this tileId, or null if there is none.
    @Override
    public ExFileInfo getExFileInfoById(final int tileId) {
        final String _sql = "SELECT * FROM ExFileInfo WHERE tileId=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int tileId widens to long for binding, so no value is lost.
        _statement.bindLong(_argIndex, tileId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfViewedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedCount");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final int _cursorIndexOfFileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLink");
            final ExFileInfo _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpTileId;
                if (_cursor.isNull(_cursorIndexOfTileId)) {
                    _tmpTileId = null;
                } else {
                    _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
                }
                final Integer _tmpLikeCount;
                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                }
                final Integer _tmpCommentCount;
                if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                    _tmpCommentCount = null;
                } else {
                    _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                }
                final Integer _tmpViewedCount;
                if (_cursor.isNull(_cursorIndexOfViewedCount)) {
                    _tmpViewedCount = null;
                } else {
                    _tmpViewedCount = _cursor.getInt(_cursorIndexOfViewedCount);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
                }
                final Boolean _tmpIsLiked;
                if (_tmp == null) {
                    _tmpIsLiked = null;
                } else {
                    _tmpIsLiked = _tmp != 0;
                }
                final String _tmpFileLink;
                if (_cursor.isNull(_cursorIndexOfFileLink)) {
                    _tmpFileLink = null;
                } else {
                    _tmpFileLink = _cursor.getString(_cursorIndexOfFileLink);
                }
                _result = new ExFileInfo(_tmpTileId, _tmpLikeCount, _tmpCommentCount, _tmpViewedCount, _tmpIsLiked, _tmpFileLink);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released back to the pool. After
            // release, this method must not touch _statement again.
            _cursor.close();
            _statement.release();
        }
    }

    // Same SQL as findFileInfo, but it runs once and returns the row directly. A null link matches
    // nothing, so it yields null.
    @Override
    public ExFileInfo getExFileInfoByLink(final String link) {
        final String _sql = "SELECT * FROM ExFileInfo WHERE fileLink=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (link == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, link);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfViewedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedCount");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final int _cursorIndexOfFileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLink");
            final ExFileInfo _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpTileId;
                if (_cursor.isNull(_cursorIndexOfTileId)) {
                    _tmpTileId = null;
                } else {
                    _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
                }
                final Integer _tmpLikeCount;
                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                }
                final Integer _tmpCommentCount;
                if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                    _tmpCommentCount = null;
                } else {
                    _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                }
                final Integer _tmpViewedCount;
                if (_cursor.isNull(_cursorIndexOfViewedCount)) {
                    _tmpViewedCount = null;
                } else {
                    _tmpViewedCount = _cursor.getInt(_cursorIndexOfViewedCount);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
                }
                final Boolean _tmpIsLiked;
                if (_tmp == null) {
                    _tmpIsLiked = null;
                } else {
                    _tmpIsLiked = _tmp != 0;
                }
                final String _tmpFileLink;
                if (_cursor.isNull(_cursorIndexOfFileLink)) {
                    _tmpFileLink = null;
                } else {
                    _tmpFileLink = _cursor.getString(_cursorIndexOfFileLink);
                }
                _result = new ExFileInfo(_tmpTileId, _tmpLikeCount, _tmpCommentCount, _tmpViewedCount, _tmpIsLiked, _tmpFileLink);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs the same single-row query by fileLink. Existence is signalled by a non-null return, not
    // by a boolean.
    @Override
    public ExFileInfo checkFileInfoExist(final String link) {
        final String _sql = "SELECT * FROM ExFileInfo WHERE fileLink=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (link == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, link);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTileId = CursorUtil.getColumnIndexOrThrow(_cursor, "tileId");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfViewedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedCount");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final int _cursorIndexOfFileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLink");
            final ExFileInfo _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmpTileId;
                if (_cursor.isNull(_cursorIndexOfTileId)) {
                    _tmpTileId = null;
                } else {
                    _tmpTileId = _cursor.getInt(_cursorIndexOfTileId);
                }
                final Integer _tmpLikeCount;
                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                }
                final Integer _tmpCommentCount;
                if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                    _tmpCommentCount = null;
                } else {
                    _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                }
                final Integer _tmpViewedCount;
                if (_cursor.isNull(_cursorIndexOfViewedCount)) {
                    _tmpViewedCount = null;
                } else {
                    _tmpViewedCount = _cursor.getInt(_cursorIndexOfViewedCount);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
                }
                final Boolean _tmpIsLiked;
                if (_tmp == null) {
                    _tmpIsLiked = null;
                } else {
                    _tmpIsLiked = _tmp != 0;
                }
                final String _tmpFileLink;
                if (_cursor.isNull(_cursorIndexOfFileLink)) {
                    _tmpFileLink = null;
                } else {
                    _tmpFileLink = _cursor.getString(_cursorIndexOfFileLink);
                }
                _result = new ExFileInfo(_tmpTileId, _tmpLikeCount, _tmpCommentCount, _tmpViewedCount, _tmpIsLiked, _tmpFileLink);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Close and release happen in finally, so the pooled query goes back even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Empty list: no type converters are needed, since Boolean-to-integer mapping is written
    // inline in the bind and read code.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
