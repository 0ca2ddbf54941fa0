package com.dorratec.cama.data.database.dao.music;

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
import com.dorratec.cama.data.database.model.music.MusicData;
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
public final class MusicDao_Impl implements MusicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicData> __insertionAdapterOfMusicData;

  private final EntityInsertionAdapter<MusicData> __insertionAdapterOfMusicData_1;

  private final EntityDeletionOrUpdateAdapter<MusicData> __deletionAdapterOfMusicData;

  private final EntityDeletionOrUpdateAdapter<MusicData> __updateAdapterOfMusicData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsMusic;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadMusic;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMusicNoAlbumId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlbumMusic;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlbumMusicNoHash;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadAlbumMusic;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMusicDataFirstClick;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMusicPath;

  public MusicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicData = new EntityInsertionAdapter<MusicData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `music_data` (`album_id`,`albumIdCopy`,`hash`,`duration`,`size`,`path`,`thumb`,`requiredPrime`,`firstClick`,`createAt`,`fileDownloadTimestamp`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final MusicData entity) {
        if (entity.getAlbumId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAlbumId());
        }
        statement.bindLong(2, entity.getAlbumIdCopy());
        if (entity.getHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHash());
        }
        statement.bindLong(4, entity.getDuration());
        statement.bindLong(5, entity.getSize());
        if (entity.getPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPath());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getThumb());
        }
        statement.bindLong(8, entity.getRequiredPrime());
        statement.bindLong(9, entity.getFirstClick());
        if (entity.getCreateAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreateAt());
        }
        statement.bindLong(11, entity.getFileDownloadTimestamp());
        statement.bindLong(12, entity.getId());
        statement.bindLong(13, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLabel_en());
        }
        statement.bindLong(17, entity.getSort());
      }
    };
    this.__insertionAdapterOfMusicData_1 = new EntityInsertionAdapter<MusicData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `music_data` (`album_id`,`albumIdCopy`,`hash`,`duration`,`size`,`path`,`thumb`,`requiredPrime`,`firstClick`,`createAt`,`fileDownloadTimestamp`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final MusicData entity) {
        if (entity.getAlbumId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAlbumId());
        }
        statement.bindLong(2, entity.getAlbumIdCopy());
        if (entity.getHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHash());
        }
        statement.bindLong(4, entity.getDuration());
        statement.bindLong(5, entity.getSize());
        if (entity.getPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPath());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getThumb());
        }
        statement.bindLong(8, entity.getRequiredPrime());
        statement.bindLong(9, entity.getFirstClick());
        if (entity.getCreateAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreateAt());
        }
        statement.bindLong(11, entity.getFileDownloadTimestamp());
        statement.bindLong(12, entity.getId());
        statement.bindLong(13, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLabel_en());
        }
        statement.bindLong(17, entity.getSort());
      }
    };
    this.__deletionAdapterOfMusicData = new EntityDeletionOrUpdateAdapter<MusicData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `music_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final MusicData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMusicData = new EntityDeletionOrUpdateAdapter<MusicData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `music_data` SET `album_id` = ?,`albumIdCopy` = ?,`hash` = ?,`duration` = ?,`size` = ?,`path` = ?,`thumb` = ?,`requiredPrime` = ?,`firstClick` = ?,`createAt` = ?,`fileDownloadTimestamp` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final MusicData entity) {
        if (entity.getAlbumId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAlbumId());
        }
        statement.bindLong(2, entity.getAlbumIdCopy());
        if (entity.getHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHash());
        }
        statement.bindLong(4, entity.getDuration());
        statement.bindLong(5, entity.getSize());
        if (entity.getPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPath());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getThumb());
        }
        statement.bindLong(8, entity.getRequiredPrime());
        statement.bindLong(9, entity.getFirstClick());
        if (entity.getCreateAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreateAt());
        }
        statement.bindLong(11, entity.getFileDownloadTimestamp());
        statement.bindLong(12, entity.getId());
        statement.bindLong(13, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLabel_en());
        }
        statement.bindLong(17, entity.getSort());
        statement.bindLong(18, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAssetsMusic = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM music_data WHERE res_id < 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadMusic = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM music_data WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMusicNoAlbumId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM music_data WHERE album_id IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlbumMusic = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM music_data WHERE album_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlbumMusicNoHash = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM music_data WHERE album_id = ? AND (hash IS NULL OR hash = '')";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadAlbumMusic = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM music_data WHERE album_id = ? AND res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMusicDataFirstClick = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE music_data SET firstClick = ? WHERE res_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMusicPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE music_data SET path = ?, fileDownloadTimestamp = ? WHERE hash = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MusicData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMusicData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<MusicData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMusicData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<MusicData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMusicData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final MusicData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMusicData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<MusicData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMusicData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<MusicData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMusicData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final MusicData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MusicData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MusicData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMusicData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAssetsMusic() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsMusic.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAssetsMusic.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadMusic() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadMusic.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDownloadMusic.release(_stmt);
    }
  }

  @Override
  public void deleteMusicNoAlbumId() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMusicNoAlbumId.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMusicNoAlbumId.release(_stmt);
    }
  }

  @Override
  public void deleteAlbumMusic(final long albumId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbumMusic.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, albumId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAlbumMusic.release(_stmt);
    }
  }

  @Override
  public void deleteAlbumMusicNoHash(final long albumId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbumMusicNoHash.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, albumId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAlbumMusicNoHash.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadAlbumMusic(final long albumId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadAlbumMusic.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, albumId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDownloadAlbumMusic.release(_stmt);
    }
  }

  @Override
  public void updateMusicDataFirstClick(final long resId, final int firstClick) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMusicDataFirstClick.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, firstClick);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, resId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMusicDataFirstClick.release(_stmt);
    }
  }

  @Override
  public int updateMusicPath(final String path, final String hash,
      final long fileDownloadTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMusicPath.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fileDownloadTimestamp);
    _argIndex = 3;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMusicPath.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MusicData>> getAllMusicData() {
    final String _sql = "SELECT * FROM music_data ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"music_data"}, false, new Callable<List<MusicData>>() {
      @Override
      @Nullable
      public List<MusicData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfAlbumIdCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIdCopy");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
          final int _cursorIndexOfFirstClick = CursorUtil.getColumnIndexOrThrow(_cursor, "firstClick");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfFileDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadTimestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<MusicData> _result = new ArrayList<MusicData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MusicData _item;
            _item = new MusicData();
            final Long _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
            }
            _item.setAlbumId(_tmpAlbumId);
            final long _tmpAlbumIdCopy;
            _tmpAlbumIdCopy = _cursor.getLong(_cursorIndexOfAlbumIdCopy);
            _item.setAlbumIdCopy(_tmpAlbumIdCopy);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            _item.setHash(_tmpHash);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final int _tmpRequiredPrime;
            _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
            _item.setRequiredPrime(_tmpRequiredPrime);
            final int _tmpFirstClick;
            _tmpFirstClick = _cursor.getInt(_cursorIndexOfFirstClick);
            _item.setFirstClick(_tmpFirstClick);
            final String _tmpCreateAt;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmpCreateAt = null;
            } else {
              _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
            }
            _item.setCreateAt(_tmpCreateAt);
            final long _tmpFileDownloadTimestamp;
            _tmpFileDownloadTimestamp = _cursor.getLong(_cursorIndexOfFileDownloadTimestamp);
            _item.setFileDownloadTimestamp(_tmpFileDownloadTimestamp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpResId;
            _tmpResId = _cursor.getLong(_cursorIndexOfResId);
            _item.setResId(_tmpResId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final String _tmpLabel_tw;
            if (_cursor.isNull(_cursorIndexOfLabelTw)) {
              _tmpLabel_tw = null;
            } else {
              _tmpLabel_tw = _cursor.getString(_cursorIndexOfLabelTw);
            }
            _item.setLabel_tw(_tmpLabel_tw);
            final String _tmpLabel_en;
            if (_cursor.isNull(_cursorIndexOfLabelEn)) {
              _tmpLabel_en = null;
            } else {
              _tmpLabel_en = _cursor.getString(_cursorIndexOfLabelEn);
            }
            _item.setLabel_en(_tmpLabel_en);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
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
  public List<MusicData> getMusicDataNoAlbumId() {
    final String _sql = "SELECT * FROM music_data WHERE album_id IS NULL ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfAlbumIdCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIdCopy");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfFirstClick = CursorUtil.getColumnIndexOrThrow(_cursor, "firstClick");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfFileDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadTimestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<MusicData> _result = new ArrayList<MusicData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MusicData _item;
        _item = new MusicData();
        final Long _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        }
        _item.setAlbumId(_tmpAlbumId);
        final long _tmpAlbumIdCopy;
        _tmpAlbumIdCopy = _cursor.getLong(_cursorIndexOfAlbumIdCopy);
        _item.setAlbumIdCopy(_tmpAlbumIdCopy);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item.setHash(_tmpHash);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _item.setThumb(_tmpThumb);
        final int _tmpRequiredPrime;
        _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
        _item.setRequiredPrime(_tmpRequiredPrime);
        final int _tmpFirstClick;
        _tmpFirstClick = _cursor.getInt(_cursorIndexOfFirstClick);
        _item.setFirstClick(_tmpFirstClick);
        final String _tmpCreateAt;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmpCreateAt = null;
        } else {
          _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        }
        _item.setCreateAt(_tmpCreateAt);
        final long _tmpFileDownloadTimestamp;
        _tmpFileDownloadTimestamp = _cursor.getLong(_cursorIndexOfFileDownloadTimestamp);
        _item.setFileDownloadTimestamp(_tmpFileDownloadTimestamp);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpResId;
        _tmpResId = _cursor.getLong(_cursorIndexOfResId);
        _item.setResId(_tmpResId);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpLabel_tw;
        if (_cursor.isNull(_cursorIndexOfLabelTw)) {
          _tmpLabel_tw = null;
        } else {
          _tmpLabel_tw = _cursor.getString(_cursorIndexOfLabelTw);
        }
        _item.setLabel_tw(_tmpLabel_tw);
        final String _tmpLabel_en;
        if (_cursor.isNull(_cursorIndexOfLabelEn)) {
          _tmpLabel_en = null;
        } else {
          _tmpLabel_en = _cursor.getString(_cursorIndexOfLabelEn);
        }
        _item.setLabel_en(_tmpLabel_en);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MusicData>> getMusicDataNoAlbumIdLiveData() {
    final String _sql = "SELECT * FROM music_data WHERE album_id IS NULL ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"music_data"}, false, new Callable<List<MusicData>>() {
      @Override
      @Nullable
      public List<MusicData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfAlbumIdCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIdCopy");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
          final int _cursorIndexOfFirstClick = CursorUtil.getColumnIndexOrThrow(_cursor, "firstClick");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfFileDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadTimestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<MusicData> _result = new ArrayList<MusicData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MusicData _item;
            _item = new MusicData();
            final Long _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
            }
            _item.setAlbumId(_tmpAlbumId);
            final long _tmpAlbumIdCopy;
            _tmpAlbumIdCopy = _cursor.getLong(_cursorIndexOfAlbumIdCopy);
            _item.setAlbumIdCopy(_tmpAlbumIdCopy);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            _item.setHash(_tmpHash);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final int _tmpRequiredPrime;
            _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
            _item.setRequiredPrime(_tmpRequiredPrime);
            final int _tmpFirstClick;
            _tmpFirstClick = _cursor.getInt(_cursorIndexOfFirstClick);
            _item.setFirstClick(_tmpFirstClick);
            final String _tmpCreateAt;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmpCreateAt = null;
            } else {
              _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
            }
            _item.setCreateAt(_tmpCreateAt);
            final long _tmpFileDownloadTimestamp;
            _tmpFileDownloadTimestamp = _cursor.getLong(_cursorIndexOfFileDownloadTimestamp);
            _item.setFileDownloadTimestamp(_tmpFileDownloadTimestamp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpResId;
            _tmpResId = _cursor.getLong(_cursorIndexOfResId);
            _item.setResId(_tmpResId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final String _tmpLabel_tw;
            if (_cursor.isNull(_cursorIndexOfLabelTw)) {
              _tmpLabel_tw = null;
            } else {
              _tmpLabel_tw = _cursor.getString(_cursorIndexOfLabelTw);
            }
            _item.setLabel_tw(_tmpLabel_tw);
            final String _tmpLabel_en;
            if (_cursor.isNull(_cursorIndexOfLabelEn)) {
              _tmpLabel_en = null;
            } else {
              _tmpLabel_en = _cursor.getString(_cursorIndexOfLabelEn);
            }
            _item.setLabel_en(_tmpLabel_en);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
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
  public LiveData<List<MusicData>> getMusicDataByAlbumIdLiveData(final long albumId) {
    final String _sql = "SELECT * FROM music_data WHERE album_id = ? ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, albumId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"music_data"}, false, new Callable<List<MusicData>>() {
      @Override
      @Nullable
      public List<MusicData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfAlbumIdCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIdCopy");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
          final int _cursorIndexOfFirstClick = CursorUtil.getColumnIndexOrThrow(_cursor, "firstClick");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfFileDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadTimestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<MusicData> _result = new ArrayList<MusicData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MusicData _item;
            _item = new MusicData();
            final Long _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
            }
            _item.setAlbumId(_tmpAlbumId);
            final long _tmpAlbumIdCopy;
            _tmpAlbumIdCopy = _cursor.getLong(_cursorIndexOfAlbumIdCopy);
            _item.setAlbumIdCopy(_tmpAlbumIdCopy);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            _item.setHash(_tmpHash);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final int _tmpRequiredPrime;
            _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
            _item.setRequiredPrime(_tmpRequiredPrime);
            final int _tmpFirstClick;
            _tmpFirstClick = _cursor.getInt(_cursorIndexOfFirstClick);
            _item.setFirstClick(_tmpFirstClick);
            final String _tmpCreateAt;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmpCreateAt = null;
            } else {
              _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
            }
            _item.setCreateAt(_tmpCreateAt);
            final long _tmpFileDownloadTimestamp;
            _tmpFileDownloadTimestamp = _cursor.getLong(_cursorIndexOfFileDownloadTimestamp);
            _item.setFileDownloadTimestamp(_tmpFileDownloadTimestamp);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpResId;
            _tmpResId = _cursor.getLong(_cursorIndexOfResId);
            _item.setResId(_tmpResId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final String _tmpLabel_tw;
            if (_cursor.isNull(_cursorIndexOfLabelTw)) {
              _tmpLabel_tw = null;
            } else {
              _tmpLabel_tw = _cursor.getString(_cursorIndexOfLabelTw);
            }
            _item.setLabel_tw(_tmpLabel_tw);
            final String _tmpLabel_en;
            if (_cursor.isNull(_cursorIndexOfLabelEn)) {
              _tmpLabel_en = null;
            } else {
              _tmpLabel_en = _cursor.getString(_cursorIndexOfLabelEn);
            }
            _item.setLabel_en(_tmpLabel_en);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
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
  public List<MusicData> getDownloadAlbumMusic(final long albumId) {
    final String _sql = "SELECT * FROM music_data WHERE album_id = ? AND res_id > 0 ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, albumId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfAlbumIdCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "albumIdCopy");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfFirstClick = CursorUtil.getColumnIndexOrThrow(_cursor, "firstClick");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfFileDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDownloadTimestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<MusicData> _result = new ArrayList<MusicData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MusicData _item;
        _item = new MusicData();
        final Long _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        }
        _item.setAlbumId(_tmpAlbumId);
        final long _tmpAlbumIdCopy;
        _tmpAlbumIdCopy = _cursor.getLong(_cursorIndexOfAlbumIdCopy);
        _item.setAlbumIdCopy(_tmpAlbumIdCopy);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item.setHash(_tmpHash);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _item.setThumb(_tmpThumb);
        final int _tmpRequiredPrime;
        _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
        _item.setRequiredPrime(_tmpRequiredPrime);
        final int _tmpFirstClick;
        _tmpFirstClick = _cursor.getInt(_cursorIndexOfFirstClick);
        _item.setFirstClick(_tmpFirstClick);
        final String _tmpCreateAt;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmpCreateAt = null;
        } else {
          _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        }
        _item.setCreateAt(_tmpCreateAt);
        final long _tmpFileDownloadTimestamp;
        _tmpFileDownloadTimestamp = _cursor.getLong(_cursorIndexOfFileDownloadTimestamp);
        _item.setFileDownloadTimestamp(_tmpFileDownloadTimestamp);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpResId;
        _tmpResId = _cursor.getLong(_cursorIndexOfResId);
        _item.setResId(_tmpResId);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final String _tmpLabel_tw;
        if (_cursor.isNull(_cursorIndexOfLabelTw)) {
          _tmpLabel_tw = null;
        } else {
          _tmpLabel_tw = _cursor.getString(_cursorIndexOfLabelTw);
        }
        _item.setLabel_tw(_tmpLabel_tw);
        final String _tmpLabel_en;
        if (_cursor.isNull(_cursorIndexOfLabelEn)) {
          _tmpLabel_en = null;
        } else {
          _tmpLabel_en = _cursor.getString(_cursorIndexOfLabelEn);
        }
        _item.setLabel_en(_tmpLabel_en);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDownloadMusic(final List<String> paths) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM music_data WHERE path IN (");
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
