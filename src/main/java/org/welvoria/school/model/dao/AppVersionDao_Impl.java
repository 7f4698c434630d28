package org.welvoria.school.model.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.welvoria.school.model.AppVersionEntity;

/**
 * Room's implementation of AppVersionDao for the AppVersionEntity table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppVersionDao_Impl implements AppVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppVersionEntity> __insertionAdapterOfAppVersionEntity;

  public AppVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppVersionEntity = new EntityInsertionAdapter<AppVersionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppVersionEntity` (`id`,`appVersion`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAppVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersion());
        }
      }
    };
  }

  @Override
  public Object insertAppVersion(final AppVersionEntity appVersionEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppVersionEntity.insert(appVersionEntity);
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
}
