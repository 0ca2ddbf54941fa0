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
import com.dorratec.cama.data.database.model.font.FontData;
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
public final class FontDao_Impl implements FontDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FontData> __insertionAdapterOfFontData;

  private final EntityInsertionAdapter<FontData> __insertionAdapterOfFontData_1;

  private final EntityDeletionOrUpdateAdapter<FontData> __deletionAdapterOfFontData;

  private final EntityDeletionOrUpdateAdapter<FontData> __updateAdapterOfFontData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsFont;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadFont;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFontPath;

  public FontDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFontData = new EntityInsertionAdapter<FontData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `font_data` (`fontId`,`path`,`hash`,`thumb`,`size`,`requiredPrime`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FontData entity) {
        statement.bindLong(1, entity.getFontId());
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
        statement.bindLong(5, entity.getSize());
        statement.bindLong(6, entity.getRequiredPrime());
        statement.bindLong(7, entity.getId());
        statement.bindLong(8, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLabel_en());
        }
        statement.bindLong(12, entity.getSort());
      }
    };
    this.__insertionAdapterOfFontData_1 = new EntityInsertionAdapter<FontData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `font_data` (`fontId`,`path`,`hash`,`thumb`,`size`,`requiredPrime`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FontData entity) {
        statement.bindLong(1, entity.getFontId());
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
        statement.bindLong(5, entity.getSize());
        statement.bindLong(6, entity.getRequiredPrime());
        statement.bindLong(7, entity.getId());
        statement.bindLong(8, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLabel_en());
        }
        statement.bindLong(12, entity.getSort());
      }
    };
    this.__deletionAdapterOfFontData = new EntityDeletionOrUpdateAdapter<FontData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `font_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FontData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFontData = new EntityDeletionOrUpdateAdapter<FontData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `font_data` SET `fontId` = ?,`path` = ?,`hash` = ?,`thumb` = ?,`size` = ?,`requiredPrime` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final FontData entity) {
        statement.bindLong(1, entity.getFontId());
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
        statement.bindLong(5, entity.getSize());
        statement.bindLong(6, entity.getRequiredPrime());
        statement.bindLong(7, entity.getId());
        statement.bindLong(8, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLabel_en());
        }
        statement.bindLong(12, entity.getSort());
        statement.bindLong(13, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAssetsFont = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM font_data WHERE res_id < 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadFont = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM font_data WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFontPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE font_data SET path = ? WHERE hash = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FontData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFontData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<FontData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFontData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<FontData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFontData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final FontData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFontData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<FontData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFontData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<FontData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFontData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final FontData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFontData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<FontData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFontData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FontData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFontData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAssetsFont() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsFont.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAssetsFont.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadFont() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadFont.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDownloadFont.release(_stmt);
    }
  }

  @Override
  public int updateFontPath(final String path, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFontPath.acquire();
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
      __preparedStmtOfUpdateFontPath.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FontData>> getAllFontData() {
    final String _sql = "SELECT * FROM font_data ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"font_data"}, false, new Callable<List<FontData>>() {
      @Override
      @Nullable
      public List<FontData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFontId = CursorUtil.getColumnIndexOrThrow(_cursor, "fontId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<FontData> _result = new ArrayList<FontData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FontData _item;
            final long _tmpFontId;
            _tmpFontId = _cursor.getLong(_cursorIndexOfFontId);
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
            _item = new FontData(_tmpFontId,_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort,_tmpSize,_tmpPath,_tmpHash,_tmpThumb,_tmpRequiredPrime);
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
  public List<FontData> getFontDataByResId(final long resId) {
    final String _sql = "select * from font_data where res_id = ? ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFontId = CursorUtil.getColumnIndexOrThrow(_cursor, "fontId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<FontData> _result = new ArrayList<FontData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FontData _item;
        final long _tmpFontId;
        _tmpFontId = _cursor.getLong(_cursorIndexOfFontId);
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
        _item = new FontData(_tmpFontId,_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort,_tmpSize,_tmpPath,_tmpHash,_tmpThumb,_tmpRequiredPrime);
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
