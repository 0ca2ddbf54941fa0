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
import com.dorratec.cama.data.database.model.filter.FilterFile;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileExt;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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
public final class FilterFileDao_Impl implements FilterFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterFile> __insertionAdapterOfFilterFile;

  private final EntityInsertionAdapter<FilterFile> __insertionAdapterOfFilterFile_1;

  private final EntityDeletionOrUpdateAdapter<FilterFile> __deletionAdapterOfFilterFile;

  private final EntityDeletionOrUpdateAdapter<FilterFile> __updateAdapterOfFilterFile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FilterFileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterFile = new EntityInsertionAdapter<FilterFile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `filter_file` (`hash`,`name`,`category`,`type`,`size`,`url`,`path`,`download_timestamp`,`lic_name`,`lic_path`,`lic_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterFile entity) {
        if (entity.getHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHash());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __ResourceType_enumToString(entity.getCategory()));
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        statement.bindLong(5, entity.getSize());
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPath());
        }
        statement.bindLong(8, entity.getDownloadTimestamp());
        final FileExt _tmpExt = entity.getExt();
        if (_tmpExt != null) {
          if (_tmpExt.getLicenseName() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpExt.getLicenseName());
          }
          if (_tmpExt.getLicensePath() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpExt.getLicensePath());
          }
          if (_tmpExt.getLicenseUrl() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpExt.getLicenseUrl());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    this.__insertionAdapterOfFilterFile_1 = new EntityInsertionAdapter<FilterFile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `filter_file` (`hash`,`name`,`category`,`type`,`size`,`url`,`path`,`download_timestamp`,`lic_name`,`lic_path`,`lic_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterFile entity) {
        if (entity.getHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHash());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __ResourceType_enumToString(entity.getCategory()));
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        statement.bindLong(5, entity.getSize());
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPath());
        }
        statement.bindLong(8, entity.getDownloadTimestamp());
        final FileExt _tmpExt = entity.getExt();
        if (_tmpExt != null) {
          if (_tmpExt.getLicenseName() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpExt.getLicenseName());
          }
          if (_tmpExt.getLicensePath() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpExt.getLicensePath());
          }
          if (_tmpExt.getLicenseUrl() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpExt.getLicenseUrl());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfFilterFile = new EntityDeletionOrUpdateAdapter<FilterFile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `filter_file` WHERE `hash` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterFile entity) {
        if (entity.getHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHash());
        }
      }
    };
    this.__updateAdapterOfFilterFile = new EntityDeletionOrUpdateAdapter<FilterFile>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `filter_file` SET `hash` = ?,`name` = ?,`category` = ?,`type` = ?,`size` = ?,`url` = ?,`path` = ?,`download_timestamp` = ?,`lic_name` = ?,`lic_path` = ?,`lic_url` = ? WHERE `hash` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FilterFile entity) {
        if (entity.getHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHash());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __ResourceType_enumToString(entity.getCategory()));
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        statement.bindLong(5, entity.getSize());
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPath());
        }
        statement.bindLong(8, entity.getDownloadTimestamp());
        final FileExt _tmpExt = entity.getExt();
        if (_tmpExt != null) {
          if (_tmpExt.getLicenseName() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpExt.getLicenseName());
          }
          if (_tmpExt.getLicensePath() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpExt.getLicensePath());
          }
          if (_tmpExt.getLicenseUrl() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpExt.getLicenseUrl());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        if (entity.getHash() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getHash());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM filter_file";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FilterFile obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFilterFile.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<FilterFile> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFilterFile.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<FilterFile> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFilterFile.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final FilterFile obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFilterFile_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<FilterFile> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFilterFile_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<FilterFile> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFilterFile_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final FilterFile obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFilterFile.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<FilterFile> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFilterFile.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FilterFile obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFilterFile.handle(obj);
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
  public LiveData<List<FilterFile>> getAllFilterFile() {
    final String _sql = "SELECT * FROM filter_file";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"filter_file"}, false, new Callable<List<FilterFile>>() {
      @Override
      @Nullable
      public List<FilterFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
          final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "lic_name");
          final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "lic_path");
          final int _cursorIndexOfLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lic_url");
          final List<FilterFile> _result = new ArrayList<FilterFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FilterFile _item;
            final FileExt _tmpExt;
            if (!(_cursor.isNull(_cursorIndexOfLicenseName) && _cursor.isNull(_cursorIndexOfLicensePath) && _cursor.isNull(_cursorIndexOfLicenseUrl))) {
              _tmpExt = new FileExt();
              final String _tmpLicenseName;
              if (_cursor.isNull(_cursorIndexOfLicenseName)) {
                _tmpLicenseName = null;
              } else {
                _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
              }
              _tmpExt.setLicenseName(_tmpLicenseName);
              final String _tmpLicensePath;
              if (_cursor.isNull(_cursorIndexOfLicensePath)) {
                _tmpLicensePath = null;
              } else {
                _tmpLicensePath = _cursor.getString(_cursorIndexOfLicensePath);
              }
              _tmpExt.setLicensePath(_tmpLicensePath);
              final String _tmpLicenseUrl;
              if (_cursor.isNull(_cursorIndexOfLicenseUrl)) {
                _tmpLicenseUrl = null;
              } else {
                _tmpLicenseUrl = _cursor.getString(_cursorIndexOfLicenseUrl);
              }
              _tmpExt.setLicenseUrl(_tmpLicenseUrl);
            } else {
              _tmpExt = null;
            }
            _item = new FilterFile();
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            _item.setHash(_tmpHash);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final EditConfig.ResourceType _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = __ResourceType_stringToEnum(_cursor.getString(_cursorIndexOfCategory));
            }
            _item.setCategory(_tmpCategory);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final long _tmpDownloadTimestamp;
            _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            _item.setDownloadTimestamp(_tmpDownloadTimestamp);
            _item.setExt(_tmpExt);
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

  private String __ResourceType_enumToString(@NonNull final EditConfig.ResourceType _value) {
    switch (_value) {
      case MUSIC: return "MUSIC";
      case RECORD: return "RECORD";
      case FILTER: return "FILTER";
      case EFFECT: return "EFFECT";
      case FONT: return "FONT";
      case CAPTION: return "CAPTION";
      case CAPTION_TEMPLATE: return "CAPTION_TEMPLATE";
      case STICKER: return "STICKER";
      case TRANSITION: return "TRANSITION";
      case SPEED: return "SPEED";
      case ANIMATION: return "ANIMATION";
      case STICKER_ANIMATION: return "STICKER_ANIMATION";
      case BACKGROUND: return "BACKGROUND";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private EditConfig.ResourceType __ResourceType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "MUSIC": return EditConfig.ResourceType.MUSIC;
      case "RECORD": return EditConfig.ResourceType.RECORD;
      case "FILTER": return EditConfig.ResourceType.FILTER;
      case "EFFECT": return EditConfig.ResourceType.EFFECT;
      case "FONT": return EditConfig.ResourceType.FONT;
      case "CAPTION": return EditConfig.ResourceType.CAPTION;
      case "CAPTION_TEMPLATE": return EditConfig.ResourceType.CAPTION_TEMPLATE;
      case "STICKER": return EditConfig.ResourceType.STICKER;
      case "TRANSITION": return EditConfig.ResourceType.TRANSITION;
      case "SPEED": return EditConfig.ResourceType.SPEED;
      case "ANIMATION": return EditConfig.ResourceType.ANIMATION;
      case "STICKER_ANIMATION": return EditConfig.ResourceType.STICKER_ANIMATION;
      case "BACKGROUND": return EditConfig.ResourceType.BACKGROUND;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
