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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.cama.data.database.model.music.AlbumData;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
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
public final class AlbumDao_Impl implements AlbumDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AlbumData> __insertionAdapterOfAlbumData;

  private final EntityInsertionAdapter<AlbumData> __insertionAdapterOfAlbumData_1;

  private final EntityDeletionOrUpdateAdapter<AlbumData> __deletionAdapterOfAlbumData;

  private final EntityDeletionOrUpdateAdapter<AlbumData> __updateAdapterOfAlbumData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsAlbum;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadAlbum;

  public AlbumDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbumData = new EntityInsertionAdapter<AlbumData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `album_data` (`cover_url`,`song_count`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final AlbumData entity) {
        if (entity.getCoverUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCoverUrl());
        }
        statement.bindLong(2, entity.getSongCount());
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLabel_en());
        }
        statement.bindLong(8, entity.getSort());
      }
    };
    this.__insertionAdapterOfAlbumData_1 = new EntityInsertionAdapter<AlbumData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `album_data` (`cover_url`,`song_count`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final AlbumData entity) {
        if (entity.getCoverUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCoverUrl());
        }
        statement.bindLong(2, entity.getSongCount());
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLabel_en());
        }
        statement.bindLong(8, entity.getSort());
      }
    };
    this.__deletionAdapterOfAlbumData = new EntityDeletionOrUpdateAdapter<AlbumData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `album_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final AlbumData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAlbumData = new EntityDeletionOrUpdateAdapter<AlbumData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `album_data` SET `cover_url` = ?,`song_count` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final AlbumData entity) {
        if (entity.getCoverUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCoverUrl());
        }
        statement.bindLong(2, entity.getSongCount());
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLabel_en());
        }
        statement.bindLong(8, entity.getSort());
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAssetsAlbum = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM album_data WHERE res_id < 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadAlbum = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM album_data WHERE res_id > 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AlbumData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAlbumData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<AlbumData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAlbumData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<AlbumData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAlbumData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final AlbumData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAlbumData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<AlbumData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAlbumData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<AlbumData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAlbumData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final AlbumData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbumData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<AlbumData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbumData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AlbumData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbumData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAssetsAlbum() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsAlbum.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAssetsAlbum.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadAlbum() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadAlbum.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDownloadAlbum.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AlbumData>> getAllAlbumData() {
    final String _sql = "SELECT * FROM album_data ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"album_data"}, false, new Callable<List<AlbumData>>() {
      @Override
      @Nullable
      public List<AlbumData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
          final int _cursorIndexOfSongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "song_count");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<AlbumData> _result = new ArrayList<AlbumData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlbumData _item;
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final int _tmpSongCount;
            _tmpSongCount = _cursor.getInt(_cursorIndexOfSongCount);
            final long _tmpResId;
            _tmpResId = _cursor.getLong(_cursorIndexOfResId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpLabel_tw;
            if (_cursor.isNull(_cursorIndexOfLabelTw)) {
              _tmpLabel_tw = null;
            } else {
              _tmpLabel_tw = _cursor.getString(_cursorIndexOfLabelTw);
            }
            final String _tmpLabel_en;
            if (_cursor.isNull(_cursorIndexOfLabelEn)) {
              _tmpLabel_en = null;
            } else {
              _tmpLabel_en = _cursor.getString(_cursorIndexOfLabelEn);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item = new AlbumData(_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort,_tmpCoverUrl,_tmpSongCount);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
