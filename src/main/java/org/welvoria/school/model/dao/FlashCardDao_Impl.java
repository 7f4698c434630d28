package org.welvoria.school.model.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of FlashCardDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlashCardDao_Impl implements FlashCardDao {
  private final RoomDatabase __db;

  public FlashCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
