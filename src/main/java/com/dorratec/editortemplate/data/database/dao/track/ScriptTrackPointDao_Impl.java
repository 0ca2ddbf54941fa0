package com.dorratec.editortemplate.data.database.dao.track;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPointItem;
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
public final class ScriptTrackPointDao_Impl implements ScriptTrackPointDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScriptTrackPoint> __insertionAdapterOfScriptTrackPoint;

  private final EntityInsertionAdapter<ScriptTrackPoint> __insertionAdapterOfScriptTrackPoint_1;

  private final EntityDeletionOrUpdateAdapter<ScriptTrackPoint> __deletionAdapterOfScriptTrackPoint;

  private final EntityDeletionOrUpdateAdapter<ScriptTrackPoint> __updateAdapterOfScriptTrackPoint;

  public ScriptTrackPointDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScriptTrackPoint = new EntityInsertionAdapter<ScriptTrackPoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `script_track_point` (`id`,`track_point_id`,`type`,`duration`,`yaw`,`pitch`,`roll`,`orientation`,`func`,`zoom_start`,`zoom_end`,`zoom_type`,`focus_start`,`focus_end`,`focus_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ScriptTrackPoint entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTrackPointId());
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        statement.bindLong(4, entity.getDuration());
        if (entity.getYaw() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getYaw());
        }
        if (entity.getPitch() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPitch());
        }
        if (entity.getRoll() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getRoll());
        }
        if (entity.getOrientation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOrientation());
        }
        if (entity.getFunc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFunc());
        }
        final ScriptTrackPointItem _tmpZoom = entity.getZoom();
        if (_tmpZoom != null) {
          if (_tmpZoom.getStart() == null) {
            statement.bindNull(10);
          } else {
            statement.bindDouble(10, _tmpZoom.getStart());
          }
          statement.bindDouble(11, _tmpZoom.getEnd());
          if (_tmpZoom.getType() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpZoom.getType());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final ScriptTrackPointItem _tmpFocus = entity.getFocus();
        if (_tmpFocus != null) {
          if (_tmpFocus.getStart() == null) {
            statement.bindNull(13);
          } else {
            statement.bindDouble(13, _tmpFocus.getStart());
          }
          statement.bindDouble(14, _tmpFocus.getEnd());
          if (_tmpFocus.getType() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFocus.getType());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
    this.__insertionAdapterOfScriptTrackPoint_1 = new EntityInsertionAdapter<ScriptTrackPoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `script_track_point` (`id`,`track_point_id`,`type`,`duration`,`yaw`,`pitch`,`roll`,`orientation`,`func`,`zoom_start`,`zoom_end`,`zoom_type`,`focus_start`,`focus_end`,`focus_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ScriptTrackPoint entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTrackPointId());
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        statement.bindLong(4, entity.getDuration());
        if (entity.getYaw() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getYaw());
        }
        if (entity.getPitch() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPitch());
        }
        if (entity.getRoll() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getRoll());
        }
        if (entity.getOrientation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOrientation());
        }
        if (entity.getFunc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFunc());
        }
        final ScriptTrackPointItem _tmpZoom = entity.getZoom();
        if (_tmpZoom != null) {
          if (_tmpZoom.getStart() == null) {
            statement.bindNull(10);
          } else {
            statement.bindDouble(10, _tmpZoom.getStart());
          }
          statement.bindDouble(11, _tmpZoom.getEnd());
          if (_tmpZoom.getType() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpZoom.getType());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final ScriptTrackPointItem _tmpFocus = entity.getFocus();
        if (_tmpFocus != null) {
          if (_tmpFocus.getStart() == null) {
            statement.bindNull(13);
          } else {
            statement.bindDouble(13, _tmpFocus.getStart());
          }
          statement.bindDouble(14, _tmpFocus.getEnd());
          if (_tmpFocus.getType() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFocus.getType());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
    this.__deletionAdapterOfScriptTrackPoint = new EntityDeletionOrUpdateAdapter<ScriptTrackPoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `script_track_point` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ScriptTrackPoint entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfScriptTrackPoint = new EntityDeletionOrUpdateAdapter<ScriptTrackPoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `script_track_point` SET `id` = ?,`track_point_id` = ?,`type` = ?,`duration` = ?,`yaw` = ?,`pitch` = ?,`roll` = ?,`orientation` = ?,`func` = ?,`zoom_start` = ?,`zoom_end` = ?,`zoom_type` = ?,`focus_start` = ?,`focus_end` = ?,`focus_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ScriptTrackPoint entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTrackPointId());
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        statement.bindLong(4, entity.getDuration());
        if (entity.getYaw() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getYaw());
        }
        if (entity.getPitch() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPitch());
        }
        if (entity.getRoll() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getRoll());
        }
        if (entity.getOrientation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOrientation());
        }
        if (entity.getFunc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFunc());
        }
        final ScriptTrackPointItem _tmpZoom = entity.getZoom();
        if (_tmpZoom != null) {
          if (_tmpZoom.getStart() == null) {
            statement.bindNull(10);
          } else {
            statement.bindDouble(10, _tmpZoom.getStart());
          }
          statement.bindDouble(11, _tmpZoom.getEnd());
          if (_tmpZoom.getType() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpZoom.getType());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final ScriptTrackPointItem _tmpFocus = entity.getFocus();
        if (_tmpFocus != null) {
          if (_tmpFocus.getStart() == null) {
            statement.bindNull(13);
          } else {
            statement.bindDouble(13, _tmpFocus.getStart());
          }
          statement.bindDouble(14, _tmpFocus.getEnd());
          if (_tmpFocus.getType() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpFocus.getType());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        statement.bindLong(16, entity.getId());
      }
    };
  }

  @Override
  public long insert(final ScriptTrackPoint obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfScriptTrackPoint.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ScriptTrackPoint> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfScriptTrackPoint.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final ScriptTrackPoint obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfScriptTrackPoint_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<ScriptTrackPoint> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfScriptTrackPoint_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<ScriptTrackPoint> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfScriptTrackPoint.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<ScriptTrackPoint> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfScriptTrackPoint_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final ScriptTrackPoint obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScriptTrackPoint.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ScriptTrackPoint> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScriptTrackPoint.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScriptTrackPoint obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScriptTrackPoint.handle(obj);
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
