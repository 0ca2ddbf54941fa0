package com.dorratec.editortemplate.data.database.dao.follow;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.editortemplate.data.database.model.draft.Draft;
import com.dorratec.editortemplate.data.database.model.draft.Withdraw;
import com.dorratec.editortemplate.data.database.model.follow.FollowTemplate;
import com.dorratec.editortemplate.data.database.model.template.Template;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateAudioTransition;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateBackground;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateCutting;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateEffect;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateFilter;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateMusic;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRecording;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRoi;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRotate;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRotateFrame;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSpecialEffect;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSticker;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateTransition;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateWatermark;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateDescription;
import com.dorratec.editortemplate.data.database.model.track.Script;
import com.dorratec.editortemplate.data.database.model.track.ScriptDataExt;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrack;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackMetaData;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPointItem;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class G_FollowTemplateDao_Impl implements G_FollowTemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FollowTemplate> __insertionAdapterOfFollowTemplate;

  private final EntityInsertionAdapter<FollowTemplate> __insertionAdapterOfFollowTemplate_1;

  private final EntityDeletionOrUpdateAdapter<FollowTemplate> __deletionAdapterOfFollowTemplate;

  private final EntityDeletionOrUpdateAdapter<FollowTemplate> __updateAdapterOfFollowTemplate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFollowTemplate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFollowTemplateData;

  public G_FollowTemplateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowTemplate = new EntityInsertionAdapter<FollowTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `FollowTemplate` (`id`,`temp_id`,`reference_id`,`type_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FollowTemplate entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        statement.bindLong(3, entity.getReferenceId());
        statement.bindLong(4, entity.getTypeId());
      }
    };
    this.__insertionAdapterOfFollowTemplate_1 = new EntityInsertionAdapter<FollowTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FollowTemplate` (`id`,`temp_id`,`reference_id`,`type_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FollowTemplate entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        statement.bindLong(3, entity.getReferenceId());
        statement.bindLong(4, entity.getTypeId());
      }
    };
    this.__deletionAdapterOfFollowTemplate = new EntityDeletionOrUpdateAdapter<FollowTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `FollowTemplate` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FollowTemplate entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfFollowTemplate = new EntityDeletionOrUpdateAdapter<FollowTemplate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `FollowTemplate` SET `id` = ?,`temp_id` = ?,`reference_id` = ?,`type_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FollowTemplate entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        statement.bindLong(3, entity.getReferenceId());
        statement.bindLong(4, entity.getTypeId());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteFollowTemplate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FollowTemplate WHERE FollowTemplate.reference_id = -1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFollowTemplateData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TemplateData WHERE TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.reference_id = -1)";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FollowTemplate obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFollowTemplate.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<FollowTemplate> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFollowTemplate.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final FollowTemplate obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFollowTemplate_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<FollowTemplate> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFollowTemplate_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<FollowTemplate> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFollowTemplate.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<FollowTemplate> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFollowTemplate_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final FollowTemplate obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFollowTemplate.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<FollowTemplate> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFollowTemplate.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FollowTemplate obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFollowTemplate.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertNetworkTemplateData(final TemplatePOJO newTemplatePOJO, final long typeId) {
    __db.beginTransaction();
    try {
      final long _result;
      _result = G_FollowTemplateDao.super.insertNetworkTemplateData(newTemplatePOJO, typeId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFollowTemplate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFollowTemplate.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFollowTemplate.release(_stmt);
    }
  }

  @Override
  public void deleteFollowTemplateData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFollowTemplateData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFollowTemplateData.release(_stmt);
    }
  }

  @Override
  public List<TemplatePOJO> getAllFollowTemplate(final boolean ascDownloadTime) {
    final String _sql = "select * from TemplateData where TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate)ORDER BY TemplateData.download_finished DESC, CASE WHEN TemplateData.temp_type == -1 THEN 0 ELSE  (CASE WHEN TemplateData.temp_type == -3 THEN 1 ELSE 2 END) END, CASE WHEN ? THEN TemplateData.download_timestamp ELSE 0 END, CASE WHEN ? OR TemplateData.temp_type NOT IN (0,-2) THEN 0 ELSE TemplateData.download_timestamp END DESC, CASE WHEN TemplateData.download_finished THEN 0 ELSE TemplateData.id END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = ascDownloadTime ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = ascDownloadTime ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
        final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
        final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
        final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
        final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
        final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
        final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
        final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
        final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
        final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
        final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
        final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
        final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
        final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
        final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
        final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
        final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
        final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
        final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
        final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
        final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
        final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
        final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
        final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
        final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
        final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
        final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
        final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
        final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
        final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
        final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
        final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
        final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            _collectionTemplate.put(_tmpKey, null);
          }
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _collectionScript.put(_tmpKey_1, null);
          }
          final Long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_2 != null) {
            _collectionDraft.put(_tmpKey_2, null);
          }
          final Long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_3 != null) {
            _collectionWithdraw.put(_tmpKey_3, null);
          }
          final Long _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_4 != null) {
            _collectionFollowTemplate.put(_tmpKey_4, null);
          }
          final Long _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_5 != null) {
            _collectionTemplateGlobal.put(_tmpKey_5, null);
          }
          final Long _tmpKey_6;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_6 != null) {
            _collectionTemplateGuide.put(_tmpKey_6, null);
          }
          final Long _tmpKey_7;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_7 != null) {
            if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
              _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
            }
          }
          final Long _tmpKey_8;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_8 = null;
          } else {
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_8 != null) {
            if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
              _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
            }
          }
          final Long _tmpKey_9;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_9 = null;
          } else {
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_9 != null) {
            if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
              _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
            }
          }
          final Long _tmpKey_10;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_10 = null;
          } else {
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_10 != null) {
            if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
              _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
            }
          }
          final Long _tmpKey_11;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_11 = null;
          } else {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_11 != null) {
            if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
              _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
        __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
        __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
        __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
        __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
        __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
        __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
        __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
        __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
        __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
        __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
        __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
        final List<TemplatePOJO> _result = new ArrayList<TemplatePOJO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TemplatePOJO _item;
          final TemplateData _tmpTemplateData;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
            final TemplateDescription _tmpTemplateDescription;
            if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
              final String _tmpTextZh;
              if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                _tmpTextZh = null;
              } else {
                _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
              }
              final String _tmpTextEn;
              if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                _tmpTextEn = null;
              } else {
                _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
              }
              final String _tmpTextZhTw;
              if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                _tmpTextZhTw = null;
              } else {
                _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
              }
              _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
            } else {
              _tmpTemplateDescription = null;
            }
            final ScriptDataExt _tmpScriptDataExt;
            if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpProtocol;
              _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
              final int _tmpVersion;
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
            } else {
              _tmpScriptDataExt = null;
            }
            _tmpTemplateData = new TemplateData();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateData.setId(_tmpId);
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            _tmpTemplateData.setTemplateId(_tmpTemplateId);
            final String _tmpTextZh_1;
            if (_cursor.isNull(_cursorIndexOfTextZh)) {
              _tmpTextZh_1 = null;
            } else {
              _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
            }
            _tmpTemplateData.setTextZh(_tmpTextZh_1);
            final String _tmpTextZhTw_1;
            if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
              _tmpTextZhTw_1 = null;
            } else {
              _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
            }
            _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
            final String _tmpTextEn_1;
            if (_cursor.isNull(_cursorIndexOfTextEn)) {
              _tmpTextEn_1 = null;
            } else {
              _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
            }
            _tmpTemplateData.setTextEn(_tmpTextEn_1);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
            final double _tmpVideoTime;
            _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
            _tmpTemplateData.setVideoTime(_tmpVideoTime);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            _tmpTemplateData.setVideoCount(_tmpVideoCount);
            final String _tmpVideoRatio;
            if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
              _tmpVideoRatio = null;
            } else {
              _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
            }
            _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
            final int _tmpResSize;
            _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
            _tmpTemplateData.setResSize(_tmpResSize);
            final boolean _tmpPrimeUsable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPrimeUsable);
            _tmpPrimeUsable = _tmp_2 != 0;
            _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
            final int _tmpTempType;
            _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
            _tmpTemplateData.setTempType(_tmpTempType);
            final boolean _tmpDownloadFinished;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadFinished);
            _tmpDownloadFinished = _tmp_3 != 0;
            _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
            final Long _tmpDownloadTimestamp;
            if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
              _tmpDownloadTimestamp = null;
            } else {
              _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            }
            _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
            final String _tmpEditorTemplate;
            if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
              _tmpEditorTemplate = null;
            } else {
              _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
            }
            _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
            final String _tmpTrackEditorConfigData;
            if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
              _tmpTrackEditorConfigData = null;
            } else {
              _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
            }
            _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
            final int _tmpTemplateUseType;
            _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
            _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
            final int _tmpTemplateProtocolType;
            _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
            _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
            final boolean _tmpFirstLoaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFirstLoaded);
            _tmpFirstLoaded = _tmp_4 != 0;
            _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
            _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
            _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
          } else {
            _tmpTemplateData = null;
          }
          final Template _tmpTemplate;
          final Long _tmpKey_12;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_12 = null;
          } else {
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_12 != null) {
            _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
          } else {
            _tmpTemplate = null;
          }
          final Script _tmpScript;
          final Long _tmpKey_13;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_13 = null;
          } else {
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_13 != null) {
            _tmpScript = _collectionScript.get(_tmpKey_13);
          } else {
            _tmpScript = null;
          }
          final Draft _tmpDraft;
          final Long _tmpKey_14;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_14 = null;
          } else {
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_14 != null) {
            _tmpDraft = _collectionDraft.get(_tmpKey_14);
          } else {
            _tmpDraft = null;
          }
          final Withdraw _tmpWithdraw;
          final Long _tmpKey_15;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_15 = null;
          } else {
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_15 != null) {
            _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
          } else {
            _tmpWithdraw = null;
          }
          final FollowTemplate _tmpFollowTemplate;
          final Long _tmpKey_16;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_16 = null;
          } else {
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_16 != null) {
            _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
          } else {
            _tmpFollowTemplate = null;
          }
          final TemplateGlobal _tmpTemplateGlobal;
          final Long _tmpKey_17;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_17 = null;
          } else {
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_17 != null) {
            _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
          } else {
            _tmpTemplateGlobal = null;
          }
          final TemplateGuide _tmpTemplateGuide;
          final Long _tmpKey_18;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_18 = null;
          } else {
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_18 != null) {
            _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
          } else {
            _tmpTemplateGuide = null;
          }
          final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
          final Long _tmpKey_19;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_19 = null;
          } else {
            _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_19 != null) {
            _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
          } else {
            _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
          }
          final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
          final Long _tmpKey_20;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_20 = null;
          } else {
            _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_20 != null) {
            _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
          } else {
            _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
          }
          final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
          final Long _tmpKey_21;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_21 = null;
          } else {
            _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_21 != null) {
            _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
          } else {
            _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
          }
          final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
          final Long _tmpKey_22;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_22 = null;
          } else {
            _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_22 != null) {
            _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
          } else {
            _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
          }
          final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
          final Long _tmpKey_23;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_23 = null;
          } else {
            _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_23 != null) {
            _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
          } else {
            _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
          }
          _item = new TemplatePOJO();
          _item.setTemplateData(_tmpTemplateData);
          _item.setTemplate(_tmpTemplate);
          _item.setScript(_tmpScript);
          _item.setDraft(_tmpDraft);
          _item.setWithdraw(_tmpWithdraw);
          _item.setFollowTemplate(_tmpFollowTemplate);
          _item.setTemplateGlobal(_tmpTemplateGlobal);
          _item.setTemplateGuide(_tmpTemplateGuide);
          _item.setTemplateVideoList(_tmpTemplateVideoListCollection);
          _item.setTemplateStickerList(_tmpTemplateStickerListCollection);
          _item.setTemplateMusicList(_tmpTemplateMusicListCollection);
          _item.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
          _item.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TemplatePOJO> getTemplates(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
        final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
        final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
        final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
        final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
        final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
        final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
        final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
        final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
        final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
        final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
        final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
        final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
        final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
        final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
        final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
        final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
        final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
        final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
        final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
        final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
        final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
        final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
        final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
        final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
        final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
        final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
        final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
        final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
        final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
        final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
        final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
        final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            _collectionTemplate.put(_tmpKey, null);
          }
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _collectionScript.put(_tmpKey_1, null);
          }
          final Long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_2 != null) {
            _collectionDraft.put(_tmpKey_2, null);
          }
          final Long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_3 != null) {
            _collectionWithdraw.put(_tmpKey_3, null);
          }
          final Long _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_4 != null) {
            _collectionFollowTemplate.put(_tmpKey_4, null);
          }
          final Long _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_5 != null) {
            _collectionTemplateGlobal.put(_tmpKey_5, null);
          }
          final Long _tmpKey_6;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_6 != null) {
            _collectionTemplateGuide.put(_tmpKey_6, null);
          }
          final Long _tmpKey_7;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_7 != null) {
            if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
              _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
            }
          }
          final Long _tmpKey_8;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_8 = null;
          } else {
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_8 != null) {
            if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
              _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
            }
          }
          final Long _tmpKey_9;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_9 = null;
          } else {
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_9 != null) {
            if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
              _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
            }
          }
          final Long _tmpKey_10;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_10 = null;
          } else {
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_10 != null) {
            if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
              _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
            }
          }
          final Long _tmpKey_11;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_11 = null;
          } else {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_11 != null) {
            if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
              _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
        __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
        __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
        __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
        __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
        __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
        __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
        __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
        __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
        __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
        __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
        __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
        final List<TemplatePOJO> _result = new ArrayList<TemplatePOJO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TemplatePOJO _item;
          final TemplateData _tmpTemplateData;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
            final TemplateDescription _tmpTemplateDescription;
            if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
              final String _tmpTextZh;
              if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                _tmpTextZh = null;
              } else {
                _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
              }
              final String _tmpTextEn;
              if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                _tmpTextEn = null;
              } else {
                _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
              }
              final String _tmpTextZhTw;
              if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                _tmpTextZhTw = null;
              } else {
                _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
              }
              _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
            } else {
              _tmpTemplateDescription = null;
            }
            final ScriptDataExt _tmpScriptDataExt;
            if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpProtocol;
              _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
              final int _tmpVersion;
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
            } else {
              _tmpScriptDataExt = null;
            }
            _tmpTemplateData = new TemplateData();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateData.setId(_tmpId);
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            _tmpTemplateData.setTemplateId(_tmpTemplateId);
            final String _tmpTextZh_1;
            if (_cursor.isNull(_cursorIndexOfTextZh)) {
              _tmpTextZh_1 = null;
            } else {
              _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
            }
            _tmpTemplateData.setTextZh(_tmpTextZh_1);
            final String _tmpTextZhTw_1;
            if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
              _tmpTextZhTw_1 = null;
            } else {
              _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
            }
            _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
            final String _tmpTextEn_1;
            if (_cursor.isNull(_cursorIndexOfTextEn)) {
              _tmpTextEn_1 = null;
            } else {
              _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
            }
            _tmpTemplateData.setTextEn(_tmpTextEn_1);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
            final double _tmpVideoTime;
            _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
            _tmpTemplateData.setVideoTime(_tmpVideoTime);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            _tmpTemplateData.setVideoCount(_tmpVideoCount);
            final String _tmpVideoRatio;
            if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
              _tmpVideoRatio = null;
            } else {
              _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
            }
            _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
            final int _tmpResSize;
            _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
            _tmpTemplateData.setResSize(_tmpResSize);
            final boolean _tmpPrimeUsable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPrimeUsable);
            _tmpPrimeUsable = _tmp_2 != 0;
            _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
            final int _tmpTempType;
            _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
            _tmpTemplateData.setTempType(_tmpTempType);
            final boolean _tmpDownloadFinished;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadFinished);
            _tmpDownloadFinished = _tmp_3 != 0;
            _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
            final Long _tmpDownloadTimestamp;
            if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
              _tmpDownloadTimestamp = null;
            } else {
              _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            }
            _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
            final String _tmpEditorTemplate;
            if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
              _tmpEditorTemplate = null;
            } else {
              _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
            }
            _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
            final String _tmpTrackEditorConfigData;
            if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
              _tmpTrackEditorConfigData = null;
            } else {
              _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
            }
            _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
            final int _tmpTemplateUseType;
            _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
            _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
            final int _tmpTemplateProtocolType;
            _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
            _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
            final boolean _tmpFirstLoaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFirstLoaded);
            _tmpFirstLoaded = _tmp_4 != 0;
            _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
            _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
            _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
          } else {
            _tmpTemplateData = null;
          }
          final Template _tmpTemplate;
          final Long _tmpKey_12;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_12 = null;
          } else {
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_12 != null) {
            _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
          } else {
            _tmpTemplate = null;
          }
          final Script _tmpScript;
          final Long _tmpKey_13;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_13 = null;
          } else {
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_13 != null) {
            _tmpScript = _collectionScript.get(_tmpKey_13);
          } else {
            _tmpScript = null;
          }
          final Draft _tmpDraft;
          final Long _tmpKey_14;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_14 = null;
          } else {
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_14 != null) {
            _tmpDraft = _collectionDraft.get(_tmpKey_14);
          } else {
            _tmpDraft = null;
          }
          final Withdraw _tmpWithdraw;
          final Long _tmpKey_15;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_15 = null;
          } else {
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_15 != null) {
            _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
          } else {
            _tmpWithdraw = null;
          }
          final FollowTemplate _tmpFollowTemplate;
          final Long _tmpKey_16;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_16 = null;
          } else {
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_16 != null) {
            _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
          } else {
            _tmpFollowTemplate = null;
          }
          final TemplateGlobal _tmpTemplateGlobal;
          final Long _tmpKey_17;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_17 = null;
          } else {
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_17 != null) {
            _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
          } else {
            _tmpTemplateGlobal = null;
          }
          final TemplateGuide _tmpTemplateGuide;
          final Long _tmpKey_18;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_18 = null;
          } else {
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_18 != null) {
            _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
          } else {
            _tmpTemplateGuide = null;
          }
          final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
          final Long _tmpKey_19;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_19 = null;
          } else {
            _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_19 != null) {
            _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
          } else {
            _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
          }
          final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
          final Long _tmpKey_20;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_20 = null;
          } else {
            _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_20 != null) {
            _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
          } else {
            _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
          }
          final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
          final Long _tmpKey_21;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_21 = null;
          } else {
            _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_21 != null) {
            _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
          } else {
            _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
          }
          final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
          final Long _tmpKey_22;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_22 = null;
          } else {
            _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_22 != null) {
            _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
          } else {
            _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
          }
          final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
          final Long _tmpKey_23;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_23 = null;
          } else {
            _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_23 != null) {
            _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
          } else {
            _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
          }
          _item = new TemplatePOJO();
          _item.setTemplateData(_tmpTemplateData);
          _item.setTemplate(_tmpTemplate);
          _item.setScript(_tmpScript);
          _item.setDraft(_tmpDraft);
          _item.setWithdraw(_tmpWithdraw);
          _item.setFollowTemplate(_tmpFollowTemplate);
          _item.setTemplateGlobal(_tmpTemplateGlobal);
          _item.setTemplateGuide(_tmpTemplateGuide);
          _item.setTemplateVideoList(_tmpTemplateVideoListCollection);
          _item.setTemplateStickerList(_tmpTemplateStickerListCollection);
          _item.setTemplateMusicList(_tmpTemplateMusicListCollection);
          _item.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
          _item.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TemplatePOJO getFollowTemplate(final long templateId) {
    final String _sql = "SELECT * FROM TemplateData WHERE TemplateData.id = (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
        final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
        final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
        final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
        final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
        final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
        final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
        final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
        final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
        final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
        final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
        final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
        final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
        final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
        final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
        final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
        final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
        final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
        final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
        final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
        final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
        final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
        final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
        final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
        final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
        final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
        final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
        final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
        final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
        final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
        final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
        final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
        final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            _collectionTemplate.put(_tmpKey, null);
          }
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _collectionScript.put(_tmpKey_1, null);
          }
          final Long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_2 != null) {
            _collectionDraft.put(_tmpKey_2, null);
          }
          final Long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_3 != null) {
            _collectionWithdraw.put(_tmpKey_3, null);
          }
          final Long _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_4 != null) {
            _collectionFollowTemplate.put(_tmpKey_4, null);
          }
          final Long _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_5 != null) {
            _collectionTemplateGlobal.put(_tmpKey_5, null);
          }
          final Long _tmpKey_6;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_6 != null) {
            _collectionTemplateGuide.put(_tmpKey_6, null);
          }
          final Long _tmpKey_7;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_7 != null) {
            if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
              _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
            }
          }
          final Long _tmpKey_8;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_8 = null;
          } else {
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_8 != null) {
            if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
              _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
            }
          }
          final Long _tmpKey_9;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_9 = null;
          } else {
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_9 != null) {
            if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
              _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
            }
          }
          final Long _tmpKey_10;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_10 = null;
          } else {
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_10 != null) {
            if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
              _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
            }
          }
          final Long _tmpKey_11;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_11 = null;
          } else {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_11 != null) {
            if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
              _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
        __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
        __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
        __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
        __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
        __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
        __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
        __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
        __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
        __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
        __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
        __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
        final TemplatePOJO _result;
        if (_cursor.moveToFirst()) {
          final TemplateData _tmpTemplateData;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
            final TemplateDescription _tmpTemplateDescription;
            if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
              final String _tmpTextZh;
              if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                _tmpTextZh = null;
              } else {
                _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
              }
              final String _tmpTextEn;
              if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                _tmpTextEn = null;
              } else {
                _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
              }
              final String _tmpTextZhTw;
              if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                _tmpTextZhTw = null;
              } else {
                _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
              }
              _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
            } else {
              _tmpTemplateDescription = null;
            }
            final ScriptDataExt _tmpScriptDataExt;
            if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpProtocol;
              _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
              final int _tmpVersion;
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
            } else {
              _tmpScriptDataExt = null;
            }
            _tmpTemplateData = new TemplateData();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateData.setId(_tmpId);
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            _tmpTemplateData.setTemplateId(_tmpTemplateId);
            final String _tmpTextZh_1;
            if (_cursor.isNull(_cursorIndexOfTextZh)) {
              _tmpTextZh_1 = null;
            } else {
              _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
            }
            _tmpTemplateData.setTextZh(_tmpTextZh_1);
            final String _tmpTextZhTw_1;
            if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
              _tmpTextZhTw_1 = null;
            } else {
              _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
            }
            _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
            final String _tmpTextEn_1;
            if (_cursor.isNull(_cursorIndexOfTextEn)) {
              _tmpTextEn_1 = null;
            } else {
              _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
            }
            _tmpTemplateData.setTextEn(_tmpTextEn_1);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
            final double _tmpVideoTime;
            _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
            _tmpTemplateData.setVideoTime(_tmpVideoTime);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            _tmpTemplateData.setVideoCount(_tmpVideoCount);
            final String _tmpVideoRatio;
            if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
              _tmpVideoRatio = null;
            } else {
              _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
            }
            _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
            final int _tmpResSize;
            _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
            _tmpTemplateData.setResSize(_tmpResSize);
            final boolean _tmpPrimeUsable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
            _tmpPrimeUsable = _tmp != 0;
            _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
            final int _tmpTempType;
            _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
            _tmpTemplateData.setTempType(_tmpTempType);
            final boolean _tmpDownloadFinished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
            _tmpDownloadFinished = _tmp_1 != 0;
            _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
            final Long _tmpDownloadTimestamp;
            if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
              _tmpDownloadTimestamp = null;
            } else {
              _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            }
            _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
            final String _tmpEditorTemplate;
            if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
              _tmpEditorTemplate = null;
            } else {
              _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
            }
            _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
            final String _tmpTrackEditorConfigData;
            if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
              _tmpTrackEditorConfigData = null;
            } else {
              _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
            }
            _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
            final int _tmpTemplateUseType;
            _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
            _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
            final int _tmpTemplateProtocolType;
            _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
            _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
            final boolean _tmpFirstLoaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
            _tmpFirstLoaded = _tmp_2 != 0;
            _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
            _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
            _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
          } else {
            _tmpTemplateData = null;
          }
          final Template _tmpTemplate;
          final Long _tmpKey_12;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_12 = null;
          } else {
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_12 != null) {
            _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
          } else {
            _tmpTemplate = null;
          }
          final Script _tmpScript;
          final Long _tmpKey_13;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_13 = null;
          } else {
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_13 != null) {
            _tmpScript = _collectionScript.get(_tmpKey_13);
          } else {
            _tmpScript = null;
          }
          final Draft _tmpDraft;
          final Long _tmpKey_14;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_14 = null;
          } else {
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_14 != null) {
            _tmpDraft = _collectionDraft.get(_tmpKey_14);
          } else {
            _tmpDraft = null;
          }
          final Withdraw _tmpWithdraw;
          final Long _tmpKey_15;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_15 = null;
          } else {
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_15 != null) {
            _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
          } else {
            _tmpWithdraw = null;
          }
          final FollowTemplate _tmpFollowTemplate;
          final Long _tmpKey_16;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_16 = null;
          } else {
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_16 != null) {
            _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
          } else {
            _tmpFollowTemplate = null;
          }
          final TemplateGlobal _tmpTemplateGlobal;
          final Long _tmpKey_17;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_17 = null;
          } else {
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_17 != null) {
            _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
          } else {
            _tmpTemplateGlobal = null;
          }
          final TemplateGuide _tmpTemplateGuide;
          final Long _tmpKey_18;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_18 = null;
          } else {
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_18 != null) {
            _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
          } else {
            _tmpTemplateGuide = null;
          }
          final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
          final Long _tmpKey_19;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_19 = null;
          } else {
            _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_19 != null) {
            _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
          } else {
            _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
          }
          final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
          final Long _tmpKey_20;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_20 = null;
          } else {
            _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_20 != null) {
            _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
          } else {
            _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
          }
          final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
          final Long _tmpKey_21;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_21 = null;
          } else {
            _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_21 != null) {
            _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
          } else {
            _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
          }
          final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
          final Long _tmpKey_22;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_22 = null;
          } else {
            _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_22 != null) {
            _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
          } else {
            _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
          }
          final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
          final Long _tmpKey_23;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_23 = null;
          } else {
            _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_23 != null) {
            _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
          } else {
            _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
          }
          _result = new TemplatePOJO();
          _result.setTemplateData(_tmpTemplateData);
          _result.setTemplate(_tmpTemplate);
          _result.setScript(_tmpScript);
          _result.setDraft(_tmpDraft);
          _result.setWithdraw(_tmpWithdraw);
          _result.setFollowTemplate(_tmpFollowTemplate);
          _result.setTemplateGlobal(_tmpTemplateGlobal);
          _result.setTemplateGuide(_tmpTemplateGuide);
          _result.setTemplateVideoList(_tmpTemplateVideoListCollection);
          _result.setTemplateStickerList(_tmpTemplateStickerListCollection);
          _result.setTemplateMusicList(_tmpTemplateMusicListCollection);
          _result.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
          _result.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TemplatePOJO getFollowTemplateFromReferenceId(final long referenceId,
      final int templateProtocolType) {
    final String _sql = "SELECT * FROM TemplateData WHERE TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.reference_id = ? AND TemplateData.template_proto_type == ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, referenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, templateProtocolType);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
        final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
        final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
        final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
        final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
        final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
        final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
        final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
        final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
        final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
        final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
        final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
        final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
        final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
        final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
        final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
        final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
        final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
        final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
        final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
        final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
        final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
        final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
        final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
        final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
        final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
        final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
        final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
        final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
        final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
        final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
        final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
        final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            _collectionTemplate.put(_tmpKey, null);
          }
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _collectionScript.put(_tmpKey_1, null);
          }
          final Long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_2 != null) {
            _collectionDraft.put(_tmpKey_2, null);
          }
          final Long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_3 != null) {
            _collectionWithdraw.put(_tmpKey_3, null);
          }
          final Long _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_4 != null) {
            _collectionFollowTemplate.put(_tmpKey_4, null);
          }
          final Long _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_5 != null) {
            _collectionTemplateGlobal.put(_tmpKey_5, null);
          }
          final Long _tmpKey_6;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_6 != null) {
            _collectionTemplateGuide.put(_tmpKey_6, null);
          }
          final Long _tmpKey_7;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_7 != null) {
            if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
              _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
            }
          }
          final Long _tmpKey_8;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_8 = null;
          } else {
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_8 != null) {
            if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
              _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
            }
          }
          final Long _tmpKey_9;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_9 = null;
          } else {
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_9 != null) {
            if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
              _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
            }
          }
          final Long _tmpKey_10;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_10 = null;
          } else {
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_10 != null) {
            if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
              _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
            }
          }
          final Long _tmpKey_11;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_11 = null;
          } else {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_11 != null) {
            if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
              _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
        __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
        __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
        __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
        __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
        __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
        __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
        __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
        __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
        __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
        __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
        __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
        final TemplatePOJO _result;
        if (_cursor.moveToFirst()) {
          final TemplateData _tmpTemplateData;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
            final TemplateDescription _tmpTemplateDescription;
            if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
              final String _tmpTextZh;
              if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                _tmpTextZh = null;
              } else {
                _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
              }
              final String _tmpTextEn;
              if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                _tmpTextEn = null;
              } else {
                _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
              }
              final String _tmpTextZhTw;
              if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                _tmpTextZhTw = null;
              } else {
                _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
              }
              _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
            } else {
              _tmpTemplateDescription = null;
            }
            final ScriptDataExt _tmpScriptDataExt;
            if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpProtocol;
              _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
              final int _tmpVersion;
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
            } else {
              _tmpScriptDataExt = null;
            }
            _tmpTemplateData = new TemplateData();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateData.setId(_tmpId);
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            _tmpTemplateData.setTemplateId(_tmpTemplateId);
            final String _tmpTextZh_1;
            if (_cursor.isNull(_cursorIndexOfTextZh)) {
              _tmpTextZh_1 = null;
            } else {
              _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
            }
            _tmpTemplateData.setTextZh(_tmpTextZh_1);
            final String _tmpTextZhTw_1;
            if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
              _tmpTextZhTw_1 = null;
            } else {
              _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
            }
            _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
            final String _tmpTextEn_1;
            if (_cursor.isNull(_cursorIndexOfTextEn)) {
              _tmpTextEn_1 = null;
            } else {
              _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
            }
            _tmpTemplateData.setTextEn(_tmpTextEn_1);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
            final double _tmpVideoTime;
            _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
            _tmpTemplateData.setVideoTime(_tmpVideoTime);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            _tmpTemplateData.setVideoCount(_tmpVideoCount);
            final String _tmpVideoRatio;
            if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
              _tmpVideoRatio = null;
            } else {
              _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
            }
            _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
            final int _tmpResSize;
            _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
            _tmpTemplateData.setResSize(_tmpResSize);
            final boolean _tmpPrimeUsable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
            _tmpPrimeUsable = _tmp != 0;
            _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
            final int _tmpTempType;
            _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
            _tmpTemplateData.setTempType(_tmpTempType);
            final boolean _tmpDownloadFinished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
            _tmpDownloadFinished = _tmp_1 != 0;
            _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
            final Long _tmpDownloadTimestamp;
            if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
              _tmpDownloadTimestamp = null;
            } else {
              _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            }
            _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
            final String _tmpEditorTemplate;
            if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
              _tmpEditorTemplate = null;
            } else {
              _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
            }
            _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
            final String _tmpTrackEditorConfigData;
            if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
              _tmpTrackEditorConfigData = null;
            } else {
              _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
            }
            _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
            final int _tmpTemplateUseType;
            _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
            _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
            final int _tmpTemplateProtocolType;
            _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
            _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
            final boolean _tmpFirstLoaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
            _tmpFirstLoaded = _tmp_2 != 0;
            _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
            _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
            _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
          } else {
            _tmpTemplateData = null;
          }
          final Template _tmpTemplate;
          final Long _tmpKey_12;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_12 = null;
          } else {
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_12 != null) {
            _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
          } else {
            _tmpTemplate = null;
          }
          final Script _tmpScript;
          final Long _tmpKey_13;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_13 = null;
          } else {
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_13 != null) {
            _tmpScript = _collectionScript.get(_tmpKey_13);
          } else {
            _tmpScript = null;
          }
          final Draft _tmpDraft;
          final Long _tmpKey_14;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_14 = null;
          } else {
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_14 != null) {
            _tmpDraft = _collectionDraft.get(_tmpKey_14);
          } else {
            _tmpDraft = null;
          }
          final Withdraw _tmpWithdraw;
          final Long _tmpKey_15;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_15 = null;
          } else {
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_15 != null) {
            _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
          } else {
            _tmpWithdraw = null;
          }
          final FollowTemplate _tmpFollowTemplate;
          final Long _tmpKey_16;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_16 = null;
          } else {
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_16 != null) {
            _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
          } else {
            _tmpFollowTemplate = null;
          }
          final TemplateGlobal _tmpTemplateGlobal;
          final Long _tmpKey_17;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_17 = null;
          } else {
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_17 != null) {
            _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
          } else {
            _tmpTemplateGlobal = null;
          }
          final TemplateGuide _tmpTemplateGuide;
          final Long _tmpKey_18;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_18 = null;
          } else {
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_18 != null) {
            _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
          } else {
            _tmpTemplateGuide = null;
          }
          final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
          final Long _tmpKey_19;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_19 = null;
          } else {
            _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_19 != null) {
            _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
          } else {
            _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
          }
          final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
          final Long _tmpKey_20;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_20 = null;
          } else {
            _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_20 != null) {
            _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
          } else {
            _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
          }
          final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
          final Long _tmpKey_21;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_21 = null;
          } else {
            _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_21 != null) {
            _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
          } else {
            _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
          }
          final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
          final Long _tmpKey_22;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_22 = null;
          } else {
            _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_22 != null) {
            _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
          } else {
            _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
          }
          final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
          final Long _tmpKey_23;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_23 = null;
          } else {
            _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_23 != null) {
            _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
          } else {
            _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
          }
          _result = new TemplatePOJO();
          _result.setTemplateData(_tmpTemplateData);
          _result.setTemplate(_tmpTemplate);
          _result.setScript(_tmpScript);
          _result.setDraft(_tmpDraft);
          _result.setWithdraw(_tmpWithdraw);
          _result.setFollowTemplate(_tmpFollowTemplate);
          _result.setTemplateGlobal(_tmpTemplateGlobal);
          _result.setTemplateGuide(_tmpTemplateGuide);
          _result.setTemplateVideoList(_tmpTemplateVideoListCollection);
          _result.setTemplateStickerList(_tmpTemplateStickerListCollection);
          _result.setTemplateMusicList(_tmpTemplateMusicListCollection);
          _result.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
          _result.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> getFollowTemplateReferenceId(final int typeId) {
    final String _sql = "SELECT reference_id FROM FollowTemplate WHERE type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Long _item;
          if (_cursor.isNull(0)) {
            _item = null;
          } else {
            _item = _cursor.getLong(0);
          }
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TemplatePOJO>> getAllFollowTemplate_LiveData(final boolean ascDownloadTime) {
    final String _sql = "select * from TemplateData where TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate)ORDER BY TemplateData.download_finished DESC, CASE WHEN TemplateData.temp_type == -1 THEN 0 ELSE  (CASE WHEN TemplateData.temp_type == -3 THEN 1 ELSE 2 END) END, CASE WHEN ? THEN TemplateData.download_timestamp ELSE 0 END, CASE WHEN ? OR TemplateData.temp_type NOT IN (0,-2) THEN 0 ELSE TemplateData.download_timestamp END DESC, CASE WHEN TemplateData.download_finished THEN 0 ELSE TemplateData.id END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = ascDownloadTime ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = ascDownloadTime ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Template", "script", "draft",
        "withdraw", "FollowTemplate", "TemplateGlobal", "TemplateGuide", "TemplateVideo",
        "TemplateSticker", "TemplateMusic", "template_recording", "script_track_point",
        "script_metadata", "script_track",
        "TemplateData"}, true, new Callable<List<TemplatePOJO>>() {
      @Override
      @Nullable
      public List<TemplatePOJO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
            final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
            final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
            final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
            final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
            final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
            final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
            final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
            final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
            final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
            final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
            final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
            final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
            final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
            final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
            final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
            final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
            final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
            final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
            final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
            final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
            final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
            final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionTemplate.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionScript.put(_tmpKey_1, null);
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _collectionDraft.put(_tmpKey_2, null);
              }
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _collectionWithdraw.put(_tmpKey_3, null);
              }
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
              final Long _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
                  _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
                }
              }
              final Long _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
                  _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
                }
              }
              final Long _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_9 != null) {
                if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
                  _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
                }
              }
              final Long _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_10 != null) {
                if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
                  _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
                }
              }
              final Long _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_11 != null) {
                if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
                  _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
            __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
            __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
            __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
            __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
            __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
            __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
            __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
            __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
            __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
            __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
            __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
            final List<TemplatePOJO> _result = new ArrayList<TemplatePOJO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TemplatePOJO _item;
              final TemplateData _tmpTemplateData;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                final TemplateDescription _tmpTemplateDescription;
                if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
                  final String _tmpTextZh;
                  if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                    _tmpTextZh = null;
                  } else {
                    _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
                  }
                  final String _tmpTextEn;
                  if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                    _tmpTextEn = null;
                  } else {
                    _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
                  }
                  final String _tmpTextZhTw;
                  if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                    _tmpTextZhTw = null;
                  } else {
                    _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
                  }
                  _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
                } else {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptDataExt;
                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  final int _tmpProtocol;
                  _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
                  final int _tmpVersion;
                  _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                  _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
                } else {
                  _tmpScriptDataExt = null;
                }
                _tmpTemplateData = new TemplateData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateData.setId(_tmpId);
                final long _tmpTemplateId;
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                _tmpTemplateData.setTemplateId(_tmpTemplateId);
                final String _tmpTextZh_1;
                if (_cursor.isNull(_cursorIndexOfTextZh)) {
                  _tmpTextZh_1 = null;
                } else {
                  _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
                }
                _tmpTemplateData.setTextZh(_tmpTextZh_1);
                final String _tmpTextZhTw_1;
                if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
                  _tmpTextZhTw_1 = null;
                } else {
                  _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
                }
                _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
                final String _tmpTextEn_1;
                if (_cursor.isNull(_cursorIndexOfTextEn)) {
                  _tmpTextEn_1 = null;
                } else {
                  _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
                }
                _tmpTemplateData.setTextEn(_tmpTextEn_1);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpVideoUrl = null;
                } else {
                  _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
                final double _tmpVideoTime;
                _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
                _tmpTemplateData.setVideoTime(_tmpVideoTime);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tmpTemplateData.setVideoCount(_tmpVideoCount);
                final String _tmpVideoRatio;
                if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
                  _tmpVideoRatio = null;
                } else {
                  _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
                }
                _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
                final int _tmpResSize;
                _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
                _tmpTemplateData.setResSize(_tmpResSize);
                final boolean _tmpPrimeUsable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPrimeUsable);
                _tmpPrimeUsable = _tmp_2 != 0;
                _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
                final int _tmpTempType;
                _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
                _tmpTemplateData.setTempType(_tmpTempType);
                final boolean _tmpDownloadFinished;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmpDownloadFinished = _tmp_3 != 0;
                _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
                final Long _tmpDownloadTimestamp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmpDownloadTimestamp = null;
                } else {
                  _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                }
                _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
                final String _tmpEditorTemplate;
                if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
                  _tmpEditorTemplate = null;
                } else {
                  _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
                }
                _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
                final String _tmpTrackEditorConfigData;
                if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
                  _tmpTrackEditorConfigData = null;
                } else {
                  _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
                }
                _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
                final int _tmpTemplateUseType;
                _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
                _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
                final int _tmpTemplateProtocolType;
                _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
                _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
                final boolean _tmpFirstLoaded;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpFirstLoaded = _tmp_4 != 0;
                _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              } else {
                _tmpTemplateData = null;
              }
              final Template _tmpTemplate;
              final Long _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_12 != null) {
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              final Long _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_13 != null) {
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              final Long _tmpKey_14;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_14 = null;
              } else {
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_14 != null) {
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              final Long _tmpKey_15;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_15 = null;
              } else {
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_15 != null) {
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              final Long _tmpKey_16;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_16 = null;
              } else {
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_16 != null) {
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              final Long _tmpKey_17;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_17 = null;
              } else {
                _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_17 != null) {
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              final Long _tmpKey_18;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_18 = null;
              } else {
                _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_18 != null) {
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
              final Long _tmpKey_19;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_19 = null;
              } else {
                _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_19 != null) {
                _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
              } else {
                _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
              final Long _tmpKey_20;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_20 = null;
              } else {
                _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_20 != null) {
                _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
              } else {
                _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
              final Long _tmpKey_21;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_21 = null;
              } else {
                _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_21 != null) {
                _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
              } else {
                _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
              final Long _tmpKey_22;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_22 = null;
              } else {
                _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_22 != null) {
                _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
              } else {
                _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
              final Long _tmpKey_23;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_23 = null;
              } else {
                _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_23 != null) {
                _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
              } else {
                _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
              }
              _item = new TemplatePOJO();
              _item.setTemplateData(_tmpTemplateData);
              _item.setTemplate(_tmpTemplate);
              _item.setScript(_tmpScript);
              _item.setDraft(_tmpDraft);
              _item.setWithdraw(_tmpWithdraw);
              _item.setFollowTemplate(_tmpFollowTemplate);
              _item.setTemplateGlobal(_tmpTemplateGlobal);
              _item.setTemplateGuide(_tmpTemplateGuide);
              _item.setTemplateVideoList(_tmpTemplateVideoListCollection);
              _item.setTemplateStickerList(_tmpTemplateStickerListCollection);
              _item.setTemplateMusicList(_tmpTemplateMusicListCollection);
              _item.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
              _item.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<TemplatePOJO>> getAllFollowTemplate_Observable(
      final boolean ascDownloadTime) {
    final String _sql = "select * from TemplateData where TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate)ORDER BY TemplateData.download_finished DESC, CASE WHEN TemplateData.temp_type == -1 THEN 0 ELSE  (CASE WHEN TemplateData.temp_type == -3 THEN 1 ELSE 2 END) END, CASE WHEN ? THEN TemplateData.download_timestamp ELSE 0 END, CASE WHEN ? OR TemplateData.temp_type NOT IN (0,-2) THEN 0 ELSE TemplateData.download_timestamp END DESC, CASE WHEN TemplateData.download_finished THEN 0 ELSE TemplateData.id END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = ascDownloadTime ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = ascDownloadTime ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return RxRoom.createObservable(__db, true, new String[] {"Template", "script", "draft",
        "withdraw", "FollowTemplate", "TemplateGlobal", "TemplateGuide", "TemplateVideo",
        "TemplateSticker", "TemplateMusic", "template_recording", "script_track_point",
        "script_metadata", "script_track", "TemplateData"}, new Callable<List<TemplatePOJO>>() {
      @Override
      public List<TemplatePOJO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
            final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
            final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
            final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
            final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
            final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
            final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
            final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
            final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
            final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
            final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
            final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
            final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
            final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
            final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
            final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
            final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
            final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
            final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
            final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
            final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
            final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
            final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionTemplate.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionScript.put(_tmpKey_1, null);
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _collectionDraft.put(_tmpKey_2, null);
              }
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _collectionWithdraw.put(_tmpKey_3, null);
              }
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
              final Long _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
                  _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
                }
              }
              final Long _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
                  _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
                }
              }
              final Long _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_9 != null) {
                if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
                  _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
                }
              }
              final Long _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_10 != null) {
                if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
                  _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
                }
              }
              final Long _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_11 != null) {
                if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
                  _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
            __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
            __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
            __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
            __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
            __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
            __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
            __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
            __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
            __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
            __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
            __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
            final List<TemplatePOJO> _result = new ArrayList<TemplatePOJO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TemplatePOJO _item;
              final TemplateData _tmpTemplateData;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                final TemplateDescription _tmpTemplateDescription;
                if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
                  final String _tmpTextZh;
                  if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                    _tmpTextZh = null;
                  } else {
                    _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
                  }
                  final String _tmpTextEn;
                  if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                    _tmpTextEn = null;
                  } else {
                    _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
                  }
                  final String _tmpTextZhTw;
                  if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                    _tmpTextZhTw = null;
                  } else {
                    _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
                  }
                  _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
                } else {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptDataExt;
                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  final int _tmpProtocol;
                  _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
                  final int _tmpVersion;
                  _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                  _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
                } else {
                  _tmpScriptDataExt = null;
                }
                _tmpTemplateData = new TemplateData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateData.setId(_tmpId);
                final long _tmpTemplateId;
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                _tmpTemplateData.setTemplateId(_tmpTemplateId);
                final String _tmpTextZh_1;
                if (_cursor.isNull(_cursorIndexOfTextZh)) {
                  _tmpTextZh_1 = null;
                } else {
                  _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
                }
                _tmpTemplateData.setTextZh(_tmpTextZh_1);
                final String _tmpTextZhTw_1;
                if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
                  _tmpTextZhTw_1 = null;
                } else {
                  _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
                }
                _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
                final String _tmpTextEn_1;
                if (_cursor.isNull(_cursorIndexOfTextEn)) {
                  _tmpTextEn_1 = null;
                } else {
                  _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
                }
                _tmpTemplateData.setTextEn(_tmpTextEn_1);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpVideoUrl = null;
                } else {
                  _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
                final double _tmpVideoTime;
                _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
                _tmpTemplateData.setVideoTime(_tmpVideoTime);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tmpTemplateData.setVideoCount(_tmpVideoCount);
                final String _tmpVideoRatio;
                if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
                  _tmpVideoRatio = null;
                } else {
                  _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
                }
                _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
                final int _tmpResSize;
                _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
                _tmpTemplateData.setResSize(_tmpResSize);
                final boolean _tmpPrimeUsable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPrimeUsable);
                _tmpPrimeUsable = _tmp_2 != 0;
                _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
                final int _tmpTempType;
                _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
                _tmpTemplateData.setTempType(_tmpTempType);
                final boolean _tmpDownloadFinished;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmpDownloadFinished = _tmp_3 != 0;
                _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
                final Long _tmpDownloadTimestamp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmpDownloadTimestamp = null;
                } else {
                  _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                }
                _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
                final String _tmpEditorTemplate;
                if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
                  _tmpEditorTemplate = null;
                } else {
                  _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
                }
                _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
                final String _tmpTrackEditorConfigData;
                if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
                  _tmpTrackEditorConfigData = null;
                } else {
                  _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
                }
                _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
                final int _tmpTemplateUseType;
                _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
                _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
                final int _tmpTemplateProtocolType;
                _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
                _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
                final boolean _tmpFirstLoaded;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpFirstLoaded = _tmp_4 != 0;
                _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              } else {
                _tmpTemplateData = null;
              }
              final Template _tmpTemplate;
              final Long _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_12 != null) {
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              final Long _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_13 != null) {
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              final Long _tmpKey_14;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_14 = null;
              } else {
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_14 != null) {
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              final Long _tmpKey_15;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_15 = null;
              } else {
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_15 != null) {
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              final Long _tmpKey_16;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_16 = null;
              } else {
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_16 != null) {
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              final Long _tmpKey_17;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_17 = null;
              } else {
                _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_17 != null) {
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              final Long _tmpKey_18;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_18 = null;
              } else {
                _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_18 != null) {
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
              final Long _tmpKey_19;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_19 = null;
              } else {
                _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_19 != null) {
                _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
              } else {
                _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
              final Long _tmpKey_20;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_20 = null;
              } else {
                _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_20 != null) {
                _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
              } else {
                _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
              final Long _tmpKey_21;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_21 = null;
              } else {
                _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_21 != null) {
                _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
              } else {
                _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
              final Long _tmpKey_22;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_22 = null;
              } else {
                _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_22 != null) {
                _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
              } else {
                _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
              final Long _tmpKey_23;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_23 = null;
              } else {
                _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_23 != null) {
                _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
              } else {
                _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
              }
              _item = new TemplatePOJO();
              _item.setTemplateData(_tmpTemplateData);
              _item.setTemplate(_tmpTemplate);
              _item.setScript(_tmpScript);
              _item.setDraft(_tmpDraft);
              _item.setWithdraw(_tmpWithdraw);
              _item.setFollowTemplate(_tmpFollowTemplate);
              _item.setTemplateGlobal(_tmpTemplateGlobal);
              _item.setTemplateGuide(_tmpTemplateGuide);
              _item.setTemplateVideoList(_tmpTemplateVideoListCollection);
              _item.setTemplateStickerList(_tmpTemplateStickerListCollection);
              _item.setTemplateMusicList(_tmpTemplateMusicListCollection);
              _item.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
              _item.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TemplatePOJO>> getAllFollowTemplate_Single(final boolean ascDownloadTime) {
    final String _sql = "select * from TemplateData where TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate)ORDER BY TemplateData.download_finished DESC, CASE WHEN TemplateData.temp_type == -1 THEN 0 ELSE  (CASE WHEN TemplateData.temp_type == -3 THEN 1 ELSE 2 END) END, CASE WHEN ? THEN TemplateData.download_timestamp ELSE 0 END, CASE WHEN ? OR TemplateData.temp_type NOT IN (0,-2) THEN 0 ELSE TemplateData.download_timestamp END DESC, CASE WHEN TemplateData.download_finished THEN 0 ELSE TemplateData.id END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = ascDownloadTime ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = ascDownloadTime ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return RxRoom.createSingle(new Callable<List<TemplatePOJO>>() {
      @Override
      @Nullable
      public List<TemplatePOJO> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
            final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
            final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
            final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
            final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
            final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
            final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
            final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
            final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
            final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
            final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
            final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
            final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
            final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
            final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
            final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
            final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
            final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
            final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
            final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
            final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
            final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
            final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionTemplate.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionScript.put(_tmpKey_1, null);
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _collectionDraft.put(_tmpKey_2, null);
              }
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _collectionWithdraw.put(_tmpKey_3, null);
              }
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
              final Long _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
                  _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
                }
              }
              final Long _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
                  _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
                }
              }
              final Long _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_9 != null) {
                if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
                  _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
                }
              }
              final Long _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_10 != null) {
                if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
                  _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
                }
              }
              final Long _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_11 != null) {
                if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
                  _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
            __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
            __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
            __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
            __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
            __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
            __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
            __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
            __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
            __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
            __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
            __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
            final List<TemplatePOJO> _result = new ArrayList<TemplatePOJO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TemplatePOJO _item;
              final TemplateData _tmpTemplateData;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                final TemplateDescription _tmpTemplateDescription;
                if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
                  final String _tmpTextZh;
                  if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                    _tmpTextZh = null;
                  } else {
                    _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
                  }
                  final String _tmpTextEn;
                  if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                    _tmpTextEn = null;
                  } else {
                    _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
                  }
                  final String _tmpTextZhTw;
                  if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                    _tmpTextZhTw = null;
                  } else {
                    _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
                  }
                  _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
                } else {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptDataExt;
                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  final int _tmpProtocol;
                  _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
                  final int _tmpVersion;
                  _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                  _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
                } else {
                  _tmpScriptDataExt = null;
                }
                _tmpTemplateData = new TemplateData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateData.setId(_tmpId);
                final long _tmpTemplateId;
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                _tmpTemplateData.setTemplateId(_tmpTemplateId);
                final String _tmpTextZh_1;
                if (_cursor.isNull(_cursorIndexOfTextZh)) {
                  _tmpTextZh_1 = null;
                } else {
                  _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
                }
                _tmpTemplateData.setTextZh(_tmpTextZh_1);
                final String _tmpTextZhTw_1;
                if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
                  _tmpTextZhTw_1 = null;
                } else {
                  _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
                }
                _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
                final String _tmpTextEn_1;
                if (_cursor.isNull(_cursorIndexOfTextEn)) {
                  _tmpTextEn_1 = null;
                } else {
                  _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
                }
                _tmpTemplateData.setTextEn(_tmpTextEn_1);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpVideoUrl = null;
                } else {
                  _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
                final double _tmpVideoTime;
                _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
                _tmpTemplateData.setVideoTime(_tmpVideoTime);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tmpTemplateData.setVideoCount(_tmpVideoCount);
                final String _tmpVideoRatio;
                if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
                  _tmpVideoRatio = null;
                } else {
                  _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
                }
                _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
                final int _tmpResSize;
                _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
                _tmpTemplateData.setResSize(_tmpResSize);
                final boolean _tmpPrimeUsable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPrimeUsable);
                _tmpPrimeUsable = _tmp_2 != 0;
                _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
                final int _tmpTempType;
                _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
                _tmpTemplateData.setTempType(_tmpTempType);
                final boolean _tmpDownloadFinished;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmpDownloadFinished = _tmp_3 != 0;
                _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
                final Long _tmpDownloadTimestamp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmpDownloadTimestamp = null;
                } else {
                  _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                }
                _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
                final String _tmpEditorTemplate;
                if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
                  _tmpEditorTemplate = null;
                } else {
                  _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
                }
                _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
                final String _tmpTrackEditorConfigData;
                if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
                  _tmpTrackEditorConfigData = null;
                } else {
                  _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
                }
                _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
                final int _tmpTemplateUseType;
                _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
                _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
                final int _tmpTemplateProtocolType;
                _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
                _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
                final boolean _tmpFirstLoaded;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpFirstLoaded = _tmp_4 != 0;
                _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              } else {
                _tmpTemplateData = null;
              }
              final Template _tmpTemplate;
              final Long _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_12 != null) {
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              final Long _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_13 != null) {
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              final Long _tmpKey_14;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_14 = null;
              } else {
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_14 != null) {
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              final Long _tmpKey_15;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_15 = null;
              } else {
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_15 != null) {
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              final Long _tmpKey_16;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_16 = null;
              } else {
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_16 != null) {
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              final Long _tmpKey_17;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_17 = null;
              } else {
                _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_17 != null) {
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              final Long _tmpKey_18;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_18 = null;
              } else {
                _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_18 != null) {
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
              final Long _tmpKey_19;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_19 = null;
              } else {
                _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_19 != null) {
                _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
              } else {
                _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
              final Long _tmpKey_20;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_20 = null;
              } else {
                _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_20 != null) {
                _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
              } else {
                _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
              final Long _tmpKey_21;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_21 = null;
              } else {
                _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_21 != null) {
                _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
              } else {
                _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
              final Long _tmpKey_22;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_22 = null;
              } else {
                _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_22 != null) {
                _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
              } else {
                _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
              final Long _tmpKey_23;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_23 = null;
              } else {
                _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_23 != null) {
                _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
              } else {
                _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
              }
              _item = new TemplatePOJO();
              _item.setTemplateData(_tmpTemplateData);
              _item.setTemplate(_tmpTemplate);
              _item.setScript(_tmpScript);
              _item.setDraft(_tmpDraft);
              _item.setWithdraw(_tmpWithdraw);
              _item.setFollowTemplate(_tmpFollowTemplate);
              _item.setTemplateGlobal(_tmpTemplateGlobal);
              _item.setTemplateGuide(_tmpTemplateGuide);
              _item.setTemplateVideoList(_tmpTemplateVideoListCollection);
              _item.setTemplateStickerList(_tmpTemplateStickerListCollection);
              _item.setTemplateMusicList(_tmpTemplateMusicListCollection);
              _item.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
              _item.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
              _result.add(_item);
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<TemplatePOJO> getFollowTemplate_LiveData(final long templateId) {
    final String _sql = "SELECT * FROM TemplateData WHERE TemplateData.id = (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Template", "script", "draft",
        "withdraw", "FollowTemplate", "TemplateGlobal", "TemplateGuide", "TemplateVideo",
        "TemplateSticker", "TemplateMusic", "template_recording", "script_track_point",
        "script_metadata", "script_track", "TemplateData"}, true, new Callable<TemplatePOJO>() {
      @Override
      @Nullable
      public TemplatePOJO call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
            final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
            final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
            final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
            final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
            final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
            final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
            final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
            final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
            final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
            final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
            final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
            final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
            final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
            final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
            final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
            final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
            final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
            final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
            final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
            final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
            final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
            final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionTemplate.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionScript.put(_tmpKey_1, null);
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _collectionDraft.put(_tmpKey_2, null);
              }
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _collectionWithdraw.put(_tmpKey_3, null);
              }
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
              final Long _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
                  _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
                }
              }
              final Long _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
                  _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
                }
              }
              final Long _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_9 != null) {
                if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
                  _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
                }
              }
              final Long _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_10 != null) {
                if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
                  _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
                }
              }
              final Long _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_11 != null) {
                if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
                  _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
            __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
            __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
            __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
            __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
            __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
            __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
            __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
            __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
            __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
            __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
            __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
            final TemplatePOJO _result;
            if (_cursor.moveToFirst()) {
              final TemplateData _tmpTemplateData;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                final TemplateDescription _tmpTemplateDescription;
                if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
                  final String _tmpTextZh;
                  if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                    _tmpTextZh = null;
                  } else {
                    _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
                  }
                  final String _tmpTextEn;
                  if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                    _tmpTextEn = null;
                  } else {
                    _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
                  }
                  final String _tmpTextZhTw;
                  if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                    _tmpTextZhTw = null;
                  } else {
                    _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
                  }
                  _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
                } else {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptDataExt;
                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  final int _tmpProtocol;
                  _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
                  final int _tmpVersion;
                  _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                  _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
                } else {
                  _tmpScriptDataExt = null;
                }
                _tmpTemplateData = new TemplateData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateData.setId(_tmpId);
                final long _tmpTemplateId;
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                _tmpTemplateData.setTemplateId(_tmpTemplateId);
                final String _tmpTextZh_1;
                if (_cursor.isNull(_cursorIndexOfTextZh)) {
                  _tmpTextZh_1 = null;
                } else {
                  _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
                }
                _tmpTemplateData.setTextZh(_tmpTextZh_1);
                final String _tmpTextZhTw_1;
                if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
                  _tmpTextZhTw_1 = null;
                } else {
                  _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
                }
                _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
                final String _tmpTextEn_1;
                if (_cursor.isNull(_cursorIndexOfTextEn)) {
                  _tmpTextEn_1 = null;
                } else {
                  _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
                }
                _tmpTemplateData.setTextEn(_tmpTextEn_1);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpVideoUrl = null;
                } else {
                  _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
                final double _tmpVideoTime;
                _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
                _tmpTemplateData.setVideoTime(_tmpVideoTime);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tmpTemplateData.setVideoCount(_tmpVideoCount);
                final String _tmpVideoRatio;
                if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
                  _tmpVideoRatio = null;
                } else {
                  _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
                }
                _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
                final int _tmpResSize;
                _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
                _tmpTemplateData.setResSize(_tmpResSize);
                final boolean _tmpPrimeUsable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
                _tmpPrimeUsable = _tmp != 0;
                _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
                final int _tmpTempType;
                _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
                _tmpTemplateData.setTempType(_tmpTempType);
                final boolean _tmpDownloadFinished;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmpDownloadFinished = _tmp_1 != 0;
                _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
                final Long _tmpDownloadTimestamp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmpDownloadTimestamp = null;
                } else {
                  _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                }
                _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
                final String _tmpEditorTemplate;
                if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
                  _tmpEditorTemplate = null;
                } else {
                  _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
                }
                _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
                final String _tmpTrackEditorConfigData;
                if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
                  _tmpTrackEditorConfigData = null;
                } else {
                  _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
                }
                _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
                final int _tmpTemplateUseType;
                _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
                _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
                final int _tmpTemplateProtocolType;
                _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
                _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
                final boolean _tmpFirstLoaded;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpFirstLoaded = _tmp_2 != 0;
                _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              } else {
                _tmpTemplateData = null;
              }
              final Template _tmpTemplate;
              final Long _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_12 != null) {
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              final Long _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_13 != null) {
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              final Long _tmpKey_14;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_14 = null;
              } else {
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_14 != null) {
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              final Long _tmpKey_15;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_15 = null;
              } else {
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_15 != null) {
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              final Long _tmpKey_16;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_16 = null;
              } else {
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_16 != null) {
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              final Long _tmpKey_17;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_17 = null;
              } else {
                _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_17 != null) {
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              final Long _tmpKey_18;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_18 = null;
              } else {
                _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_18 != null) {
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
              final Long _tmpKey_19;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_19 = null;
              } else {
                _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_19 != null) {
                _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
              } else {
                _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
              final Long _tmpKey_20;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_20 = null;
              } else {
                _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_20 != null) {
                _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
              } else {
                _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
              final Long _tmpKey_21;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_21 = null;
              } else {
                _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_21 != null) {
                _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
              } else {
                _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
              final Long _tmpKey_22;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_22 = null;
              } else {
                _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_22 != null) {
                _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
              } else {
                _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
              final Long _tmpKey_23;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_23 = null;
              } else {
                _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_23 != null) {
                _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
              } else {
                _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
              }
              _result = new TemplatePOJO();
              _result.setTemplateData(_tmpTemplateData);
              _result.setTemplate(_tmpTemplate);
              _result.setScript(_tmpScript);
              _result.setDraft(_tmpDraft);
              _result.setWithdraw(_tmpWithdraw);
              _result.setFollowTemplate(_tmpFollowTemplate);
              _result.setTemplateGlobal(_tmpTemplateGlobal);
              _result.setTemplateGuide(_tmpTemplateGuide);
              _result.setTemplateVideoList(_tmpTemplateVideoListCollection);
              _result.setTemplateStickerList(_tmpTemplateStickerListCollection);
              _result.setTemplateMusicList(_tmpTemplateMusicListCollection);
              _result.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
              _result.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<TemplatePOJO> getFollowTemplate_Observable(final long templateId) {
    final String _sql = "SELECT * FROM TemplateData WHERE TemplateData.id = (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    return RxRoom.createObservable(__db, true, new String[] {"Template", "script", "draft",
        "withdraw", "FollowTemplate", "TemplateGlobal", "TemplateGuide", "TemplateVideo",
        "TemplateSticker", "TemplateMusic", "template_recording", "script_track_point",
        "script_metadata", "script_track", "TemplateData"}, new Callable<TemplatePOJO>() {
      @Override
      public TemplatePOJO call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
            final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
            final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
            final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
            final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
            final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
            final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
            final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
            final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
            final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
            final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
            final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
            final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
            final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
            final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
            final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
            final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
            final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
            final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
            final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
            final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
            final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
            final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionTemplate.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionScript.put(_tmpKey_1, null);
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _collectionDraft.put(_tmpKey_2, null);
              }
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _collectionWithdraw.put(_tmpKey_3, null);
              }
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
              final Long _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
                  _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
                }
              }
              final Long _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
                  _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
                }
              }
              final Long _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_9 != null) {
                if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
                  _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
                }
              }
              final Long _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_10 != null) {
                if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
                  _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
                }
              }
              final Long _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_11 != null) {
                if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
                  _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
            __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
            __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
            __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
            __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
            __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
            __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
            __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
            __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
            __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
            __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
            __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
            final TemplatePOJO _result;
            if (_cursor.moveToFirst()) {
              final TemplateData _tmpTemplateData;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                final TemplateDescription _tmpTemplateDescription;
                if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
                  final String _tmpTextZh;
                  if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                    _tmpTextZh = null;
                  } else {
                    _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
                  }
                  final String _tmpTextEn;
                  if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                    _tmpTextEn = null;
                  } else {
                    _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
                  }
                  final String _tmpTextZhTw;
                  if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                    _tmpTextZhTw = null;
                  } else {
                    _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
                  }
                  _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
                } else {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptDataExt;
                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  final int _tmpProtocol;
                  _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
                  final int _tmpVersion;
                  _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                  _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
                } else {
                  _tmpScriptDataExt = null;
                }
                _tmpTemplateData = new TemplateData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateData.setId(_tmpId);
                final long _tmpTemplateId;
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                _tmpTemplateData.setTemplateId(_tmpTemplateId);
                final String _tmpTextZh_1;
                if (_cursor.isNull(_cursorIndexOfTextZh)) {
                  _tmpTextZh_1 = null;
                } else {
                  _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
                }
                _tmpTemplateData.setTextZh(_tmpTextZh_1);
                final String _tmpTextZhTw_1;
                if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
                  _tmpTextZhTw_1 = null;
                } else {
                  _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
                }
                _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
                final String _tmpTextEn_1;
                if (_cursor.isNull(_cursorIndexOfTextEn)) {
                  _tmpTextEn_1 = null;
                } else {
                  _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
                }
                _tmpTemplateData.setTextEn(_tmpTextEn_1);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpVideoUrl = null;
                } else {
                  _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
                final double _tmpVideoTime;
                _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
                _tmpTemplateData.setVideoTime(_tmpVideoTime);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tmpTemplateData.setVideoCount(_tmpVideoCount);
                final String _tmpVideoRatio;
                if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
                  _tmpVideoRatio = null;
                } else {
                  _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
                }
                _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
                final int _tmpResSize;
                _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
                _tmpTemplateData.setResSize(_tmpResSize);
                final boolean _tmpPrimeUsable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
                _tmpPrimeUsable = _tmp != 0;
                _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
                final int _tmpTempType;
                _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
                _tmpTemplateData.setTempType(_tmpTempType);
                final boolean _tmpDownloadFinished;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmpDownloadFinished = _tmp_1 != 0;
                _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
                final Long _tmpDownloadTimestamp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmpDownloadTimestamp = null;
                } else {
                  _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                }
                _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
                final String _tmpEditorTemplate;
                if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
                  _tmpEditorTemplate = null;
                } else {
                  _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
                }
                _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
                final String _tmpTrackEditorConfigData;
                if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
                  _tmpTrackEditorConfigData = null;
                } else {
                  _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
                }
                _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
                final int _tmpTemplateUseType;
                _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
                _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
                final int _tmpTemplateProtocolType;
                _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
                _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
                final boolean _tmpFirstLoaded;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpFirstLoaded = _tmp_2 != 0;
                _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              } else {
                _tmpTemplateData = null;
              }
              final Template _tmpTemplate;
              final Long _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_12 != null) {
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              final Long _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_13 != null) {
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              final Long _tmpKey_14;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_14 = null;
              } else {
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_14 != null) {
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              final Long _tmpKey_15;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_15 = null;
              } else {
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_15 != null) {
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              final Long _tmpKey_16;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_16 = null;
              } else {
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_16 != null) {
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              final Long _tmpKey_17;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_17 = null;
              } else {
                _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_17 != null) {
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              final Long _tmpKey_18;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_18 = null;
              } else {
                _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_18 != null) {
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
              final Long _tmpKey_19;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_19 = null;
              } else {
                _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_19 != null) {
                _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
              } else {
                _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
              final Long _tmpKey_20;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_20 = null;
              } else {
                _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_20 != null) {
                _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
              } else {
                _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
              final Long _tmpKey_21;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_21 = null;
              } else {
                _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_21 != null) {
                _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
              } else {
                _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
              final Long _tmpKey_22;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_22 = null;
              } else {
                _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_22 != null) {
                _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
              } else {
                _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
              final Long _tmpKey_23;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_23 = null;
              } else {
                _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_23 != null) {
                _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
              } else {
                _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
              }
              _result = new TemplatePOJO();
              _result.setTemplateData(_tmpTemplateData);
              _result.setTemplate(_tmpTemplate);
              _result.setScript(_tmpScript);
              _result.setDraft(_tmpDraft);
              _result.setWithdraw(_tmpWithdraw);
              _result.setFollowTemplate(_tmpFollowTemplate);
              _result.setTemplateGlobal(_tmpTemplateGlobal);
              _result.setTemplateGuide(_tmpTemplateGuide);
              _result.setTemplateVideoList(_tmpTemplateVideoListCollection);
              _result.setTemplateStickerList(_tmpTemplateStickerListCollection);
              _result.setTemplateMusicList(_tmpTemplateMusicListCollection);
              _result.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
              _result.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<TemplatePOJO> getFollowTemplate_Single(final long templateId) {
    final String _sql = "SELECT * FROM TemplateData WHERE TemplateData.id = (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    return RxRoom.createSingle(new Callable<TemplatePOJO>() {
      @Override
      @Nullable
      public TemplatePOJO call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
            final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
            final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
            final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
            final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
            final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
            final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
            final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
            final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
            final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
            final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
            final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
            final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
            final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
            final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
            final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
            final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
            final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
            final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
            final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
            final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
            final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
            final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionTemplate.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionScript.put(_tmpKey_1, null);
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _collectionDraft.put(_tmpKey_2, null);
              }
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _collectionWithdraw.put(_tmpKey_3, null);
              }
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
              final Long _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
                  _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
                }
              }
              final Long _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
                  _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
                }
              }
              final Long _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_9 != null) {
                if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
                  _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
                }
              }
              final Long _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_10 != null) {
                if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
                  _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
                }
              }
              final Long _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_11 != null) {
                if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
                  _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
            __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
            __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
            __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
            __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
            __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
            __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
            __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
            __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
            __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
            __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
            __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
            final TemplatePOJO _result;
            if (_cursor.moveToFirst()) {
              final TemplateData _tmpTemplateData;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                final TemplateDescription _tmpTemplateDescription;
                if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
                  final String _tmpTextZh;
                  if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                    _tmpTextZh = null;
                  } else {
                    _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
                  }
                  final String _tmpTextEn;
                  if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                    _tmpTextEn = null;
                  } else {
                    _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
                  }
                  final String _tmpTextZhTw;
                  if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                    _tmpTextZhTw = null;
                  } else {
                    _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
                  }
                  _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
                } else {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptDataExt;
                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  final int _tmpProtocol;
                  _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
                  final int _tmpVersion;
                  _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                  _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
                } else {
                  _tmpScriptDataExt = null;
                }
                _tmpTemplateData = new TemplateData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateData.setId(_tmpId);
                final long _tmpTemplateId;
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                _tmpTemplateData.setTemplateId(_tmpTemplateId);
                final String _tmpTextZh_1;
                if (_cursor.isNull(_cursorIndexOfTextZh)) {
                  _tmpTextZh_1 = null;
                } else {
                  _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
                }
                _tmpTemplateData.setTextZh(_tmpTextZh_1);
                final String _tmpTextZhTw_1;
                if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
                  _tmpTextZhTw_1 = null;
                } else {
                  _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
                }
                _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
                final String _tmpTextEn_1;
                if (_cursor.isNull(_cursorIndexOfTextEn)) {
                  _tmpTextEn_1 = null;
                } else {
                  _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
                }
                _tmpTemplateData.setTextEn(_tmpTextEn_1);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpVideoUrl = null;
                } else {
                  _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
                final double _tmpVideoTime;
                _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
                _tmpTemplateData.setVideoTime(_tmpVideoTime);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tmpTemplateData.setVideoCount(_tmpVideoCount);
                final String _tmpVideoRatio;
                if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
                  _tmpVideoRatio = null;
                } else {
                  _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
                }
                _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
                final int _tmpResSize;
                _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
                _tmpTemplateData.setResSize(_tmpResSize);
                final boolean _tmpPrimeUsable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
                _tmpPrimeUsable = _tmp != 0;
                _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
                final int _tmpTempType;
                _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
                _tmpTemplateData.setTempType(_tmpTempType);
                final boolean _tmpDownloadFinished;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmpDownloadFinished = _tmp_1 != 0;
                _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
                final Long _tmpDownloadTimestamp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmpDownloadTimestamp = null;
                } else {
                  _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                }
                _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
                final String _tmpEditorTemplate;
                if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
                  _tmpEditorTemplate = null;
                } else {
                  _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
                }
                _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
                final String _tmpTrackEditorConfigData;
                if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
                  _tmpTrackEditorConfigData = null;
                } else {
                  _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
                }
                _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
                final int _tmpTemplateUseType;
                _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
                _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
                final int _tmpTemplateProtocolType;
                _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
                _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
                final boolean _tmpFirstLoaded;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpFirstLoaded = _tmp_2 != 0;
                _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              } else {
                _tmpTemplateData = null;
              }
              final Template _tmpTemplate;
              final Long _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_12 != null) {
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              final Long _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_13 != null) {
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              final Long _tmpKey_14;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_14 = null;
              } else {
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_14 != null) {
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              final Long _tmpKey_15;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_15 = null;
              } else {
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_15 != null) {
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              final Long _tmpKey_16;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_16 = null;
              } else {
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_16 != null) {
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              final Long _tmpKey_17;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_17 = null;
              } else {
                _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_17 != null) {
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              final Long _tmpKey_18;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_18 = null;
              } else {
                _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_18 != null) {
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
              final Long _tmpKey_19;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_19 = null;
              } else {
                _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_19 != null) {
                _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
              } else {
                _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
              final Long _tmpKey_20;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_20 = null;
              } else {
                _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_20 != null) {
                _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
              } else {
                _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
              final Long _tmpKey_21;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_21 = null;
              } else {
                _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_21 != null) {
                _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
              } else {
                _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
              final Long _tmpKey_22;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_22 = null;
              } else {
                _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_22 != null) {
                _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
              } else {
                _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
              final Long _tmpKey_23;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_23 = null;
              } else {
                _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_23 != null) {
                _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
              } else {
                _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
              }
              _result = new TemplatePOJO();
              _result.setTemplateData(_tmpTemplateData);
              _result.setTemplate(_tmpTemplate);
              _result.setScript(_tmpScript);
              _result.setDraft(_tmpDraft);
              _result.setWithdraw(_tmpWithdraw);
              _result.setFollowTemplate(_tmpFollowTemplate);
              _result.setTemplateGlobal(_tmpTemplateGlobal);
              _result.setTemplateGuide(_tmpTemplateGuide);
              _result.setTemplateVideoList(_tmpTemplateVideoListCollection);
              _result.setTemplateStickerList(_tmpTemplateStickerListCollection);
              _result.setTemplateMusicList(_tmpTemplateMusicListCollection);
              _result.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
              _result.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<TemplatePOJO> getFollowTemplateFromReferenceId_LiveData(final long referenceId,
      final int templateProtocolType) {
    final String _sql = "SELECT * FROM TemplateData WHERE TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.reference_id = ? AND TemplateData.template_proto_type == ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, referenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, templateProtocolType);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Template", "script", "draft",
        "withdraw", "FollowTemplate", "TemplateGlobal", "TemplateGuide", "TemplateVideo",
        "TemplateSticker", "TemplateMusic", "template_recording", "script_track_point",
        "script_metadata", "script_track", "TemplateData"}, true, new Callable<TemplatePOJO>() {
      @Override
      @Nullable
      public TemplatePOJO call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
            final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
            final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
            final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
            final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
            final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
            final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
            final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
            final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
            final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
            final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
            final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
            final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
            final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
            final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
            final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
            final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
            final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
            final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
            final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
            final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
            final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
            final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionTemplate.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionScript.put(_tmpKey_1, null);
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _collectionDraft.put(_tmpKey_2, null);
              }
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _collectionWithdraw.put(_tmpKey_3, null);
              }
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
              final Long _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
                  _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
                }
              }
              final Long _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
                  _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
                }
              }
              final Long _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_9 != null) {
                if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
                  _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
                }
              }
              final Long _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_10 != null) {
                if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
                  _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
                }
              }
              final Long _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_11 != null) {
                if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
                  _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
            __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
            __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
            __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
            __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
            __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
            __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
            __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
            __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
            __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
            __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
            __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
            final TemplatePOJO _result;
            if (_cursor.moveToFirst()) {
              final TemplateData _tmpTemplateData;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                final TemplateDescription _tmpTemplateDescription;
                if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
                  final String _tmpTextZh;
                  if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                    _tmpTextZh = null;
                  } else {
                    _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
                  }
                  final String _tmpTextEn;
                  if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                    _tmpTextEn = null;
                  } else {
                    _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
                  }
                  final String _tmpTextZhTw;
                  if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                    _tmpTextZhTw = null;
                  } else {
                    _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
                  }
                  _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
                } else {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptDataExt;
                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  final int _tmpProtocol;
                  _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
                  final int _tmpVersion;
                  _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                  _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
                } else {
                  _tmpScriptDataExt = null;
                }
                _tmpTemplateData = new TemplateData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateData.setId(_tmpId);
                final long _tmpTemplateId;
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                _tmpTemplateData.setTemplateId(_tmpTemplateId);
                final String _tmpTextZh_1;
                if (_cursor.isNull(_cursorIndexOfTextZh)) {
                  _tmpTextZh_1 = null;
                } else {
                  _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
                }
                _tmpTemplateData.setTextZh(_tmpTextZh_1);
                final String _tmpTextZhTw_1;
                if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
                  _tmpTextZhTw_1 = null;
                } else {
                  _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
                }
                _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
                final String _tmpTextEn_1;
                if (_cursor.isNull(_cursorIndexOfTextEn)) {
                  _tmpTextEn_1 = null;
                } else {
                  _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
                }
                _tmpTemplateData.setTextEn(_tmpTextEn_1);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpVideoUrl = null;
                } else {
                  _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
                final double _tmpVideoTime;
                _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
                _tmpTemplateData.setVideoTime(_tmpVideoTime);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tmpTemplateData.setVideoCount(_tmpVideoCount);
                final String _tmpVideoRatio;
                if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
                  _tmpVideoRatio = null;
                } else {
                  _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
                }
                _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
                final int _tmpResSize;
                _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
                _tmpTemplateData.setResSize(_tmpResSize);
                final boolean _tmpPrimeUsable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
                _tmpPrimeUsable = _tmp != 0;
                _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
                final int _tmpTempType;
                _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
                _tmpTemplateData.setTempType(_tmpTempType);
                final boolean _tmpDownloadFinished;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmpDownloadFinished = _tmp_1 != 0;
                _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
                final Long _tmpDownloadTimestamp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmpDownloadTimestamp = null;
                } else {
                  _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                }
                _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
                final String _tmpEditorTemplate;
                if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
                  _tmpEditorTemplate = null;
                } else {
                  _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
                }
                _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
                final String _tmpTrackEditorConfigData;
                if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
                  _tmpTrackEditorConfigData = null;
                } else {
                  _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
                }
                _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
                final int _tmpTemplateUseType;
                _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
                _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
                final int _tmpTemplateProtocolType;
                _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
                _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
                final boolean _tmpFirstLoaded;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpFirstLoaded = _tmp_2 != 0;
                _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              } else {
                _tmpTemplateData = null;
              }
              final Template _tmpTemplate;
              final Long _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_12 != null) {
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              final Long _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_13 != null) {
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              final Long _tmpKey_14;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_14 = null;
              } else {
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_14 != null) {
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              final Long _tmpKey_15;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_15 = null;
              } else {
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_15 != null) {
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              final Long _tmpKey_16;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_16 = null;
              } else {
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_16 != null) {
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              final Long _tmpKey_17;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_17 = null;
              } else {
                _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_17 != null) {
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              final Long _tmpKey_18;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_18 = null;
              } else {
                _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_18 != null) {
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
              final Long _tmpKey_19;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_19 = null;
              } else {
                _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_19 != null) {
                _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
              } else {
                _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
              final Long _tmpKey_20;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_20 = null;
              } else {
                _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_20 != null) {
                _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
              } else {
                _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
              final Long _tmpKey_21;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_21 = null;
              } else {
                _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_21 != null) {
                _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
              } else {
                _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
              final Long _tmpKey_22;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_22 = null;
              } else {
                _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_22 != null) {
                _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
              } else {
                _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
              final Long _tmpKey_23;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_23 = null;
              } else {
                _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_23 != null) {
                _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
              } else {
                _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
              }
              _result = new TemplatePOJO();
              _result.setTemplateData(_tmpTemplateData);
              _result.setTemplate(_tmpTemplate);
              _result.setScript(_tmpScript);
              _result.setDraft(_tmpDraft);
              _result.setWithdraw(_tmpWithdraw);
              _result.setFollowTemplate(_tmpFollowTemplate);
              _result.setTemplateGlobal(_tmpTemplateGlobal);
              _result.setTemplateGuide(_tmpTemplateGuide);
              _result.setTemplateVideoList(_tmpTemplateVideoListCollection);
              _result.setTemplateStickerList(_tmpTemplateStickerListCollection);
              _result.setTemplateMusicList(_tmpTemplateMusicListCollection);
              _result.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
              _result.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<TemplatePOJO> getFollowTemplateFromReferenceId_Observable(
      final long referenceId, final int templateProtocolType) {
    final String _sql = "SELECT * FROM TemplateData WHERE TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.reference_id = ? AND TemplateData.template_proto_type == ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, referenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, templateProtocolType);
    return RxRoom.createObservable(__db, true, new String[] {"Template", "script", "draft",
        "withdraw", "FollowTemplate", "TemplateGlobal", "TemplateGuide", "TemplateVideo",
        "TemplateSticker", "TemplateMusic", "template_recording", "script_track_point",
        "script_metadata", "script_track", "TemplateData"}, new Callable<TemplatePOJO>() {
      @Override
      public TemplatePOJO call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
            final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
            final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
            final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
            final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
            final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
            final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
            final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
            final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
            final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
            final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
            final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
            final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
            final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
            final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
            final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
            final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
            final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
            final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
            final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
            final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
            final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
            final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionTemplate.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionScript.put(_tmpKey_1, null);
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _collectionDraft.put(_tmpKey_2, null);
              }
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _collectionWithdraw.put(_tmpKey_3, null);
              }
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
              final Long _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
                  _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
                }
              }
              final Long _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
                  _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
                }
              }
              final Long _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_9 != null) {
                if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
                  _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
                }
              }
              final Long _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_10 != null) {
                if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
                  _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
                }
              }
              final Long _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_11 != null) {
                if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
                  _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
            __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
            __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
            __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
            __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
            __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
            __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
            __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
            __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
            __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
            __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
            __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
            final TemplatePOJO _result;
            if (_cursor.moveToFirst()) {
              final TemplateData _tmpTemplateData;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                final TemplateDescription _tmpTemplateDescription;
                if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
                  final String _tmpTextZh;
                  if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                    _tmpTextZh = null;
                  } else {
                    _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
                  }
                  final String _tmpTextEn;
                  if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                    _tmpTextEn = null;
                  } else {
                    _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
                  }
                  final String _tmpTextZhTw;
                  if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                    _tmpTextZhTw = null;
                  } else {
                    _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
                  }
                  _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
                } else {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptDataExt;
                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  final int _tmpProtocol;
                  _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
                  final int _tmpVersion;
                  _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                  _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
                } else {
                  _tmpScriptDataExt = null;
                }
                _tmpTemplateData = new TemplateData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateData.setId(_tmpId);
                final long _tmpTemplateId;
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                _tmpTemplateData.setTemplateId(_tmpTemplateId);
                final String _tmpTextZh_1;
                if (_cursor.isNull(_cursorIndexOfTextZh)) {
                  _tmpTextZh_1 = null;
                } else {
                  _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
                }
                _tmpTemplateData.setTextZh(_tmpTextZh_1);
                final String _tmpTextZhTw_1;
                if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
                  _tmpTextZhTw_1 = null;
                } else {
                  _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
                }
                _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
                final String _tmpTextEn_1;
                if (_cursor.isNull(_cursorIndexOfTextEn)) {
                  _tmpTextEn_1 = null;
                } else {
                  _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
                }
                _tmpTemplateData.setTextEn(_tmpTextEn_1);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpVideoUrl = null;
                } else {
                  _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
                final double _tmpVideoTime;
                _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
                _tmpTemplateData.setVideoTime(_tmpVideoTime);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tmpTemplateData.setVideoCount(_tmpVideoCount);
                final String _tmpVideoRatio;
                if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
                  _tmpVideoRatio = null;
                } else {
                  _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
                }
                _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
                final int _tmpResSize;
                _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
                _tmpTemplateData.setResSize(_tmpResSize);
                final boolean _tmpPrimeUsable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
                _tmpPrimeUsable = _tmp != 0;
                _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
                final int _tmpTempType;
                _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
                _tmpTemplateData.setTempType(_tmpTempType);
                final boolean _tmpDownloadFinished;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmpDownloadFinished = _tmp_1 != 0;
                _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
                final Long _tmpDownloadTimestamp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmpDownloadTimestamp = null;
                } else {
                  _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                }
                _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
                final String _tmpEditorTemplate;
                if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
                  _tmpEditorTemplate = null;
                } else {
                  _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
                }
                _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
                final String _tmpTrackEditorConfigData;
                if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
                  _tmpTrackEditorConfigData = null;
                } else {
                  _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
                }
                _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
                final int _tmpTemplateUseType;
                _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
                _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
                final int _tmpTemplateProtocolType;
                _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
                _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
                final boolean _tmpFirstLoaded;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpFirstLoaded = _tmp_2 != 0;
                _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              } else {
                _tmpTemplateData = null;
              }
              final Template _tmpTemplate;
              final Long _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_12 != null) {
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              final Long _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_13 != null) {
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              final Long _tmpKey_14;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_14 = null;
              } else {
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_14 != null) {
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              final Long _tmpKey_15;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_15 = null;
              } else {
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_15 != null) {
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              final Long _tmpKey_16;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_16 = null;
              } else {
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_16 != null) {
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              final Long _tmpKey_17;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_17 = null;
              } else {
                _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_17 != null) {
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              final Long _tmpKey_18;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_18 = null;
              } else {
                _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_18 != null) {
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
              final Long _tmpKey_19;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_19 = null;
              } else {
                _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_19 != null) {
                _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
              } else {
                _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
              final Long _tmpKey_20;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_20 = null;
              } else {
                _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_20 != null) {
                _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
              } else {
                _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
              final Long _tmpKey_21;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_21 = null;
              } else {
                _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_21 != null) {
                _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
              } else {
                _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
              final Long _tmpKey_22;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_22 = null;
              } else {
                _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_22 != null) {
                _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
              } else {
                _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
              final Long _tmpKey_23;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_23 = null;
              } else {
                _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_23 != null) {
                _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
              } else {
                _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
              }
              _result = new TemplatePOJO();
              _result.setTemplateData(_tmpTemplateData);
              _result.setTemplate(_tmpTemplate);
              _result.setScript(_tmpScript);
              _result.setDraft(_tmpDraft);
              _result.setWithdraw(_tmpWithdraw);
              _result.setFollowTemplate(_tmpFollowTemplate);
              _result.setTemplateGlobal(_tmpTemplateGlobal);
              _result.setTemplateGuide(_tmpTemplateGuide);
              _result.setTemplateVideoList(_tmpTemplateVideoListCollection);
              _result.setTemplateStickerList(_tmpTemplateStickerListCollection);
              _result.setTemplateMusicList(_tmpTemplateMusicListCollection);
              _result.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
              _result.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<TemplatePOJO> getFollowTemplateFromReferenceId_Single(final long referenceId,
      final int templateProtocolType) {
    final String _sql = "SELECT * FROM TemplateData WHERE TemplateData.id IN (SELECT FollowTemplate.temp_id FROM FollowTemplate WHERE FollowTemplate.reference_id = ? AND TemplateData.template_proto_type == ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, referenceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, templateProtocolType);
    return RxRoom.createSingle(new Callable<TemplatePOJO>() {
      @Override
      @Nullable
      public TemplatePOJO call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfTextZh = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zh");
            final int _cursorIndexOfTextZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "title_tw");
            final int _cursorIndexOfTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfVideoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time");
            final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "video_count");
            final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "video_ratio");
            final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_size");
            final int _cursorIndexOfPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
            final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
            final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
            final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
            final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
            final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
            final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
            final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
            final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
            final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
            final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
            final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
            final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
            final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
            final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideoList = new LongSparseArray<ArrayList<TemplateVideo>>();
            final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateStickerList = new LongSparseArray<ArrayList<TemplateSticker>>();
            final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusicList = new LongSparseArray<ArrayList<TemplateMusic>>();
            final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecordingList = new LongSparseArray<ArrayList<TemplateRecording>>();
            final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJOList = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                _collectionTemplate.put(_tmpKey, null);
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _collectionScript.put(_tmpKey_1, null);
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                _collectionDraft.put(_tmpKey_2, null);
              }
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                _collectionWithdraw.put(_tmpKey_3, null);
              }
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
              final Long _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_7 != null) {
                if (!_collectionTemplateVideoList.containsKey(_tmpKey_7)) {
                  _collectionTemplateVideoList.put(_tmpKey_7, new ArrayList<TemplateVideo>());
                }
              }
              final Long _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                if (!_collectionTemplateStickerList.containsKey(_tmpKey_8)) {
                  _collectionTemplateStickerList.put(_tmpKey_8, new ArrayList<TemplateSticker>());
                }
              }
              final Long _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_9 != null) {
                if (!_collectionTemplateMusicList.containsKey(_tmpKey_9)) {
                  _collectionTemplateMusicList.put(_tmpKey_9, new ArrayList<TemplateMusic>());
                }
              }
              final Long _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_10 != null) {
                if (!_collectionTemplateRecordingList.containsKey(_tmpKey_10)) {
                  _collectionTemplateRecordingList.put(_tmpKey_10, new ArrayList<TemplateRecording>());
                }
              }
              final Long _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_11 != null) {
                if (!_collectionScriptTrackPOJOList.containsKey(_tmpKey_11)) {
                  _collectionScriptTrackPOJOList.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
            __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
            __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
            __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
            __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
            __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
            __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
            __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideoList);
            __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateStickerList);
            __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusicList);
            __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecordingList);
            __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJOList);
            final TemplatePOJO _result;
            if (_cursor.moveToFirst()) {
              final TemplateData _tmpTemplateData;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                final TemplateDescription _tmpTemplateDescription;
                if (!(_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1))) {
                  final String _tmpTextZh;
                  if (_cursor.isNull(_cursorIndexOfTextZh_1)) {
                    _tmpTextZh = null;
                  } else {
                    _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh_1);
                  }
                  final String _tmpTextEn;
                  if (_cursor.isNull(_cursorIndexOfTextEn_1)) {
                    _tmpTextEn = null;
                  } else {
                    _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn_1);
                  }
                  final String _tmpTextZhTw;
                  if (_cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                    _tmpTextZhTw = null;
                  } else {
                    _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw_1);
                  }
                  _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
                } else {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptDataExt;
                if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                  final int _tmpStatus;
                  _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  final int _tmpProtocol;
                  _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
                  final int _tmpVersion;
                  _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                  _tmpScriptDataExt = ScriptDataExt.create(_tmpStatus,_tmpProtocol,_tmpVersion);
                } else {
                  _tmpScriptDataExt = null;
                }
                _tmpTemplateData = new TemplateData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateData.setId(_tmpId);
                final long _tmpTemplateId;
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                _tmpTemplateData.setTemplateId(_tmpTemplateId);
                final String _tmpTextZh_1;
                if (_cursor.isNull(_cursorIndexOfTextZh)) {
                  _tmpTextZh_1 = null;
                } else {
                  _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
                }
                _tmpTemplateData.setTextZh(_tmpTextZh_1);
                final String _tmpTextZhTw_1;
                if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
                  _tmpTextZhTw_1 = null;
                } else {
                  _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
                }
                _tmpTemplateData.setTextZhTw(_tmpTextZhTw_1);
                final String _tmpTextEn_1;
                if (_cursor.isNull(_cursorIndexOfTextEn)) {
                  _tmpTextEn_1 = null;
                } else {
                  _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
                }
                _tmpTemplateData.setTextEn(_tmpTextEn_1);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _tmpTemplateData.setCoverUrl(_tmpCoverUrl);
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpVideoUrl = null;
                } else {
                  _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmpTemplateData.setVideoUrl(_tmpVideoUrl);
                final double _tmpVideoTime;
                _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
                _tmpTemplateData.setVideoTime(_tmpVideoTime);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tmpTemplateData.setVideoCount(_tmpVideoCount);
                final String _tmpVideoRatio;
                if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
                  _tmpVideoRatio = null;
                } else {
                  _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
                }
                _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
                final int _tmpResSize;
                _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
                _tmpTemplateData.setResSize(_tmpResSize);
                final boolean _tmpPrimeUsable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
                _tmpPrimeUsable = _tmp != 0;
                _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
                final int _tmpTempType;
                _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
                _tmpTemplateData.setTempType(_tmpTempType);
                final boolean _tmpDownloadFinished;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmpDownloadFinished = _tmp_1 != 0;
                _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
                final Long _tmpDownloadTimestamp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmpDownloadTimestamp = null;
                } else {
                  _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                }
                _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
                final String _tmpEditorTemplate;
                if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
                  _tmpEditorTemplate = null;
                } else {
                  _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
                }
                _tmpTemplateData.setEditorTemplate(_tmpEditorTemplate);
                final String _tmpTrackEditorConfigData;
                if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
                  _tmpTrackEditorConfigData = null;
                } else {
                  _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
                }
                _tmpTemplateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
                final int _tmpTemplateUseType;
                _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
                _tmpTemplateData.setTemplateUseType(_tmpTemplateUseType);
                final int _tmpTemplateProtocolType;
                _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
                _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
                final boolean _tmpFirstLoaded;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpFirstLoaded = _tmp_2 != 0;
                _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              } else {
                _tmpTemplateData = null;
              }
              final Template _tmpTemplate;
              final Long _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_12 != null) {
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              final Long _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_13 != null) {
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              final Long _tmpKey_14;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_14 = null;
              } else {
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_14 != null) {
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              final Long _tmpKey_15;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_15 = null;
              } else {
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_15 != null) {
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              final Long _tmpKey_16;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_16 = null;
              } else {
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_16 != null) {
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              final Long _tmpKey_17;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_17 = null;
              } else {
                _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_17 != null) {
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              final Long _tmpKey_18;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_18 = null;
              } else {
                _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_18 != null) {
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoListCollection;
              final Long _tmpKey_19;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_19 = null;
              } else {
                _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_19 != null) {
                _tmpTemplateVideoListCollection = _collectionTemplateVideoList.get(_tmpKey_19);
              } else {
                _tmpTemplateVideoListCollection = new ArrayList<TemplateVideo>();
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerListCollection;
              final Long _tmpKey_20;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_20 = null;
              } else {
                _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_20 != null) {
                _tmpTemplateStickerListCollection = _collectionTemplateStickerList.get(_tmpKey_20);
              } else {
                _tmpTemplateStickerListCollection = new ArrayList<TemplateSticker>();
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicListCollection;
              final Long _tmpKey_21;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_21 = null;
              } else {
                _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_21 != null) {
                _tmpTemplateMusicListCollection = _collectionTemplateMusicList.get(_tmpKey_21);
              } else {
                _tmpTemplateMusicListCollection = new ArrayList<TemplateMusic>();
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingListCollection;
              final Long _tmpKey_22;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_22 = null;
              } else {
                _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_22 != null) {
                _tmpTemplateRecordingListCollection = _collectionTemplateRecordingList.get(_tmpKey_22);
              } else {
                _tmpTemplateRecordingListCollection = new ArrayList<TemplateRecording>();
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOListCollection;
              final Long _tmpKey_23;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_23 = null;
              } else {
                _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_23 != null) {
                _tmpScriptTrackPOJOListCollection = _collectionScriptTrackPOJOList.get(_tmpKey_23);
              } else {
                _tmpScriptTrackPOJOListCollection = new ArrayList<ScriptTrackPOJO>();
              }
              _result = new TemplatePOJO();
              _result.setTemplateData(_tmpTemplateData);
              _result.setTemplate(_tmpTemplate);
              _result.setScript(_tmpScript);
              _result.setDraft(_tmpDraft);
              _result.setWithdraw(_tmpWithdraw);
              _result.setFollowTemplate(_tmpFollowTemplate);
              _result.setTemplateGlobal(_tmpTemplateGlobal);
              _result.setTemplateGuide(_tmpTemplateGuide);
              _result.setTemplateVideoList(_tmpTemplateVideoListCollection);
              _result.setTemplateStickerList(_tmpTemplateStickerListCollection);
              _result.setTemplateMusicList(_tmpTemplateMusicListCollection);
              _result.setTemplateRecordingList(_tmpTemplateRecordingListCollection);
              _result.setScriptTrackPOJOList(_tmpScriptTrackPOJOListCollection);
            } else {
              _result = null;
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Long>> getFollowTemplateReferenceId_LiveData(final int typeId) {
    final String _sql = "SELECT reference_id FROM FollowTemplate WHERE type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"FollowTemplate"}, true, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Long _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getLong(0);
              }
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Long>> getFollowTemplateReferenceId_Observable(final int typeId) {
    final String _sql = "SELECT reference_id FROM FollowTemplate WHERE type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    return RxRoom.createObservable(__db, true, new String[] {"FollowTemplate"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Long _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getLong(0);
              }
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Long>> getFollowTemplateReferenceId_Single(final int typeId) {
    final String _sql = "SELECT reference_id FROM FollowTemplate WHERE type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    return RxRoom.createSingle(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Long _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getLong(0);
              }
              _result.add(_item);
            }
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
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

  private void __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(
      @NonNull final LongSparseArray<Template> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`type_id`,`reference_id` FROM `Template` WHERE `temp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "temp_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTempId = 1;
      final int _cursorIndexOfTypeId = 2;
      final int _cursorIndexOfReferenceId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Template _item_1;
          _item_1 = new Template();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpTempId;
          _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
          _item_1.setTempId(_tmpTempId);
          final long _tmpTypeId;
          _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
          _item_1.setTypeId(_tmpTypeId);
          final long _tmpReferenceId;
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
          _item_1.setReferenceId(_tmpReferenceId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(
      @NonNull final LongSparseArray<Script> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`script_id`,`reference_id` FROM `script` WHERE `script_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "script_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfScriptId = 1;
      final int _cursorIndexOfReferenceId = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Script _item_1;
          _item_1 = new Script();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpScriptId;
          _tmpScriptId = _cursor.getLong(_cursorIndexOfScriptId);
          _item_1.setScriptId(_tmpScriptId);
          final long _tmpReferenceId;
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
          _item_1.setReferenceId(_tmpReferenceId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(
      @NonNull final LongSparseArray<Draft> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`draft_id`,`create_time`,`content_desc`,`draft_flag` FROM `draft` WHERE `draft_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDraftId = 1;
      final int _cursorIndexOfCreateTime = 2;
      final int _cursorIndexOfContentDesc = 3;
      final int _cursorIndexOfDraftFlag = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Draft _item_1;
          _item_1 = new Draft();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpDraftId;
          _tmpDraftId = _cursor.getLong(_cursorIndexOfDraftId);
          _item_1.setDraftId(_tmpDraftId);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _item_1.setCreateTime(_tmpCreateTime);
          final String _tmpContentDesc;
          if (_cursor.isNull(_cursorIndexOfContentDesc)) {
            _tmpContentDesc = null;
          } else {
            _tmpContentDesc = _cursor.getString(_cursorIndexOfContentDesc);
          }
          _item_1.setContentDesc(_tmpContentDesc);
          final int _tmpDraftFlag;
          _tmpDraftFlag = _cursor.getInt(_cursorIndexOfDraftFlag);
          _item_1.setDraftFlag(_tmpDraftFlag);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(
      @NonNull final LongSparseArray<Withdraw> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`back_id`,`create_time` FROM `withdraw` WHERE `back_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "back_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBackId = 1;
      final int _cursorIndexOfCreateTime = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Withdraw _item_1;
          _item_1 = new Withdraw();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpBackId;
          _tmpBackId = _cursor.getLong(_cursorIndexOfBackId);
          _item_1.setBackId(_tmpBackId);
          _item_1.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(
      @NonNull final LongSparseArray<FollowTemplate> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`reference_id`,`type_id` FROM `FollowTemplate` WHERE `temp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "temp_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTempId = 1;
      final int _cursorIndexOfReferenceId = 2;
      final int _cursorIndexOfTypeId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final FollowTemplate _item_1;
          _item_1 = new FollowTemplate();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpTempId;
          _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
          _item_1.setTempId(_tmpTempId);
          final long _tmpReferenceId;
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
          _item_1.setReferenceId(_tmpReferenceId);
          final long _tmpTypeId;
          _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
          _item_1.setTypeId(_tmpTypeId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(
      @NonNull final LongSparseArray<TemplateGlobal> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`temp_duration`,`temp_timebase`,`temp_render`,`temp_display_type`,`temp_volume`,`temp_mute`,`voice_enable`,`filter_enable`,`filter_name`,`filter_local_source`,`filter_strength`,`effect_enable`,`effect_saturation`,`effect_contrast`,`effect_temperature`,`effect_hue`,`effect_exposure`,`effect_vignette`,`effect_sharpen`,`effect_high_lights`,`effect_shadow`,`effect_color_temperature`,`effect_color_tone`,`effect_fade`,`effect_noise`,`rotate_enable`,`rotate_rotate`,`roi_enable`,`roi_start_center`,`roi_start_width`,`roi_start_height`,`roi_end_center`,`roi_end_width`,`roi_end_height`,`roi_duration`,`background_enable`,`background_type`,`background_color`,`background_resource_id`,`background_file_path`,`background_blur_radius`,`special_effect_enable`,`special_effect_name`,`special_effect_type`,`special_effect_strength`,`special_effect_path`,`special_effect_group_id` FROM `TemplateGlobal` WHERE `temp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "temp_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTempId = 1;
      final int _cursorIndexOfDuration = 2;
      final int _cursorIndexOfTimebase = 3;
      final int _cursorIndexOfRender = 4;
      final int _cursorIndexOfDisplayType = 5;
      final int _cursorIndexOfVolume = 6;
      final int _cursorIndexOfMute = 7;
      final int _cursorIndexOfVoiceEnable = 8;
      final int _cursorIndexOfEnable = 9;
      final int _cursorIndexOfName = 10;
      final int _cursorIndexOfLocalSource = 11;
      final int _cursorIndexOfStrength = 12;
      final int _cursorIndexOfEnable_1 = 13;
      final int _cursorIndexOfSaturation = 14;
      final int _cursorIndexOfContrast = 15;
      final int _cursorIndexOfTemperature = 16;
      final int _cursorIndexOfHue = 17;
      final int _cursorIndexOfExposure = 18;
      final int _cursorIndexOfVignette = 19;
      final int _cursorIndexOfSharpen = 20;
      final int _cursorIndexOfHighLights = 21;
      final int _cursorIndexOfShadow = 22;
      final int _cursorIndexOfColorTemperature = 23;
      final int _cursorIndexOfColorTone = 24;
      final int _cursorIndexOfFade = 25;
      final int _cursorIndexOfNoise = 26;
      final int _cursorIndexOfEnable_2 = 27;
      final int _cursorIndexOfRotate = 28;
      final int _cursorIndexOfEnable_3 = 29;
      final int _cursorIndexOfStartCenter = 30;
      final int _cursorIndexOfStartWidth = 31;
      final int _cursorIndexOfStartHeight = 32;
      final int _cursorIndexOfEndCenter = 33;
      final int _cursorIndexOfEndWidth = 34;
      final int _cursorIndexOfEndHeight = 35;
      final int _cursorIndexOfDuration_1 = 36;
      final int _cursorIndexOfEnable_4 = 37;
      final int _cursorIndexOfBackgroundType = 38;
      final int _cursorIndexOfBackgroundColor = 39;
      final int _cursorIndexOfBackgroundResourceId = 40;
      final int _cursorIndexOfBackgroundFilePath = 41;
      final int _cursorIndexOfBackgroundBlurRadius = 42;
      final int _cursorIndexOfEnable_5 = 43;
      final int _cursorIndexOfName_1 = 44;
      final int _cursorIndexOfType = 45;
      final int _cursorIndexOfStrength_1 = 46;
      final int _cursorIndexOfPath = 47;
      final int _cursorIndexOfGroupId = 48;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final TemplateGlobal _item_1;
          final TemplateFilter _tmpFilter;
          if (!(_cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocalSource) && _cursor.isNull(_cursorIndexOfStrength))) {
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpLocalSource;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocalSource);
            _tmpLocalSource = _tmp_1 != 0;
            final float _tmpStrength;
            _tmpStrength = _cursor.getFloat(_cursorIndexOfStrength);
            _tmpFilter = new TemplateFilter(_tmpEnable,_tmpName,_tmpLocalSource,_tmpStrength);
          } else {
            _tmpFilter = null;
          }
          final TemplateEffect _tmpEffect;
          if (!(_cursor.isNull(_cursorIndexOfEnable_1) && _cursor.isNull(_cursorIndexOfSaturation) && _cursor.isNull(_cursorIndexOfContrast) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfHue) && _cursor.isNull(_cursorIndexOfExposure) && _cursor.isNull(_cursorIndexOfVignette) && _cursor.isNull(_cursorIndexOfSharpen) && _cursor.isNull(_cursorIndexOfHighLights) && _cursor.isNull(_cursorIndexOfShadow) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfColorTone) && _cursor.isNull(_cursorIndexOfFade) && _cursor.isNull(_cursorIndexOfNoise))) {
            final boolean _tmpEnable_1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnable_1);
            _tmpEnable_1 = _tmp_2 != 0;
            final float _tmpSaturation;
            _tmpSaturation = _cursor.getFloat(_cursorIndexOfSaturation);
            final float _tmpContrast;
            _tmpContrast = _cursor.getFloat(_cursorIndexOfContrast);
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final float _tmpHue;
            _tmpHue = _cursor.getFloat(_cursorIndexOfHue);
            final float _tmpExposure;
            _tmpExposure = _cursor.getFloat(_cursorIndexOfExposure);
            final float _tmpVignette;
            _tmpVignette = _cursor.getFloat(_cursorIndexOfVignette);
            final float _tmpSharpen;
            _tmpSharpen = _cursor.getFloat(_cursorIndexOfSharpen);
            final float _tmpHigh_lights;
            _tmpHigh_lights = _cursor.getFloat(_cursorIndexOfHighLights);
            final float _tmpShadow;
            _tmpShadow = _cursor.getFloat(_cursorIndexOfShadow);
            final float _tmpColor_temperature;
            _tmpColor_temperature = _cursor.getFloat(_cursorIndexOfColorTemperature);
            final float _tmpColor_tone;
            _tmpColor_tone = _cursor.getFloat(_cursorIndexOfColorTone);
            final float _tmpFade;
            _tmpFade = _cursor.getFloat(_cursorIndexOfFade);
            final float _tmpNoise;
            _tmpNoise = _cursor.getFloat(_cursorIndexOfNoise);
            _tmpEffect = new TemplateEffect(_tmpEnable_1,_tmpSaturation,_tmpContrast,_tmpTemperature,_tmpHue,_tmpExposure,_tmpVignette,_tmpSharpen,_tmpHigh_lights,_tmpShadow,_tmpColor_temperature,_tmpColor_tone,_tmpFade,_tmpNoise);
          } else {
            _tmpEffect = null;
          }
          final TemplateRotate _tmpRotate;
          if (!(_cursor.isNull(_cursorIndexOfEnable_2) && _cursor.isNull(_cursorIndexOfRotate))) {
            final boolean _tmpEnable_2;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnable_2);
            _tmpEnable_2 = _tmp_3 != 0;
            final int _tmpRotate_1;
            _tmpRotate_1 = _cursor.getInt(_cursorIndexOfRotate);
            _tmpRotate = new TemplateRotate(_tmpEnable_2,_tmpRotate_1);
          } else {
            _tmpRotate = null;
          }
          final TemplateRoi _tmpRoi;
          if (!(_cursor.isNull(_cursorIndexOfEnable_3) && _cursor.isNull(_cursorIndexOfStartCenter) && _cursor.isNull(_cursorIndexOfStartWidth) && _cursor.isNull(_cursorIndexOfStartHeight) && _cursor.isNull(_cursorIndexOfEndCenter) && _cursor.isNull(_cursorIndexOfEndWidth) && _cursor.isNull(_cursorIndexOfEndHeight) && _cursor.isNull(_cursorIndexOfDuration_1))) {
            final boolean _tmpEnable_3;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEnable_3);
            _tmpEnable_3 = _tmp_4 != 0;
            final String _tmpStartCenter;
            if (_cursor.isNull(_cursorIndexOfStartCenter)) {
              _tmpStartCenter = null;
            } else {
              _tmpStartCenter = _cursor.getString(_cursorIndexOfStartCenter);
            }
            final float _tmpStartWidth;
            _tmpStartWidth = _cursor.getFloat(_cursorIndexOfStartWidth);
            final float _tmpStartHeight;
            _tmpStartHeight = _cursor.getFloat(_cursorIndexOfStartHeight);
            final String _tmpEndCenter;
            if (_cursor.isNull(_cursorIndexOfEndCenter)) {
              _tmpEndCenter = null;
            } else {
              _tmpEndCenter = _cursor.getString(_cursorIndexOfEndCenter);
            }
            final float _tmpEndWidth;
            _tmpEndWidth = _cursor.getFloat(_cursorIndexOfEndWidth);
            final float _tmpEndHeight;
            _tmpEndHeight = _cursor.getFloat(_cursorIndexOfEndHeight);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration_1);
            _tmpRoi = new TemplateRoi(_tmpEnable_3,_tmpStartCenter,_tmpStartWidth,_tmpStartHeight,_tmpEndCenter,_tmpEndWidth,_tmpEndHeight,_tmpDuration);
          } else {
            _tmpRoi = null;
          }
          final TemplateBackground _tmpBackground;
          if (!(_cursor.isNull(_cursorIndexOfEnable_4) && _cursor.isNull(_cursorIndexOfBackgroundType) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundResourceId) && _cursor.isNull(_cursorIndexOfBackgroundFilePath) && _cursor.isNull(_cursorIndexOfBackgroundBlurRadius))) {
            _tmpBackground = new TemplateBackground();
            final boolean _tmpEnable_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEnable_4);
            _tmpEnable_4 = _tmp_5 != 0;
            _tmpBackground.setEnable(_tmpEnable_4);
            final int _tmpBackgroundType;
            _tmpBackgroundType = _cursor.getInt(_cursorIndexOfBackgroundType);
            _tmpBackground.setBackgroundType(_tmpBackgroundType);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _tmpBackground.setBackgroundColor(_tmpBackgroundColor);
            final long _tmpBackgroundResourceId;
            _tmpBackgroundResourceId = _cursor.getLong(_cursorIndexOfBackgroundResourceId);
            _tmpBackground.setBackgroundResourceId(_tmpBackgroundResourceId);
            final String _tmpBackgroundFilePath;
            if (_cursor.isNull(_cursorIndexOfBackgroundFilePath)) {
              _tmpBackgroundFilePath = null;
            } else {
              _tmpBackgroundFilePath = _cursor.getString(_cursorIndexOfBackgroundFilePath);
            }
            _tmpBackground.setBackgroundFilePath(_tmpBackgroundFilePath);
            final float _tmpBackgroundBlurRadius;
            _tmpBackgroundBlurRadius = _cursor.getFloat(_cursorIndexOfBackgroundBlurRadius);
            _tmpBackground.setBackgroundBlurRadius(_tmpBackgroundBlurRadius);
          } else {
            _tmpBackground = null;
          }
          final TemplateSpecialEffect _tmpSpecialEffect;
          if (!(_cursor.isNull(_cursorIndexOfEnable_5) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStrength_1) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfGroupId))) {
            final boolean _tmpEnable_5;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEnable_5);
            _tmpEnable_5 = _tmp_6 != 0;
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpStrength_1;
            _tmpStrength_1 = _cursor.getInt(_cursorIndexOfStrength_1);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _tmpSpecialEffect = new TemplateSpecialEffect(_tmpEnable_5,_tmpName_1,_tmpType,_tmpStrength_1,_tmpPath,_tmpGroupId);
          } else {
            _tmpSpecialEffect = null;
          }
          _item_1 = new TemplateGlobal();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpTempId;
          _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
          _item_1.setTempId(_tmpTempId);
          final long _tmpDuration_1;
          _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration);
          _item_1.setDuration(_tmpDuration_1);
          final long _tmpTimebase;
          _tmpTimebase = _cursor.getLong(_cursorIndexOfTimebase);
          _item_1.setTimebase(_tmpTimebase);
          final String _tmpRender;
          if (_cursor.isNull(_cursorIndexOfRender)) {
            _tmpRender = null;
          } else {
            _tmpRender = _cursor.getString(_cursorIndexOfRender);
          }
          _item_1.setRender(_tmpRender);
          final int _tmpDisplayType;
          _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
          _item_1.setDisplayType(_tmpDisplayType);
          final float _tmpVolume;
          _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
          _item_1.setVolume(_tmpVolume);
          final boolean _tmpMute;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfMute);
          _tmpMute = _tmp_7 != 0;
          _item_1.setMute(_tmpMute);
          final boolean _tmpVoiceEnable;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfVoiceEnable);
          _tmpVoiceEnable = _tmp_8 != 0;
          _item_1.setVoiceEnable(_tmpVoiceEnable);
          _item_1.setFilter(_tmpFilter);
          _item_1.setEffect(_tmpEffect);
          _item_1.setRotate(_tmpRotate);
          _item_1.setRoi(_tmpRoi);
          _item_1.setBackground(_tmpBackground);
          _item_1.setSpecialEffect(_tmpSpecialEffect);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(
      @NonNull final LongSparseArray<TemplateGuide> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`video_url`,`video_size`,`video_duration`,`video_ratio` FROM `TemplateGuide` WHERE `temp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "temp_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTempId = 1;
      final int _cursorIndexOfVideoUrl = 2;
      final int _cursorIndexOfVideoSize = 3;
      final int _cursorIndexOfVideoDuration = 4;
      final int _cursorIndexOfVideoRatio = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final TemplateGuide _item_1;
          _item_1 = new TemplateGuide();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpTempId;
          _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
          _item_1.setTempId(_tmpTempId);
          final String _tmpVideoUrl;
          if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
          }
          _item_1.setVideoUrl(_tmpVideoUrl);
          final long _tmpVideoSize;
          _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
          _item_1.setVideoSize(_tmpVideoSize);
          final long _tmpVideoDuration;
          _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
          _item_1.setVideoDuration(_tmpVideoDuration);
          final String _tmpVideoRatio;
          if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
            _tmpVideoRatio = null;
          } else {
            _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
          }
          _item_1.setVideoRatio(_tmpVideoRatio);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(
      @NonNull final LongSparseArray<ArrayList<TemplateVideo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`timebase`,`start_time`,`end_time`,`duration`,`mute`,`volume`,`voice_enable`,`rate`,`rate_type`,`bezier_rate`,`videoPath`,`is_local_source`,`is_reverse`,`reverse_path`,`mask`,`animation`,`keyframe`,`customer_uuid`,`filter_enable`,`filter_name`,`filter_local_source`,`filter_strength`,`effect_enable`,`effect_saturation`,`effect_contrast`,`effect_temperature`,`effect_hue`,`effect_exposure`,`effect_vignette`,`effect_sharpen`,`effect_high_lights`,`effect_shadow`,`effect_color_temperature`,`effect_color_tone`,`effect_fade`,`effect_noise`,`rotate_enable`,`rotate_rotate`,`transition_name`,`transition_duration`,`transition_timebase`,`transition_local_source`,`transition_thumb`,`roi_enable`,`roi_start_center`,`roi_start_width`,`roi_start_height`,`roi_end_center`,`roi_end_width`,`roi_end_height`,`roi_duration`,`watermark_enable`,`watermark_path`,`rotate_frame_center`,`rotate_frame_scale`,`rotate_frame_rotate`,`background_enable`,`background_type`,`background_color`,`background_resource_id`,`background_file_path`,`background_blur_radius`,`cutting_cut_ratio`,`cutting_center`,`cutting_scale`,`cutting_trans_x`,`cutting_trans_y`,`cutting_region`,`cutting_ratio_value`,`special_effect_enable`,`special_effect_name`,`special_effect_type`,`special_effect_strength`,`special_effect_path`,`special_effect_group_id` FROM `TemplateVideo` WHERE `temp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "temp_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTempId = 1;
      final int _cursorIndexOfTimebase = 2;
      final int _cursorIndexOfStartTime = 3;
      final int _cursorIndexOfEndTime = 4;
      final int _cursorIndexOfDuration = 5;
      final int _cursorIndexOfMute = 6;
      final int _cursorIndexOfVolume = 7;
      final int _cursorIndexOfVoiceEnable = 8;
      final int _cursorIndexOfRate = 9;
      final int _cursorIndexOfRateType = 10;
      final int _cursorIndexOfBezierRate = 11;
      final int _cursorIndexOfVideoPath = 12;
      final int _cursorIndexOfLocalSource = 13;
      final int _cursorIndexOfReverse = 14;
      final int _cursorIndexOfReversePath = 15;
      final int _cursorIndexOfMask = 16;
      final int _cursorIndexOfAnimation = 17;
      final int _cursorIndexOfKeyframe = 18;
      final int _cursorIndexOfCustomerUUID = 19;
      final int _cursorIndexOfEnable = 20;
      final int _cursorIndexOfName = 21;
      final int _cursorIndexOfLocalSource_1 = 22;
      final int _cursorIndexOfStrength = 23;
      final int _cursorIndexOfEnable_1 = 24;
      final int _cursorIndexOfSaturation = 25;
      final int _cursorIndexOfContrast = 26;
      final int _cursorIndexOfTemperature = 27;
      final int _cursorIndexOfHue = 28;
      final int _cursorIndexOfExposure = 29;
      final int _cursorIndexOfVignette = 30;
      final int _cursorIndexOfSharpen = 31;
      final int _cursorIndexOfHighLights = 32;
      final int _cursorIndexOfShadow = 33;
      final int _cursorIndexOfColorTemperature = 34;
      final int _cursorIndexOfColorTone = 35;
      final int _cursorIndexOfFade = 36;
      final int _cursorIndexOfNoise = 37;
      final int _cursorIndexOfEnable_2 = 38;
      final int _cursorIndexOfRotate = 39;
      final int _cursorIndexOfName_1 = 40;
      final int _cursorIndexOfDuration_1 = 41;
      final int _cursorIndexOfTimebase_1 = 42;
      final int _cursorIndexOfLocalSource_2 = 43;
      final int _cursorIndexOfThumb = 44;
      final int _cursorIndexOfEnable_3 = 45;
      final int _cursorIndexOfStartCenter = 46;
      final int _cursorIndexOfStartWidth = 47;
      final int _cursorIndexOfStartHeight = 48;
      final int _cursorIndexOfEndCenter = 49;
      final int _cursorIndexOfEndWidth = 50;
      final int _cursorIndexOfEndHeight = 51;
      final int _cursorIndexOfDuration_2 = 52;
      final int _cursorIndexOfEnable_4 = 53;
      final int _cursorIndexOfPath = 54;
      final int _cursorIndexOfCenter = 55;
      final int _cursorIndexOfScale = 56;
      final int _cursorIndexOfRotate_1 = 57;
      final int _cursorIndexOfEnable_5 = 58;
      final int _cursorIndexOfBackgroundType = 59;
      final int _cursorIndexOfBackgroundColor = 60;
      final int _cursorIndexOfBackgroundResourceId = 61;
      final int _cursorIndexOfBackgroundFilePath = 62;
      final int _cursorIndexOfBackgroundBlurRadius = 63;
      final int _cursorIndexOfCutRatio = 64;
      final int _cursorIndexOfCenter_1 = 65;
      final int _cursorIndexOfScale_1 = 66;
      final int _cursorIndexOfTransX = 67;
      final int _cursorIndexOfTransY = 68;
      final int _cursorIndexOfRegion = 69;
      final int _cursorIndexOfRatioValue = 70;
      final int _cursorIndexOfEnable_6 = 71;
      final int _cursorIndexOfName_2 = 72;
      final int _cursorIndexOfType = 73;
      final int _cursorIndexOfStrength_1 = 74;
      final int _cursorIndexOfPath_1 = 75;
      final int _cursorIndexOfGroupId = 76;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TemplateVideo> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TemplateVideo _item_1;
          final TemplateFilter _tmpFilter;
          if (!(_cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocalSource_1) && _cursor.isNull(_cursorIndexOfStrength))) {
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpLocalSource;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocalSource_1);
            _tmpLocalSource = _tmp_1 != 0;
            final float _tmpStrength;
            _tmpStrength = _cursor.getFloat(_cursorIndexOfStrength);
            _tmpFilter = new TemplateFilter(_tmpEnable,_tmpName,_tmpLocalSource,_tmpStrength);
          } else {
            _tmpFilter = null;
          }
          final TemplateEffect _tmpEffect;
          if (!(_cursor.isNull(_cursorIndexOfEnable_1) && _cursor.isNull(_cursorIndexOfSaturation) && _cursor.isNull(_cursorIndexOfContrast) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfHue) && _cursor.isNull(_cursorIndexOfExposure) && _cursor.isNull(_cursorIndexOfVignette) && _cursor.isNull(_cursorIndexOfSharpen) && _cursor.isNull(_cursorIndexOfHighLights) && _cursor.isNull(_cursorIndexOfShadow) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfColorTone) && _cursor.isNull(_cursorIndexOfFade) && _cursor.isNull(_cursorIndexOfNoise))) {
            final boolean _tmpEnable_1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnable_1);
            _tmpEnable_1 = _tmp_2 != 0;
            final float _tmpSaturation;
            _tmpSaturation = _cursor.getFloat(_cursorIndexOfSaturation);
            final float _tmpContrast;
            _tmpContrast = _cursor.getFloat(_cursorIndexOfContrast);
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final float _tmpHue;
            _tmpHue = _cursor.getFloat(_cursorIndexOfHue);
            final float _tmpExposure;
            _tmpExposure = _cursor.getFloat(_cursorIndexOfExposure);
            final float _tmpVignette;
            _tmpVignette = _cursor.getFloat(_cursorIndexOfVignette);
            final float _tmpSharpen;
            _tmpSharpen = _cursor.getFloat(_cursorIndexOfSharpen);
            final float _tmpHigh_lights;
            _tmpHigh_lights = _cursor.getFloat(_cursorIndexOfHighLights);
            final float _tmpShadow;
            _tmpShadow = _cursor.getFloat(_cursorIndexOfShadow);
            final float _tmpColor_temperature;
            _tmpColor_temperature = _cursor.getFloat(_cursorIndexOfColorTemperature);
            final float _tmpColor_tone;
            _tmpColor_tone = _cursor.getFloat(_cursorIndexOfColorTone);
            final float _tmpFade;
            _tmpFade = _cursor.getFloat(_cursorIndexOfFade);
            final float _tmpNoise;
            _tmpNoise = _cursor.getFloat(_cursorIndexOfNoise);
            _tmpEffect = new TemplateEffect(_tmpEnable_1,_tmpSaturation,_tmpContrast,_tmpTemperature,_tmpHue,_tmpExposure,_tmpVignette,_tmpSharpen,_tmpHigh_lights,_tmpShadow,_tmpColor_temperature,_tmpColor_tone,_tmpFade,_tmpNoise);
          } else {
            _tmpEffect = null;
          }
          final TemplateRotate _tmpRotate;
          if (!(_cursor.isNull(_cursorIndexOfEnable_2) && _cursor.isNull(_cursorIndexOfRotate))) {
            final boolean _tmpEnable_2;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnable_2);
            _tmpEnable_2 = _tmp_3 != 0;
            final int _tmpRotate_1;
            _tmpRotate_1 = _cursor.getInt(_cursorIndexOfRotate);
            _tmpRotate = new TemplateRotate(_tmpEnable_2,_tmpRotate_1);
          } else {
            _tmpRotate = null;
          }
          final TemplateTransition _tmpTransition;
          if (!(_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDuration_1) && _cursor.isNull(_cursorIndexOfTimebase_1) && _cursor.isNull(_cursorIndexOfLocalSource_2) && _cursor.isNull(_cursorIndexOfThumb))) {
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration_1);
            final long _tmpTimebase;
            _tmpTimebase = _cursor.getLong(_cursorIndexOfTimebase_1);
            final boolean _tmpLocalSource_1;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLocalSource_2);
            _tmpLocalSource_1 = _tmp_4 != 0;
            _tmpTransition = new TemplateTransition(_tmpName_1,_tmpDuration,_tmpTimebase,_tmpLocalSource_1);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _tmpTransition.setThumb(_tmpThumb);
          } else {
            _tmpTransition = null;
          }
          final TemplateRoi _tmpRoi;
          if (!(_cursor.isNull(_cursorIndexOfEnable_3) && _cursor.isNull(_cursorIndexOfStartCenter) && _cursor.isNull(_cursorIndexOfStartWidth) && _cursor.isNull(_cursorIndexOfStartHeight) && _cursor.isNull(_cursorIndexOfEndCenter) && _cursor.isNull(_cursorIndexOfEndWidth) && _cursor.isNull(_cursorIndexOfEndHeight) && _cursor.isNull(_cursorIndexOfDuration_2))) {
            final boolean _tmpEnable_3;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEnable_3);
            _tmpEnable_3 = _tmp_5 != 0;
            final String _tmpStartCenter;
            if (_cursor.isNull(_cursorIndexOfStartCenter)) {
              _tmpStartCenter = null;
            } else {
              _tmpStartCenter = _cursor.getString(_cursorIndexOfStartCenter);
            }
            final float _tmpStartWidth;
            _tmpStartWidth = _cursor.getFloat(_cursorIndexOfStartWidth);
            final float _tmpStartHeight;
            _tmpStartHeight = _cursor.getFloat(_cursorIndexOfStartHeight);
            final String _tmpEndCenter;
            if (_cursor.isNull(_cursorIndexOfEndCenter)) {
              _tmpEndCenter = null;
            } else {
              _tmpEndCenter = _cursor.getString(_cursorIndexOfEndCenter);
            }
            final float _tmpEndWidth;
            _tmpEndWidth = _cursor.getFloat(_cursorIndexOfEndWidth);
            final float _tmpEndHeight;
            _tmpEndHeight = _cursor.getFloat(_cursorIndexOfEndHeight);
            final long _tmpDuration_1;
            _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration_2);
            _tmpRoi = new TemplateRoi(_tmpEnable_3,_tmpStartCenter,_tmpStartWidth,_tmpStartHeight,_tmpEndCenter,_tmpEndWidth,_tmpEndHeight,_tmpDuration_1);
          } else {
            _tmpRoi = null;
          }
          final TemplateWatermark _tmpWatermark;
          if (!(_cursor.isNull(_cursorIndexOfEnable_4) && _cursor.isNull(_cursorIndexOfPath))) {
            final boolean _tmpEnable_4;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEnable_4);
            _tmpEnable_4 = _tmp_6 != 0;
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _tmpWatermark = new TemplateWatermark(_tmpEnable_4,_tmpPath);
          } else {
            _tmpWatermark = null;
          }
          final TemplateRotateFrame _tmpRotateFrame;
          if (!(_cursor.isNull(_cursorIndexOfCenter) && _cursor.isNull(_cursorIndexOfScale) && _cursor.isNull(_cursorIndexOfRotate_1))) {
            final String _tmpCenter;
            if (_cursor.isNull(_cursorIndexOfCenter)) {
              _tmpCenter = null;
            } else {
              _tmpCenter = _cursor.getString(_cursorIndexOfCenter);
            }
            final String _tmpScale;
            if (_cursor.isNull(_cursorIndexOfScale)) {
              _tmpScale = null;
            } else {
              _tmpScale = _cursor.getString(_cursorIndexOfScale);
            }
            final int _tmpRotate_2;
            _tmpRotate_2 = _cursor.getInt(_cursorIndexOfRotate_1);
            _tmpRotateFrame = new TemplateRotateFrame(_tmpCenter,_tmpScale,_tmpRotate_2);
          } else {
            _tmpRotateFrame = null;
          }
          final TemplateBackground _tmpBackground;
          if (!(_cursor.isNull(_cursorIndexOfEnable_5) && _cursor.isNull(_cursorIndexOfBackgroundType) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundResourceId) && _cursor.isNull(_cursorIndexOfBackgroundFilePath) && _cursor.isNull(_cursorIndexOfBackgroundBlurRadius))) {
            _tmpBackground = new TemplateBackground();
            final boolean _tmpEnable_5;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfEnable_5);
            _tmpEnable_5 = _tmp_7 != 0;
            _tmpBackground.setEnable(_tmpEnable_5);
            final int _tmpBackgroundType;
            _tmpBackgroundType = _cursor.getInt(_cursorIndexOfBackgroundType);
            _tmpBackground.setBackgroundType(_tmpBackgroundType);
            final String _tmpBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
              _tmpBackgroundColor = null;
            } else {
              _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            _tmpBackground.setBackgroundColor(_tmpBackgroundColor);
            final long _tmpBackgroundResourceId;
            _tmpBackgroundResourceId = _cursor.getLong(_cursorIndexOfBackgroundResourceId);
            _tmpBackground.setBackgroundResourceId(_tmpBackgroundResourceId);
            final String _tmpBackgroundFilePath;
            if (_cursor.isNull(_cursorIndexOfBackgroundFilePath)) {
              _tmpBackgroundFilePath = null;
            } else {
              _tmpBackgroundFilePath = _cursor.getString(_cursorIndexOfBackgroundFilePath);
            }
            _tmpBackground.setBackgroundFilePath(_tmpBackgroundFilePath);
            final float _tmpBackgroundBlurRadius;
            _tmpBackgroundBlurRadius = _cursor.getFloat(_cursorIndexOfBackgroundBlurRadius);
            _tmpBackground.setBackgroundBlurRadius(_tmpBackgroundBlurRadius);
          } else {
            _tmpBackground = null;
          }
          final TemplateCutting _tmpCutting;
          if (!(_cursor.isNull(_cursorIndexOfCutRatio) && _cursor.isNull(_cursorIndexOfCenter_1) && _cursor.isNull(_cursorIndexOfScale_1) && _cursor.isNull(_cursorIndexOfTransX) && _cursor.isNull(_cursorIndexOfTransY) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfRatioValue))) {
            _tmpCutting = new TemplateCutting();
            final int _tmpCutRatio;
            _tmpCutRatio = _cursor.getInt(_cursorIndexOfCutRatio);
            _tmpCutting.setCutRatio(_tmpCutRatio);
            final String _tmpCenter_1;
            if (_cursor.isNull(_cursorIndexOfCenter_1)) {
              _tmpCenter_1 = null;
            } else {
              _tmpCenter_1 = _cursor.getString(_cursorIndexOfCenter_1);
            }
            _tmpCutting.setCenter(_tmpCenter_1);
            final float _tmpScale_1;
            _tmpScale_1 = _cursor.getFloat(_cursorIndexOfScale_1);
            _tmpCutting.setScale(_tmpScale_1);
            final float _tmpTransX;
            _tmpTransX = _cursor.getFloat(_cursorIndexOfTransX);
            _tmpCutting.setTransX(_tmpTransX);
            final float _tmpTransY;
            _tmpTransY = _cursor.getFloat(_cursorIndexOfTransY);
            _tmpCutting.setTransY(_tmpTransY);
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            _tmpCutting.setRegion(_tmpRegion);
            final float _tmpRatioValue;
            _tmpRatioValue = _cursor.getFloat(_cursorIndexOfRatioValue);
            _tmpCutting.setRatioValue(_tmpRatioValue);
          } else {
            _tmpCutting = null;
          }
          final TemplateSpecialEffect _tmpSpecialEffect;
          if (!(_cursor.isNull(_cursorIndexOfEnable_6) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStrength_1) && _cursor.isNull(_cursorIndexOfPath_1) && _cursor.isNull(_cursorIndexOfGroupId))) {
            final boolean _tmpEnable_6;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfEnable_6);
            _tmpEnable_6 = _tmp_8 != 0;
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfName_2)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpStrength_1;
            _tmpStrength_1 = _cursor.getInt(_cursorIndexOfStrength_1);
            final String _tmpPath_1;
            if (_cursor.isNull(_cursorIndexOfPath_1)) {
              _tmpPath_1 = null;
            } else {
              _tmpPath_1 = _cursor.getString(_cursorIndexOfPath_1);
            }
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _tmpSpecialEffect = new TemplateSpecialEffect(_tmpEnable_6,_tmpName_2,_tmpType,_tmpStrength_1,_tmpPath_1,_tmpGroupId);
          } else {
            _tmpSpecialEffect = null;
          }
          _item_1 = new TemplateVideo();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpTempId;
          _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
          _item_1.setTempId(_tmpTempId);
          final long _tmpTimebase_1;
          _tmpTimebase_1 = _cursor.getLong(_cursorIndexOfTimebase);
          _item_1.setTimebase(_tmpTimebase_1);
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          _item_1.setStartTime(_tmpStartTime);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          _item_1.setEndTime(_tmpEndTime);
          final long _tmpDuration_2;
          _tmpDuration_2 = _cursor.getLong(_cursorIndexOfDuration);
          _item_1.setDuration(_tmpDuration_2);
          final boolean _tmpMute;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfMute);
          _tmpMute = _tmp_9 != 0;
          _item_1.setMute(_tmpMute);
          final float _tmpVolume;
          _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
          _item_1.setVolume(_tmpVolume);
          final boolean _tmpVoiceEnable;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfVoiceEnable);
          _tmpVoiceEnable = _tmp_10 != 0;
          _item_1.setVoiceEnable(_tmpVoiceEnable);
          final float _tmpRate;
          _tmpRate = _cursor.getFloat(_cursorIndexOfRate);
          _item_1.setRate(_tmpRate);
          final int _tmpRateType;
          _tmpRateType = _cursor.getInt(_cursorIndexOfRateType);
          _item_1.setRateType(_tmpRateType);
          final String _tmpBezierRate;
          if (_cursor.isNull(_cursorIndexOfBezierRate)) {
            _tmpBezierRate = null;
          } else {
            _tmpBezierRate = _cursor.getString(_cursorIndexOfBezierRate);
          }
          _item_1.setBezierRate(_tmpBezierRate);
          final String _tmpVideoPath;
          if (_cursor.isNull(_cursorIndexOfVideoPath)) {
            _tmpVideoPath = null;
          } else {
            _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
          }
          _item_1.setVideoPath(_tmpVideoPath);
          final boolean _tmpLocalSource_2;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfLocalSource);
          _tmpLocalSource_2 = _tmp_11 != 0;
          _item_1.setLocalSource(_tmpLocalSource_2);
          final boolean _tmpReverse;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfReverse);
          _tmpReverse = _tmp_12 != 0;
          _item_1.setReverse(_tmpReverse);
          final String _tmpReversePath;
          if (_cursor.isNull(_cursorIndexOfReversePath)) {
            _tmpReversePath = null;
          } else {
            _tmpReversePath = _cursor.getString(_cursorIndexOfReversePath);
          }
          _item_1.setReversePath(_tmpReversePath);
          final String _tmpMask;
          if (_cursor.isNull(_cursorIndexOfMask)) {
            _tmpMask = null;
          } else {
            _tmpMask = _cursor.getString(_cursorIndexOfMask);
          }
          _item_1.setMask(_tmpMask);
          final String _tmpAnimation;
          if (_cursor.isNull(_cursorIndexOfAnimation)) {
            _tmpAnimation = null;
          } else {
            _tmpAnimation = _cursor.getString(_cursorIndexOfAnimation);
          }
          _item_1.setAnimation(_tmpAnimation);
          final String _tmpKeyframe;
          if (_cursor.isNull(_cursorIndexOfKeyframe)) {
            _tmpKeyframe = null;
          } else {
            _tmpKeyframe = _cursor.getString(_cursorIndexOfKeyframe);
          }
          _item_1.setKeyframe(_tmpKeyframe);
          final String _tmpCustomerUUID;
          if (_cursor.isNull(_cursorIndexOfCustomerUUID)) {
            _tmpCustomerUUID = null;
          } else {
            _tmpCustomerUUID = _cursor.getString(_cursorIndexOfCustomerUUID);
          }
          _item_1.setCustomerUUID(_tmpCustomerUUID);
          _item_1.setFilter(_tmpFilter);
          _item_1.setEffect(_tmpEffect);
          _item_1.setRotate(_tmpRotate);
          _item_1.setTransition(_tmpTransition);
          _item_1.setRoi(_tmpRoi);
          _item_1.setWatermark(_tmpWatermark);
          _item_1.setRotateFrame(_tmpRotateFrame);
          _item_1.setBackground(_tmpBackground);
          _item_1.setCutting(_tmpCutting);
          _item_1.setSpecialEffect(_tmpSpecialEffect);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(
      @NonNull final LongSparseArray<ArrayList<TemplateSticker>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`start_time`,`end_time`,`angle`,`center`,`type`,`sticker_type_id`,`scale`,`text_font_size`,`text_color`,`text_content`,`text_caption_name`,`caption_local_source`,`text_font_name`,`text_draw_outline`,`text_outline_color`,`text_outline_width`,`text_draw_shadow`,`text_shadow_color`,`text_alignment`,`text_bold`,`text_italic`,`text_underline`,`image_name`,`gif_name`,`thumb_url`,`local_source`,`row`,`customer_uuid` FROM `TemplateSticker` WHERE `temp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "temp_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTempId = 1;
      final int _cursorIndexOfStartTime = 2;
      final int _cursorIndexOfEndTime = 3;
      final int _cursorIndexOfAngle = 4;
      final int _cursorIndexOfCenter = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfStickerTypeId = 7;
      final int _cursorIndexOfScale = 8;
      final int _cursorIndexOfTextFontSize = 9;
      final int _cursorIndexOfTextColor = 10;
      final int _cursorIndexOfTextContent = 11;
      final int _cursorIndexOfTextCaptionName = 12;
      final int _cursorIndexOfCaptionLocalSource = 13;
      final int _cursorIndexOfTextFontName = 14;
      final int _cursorIndexOfTextDrawOutline = 15;
      final int _cursorIndexOfTextOutlineColor = 16;
      final int _cursorIndexOfTextOutlineWidth = 17;
      final int _cursorIndexOfTextDrawShadow = 18;
      final int _cursorIndexOfTextShadowColor = 19;
      final int _cursorIndexOfTextAlignment = 20;
      final int _cursorIndexOfTextBold = 21;
      final int _cursorIndexOfTextItalic = 22;
      final int _cursorIndexOfTextUnderline = 23;
      final int _cursorIndexOfImageName = 24;
      final int _cursorIndexOfGifName = 25;
      final int _cursorIndexOfThumbUrl = 26;
      final int _cursorIndexOfLocalSource = 27;
      final int _cursorIndexOfRow = 28;
      final int _cursorIndexOfCustomerUUID = 29;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TemplateSticker> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TemplateSticker _item_1;
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          final float _tmpAngle;
          _tmpAngle = _cursor.getFloat(_cursorIndexOfAngle);
          final String _tmpCenter;
          if (_cursor.isNull(_cursorIndexOfCenter)) {
            _tmpCenter = null;
          } else {
            _tmpCenter = _cursor.getString(_cursorIndexOfCenter);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final long _tmpStickerTypeId;
          _tmpStickerTypeId = _cursor.getLong(_cursorIndexOfStickerTypeId);
          final float _tmpScale;
          _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
          final float _tmpTextFontSize;
          _tmpTextFontSize = _cursor.getFloat(_cursorIndexOfTextFontSize);
          final String _tmpTextColor;
          if (_cursor.isNull(_cursorIndexOfTextColor)) {
            _tmpTextColor = null;
          } else {
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
          }
          final String _tmpTextContent;
          if (_cursor.isNull(_cursorIndexOfTextContent)) {
            _tmpTextContent = null;
          } else {
            _tmpTextContent = _cursor.getString(_cursorIndexOfTextContent);
          }
          final String _tmpTextCaptionName;
          if (_cursor.isNull(_cursorIndexOfTextCaptionName)) {
            _tmpTextCaptionName = null;
          } else {
            _tmpTextCaptionName = _cursor.getString(_cursorIndexOfTextCaptionName);
          }
          final boolean _tmpCaptionLocalSource;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCaptionLocalSource);
          _tmpCaptionLocalSource = _tmp != 0;
          final String _tmpTextFontName;
          if (_cursor.isNull(_cursorIndexOfTextFontName)) {
            _tmpTextFontName = null;
          } else {
            _tmpTextFontName = _cursor.getString(_cursorIndexOfTextFontName);
          }
          final String _tmpImageName;
          if (_cursor.isNull(_cursorIndexOfImageName)) {
            _tmpImageName = null;
          } else {
            _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
          }
          final String _tmpGifName;
          if (_cursor.isNull(_cursorIndexOfGifName)) {
            _tmpGifName = null;
          } else {
            _tmpGifName = _cursor.getString(_cursorIndexOfGifName);
          }
          final String _tmpThumbUrl;
          if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
            _tmpThumbUrl = null;
          } else {
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
          }
          final boolean _tmpLocalSource;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLocalSource);
          _tmpLocalSource = _tmp_1 != 0;
          _item_1 = new TemplateSticker(_tmpStartTime,_tmpEndTime,_tmpAngle,_tmpCenter,_tmpType,_tmpStickerTypeId,_tmpScale,_tmpTextFontSize,_tmpTextFontName,_tmpTextColor,_tmpTextContent,_tmpTextCaptionName,_tmpCaptionLocalSource,_tmpImageName,_tmpGifName,_tmpThumbUrl,_tmpLocalSource);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpTempId;
          _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
          _item_1.setTempId(_tmpTempId);
          final boolean _tmpTextDrawOutline;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfTextDrawOutline);
          _tmpTextDrawOutline = _tmp_2 != 0;
          _item_1.setTextDrawOutline(_tmpTextDrawOutline);
          final String _tmpTextOutlineColor;
          if (_cursor.isNull(_cursorIndexOfTextOutlineColor)) {
            _tmpTextOutlineColor = null;
          } else {
            _tmpTextOutlineColor = _cursor.getString(_cursorIndexOfTextOutlineColor);
          }
          _item_1.setTextOutlineColor(_tmpTextOutlineColor);
          final int _tmpTextOutlineWidth;
          _tmpTextOutlineWidth = _cursor.getInt(_cursorIndexOfTextOutlineWidth);
          _item_1.setTextOutlineWidth(_tmpTextOutlineWidth);
          final boolean _tmpTextDrawShadow;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfTextDrawShadow);
          _tmpTextDrawShadow = _tmp_3 != 0;
          _item_1.setTextDrawShadow(_tmpTextDrawShadow);
          final String _tmpTextShadowColor;
          if (_cursor.isNull(_cursorIndexOfTextShadowColor)) {
            _tmpTextShadowColor = null;
          } else {
            _tmpTextShadowColor = _cursor.getString(_cursorIndexOfTextShadowColor);
          }
          _item_1.setTextShadowColor(_tmpTextShadowColor);
          final int _tmpTextAlignment;
          _tmpTextAlignment = _cursor.getInt(_cursorIndexOfTextAlignment);
          _item_1.setTextAlignment(_tmpTextAlignment);
          final boolean _tmpTextBold;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfTextBold);
          _tmpTextBold = _tmp_4 != 0;
          _item_1.setTextBold(_tmpTextBold);
          final boolean _tmpTextItalic;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfTextItalic);
          _tmpTextItalic = _tmp_5 != 0;
          _item_1.setTextItalic(_tmpTextItalic);
          final boolean _tmpTextUnderline;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfTextUnderline);
          _tmpTextUnderline = _tmp_6 != 0;
          _item_1.setTextUnderline(_tmpTextUnderline);
          final int _tmpRow;
          _tmpRow = _cursor.getInt(_cursorIndexOfRow);
          _item_1.setRow(_tmpRow);
          final String _tmpCustomerUUID;
          if (_cursor.isNull(_cursorIndexOfCustomerUUID)) {
            _tmpCustomerUUID = null;
          } else {
            _tmpCustomerUUID = _cursor.getString(_cursorIndexOfCustomerUUID);
          }
          _item_1.setCustomerUUID(_tmpCustomerUUID);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(
      @NonNull final LongSparseArray<ArrayList<TemplateMusic>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`name`,`title`,`attach_time`,`start_time`,`end_time`,`timebase`,`volume`,`mute`,`local_source`,`customer_uuid`,`fade_in_start_time`,`fade_in_end_time`,`fade_in_start_volume`,`fade_in_end_volume`,`fade_out_start_time`,`fade_out_end_time`,`fade_out_start_volume`,`fade_out_end_volume` FROM `TemplateMusic` WHERE `temp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "temp_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTempId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfAttachTime = 4;
      final int _cursorIndexOfStartTime = 5;
      final int _cursorIndexOfEndTime = 6;
      final int _cursorIndexOfTimebase = 7;
      final int _cursorIndexOfVolume = 8;
      final int _cursorIndexOfMute = 9;
      final int _cursorIndexOfLocalSource = 10;
      final int _cursorIndexOfCustomerUUID = 11;
      final int _cursorIndexOfStartTime_1 = 12;
      final int _cursorIndexOfEndTime_1 = 13;
      final int _cursorIndexOfStartVolume = 14;
      final int _cursorIndexOfEndVolume = 15;
      final int _cursorIndexOfStartTime_2 = 16;
      final int _cursorIndexOfEndTime_2 = 17;
      final int _cursorIndexOfStartVolume_1 = 18;
      final int _cursorIndexOfEndVolume_1 = 19;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TemplateMusic> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TemplateMusic _item_1;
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
          _item_1 = new TemplateMusic(_tmpId,_tmpTempId,_tmpName,_tmpTitle,_tmpAttachTime,_tmpStartTime,_tmpEndTime,_tmpTimebase,_tmpVolume,_tmpMute,_tmpLocalSource,_tmpFadeIn,_tmpFadeout);
          final String _tmpCustomerUUID;
          if (_cursor.isNull(_cursorIndexOfCustomerUUID)) {
            _tmpCustomerUUID = null;
          } else {
            _tmpCustomerUUID = _cursor.getString(_cursorIndexOfCustomerUUID);
          }
          _item_1.setCustomerUUID(_tmpCustomerUUID);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(
      @NonNull final LongSparseArray<ArrayList<TemplateRecording>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`name`,`title`,`attach_time`,`start_time`,`end_time`,`timebase`,`volume`,`mute`,`local_source`,`customer_uuid`,`fade_in_start_time`,`fade_in_end_time`,`fade_in_start_volume`,`fade_in_end_volume`,`fade_out_start_time`,`fade_out_end_time`,`fade_out_start_volume`,`fade_out_end_volume` FROM `template_recording` WHERE `temp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "temp_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTempId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfAttachTime = 4;
      final int _cursorIndexOfStartTime = 5;
      final int _cursorIndexOfEndTime = 6;
      final int _cursorIndexOfTimebase = 7;
      final int _cursorIndexOfVolume = 8;
      final int _cursorIndexOfMute = 9;
      final int _cursorIndexOfLocalSource = 10;
      final int _cursorIndexOfCustomerUUID = 11;
      final int _cursorIndexOfStartTime_1 = 12;
      final int _cursorIndexOfEndTime_1 = 13;
      final int _cursorIndexOfStartVolume = 14;
      final int _cursorIndexOfEndVolume = 15;
      final int _cursorIndexOfStartTime_2 = 16;
      final int _cursorIndexOfEndTime_2 = 17;
      final int _cursorIndexOfStartVolume_1 = 18;
      final int _cursorIndexOfEndVolume_1 = 19;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TemplateRecording> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TemplateRecording _item_1;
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
          _item_1 = new TemplateRecording(_tmpId,_tmpTempId,_tmpName,_tmpTitle,_tmpAttachTime,_tmpStartTime,_tmpEndTime,_tmpTimebase,_tmpVolume,_tmpMute,_tmpLocalSource,_tmpFadeIn,_tmpFadeout);
          final String _tmpCustomerUUID;
          if (_cursor.isNull(_cursorIndexOfCustomerUUID)) {
            _tmpCustomerUUID = null;
          } else {
            _tmpCustomerUUID = _cursor.getString(_cursorIndexOfCustomerUUID);
          }
          _item_1.setCustomerUUID(_tmpCustomerUUID);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipscriptTrackPointAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPoint(
      @NonNull final LongSparseArray<ArrayList<ScriptTrackPoint>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipscriptTrackPointAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPoint(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`track_point_id`,`type`,`duration`,`yaw`,`pitch`,`roll`,`orientation`,`func`,`zoom_start`,`zoom_end`,`zoom_type`,`focus_start`,`focus_end`,`focus_type` FROM `script_track_point` WHERE `track_point_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "track_point_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTrackPointId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfDuration = 3;
      final int _cursorIndexOfYaw = 4;
      final int _cursorIndexOfPitch = 5;
      final int _cursorIndexOfRoll = 6;
      final int _cursorIndexOfOrientation = 7;
      final int _cursorIndexOfFunc = 8;
      final int _cursorIndexOfStart = 9;
      final int _cursorIndexOfEnd = 10;
      final int _cursorIndexOfType_1 = 11;
      final int _cursorIndexOfStart_1 = 12;
      final int _cursorIndexOfEnd_1 = 13;
      final int _cursorIndexOfType_2 = 14;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ScriptTrackPoint> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ScriptTrackPoint _item_1;
          final ScriptTrackPointItem _tmpZoom;
          if (!(_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfType_1))) {
            final Float _tmpStart;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmpStart = null;
            } else {
              _tmpStart = _cursor.getFloat(_cursorIndexOfStart);
            }
            final float _tmpEnd;
            _tmpEnd = _cursor.getFloat(_cursorIndexOfEnd);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType_1)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType_1);
            }
            _tmpZoom = new ScriptTrackPointItem(_tmpStart,_tmpEnd,_tmpType);
          } else {
            _tmpZoom = null;
          }
          final ScriptTrackPointItem _tmpFocus;
          if (!(_cursor.isNull(_cursorIndexOfStart_1) && _cursor.isNull(_cursorIndexOfEnd_1) && _cursor.isNull(_cursorIndexOfType_2))) {
            final Float _tmpStart_1;
            if (_cursor.isNull(_cursorIndexOfStart_1)) {
              _tmpStart_1 = null;
            } else {
              _tmpStart_1 = _cursor.getFloat(_cursorIndexOfStart_1);
            }
            final float _tmpEnd_1;
            _tmpEnd_1 = _cursor.getFloat(_cursorIndexOfEnd_1);
            final String _tmpType_1;
            if (_cursor.isNull(_cursorIndexOfType_2)) {
              _tmpType_1 = null;
            } else {
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_2);
            }
            _tmpFocus = new ScriptTrackPointItem(_tmpStart_1,_tmpEnd_1,_tmpType_1);
          } else {
            _tmpFocus = null;
          }
          _item_1 = new ScriptTrackPoint();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpTrackPointId;
          _tmpTrackPointId = _cursor.getLong(_cursorIndexOfTrackPointId);
          _item_1.setTrackPointId(_tmpTrackPointId);
          final String _tmpType_2;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType_2 = null;
          } else {
            _tmpType_2 = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType_2);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          _item_1.setDuration(_tmpDuration);
          final Float _tmpYaw;
          if (_cursor.isNull(_cursorIndexOfYaw)) {
            _tmpYaw = null;
          } else {
            _tmpYaw = _cursor.getFloat(_cursorIndexOfYaw);
          }
          _item_1.setYaw(_tmpYaw);
          final Float _tmpPitch;
          if (_cursor.isNull(_cursorIndexOfPitch)) {
            _tmpPitch = null;
          } else {
            _tmpPitch = _cursor.getFloat(_cursorIndexOfPitch);
          }
          _item_1.setPitch(_tmpPitch);
          final Float _tmpRoll;
          if (_cursor.isNull(_cursorIndexOfRoll)) {
            _tmpRoll = null;
          } else {
            _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
          }
          _item_1.setRoll(_tmpRoll);
          final String _tmpOrientation;
          if (_cursor.isNull(_cursorIndexOfOrientation)) {
            _tmpOrientation = null;
          } else {
            _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
          }
          _item_1.setOrientation(_tmpOrientation);
          final String _tmpFunc;
          if (_cursor.isNull(_cursorIndexOfFunc)) {
            _tmpFunc = null;
          } else {
            _tmpFunc = _cursor.getString(_cursorIndexOfFunc);
          }
          _item_1.setFunc(_tmpFunc);
          _item_1.setZoom(_tmpZoom);
          _item_1.setFocus(_tmpFocus);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipscriptMetadataAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackMetaData(
      @NonNull final LongSparseArray<ArrayList<ScriptTrackMetaData>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipscriptMetadataAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackMetaData(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`track_metadata_id`,`product`,`name`,`version` FROM `script_metadata` WHERE `track_metadata_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "track_metadata_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTrackMetadataId = 1;
      final int _cursorIndexOfProduct = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfVersion = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ScriptTrackMetaData> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ScriptTrackMetaData _item_1;
          _item_1 = new ScriptTrackMetaData();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpTrackMetadataId;
          _tmpTrackMetadataId = _cursor.getLong(_cursorIndexOfTrackMetadataId);
          _item_1.setTrackMetadataId(_tmpTrackMetadataId);
          final String _tmpProduct;
          if (_cursor.isNull(_cursorIndexOfProduct)) {
            _tmpProduct = null;
          } else {
            _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
          }
          _item_1.setProduct(_tmpProduct);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          _item_1.setVersion(_tmpVersion);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(
      @NonNull final LongSparseArray<ArrayList<ScriptTrackPOJO>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`script_track_id`,`track_id`,`duration_type` FROM `script_track` WHERE `script_track_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "script_track_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfScriptTrackId = 1;
      final int _cursorIndexOfTrackId = 2;
      final int _cursorIndexOfDurationType = 3;
      final LongSparseArray<ArrayList<ScriptTrackPoint>> _collectionScriptTrackPointList = new LongSparseArray<ArrayList<ScriptTrackPoint>>();
      final LongSparseArray<ArrayList<ScriptTrackMetaData>> _collectionScriptTrackMetaDataList = new LongSparseArray<ArrayList<ScriptTrackMetaData>>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          if (!_collectionScriptTrackPointList.containsKey(_tmpKey)) {
            _collectionScriptTrackPointList.put(_tmpKey, new ArrayList<ScriptTrackPoint>());
          }
        }
        final Long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionScriptTrackMetaDataList.containsKey(_tmpKey_1)) {
            _collectionScriptTrackMetaDataList.put(_tmpKey_1, new ArrayList<ScriptTrackMetaData>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipscriptTrackPointAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPoint(_collectionScriptTrackPointList);
      __fetchRelationshipscriptMetadataAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackMetaData(_collectionScriptTrackMetaDataList);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ScriptTrackPOJO> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final ScriptTrackPOJO _item_1;
          final ScriptTrack _tmpScriptTrack;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfScriptTrackId) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDurationType))) {
            _tmpScriptTrack = new ScriptTrack();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpScriptTrack.setId(_tmpId);
            final long _tmpScriptTrackId;
            _tmpScriptTrackId = _cursor.getLong(_cursorIndexOfScriptTrackId);
            _tmpScriptTrack.setScriptTrackId(_tmpScriptTrackId);
            final long _tmpTrackId;
            _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            _tmpScriptTrack.setTrackId(_tmpTrackId);
            final String _tmpDurationType;
            if (_cursor.isNull(_cursorIndexOfDurationType)) {
              _tmpDurationType = null;
            } else {
              _tmpDurationType = _cursor.getString(_cursorIndexOfDurationType);
            }
            _tmpScriptTrack.setDurationType(_tmpDurationType);
          } else {
            _tmpScriptTrack = null;
          }
          final ArrayList<ScriptTrackPoint> _tmpScriptTrackPointListCollection;
          final Long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_3 != null) {
            _tmpScriptTrackPointListCollection = _collectionScriptTrackPointList.get(_tmpKey_3);
          } else {
            _tmpScriptTrackPointListCollection = new ArrayList<ScriptTrackPoint>();
          }
          final ArrayList<ScriptTrackMetaData> _tmpScriptTrackMetaDataListCollection;
          final Long _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          }
          if (_tmpKey_4 != null) {
            _tmpScriptTrackMetaDataListCollection = _collectionScriptTrackMetaDataList.get(_tmpKey_4);
          } else {
            _tmpScriptTrackMetaDataListCollection = new ArrayList<ScriptTrackMetaData>();
          }
          _item_1 = new ScriptTrackPOJO();
          _item_1.setScriptTrack(_tmpScriptTrack);
          _item_1.setScriptTrackPointList(_tmpScriptTrackPointListCollection);
          _item_1.setScriptTrackMetaDataList(_tmpScriptTrackMetaDataListCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
