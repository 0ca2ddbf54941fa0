/*
 * Saves, deletes and reads UserInfo rows in a Room database through the SQLite support statements.
 * Inserts go through an insertion adapter that binds 35 columns by position, and deletion reuses
 * one shared prepared statement; each runs inside its own transaction. Reads select the row whose
 * id matches and rebuild a UserInfo from the first row found. They do this either once on the
 * calling thread, or as LiveData that reruns the query whenever Room marks the UserInfo table as
 * changed. Every statement and query runs against the single RoomDatabase handed to the
 * constructor.
 */
package com.dorratec.account.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.accountcore.data.database.model.UserInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // The database that every statement, transaction and query in this class runs against; the
  // adapter and the shared statement built in the constructor are bound to it too.
  private final RoomDatabase db;

  // Holds the insert statement for UserInfo rows, which is reused across calls; its bind method
  // fills the placeholders for one entity at a time.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // A single delete statement shared across calls; each use must acquire it and then release it so
  // the next caller can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserInfo;

  // Only builds the statement holders; their SQL is supplied through createQuery and compiled when
  // a statement is first acquired, so constructing this class does no database work.
  public UserInfoDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(db) {
      @Override
      public String createQuery() {
        // The column list and the 35 placeholders must stay in the same order as the bind indexes
        // below: column 1 is errcode, column 35 is primeId. OR ABORT means a row that breaks a
        // table constraint makes the insert throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `UserInfo` (`errcode`,`errmsg`,`id`,`avatar`,`nickname`,`birthday`,`country`,`city`,`introduction`,`hobby`,`sex`,`share_post_count`,`follows_count`,`followers_count`,`token`,`followed`,`verified`,`mobile`,`mail`,`adnotification`,`status`,`longitude`,`latitude`,`memberId`,`applicantId`,`activity`,`rank`,`isAgree`,`blocked`,`prime`,`primeActivatedEver`,`unionPrime`,`unionPrimeActivatedEver`,`unionPrimeLatest`,`primeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.errcode);
        // Nullable text is bound as an explicit NULL because the support statement's bindString
        // does not accept a null value; the same pattern repeats for each String column below.
        if (value.errmsg == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.errmsg);
        }
        // Alias of the same object, used for all getter-based columns from index 3 onward.
        final UserInfo d = value;
        stmt.bindLong(3, d.getId());
        if (d.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, d.getAvatar());
        }
        if (d.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, d.getNickname());
        }
        if (d.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, d.getBirthday());
        }
        if (d.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, d.getCountry());
        }
        if (d.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, d.getCity());
        }
        if (d.getIntroduction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, d.getIntroduction());
        }
        if (d.getHobby() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, d.getHobby());
        }
        // Integer counts and flags are widened to long for bindLong; no null check is needed
        // because they are primitives.
        stmt.bindLong(11, d.getSex());
        stmt.bindLong(12, d.getShare_post_count());
        stmt.bindLong(13, d.getFollows_count());
        stmt.bindLong(14, d.getFollowers_count());
        if (d.getToken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, d.getToken());
        }
        stmt.bindLong(16, d.getFollowed());
        stmt.bindLong(17, d.getVerified());
        if (d.getMobile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, d.getMobile());
        }
        if (d.getMail() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, d.getMail());
        }
        stmt.bindLong(20, d.getAdnotification());
        if (d.getStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, d.getStatus());
        }
        // Coordinates go through bindDouble so they keep their fractional part; bindLong would
        // truncate a value such as 12.75 to 12.
        stmt.bindDouble(22, d.getLongitude());
        stmt.bindDouble(23, d.getLatitude());
        stmt.bindLong(24, d.getMemberId());
        stmt.bindLong(25, d.getApplicantId());
        stmt.bindLong(26, d.getActivity());
        stmt.bindLong(27, d.getRank());
        // The boolean is stored as 1 for true and 0 for false; the readers below turn any non-zero
        // value back into true.
        final int _tmp;
        _tmp = d.isAgree() ? 1 : 0;
        stmt.bindLong(28, _tmp);
        stmt.bindLong(29, d.getBlocked());
        // Placeholders 30 to 35 hold the prime-related values, which the readers set through
        // setters after construction rather than passing to the UserInfo constructor.
        stmt.bindLong(30, d.getPrime());
        stmt.bindLong(31, d.getPrimeActivatedEver());
        stmt.bindLong(32, d.getUnionPrime());
        stmt.bindLong(33, d.getUnionPrimeActivatedEver());
        stmt.bindLong(34, d.getUnionPrimeLatest());
        stmt.bindLong(35, d.getPrimeId());
      }
    };
    // The delete statement takes no arguments, so one compiled instance can be shared by every
    // call to deleteUserInfo.
    this.__preparedStmtOfDeleteUserInfo = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Removes each row whose id is 0 or greater. For example, rows with ids 5, 0 and -3 leave
        // only the -3 row, and a row whose id is NULL also stays because the comparison is not
        // true for it.
        final String _query = "DELETE FROM UserInfo WHERE id > -1";
        return _query;
      }
    };
  }

  // Reports to Room that this DAO needs no type converters; every column maps directly to a
  // primitive, String or double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteUserInfo() {
    // A Room guard that throws if this blocking call is made while the thread is inside a
    // suspending transaction, where it could deadlock.
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block, so the shared
    // statement goes back to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserInfo.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached; if executeUpdateDelete threw, the
      // transaction is rolled back and the exception propagates after cleanup.
      db.endTransaction();
      __preparedStmtOfDeleteUserInfo.release(_stmt);
    }
  }

  @Override
  public void insertUserInfoList(UserInfo... userInfo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter binds and executes its statement once for each element of the array.
      __insertionAdapterOfUserInfo.insert(userInfo);
      db.setTransactionSuccessful();
    } finally {
      // Without a prior setTransactionSuccessful, for example after a constraint exception, this
      // rolls back every insert made in the batch.
      db.endTransaction();
    }
  }

  @Override
  public LiveData<UserInfo> loadUserInfo(int userId) {
    final String _sql = "SELECT * FROM UserInfo WHERE id = ?";
    // Takes a pooled query object with room for one argument; this method does not release it,
    // because the LiveData may rerun it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long and bound to the single placeholder at index 1.
    _statement.bindLong(_argIndex, userId);
    // Observes the UserInfo table only; any committed write to it through Room, including the
    // insert and delete above, triggers the callable again. The false argument means the query is
    // not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"UserInfo"}, false, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        // Runs the bound query; the false flag skips Room's synchronous-cursor handling and null
        // means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name rather than by position, so the order of SELECT * does not
          // matter; a missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
          final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          final int _cursorIndexOfHobby = CursorUtil.getColumnIndexOrThrow(_cursor, "hobby");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfSharePostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_post_count");
          final int _cursorIndexOfFollowsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follows_count");
          final int _cursorIndexOfFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followers_count");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfAdnotification = CursorUtil.getColumnIndexOrThrow(_cursor, "adnotification");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfApplicantId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantId");
          final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfIsAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgree");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "prime");
          final int _cursorIndexOfPrimeActivatedEver = CursorUtil.getColumnIndexOrThrow(_cursor, "primeActivatedEver");
          final int _cursorIndexOfUnionPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "unionPrime");
          final int _cursorIndexOfUnionPrimeActivatedEver = CursorUtil.getColumnIndexOrThrow(_cursor, "unionPrimeActivatedEver");
          final int _cursorIndexOfUnionPrimeLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "unionPrimeLatest");
          final int _cursorIndexOfPrimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "primeId");
          final UserInfo _result;
          // Only the first row is mapped; if several rows share the id, the rest are ignored. If
          // no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAvatar;
            // A NULL column stays a null String; the same check is repeated for each nullable text
            // column.
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpIntroduction;
            if (_cursor.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
            }
            final String _tmpHobby;
            if (_cursor.isNull(_cursorIndexOfHobby)) {
              _tmpHobby = null;
            } else {
              _tmpHobby = _cursor.getString(_cursorIndexOfHobby);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final int _tmpShare_post_count;
            _tmpShare_post_count = _cursor.getInt(_cursorIndexOfSharePostCount);
            final int _tmpFollows_count;
            _tmpFollows_count = _cursor.getInt(_cursorIndexOfFollowsCount);
            final int _tmpFollowers_count;
            _tmpFollowers_count = _cursor.getInt(_cursorIndexOfFollowersCount);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final int _tmpFollowed;
            _tmpFollowed = _cursor.getInt(_cursorIndexOfFollowed);
            final int _tmpVerified;
            _tmpVerified = _cursor.getInt(_cursorIndexOfVerified);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            final int _tmpAdnotification;
            _tmpAdnotification = _cursor.getInt(_cursorIndexOfAdnotification);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final double _tmpLongitude;
            // Coordinates are read as doubles, matching the bindDouble calls used on insert.
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            final int _tmpApplicantId;
            _tmpApplicantId = _cursor.getInt(_cursorIndexOfApplicantId);
            final int _tmpActivity;
            _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final boolean _tmpIsAgree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAgree);
            // Any non-zero stored value counts as true: 1 gives true, 0 gives false, and a stray 2
            // would also give true.
            _tmpIsAgree = _tmp != 0;
            final int _tmpBlocked;
            _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked);
            // The constructor takes 27 values, from id through blocked in column order; the
            // remaining eight columns (errcode, errmsg and the six prime values) are filled in
            // afterwards.
            _result = new UserInfo(_tmpId,_tmpAvatar,_tmpNickname,_tmpBirthday,_tmpCountry,_tmpCity,_tmpIntroduction,_tmpHobby,_tmpSex,_tmpShare_post_count,_tmpFollows_count,_tmpFollowers_count,_tmpToken,_tmpFollowed,_tmpVerified,_tmpMobile,_tmpMail,_tmpAdnotification,_tmpStatus,_tmpLongitude,_tmpLatitude,_tmpMemberId,_tmpApplicantId,_tmpActivity,_tmpRank,_tmpIsAgree,_tmpBlocked);
            // errcode and errmsg are public fields, so they are assigned directly instead of
            // through setters.
            _result.errcode = _cursor.getInt(_cursorIndexOfErrcode);
            if (_cursor.isNull(_cursorIndexOfErrmsg)) {
              _result.errmsg = null;
            } else {
              _result.errmsg = _cursor.getString(_cursorIndexOfErrmsg);
            }
            // The prime-related columns are read without null checks and passed to setters after
            // construction.
            _result.setPrime(_cursor.getInt(_cursorIndexOfPrime));
            _result.setPrimeActivatedEver(_cursor.getInt(_cursorIndexOfPrimeActivatedEver));
            _result.setUnionPrime(_cursor.getInt(_cursorIndexOfUnionPrime));
            _result.setUnionPrimeActivatedEver(_cursor.getInt(_cursorIndexOfUnionPrimeActivatedEver));
            _result.setUnionPrimeLatest(_cursor.getInt(_cursorIndexOfUnionPrimeLatest));
            _result.setPrimeId(_cursor.getInt(_cursorIndexOfPrimeId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when mapping throws; the query object
          // stays alive so later reruns can reuse it.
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
  public UserInfo loadUserInfoData(int userId) {
    final String _sql = "SELECT * FROM UserInfo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Placed after binding but before the query runs, so a call made from inside a suspending
    // transaction throws before any cursor is opened.
    db.assertNotSuspendingTransaction();
    final UserInfo _result;
    // Opens the cursor directly on the calling thread; the false flag and null cancellation signal
    // match the LiveData reader above.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
      final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfHobby = CursorUtil.getColumnIndexOrThrow(_cursor, "hobby");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfSharePostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "share_post_count");
      final int _cursorIndexOfFollowsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follows_count");
      final int _cursorIndexOfFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followers_count");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfAdnotification = CursorUtil.getColumnIndexOrThrow(_cursor, "adnotification");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfApplicantId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantId");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfIsAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgree");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "prime");
      final int _cursorIndexOfPrimeActivatedEver = CursorUtil.getColumnIndexOrThrow(_cursor, "primeActivatedEver");
      final int _cursorIndexOfUnionPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "unionPrime");
      final int _cursorIndexOfUnionPrimeActivatedEver = CursorUtil.getColumnIndexOrThrow(_cursor, "unionPrimeActivatedEver");
      final int _cursorIndexOfUnionPrimeLatest = CursorUtil.getColumnIndexOrThrow(_cursor, "unionPrimeLatest");
      final int _cursorIndexOfPrimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "primeId");
      // Only the first matching row is read; an empty result sets the return value to null rather
      // than throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        final String _tmpHobby;
        if (_cursor.isNull(_cursorIndexOfHobby)) {
          _tmpHobby = null;
        } else {
          _tmpHobby = _cursor.getString(_cursorIndexOfHobby);
        }
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final int _tmpShare_post_count;
        _tmpShare_post_count = _cursor.getInt(_cursorIndexOfSharePostCount);
        final int _tmpFollows_count;
        _tmpFollows_count = _cursor.getInt(_cursorIndexOfFollowsCount);
        final int _tmpFollowers_count;
        _tmpFollowers_count = _cursor.getInt(_cursorIndexOfFollowersCount);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final int _tmpFollowed;
        _tmpFollowed = _cursor.getInt(_cursorIndexOfFollowed);
        final int _tmpVerified;
        _tmpVerified = _cursor.getInt(_cursorIndexOfVerified);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        final int _tmpAdnotification;
        _tmpAdnotification = _cursor.getInt(_cursorIndexOfAdnotification);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        final int _tmpApplicantId;
        _tmpApplicantId = _cursor.getInt(_cursorIndexOfApplicantId);
        final int _tmpActivity;
        _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final boolean _tmpIsAgree;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAgree);
        _tmpIsAgree = _tmp != 0;
        final int _tmpBlocked;
        _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked);
        // Same mapping as in the LiveData reader: 27 constructor arguments, then errcode, errmsg
        // and the six prime values set on the new object.
        _result = new UserInfo(_tmpId,_tmpAvatar,_tmpNickname,_tmpBirthday,_tmpCountry,_tmpCity,_tmpIntroduction,_tmpHobby,_tmpSex,_tmpShare_post_count,_tmpFollows_count,_tmpFollowers_count,_tmpToken,_tmpFollowed,_tmpVerified,_tmpMobile,_tmpMail,_tmpAdnotification,_tmpStatus,_tmpLongitude,_tmpLatitude,_tmpMemberId,_tmpApplicantId,_tmpActivity,_tmpRank,_tmpIsAgree,_tmpBlocked);
        _result.errcode = _cursor.getInt(_cursorIndexOfErrcode);
        if (_cursor.isNull(_cursorIndexOfErrmsg)) {
          _result.errmsg = null;
        } else {
          _result.errmsg = _cursor.getString(_cursorIndexOfErrmsg);
        }
        _result.setPrime(_cursor.getInt(_cursorIndexOfPrime));
        _result.setPrimeActivatedEver(_cursor.getInt(_cursorIndexOfPrimeActivatedEver));
        _result.setUnionPrime(_cursor.getInt(_cursorIndexOfUnionPrime));
        _result.setUnionPrimeActivatedEver(_cursor.getInt(_cursorIndexOfUnionPrimeActivatedEver));
        _result.setUnionPrimeLatest(_cursor.getInt(_cursorIndexOfUnionPrimeLatest));
        _result.setPrimeId(_cursor.getInt(_cursorIndexOfPrimeId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query object here means both are freed on every
      // path, including when a column lookup or the mapping throws. This differs from the LiveData
      // reader, which keeps its query object alive for later reruns.
      _cursor.close();
      _statement.release();
    }
  }
}
