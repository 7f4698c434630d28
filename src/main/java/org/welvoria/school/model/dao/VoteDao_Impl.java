package org.welvoria.school.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.welvoria.school.model.vote.VoteItem;

/**
 * Room's implementation of VoteDao for the VoteItem table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoteDao_Impl implements VoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VoteItem> __insertionAdapterOfVoteItem;

  public VoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoteItem = new EntityInsertionAdapter<VoteItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VoteItem` (`electionId`,`tags`,`selectedVote`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoteItem value) {
        stmt.bindLong(1, value.getElectionId());
        if (value.getTags() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTags());
        }
        stmt.bindLong(3, value.getSelectedVote());
      }
    };
  }

  @Override
  public Object insertVote(final VoteItem voteItem, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVoteItem.insert(voteItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getVote(final int electionId, final String tags,
      Continuation<? super VoteItem> continuation) {
    final String _sql = "SELECT * FROM VoteItem WHERE electionId = ? AND tags = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, electionId);
    _argIndex = 2;
    if (tags == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tags);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VoteItem>() {
      @Override
      public VoteItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfElectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "electionId");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfSelectedVote = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedVote");
          final VoteItem _result;
          if(_cursor.moveToFirst()) {
            final int _tmpElectionId;
            _tmpElectionId = _cursor.getInt(_cursorIndexOfElectionId);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final int _tmpSelectedVote;
            _tmpSelectedVote = _cursor.getInt(_cursorIndexOfSelectedVote);
            _result = new VoteItem(_tmpElectionId,_tmpTags,_tmpSelectedVote);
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
