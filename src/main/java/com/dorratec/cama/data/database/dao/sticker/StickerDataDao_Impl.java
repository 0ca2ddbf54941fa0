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
import com.dorratec.cama.data.database.model.sticker.StickerData;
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
public final class StickerDataDao_Impl implements StickerDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StickerData> __insertionAdapterOfStickerData;

  private final EntityInsertionAdapter<StickerData> __insertionAdapterOfStickerData_1;

  private final EntityDeletionOrUpdateAdapter<StickerData> __deletionAdapterOfStickerData;

  private final EntityDeletionOrUpdateAdapter<StickerData> __updateAdapterOfStickerData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsSticker;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadSticker;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStickerPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadStickerByType;

  private final SharedSQLiteStatement __preparedStmtOfSetStickerDataNotNew;

  public StickerDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerData = new EntityInsertionAdapter<StickerData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `sticker_data` (`type_id`,`size`,`name`,`scale`,`thumb`,`littleThumb`,`path`,`hash`,`requiredPrime`,`licensePath`,`licenseName`,`firstLoaded`,`stickerId`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StickerData entity) {
        statement.bindLong(1, entity.getTypeId());
        statement.bindLong(2, entity.getSize());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindDouble(4, entity.getScale());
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
        if (entity.getPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPath());
        }
        if (entity.getHash() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHash());
        }
        statement.bindLong(9, entity.getRequiredPrime());
        if (entity.getLicensePath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLicenseName());
        }
        final int _tmp = entity.isFirstLoaded() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getStickerId());
        statement.bindLong(14, entity.getId());
        statement.bindLong(15, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLabel_en());
        }
        statement.bindLong(19, entity.getSort());
      }
    };
    this.__insertionAdapterOfStickerData_1 = new EntityInsertionAdapter<StickerData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sticker_data` (`type_id`,`size`,`name`,`scale`,`thumb`,`littleThumb`,`path`,`hash`,`requiredPrime`,`licensePath`,`licenseName`,`firstLoaded`,`stickerId`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StickerData entity) {
        statement.bindLong(1, entity.getTypeId());
        statement.bindLong(2, entity.getSize());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindDouble(4, entity.getScale());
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
        if (entity.getPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPath());
        }
        if (entity.getHash() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHash());
        }
        statement.bindLong(9, entity.getRequiredPrime());
        if (entity.getLicensePath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLicenseName());
        }
        final int _tmp = entity.isFirstLoaded() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getStickerId());
        statement.bindLong(14, entity.getId());
        statement.bindLong(15, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLabel_en());
        }
        statement.bindLong(19, entity.getSort());
      }
    };
    this.__deletionAdapterOfStickerData = new EntityDeletionOrUpdateAdapter<StickerData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sticker_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StickerData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfStickerData = new EntityDeletionOrUpdateAdapter<StickerData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `sticker_data` SET `type_id` = ?,`size` = ?,`name` = ?,`scale` = ?,`thumb` = ?,`littleThumb` = ?,`path` = ?,`hash` = ?,`requiredPrime` = ?,`licensePath` = ?,`licenseName` = ?,`firstLoaded` = ?,`stickerId` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final StickerData entity) {
        statement.bindLong(1, entity.getTypeId());
        statement.bindLong(2, entity.getSize());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindDouble(4, entity.getScale());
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
        if (entity.getPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPath());
        }
        if (entity.getHash() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHash());
        }
        statement.bindLong(9, entity.getRequiredPrime());
        if (entity.getLicensePath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLicensePath());
        }
        if (entity.getLicenseName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLicenseName());
        }
        final int _tmp = entity.isFirstLoaded() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getStickerId());
        statement.bindLong(14, entity.getId());
        statement.bindLong(15, entity.getResId());
        if (entity.getLabel() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLabel());
        }
        if (entity.getLabel_tw() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLabel_tw());
        }
        if (entity.getLabel_en() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLabel_en());
        }
        statement.bindLong(19, entity.getSort());
        statement.bindLong(20, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAssetsSticker = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sticker_data WHERE res_id < 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadSticker = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sticker_data WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStickerPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE sticker_data SET path = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadStickerByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sticker_data WHERE res_id > 0 AND type_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetStickerDataNotNew = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE sticker_data SET firstLoaded = 0 WHERE res_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final StickerData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStickerData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<StickerData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfStickerData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<StickerData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfStickerData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final StickerData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStickerData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<StickerData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfStickerData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<StickerData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfStickerData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final StickerData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStickerData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StickerData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStickerData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StickerData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStickerData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAssetsSticker() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsSticker.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAssetsSticker.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadSticker() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadSticker.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDownloadSticker.release(_stmt);
    }
  }

  @Override
  public int updateStickerPath(final String path, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStickerPath.acquire();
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
      __preparedStmtOfUpdateStickerPath.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadStickerByType(final long typeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadStickerByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, typeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDownloadStickerByType.release(_stmt);
    }
  }

  @Override
  public void setStickerDataNotNew(final long resId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStickerDataNotNew.acquire();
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
      __preparedStmtOfSetStickerDataNotNew.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StickerData>> getAllStickerData() {
    final String _sql = "SELECT * FROM sticker_data ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sticker_data"}, false, new Callable<List<StickerData>>() {
      @Override
      @Nullable
      public List<StickerData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLittleThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "littleThumb");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
          final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
          final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
          final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLoaded");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<StickerData> _result = new ArrayList<StickerData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickerData _item;
            _item = new StickerData();
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final float _tmpScale;
            _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
            _item.setScale(_tmpScale);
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
            final long _tmpStickerId;
            _tmpStickerId = _cursor.getLong(_cursorIndexOfStickerId);
            _item.setStickerId(_tmpStickerId);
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
  public List<StickerData> getStickerDataByResId(final long resId) {
    final String _sql = "select * from sticker_data where res_id = ? ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfLittleThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "littleThumb");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
      final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
      final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLoaded");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<StickerData> _result = new ArrayList<StickerData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StickerData _item;
        _item = new StickerData();
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final float _tmpScale;
        _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
        _item.setScale(_tmpScale);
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
        final long _tmpStickerId;
        _tmpStickerId = _cursor.getLong(_cursorIndexOfStickerId);
        _item.setStickerId(_tmpStickerId);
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
  public LiveData<List<StickerData>> getStickerDataByType(final long typeId) {
    final String _sql = "SELECT * FROM sticker_data WHERE type_id = ? ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sticker_data"}, false, new Callable<List<StickerData>>() {
      @Override
      @Nullable
      public List<StickerData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfLittleThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "littleThumb");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
          final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
          final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
          final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLoaded");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
          final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<StickerData> _result = new ArrayList<StickerData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickerData _item;
            _item = new StickerData();
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final float _tmpScale;
            _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
            _item.setScale(_tmpScale);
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
            final long _tmpStickerId;
            _tmpStickerId = _cursor.getLong(_cursorIndexOfStickerId);
            _item.setStickerId(_tmpStickerId);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
