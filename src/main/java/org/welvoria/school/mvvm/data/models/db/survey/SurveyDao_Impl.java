package org.welvoria.school.mvvm.data.models.db.survey;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.welvoria.school.mvvm.data.models.local.survey.Survey;
import org.welvoria.school.mvvm.data.models.local.survey.SurveyAnsConverter;
import org.welvoria.school.mvvm.data.models.local.survey.SurveyAnswers;

/**
 * Room's implementation of SurveyDao for the survey table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyDao_Impl implements SurveyDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Survey> __deletionAdapterOfSurvey;

  private final EntityUpsertionAdapter<Survey> __upsertionAdapterOfSurvey;

  private final SurveyAnsConverter __surveyAnsConverter = new SurveyAnsConverter();

  public SurveyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfSurvey = new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `survey` WHERE `CId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Survey value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__upsertionAdapterOfSurvey = new EntityUpsertionAdapter<Survey>(new EntityInsertionAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `survey` (`CId`,`question`,`ansList`,`typeVote`,`isDone`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Survey value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
        final String _tmp = __surveyAnsConverter.toDataBase(value.getAnsList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getTypeVote());
        final int _tmp_1;
        _tmp_1 = value.isDone() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    }, new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `survey` SET `CId` = ?,`question` = ?,`ansList` = ?,`typeVote` = ?,`isDone` = ? WHERE `CId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Survey value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
        final String _tmp = __surveyAnsConverter.toDataBase(value.getAnsList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getTypeVote());
        final int _tmp_1;
        _tmp_1 = value.isDone() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getId());
      }
    });
  }

  @Override
  public Object deletetSurvey(final Survey survey, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSurvey.handle(survey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSurvey(final Survey survey, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return SurveyDao.DefaultImpls.updateSurvey(SurveyDao_Impl.this, survey, __cont);
      }
    }, continuation);
  }

  @Override
  public Object upsertSurvey(final Survey survey, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfSurvey.upsert(survey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Survey> getSurvey(final int cId) {
    final String _sql = "SELECT * FROM survey where CId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"survey"}, false, new Callable<Survey>() {
      @Override
      public Survey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "CId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ansList");
          final int _cursorIndexOfTypeVote = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVote");
          final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
          final Survey _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final List<SurveyAnswers> _tmpAnsList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAnsList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAnsList);
            }
            _tmpAnsList = __surveyAnsConverter.fromDataBase(_tmp);
            final int _tmpTypeVote;
            _tmpTypeVote = _cursor.getInt(_cursorIndexOfTypeVote);
            final boolean _tmpIsDone;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDone);
            _tmpIsDone = _tmp_1 != 0;
            _result = new Survey(_tmpId,_tmpQuestion,_tmpAnsList,_tmpTypeVote,_tmpIsDone);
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
  public Object getSurveyId(final int cId, Continuation<? super Survey> continuation) {
    final String _sql = "SELECT * FROM survey where CId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Survey>() {
      @Override
      public Survey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "CId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ansList");
          final int _cursorIndexOfTypeVote = CursorUtil.getColumnIndexOrThrow(_cursor, "typeVote");
          final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
          final Survey _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final List<SurveyAnswers> _tmpAnsList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAnsList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAnsList);
            }
            _tmpAnsList = __surveyAnsConverter.fromDataBase(_tmp);
            final int _tmpTypeVote;
            _tmpTypeVote = _cursor.getInt(_cursorIndexOfTypeVote);
            final boolean _tmpIsDone;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDone);
            _tmpIsDone = _tmp_1 != 0;
            _result = new Survey(_tmpId,_tmpQuestion,_tmpAnsList,_tmpTypeVote,_tmpIsDone);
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
