package com.dorratec.cama.data.database.dao.filter;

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
import com.dorratec.cama.data.database.model.filter.FilterType;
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
public final class FilterTypeDao_Impl implements FilterTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterType> __insertionAdapterOfFilterType;

  private final EntityInsertionAdapter<FilterType> __insertionAdapterOfFilterType_1;

  private final EntityDeletionOrUpdateAdapter<FilterType> __deletionAdapterOfFilterType;

  private final EntityDeletionOrUpdateAdapter<FilterType> __updateAdapterOfFilterType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadFilterType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsFilterType;

  public FilterTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterType = new EntityInsertionAdapter<FilterType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `filter_type` (`thumb`,`newLabelStartDate`,`newLabelEndDate`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterType entity) {
        if (entity.getThumb() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getThumb());
        }
        if (entity.getNewLabelStartDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNewLabelStartDate());
        }
        if (entity.getNewLabelEndDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNewLabelEndDate());
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLabel_en());
        }
        statement.bindLong(9, entity.getSort());
      }
    };
    this.__insertionAdapterOfFilterType_1 = new EntityInsertionAdapter<FilterType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `filter_type` (`thumb`,`newLabelStartDate`,`newLabelEndDate`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterType entity) {
        if (entity.getThumb() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getThumb());
        }
        if (entity.getNewLabelStartDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNewLabelStartDate());
        }
        if (entity.getNewLabelEndDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNewLabelEndDate());
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLabel_en());
        }
        statement.bindLong(9, entity.getSort());
      }
    };
    this.__deletionAdapterOfFilterType = new EntityDeletionOrUpdateAdapter<FilterType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `filter_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterType entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFilterType = new EntityDeletionOrUpdateAdapter<FilterType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filter_type` SET `thumb` = ?,`newLabelStartDate` = ?,`newLabelEndDate` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterType entity) {
        if (entity.getThumb() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getThumb());
        }
        if (entity.getNewLabelStartDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNewLabelStartDate());
        }
        if (entity.getNewLabelEndDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNewLabelEndDate());
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLabel_en());
        }
        statement.bindLong(9, entity.getSort());
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteDownloadFilterType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter_type WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssetsFilterType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter_type WHERE res_id < 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FilterType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFilterType.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<FilterType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFilterType.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<FilterType> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFilterType.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final FilterType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFilterType_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<FilterType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFilterType_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<FilterType> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFilterType_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final FilterType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFilterType.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<FilterType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFilterType.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FilterType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFilterType.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDownloadFilterType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadFilterType.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDownloadFilterType.release(_stmt);
    }
  }

  @Override
  public void deleteAssetsFilterType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsFilterType.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAssetsFilterType.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FilterType>> getAllFilterTypeData() {
    final String _sql = "SELECT * FROM filter_type ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"filter_type"}, false, new Callable<List<FilterType>>() {
      @Override
      @Nullable
      public List<FilterType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfNewLabelStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newLabelStartDate");
          final int _cursorIndexOfNewLabelEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newLabelEndDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<FilterType> _result = new ArrayList<FilterType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterType _item;
            _item = new FilterType();
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpNewLabelStartDate;
            if (_cursor.isNull(_cursorIndexOfNewLabelStartDate)) {
              _tmpNewLabelStartDate = null;
            } else {
              _tmpNewLabelStartDate = _cursor.getString(_cursorIndexOfNewLabelStartDate);
            }
            _item.setNewLabelStartDate(_tmpNewLabelStartDate);
            final String _tmpNewLabelEndDate;
            if (_cursor.isNull(_cursorIndexOfNewLabelEndDate)) {
              _tmpNewLabelEndDate = null;
            } else {
              _tmpNewLabelEndDate = _cursor.getString(_cursorIndexOfNewLabelEndDate);
            }
            _item.setNewLabelEndDate(_tmpNewLabelEndDate);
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
  public FilterType getFilterTypeByResId(final long resId) {
    final String _sql = "SELECT * FROM filter_type WHERE res_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfNewLabelStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newLabelStartDate");
      final int _cursorIndexOfNewLabelEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "newLabelEndDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final FilterType _result;
      if (_cursor.moveToFirst()) {
        _result = new FilterType();
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _result.setThumb(_tmpThumb);
        final String _tmpNewLabelStartDate;
        if (_cursor.isNull(_cursorIndexOfNewLabelStartDate)) {
          _tmpNewLabelStartDate = null;
        } else {
          _tmpNewLabelStartDate = _cursor.getString(_cursorIndexOfNewLabelStartDate);
        }
        _result.setNewLabelStartDate(_tmpNewLabelStartDate);
        final String _tmpNewLabelEndDate;
        if (_cursor.isNull(_cursorIndexOfNewLabelEndDate)) {
          _tmpNewLabelEndDate = null;
        } else {
          _tmpNewLabelEndDate = _cursor.getString(_cursorIndexOfNewLabelEndDate);
        }
        _result.setNewLabelEndDate(_tmpNewLabelEndDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpResId;
        _tmpResId = _cursor.getLong(_cursorIndexOfResId);
        _result.setResId(_tmpResId);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final String _tmpLabel_tw;
        if (_cursor.isNull(_cursorIndexOfLabelTw)) {
          _tmpLabel_tw = null;
        } else {
          _tmpLabel_tw = _cursor.getString(_cursorIndexOfLabelTw);
        }
        _result.setLabel_tw(_tmpLabel_tw);
        final String _tmpLabel_en;
        if (_cursor.isNull(_cursorIndexOfLabelEn)) {
          _tmpLabel_en = null;
        } else {
          _tmpLabel_en = _cursor.getString(_cursorIndexOfLabelEn);
        }
        _result.setLabel_en(_tmpLabel_en);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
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
