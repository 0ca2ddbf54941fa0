package com.dorratec.cama.data.database.dao.font;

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
import com.dorratec.cama.data.database.model.font.CaptionStyleData;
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
public final class CaptionStyleDao_Impl implements CaptionStyleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CaptionStyleData> __insertionAdapterOfCaptionStyleData;

  private final EntityInsertionAdapter<CaptionStyleData> __insertionAdapterOfCaptionStyleData_1;

  private final EntityDeletionOrUpdateAdapter<CaptionStyleData> __deletionAdapterOfCaptionStyleData;

  private final EntityDeletionOrUpdateAdapter<CaptionStyleData> __updateAdapterOfCaptionStyleData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsCaptionStyle;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadCaptionStyle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCaptionPath;

  public CaptionStyleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaptionStyleData = new EntityInsertionAdapter<CaptionStyleData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `caption_style_data` (`captionStyleId`,`path`,`hash`,`thumb`,`licensePath`,`licenseName`,`size`,`requiredPrime`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CaptionStyleData entity) {
        statement.bindLong(1, entity.getCaptionStyleId());
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPath());
        }
        if (entity.getHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHash());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumb());
        }
        if (entity.getLicensePath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLicenseName());
        }
        statement.bindLong(7, entity.getSize());
        statement.bindLong(8, entity.getRequiredPrime());
        statement.bindLong(9, entity.getId());
        statement.bindLong(10, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLabel_en());
        }
        statement.bindLong(14, entity.getSort());
      }
    };
    this.__insertionAdapterOfCaptionStyleData_1 = new EntityInsertionAdapter<CaptionStyleData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `caption_style_data` (`captionStyleId`,`path`,`hash`,`thumb`,`licensePath`,`licenseName`,`size`,`requiredPrime`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CaptionStyleData entity) {
        statement.bindLong(1, entity.getCaptionStyleId());
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPath());
        }
        if (entity.getHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHash());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumb());
        }
        if (entity.getLicensePath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLicenseName());
        }
        statement.bindLong(7, entity.getSize());
        statement.bindLong(8, entity.getRequiredPrime());
        statement.bindLong(9, entity.getId());
        statement.bindLong(10, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLabel_en());
        }
        statement.bindLong(14, entity.getSort());
      }
    };
    this.__deletionAdapterOfCaptionStyleData = new EntityDeletionOrUpdateAdapter<CaptionStyleData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `caption_style_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CaptionStyleData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCaptionStyleData = new EntityDeletionOrUpdateAdapter<CaptionStyleData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `caption_style_data` SET `captionStyleId` = ?,`path` = ?,`hash` = ?,`thumb` = ?,`licensePath` = ?,`licenseName` = ?,`size` = ?,`requiredPrime` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CaptionStyleData entity) {
        statement.bindLong(1, entity.getCaptionStyleId());
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPath());
        }
        if (entity.getHash() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHash());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumb());
        }
        if (entity.getLicensePath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLicenseName());
        }
        statement.bindLong(7, entity.getSize());
        statement.bindLong(8, entity.getRequiredPrime());
        statement.bindLong(9, entity.getId());
        statement.bindLong(10, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLabel_en());
        }
        statement.bindLong(14, entity.getSort());
        statement.bindLong(15, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAssetsCaptionStyle = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM caption_style_data WHERE res_id < 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadCaptionStyle = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM caption_style_data WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCaptionPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE caption_style_data SET path = ? WHERE hash = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CaptionStyleData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCaptionStyleData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<CaptionStyleData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCaptionStyleData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<CaptionStyleData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCaptionStyleData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final CaptionStyleData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCaptionStyleData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<CaptionStyleData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCaptionStyleData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<CaptionStyleData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCaptionStyleData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final CaptionStyleData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCaptionStyleData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<CaptionStyleData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCaptionStyleData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CaptionStyleData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCaptionStyleData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAssetsCaptionStyle() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsCaptionStyle.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAssetsCaptionStyle.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadCaptionStyle() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadCaptionStyle.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDownloadCaptionStyle.release(_stmt);
    }
  }

  @Override
  public int updateCaptionPath(final String path, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCaptionPath.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateCaptionPath.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CaptionStyleData>> getAllCaptionStyleData() {
    final String _sql = "SELECT * FROM caption_style_data ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"caption_style_data"}, false, new Callable<List<CaptionStyleData>>() {
      @Override
      @Nullable
      public List<CaptionStyleData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCaptionStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "captionStyleId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
          final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<CaptionStyleData> _result = new ArrayList<CaptionStyleData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CaptionStyleData _item;
            final long _tmpCaptionStyleId;
            _tmpCaptionStyleId = _cursor.getLong(_cursorIndexOfCaptionStyleId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final int _tmpRequiredPrime;
            _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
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
            _item = new CaptionStyleData(_tmpCaptionStyleId,_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort,_tmpSize,_tmpPath,_tmpHash,_tmpThumb,_tmpRequiredPrime);
            final String _tmpLicensePath;
            if (_cursor.isNull(_cursorIndexOfLicensePath)) {
              _tmpLicensePath = null;
            } else {
              _tmpLicensePath = _cursor.getString(_cursorIndexOfLicensePath);
            }
            _item.setLicensePath(_tmpLicensePath);
            final String _tmpLicenseName;
            if (_cursor.isNull(_cursorIndexOfLicenseName)) {
              _tmpLicenseName = null;
            } else {
              _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
            }
            _item.setLicenseName(_tmpLicenseName);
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

  @Override
  public List<CaptionStyleData> getCaptionStyleDataByResId(final long resId) {
    final String _sql = "select * from caption_style_data where res_id = ? ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptionStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "captionStyleId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
      final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<CaptionStyleData> _result = new ArrayList<CaptionStyleData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CaptionStyleData _item;
        final long _tmpCaptionStyleId;
        _tmpCaptionStyleId = _cursor.getLong(_cursorIndexOfCaptionStyleId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final int _tmpRequiredPrime;
        _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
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
        _item = new CaptionStyleData(_tmpCaptionStyleId,_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort,_tmpSize,_tmpPath,_tmpHash,_tmpThumb,_tmpRequiredPrime);
        final String _tmpLicensePath;
        if (_cursor.isNull(_cursorIndexOfLicensePath)) {
          _tmpLicensePath = null;
        } else {
          _tmpLicensePath = _cursor.getString(_cursorIndexOfLicensePath);
        }
        _item.setLicensePath(_tmpLicensePath);
        final String _tmpLicenseName;
        if (_cursor.isNull(_cursorIndexOfLicenseName)) {
          _tmpLicenseName = null;
        } else {
          _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
        }
        _item.setLicenseName(_tmpLicenseName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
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
