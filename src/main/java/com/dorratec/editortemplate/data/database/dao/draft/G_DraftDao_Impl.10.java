package com.dorratec.editortemplate.data.database.dao.draft;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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
import ds.Observable3;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class G_DraftDao_Impl implements G_DraftDao {
  private final RoomDatabase __db;

  @Override
  public Observable3<TemplatePOJO> getLatestDraftPOJO_Observable() {
    // Joins each draft to its TemplateData row and keeps only the newest draft by create_time, so
    // the cursor holds zero or one row.
    final String _sql = "SELECT * FROM draft,TemplateData WHERE draft.draft_id = templateData.id ORDER BY draft.create_time DESC LIMIT 1";
    // The query has no bind arguments, so zero placeholders are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observable re-runs the query whenever any of these tables changes, including every table
    // the relation fetches read, so child edits also trigger a new emission. The true flag runs
    // the callable inside a transaction.
    return RxRoom.createObservable(__db, true, new String[]{"Template","script","draft","withdraw","FollowTemplate","TemplateGlobal","TemplateGuide","TemplateVideo","TemplateSticker","TemplateMusic","template_recording","script_track_point","script_metadata","script_track","TemplateData"},new Callable<TemplatePOJO>() {
      // The statement is shared by every re-run of the callable, so it is returned to the pool
      // only when the callable itself is collected, not after each call.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public TemplatePOJO call() throws Exception {
        // Holding one transaction keeps the main query and all relation fetches on the same
        // snapshot, so parent and child rows cannot come from different states of the data.
        __db.beginTransaction();
        try {
          // The cursor must be closed before the transaction ends; the nested finally blocks
          // enforce that order.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each index lookup throws if the column is absent from the result, so a schema
            // mismatch fails fast instead of reading the wrong column.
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
            final int _cursorIndexOfIsPrimeUsable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prime_usable");
            final int _cursorIndexOfTempType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_type");
            final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "download_finished");
            final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_timestamp");
            final int _cursorIndexOfEditorTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "editor_template");
            final int _cursorIndexOfTrackEditorConfigData = CursorUtil.getColumnIndexOrThrow(_cursor, "track_editor_config_data");
            final int _cursorIndexOfTemplateUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_use_type");
            final int _cursorIndexOfTemplateProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
            final int _cursorIndexOfIsFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfDescriptionZh = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfDescriptionTw = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            // The relation maps are filled in two passes. First every parent key is collected
            // here, then each fetch loads all children for those keys in one batch instead of one
            // query per row.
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
            // First pass: rows whose key column is null are skipped, so they get no related
            // objects. Single-object relations get a null placeholder that the fetch later
            // replaces.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _collectionTemplate.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _collectionScript.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                _collectionDraft.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
                _collectionWithdraw.put(_tmpKey_7, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
                _collectionFollowTemplate.put(_tmpKey_9, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
                _collectionTemplateGlobal.put(_tmpKey_11, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
                _collectionTemplateGuide.put(_tmpKey_13, null);
              }
              // List relations get an empty list as soon as the key is seen. A parent with no
              // matching children therefore still ends up with an empty list, and repeated keys
              // reuse the same list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TemplateVideo> _tmpTemplateVideoOptionalList = _collectionTemplateVideoList.get(_tmpKey_15);
                if (_tmpTemplateVideoOptionalList == null) {
                  _tmpTemplateVideoOptionalList = new ArrayList<TemplateVideo>();
                  _collectionTemplateVideoList.put(_tmpKey_15, _tmpTemplateVideoOptionalList);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TemplateSticker> _tmpTemplateStickerOptionalList = _collectionTemplateStickerList.get(_tmpKey_17);
                if (_tmpTemplateStickerOptionalList == null) {
                  _tmpTemplateStickerOptionalList = new ArrayList<TemplateSticker>();
                  _collectionTemplateStickerList.put(_tmpKey_17, _tmpTemplateStickerOptionalList);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TemplateMusic> _tmpTemplateMusicList = _collectionTemplateMusicList.get(_tmpKey_19);
                if (_tmpTemplateMusicList == null) {
                  _tmpTemplateMusicList = new ArrayList<TemplateMusic>();
                  _collectionTemplateMusicList.put(_tmpKey_19, _tmpTemplateMusicList);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TemplateRecording> _tmpTemplateRecordingList = _collectionTemplateRecordingList.get(_tmpKey_21);
                if (_tmpTemplateRecordingList == null) {
                  _tmpTemplateRecordingList = new ArrayList<TemplateRecording>();
                  _collectionTemplateRecordingList.put(_tmpKey_21, _tmpTemplateRecordingList);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList = _collectionScriptTrackPOJOList.get(_tmpKey_23);
                if (_tmpScriptTrackPOJOList == null) {
                  _tmpScriptTrackPOJOList = new ArrayList<ScriptTrackPOJO>();
                  _collectionScriptTrackPOJOList.put(_tmpKey_23, _tmpScriptTrackPOJOList);
                }
              }
            }
            // Resets the cursor after the key scan so the row can be read again once the relations
            // are loaded.
            _cursor.moveToPosition(-1);
            // All fetches must finish before the result is built, because the lookups below read
            // the filled maps. Keys with no matching row keep their null value.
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
            // With no draft row the callable yields null instead of a TemplatePOJO.
            if(_cursor.moveToFirst()) {
              final TemplateData _tmpTemplateData;
              // The embedded TemplateData is left null only when every one of its columns is null.
              // A single non-null column is enough to build it.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfIsPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfIsFirstLoaded) && _cursor.isNull(_cursorIndexOfDescriptionZh) && _cursor.isNull(_cursorIndexOfDescriptionEn) && _cursor.isNull(_cursorIndexOfDescriptionTw) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion)) {
                _tmpTemplateData = null;
              } else {
                final TemplateDescription _tmpDescription_1;
                // The nested description is built if any of its three language columns is
                // non-null. Missing languages stay null inside it.
                if (_cursor.isNull(_cursorIndexOfDescriptionZh) && _cursor.isNull(_cursorIndexOfDescriptionEn) && _cursor.isNull(_cursorIndexOfDescriptionTw)) {
                  _tmpDescription_1 = null;
                } else {
                  final String _tmpDescriptionZh;
                  if (_cursor.isNull(_cursorIndexOfDescriptionZh)) {
                    _tmpDescriptionZh = null;
                  } else {
                    _tmpDescriptionZh = _cursor.getString(_cursorIndexOfDescriptionZh);
                  }
                  final String _tmpDescriptionEn;
                  if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
                    _tmpDescriptionEn = null;
                  } else {
                    _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
                  }
                  final String _tmpDescriptionTw;
                  if (_cursor.isNull(_cursorIndexOfDescriptionTw)) {
                    _tmpDescriptionTw = null;
                  } else {
                    _tmpDescriptionTw = _cursor.getString(_cursorIndexOfDescriptionTw);
                  }
                  _tmpDescription_1 = new TemplateDescription(_tmpDescriptionZh,_tmpDescriptionEn,_tmpDescriptionTw);
                }
                final ScriptDataExt _tmpScriptDataExt_1;
                // The script extension is built when at least one of status, protocol or version
                // is present, and all three are read as ints.
                if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion)) {
                  _tmpScriptDataExt_1 = null;
                } else {
                  _tmpScriptDataExt_1 = ScriptDataExt.create(_cursor.getInt(_cursorIndexOfStatus), _cursor.getInt(_cursorIndexOfProtocol), _cursor.getInt(_cursorIndexOfVersion));
                }
                _tmpTemplateData = new TemplateData();
                _tmpTemplateData.setId(_cursor.getLong(_cursorIndexOfId));
                _tmpTemplateData.setTemplateId(_cursor.getLong(_cursorIndexOfTemplateId));
                _tmpTemplateData.setId(_cursor.getLong(_cursorIndexOfId_1));
                final String _tmpTextZh;
                if (_cursor.isNull(_cursorIndexOfTextZh)) {
                  _tmpTextZh = null;
                } else {
                  _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh);
                }
                _tmpTemplateData.setTextZh(_tmpTextZh);
                final String _tmpTextZhTw;
                if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
                  _tmpTextZhTw = null;
                } else {
                  _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw);
                }
                _tmpTemplateData.setTextZhTw(_tmpTextZhTw);
                final String _tmpTextEn;
                if (_cursor.isNull(_cursorIndexOfTextEn)) {
                  _tmpTextEn = null;
                } else {
                  _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn);
                }
                _tmpTemplateData.setTextEn(_tmpTextEn);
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
                // Numeric columns are read as primitives without a null check, unlike the string
                // columns above.
                _tmpTemplateData.setVideoTime(_cursor.getDouble(_cursorIndexOfVideoTime));
                _tmpTemplateData.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
                final String _tmpVideoRatio;
                if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
                  _tmpVideoRatio = null;
                } else {
                  _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
                }
                _tmpTemplateData.setVideoRatio(_tmpVideoRatio);
                _tmpTemplateData.setResSize(_cursor.getInt(_cursorIndexOfResSize));
                final boolean _tmpIsPrimeUsable;
                // Booleans are stored as integers: any nonzero value reads as true and 0 as false.
                _tmpIsPrimeUsable = _cursor.getInt(_cursorIndexOfIsPrimeUsable) != 0;
                _tmpTemplateData.setPrimeUsable(_tmpIsPrimeUsable);
                _tmpTemplateData.setTempType(_cursor.getInt(_cursorIndexOfTempType));
                final boolean _tmpDownloadFinished;
                _tmpDownloadFinished = _cursor.getInt(_cursorIndexOfDownloadFinished) != 0;
                _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
                // A boxed Long keeps a null download_timestamp distinct from a stored 0.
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
                _tmpTemplateData.setTemplateUseType(_cursor.getInt(_cursorIndexOfTemplateUseType));
                _tmpTemplateData.setTemplateProtocolType(_cursor.getInt(_cursorIndexOfTemplateProtocolType));
                final boolean _tmpIsFirstLoaded;
                _tmpIsFirstLoaded = _cursor.getInt(_cursorIndexOfIsFirstLoaded) != 0;
                _tmpTemplateData.setFirstLoaded(_tmpIsFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpDescription_1);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt_1);
              }
              final Template _tmpTemplate;
              // Each relation is looked up by the same key collected in the first pass. A null
              // key, or a key with no fetched row, yields a null relation.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_24 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplate = _collectionTemplate.get(_tmpKey_24);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_25 = _cursor.getLong(_cursorIndexOfId);
                _tmpScript = _collectionScript.get(_tmpKey_25);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_26 = _cursor.getLong(_cursorIndexOfId);
                _tmpDraft = _collectionDraft.get(_tmpKey_26);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_27 = _cursor.getLong(_cursorIndexOfId);
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_27);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_28 = _cursor.getLong(_cursorIndexOfId);
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_28);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_29 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_29);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_30 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_30);
              } else {
                _tmpTemplateGuide = null;
              }
              // List relations fall back to a new empty list, so the result's lists are never null
              // even when the key is null.
              ArrayList<TemplateVideo> _tmpTemplateVideoList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_31 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateVideoList = _collectionTemplateVideoList.get(_tmpKey_31);
              }
              if (_tmpTemplateVideoList == null) {
                _tmpTemplateVideoList = new ArrayList<TemplateVideo>();
              }
              ArrayList<TemplateSticker> _tmpTemplateStickerList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_32 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateStickerList = _collectionTemplateStickerList.get(_tmpKey_32);
              }
              if (_tmpTemplateStickerList == null) {
                _tmpTemplateStickerList = new ArrayList<TemplateSticker>();
              }
              ArrayList<TemplateMusic> _tmpTemplateMusicList_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_33 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateMusicList_1 = _collectionTemplateMusicList.get(_tmpKey_33);
              }
              if (_tmpTemplateMusicList_1 == null) {
                _tmpTemplateMusicList_1 = new ArrayList<TemplateMusic>();
              }
              ArrayList<TemplateRecording> _tmpTemplateRecordingList_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_34 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateRecordingList_1 = _collectionTemplateRecordingList.get(_tmpKey_34);
              }
              if (_tmpTemplateRecordingList_1 == null) {
                _tmpTemplateRecordingList_1 = new ArrayList<TemplateRecording>();
              }
              ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_35 = _cursor.getLong(_cursorIndexOfId);
                _tmpScriptTrackPOJOList_1 = _collectionScriptTrackPOJOList.get(_tmpKey_35);
              }
              if (_tmpScriptTrackPOJOList_1 == null) {
                _tmpScriptTrackPOJOList_1 = new ArrayList<ScriptTrackPOJO>();
              }
              // The result combines the embedded TemplateData with every relation resolved above.
              _result = new TemplatePOJO();
              _result.setTemplateData(_tmpTemplateData);
              _result.setTemplate(_tmpTemplate);
              _result.setScript(_tmpScript);
              _result.setDraft(_tmpDraft);
              _result.setWithdraw(_tmpWithdraw);
              _result.setFollowTemplate(_tmpFollowTemplate);
              _result.setTemplateGlobal(_tmpTemplateGlobal);
              _result.setTemplateGuide(_tmpTemplateGuide);
              _result.setTemplateVideoList(_tmpTemplateVideoList);
              _result.setTemplateStickerList(_tmpTemplateStickerList);
              _result.setTemplateMusicList(_tmpTemplateMusicList_1);
              _result.setTemplateRecordingList(_tmpTemplateRecordingList_1);
              _result.setScriptTrackPOJOList(_tmpScriptTrackPOJOList_1);
            } else {
              _result = null;
            }
            // Marking the transaction successful before returning makes endTransaction commit
            // instead of roll back. If an exception occurs earlier, this line is skipped and the
            // transaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

}
