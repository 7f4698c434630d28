package org.welvoria.school.mvvm.data.models.db.profile;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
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

import org.welvoria.school.mvvm.data.models.local.profile.Profile;

/**
 * Room's implementation of ProfileDao for the MProfile, ProfileSettings tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  private final EntityInsertionAdapter<ProfileSettings> __insertionAdapterOfProfileSettings;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileInfo_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileScore;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerDevice;

  private final EntityUpsertionAdapter<ProfileSettings> __upsertionAdapterOfProfileSettings;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MProfile` (`id`,`fname`,`lname`,`pic`,`score`,`walletCash`,`storageSize`,`appUserId`,`deviceId`,`serverDeviceId`,`currentChatId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        stmt.bindLong(1, value.getId());
        if (value.getFname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFname());
        }
        if (value.getLname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLname());
        }
        if (value.getPic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPic());
        }
        if (value.getScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScore());
        }
        if (value.getWalletCash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWalletCash());
        }
        if (value.getStorageSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStorageSize());
        }
        if (value.getAppUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAppUserId());
        }
        stmt.bindLong(9, value.getDeviceId());
        if (value.getServerDeviceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServerDeviceId());
        }
        stmt.bindLong(11, value.getCurrentChatId());
      }
    };
    this.__insertionAdapterOfProfileSettings = new EntityInsertionAdapter<ProfileSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProfileSettings` (`id`,`showVideoCallIcon`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileSettings value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getShowVideoCallIcon() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__preparedStmtOfUpdateProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MProfile SET appUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MProfile SET fname = ?, lname = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileInfo_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MProfile SET fname = ?, lname = ?, pic = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MProfile SET score = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MProfile SET serverDeviceId = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfProfileSettings = new EntityUpsertionAdapter<ProfileSettings>(new EntityInsertionAdapter<ProfileSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `ProfileSettings` (`id`,`showVideoCallIcon`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileSettings value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getShowVideoCallIcon() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    }, new EntityDeletionOrUpdateAdapter<ProfileSettings>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `ProfileSettings` SET `id` = ?,`showVideoCallIcon` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileSettings value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getShowVideoCallIcon() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getId());
      }
    });
  }

  @Override
  public Object insertAndUpdate(final Profile profile,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfile.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertProfileSetting(final ProfileSettings profileSettings,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileSettings.insert(profileSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateProfile(final int userId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfile.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProfile.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateProfileInfo(final String fName, final String lName,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileInfo.acquire();
        int _argIndex = 1;
        if (fName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fName);
        }
        _argIndex = 2;
        if (lName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProfileInfo.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateProfileInfo(final String fName, final String lName, final String pic,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileInfo_1.acquire();
        int _argIndex = 1;
        if (fName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fName);
        }
        _argIndex = 2;
        if (lName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lName);
        }
        _argIndex = 3;
        if (pic == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pic);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProfileInfo_1.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateProfileScore(final int score, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileScore.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, score);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProfileScore.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateServerDevice(final int serverDeviceId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerDevice.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverDeviceId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateServerDevice.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertProfileSettings(final ProfileSettings profileSettings,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfProfileSettings.upsert(profileSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getProfile(Continuation<? super Profile> continuation) {
    final String _sql = "SELECT * FROM MProfile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
          final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfWalletCash = CursorUtil.getColumnIndexOrThrow(_cursor, "walletCash");
          final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfServerDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDeviceId");
          final int _cursorIndexOfCurrentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChatId");
          final Profile _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFname;
            if (_cursor.isNull(_cursorIndexOfFname)) {
              _tmpFname = null;
            } else {
              _tmpFname = _cursor.getString(_cursorIndexOfFname);
            }
            final String _tmpLname;
            if (_cursor.isNull(_cursorIndexOfLname)) {
              _tmpLname = null;
            } else {
              _tmpLname = _cursor.getString(_cursorIndexOfLname);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Long _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getLong(_cursorIndexOfScore);
            }
            final String _tmpWalletCash;
            if (_cursor.isNull(_cursorIndexOfWalletCash)) {
              _tmpWalletCash = null;
            } else {
              _tmpWalletCash = _cursor.getString(_cursorIndexOfWalletCash);
            }
            final String _tmpStorageSize;
            if (_cursor.isNull(_cursorIndexOfStorageSize)) {
              _tmpStorageSize = null;
            } else {
              _tmpStorageSize = _cursor.getString(_cursorIndexOfStorageSize);
            }
            final Integer _tmpAppUserId;
            if (_cursor.isNull(_cursorIndexOfAppUserId)) {
              _tmpAppUserId = null;
            } else {
              _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            }
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpServerDeviceId;
            if (_cursor.isNull(_cursorIndexOfServerDeviceId)) {
              _tmpServerDeviceId = null;
            } else {
              _tmpServerDeviceId = _cursor.getString(_cursorIndexOfServerDeviceId);
            }
            final int _tmpCurrentChatId;
            _tmpCurrentChatId = _cursor.getInt(_cursorIndexOfCurrentChatId);
            _result = new Profile(_tmpId,_tmpFname,_tmpLname,_tmpPic,_tmpScore,_tmpWalletCash,_tmpStorageSize,_tmpAppUserId,_tmpDeviceId,_tmpServerDeviceId,_tmpCurrentChatId);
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

  @Override
  public List<Profile> findAll() {
    final String _sql = "SELECT * FROM MProfile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfWalletCash = CursorUtil.getColumnIndexOrThrow(_cursor, "walletCash");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfServerDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDeviceId");
      final int _cursorIndexOfCurrentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChatId");
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFname;
        if (_cursor.isNull(_cursorIndexOfFname)) {
          _tmpFname = null;
        } else {
          _tmpFname = _cursor.getString(_cursorIndexOfFname);
        }
        final String _tmpLname;
        if (_cursor.isNull(_cursorIndexOfLname)) {
          _tmpLname = null;
        } else {
          _tmpLname = _cursor.getString(_cursorIndexOfLname);
        }
        final String _tmpPic;
        if (_cursor.isNull(_cursorIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_cursorIndexOfPic);
        }
        final Long _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getLong(_cursorIndexOfScore);
        }
        final String _tmpWalletCash;
        if (_cursor.isNull(_cursorIndexOfWalletCash)) {
          _tmpWalletCash = null;
        } else {
          _tmpWalletCash = _cursor.getString(_cursorIndexOfWalletCash);
        }
        final String _tmpStorageSize;
        if (_cursor.isNull(_cursorIndexOfStorageSize)) {
          _tmpStorageSize = null;
        } else {
          _tmpStorageSize = _cursor.getString(_cursorIndexOfStorageSize);
        }
        final Integer _tmpAppUserId;
        if (_cursor.isNull(_cursorIndexOfAppUserId)) {
          _tmpAppUserId = null;
        } else {
          _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        }
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        final String _tmpServerDeviceId;
        if (_cursor.isNull(_cursorIndexOfServerDeviceId)) {
          _tmpServerDeviceId = null;
        } else {
          _tmpServerDeviceId = _cursor.getString(_cursorIndexOfServerDeviceId);
        }
        final int _tmpCurrentChatId;
        _tmpCurrentChatId = _cursor.getInt(_cursorIndexOfCurrentChatId);
        _item = new Profile(_tmpId,_tmpFname,_tmpLname,_tmpPic,_tmpScore,_tmpWalletCash,_tmpStorageSize,_tmpAppUserId,_tmpDeviceId,_tmpServerDeviceId,_tmpCurrentChatId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Profile> getLiveProfileData() {
    final String _sql = "SELECT * FROM MProfile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MProfile"}, false, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
          final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfWalletCash = CursorUtil.getColumnIndexOrThrow(_cursor, "walletCash");
          final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
          final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUserId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfServerDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDeviceId");
          final int _cursorIndexOfCurrentChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentChatId");
          final Profile _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFname;
            if (_cursor.isNull(_cursorIndexOfFname)) {
              _tmpFname = null;
            } else {
              _tmpFname = _cursor.getString(_cursorIndexOfFname);
            }
            final String _tmpLname;
            if (_cursor.isNull(_cursorIndexOfLname)) {
              _tmpLname = null;
            } else {
              _tmpLname = _cursor.getString(_cursorIndexOfLname);
            }
            final String _tmpPic;
            if (_cursor.isNull(_cursorIndexOfPic)) {
              _tmpPic = null;
            } else {
              _tmpPic = _cursor.getString(_cursorIndexOfPic);
            }
            final Long _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getLong(_cursorIndexOfScore);
            }
            final String _tmpWalletCash;
            if (_cursor.isNull(_cursorIndexOfWalletCash)) {
              _tmpWalletCash = null;
            } else {
              _tmpWalletCash = _cursor.getString(_cursorIndexOfWalletCash);
            }
            final String _tmpStorageSize;
            if (_cursor.isNull(_cursorIndexOfStorageSize)) {
              _tmpStorageSize = null;
            } else {
              _tmpStorageSize = _cursor.getString(_cursorIndexOfStorageSize);
            }
            final Integer _tmpAppUserId;
            if (_cursor.isNull(_cursorIndexOfAppUserId)) {
              _tmpAppUserId = null;
            } else {
              _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
            }
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final String _tmpServerDeviceId;
            if (_cursor.isNull(_cursorIndexOfServerDeviceId)) {
              _tmpServerDeviceId = null;
            } else {
              _tmpServerDeviceId = _cursor.getString(_cursorIndexOfServerDeviceId);
            }
            final int _tmpCurrentChatId;
            _tmpCurrentChatId = _cursor.getInt(_cursorIndexOfCurrentChatId);
            _result = new Profile(_tmpId,_tmpFname,_tmpLname,_tmpPic,_tmpScore,_tmpWalletCash,_tmpStorageSize,_tmpAppUserId,_tmpDeviceId,_tmpServerDeviceId,_tmpCurrentChatId);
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
  public Object getProfileSetting(Continuation<? super ProfileSettings> continuation) {
    final String _sql = "SELECT * FROM ProfileSettings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProfileSettings>() {
      @Override
      public ProfileSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowVideoCallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "showVideoCallIcon");
          final ProfileSettings _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowVideoCallIcon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowVideoCallIcon);
            _tmpShowVideoCallIcon = _tmp != 0;
            _result = new ProfileSettings(_tmpId,_tmpShowVideoCallIcon);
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
