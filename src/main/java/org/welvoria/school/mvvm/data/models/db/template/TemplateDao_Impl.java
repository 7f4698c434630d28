/*
 * Implements TemplateDao on a Room database for three tables: TemplateProcessedData rows, the
 * TemplateRawData pages that point at them through templateProcessDataId, and
 * TemplateSearchCategory entries. The constructor prepares every insert, delete and update
 * statement once. The suspend methods reuse these statements, running each write through
 * CoroutinesRoom on Room's transaction path and each read with a cancellation signal. Five
 * compound operations run the interface's default bodies inside RoomDatabaseKt.withTransaction, so
 * their steps share one transaction. Two methods return LiveData that re-run their query when the
 * watched table changes, and every read maps cursor columns to entities by name, turning SQL NULL
 * into Java null.
 */
package org.welvoria.school.mvvm.data.models.db.template;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import org.welvoria.school.mvvm.data.models.local.TemplateSearchCategory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateDao_Impl implements TemplateDao {
  // The database that every adapter, shared statement and transaction in this class is bound to.
  // Nothing in this class closes it.
  private final RoomDatabase db;

  // Reused for every TemplateProcessedData insert. Its SQL and binding order are set in the
  // constructor.
  private final EntityInsertionAdapter<TemplateProcessedData> __insertionAdapterOfTemplateProcessedData;

  // Reused for every TemplateRawData insert, single rows only.
  private final EntityInsertionAdapter<TemplateRawData> __insertionAdapterOfTemplateRawData;

  // Serves both the single-row and the list insert of TemplateSearchCategory.
  private final EntityInsertionAdapter<TemplateSearchCategory> __insertionAdapterOfTemplateSearchCategory;

  // Deletes by primary key alone, so only the id of the object passed in matters.
  private final EntityDeletionOrUpdateAdapter<TemplateProcessedData> __deletionAdapterOfTemplateProcessedData;

  // Deletes TemplateRawData rows by id and ignores all other fields, including page and parent.
  private final EntityDeletionOrUpdateAdapter<TemplateRawData> __deletionAdapterOfTemplateRawData;

  // Each shared statement below is acquired by one method, bound by position, run and then
  // released in a finally block, so the compiled statement can serve the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateRawData;

  // Update of page 1 for a parent, whatever its api.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateRawDataPageOne;

  // Replaces only the processedData text of one TemplateProcessedData row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemplateProcessedData;

  // Removes every page but page 1 of a parent.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRawDataExpectPageOne;

  // Blanks the page 1 contents of a parent and keeps the row.
  private final SharedSQLiteStatement __preparedStmtOfEraseTemplateRawDataPageOne;

  // Blanks a TemplateProcessedData row's text columns and keeps its id.
  private final SharedSQLiteStatement __preparedStmtOfEraseTemplateProcessedData;

  // Deletes pages from a given index upward, for one api and parent.
  private final SharedSQLiteStatement __preparedStmtOfEraseTemplateRawDataFromAfterThisPage;

  // Deletes a TemplateProcessedData row only when both identity and id match.
  private final SharedSQLiteStatement __preparedStmtOfEraseTemplateProcessData;

  // Only supplies SQL text and binding code here. Each statement is compiled when it is first
  // acquired, so building the DAO does no database work.
  public TemplateDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTemplateProcessedData = new EntityInsertionAdapter<TemplateProcessedData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, which leaves the key for the database to fill in
        // on a new row. A non-zero id such as 7 targets row 7, and OR REPLACE overwrites that row
        // if it already exists.
        return "INSERT OR REPLACE INTO `TemplateProcessedData` (`id`,`groupTemplateIdentity`,`processedData`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateProcessedData value) {
        // Binding positions must follow the column list: 1 is id, 2 is groupTemplateIdentity, 3 is
        // processedData.
        stmt.bindLong(1, value.getId());
        // A null string is bound with bindNull rather than passed to bindString, so the column
        // stores SQL NULL.
        if (value.getGroupTemplateIdentity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupTemplateIdentity());
        }
        if (value.getProcessedData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProcessedData());
        }
      }
    };
    this.__insertionAdapterOfTemplateRawData = new EntityInsertionAdapter<TemplateRawData>(__db) {
      @Override
      public String createQuery() {
        // There are eight placeholders. page and templateProcessDataId come from int getters, so
        // they are always bound as numbers and never as NULL.
        return "INSERT OR REPLACE INTO `TemplateRawData` (`id`,`api`,`data`,`processedData`,`page`,`pageKey`,`orderEl`,`templateProcessDataId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateRawData value) {
        // With id 0 this becomes a new row through the nullif above. Any other id replaces the
        // stored row with that id, including its page and parent.
        stmt.bindLong(1, value.getId());
        if (value.getApi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApi());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        if (value.getProcessedData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProcessedData());
        }
        // page is stored exactly as given. Nothing here checks its range, so 0 or negative pages
        // can be written.
        stmt.bindLong(5, value.getPage());
        if (value.getPageKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPageKey());
        }
        if (value.getOrderEl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderEl());
        }
        // Links the page to a TemplateProcessedData id. Nothing in this insert checks that the
        // parent row exists.
        stmt.bindLong(8, value.getTemplateProcessDataId());
      }
    };
    this.__insertionAdapterOfTemplateSearchCategory = new EntityInsertionAdapter<TemplateSearchCategory>(__db) {
      @Override
      public String createQuery() {
        // Uses the same replace-on-conflict rule and zero-id handling as the other two insert
        // adapters.
        return "INSERT OR REPLACE INTO `TemplateSearchCategory` (`id`,`title`,`image`,`eventData`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateSearchCategory value) {
        // Binding order follows the column list: id, title, image, eventData.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getEventData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventData());
        }
      }
    };
    this.__deletionAdapterOfTemplateProcessedData = new EntityDeletionOrUpdateAdapter<TemplateProcessedData>(__db) {
      @Override
      public String createQuery() {
        // A missing id is not an error; the delete simply affects no row.
        return "DELETE FROM `TemplateProcessedData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateProcessedData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfTemplateRawData = new EntityDeletionOrUpdateAdapter<TemplateRawData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TemplateRawData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateRawData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateTemplateRawData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row changes only when api, page and parent all match. If api is bound as NULL,
        // api=NULL is never true in SQL, so nothing is updated. Zero matches leave the table as it
        // was and insert nothing.
        final String _query = "UPDATE TemplateRawData SET data=?, processedData=? WHERE api=? AND page=? AND templateProcessDataId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemplateRawDataPageOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // page is fixed at 1 in the SQL, so only the two texts and the parent id are bound.
        final String _query = "UPDATE TemplateRawData SET data=?, processedData=? WHERE page=1 AND templateProcessDataId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemplateProcessedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only processedData changes; groupTemplateIdentity keeps its value.
        final String _query = "UPDATE TemplateProcessedData SET processedData=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRawDataExpectPageOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The test is strictly greater than 1. Page 1 survives, as do any rows with page 0 or
        // below.
        final String _query = "DELETE FROM TemplateRawData WHERE page > 1 AND templateProcessDataId=?";
        return _query;
      }
    };
    this.__preparedStmtOfEraseTemplateRawDataPageOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both texts become empty strings rather than NULL. The row keeps its page, pageKey and
        // orderEl.
        final String _query = "UPDATE TemplateRawData SET data='', processedData='' WHERE templateProcessDataId=? AND page = 1";
        return _query;
      }
    };
    this.__preparedStmtOfEraseTemplateProcessedData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id stays in place, so raw pages that reference it still point at an existing row.
        final String _query = "UPDATE TemplateProcessedData SET groupTemplateIdentity='', processedData='' WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfEraseTemplateRawDataFromAfterThisPage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The test is inclusive. With pageIndex 3, pages 3, 4, 5 and so on are deleted for that
        // api and parent, while pages 1 and 2 stay.
        final String _query = "DELETE FROM TemplateRawData WHERE api=? AND templateProcessDataId=? AND page>=?";
        return _query;
      }
    };
    this.__preparedStmtOfEraseTemplateProcessData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. A NULL identity matches no row, so nothing is deleted.
        final String _query = "DELETE FROM TemplateProcessedData WHERE groupTemplateIdentity=? AND id=?";
        return _query;
      }
    };
  }

  // The second argument true makes CoroutinesRoom run the callable on Room's transaction executor
  // and resume the continuation with Unit. Inside, setTransactionSuccessful comes before
  // endTransaction so the insert commits. If insert throws, that call is skipped and the finally
  // block rolls back.
  @Override
  public Object insertTemplateProcessedData(final TemplateProcessedData templateProcessedData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfTemplateProcessedData.insert(templateProcessedData);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Follows the same transaction pattern. Because the adapter replaces, reusing an existing id
  // moves that row to the new page and parent values.
  @Override
  public Object insertTemplateRawData(final TemplateRawData templateRawData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfTemplateRawData.insert(templateRawData);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes a single category in its own transaction.
  @Override
  public Object insertTemplateSearchCategory(final TemplateSearchCategory templateSearchCategory,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfTemplateSearchCategory.insert(templateSearchCategory);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // The whole list goes in under one transaction: if any row fails, none are kept. An empty list
  // commits without touching the table.
  @Override
  public Object insertListOfTemplateSearchCategory(
      final List<TemplateSearchCategory> templateSearchCategories, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfTemplateSearchCategory.insert(templateSearchCategories);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // handle binds only the id and deletes that row. The affected-row count is discarded, so callers
  // cannot tell whether anything was removed.
  @Override
  public Object deleteTemplateProcessedData(final TemplateProcessedData templateProcessedData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfTemplateProcessedData.handle(templateProcessedData);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // handleMultiple runs the id delete once per element, all within one transaction, so a failure
  // part-way leaves every row in place.
  @Override
  public Object deleteTemplateRawDataList(final List<TemplateRawData> templateRawDataList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfTemplateRawData.handleMultiple(templateRawDataList);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // withTransaction runs the interface's default body as a suspend block inside one database
  // transaction. DefaultImpls gets this instance as receiver, so the DAO calls it makes land on
  // the methods here and commit or roll back together.
  @Override
  public Object upsertNewTemplateRawData(final TemplateRawData templateRawData,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return TemplateDao.DefaultImpls.upsertNewTemplateRawData(TemplateDao_Impl.this, templateRawData, __cont);
      }
    }, continuation);
  }

  // Uses the same delegation: the interface's default loadNewData body runs with this DAO inside a
  // single withTransaction block.
  @Override
  public Object loadNewData(final TemplateRawData templateRawData, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return TemplateDao.DefaultImpls.loadNewData(TemplateDao_Impl.this, templateRawData, __cont);
      }
    }, continuation);
  }

  // Uses the default body inside a transaction, so any read-then-write it performs on
  // TemplateProcessedData is not interleaved with other writers.
  @Override
  public Object upsertTemplateProcessedData(final TemplateProcessedData templateProcessedData,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return TemplateDao.DefaultImpls.upsertTemplateProcessedData(TemplateDao_Impl.this, templateProcessedData, __cont);
      }
    }, continuation);
  }

  // The TemplateProcessedData passed back is whatever the default body returns. The transaction
  // only wraps its database work.
  @Override
  public Object deleteTemplateData(final String apiKeyIdentity,
      Continuation<? super TemplateProcessedData> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super TemplateProcessedData>, Object>() {
      @Override
      public Object invoke(Continuation<? super TemplateProcessedData> __cont) {
        return TemplateDao.DefaultImpls.deleteTemplateData(TemplateDao_Impl.this, apiKeyIdentity, __cont);
      }
    }, continuation);
  }

  // Even this check runs inside withTransaction, so the lookup and anything the default body does
  // after it form one unit.
  @Override
  public Object checkIfTemplateProcessedDataExist(final String groupTemplateIdentity,
      Continuation<? super TemplateProcessedData> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super TemplateProcessedData>, Object>() {
      @Override
      public Object invoke(Continuation<? super TemplateProcessedData> __cont) {
        return TemplateDao.DefaultImpls.checkIfTemplateProcessedDataExist(TemplateDao_Impl.this, groupTemplateIdentity, __cont);
      }
    }, continuation);
  }

  // Arguments are bound in SQL order, not parameter order: data, processedData, api, page, then
  // templateProcessDataId.
  @Override
  public Object updateTemplateRawData(final String api, final int page,
      final int templateProcessDataId, final String data, final String processedData,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is reused across calls, so every placeholder is bound again here
        // before it runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateRawData.acquire();
        int _argIndex = 1;
        // A null data value is stored as SQL NULL, not as an empty string.
        if (data == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, data);
        }
        _argIndex = 2;
        if (processedData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, processedData);
        }
        _argIndex = 3;
        // Binding null here makes api=NULL in the WHERE clause, which matches no row.
        if (api == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, api);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, page);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        // The transaction opens only after binding. The row count from executeUpdateDelete is
        // dropped, so a call that matched nothing still returns Unit.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Release comes after endTransaction inside finally, so the statement goes back even
          // when the update throws.
          __preparedStmtOfUpdateTemplateRawData.release(_stmt);
        }
      }
    }, continuation);
  }

  // Updates page 1 of the given parent for every api. If two apis both have a page 1 under the
  // same parent, both rows receive the same texts.
  @Override
  public Object updateTemplateRawDataPageOne(final String data, final String processedData,
      final int templateProcessDataId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholder 3 is the parent id, since page is fixed to 1 in the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateRawDataPageOne.acquire();
        int _argIndex = 1;
        if (data == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, data);
        }
        _argIndex = 2;
        if (processedData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, processedData);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        db.beginTransaction();
        try {
          // Updates in place only. If the parent has no page 1 yet, no row is created.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfUpdateTemplateRawDataPageOne.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets processedData on the row whose id matches. Passing null stores SQL NULL.
  @Override
  public Object updateTemplateProcessedData(final String processedData, final int id,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Bind order follows the SQL: processedData first, id second.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemplateProcessedData.acquire();
        int _argIndex = 1;
        if (processedData == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, processedData);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfUpdateTemplateProcessedData.release(_stmt);
        }
      }
    }, continuation);
  }

  // Example: for a parent holding pages 1, 2 and 3, this leaves only page 1. Pages of other
  // parents are untouched.
  @Override
  public Object deleteAllRawDataExpectPageOne(final int templateProcessDataId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The parent id is the only argument.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRawDataExpectPageOne.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllRawDataExpectPageOne.release(_stmt);
        }
      }
    }, continuation);
  }

  // The page 1 row remains with empty data and processedData, so later page 1 updates still find a
  // row to change.
  @Override
  public Object eraseTemplateRawDataPageOne(final int templateProcessDataId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEraseTemplateRawDataPageOne.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfEraseTemplateRawDataPageOne.release(_stmt);
        }
      }
    }, continuation);
  }

  // Keeps the row and its id but empties groupTemplateIdentity. Lookups by identity will then no
  // longer find it unless the identity being searched is itself empty.
  @Override
  public Object eraseTemplateProcessedData(final int templateProcessedDataId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEraseTemplateProcessedData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, templateProcessedDataId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfEraseTemplateProcessedData.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes pageIndex and every higher page for the api and parent. Example: pageIndex 1 removes
  // all pages of that api under the parent.
  @Override
  public Object eraseTemplateRawDataFromAfterThisPage(final String templateApi,
      final int templateProcessDataId, final int pageIndex, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEraseTemplateRawDataFromAfterThisPage.acquire();
        int _argIndex = 1;
        // A null api binds NULL, and api=NULL matches nothing, so no pages are deleted.
        if (templateApi == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, templateApi);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, pageIndex);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfEraseTemplateRawDataFromAfterThisPage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Both groupTemplateIdentity and the id must match the same row, which guards against deleting
  // an id that now belongs to another identity.
  @Override
  public Object eraseTemplateProcessData(final String groupTemplateIdentity,
      final int templateProcessDataId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEraseTemplateProcessData.acquire();
        int _argIndex = 1;
        if (groupTemplateIdentity == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupTemplateIdentity);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, templateProcessDataId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfEraseTemplateProcessData.release(_stmt);
        }
      }
    }, continuation);
  }

  // The query is acquired and bound on the calling thread, then runs once inside the callable,
  // which releases it in finally. When several rows share the identity, only the first returned is
  // mapped.
  @Override
  public Object getTemplateProcessData(final String apiKeyIdentity,
      Continuation<? super TemplateProcessedData> continuation) {
    final String _sql = "SELECT * FROM TemplateProcessedData WHERE groupTemplateIdentity=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identity turns into groupTemplateIdentity=NULL, which is never true, so the result is
    // null.
    if (apiKeyIdentity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiKeyIdentity);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read needs no transaction. The cancellation signal is tied to the calling
    // coroutine.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TemplateProcessedData>() {
      @Override
      public TemplateProcessedData call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter. A missing
          // column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupTemplateIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTemplateIdentity");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final TemplateProcessedData _result;
          // moveToFirst is false on an empty result, which makes the method return null rather
          // than throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGroupTemplateIdentity;
            if (_cursor.isNull(_cursorIndexOfGroupTemplateIdentity)) {
              _tmpGroupTemplateIdentity = null;
            } else {
              _tmpGroupTemplateIdentity = _cursor.getString(_cursorIndexOfGroupTemplateIdentity);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            _result = new TemplateProcessedData(_tmpId,_tmpGroupTemplateIdentity,_tmpProcessedData);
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

  // Looks up by primary key. This returns null when no row has that id, for example after
  // deleteTemplateProcessedData.
  @Override
  public Object getTemplateProcessDataById(final int templateProcessDataId,
      Continuation<? super TemplateProcessedData> continuation) {
    final String _sql = "SELECT * FROM TemplateProcessedData WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateProcessDataId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TemplateProcessedData>() {
      @Override
      public TemplateProcessedData call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupTemplateIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTemplateIdentity");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final TemplateProcessedData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGroupTemplateIdentity;
            if (_cursor.isNull(_cursorIndexOfGroupTemplateIdentity)) {
              _tmpGroupTemplateIdentity = null;
            } else {
              _tmpGroupTemplateIdentity = _cursor.getString(_cursorIndexOfGroupTemplateIdentity);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            // The constructor gets values in the order id, groupTemplateIdentity, processedData,
            // matching the entity's columns.
            _result = new TemplateProcessedData(_tmpId,_tmpGroupTemplateIdentity,_tmpProcessedData);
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

  // All three filters must match. A null api or a missing page gives a null result.
  @Override
  public Object getTemplateRawDataByPage(final String api, final int templateProcessDataId,
      final int page, Continuation<? super TemplateRawData> continuation) {
    final String _sql = "SELECT * FROM TemplateRawData WHERE api=? AND templateProcessDataId=? AND page=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (api == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, api);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, templateProcessDataId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<TemplateRawData>() {
      @Override
      public TemplateRawData call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pageKey");
          final int _cursorIndexOfOrderEl = CursorUtil.getColumnIndexOrThrow(_cursor, "orderEl");
          final int _cursorIndexOfTemplateProcessDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateProcessDataId");
          final TemplateRawData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // The integer columns id, page and templateProcessDataId are read with getInt and have
            // no null check, so a stored NULL would come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpApi;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmpApi = null;
            } else {
              _tmpApi = _cursor.getString(_cursorIndexOfApi);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpPageKey;
            if (_cursor.isNull(_cursorIndexOfPageKey)) {
              _tmpPageKey = null;
            } else {
              _tmpPageKey = _cursor.getString(_cursorIndexOfPageKey);
            }
            final String _tmpOrderEl;
            if (_cursor.isNull(_cursorIndexOfOrderEl)) {
              _tmpOrderEl = null;
            } else {
              _tmpOrderEl = _cursor.getString(_cursorIndexOfOrderEl);
            }
            final int _tmpTemplateProcessDataId;
            _tmpTemplateProcessDataId = _cursor.getInt(_cursorIndexOfTemplateProcessDataId);
            // Constructor argument order matches the insert's column order: id, api, data,
            // processedData, page, pageKey, orderEl, templateProcessDataId.
            _result = new TemplateRawData(_tmpId,_tmpApi,_tmpData,_tmpProcessedData,_tmpPage,_tmpPageKey,_tmpOrderEl,_tmpTemplateProcessDataId);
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

  // There is no ORDER BY, so pages arrive in whatever order SQLite returns. Callers that need page
  // order must sort the list themselves.
  @Override
  public Object getTemplateRawDataList(final int templateProcessedDataId,
      Continuation<? super List<TemplateRawData>> continuation) {
    final String _sql = "SELECT * FROM TemplateRawData WHERE templateProcessDataId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateProcessedDataId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TemplateRawData>>() {
      @Override
      public List<TemplateRawData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pageKey");
          final int _cursorIndexOfOrderEl = CursorUtil.getColumnIndexOrThrow(_cursor, "orderEl");
          final int _cursorIndexOfTemplateProcessDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateProcessDataId");
          // The list is sized to the row count. An empty result gives an empty list, never null.
          final List<TemplateRawData> _result = new ArrayList<TemplateRawData>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited exactly once.
          while(_cursor.moveToNext()) {
            final TemplateRawData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpApi;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmpApi = null;
            } else {
              _tmpApi = _cursor.getString(_cursorIndexOfApi);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpPageKey;
            if (_cursor.isNull(_cursorIndexOfPageKey)) {
              _tmpPageKey = null;
            } else {
              _tmpPageKey = _cursor.getString(_cursorIndexOfPageKey);
            }
            final String _tmpOrderEl;
            if (_cursor.isNull(_cursorIndexOfOrderEl)) {
              _tmpOrderEl = null;
            } else {
              _tmpOrderEl = _cursor.getString(_cursorIndexOfOrderEl);
            }
            final int _tmpTemplateProcessDataId;
            _tmpTemplateProcessDataId = _cursor.getInt(_cursorIndexOfTemplateProcessDataId);
            _item = new TemplateRawData(_tmpId,_tmpApi,_tmpData,_tmpProcessedData,_tmpPage,_tmpPageKey,_tmpOrderEl,_tmpTemplateProcessDataId);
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

  // The InvalidationTracker re-runs the callable whenever TemplateRawData changes through this
  // database, pushing a fresh list to active observers. false means the query runs outside a
  // transaction.
  @Override
  public LiveData<List<TemplateRawData>> getLiveTemplateRawData(final int templateProcessDataId) {
    final String _sql = "SELECT * FROM TemplateRawData WHERE templateProcessDataId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here, because the same statement is reused on every re-run of the query.
    _statement.bindLong(_argIndex, templateProcessDataId);
    return db.getInvalidationTracker().createLiveData(new String[] {"TemplateRawData"}, false, new Callable<List<TemplateRawData>>() {
      @Override
      public List<TemplateRawData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApi = CursorUtil.getColumnIndexOrThrow(_cursor, "api");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pageKey");
          final int _cursorIndexOfOrderEl = CursorUtil.getColumnIndexOrThrow(_cursor, "orderEl");
          final int _cursorIndexOfTemplateProcessDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateProcessDataId");
          final List<TemplateRawData> _result = new ArrayList<TemplateRawData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateRawData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpApi;
            if (_cursor.isNull(_cursorIndexOfApi)) {
              _tmpApi = null;
            } else {
              _tmpApi = _cursor.getString(_cursorIndexOfApi);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpPageKey;
            if (_cursor.isNull(_cursorIndexOfPageKey)) {
              _tmpPageKey = null;
            } else {
              _tmpPageKey = _cursor.getString(_cursorIndexOfPageKey);
            }
            final String _tmpOrderEl;
            if (_cursor.isNull(_cursorIndexOfOrderEl)) {
              _tmpOrderEl = null;
            } else {
              _tmpOrderEl = _cursor.getString(_cursorIndexOfOrderEl);
            }
            final int _tmpTemplateProcessDataId;
            _tmpTemplateProcessDataId = _cursor.getInt(_cursorIndexOfTemplateProcessDataId);
            _item = new TemplateRawData(_tmpId,_tmpApi,_tmpData,_tmpProcessedData,_tmpPage,_tmpPageKey,_tmpOrderEl,_tmpTemplateProcessDataId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must stay valid for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled statement is released when the callable is finalized. Releasing it after each
      // run would let the pool hand it to another query while this LiveData still re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the first row with the given identity, or null when none exists, and emits again after
  // each TemplateProcessedData change.
  @Override
  public LiveData<TemplateProcessedData> getLiveTemplateProcessedData(
      final String groupTemplateIdentity) {
    final String _sql = "SELECT * FROM TemplateProcessedData WHERE groupTemplateIdentity=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupTemplateIdentity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupTemplateIdentity);
    }
    // Watches TemplateProcessedData only. Changes to raw pages do not trigger a reload.
    return db.getInvalidationTracker().createLiveData(new String[] {"TemplateProcessedData"}, false, new Callable<TemplateProcessedData>() {
      @Override
      public TemplateProcessedData call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupTemplateIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTemplateIdentity");
          final int _cursorIndexOfProcessedData = CursorUtil.getColumnIndexOrThrow(_cursor, "processedData");
          final TemplateProcessedData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGroupTemplateIdentity;
            if (_cursor.isNull(_cursorIndexOfGroupTemplateIdentity)) {
              _tmpGroupTemplateIdentity = null;
            } else {
              _tmpGroupTemplateIdentity = _cursor.getString(_cursorIndexOfGroupTemplateIdentity);
            }
            final String _tmpProcessedData;
            if (_cursor.isNull(_cursorIndexOfProcessedData)) {
              _tmpProcessedData = null;
            } else {
              _tmpProcessedData = _cursor.getString(_cursorIndexOfProcessedData);
            }
            _result = new TemplateProcessedData(_tmpId,_tmpGroupTemplateIdentity,_tmpProcessedData);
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
        // The statement is released here rather than after each query, for the same reuse reason
        // as the raw-data LiveData.
        _statement.release();
      }
    });
  }

  // Returns the page after the highest stored page for the parent. Example: pages 1, 2 and 3 give
  // 4. With no rows, MAX is NULL and NULL+1 stays NULL, so the result is null, not 1.
  @Override
  public Object getTemplateLastPage(final int templateProcessDataId,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT MAX(page)+1 FROM TemplateRawData WHERE templateProcessDataId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateProcessDataId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is the single computed MAX(page)+1 value. A NULL there is passed back as a
            // null Integer.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // An aggregate query always returns one row, but this branch still returns null if the
            // cursor is empty.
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

  // The WHERE 1 condition is true for every row, so all categories are returned. The lower-case
  // table name matches TemplateSearchCategory because SQLite table names ignore case. There is no
  // ORDER BY.
  @Override
  public Object getAllTemplateSearchCategories(
      Continuation<? super List<TemplateSearchCategory>> continuation) {
    final String _sql = "select * from  templatesearchcategory where 1";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TemplateSearchCategory>>() {
      @Override
      public List<TemplateSearchCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
          final List<TemplateSearchCategory> _result = new ArrayList<TemplateSearchCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplateSearchCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpEventData;
            if (_cursor.isNull(_cursorIndexOfEventData)) {
              _tmpEventData = null;
            } else {
              _tmpEventData = _cursor.getString(_cursorIndexOfEventData);
            }
            // Built in the order id, title, image, eventData. Null text columns stay null.
            _item = new TemplateSearchCategory(_tmpId,_tmpTitle,_tmpImage,_tmpEventData);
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

  // Room asks for this list of type converters. It is empty because every column here is read and
  // written as an int or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
