package com.dorratec.editortemplate.data.database.dao.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateDescription;
import com.dorratec.editortemplate.data.database.model.track.ScriptDataExt;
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
public final class TemplateDataDao_Impl implements TemplateDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateData> __insertionAdapterOfTemplateData;

  private final EntityInsertionAdapter<TemplateData> __insertionAdapterOfTemplateData_1;

  private final EntityDeletionOrUpdateAdapter<TemplateData> __deletionAdapterOfTemplateData;

  private final EntityDeletionOrUpdateAdapter<TemplateData> __updateAdapterOfTemplateData;

  public TemplateDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateData = new EntityInsertionAdapter<TemplateData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `TemplateData` (`id`,`templateId`,`title_zh`,`title_tw`,`title_en`,`cover_url`,`video_url`,`video_time`,`video_count`,`video_ratio`,`res_size`,`is_prime_usable`,`temp_type`,`download_finished`,`download_timestamp`,`editor_template`,`track_editor_config_data`,`template_use_type`,`template_proto_type`,`first_loaded`,`template_description_zh`,`template_description_en`,`template_description_zh_tw`,`script_ext_status`,`script_ext_protocol`,`script_ext_version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTemplateId());
        if (entity.getTextZh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTextZh());
        }
        if (entity.getTextZhTw() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTextZhTw());
        }
        if (entity.getTextEn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTextEn());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoverUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoUrl());
        }
        statement.bindDouble(8, entity.getVideoTime());
        statement.bindLong(9, entity.getVideoCount());
        if (entity.getVideoRatio() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVideoRatio());
        }
        statement.bindLong(11, entity.getResSize());
        final int _tmp = entity.isPrimeUsable() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getTempType());
        final int _tmp_1 = entity.isDownloadFinished() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        if (entity.getDownloadTimestamp() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDownloadTimestamp());
        }
        if (entity.getEditorTemplate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEditorTemplate());
        }
        if (entity.getTrackEditorConfigData() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTrackEditorConfigData());
        }
        statement.bindLong(18, entity.getTemplateUseType());
        statement.bindLong(19, entity.getTemplateProtocolType());
        final int _tmp_2 = entity.isFirstLoaded() ? 1 : 0;
        statement.bindLong(20, _tmp_2);
        final TemplateDescription _tmpTemplateDescription = entity.getTemplateDescription();
        if (_tmpTemplateDescription != null) {
          if (_tmpTemplateDescription.getTextZh() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTemplateDescription.getTextZh());
          }
          if (_tmpTemplateDescription.getTextEn() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTemplateDescription.getTextEn());
          }
          if (_tmpTemplateDescription.getTextZhTw() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTemplateDescription.getTextZhTw());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final ScriptDataExt _tmpScriptDataExt = entity.getScriptDataExt();
        if (_tmpScriptDataExt != null) {
          statement.bindLong(24, _tmpScriptDataExt.getStatus());
          statement.bindLong(25, _tmpScriptDataExt.getProtocol());
          statement.bindLong(26, _tmpScriptDataExt.getVersion());
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
      }
    };
    this.__insertionAdapterOfTemplateData_1 = new EntityInsertionAdapter<TemplateData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TemplateData` (`id`,`templateId`,`title_zh`,`title_tw`,`title_en`,`cover_url`,`video_url`,`video_time`,`video_count`,`video_ratio`,`res_size`,`is_prime_usable`,`temp_type`,`download_finished`,`download_timestamp`,`editor_template`,`track_editor_config_data`,`template_use_type`,`template_proto_type`,`first_loaded`,`template_description_zh`,`template_description_en`,`template_description_zh_tw`,`script_ext_status`,`script_ext_protocol`,`script_ext_version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTemplateId());
        if (entity.getTextZh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTextZh());
        }
        if (entity.getTextZhTw() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTextZhTw());
        }
        if (entity.getTextEn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTextEn());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoverUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoUrl());
        }
        statement.bindDouble(8, entity.getVideoTime());
        statement.bindLong(9, entity.getVideoCount());
        if (entity.getVideoRatio() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVideoRatio());
        }
        statement.bindLong(11, entity.getResSize());
        final int _tmp = entity.isPrimeUsable() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getTempType());
        final int _tmp_1 = entity.isDownloadFinished() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        if (entity.getDownloadTimestamp() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDownloadTimestamp());
        }
        if (entity.getEditorTemplate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEditorTemplate());
        }
        if (entity.getTrackEditorConfigData() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTrackEditorConfigData());
        }
        statement.bindLong(18, entity.getTemplateUseType());
        statement.bindLong(19, entity.getTemplateProtocolType());
        final int _tmp_2 = entity.isFirstLoaded() ? 1 : 0;
        statement.bindLong(20, _tmp_2);
        final TemplateDescription _tmpTemplateDescription = entity.getTemplateDescription();
        if (_tmpTemplateDescription != null) {
          if (_tmpTemplateDescription.getTextZh() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTemplateDescription.getTextZh());
          }
          if (_tmpTemplateDescription.getTextEn() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTemplateDescription.getTextEn());
          }
          if (_tmpTemplateDescription.getTextZhTw() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTemplateDescription.getTextZhTw());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final ScriptDataExt _tmpScriptDataExt = entity.getScriptDataExt();
        if (_tmpScriptDataExt != null) {
          statement.bindLong(24, _tmpScriptDataExt.getStatus());
          statement.bindLong(25, _tmpScriptDataExt.getProtocol());
          statement.bindLong(26, _tmpScriptDataExt.getVersion());
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
      }
    };
    this.__deletionAdapterOfTemplateData = new EntityDeletionOrUpdateAdapter<TemplateData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TemplateData` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateData entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTemplateData = new EntityDeletionOrUpdateAdapter<TemplateData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `TemplateData` SET `id` = ?,`templateId` = ?,`title_zh` = ?,`title_tw` = ?,`title_en` = ?,`cover_url` = ?,`video_url` = ?,`video_time` = ?,`video_count` = ?,`video_ratio` = ?,`res_size` = ?,`is_prime_usable` = ?,`temp_type` = ?,`download_finished` = ?,`download_timestamp` = ?,`editor_template` = ?,`track_editor_config_data` = ?,`template_use_type` = ?,`template_proto_type` = ?,`first_loaded` = ?,`template_description_zh` = ?,`template_description_en` = ?,`template_description_zh_tw` = ?,`script_ext_status` = ?,`script_ext_protocol` = ?,`script_ext_version` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTemplateId());
        if (entity.getTextZh() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTextZh());
        }
        if (entity.getTextZhTw() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTextZhTw());
        }
        if (entity.getTextEn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTextEn());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoverUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoUrl());
        }
        statement.bindDouble(8, entity.getVideoTime());
        statement.bindLong(9, entity.getVideoCount());
        if (entity.getVideoRatio() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVideoRatio());
        }
        statement.bindLong(11, entity.getResSize());
        final int _tmp = entity.isPrimeUsable() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getTempType());
        final int _tmp_1 = entity.isDownloadFinished() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        if (entity.getDownloadTimestamp() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDownloadTimestamp());
        }
        if (entity.getEditorTemplate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEditorTemplate());
        }
        if (entity.getTrackEditorConfigData() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTrackEditorConfigData());
        }
        statement.bindLong(18, entity.getTemplateUseType());
        statement.bindLong(19, entity.getTemplateProtocolType());
        final int _tmp_2 = entity.isFirstLoaded() ? 1 : 0;
        statement.bindLong(20, _tmp_2);
        final TemplateDescription _tmpTemplateDescription = entity.getTemplateDescription();
        if (_tmpTemplateDescription != null) {
          if (_tmpTemplateDescription.getTextZh() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpTemplateDescription.getTextZh());
          }
          if (_tmpTemplateDescription.getTextEn() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpTemplateDescription.getTextEn());
          }
          if (_tmpTemplateDescription.getTextZhTw() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpTemplateDescription.getTextZhTw());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        final ScriptDataExt _tmpScriptDataExt = entity.getScriptDataExt();
        if (_tmpScriptDataExt != null) {
          statement.bindLong(24, _tmpScriptDataExt.getStatus());
          statement.bindLong(25, _tmpScriptDataExt.getProtocol());
          statement.bindLong(26, _tmpScriptDataExt.getVersion());
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        statement.bindLong(27, entity.getId());
      }
    };
  }

  @Override
  public long insert(final TemplateData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTemplateData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<TemplateData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTemplateData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final TemplateData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTemplateData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<TemplateData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTemplateData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<TemplateData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTemplateData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<TemplateData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTemplateData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final TemplateData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TemplateData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TemplateData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTemplateData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Pair<Long, Long> insertOrUpdateAll(final TemplatePOJO pojo, final boolean skipDuplicates,
      final boolean replaceExisting) {
    __db.beginTransaction();
    try {
      final Pair<Long, Long> _result;
      _result = TemplateDataDao.super.insertOrUpdateAll(pojo, skipDuplicates, replaceExisting);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
