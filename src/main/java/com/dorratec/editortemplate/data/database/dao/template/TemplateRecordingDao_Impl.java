package com.dorratec.editortemplate.data.database.dao.template;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateAudioTransition;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRecording;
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
public final class TemplateRecordingDao_Impl implements TemplateRecordingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateRecording> __insertionAdapterOfTemplateRecording;

  private final EntityInsertionAdapter<TemplateRecording> __insertionAdapterOfTemplateRecording_1;

  private final EntityDeletionOrUpdateAdapter<TemplateRecording> __deletionAdapterOfTemplateRecording;

  private final EntityDeletionOrUpdateAdapter<TemplateRecording> __updateAdapterOfTemplateRecording;

  public TemplateRecordingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateRecording = new EntityInsertionAdapter<TemplateRecording>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `template_recording` (`id`,`temp_id`,`name`,`title`,`attach_time`,`start_time`,`end_time`,`timebase`,`volume`,`mute`,`local_source`,`customer_uuid`,`fade_in_start_time`,`fade_in_end_time`,`fade_in_start_volume`,`fade_in_end_volume`,`fade_out_start_time`,`fade_out_end_time`,`fade_out_start_volume`,`fade_out_end_volume`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateRecording entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindLong(5, entity.getAttachTime());
        statement.bindLong(6, entity.getStartTime());
        statement.bindLong(7, entity.getEndTime());
        statement.bindLong(8, entity.getTimebase());
        statement.bindDouble(9, entity.getVolume());
        final int _tmp = entity.isMute() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isLocalSource() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomerUUID());
        }
        final TemplateAudioTransition _tmpFadeIn = entity.getFadeIn();
        if (_tmpFadeIn != null) {
          statement.bindLong(13, _tmpFadeIn.getStartTime());
          statement.bindLong(14, _tmpFadeIn.getEndTime());
          statement.bindDouble(15, _tmpFadeIn.getStartVolume());
          statement.bindDouble(16, _tmpFadeIn.getEndVolume());
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final TemplateAudioTransition _tmpFadeout = entity.getFadeout();
        if (_tmpFadeout != null) {
          statement.bindLong(17, _tmpFadeout.getStartTime());
          statement.bindLong(18, _tmpFadeout.getEndTime());
          statement.bindDouble(19, _tmpFadeout.getStartVolume());
          statement.bindDouble(20, _tmpFadeout.getEndVolume());
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
    this.__insertionAdapterOfTemplateRecording_1 = new EntityInsertionAdapter<TemplateRecording>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `template_recording` (`id`,`temp_id`,`name`,`title`,`attach_time`,`start_time`,`end_time`,`timebase`,`volume`,`mute`,`local_source`,`customer_uuid`,`fade_in_start_time`,`fade_in_end_time`,`fade_in_start_volume`,`fade_in_end_volume`,`fade_out_start_time`,`fade_out_end_time`,`fade_out_start_volume`,`fade_out_end_volume`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateRecording entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindLong(5, entity.getAttachTime());
        statement.bindLong(6, entity.getStartTime());
        statement.bindLong(7, entity.getEndTime());
        statement.bindLong(8, entity.getTimebase());
        statement.bindDouble(9, entity.getVolume());
        final int _tmp = entity.isMute() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isLocalSource() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomerUUID());
        }
        final TemplateAudioTransition _tmpFadeIn = entity.getFadeIn();
        if (_tmpFadeIn != null) {
          statement.bindLong(13, _tmpFadeIn.getStartTime());
          statement.bindLong(14, _tmpFadeIn.getEndTime());
          statement.bindDouble(15, _tmpFadeIn.getStartVolume());
          statement.bindDouble(16, _tmpFadeIn.getEndVolume());
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final TemplateAudioTransition _tmpFadeout = entity.getFadeout();
        if (_tmpFadeout != null) {
          statement.bindLong(17, _tmpFadeout.getStartTime());
          statement.bindLong(18, _tmpFadeout.getEndTime());
          statement.bindDouble(19, _tmpFadeout.getStartVolume());
          statement.bindDouble(20, _tmpFadeout.getEndVolume());
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
    this.__deletionAdapterOfTemplateRecording = new EntityDeletionOrUpdateAdapter<TemplateRecording>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `template_recording` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateRecording entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTemplateRecording = new EntityDeletionOrUpdateAdapter<TemplateRecording>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `template_recording` SET `id` = ?,`temp_id` = ?,`name` = ?,`title` = ?,`attach_time` = ?,`start_time` = ?,`end_time` = ?,`timebase` = ?,`volume` = ?,`mute` = ?,`local_source` = ?,`customer_uuid` = ?,`fade_in_start_time` = ?,`fade_in_end_time` = ?,`fade_in_start_volume` = ?,`fade_in_end_volume` = ?,`fade_out_start_time` = ?,`fade_out_end_time` = ?,`fade_out_start_volume` = ?,`fade_out_end_volume` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateRecording entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindLong(5, entity.getAttachTime());
        statement.bindLong(6, entity.getStartTime());
        statement.bindLong(7, entity.getEndTime());
        statement.bindLong(8, entity.getTimebase());
        statement.bindDouble(9, entity.getVolume());
        final int _tmp = entity.isMute() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isLocalSource() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomerUUID());
        }
        final TemplateAudioTransition _tmpFadeIn = entity.getFadeIn();
        if (_tmpFadeIn != null) {
          statement.bindLong(13, _tmpFadeIn.getStartTime());
          statement.bindLong(14, _tmpFadeIn.getEndTime());
          statement.bindDouble(15, _tmpFadeIn.getStartVolume());
          statement.bindDouble(16, _tmpFadeIn.getEndVolume());
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final TemplateAudioTransition _tmpFadeout = entity.getFadeout();
        if (_tmpFadeout != null) {
          statement.bindLong(17, _tmpFadeout.getStartTime());
          statement.bindLong(18, _tmpFadeout.getEndTime());
          statement.bindDouble(19, _tmpFadeout.getStartVolume());
          statement.bindDouble(20, _tmpFadeout.getEndVolume());
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        statement.bindLong(21, entity.getId());
      }
    };
  }

  @Override
  public long insert(final TemplateRecording obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTemplateRecording.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<TemplateRecording> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTemplateRecording.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final TemplateRecording obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTemplateRecording_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<TemplateRecording> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTemplateRecording_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<TemplateRecording> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTemplateRecording.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<TemplateRecording> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTemplateRecording_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final TemplateRecording obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateRecording.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TemplateRecording> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateRecording.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TemplateRecording obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTemplateRecording.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMusic(final List<TemplateRecording> data, final long tempId) {
    __db.beginTransaction();
    try {
      TemplateRecordingDao.super.insertMusic(data, tempId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TemplateRecording> getTemplateRecording(final long templateId) {
    final String _sql = "SELECT * FROM template_recording where temp_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAttachTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_time");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfTimebase = CursorUtil.getColumnIndexOrThrow(_cursor, "timebase");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfLocalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "local_source");
      final int _cursorIndexOfCustomerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_uuid");
      final int _cursorIndexOfStartTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fade_in_start_time");
      final int _cursorIndexOfEndTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fade_in_end_time");
      final int _cursorIndexOfStartVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "fade_in_start_volume");
      final int _cursorIndexOfEndVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "fade_in_end_volume");
      final int _cursorIndexOfStartTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fade_out_start_time");
      final int _cursorIndexOfEndTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fade_out_end_time");
      final int _cursorIndexOfStartVolume_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fade_out_start_volume");
      final int _cursorIndexOfEndVolume_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fade_out_end_volume");
      final List<TemplateRecording> _result = new ArrayList<TemplateRecording>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemplateRecording _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTempId;
        _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpAttachTime;
        _tmpAttachTime = _cursor.getLong(_cursorIndexOfAttachTime);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpTimebase;
        _tmpTimebase = _cursor.getLong(_cursorIndexOfTimebase);
        final float _tmpVolume;
        _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
        final boolean _tmpMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp != 0;
        final boolean _tmpLocalSource;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocalSource);
        _tmpLocalSource = _tmp_1 != 0;
        final TemplateAudioTransition _tmpFadeIn;
        if (!(_cursor.isNull(_cursorIndexOfStartTime_1) && _cursor.isNull(_cursorIndexOfEndTime_1) && _cursor.isNull(_cursorIndexOfStartVolume) && _cursor.isNull(_cursorIndexOfEndVolume))) {
          final long _tmpStartTime_1;
          _tmpStartTime_1 = _cursor.getLong(_cursorIndexOfStartTime_1);
          final long _tmpEndTime_1;
          _tmpEndTime_1 = _cursor.getLong(_cursorIndexOfEndTime_1);
          final float _tmpStartVolume;
          _tmpStartVolume = _cursor.getFloat(_cursorIndexOfStartVolume);
          final float _tmpEndVolume;
          _tmpEndVolume = _cursor.getFloat(_cursorIndexOfEndVolume);
          _tmpFadeIn = new TemplateAudioTransition(_tmpStartTime_1,_tmpEndTime_1,_tmpStartVolume,_tmpEndVolume);
        } else {
          _tmpFadeIn = null;
        }
        final TemplateAudioTransition _tmpFadeout;
        if (!(_cursor.isNull(_cursorIndexOfStartTime_2) && _cursor.isNull(_cursorIndexOfEndTime_2) && _cursor.isNull(_cursorIndexOfStartVolume_1) && _cursor.isNull(_cursorIndexOfEndVolume_1))) {
          final long _tmpStartTime_2;
          _tmpStartTime_2 = _cursor.getLong(_cursorIndexOfStartTime_2);
          final long _tmpEndTime_2;
          _tmpEndTime_2 = _cursor.getLong(_cursorIndexOfEndTime_2);
          final float _tmpStartVolume_1;
          _tmpStartVolume_1 = _cursor.getFloat(_cursorIndexOfStartVolume_1);
          final float _tmpEndVolume_1;
          _tmpEndVolume_1 = _cursor.getFloat(_cursorIndexOfEndVolume_1);
          _tmpFadeout = new TemplateAudioTransition(_tmpStartTime_2,_tmpEndTime_2,_tmpStartVolume_1,_tmpEndVolume_1);
        } else {
          _tmpFadeout = null;
        }
        _item = new TemplateRecording(_tmpId,_tmpTempId,_tmpName,_tmpTitle,_tmpAttachTime,_tmpStartTime,_tmpEndTime,_tmpTimebase,_tmpVolume,_tmpMute,_tmpLocalSource,_tmpFadeIn,_tmpFadeout);
        final String _tmpCustomerUUID;
        if (_cursor.isNull(_cursorIndexOfCustomerUUID)) {
          _tmpCustomerUUID = null;
        } else {
          _tmpCustomerUUID = _cursor.getString(_cursorIndexOfCustomerUUID);
        }
        _item.setCustomerUUID(_tmpCustomerUUID);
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
