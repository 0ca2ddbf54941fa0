package com.dorratec.cama.data.database.dao.sticker;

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
import com.dorratec.cama.data.database.model.sticker.StickerType;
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
public final class StickerTypeDao_Impl implements StickerTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StickerType> __insertionAdapterOfStickerType;

  private final EntityInsertionAdapter<StickerType> __insertionAdapterOfStickerType_1;

  private final EntityDeletionOrUpdateAdapter<StickerType> __deletionAdapterOfStickerType;

  private final EntityDeletionOrUpdateAdapter<StickerType> __updateAdapterOfStickerType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadStickerType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsStickerType;

  public StickerTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerType = new EntityInsertionAdapter<StickerType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `sticker_type` (`newLabelFromDate`,`newLabelToDate`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StickerType entity) {
        if (entity.getNewLabelFromDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNewLabelFromDate());
        }
        if (entity.getNewLabelToDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNewLabelToDate());
        }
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
    this.__insertionAdapterOfStickerType_1 = new EntityInsertionAdapter<StickerType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sticker_type` (`newLabelFromDate`,`newLabelToDate`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StickerType entity) {
        if (entity.getNewLabelFromDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNewLabelFromDate());
        }
        if (entity.getNewLabelToDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNewLabelToDate());
        }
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
    this.__deletionAdapterOfStickerType = new EntityDeletionOrUpdateAdapter<StickerType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sticker_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StickerType entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfStickerType = new EntityDeletionOrUpdateAdapter<StickerType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `sticker_type` SET `newLabelFromDate` = ?,`newLabelToDate` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StickerType entity) {
        if (entity.getNewLabelFromDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNewLabelFromDate());
        }
        if (entity.getNewLabelToDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNewLabelToDate());
        }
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
    this.__preparedStmtOfDeleteDownloadStickerType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sticker_type WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssetsStickerType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sticker_type WHERE res_id < 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StickerType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStickerType.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<StickerType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfStickerType.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<StickerType> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfStickerType.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final StickerType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStickerType_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<StickerType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfStickerType_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<StickerType> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfStickerType_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final StickerType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStickerType.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StickerType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStickerType.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StickerType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStickerType.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDownloadStickerType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadStickerType.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDownloadStickerType.release(_stmt);
    }
  }

  @Override
  public void deleteAssetsStickerType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsStickerType.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAssetsStickerType.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StickerType>> getAllStickerTypeData() {
    final String _sql = "SELECT * FROM sticker_type ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sticker_type"}, false, new Callable<List<StickerType>>() {
      @Override
      @Nullable
      public List<StickerType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNewLabelFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newLabelFromDate");
          final int _cursorIndexOfNewLabelToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newLabelToDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<StickerType> _result = new ArrayList<StickerType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickerType _item;
            final String _tmpNewLabelFromDate;
            if (_cursor.isNull(_cursorIndexOfNewLabelFromDate)) {
              _tmpNewLabelFromDate = null;
            } else {
              _tmpNewLabelFromDate = _cursor.getString(_cursorIndexOfNewLabelFromDate);
            }
            final String _tmpNewLabelToDate;
            if (_cursor.isNull(_cursorIndexOfNewLabelToDate)) {
              _tmpNewLabelToDate = null;
            } else {
              _tmpNewLabelToDate = _cursor.getString(_cursorIndexOfNewLabelToDate);
            }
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
            _item = new StickerType(_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort,_tmpNewLabelFromDate,_tmpNewLabelToDate);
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
  public StickerType getStickerTypeByResId(final long resId) {
    final String _sql = "SELECT * FROM sticker_type WHERE res_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewLabelFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newLabelFromDate");
      final int _cursorIndexOfNewLabelToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newLabelToDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final StickerType _result;
      if (_cursor.moveToFirst()) {
        final String _tmpNewLabelFromDate;
        if (_cursor.isNull(_cursorIndexOfNewLabelFromDate)) {
          _tmpNewLabelFromDate = null;
        } else {
          _tmpNewLabelFromDate = _cursor.getString(_cursorIndexOfNewLabelFromDate);
        }
        final String _tmpNewLabelToDate;
        if (_cursor.isNull(_cursorIndexOfNewLabelToDate)) {
          _tmpNewLabelToDate = null;
        } else {
          _tmpNewLabelToDate = _cursor.getString(_cursorIndexOfNewLabelToDate);
        }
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
        _result = new StickerType(_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort,_tmpNewLabelFromDate,_tmpNewLabelToDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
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
