package org.welvoria.school.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.welvoria.school.mvvm.data.models.local.commnet.Comments;
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussCommentsConverters;
import org.welvoria.school.mvvm.data.models.local.discusscomment.ReplyComments;

/**
 * Room's implementation of CommentsDao for the Comments table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentsDao_Impl implements CommentsDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Comments> __deletionAdapterOfComments;

  private final EntityUpsertionAdapter<Comments> __upsertionAdapterOfComments;

  private final DiscussCommentsConverters __discussCommentsConverters = new DiscussCommentsConverters();

  public CommentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfComments = new EntityDeletionOrUpdateAdapter<Comments>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Comments` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comments value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__upsertionAdapterOfComments = new EntityUpsertionAdapter<Comments>(new EntityInsertionAdapter<Comments>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `Comments` (`id`,`commentId`,`comment`,`commentType`,`own`,`name`,`pic`,`date`,`reply`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comments value) {
        stmt.bindLong(1, value.getId());
        if (value.getCommentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getCommentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommentType());
        }
        final Integer _tmp;
        _tmp = value.getOwn() == null ? null : (value.getOwn() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPic());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        final String _tmp_1 = __discussCommentsConverters.replyToString(value.getReply());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<Comments>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `Comments` SET `id` = ?,`commentId` = ?,`comment` = ?,`commentType` = ?,`own` = ?,`name` = ?,`pic` = ?,`date` = ?,`reply` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comments value) {
        stmt.bindLong(1, value.getId());
        if (value.getCommentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getCommentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommentType());
        }
        final Integer _tmp;
        _tmp = value.getOwn() == null ? null : (value.getOwn() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPic());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        final String _tmp_1 = __discussCommentsConverters.replyToString(value.getReply());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        stmt.bindLong(10, value.getId());
      }
    });
  }

  @Override
  public Object deleteComment(final Comments comment,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfComments.handle(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteListOfComments(final List<Comments> comments,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfComments.handleMultiple(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertComment(final Comments comment,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfComments.upsert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertListOfComments(final List<Comments> comments,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfComments.upsert(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Comments>> getAllComments() {
    final String _sql = "SELECT * FROM Comments ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Comments"}, false, new Callable<List<Comments>>() {
      @Override
      public List<Comments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commentType");
          final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
          final List<Comments> _result = new ArrayList<Comments>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Comments _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpCommentType;
            if (_cursor.isNull(_cursorIndexOfCommentType)) {
              _tmpCommentType = null;
            } else {
              _tmpCommentType = _cursor.getString(_cursorIndexOfCommentType);
            }
            final Boolean _tmpOwn;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOwn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOwn);
            }
            _tmpOwn = _tmp == null ? null : _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final ReplyComments _tmpReply;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __discussCommentsConverters.stringToReply(_tmp_1);
            _item = new Comments(_tmpId,_tmpCommentId,_tmpComment,_tmpCommentType,_tmpOwn,_tmpName,_tmpPic,_tmpDate,_tmpReply);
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
  public LiveData<List<Comments>> getCurrentComments(final String sId) {
    final String _sql = "SELECT * FROM Comments WHERE commentId = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Comments"}, false, new Callable<List<Comments>>() {
      @Override
      public List<Comments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCommentType = CursorUtil.getColumnIndexOrThrow(_cursor, "commentType");
          final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "own");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
          final List<Comments> _result = new ArrayList<Comments>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Comments _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpCommentType;
            if (_cursor.isNull(_cursorIndexOfCommentType)) {
              _tmpCommentType = null;
            } else {
              _tmpCommentType = _cursor.getString(_cursorIndexOfCommentType);
            }
            final Boolean _tmpOwn;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOwn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOwn);
            }
            _tmpOwn = _tmp == null ? null : _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final ReplyComments _tmpReply;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReply)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __discussCommentsConverters.stringToReply(_tmp_1);
            _item = new Comments(_tmpId,_tmpCommentId,_tmpComment,_tmpCommentType,_tmpOwn,_tmpName,_tmpPic,_tmpDate,_tmpReply);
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
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
