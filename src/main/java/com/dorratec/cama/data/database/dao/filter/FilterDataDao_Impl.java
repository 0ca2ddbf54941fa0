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
import com.dorratec.cama.data.database.model.filter.FilterData;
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
public final class FilterDataDao_Impl implements FilterDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterData> __insertionAdapterOfFilterData;

  private final EntityInsertionAdapter<FilterData> __insertionAdapterOfFilterData_1;

  private final EntityDeletionOrUpdateAdapter<FilterData> __deletionAdapterOfFilterData;

  private final EntityDeletionOrUpdateAdapter<FilterData> __updateAdapterOfFilterData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsFilter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadFilter;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFilterPath;

  private final SharedSQLiteStatement __preparedStmtOfSetFilterDataNotNew;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFilterThumbPath;

  public FilterDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterData = new EntityInsertionAdapter<FilterData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `filter_data` (`type_id`,`size`,`path`,`thumb`,`hash`,`main_sort`,`requiredPrime`,`licensePath`,`licenseName`,`firstLoaded`,`filterId`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterData entity) {
        statement.bindLong(1, entity.getTypeId());
        statement.bindLong(2, entity.getSize());
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumb());
        }
        if (entity.getHash() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHash());
        }
        statement.bindLong(6, entity.getMain_sort());
        statement.bindLong(7, entity.getRequiredPrime());
        if (entity.getLicensePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLicenseName());
        }
        final int _tmp = entity.isFirstLoaded() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getFilterId());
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
    this.__insertionAdapterOfFilterData_1 = new EntityInsertionAdapter<FilterData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `filter_data` (`type_id`,`size`,`path`,`thumb`,`hash`,`main_sort`,`requiredPrime`,`licensePath`,`licenseName`,`firstLoaded`,`filterId`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterData entity) {
        statement.bindLong(1, entity.getTypeId());
        statement.bindLong(2, entity.getSize());
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumb());
        }
        if (entity.getHash() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHash());
        }
        statement.bindLong(6, entity.getMain_sort());
        statement.bindLong(7, entity.getRequiredPrime());
        if (entity.getLicensePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLicenseName());
        }
        final int _tmp = entity.isFirstLoaded() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getFilterId());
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
    this.__deletionAdapterOfFilterData = new EntityDeletionOrUpdateAdapter<FilterData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `filter_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFilterData = new EntityDeletionOrUpdateAdapter<FilterData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filter_data` SET `type_id` = ?,`size` = ?,`path` = ?,`thumb` = ?,`hash` = ?,`main_sort` = ?,`requiredPrime` = ?,`licensePath` = ?,`licenseName` = ?,`firstLoaded` = ?,`filterId` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterData entity) {
        statement.bindLong(1, entity.getTypeId());
        statement.bindLong(2, entity.getSize());
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumb());
        }
        if (entity.getHash() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHash());
        }
        statement.bindLong(6, entity.getMain_sort());
        statement.bindLong(7, entity.getRequiredPrime());
        if (entity.getLicensePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLicenseName());
        }
        final int _tmp = entity.isFirstLoaded() ? 1 : 0;
        statement.bindLong(10, _tmp);
        statement.bindLong(11, entity.getFilterId());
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
    this.__preparedStmtOfDeleteAssetsFilter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter_data WHERE res_id < 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadFilter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter_data WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFilterPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE filter_data SET path = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFilterDataNotNew = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE filter_data SET firstLoaded = 0 WHERE res_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFilterThumbPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE filter_data SET thumb = ? WHERE hash = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FilterData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFilterData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<FilterData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFilterData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<FilterData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFilterData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final FilterData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFilterData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<FilterData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFilterData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<FilterData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFilterData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final FilterData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFilterData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<FilterData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFilterData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FilterData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFilterData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAssetsFilter() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsFilter.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAssetsFilter.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadFilter() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadFilter.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDownloadFilter.release(_stmt);
    }
  }

  @Override
  public int updateFilterPath(final String path, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilterPath.acquire();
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
      __preparedStmtOfUpdateFilterPath.release(_stmt);
    }
  }

  @Override
  public void setFilterDataNotNew(final long resId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFilterDataNotNew.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfSetFilterDataNotNew.release(_stmt);
    }
  }

  @Override
  public void updateFilterThumbPath(final String thumbPath, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilterThumbPath.acquire();
    int _argIndex = 1;
    if (thumbPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thumbPath);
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
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFilterThumbPath.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FilterData>> getAllFilterData() {
    final String _sql = "SELECT * FROM filter_data ORDER BY main_sort desc,sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"filter_data"}, false, new Callable<List<FilterData>>() {
      @Override
      @Nullable
      public List<FilterData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfMainSort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_sort");
          final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
          final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
          final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
          final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLoaded");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<FilterData> _result = new ArrayList<FilterData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterData _item;
            _item = new FilterData();
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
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
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            _item.setHash(_tmpHash);
            final int _tmpMain_sort;
            _tmpMain_sort = _cursor.getInt(_cursorIndexOfMainSort);
            _item.setMain_sort(_tmpMain_sort);
            final int _tmpRequiredPrime;
            _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
            _item.setRequiredPrime(_tmpRequiredPrime);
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
            final boolean _tmpFirstLoaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFirstLoaded);
            _tmpFirstLoaded = _tmp != 0;
            _item.setFirstLoaded(_tmpFirstLoaded);
            final long _tmpFilterId;
            _tmpFilterId = _cursor.getLong(_cursorIndexOfFilterId);
            _item.setFilterId(_tmpFilterId);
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
  public List<FilterData> getFilterDataByResId(final long resId) {
    final String _sql = "select * from filter_data where res_id = ? ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfMainSort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_sort");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
      final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
      final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLoaded");
      final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<FilterData> _result = new ArrayList<FilterData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FilterData _item;
        _item = new FilterData();
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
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
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item.setHash(_tmpHash);
        final int _tmpMain_sort;
        _tmpMain_sort = _cursor.getInt(_cursorIndexOfMainSort);
        _item.setMain_sort(_tmpMain_sort);
        final int _tmpRequiredPrime;
        _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
        _item.setRequiredPrime(_tmpRequiredPrime);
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
        final boolean _tmpFirstLoaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstLoaded);
        _tmpFirstLoaded = _tmp != 0;
        _item.setFirstLoaded(_tmpFirstLoaded);
        final long _tmpFilterId;
        _tmpFilterId = _cursor.getLong(_cursorIndexOfFilterId);
        _item.setFilterId(_tmpFilterId);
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
  public FilterData getFilterDataByHash(final String hash) {
    final String _sql = "select * from filter_data where hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfMainSort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_sort");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
      final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
      final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLoaded");
      final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final FilterData _result;
      if (_cursor.moveToFirst()) {
        _result = new FilterData();
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _result.setTypeId(_tmpTypeId);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _result.setThumb(_tmpThumb);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _result.setHash(_tmpHash);
        final int _tmpMain_sort;
        _tmpMain_sort = _cursor.getInt(_cursorIndexOfMainSort);
        _result.setMain_sort(_tmpMain_sort);
        final int _tmpRequiredPrime;
        _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
        _result.setRequiredPrime(_tmpRequiredPrime);
        final String _tmpLicensePath;
        if (_cursor.isNull(_cursorIndexOfLicensePath)) {
          _tmpLicensePath = null;
        } else {
          _tmpLicensePath = _cursor.getString(_cursorIndexOfLicensePath);
        }
        _result.setLicensePath(_tmpLicensePath);
        final String _tmpLicenseName;
        if (_cursor.isNull(_cursorIndexOfLicenseName)) {
          _tmpLicenseName = null;
        } else {
          _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
        }
        _result.setLicenseName(_tmpLicenseName);
        final boolean _tmpFirstLoaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstLoaded);
        _tmpFirstLoaded = _tmp != 0;
        _result.setFirstLoaded(_tmpFirstLoaded);
        final long _tmpFilterId;
        _tmpFilterId = _cursor.getLong(_cursorIndexOfFilterId);
        _result.setFilterId(_tmpFilterId);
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
