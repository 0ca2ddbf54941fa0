package com.dorratec.cama.data.database.dao.transition;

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
import com.dorratec.cama.data.database.model.transition.TransitionData;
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
public final class TransitionDataDao_Impl implements TransitionDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransitionData> __insertionAdapterOfTransitionData;

  private final EntityInsertionAdapter<TransitionData> __insertionAdapterOfTransitionData_1;

  private final EntityDeletionOrUpdateAdapter<TransitionData> __deletionAdapterOfTransitionData;

  private final EntityDeletionOrUpdateAdapter<TransitionData> __updateAdapterOfTransitionData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsTransition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadTransition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTransitionPath;

  public TransitionDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransitionData = new EntityInsertionAdapter<TransitionData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `transition_data` (`transitionId`,`size`,`path`,`hash`,`thumb`,`littleThumb`,`requiredPrime`,`transitionType`,`licensePath`,`licenseName`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TransitionData entity) {
        statement.bindLong(1, entity.getTransitionId());
        statement.bindLong(2, entity.getSize());
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getHash() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHash());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumb());
        }
        if (entity.getLittleThumb() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLittleThumb());
        }
        statement.bindLong(7, entity.getRequiredPrime());
        statement.bindLong(8, entity.getTransitionType());
        if (entity.getLicensePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLicenseName());
        }
        statement.bindLong(11, entity.getId());
        statement.bindLong(12, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLabel_en());
        }
        statement.bindLong(16, entity.getSort());
      }
    };
    this.__insertionAdapterOfTransitionData_1 = new EntityInsertionAdapter<TransitionData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `transition_data` (`transitionId`,`size`,`path`,`hash`,`thumb`,`littleThumb`,`requiredPrime`,`transitionType`,`licensePath`,`licenseName`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TransitionData entity) {
        statement.bindLong(1, entity.getTransitionId());
        statement.bindLong(2, entity.getSize());
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getHash() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHash());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumb());
        }
        if (entity.getLittleThumb() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLittleThumb());
        }
        statement.bindLong(7, entity.getRequiredPrime());
        statement.bindLong(8, entity.getTransitionType());
        if (entity.getLicensePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLicenseName());
        }
        statement.bindLong(11, entity.getId());
        statement.bindLong(12, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLabel_en());
        }
        statement.bindLong(16, entity.getSort());
      }
    };
    this.__deletionAdapterOfTransitionData = new EntityDeletionOrUpdateAdapter<TransitionData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `transition_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TransitionData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTransitionData = new EntityDeletionOrUpdateAdapter<TransitionData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `transition_data` SET `transitionId` = ?,`size` = ?,`path` = ?,`hash` = ?,`thumb` = ?,`littleThumb` = ?,`requiredPrime` = ?,`transitionType` = ?,`licensePath` = ?,`licenseName` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TransitionData entity) {
        statement.bindLong(1, entity.getTransitionId());
        statement.bindLong(2, entity.getSize());
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getHash() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHash());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumb());
        }
        if (entity.getLittleThumb() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLittleThumb());
        }
        statement.bindLong(7, entity.getRequiredPrime());
        statement.bindLong(8, entity.getTransitionType());
        if (entity.getLicensePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLicenseName());
        }
        statement.bindLong(11, entity.getId());
        statement.bindLong(12, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLabel_en());
        }
        statement.bindLong(16, entity.getSort());
        statement.bindLong(17, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAssetsTransition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM transition_data WHERE res_id < 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadTransition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM transition_data WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTransitionPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE transition_data SET path = ? WHERE hash = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TransitionData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTransitionData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<TransitionData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTransitionData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<TransitionData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTransitionData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final TransitionData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTransitionData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<TransitionData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTransitionData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<TransitionData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTransitionData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final TransitionData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTransitionData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TransitionData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTransitionData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TransitionData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransitionData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAssetsTransition() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsTransition.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAssetsTransition.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadTransition() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadTransition.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDownloadTransition.release(_stmt);
    }
  }

  @Override
  public int updateTransitionPath(final String path, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransitionPath.acquire();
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
      __preparedStmtOfUpdateTransitionPath.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TransitionData>> getAllTransitionData() {
    final String _sql = "SELECT * FROM transition_data ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"transition_data"}, false, new Callable<List<TransitionData>>() {
      @Override
      @Nullable
      public List<TransitionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionId");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLittleThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "littleThumb");
          final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
          final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
          final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
          final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<TransitionData> _result = new ArrayList<TransitionData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransitionData _item;
            _item = new TransitionData();
            final long _tmpTransitionId;
            _tmpTransitionId = _cursor.getLong(_cursorIndexOfTransitionId);
            _item.setTransitionId(_tmpTransitionId);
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
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            _item.setHash(_tmpHash);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpLittleThumb;
            if (_cursor.isNull(_cursorIndexOfLittleThumb)) {
              _tmpLittleThumb = null;
            } else {
              _tmpLittleThumb = _cursor.getString(_cursorIndexOfLittleThumb);
            }
            _item.setLittleThumb(_tmpLittleThumb);
            final int _tmpRequiredPrime;
            _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
            _item.setRequiredPrime(_tmpRequiredPrime);
            final int _tmpTransitionType;
            _tmpTransitionType = _cursor.getInt(_cursorIndexOfTransitionType);
            _item.setTransitionType(_tmpTransitionType);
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
  public List<TransitionData> getTransitionDataByResId(final long resId) {
    final String _sql = "select * from transition_data where res_id = ? ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionId");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLittleThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "littleThumb");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
      final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
      final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<TransitionData> _result = new ArrayList<TransitionData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransitionData _item;
        _item = new TransitionData();
        final long _tmpTransitionId;
        _tmpTransitionId = _cursor.getLong(_cursorIndexOfTransitionId);
        _item.setTransitionId(_tmpTransitionId);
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
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item.setHash(_tmpHash);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _item.setThumb(_tmpThumb);
        final String _tmpLittleThumb;
        if (_cursor.isNull(_cursorIndexOfLittleThumb)) {
          _tmpLittleThumb = null;
        } else {
          _tmpLittleThumb = _cursor.getString(_cursorIndexOfLittleThumb);
        }
        _item.setLittleThumb(_tmpLittleThumb);
        final int _tmpRequiredPrime;
        _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
        _item.setRequiredPrime(_tmpRequiredPrime);
        final int _tmpTransitionType;
        _tmpTransitionType = _cursor.getInt(_cursorIndexOfTransitionType);
        _item.setTransitionType(_tmpTransitionType);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
