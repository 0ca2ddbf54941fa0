package com.dorratec.cama.data.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.cama.data.database.model.music.MusicInfoData;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicInfoDataDao_Impl implements MusicInfoDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicInfoData> __insertionAdapterOfMusicInfoData;

  private final EntityInsertionAdapter<MusicInfoData> __insertionAdapterOfMusicInfoData_1;

  private final EntityDeletionOrUpdateAdapter<MusicInfoData> __deletionAdapterOfMusicInfoData;

  private final EntityDeletionOrUpdateAdapter<MusicInfoData> __updateAdapterOfMusicInfoData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MusicInfoDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicInfoData = new EntityInsertionAdapter<MusicInfoData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `music_info_data` (`musicPath`,`musicName`,`musicImage`,`duration`,`size`,`importTimestamp`,`requirePrime`,`albumType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MusicInfoData entity) {
        if (entity.getMusicPath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMusicPath());
        }
        if (entity.getMusicName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMusicName());
        }
        if (entity.getMusicImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMusicImage());
        }
        statement.bindLong(4, entity.getDuration());
        statement.bindLong(5, entity.getSize());
        statement.bindLong(6, entity.getImportTimestamp());
        final int _tmp = entity.isRequirePrime() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getAlbumType());
      }
    };
    this.__insertionAdapterOfMusicInfoData_1 = new EntityInsertionAdapter<MusicInfoData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `music_info_data` (`musicPath`,`musicName`,`musicImage`,`duration`,`size`,`importTimestamp`,`requirePrime`,`albumType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MusicInfoData entity) {
        if (entity.getMusicPath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMusicPath());
        }
        if (entity.getMusicName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMusicName());
        }
        if (entity.getMusicImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMusicImage());
        }
        statement.bindLong(4, entity.getDuration());
        statement.bindLong(5, entity.getSize());
        statement.bindLong(6, entity.getImportTimestamp());
        final int _tmp = entity.isRequirePrime() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getAlbumType());
      }
    };
    this.__deletionAdapterOfMusicInfoData = new EntityDeletionOrUpdateAdapter<MusicInfoData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `music_info_data` WHERE `musicPath` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MusicInfoData entity) {
        if (entity.getMusicPath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMusicPath());
        }
      }
    };
    this.__updateAdapterOfMusicInfoData = new EntityDeletionOrUpdateAdapter<MusicInfoData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `music_info_data` SET `musicPath` = ?,`musicName` = ?,`musicImage` = ?,`duration` = ?,`size` = ?,`importTimestamp` = ?,`requirePrime` = ?,`albumType` = ? WHERE `musicPath` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MusicInfoData entity) {
        if (entity.getMusicPath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMusicPath());
        }
        if (entity.getMusicName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMusicName());
        }
        if (entity.getMusicImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMusicImage());
        }
        statement.bindLong(4, entity.getDuration());
        statement.bindLong(5, entity.getSize());
        statement.bindLong(6, entity.getImportTimestamp());
        final int _tmp = entity.isRequirePrime() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getAlbumType());
        if (entity.getMusicPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMusicPath());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM music_info_data";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MusicInfoData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMusicInfoData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<MusicInfoData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMusicInfoData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<MusicInfoData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMusicInfoData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final MusicInfoData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMusicInfoData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<MusicInfoData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMusicInfoData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<MusicInfoData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMusicInfoData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final MusicInfoData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicInfoData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MusicInfoData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicInfoData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MusicInfoData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMusicInfoData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MusicInfoData>> getAllExistMusicInfoDataList() {
    final String _sql = "SELECT * FROM music_info_data ORDER BY importTimestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"music_info_data"}, false, new Callable<List<MusicInfoData>>() {
      @Override
      @Nullable
      public List<MusicInfoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMusicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "musicPath");
          final int _cursorIndexOfMusicName = CursorUtil.getColumnIndexOrThrow(_cursor, "musicName");
          final int _cursorIndexOfMusicImage = CursorUtil.getColumnIndexOrThrow(_cursor, "musicImage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfImportTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "importTimestamp");
          final int _cursorIndexOfRequirePrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requirePrime");
          final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "albumType");
          final List<MusicInfoData> _result = new ArrayList<MusicInfoData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MusicInfoData _item;
            _item = new MusicInfoData();
            final String _tmpMusicPath;
            if (_cursor.isNull(_cursorIndexOfMusicPath)) {
              _tmpMusicPath = null;
            } else {
              _tmpMusicPath = _cursor.getString(_cursorIndexOfMusicPath);
            }
            _item.setMusicPath(_tmpMusicPath);
            final String _tmpMusicName;
            if (_cursor.isNull(_cursorIndexOfMusicName)) {
              _tmpMusicName = null;
            } else {
              _tmpMusicName = _cursor.getString(_cursorIndexOfMusicName);
            }
            _item.setMusicName(_tmpMusicName);
            final String _tmpMusicImage;
            if (_cursor.isNull(_cursorIndexOfMusicImage)) {
              _tmpMusicImage = null;
            } else {
              _tmpMusicImage = _cursor.getString(_cursorIndexOfMusicImage);
            }
            _item.setMusicImage(_tmpMusicImage);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final long _tmpImportTimestamp;
            _tmpImportTimestamp = _cursor.getLong(_cursorIndexOfImportTimestamp);
            _item.setImportTimestamp(_tmpImportTimestamp);
            final boolean _tmpRequirePrime;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequirePrime);
            _tmpRequirePrime = _tmp != 0;
            _item.setRequirePrime(_tmpRequirePrime);
            final int _tmpAlbumType;
            _tmpAlbumType = _cursor.getInt(_cursorIndexOfAlbumType);
            _item.setAlbumType(_tmpAlbumType);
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
  public LiveData<List<MusicInfoData>> getMusicInfoDataListByAlbumType(final int type) {
    final String _sql = "SELECT * FROM music_info_data WHERE albumType = ? ORDER BY importTimestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return __db.getInvalidationTracker().createLiveData(new String[] {"music_info_data"}, false, new Callable<List<MusicInfoData>>() {
      @Override
      @Nullable
      public List<MusicInfoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMusicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "musicPath");
          final int _cursorIndexOfMusicName = CursorUtil.getColumnIndexOrThrow(_cursor, "musicName");
          final int _cursorIndexOfMusicImage = CursorUtil.getColumnIndexOrThrow(_cursor, "musicImage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfImportTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "importTimestamp");
          final int _cursorIndexOfRequirePrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requirePrime");
          final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "albumType");
          final List<MusicInfoData> _result = new ArrayList<MusicInfoData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MusicInfoData _item;
            _item = new MusicInfoData();
            final String _tmpMusicPath;
            if (_cursor.isNull(_cursorIndexOfMusicPath)) {
              _tmpMusicPath = null;
            } else {
              _tmpMusicPath = _cursor.getString(_cursorIndexOfMusicPath);
            }
            _item.setMusicPath(_tmpMusicPath);
            final String _tmpMusicName;
            if (_cursor.isNull(_cursorIndexOfMusicName)) {
              _tmpMusicName = null;
            } else {
              _tmpMusicName = _cursor.getString(_cursorIndexOfMusicName);
            }
            _item.setMusicName(_tmpMusicName);
            final String _tmpMusicImage;
            if (_cursor.isNull(_cursorIndexOfMusicImage)) {
              _tmpMusicImage = null;
            } else {
              _tmpMusicImage = _cursor.getString(_cursorIndexOfMusicImage);
            }
            _item.setMusicImage(_tmpMusicImage);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final long _tmpImportTimestamp;
            _tmpImportTimestamp = _cursor.getLong(_cursorIndexOfImportTimestamp);
            _item.setImportTimestamp(_tmpImportTimestamp);
            final boolean _tmpRequirePrime;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequirePrime);
            _tmpRequirePrime = _tmp != 0;
            _item.setRequirePrime(_tmpRequirePrime);
            final int _tmpAlbumType;
            _tmpAlbumType = _cursor.getInt(_cursorIndexOfAlbumType);
            _item.setAlbumType(_tmpAlbumType);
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
  public List<MusicInfoData> getMusicInfoDataListByMusicName(final String musicName) {
    final String _sql = "SELECT * FROM music_info_data WHERE musicName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (musicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, musicName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMusicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "musicPath");
      final int _cursorIndexOfMusicName = CursorUtil.getColumnIndexOrThrow(_cursor, "musicName");
      final int _cursorIndexOfMusicImage = CursorUtil.getColumnIndexOrThrow(_cursor, "musicImage");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfImportTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "importTimestamp");
      final int _cursorIndexOfRequirePrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requirePrime");
      final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "albumType");
      final List<MusicInfoData> _result = new ArrayList<MusicInfoData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MusicInfoData _item;
        _item = new MusicInfoData();
        final String _tmpMusicPath;
        if (_cursor.isNull(_cursorIndexOfMusicPath)) {
          _tmpMusicPath = null;
        } else {
          _tmpMusicPath = _cursor.getString(_cursorIndexOfMusicPath);
        }
        _item.setMusicPath(_tmpMusicPath);
        final String _tmpMusicName;
        if (_cursor.isNull(_cursorIndexOfMusicName)) {
          _tmpMusicName = null;
        } else {
          _tmpMusicName = _cursor.getString(_cursorIndexOfMusicName);
        }
        _item.setMusicName(_tmpMusicName);
        final String _tmpMusicImage;
        if (_cursor.isNull(_cursorIndexOfMusicImage)) {
          _tmpMusicImage = null;
        } else {
          _tmpMusicImage = _cursor.getString(_cursorIndexOfMusicImage);
        }
        _item.setMusicImage(_tmpMusicImage);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final long _tmpImportTimestamp;
        _tmpImportTimestamp = _cursor.getLong(_cursorIndexOfImportTimestamp);
        _item.setImportTimestamp(_tmpImportTimestamp);
        final boolean _tmpRequirePrime;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequirePrime);
        _tmpRequirePrime = _tmp != 0;
        _item.setRequirePrime(_tmpRequirePrime);
        final int _tmpAlbumType;
        _tmpAlbumType = _cursor.getInt(_cursorIndexOfAlbumType);
        _item.setAlbumType(_tmpAlbumType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MusicInfoData>> getMusicInfoDataLiveDataByMusicName(final String musicName) {
    final String _sql = "SELECT * FROM music_info_data WHERE musicName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (musicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, musicName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"music_info_data"}, false, new Callable<List<MusicInfoData>>() {
      @Override
      @Nullable
      public List<MusicInfoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMusicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "musicPath");
          final int _cursorIndexOfMusicName = CursorUtil.getColumnIndexOrThrow(_cursor, "musicName");
          final int _cursorIndexOfMusicImage = CursorUtil.getColumnIndexOrThrow(_cursor, "musicImage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfImportTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "importTimestamp");
          final int _cursorIndexOfRequirePrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requirePrime");
          final int _cursorIndexOfAlbumType = CursorUtil.getColumnIndexOrThrow(_cursor, "albumType");
          final List<MusicInfoData> _result = new ArrayList<MusicInfoData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MusicInfoData _item;
            _item = new MusicInfoData();
            final String _tmpMusicPath;
            if (_cursor.isNull(_cursorIndexOfMusicPath)) {
              _tmpMusicPath = null;
            } else {
              _tmpMusicPath = _cursor.getString(_cursorIndexOfMusicPath);
            }
            _item.setMusicPath(_tmpMusicPath);
            final String _tmpMusicName;
            if (_cursor.isNull(_cursorIndexOfMusicName)) {
              _tmpMusicName = null;
            } else {
              _tmpMusicName = _cursor.getString(_cursorIndexOfMusicName);
            }
            _item.setMusicName(_tmpMusicName);
            final String _tmpMusicImage;
            if (_cursor.isNull(_cursorIndexOfMusicImage)) {
              _tmpMusicImage = null;
            } else {
              _tmpMusicImage = _cursor.getString(_cursorIndexOfMusicImage);
            }
            _item.setMusicImage(_tmpMusicImage);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final long _tmpImportTimestamp;
            _tmpImportTimestamp = _cursor.getLong(_cursorIndexOfImportTimestamp);
            _item.setImportTimestamp(_tmpImportTimestamp);
            final boolean _tmpRequirePrime;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequirePrime);
            _tmpRequirePrime = _tmp != 0;
            _item.setRequirePrime(_tmpRequirePrime);
            final int _tmpAlbumType;
            _tmpAlbumType = _cursor.getInt(_cursorIndexOfAlbumType);
            _item.setAlbumType(_tmpAlbumType);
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
  public void deleteMusicInfoDataByPath(final List<String> paths) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM music_info_data WHERE musicPath IN (");
    final int _inputSize = paths == null ? 1 : paths.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (paths == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : paths) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
