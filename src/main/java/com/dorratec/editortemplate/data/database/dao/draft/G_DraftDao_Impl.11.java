package com.dorratec.editortemplate.data.database.dao.draft;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorratec.editortemplate.data.database.model.draft.Draft;
import com.dorratec.editortemplate.data.database.model.draft.Withdraw;
import com.dorratec.editortemplate.data.database.model.follow.FollowTemplate;
import com.dorratec.editortemplate.data.database.model.template.Template;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateMusic;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRecording;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSticker;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateDescription;
import com.dorratec.editortemplate.data.database.model.track.Script;
import com.dorratec.editortemplate.data.database.model.track.ScriptDataExt;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;

import ds.Single;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for drafts. One query joins a draft with its template data and
 * batch-loads every related entity. The other exposes the newest draft row as LiveData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class G_DraftDao_Impl implements G_DraftDao {
  private final RoomDatabase __db;

  @Override
  public Single<TemplatePOJO> getLatestDraftPOJO_Single() {
    // The join keeps only drafts whose draft_id equals a TemplateData id. Ordering by create_time
    // descending with LIMIT 1 picks the newest. For example, create times 100 and 200 yield the
    // row with 200.
    final String _sql = "SELECT * FROM draft,TemplateData WHERE draft.draft_id = templateData.id ORDER BY draft.create_time DESC LIMIT 1";
    // There are no bind arguments, so the acquired statement has zero slots. It is returned to the
    // pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<TemplatePOJO>() {
      @Override
      public TemplatePOJO call() throws Exception {
        // The main query and the relation fetches run in one transaction, so every follow-up query
        // sees the same database state as the joined row.
        __db.beginTransaction();
        try {
          // Passing true lets the query be copied into memory when needed. That matters because
          // the cursor is rewound and scanned many times below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
            final int _cursorIndexOfOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            // The relation maps are keyed by the row's id. Each one is first filled with keys
            // only, then filled in by one batched fetch per relation, so each relation costs one
            // query instead of one per row.
            final LongSparseArray<Template> _collectionTemplate = new LongSparseArray<Template>();
            final LongSparseArray<Script> _collectionScript = new LongSparseArray<Script>();
            final LongSparseArray<Draft> _collectionDraft = new LongSparseArray<Draft>();
            final LongSparseArray<Withdraw> _collectionWithdraw = new LongSparseArray<Withdraw>();
            final LongSparseArray<FollowTemplate> _collectionFollowTemplate = new LongSparseArray<FollowTemplate>();
            final LongSparseArray<TemplateGlobal> _collectionTemplateGlobal = new LongSparseArray<TemplateGlobal>();
            final LongSparseArray<TemplateGuide> _collectionTemplateGuide = new LongSparseArray<TemplateGuide>();
            final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideo = new LongSparseArray<ArrayList<TemplateVideo>>();
            final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateSticker = new LongSparseArray<ArrayList<TemplateSticker>>();
            final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusic = new LongSparseArray<ArrayList<TemplateMusic>>();
            final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecording = new LongSparseArray<ArrayList<TemplateRecording>>();
            final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrack = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
            // Rows with a null id are skipped, because the relations are keyed by that value and
            // such a row has nothing to look up.
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // A null value only reserves the key. The fetch below replaces it, or leaves it null
              // when no related row exists. A repeated id collapses into one key.
              _collectionTemplate.put(_tmpKey, null);
            }
            // The cursor is rewound before every later pass. Without this, the next while loop
            // would start past the last row and collect no keys.
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionScript.put(_tmpKey_1, null);
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _collectionDraft.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _collectionWithdraw.put(_tmpKey_3, null);
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _collectionFollowTemplate.put(_tmpKey_4, null);
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _collectionTemplateGlobal.put(_tmpKey_5, null);
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _collectionTemplateGuide.put(_tmpKey_6, null);
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              // For to-many relations, each key gets an empty list up front, so the fetch can
              // append into it and a row with no children keeps an empty list rather than null.
              ArrayList<TemplateVideo> _tmpTemplateVideoCollection = _collectionTemplateVideo.get(_tmpKey_7);
              if (_tmpTemplateVideoCollection == null) {
                _tmpTemplateVideoCollection = new ArrayList<TemplateVideo>();
                _collectionTemplateVideo.put(_tmpKey_7, _tmpTemplateVideoCollection);
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<TemplateSticker> _tmpTemplateStickerCollection = _collectionTemplateSticker.get(_tmpKey_8);
              if (_tmpTemplateStickerCollection == null) {
                _tmpTemplateStickerCollection = new ArrayList<TemplateSticker>();
                _collectionTemplateSticker.put(_tmpKey_8, _tmpTemplateStickerCollection);
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<TemplateMusic> _tmpTemplateMusicCollection = _collectionTemplateMusic.get(_tmpKey_9);
              if (_tmpTemplateMusicCollection == null) {
                _tmpTemplateMusicCollection = new ArrayList<TemplateMusic>();
                _collectionTemplateMusic.put(_tmpKey_9, _tmpTemplateMusicCollection);
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<TemplateRecording> _tmpTemplateRecordingCollection = _collectionTemplateRecording.get(_tmpKey_10);
              if (_tmpTemplateRecordingCollection == null) {
                _tmpTemplateRecordingCollection = new ArrayList<TemplateRecording>();
                _collectionTemplateRecording.put(_tmpKey_10, _tmpTemplateRecordingCollection);
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                continue;
              }
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOCollection = _collectionScriptTrack.get(_tmpKey_11);
              if (_tmpScriptTrackPOJOCollection == null) {
                _tmpScriptTrackPOJOCollection = new ArrayList<ScriptTrackPOJO>();
                _collectionScriptTrack.put(_tmpKey_11, _tmpScriptTrackPOJOCollection);
              }
            }
            // Rewind once more so that moveToFirst below reads the row again after the
            // key-collection passes.
            _cursor.moveToPosition(-1);
            // These fetches must run before the row is assembled, because the assembly step only
            // reads the values they leave in the maps.
            __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_collectionTemplate);
            __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_collectionScript);
            __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_collectionDraft);
            __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_collectionWithdraw);
            __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_collectionFollowTemplate);
            __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_collectionTemplateGlobal);
            __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_collectionTemplateGuide);
            __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_collectionTemplateVideo);
            __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_collectionTemplateSticker);
            __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_collectionTemplateMusic);
            __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_collectionTemplateRecording);
            __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrack);
            final TemplatePOJO _result;
            // Only the first row is mapped. With LIMIT 1 there is at most one row, and an empty
            // cursor leads to the exception below.
            if(_cursor.moveToFirst()) {
              final TemplateData _tmp_templateData;
              // TemplateData is null only when every mapped column is null. If even one column has
              // a value, the object is built, and the primitive fields read from null columns
              // become 0 or false.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfOverride) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                final TemplateDescription _tmpTemplateDescription;
                // The embedded description is created if any of its three localized texts is
                // present. Missing ones stay null inside it.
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
                }  else  {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptExt;
                // ScriptDataExt is built when at least one of its three columns is set. getInt
                // returns 0 for the null ones, so a partial row yields zeros rather than null.
                if (!(_cursor.isNull(_cursorIndexOfOverride) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                  final int _tmpOverride;
                  _tmpOverride = _cursor.getInt(_cursorIndexOfOverride);
                  final int _tmpProtocol;
                  _tmpProtocol = _cursor.getInt(_cursorIndexOfProtocol);
                  final int _tmpVersion;
                  _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                  _tmpScriptExt = ScriptDataExt.create(_tmpOverride,_tmpProtocol,_tmpVersion);
                }  else  {
                  _tmpScriptExt = null;
                }
                _tmp_templateData = new TemplateData();
                final long _tmpId;
                // setId is called twice in this block, once from each index resolved for the
                // column name "id". The later call determines the stored value.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmp_templateData.setId(_tmpId);
                final long _tmpTemplateId;
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                _tmp_templateData.setTemplateId(_tmpTemplateId);
                final long _tmpId1;
                _tmpId1 = _cursor.getLong(_cursorIndexOfId_1);
                _tmp_templateData.setId(_tmpId1);
                final String _tmpTextZh_1;
                if (_cursor.isNull(_cursorIndexOfTextZh)) {
                  _tmpTextZh_1 = null;
                } else {
                  _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
                }
                _tmp_templateData.setTextZh(_tmpTextZh_1);
                final String _tmpTextZhTw_1;
                if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
                  _tmpTextZhTw_1 = null;
                } else {
                  _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
                }
                _tmp_templateData.setTextZhTw(_tmpTextZhTw_1);
                final String _tmpTextEn_1;
                if (_cursor.isNull(_cursorIndexOfTextEn)) {
                  _tmpTextEn_1 = null;
                } else {
                  _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
                }
                _tmp_templateData.setTextEn(_tmpTextEn_1);
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                _tmp_templateData.setCoverUrl(_tmpCoverUrl);
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                  _tmpVideoUrl = null;
                } else {
                  _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                _tmp_templateData.setVideoUrl(_tmpVideoUrl);
                final double _tmpVideoTime;
                _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
                _tmp_templateData.setVideoTime(_tmpVideoTime);
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                _tmp_templateData.setVideoCount(_tmpVideoCount);
                final String _tmpVideoRatio;
                if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
                  _tmpVideoRatio = null;
                } else {
                  _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
                }
                _tmp_templateData.setVideoRatio(_tmpVideoRatio);
                final int _tmpResSize;
                _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
                _tmp_templateData.setResSize(_tmpResSize);
                final boolean _tmpPrimeUsable;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPrimeUsable);
                // Booleans are stored as integers. Any nonzero value reads as true, so 0 is the
                // only false.
                _tmpPrimeUsable = _tmp_1 != 0;
                _tmp_templateData.setPrimeUsable(_tmpPrimeUsable);
                final int _tmpTempType;
                _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
                _tmp_templateData.setTempType(_tmpTempType);
                final boolean _tmpDownloadFinished;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmpDownloadFinished = _tmp_2 != 0;
                _tmp_templateData.setDownloadFinished(_tmpDownloadFinished);
                // download_timestamp is boxed so that a null column stays null instead of becoming
                // 0.
                final Long _tmpDownloadTimestamp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmpDownloadTimestamp = null;
                } else {
                  _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                }
                _tmp_templateData.setDownloadTimestamp(_tmpDownloadTimestamp);
                final String _tmpEditorTemplate;
                if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
                  _tmpEditorTemplate = null;
                } else {
                  _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
                }
                _tmp_templateData.setEditorTemplate(_tmpEditorTemplate);
                final String _tmpTrackEditorConfigData;
                if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
                  _tmpTrackEditorConfigData = null;
                } else {
                  _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
                }
                _tmp_templateData.setTrackEditorConfigData(_tmpTrackEditorConfigData);
                final int _tmpTemplateUseType;
                _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
                _tmp_templateData.setTemplateUseType(_tmpTemplateUseType);
                final int _tmpTemplateProtocolType;
                _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
                _tmp_templateData.setTemplateProtocolType(_tmpTemplateProtocolType);
                final boolean _tmpFirstLoaded;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpFirstLoaded = _tmp_3 != 0;
                _tmp_templateData.setFirstLoaded(_tmpFirstLoaded);
                _tmp_templateData.setTemplateDescription(_tmpTemplateDescription);
                _tmp_templateData.setScriptDataExt(_tmpScriptExt);
              }  else  {
                _tmp_templateData = null;
              }
              final Template _tmpTemplate;
              // The same id key is used for every relation lookup. A null id leaves all single
              // relations null.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_12;
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              }  else  {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_13;
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
                _tmpScript = _collectionScript.get(_tmpKey_13);
              }  else  {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_14;
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              }  else  {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_15;
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              }  else  {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_16;
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              }  else  {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_17;
                _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              }  else  {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_18;
                _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              }  else  {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoList;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_19;
                _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateVideoList = _collectionTemplateVideo.get(_tmpKey_19);
              }  else  {
                _tmpTemplateVideoList = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoList_1;
              // A missing list is replaced by a new empty one, so callers always get a non-null
              // list even when the id was null.
              if(_tmpTemplateVideoList == null) {
                _tmpTemplateVideoList_1 = new ArrayList<TemplateVideo>();
              } else {
                _tmpTemplateVideoList_1 = _tmpTemplateVideoList;
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerList;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_20;
                _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateStickerList = _collectionTemplateSticker.get(_tmpKey_20);
              }  else  {
                _tmpTemplateStickerList = null;
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerList_1;
              if(_tmpTemplateStickerList == null) {
                _tmpTemplateStickerList_1 = new ArrayList<TemplateSticker>();
              } else {
                _tmpTemplateStickerList_1 = _tmpTemplateStickerList;
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicList;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_21;
                _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateMusicList = _collectionTemplateMusic.get(_tmpKey_21);
              }  else  {
                _tmpTemplateMusicList = null;
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicList_1;
              if(_tmpTemplateMusicList == null) {
                _tmpTemplateMusicList_1 = new ArrayList<TemplateMusic>();
              } else {
                _tmpTemplateMusicList_1 = _tmpTemplateMusicList;
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingList;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_22;
                _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateRecordingList = _collectionTemplateRecording.get(_tmpKey_22);
              }  else  {
                _tmpTemplateRecordingList = null;
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingList_1;
              if(_tmpTemplateRecordingList == null) {
                _tmpTemplateRecordingList_1 = new ArrayList<TemplateRecording>();
              } else {
                _tmpTemplateRecordingList_1 = _tmpTemplateRecordingList;
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_23;
                _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
                _tmpScriptTrackPOJOList = _collectionScriptTrack.get(_tmpKey_23);
              }  else  {
                _tmpScriptTrackPOJOList = null;
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList_1;
              if(_tmpScriptTrackPOJOList == null) {
                _tmpScriptTrackPOJOList_1 = new ArrayList<ScriptTrackPOJO>();
              } else {
                _tmpScriptTrackPOJOList_1 = _tmpScriptTrackPOJOList;
              }
              _result = new TemplatePOJO();
              _result.setTemplateData(_tmp_templateData);
              _result.setTemplate(_tmpTemplate);
              _result.setScript(_tmpScript);
              _result.setDraft(_tmpDraft);
              _result.setWithdraw(_tmpWithdraw);
              _result.setFollowTemplate(_tmpFollowTemplate);
              _result.setTemplateGlobal(_tmpTemplateGlobal);
              _result.setTemplateGuide(_tmpTemplateGuide);
              _result.setTemplateVideoList(_tmpTemplateVideoList_1);
              _result.setTemplateStickerList(_tmpTemplateStickerList_1);
              _result.setTemplateMusicList(_tmpTemplateMusicList_1);
              _result.setTemplateRecordingList(_tmpTemplateRecordingList_1);
              _result.setScriptTrackPOJOList(_tmpScriptTrackPOJOList_1);
            } else {
              _result = null;
            }
            // Throwing here makes the Single fail. It also skips setTransactionSuccessful, so
            // endTransaction closes the transaction without marking it successful.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // This is reached only after the result is fully built. Any exception earlier leaves
            // the transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because this finally is nested
            // inside the transaction's finally.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is released when the callable is collected, not after each call. This
      // is because the Single may run the callable again on resubscription.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Draft> getLatestDraft_LiveData() {
    // There is no join here, so a draft without TemplateData is still returned. Ties on
    // create_time are not broken by any other column.
    final String _sql = "SELECT * FROM draft ORDER BY create_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the draft table is watched. The false flag runs the query outside a transaction, which
    // is enough for a single-table read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"draft"}, false, new Callable<Draft>() {
      @Override
      public Draft call() throws Exception {
        // Passing false means the cursor is read in one forward pass and is not copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfContentDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "content_desc");
          final int _cursorIndexOfDraftFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_flag");
          final Draft _result;
          // At most one row exists because of LIMIT 1. Columns content_desc aside, null columns
          // read as 0 through getLong and getInt.
          if(_cursor.moveToFirst()) {
            _result = new Draft();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpDraftId;
            _tmpDraftId = _cursor.getLong(_cursorIndexOfDraftId);
            _result.setDraftId(_tmpDraftId);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpContentDesc;
            if (_cursor.isNull(_cursorIndexOfContentDesc)) {
              _tmpContentDesc = null;
            } else {
              _tmpContentDesc = _cursor.getString(_cursorIndexOfContentDesc);
            }
            _result.setContentDesc(_tmpContentDesc);
            final int _tmpDraftFlag;
            _tmpDraftFlag = _cursor.getInt(_cursorIndexOfDraftFlag);
            _result.setDraftFlag(_tmpDraftFlag);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This releases the pooled statement once the LiveData's callable is collected, because the
      // query can run again on every invalidation.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
