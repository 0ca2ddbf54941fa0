package com.dorratec.cama.data.database.dao.music;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.cama.data.database.MapTypeConverters;
import com.dorratec.cama.data.database.model.music.MusicBeatData;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicBeatDao_Impl implements MusicBeatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicBeatData> __insertionAdapterOfMusicBeatData;

  private final EntityInsertionAdapter<MusicBeatData> __insertionAdapterOfMusicBeatData_1;

  private final EntityDeletionOrUpdateAdapter<MusicBeatData> __deletionAdapterOfMusicBeatData;

  private final EntityDeletionOrUpdateAdapter<MusicBeatData> __updateAdapterOfMusicBeatData;

  public MusicBeatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicBeatData = new EntityInsertionAdapter<MusicBeatData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `music_beat_data` (`id`,`music_path`,`beat_map`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MusicBeatData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMusicPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMusicPath());
        }
        final String _tmp = MapTypeConverters.fromHashMap(entity.getBeatMaps());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfMusicBeatData_1 = new EntityInsertionAdapter<MusicBeatData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `music_beat_data` (`id`,`music_path`,`beat_map`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MusicBeatData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMusicPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMusicPath());
        }
        final String _tmp = MapTypeConverters.fromHashMap(entity.getBeatMaps());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfMusicBeatData = new EntityDeletionOrUpdateAdapter<MusicBeatData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `music_beat_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MusicBeatData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMusicBeatData = new EntityDeletionOrUpdateAdapter<MusicBeatData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `music_beat_data` SET `id` = ?,`music_path` = ?,`beat_map` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MusicBeatData entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMusicPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMusicPath());
        }
        final String _tmp = MapTypeConverters.fromHashMap(entity.getBeatMaps());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public long insert(final MusicBeatData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMusicBeatData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<MusicBeatData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMusicBeatData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<MusicBeatData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMusicBeatData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long replace(final MusicBeatData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMusicBeatData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<MusicBeatData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMusicBeatData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<MusicBeatData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMusicBeatData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long insertMusicBeatData(final MusicBeatData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMusicBeatData_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MusicBeatData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicBeatData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MusicBeatData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicBeatData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MusicBeatData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMusicBeatData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MusicBeatData getMusicBeatDataByPath(final String path) {
    final String _sql = "SELECT * FROM music_beat_data WHERE music_path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMusicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "music_path");
      final int _cursorIndexOfBeatMaps = CursorUtil.getColumnIndexOrThrow(_cursor, "beat_map");
      final MusicBeatData _result;
      if (_cursor.moveToFirst()) {
        final String _tmpMusicPath;
        if (_cursor.isNull(_cursorIndexOfMusicPath)) {
          _tmpMusicPath = null;
        } else {
          _tmpMusicPath = _cursor.getString(_cursorIndexOfMusicPath);
        }
        final HashMap<Float, Long> _tmpBeatMaps;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBeatMaps)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBeatMaps);
        }
        _tmpBeatMaps = MapTypeConverters.fromString(_tmp);
        _result = new MusicBeatData(_tmpMusicPath,_tmpBeatMaps);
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

  @Override
  public void deleteMusicBeatList(final List<String> paths) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM music_beat_data WHERE music_path IN (");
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
