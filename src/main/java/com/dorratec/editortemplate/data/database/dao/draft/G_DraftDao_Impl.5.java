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
import java.util.List;
import java.util.concurrent.Callable;

// Draft DAO implementation. Builds the live query of draft templates and maps each
// cursor row into a TemplatePOJO, loading the related rows through the relation fetchers.
@SuppressWarnings("unchecked")
public final class G_DraftDao_Impl implements G_DraftDao {
  /**
   * This is the database that supplies the invalidation tracker, transactions and queries used by
   * every method here.
   */
  private final RoomDatabase __db;

  /**
   * The query returns every draft joined to its TemplateData row by draft_id, newest draft first.
   * Each result carries its template, script, draft, withdraw, follow and config relations, and it
   * is re-emitted whenever any listed table changes.
   */
  @Override
  public LiveData<List<TemplatePOJO>> getAllDraft_LiveData() {
    final String _sql = "SELECT * FROM draft,TemplateData WHERE draft.draft_id = templateData.id ORDER BY draft.create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData is invalidated whenever any of these tables changes. Every table read by the
    // main query or by a relation fetcher has to be listed, or edits to it would not refresh
    // observers. The second argument, true, makes the computation run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Template","script","draft","withdraw","FollowTemplate","TemplateGlobal","TemplateGuide","TemplateVideo","TemplateSticker","TemplateMusic","template_recording","script_track_point","script_metadata","script_track","TemplateData"}, true, new Callable<List<TemplatePOJO>>() {
      // The statement is acquired once and reused on every recomputation of the LiveData, so it is
      // returned to the pool only when the callable itself is finalized, not after each call.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<TemplatePOJO> call() throws Exception {
        // A transaction wraps the main query and all relation fetches so that the joined rows and
        // their related rows are read from one consistent snapshot. It is committed only after the
        // whole result list is built, and it is always ended in the outer finally, even when
        // mapping throws.
        __db.beginTransaction();
        try {
          // The true argument asks for a cursor that can be fully iterated more than once. The
          // many passes below depend on being able to rewind it with moveToPosition(-1).
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // A column name missing from the result set throws here, before any row is read. A
            // schema change that renames one of these columns therefore fails the whole query
            // instead of silently mapping null.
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
            final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfTextZh_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfTextEn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfTextZhTw_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            // Every relation map is keyed by the value in the column resolved as "id". A key with
            // no matching related row is still present after fetching, but its value stays null.
            // For example, if three cursor rows carry ids 5, 5 and 9, the Template map holds two
            // keys, 5 and 9, and both rows with id 5 share the same fetched Template.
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
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Only the key is registered here, with a null placeholder. Rows whose id is null
                // add nothing and are later given a null Template.
                _collectionTemplate.put(_tmpKey, null);
              }
            }
            // Each key-collection pass reads the cursor from the first row to the last, so the
            // position is reset to -1 after every pass. Without the reset, the next moveToNext
            // loop would start past the end and collect no keys.
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _collectionScript.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _collectionDraft.put(_tmpKey_2, null);
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _collectionWithdraw.put(_tmpKey_3, null);
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
                // List-valued relations get an empty list per key up front, so the fetcher can
                // append to it. A key seen twice reuses the existing list instead of replacing it.
                // That keeps one shared list per id, even when the cursor has duplicate ids.
                ArrayList<TemplateVideo> _tmpInnerTemplateVideo = _collectionTemplateVideo.get(_tmpKey_7);
                if (_tmpInnerTemplateVideo == null) {
                  _tmpInnerTemplateVideo = new ArrayList<TemplateVideo>();
                  _collectionTemplateVideo.put(_tmpKey_7, _tmpInnerTemplateVideo);
                }
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TemplateSticker> _tmpInnerTemplateSticker = _collectionTemplateSticker.get(_tmpKey_8);
                if (_tmpInnerTemplateSticker == null) {
                  _tmpInnerTemplateSticker = new ArrayList<TemplateSticker>();
                  _collectionTemplateSticker.put(_tmpKey_8, _tmpInnerTemplateSticker);
                }
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TemplateMusic> _tmpInnerTemplateMusic = _collectionTemplateMusic.get(_tmpKey_9);
                if (_tmpInnerTemplateMusic == null) {
                  _tmpInnerTemplateMusic = new ArrayList<TemplateMusic>();
                  _collectionTemplateMusic.put(_tmpKey_9, _tmpInnerTemplateMusic);
                }
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TemplateRecording> _tmpInnerTemplateRecording = _collectionTemplateRecording.get(_tmpKey_10);
                if (_tmpInnerTemplateRecording == null) {
                  _tmpInnerTemplateRecording = new ArrayList<TemplateRecording>();
                  _collectionTemplateRecording.put(_tmpKey_10, _tmpInnerTemplateRecording);
                }
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ScriptTrackPOJO> _tmpInnerScriptTrackPOJO = _collectionScriptTrack.get(_tmpKey_11);
                if (_tmpInnerScriptTrackPOJO == null) {
                  _tmpInnerScriptTrackPOJO = new ArrayList<ScriptTrackPOJO>();
                  _collectionScriptTrack.put(_tmpKey_11, _tmpInnerScriptTrackPOJO);
                }
              }
            }
            // This reset is required before the final mapping loop as well. The relation fetchers
            // below do not move this cursor, so the mapping loop must start from position -1 to
            // visit every row again.
            _cursor.moveToPosition(-1);
            // All relation fetches run after every key has been collected and before any row is
            // mapped. Each fetcher fills its map with the rows for the keys it was given, so each
            // related table is queried once per query run rather than once per cursor row. Moving
            // these calls into the mapping loop would leave the maps holding only the null
            // placeholders.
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
            // The result list is sized to the cursor's row count, and exactly one TemplatePOJO is
            // added per row. The order follows the query, so the newest draft comes first by
            // create_time.
            final List<TemplatePOJO> _result = new ArrayList<TemplatePOJO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TemplatePOJO _item;
              final TemplateData _tmpTemplateData;
              final boolean _tmp_1;
              // The TemplateData object is left null only when every mapped column is null on this
              // row, which happens when the joined row brings no values at all. A single non-null
              // column is enough to build the object, and any remaining nulls then fall through to
              // the per-column handling below.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfIsPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion)) {
                _tmpTemplateData = null;
              } else {
                final TemplateDescription _tmpTemplateDescription;
                // The description is null only when all three description columns are null. If any
                // one language is present, the others are passed as null strings into the
                // constructor.
                if (_cursor.isNull(_cursorIndexOfTextZh_1) && _cursor.isNull(_cursorIndexOfTextEn_1) && _cursor.isNull(_cursorIndexOfTextZhTw_1)) {
                  _tmpTemplateDescription = null;
                } else {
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
                }
                final ScriptDataExt _tmpScriptDataExt;
                // ScriptDataExt is built when at least one of its three columns is non-null. In
                // that case getInt is called on all three, so a null column among them is read
                // through the cursor's getInt rather than being checked for null here.
                if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion)) {
                  _tmpScriptDataExt = null;
                } else {
                  _tmpScriptDataExt = ScriptDataExt.create(_cursor.getInt(_cursorIndexOfStatus),_cursor.getInt(_cursorIndexOfProtocol),_cursor.getInt(_cursorIndexOfVersion));
                }
                _tmpTemplateData = new TemplateData();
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
                // Numeric columns are read without a null check. A null value here is returned by
                // the cursor's own conversion rather than being rejected.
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
                // Booleans are stored as integers, and any non-zero value maps to true. For
                // example, 0 gives false, while 1 or 2 give true.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPrimeUsable);
                _tmp_1 = _tmp != 0;
                _tmpTemplateData.setPrimeUsable(_tmp_1);
                _tmpTemplateData.setTempType(_cursor.getInt(_cursorIndexOfTempType));
                final boolean _tmp_2;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadFinished);
                _tmp_2 = _tmp_3 != 0;
                _tmpTemplateData.setDownloadFinished(_tmp_2);
                // The download timestamp is boxed so that a null column stays null instead of
                // becoming 0.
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
                final boolean _tmp_4;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmp_4 = _tmp_5 != 0;
                _tmpTemplateData.setFirstLoaded(_tmp_4);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              }
              final Template _tmpTemplate;
              // A row with a null id gets null for every single-valued relation. A row with an id
              // that had no related row also gets null, because the fetcher left the placeholder
              // unset.
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else  {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else  {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else  {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else  {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else  {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else  {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else  {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoList;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateVideoList = _collectionTemplateVideo.get(_tmpKey_19);
              } else  {
                _tmpTemplateVideoList = null;
              }
              // List relations are never handed to the TemplatePOJO as null. A missing list, which
              // happens only when the row's id is null, is replaced by a new empty list, so
              // callers can iterate without a null check.
              final ArrayList<TemplateVideo> _tmpTemplateVideoList_1;
              if (_tmpTemplateVideoList != null) {
                _tmpTemplateVideoList_1 = _tmpTemplateVideoList;
              } else {
                _tmpTemplateVideoList_1 = new ArrayList<TemplateVideo>();
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerList;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateStickerList = _collectionTemplateSticker.get(_tmpKey_20);
              } else  {
                _tmpTemplateStickerList = null;
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerList_1;
              if (_tmpTemplateStickerList != null) {
                _tmpTemplateStickerList_1 = _tmpTemplateStickerList;
              } else {
                _tmpTemplateStickerList_1 = new ArrayList<TemplateSticker>();
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicList;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateMusicList = _collectionTemplateMusic.get(_tmpKey_21);
              } else  {
                _tmpTemplateMusicList = null;
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicList_1;
              if (_tmpTemplateMusicList != null) {
                _tmpTemplateMusicList_1 = _tmpTemplateMusicList;
              } else {
                _tmpTemplateMusicList_1 = new ArrayList<TemplateMusic>();
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingList;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateRecordingList = _collectionTemplateRecording.get(_tmpKey_22);
              } else  {
                _tmpTemplateRecordingList = null;
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingList_1;
              if (_tmpTemplateRecordingList != null) {
                _tmpTemplateRecordingList_1 = _tmpTemplateRecordingList;
              } else {
                _tmpTemplateRecordingList_1 = new ArrayList<TemplateRecording>();
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList;
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final long _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
                _tmpScriptTrackPOJOList = _collectionScriptTrack.get(_tmpKey_23);
              } else  {
                _tmpScriptTrackPOJOList = null;
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList_1;
              if (_tmpScriptTrackPOJOList != null) {
                _tmpScriptTrackPOJOList_1 = _tmpScriptTrackPOJOList;
              } else {
                _tmpScriptTrackPOJOList_1 = new ArrayList<ScriptTrackPOJO>();
              }
              // Each TemplatePOJO is assembled only from values already read for this row and from
              // the prefetched maps. No database access happens in this loop.
              _item = new TemplatePOJO();
              _item.setTemplateData(_tmpTemplateData);
              _item.setTemplate(_tmpTemplate);
              _item.setScript(_tmpScript);
              _item.setDraft(_tmpDraft);
              _item.setWithdraw(_tmpWithdraw);
              _item.setFollowTemplate(_tmpFollowTemplate);
              _item.setTemplateGlobal(_tmpTemplateGlobal);
              _item.setTemplateGuide(_tmpTemplateGuide);
              _item.setTemplateVideoList(_tmpTemplateVideoList_1);
              _item.setTemplateStickerList(_tmpTemplateStickerList_1);
              _item.setTemplateMusicList(_tmpTemplateMusicList_1);
              _item.setTemplateRecordingList(_tmpTemplateRecordingList_1);
              _item.setScriptTrackPOJOList(_tmpScriptTrackPOJOList_1);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. An
            // exception anywhere above ends the transaction without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, whether the mapping succeeds or
            // fails, because the inner finally runs first.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

}
