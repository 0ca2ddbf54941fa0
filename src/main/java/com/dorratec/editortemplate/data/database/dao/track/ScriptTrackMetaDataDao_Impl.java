package com.dorratec.editortemplate.data.database.dao.track;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackMetaData;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScriptTrackMetaDataDao_Impl implements ScriptTrackMetaDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScriptTrackMetaData> __insertionAdapterOfScriptTrackMetaData;

  private final EntityInsertionAdapter<ScriptTrackMetaData> __insertionAdapterOfScriptTrackMetaData_1;

  private final EntityDeletionOrUpdateAdapter<ScriptTrackMetaData> __deletionAdapterOfScriptTrackMetaData;

  private final EntityDeletionOrUpdateAdapter<ScriptTrackMetaData> __updateAdapterOfScriptTrackMetaData;

  public ScriptTrackMetaDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScriptTrackMetaData = new EntityInsertionAdapter<ScriptTrackMetaData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `script_metadata` (`id`,`track_metadata_id`,`product`,`name`,`version`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ScriptTrackMetaData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTrackMetadataId());
        if (entity.getProduct() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProduct());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getVersion());
      }
    };
    this.__insertionAdapterOfScriptTrackMetaData_1 = new EntityInsertionAdapter<ScriptTrackMetaData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `script_metadata` (`id`,`track_metadata_id`,`product`,`name`,`version`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ScriptTrackMetaData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTrackMetadataId());
        if (entity.getProduct() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProduct());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getVersion());
      }
    };
    this.__deletionAdapterOfScriptTrackMetaData = new EntityDeletionOrUpdateAdapter<ScriptTrackMetaData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `script_metadata` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ScriptTrackMetaData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfScriptTrackMetaData = new EntityDeletionOrUpdateAdapter<ScriptTrackMetaData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `script_metadata` SET `id` = ?,`track_metadata_id` = ?,`product` = ?,`name` = ?,`version` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ScriptTrackMetaData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTrackMetadataId());
        if (entity.getProduct() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProduct());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getVersion());
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public long insert(final ScriptTrackMetaData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfScriptTrackMetaData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ScriptTrackMetaData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfScriptTrackMetaData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final ScriptTrackMetaData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfScriptTrackMetaData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<ScriptTrackMetaData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfScriptTrackMetaData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<ScriptTrackMetaData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfScriptTrackMetaData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<ScriptTrackMetaData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfScriptTrackMetaData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final ScriptTrackMetaData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScriptTrackMetaData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ScriptTrackMetaData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScriptTrackMetaData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScriptTrackMetaData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScriptTrackMetaData.handle(obj);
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
