package com.dorratec.editortemplate.data.database.dao.draft;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class G_DraftDao_Impl implements G_DraftDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<TemplatePOJO> getLatestDraftPOJO_LiveData() {
    // Picks the draft with the greatest create_time joined to its TemplateData row. When two
    // drafts share the newest create_time, which one comes back is left to SQLite. An empty join
    // yields no row and the LiveData emits null.
    final String _sql = "SELECT * FROM draft,TemplateData WHERE draft.draft_id = templateData.id ORDER BY draft.create_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LiveData re-runs this query whenever any listed table changes, so the list must name every
    // table that is read here or by the relation fetches; a table left out would leave observers
    // holding stale data. The second argument runs each evaluation inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Template","script","draft","withdraw","FollowTemplate","TemplateGlobal","TemplateGuide","TemplateVideo","TemplateSticker","TemplateMusic","template_recording","script_track_point","script_metadata","script_track","TemplateData"}, true, new Callable<TemplatePOJO>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public TemplatePOJO call() throws Exception {
        // The main row and all relation fetches are read in one transaction, so a write cannot
        // land between them and pair a draft with another state of its related rows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            final int _cursorIndexOfTemplateDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            // Each map is keyed by the row id with null placeholder values; the fetch calls below
            // fill in the related rows for exactly these keys and leave keys with no match at
            // null.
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
            final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrackPOJO = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
            // First pass: collect the keys of all related rows
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _collectionTemplate.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _collectionScript.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _collectionDraft.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _collectionWithdraw.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
              // One-to-many relations get an empty list up front, so the fetch only appends to
              // existing lists and a key with no related rows still ends up with an empty list
              // rather than a missing entry.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TemplateVideo> _collection_7 = _collectionTemplateVideo.get(_tmpKey_7);
                if (_collection_7 == null) {
                  _collection_7 = new ArrayList<TemplateVideo>();
                  _collectionTemplateVideo.put(_tmpKey_7, _collection_7);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TemplateSticker> _collection_8 = _collectionTemplateSticker.get(_tmpKey_8);
                if (_collection_8 == null) {
                  _collection_8 = new ArrayList<TemplateSticker>();
                  _collectionTemplateSticker.put(_tmpKey_8, _collection_8);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TemplateMusic> _collection_9 = _collectionTemplateMusic.get(_tmpKey_9);
                if (_collection_9 == null) {
                  _collection_9 = new ArrayList<TemplateMusic>();
                  _collectionTemplateMusic.put(_tmpKey_9, _collection_9);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TemplateRecording> _collection_10 = _collectionTemplateRecording.get(_tmpKey_10);
                if (_collection_10 == null) {
                  _collection_10 = new ArrayList<TemplateRecording>();
                  _collectionTemplateRecording.put(_tmpKey_10, _collection_10);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ScriptTrackPOJO> _collection_11 = _collectionScriptTrackPOJO.get(_tmpKey_11);
                if (_collection_11 == null) {
                  _collection_11 = new ArrayList<ScriptTrackPOJO>();
                  _collectionScriptTrackPOJO.put(_tmpKey_11, _collection_11);
                }
              }
            }
            // Rewinds the cursor after the key pass, before the rows are read again to build the
            // result.
            _cursor.moveToPosition(-1);
            // All relations must be loaded before the row is mapped, because the mapping below
            // only looks values up in these maps.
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
            __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_collectionScriptTrackPOJO);
            final TemplatePOJO _result;
            // Only the first row is mapped. An empty cursor gives a null result, not an empty
            // TemplatePOJO.
            if(_cursor.moveToFirst()) {
              final TemplateData _tmpTemplateData;
              // The embedded TemplateData is null only when every one of its columns, nested
              // description and script-ext columns included, is null; one non-null column is
              // enough to build it.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfTemplateDataId) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTemplateDescriptionZh) && _cursor.isNull(_cursorIndexOfTemplateDescriptionEn) && _cursor.isNull(_cursorIndexOfTemplateDescriptionZhTw) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
                final TemplateDescription _tmpTemplateDescription;
                // The description is built when at least one language column is set. The others
                // stay null, so (null, "text", null) becomes a description holding only the
                // English text.
                if (! (_cursor.isNull(_cursorIndexOfTemplateDescriptionZh) && _cursor.isNull(_cursorIndexOfTemplateDescriptionEn) && _cursor.isNull(_cursorIndexOfTemplateDescriptionZhTw))) {
                  final String _tmpZh;
                  if (_cursor.isNull(_cursorIndexOfTemplateDescriptionZh)) {
                    _tmpZh = null;
                  } else {
                    _tmpZh = _cursor.getString(_cursorIndexOfTemplateDescriptionZh);
                  }
                  final String _tmpEn;
                  if (_cursor.isNull(_cursorIndexOfTemplateDescriptionEn)) {
                    _tmpEn = null;
                  } else {
                    _tmpEn = _cursor.getString(_cursorIndexOfTemplateDescriptionEn);
                  }
                  final String _tmpZhTw;
                  if (_cursor.isNull(_cursorIndexOfTemplateDescriptionZhTw)) {
                    _tmpZhTw = null;
                  } else {
                    _tmpZhTw = _cursor.getString(_cursorIndexOfTemplateDescriptionZhTw);
                  }
                  _tmpTemplateDescription = new TemplateDescription(_tmpZh,_tmpEn,_tmpZhTw);
                } else {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptDataExt;
                // The ScriptDataExt is built when any of its three columns is set. Columns that
                // are null are still read with getInt, which an SQLite cursor returns as 0, so
                // status null with protocol 2 and version 3 becomes create(0, 2, 3).
                if (! (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion))) {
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
                _tmpTemplateData.setId(_cursor.getLong(_cursorIndexOfId));
                _tmpTemplateData.setTemplateId(_cursor.getLong(_cursorIndexOfTemplateId));
                _tmpTemplateData.setId(_cursor.getLong(_cursorIndexOfTemplateDataId));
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
                final double _tmpVideoTime;
                // Primitive columns have no null check: a null video_time, video_count, res_size,
                // temp_type or type column is read as 0.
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
                final boolean _tmpIsPrimeUsable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
                // Booleans are stored as integers; any non-zero value maps to true, so 1 and 2
                // both give true and only 0 gives false.
                _tmpIsPrimeUsable = _tmp != 0;
                _tmpTemplateData.setPrimeUsable(_tmpIsPrimeUsable);
                final int _tmpTempType;
                _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
                _tmpTemplateData.setTempType(_tmpTempType);
                final boolean _tmpDownloadFinished;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmpDownloadFinished = _tmp_1 != 0;
                _tmpTemplateData.setDownloadFinished(_tmpDownloadFinished);
                // Held as a boxed Long so a null download_timestamp stays null instead of becoming
                // 0.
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
                final boolean _tmpIsFirstLoaded;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpIsFirstLoaded = _tmp_2 != 0;
                _tmpTemplateData.setFirstLoaded(_tmpIsFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              }  else  {
                _tmpTemplateData = null;
              }
              final Template _tmpTemplate;
              // A relation key the fetch found no row for maps to null, so single related objects
              // may be null even when the row exists.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoList;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateVideoList = _collectionTemplateVideo.get(_tmpKey_19);
              } else {
                _tmpTemplateVideoList = null;
              }
              // List relations are never null in the result: a missing entry becomes a new empty
              // list, so callers can iterate without a null check.
              final ArrayList<TemplateVideo> _tmpTemplateVideoList_1 = _tmpTemplateVideoList == null ? new ArrayList<TemplateVideo>() : _tmpTemplateVideoList;
              final ArrayList<TemplateSticker> _tmpTemplateStickerList;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateStickerList = _collectionTemplateSticker.get(_tmpKey_20);
              } else {
                _tmpTemplateStickerList = null;
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerList_1 = _tmpTemplateStickerList == null ? new ArrayList<TemplateSticker>() : _tmpTemplateStickerList;
              final ArrayList<TemplateMusic> _tmpTemplateMusicList;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateMusicList = _collectionTemplateMusic.get(_tmpKey_21);
              } else {
                _tmpTemplateMusicList = null;
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicList_1 = _tmpTemplateMusicList == null ? new ArrayList<TemplateMusic>() : _tmpTemplateMusicList;
              final ArrayList<TemplateRecording> _tmpTemplateRecordingList;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateRecordingList = _collectionTemplateRecording.get(_tmpKey_22);
              } else {
                _tmpTemplateRecordingList = null;
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingList_1 = _tmpTemplateRecordingList == null ? new ArrayList<TemplateRecording>() : _tmpTemplateRecordingList;
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
                _tmpScriptTrackPOJOList = _collectionScriptTrackPOJO.get(_tmpKey_23);
              } else {
                _tmpScriptTrackPOJOList = null;
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList_1 = _tmpScriptTrackPOJOList == null ? new ArrayList<ScriptTrackPOJO>() : _tmpScriptTrackPOJOList;
              // Every field is set from values read above; the lists set here are the same
              // instances the fetch filled.
              _result = new TemplatePOJO();
              _result.setTemplateData(_tmpTemplateData);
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
            // Marked successful before returning; without this endTransaction would roll the
            // transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally so it is released before the transaction
            // ends, on success and on any exception from mapping or the relation fetches.
            _cursor.close();
          }
        } finally {
          // Runs whether call() returns or throws, so a failed evaluation never leaves the
          // transaction open on this connection.
          __db.endTransaction();
        }
      }
    });
  }

}
