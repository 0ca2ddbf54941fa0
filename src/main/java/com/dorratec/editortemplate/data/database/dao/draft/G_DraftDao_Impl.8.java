package com.dorratec.editortemplate.data.database.dao.draft;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class G_DraftDao_Impl implements G_DraftDao {
  private final RoomDatabase __db;

  /**
   * Loads the latest draft together with its related template, script, withdraw, follow
   * and template configuration rows, and assembles them into a single TemplatePOJO.
   */
  @Override
  public TemplatePOJO getLatestDraftPOJO() {
    // At most one row comes back: the draft joined to its TemplateData with the newest
    // create_time. If two drafts share that create_time, the SQL does not fix which one is
    // returned. If no draft has a matching TemplateData id, the cursor is empty and the method
    // returns null.
    final String _sql = "SELECT * FROM draft,TemplateData WHERE draft.draft_id = templateData.id ORDER BY draft.create_time DESC LIMIT 1";
    // The query takes zero bind arguments. The statement comes from Room's pool and must be handed
    // back with release() in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking call runs inside a coroutine-suspending transaction, where
    // it could deadlock.
    __db.assertNotSuspendingTransaction();
    // Each relation fetch below runs its own query. The transaction makes the main row and every
    // related row come from one consistent database state. Without it, a write between queries
    // could pair the draft with stale or missing children.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The joined result has an "id" column from both tables, but a name lookup returns a
        // single index. This index and the one for "id" below therefore point at the same column.
        // Every relation key and both setId calls read that one value.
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
        final int _cursorIndexOfTemplateDescriptionZh = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
        final int _cursorIndexOfTemplateDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
        final int _cursorIndexOfTemplateDescriptionZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
        final int _cursorIndexOfScriptExtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
        final int _cursorIndexOfScriptExtProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
        final int _cursorIndexOfScriptExtVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
        // These maps are filled in two passes. The first cursor pass only registers keys, with
        // null placeholders for single relations and empty lists for list relations. The fetch
        // methods then fill the values in bulk. The maps must stay in step with the key-collection
        // loop and the lookups that follow.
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
        // First pass: collect the id of every row as a relation key. A row whose id is null
        // registers nothing, and its relations later resolve to null or to an empty list. Putting
        // the same key twice is harmless because the map holds one entry per key.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key = _cursor.getLong(_cursorIndexOfId);
            _collectionTemplate.put(_key, null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_1 = _cursor.getLong(_cursorIndexOfId);
            _collectionScript.put(_key_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_2 = _cursor.getLong(_cursorIndexOfId);
            _collectionDraft.put(_key_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_3 = _cursor.getLong(_cursorIndexOfId);
            _collectionWithdraw.put(_key_3, null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_4 = _cursor.getLong(_cursorIndexOfId);
            _collectionFollowTemplate.put(_key_4, null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_5 = _cursor.getLong(_cursorIndexOfId);
            _collectionTemplateGlobal.put(_key_5, null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_6 = _cursor.getLong(_cursorIndexOfId);
            _collectionTemplateGuide.put(_key_6, null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_7 = _cursor.getLong(_cursorIndexOfId);
            // The list is created once per key and reused, so repeated keys share one list that
            // the fetch method appends to.
            ArrayList<TemplateVideo> _tmpRelation = _collectionTemplateVideo.get(_key_7);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<TemplateVideo>();
              _collectionTemplateVideo.put(_key_7, _tmpRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_8 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TemplateSticker> _tmpRelation_1 = _collectionTemplateSticker.get(_key_8);
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList<TemplateSticker>();
              _collectionTemplateSticker.put(_key_8, _tmpRelation_1);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_9 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TemplateMusic> _tmpRelation_2 = _collectionTemplateMusic.get(_key_9);
            if (_tmpRelation_2 == null) {
              _tmpRelation_2 = new ArrayList<TemplateMusic>();
              _collectionTemplateMusic.put(_key_9, _tmpRelation_2);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_10 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TemplateRecording> _tmpRelation_3 = _collectionTemplateRecording.get(_key_10);
            if (_tmpRelation_3 == null) {
              _tmpRelation_3 = new ArrayList<TemplateRecording>();
              _collectionTemplateRecording.put(_key_10, _tmpRelation_3);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_11 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ScriptTrackPOJO> _tmpRelation_4 = _collectionScriptTrack.get(_key_11);
            if (_tmpRelation_4 == null) {
              _tmpRelation_4 = new ArrayList<ScriptTrackPOJO>();
              _collectionScriptTrack.put(_key_11, _tmpRelation_4);
            }
          }
        }
        // Rewind the cursor so the second pass reads the row from the start after the relation
        // fetches have run.
        _cursor.moveToPosition(-1);
        // The fetches must run after key collection and before any lookup. Each one replaces the
        // placeholders for its keys. A single relation whose row is not found keeps its null
        // placeholder.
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
        // An empty cursor skips assembly entirely and gives a null result, not a TemplatePOJO with
        // empty fields.
        if(_cursor.moveToFirst()) {
          final TemplateData _tmpTemplateData;
          // TemplateData is left null only when every one of its columns is null. A single
          // non-null column is enough to build the object, with the other fields taking their null
          // or zero readings.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTemplateDescriptionZh) && _cursor.isNull(_cursorIndexOfTemplateDescriptionEn) && _cursor.isNull(_cursorIndexOfTemplateDescriptionZhTw) && _cursor.isNull(_cursorIndexOfScriptExtStatus) && _cursor.isNull(_cursorIndexOfScriptExtProtocol) && _cursor.isNull(_cursorIndexOfScriptExtVersion)) {
            _tmpTemplateData = null;
          } else {
            final TemplateDescription _tmpTemplateDescription;
            // The embedded description exists when any of its three texts is present. Missing
            // texts stay null inside it.
            if (_cursor.isNull(_cursorIndexOfTemplateDescriptionZh) && _cursor.isNull(_cursorIndexOfTemplateDescriptionEn) && _cursor.isNull(_cursorIndexOfTemplateDescriptionZhTw)) {
              _tmpTemplateDescription = null;
            } else {
              final String _tmpTextZh;
              if (_cursor.isNull(_cursorIndexOfTemplateDescriptionZh)) {
                _tmpTextZh = null;
              } else {
                _tmpTextZh = _cursor.getString(_cursorIndexOfTemplateDescriptionZh);
              }
              final String _tmpTextEn;
              if (_cursor.isNull(_cursorIndexOfTemplateDescriptionEn)) {
                _tmpTextEn = null;
              } else {
                _tmpTextEn = _cursor.getString(_cursorIndexOfTemplateDescriptionEn);
              }
              final String _tmpTextZhTw;
              if (_cursor.isNull(_cursorIndexOfTemplateDescriptionZhTw)) {
                _tmpTextZhTw = null;
              } else {
                _tmpTextZhTw = _cursor.getString(_cursorIndexOfTemplateDescriptionZhTw);
              }
              _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
            }
            final ScriptDataExt _tmpScriptDataExt;
            // ScriptDataExt is built when at least one of its three columns is non-null. Android's
            // SQLite cursor reads a null column as 0 through getInt, so the absent parts arrive as
            // 0.
            if (_cursor.isNull(_cursorIndexOfScriptExtStatus) && _cursor.isNull(_cursorIndexOfScriptExtProtocol) && _cursor.isNull(_cursorIndexOfScriptExtVersion)) {
              _tmpScriptDataExt = null;
            } else {
              _tmpScriptDataExt = ScriptDataExt.create(_cursor.getInt(_cursorIndexOfScriptExtStatus),_cursor.getInt(_cursorIndexOfScriptExtProtocol),_cursor.getInt(_cursorIndexOfScriptExtVersion));
            }
            _tmpTemplateData = new TemplateData();
            // Both setId calls read the same "id" column, so the second call leaves the value
            // unchanged.
            _tmpTemplateData.setId(_cursor.getLong(_cursorIndexOfId));
            _tmpTemplateData.setTemplateId(_cursor.getLong(_cursorIndexOfTemplateId));
            _tmpTemplateData.setId(_cursor.getLong(_cursorIndexOfId_1));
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
            // Numeric columns are read without a null check, so a null value here is read as 0 or
            // 0.0, not as a missing value.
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
            final boolean _tmpPrimeUsable;
            final int _tmp;
            // Booleans are stored as integers: any non-zero value reads as true, and 0 or null
            // reads as false.
            _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
            _tmpPrimeUsable = _tmp != 0;
            _tmpTemplateData.setPrimeUsable(_tmpPrimeUsable);
            _tmpTemplateData.setTempType(_cursor.getInt(_cursorIndexOfTempType));
            final boolean _tmpDownloadFinished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
            _tmpDownloadFinished = _tmp_1 != 0;
            _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
            // download_timestamp is the one numeric field kept nullable, so an absent timestamp
            // stays distinguishable from 0.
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
            final boolean _tmpFirstLoaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
            _tmpFirstLoaded = _tmp_2 != 0;
            _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
            _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
            _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
          }
          final Template _tmpTemplate;
          // Every relation is looked up by the same id value that was used as the key in the first
          // pass. A null id yields a null relation.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpTemplate = _collectionTemplate.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpTemplate = null;
          }
          final Script _tmpScript;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpScript = _collectionScript.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpScript = null;
          }
          final Draft _tmpDraft;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpDraft = _collectionDraft.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpDraft = null;
          }
          final Withdraw _tmpWithdraw;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpWithdraw = _collectionWithdraw.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpWithdraw = null;
          }
          final FollowTemplate _tmpFollowTemplate;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpFollowTemplate = _collectionFollowTemplate.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpFollowTemplate = null;
          }
          final TemplateGlobal _tmpTemplateGlobal;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpTemplateGlobal = _collectionTemplateGlobal.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpTemplateGlobal = null;
          }
          final TemplateGuide _tmpTemplateGuide;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpTemplateGuide = _collectionTemplateGuide.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpTemplateGuide = null;
          }
          ArrayList<TemplateVideo> _tmpTemplateVideoList;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpTemplateVideoList = _collectionTemplateVideo.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpTemplateVideoList = null;
          }
          // List relations never reach the result as null. A missing key or a null id becomes an
          // empty list, so callers can iterate without a check.
          if (_tmpTemplateVideoList == null) {
            _tmpTemplateVideoList = new ArrayList<TemplateVideo>();
          }
          ArrayList<TemplateSticker> _tmpTemplateStickerList;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpTemplateStickerList = _collectionTemplateSticker.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpTemplateStickerList = null;
          }
          if (_tmpTemplateStickerList == null) {
            _tmpTemplateStickerList = new ArrayList<TemplateSticker>();
          }
          ArrayList<TemplateMusic> _tmpTemplateMusicList;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpTemplateMusicList = _collectionTemplateMusic.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpTemplateMusicList = null;
          }
          if (_tmpTemplateMusicList == null) {
            _tmpTemplateMusicList = new ArrayList<TemplateMusic>();
          }
          ArrayList<TemplateRecording> _tmpTemplateRecordingList;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpTemplateRecordingList = _collectionTemplateRecording.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpTemplateRecordingList = null;
          }
          if (_tmpTemplateRecordingList == null) {
            _tmpTemplateRecordingList = new ArrayList<TemplateRecording>();
          }
          ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpScriptTrackPOJOList = _collectionScriptTrack.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpScriptTrackPOJOList = null;
          }
          if (_tmpScriptTrackPOJOList == null) {
            _tmpScriptTrackPOJOList = new ArrayList<ScriptTrackPOJO>();
          }
          // The result exposes the maps' own objects and lists, not copies. The lists passed in
          // are exactly the ones the fetch methods filled.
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
          _result.setTemplateMusicList(_tmpTemplateMusicList);
          _result.setTemplateRecordingList(_tmpTemplateRecordingList);
          _result.setScriptTrackPOJOList(_tmpScriptTrackPOJOList);
        } else {
          _result = null;
        }
        // The transaction is marked successful only when assembly finishes without an exception.
        // Any failure above skips this line, so endTransaction ends the transaction without
        // committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool before the transaction ends.
        // This runs on both the success path and the exception path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs after the inner finally, so it always ends the transaction that was opened, even
      // when the query or a relation fetch throws.
      __db.endTransaction();
    }
  }

}
