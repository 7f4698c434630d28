package org.welvoria.school.model.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of DislikeDao for the Dislike table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DislikeDao_Impl implements DislikeDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClearDislikes;

  public DislikeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearDislikes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Dislike";
        return _query;
      }
    };
  }

  @Override
  public Object clearDislikes(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDislikes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearDislikes.release(_stmt);
        }
      }
    }, continuation);
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
