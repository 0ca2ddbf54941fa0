package com.dorratec.cama.data.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.cama.data.database.model.SplashAd;
import com.dorratec.cama.data.database.model.SplashAdWatch;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SplashAdDao_Impl implements SplashAdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SplashAd> __insertionAdapterOfSplashAd;

  private final EntityInsertionAdapter<SplashAdWatch> __insertionAdapterOfSplashAdWatch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSplashAd;

  public SplashAdDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplashAd = new EntityInsertionAdapter<SplashAd>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SplashAd` (`id`,`image`,`period`,`startAt`,`endAt`,`filePath`,`isVideo`,`autoDisappear`,`lang`,`startUnix`,`endUnix`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SplashAd entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImage());
        }
        statement.bindLong(3, entity.getPeriod());
        if (entity.getStartAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartAt());
        }
        if (entity.getEndAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndAt());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFilePath());
        }
        final int _tmp = entity.isVideo() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isAutoDisappear() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        if (entity.getLang() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLang());
        }
        statement.bindLong(10, entity.getStartUnix());
        statement.bindLong(11, entity.getEndUnix());
      }
    };
    this.__insertionAdapterOfSplashAdWatch = new EntityInsertionAdapter<SplashAdWatch>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SplashAdWatch` (`watchId`,`isWatched`,`watchTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SplashAdWatch entity) {
        statement.bindLong(1, entity.getWatchId());
        final int _tmp = entity.isWatched() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getWatchTime());
      }
    };
    this.__preparedStmtOfDeleteAllSplashAd = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SplashAd";
        return _query;
      }
    };
  }

  @Override
  public void insertSplashAd(final SplashAd splashAd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSplashAd.insert(splashAd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSplashAdWatch(final SplashAdWatch watch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSplashAdWatch.insert(watch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSplashAd() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSplashAd.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSplashAd.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SplashAd>> loadTypeOneSplashAd(final String lang, final long cur) {
    final String _sql = "SELECT SplashAd.* FROM SplashAd LEFT JOIN SplashAdWatch ON SplashAd.id = SplashAdWatch.watchId WHERE lang = ? AND startUnix * 1000 <= ? AND endUnix * 1000 >= ? AND (SplashAdWatch.isWatched IS NULL OR SplashAdWatch.isWatched = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cur);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cur);
    return __db.getInvalidationTracker().createLiveData(new String[] {"SplashAd",
        "SplashAdWatch"}, false, new Callable<List<SplashAd>>() {
      @Override
      @Nullable
      public List<SplashAd> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfAutoDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDisappear");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfStartUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "startUnix");
          final int _cursorIndexOfEndUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "endUnix");
          final List<SplashAd> _result = new ArrayList<SplashAd>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SplashAd _item;
            _item = new SplashAd();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final int _tmpPeriod;
            _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
            _item.setPeriod(_tmpPeriod);
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            _item.setStartAt(_tmpStartAt);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _item.setEndAt(_tmpEndAt);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp != 0;
            _item.setVideo(_tmpIsVideo);
            final boolean _tmpAutoDisappear;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoDisappear);
            _tmpAutoDisappear = _tmp_1 != 0;
            _item.setAutoDisappear(_tmpAutoDisappear);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final long _tmpStartUnix;
            _tmpStartUnix = _cursor.getLong(_cursorIndexOfStartUnix);
            _item.setStartUnix(_tmpStartUnix);
            final long _tmpEndUnix;
            _tmpEndUnix = _cursor.getLong(_cursorIndexOfEndUnix);
            _item.setEndUnix(_tmpEndUnix);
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
  public LiveData<List<SplashAd>> loadTypeTwoSplashAd(final String lang, final long cur,
      final long dayStart) {
    final String _sql = "SELECT SplashAd.* FROM SplashAd LEFT JOIN SplashAdWatch ON SplashAd.id = SplashAdWatch.watchId WHERE lang = ? AND startUnix * 1000 <= ? AND endUnix * 1000 >= ? AND (SplashAdWatch.watchTime IS NULL OR SplashAdWatch.watchTime < ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cur);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cur);
    _argIndex = 4;
    _statement.bindLong(_argIndex, dayStart);
    return __db.getInvalidationTracker().createLiveData(new String[] {"SplashAd",
        "SplashAdWatch"}, false, new Callable<List<SplashAd>>() {
      @Override
      @Nullable
      public List<SplashAd> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfAutoDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDisappear");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfStartUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "startUnix");
          final int _cursorIndexOfEndUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "endUnix");
          final List<SplashAd> _result = new ArrayList<SplashAd>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SplashAd _item;
            _item = new SplashAd();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final int _tmpPeriod;
            _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
            _item.setPeriod(_tmpPeriod);
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            _item.setStartAt(_tmpStartAt);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _item.setEndAt(_tmpEndAt);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp != 0;
            _item.setVideo(_tmpIsVideo);
            final boolean _tmpAutoDisappear;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoDisappear);
            _tmpAutoDisappear = _tmp_1 != 0;
            _item.setAutoDisappear(_tmpAutoDisappear);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final long _tmpStartUnix;
            _tmpStartUnix = _cursor.getLong(_cursorIndexOfStartUnix);
            _item.setStartUnix(_tmpStartUnix);
            final long _tmpEndUnix;
            _tmpEndUnix = _cursor.getLong(_cursorIndexOfEndUnix);
            _item.setEndUnix(_tmpEndUnix);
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
  public LiveData<List<SplashAd>> loadTypeThreeSplashAd(final String lang, final long cur) {
    final String _sql = "SELECT * FROM SplashAd WHERE lang = ? AND startUnix * 1000 <= ? AND endUnix * 1000 >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cur);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cur);
    return __db.getInvalidationTracker().createLiveData(new String[] {"SplashAd"}, false, new Callable<List<SplashAd>>() {
      @Override
      @Nullable
      public List<SplashAd> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfAutoDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDisappear");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfStartUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "startUnix");
          final int _cursorIndexOfEndUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "endUnix");
          final List<SplashAd> _result = new ArrayList<SplashAd>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SplashAd _item;
            _item = new SplashAd();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final int _tmpPeriod;
            _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
            _item.setPeriod(_tmpPeriod);
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            _item.setStartAt(_tmpStartAt);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _item.setEndAt(_tmpEndAt);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp != 0;
            _item.setVideo(_tmpIsVideo);
            final boolean _tmpAutoDisappear;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoDisappear);
            _tmpAutoDisappear = _tmp_1 != 0;
            _item.setAutoDisappear(_tmpAutoDisappear);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final long _tmpStartUnix;
            _tmpStartUnix = _cursor.getLong(_cursorIndexOfStartUnix);
            _item.setStartUnix(_tmpStartUnix);
            final long _tmpEndUnix;
            _tmpEndUnix = _cursor.getLong(_cursorIndexOfEndUnix);
            _item.setEndUnix(_tmpEndUnix);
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
  public LiveData<SplashAd> loadSplashAd(final int id) {
    final String _sql = "SELECT * FROM SplashAd WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"SplashAd"}, false, new Callable<SplashAd>() {
      @Override
      @Nullable
      public SplashAd call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final int _cursorIndexOfAutoDisappear = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDisappear");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfStartUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "startUnix");
          final int _cursorIndexOfEndUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "endUnix");
          final SplashAd _result;
          if (_cursor.moveToFirst()) {
            _result = new SplashAd();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final int _tmpPeriod;
            _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
            _result.setPeriod(_tmpPeriod);
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            _result.setStartAt(_tmpStartAt);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _result.setEndAt(_tmpEndAt);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _result.setFilePath(_tmpFilePath);
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp != 0;
            _result.setVideo(_tmpIsVideo);
            final boolean _tmpAutoDisappear;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoDisappear);
            _tmpAutoDisappear = _tmp_1 != 0;
            _result.setAutoDisappear(_tmpAutoDisappear);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result.setLang(_tmpLang);
            final long _tmpStartUnix;
            _tmpStartUnix = _cursor.getLong(_cursorIndexOfStartUnix);
            _result.setStartUnix(_tmpStartUnix);
            final long _tmpEndUnix;
            _tmpEndUnix = _cursor.getLong(_cursorIndexOfEndUnix);
            _result.setEndUnix(_tmpEndUnix);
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
  public SplashAdWatch loadSplashAdWatchData(final int watchId) {
    final String _sql = "SELECT * FROM SplashAdWatch WHERE watchId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watchId");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
      final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watchTime");
      final SplashAdWatch _result;
      if (_cursor.moveToFirst()) {
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        final boolean _tmpIsWatched;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
        _tmpIsWatched = _tmp != 0;
        final long _tmpWatchTime;
        _tmpWatchTime = _cursor.getLong(_cursorIndexOfWatchTime);
        _result = new SplashAdWatch(_tmpWatchId,_tmpIsWatched,_tmpWatchTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
