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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class G_DraftDao_Impl implements G_DraftDao {
  private final RoomDatabase __db;

  @Override
  public Single<List<TemplatePOJO>> getAllDraft_Single() {
    // Joins each draft to its TemplateData row through draft_id, newest draft first. Drafts with
    // no matching TemplateData row drop out of the result.
    final String _sql = "SELECT * FROM draft,TemplateData WHERE draft.draft_id = templateData.id ORDER BY draft.create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TemplatePOJO>>() {
  // The statement is released only when the callable is collected, not at the end of call(). The
  // same Single can be subscribed more than once, and each subscription reruns call() with this
  // statement.
  @Override
  public void finalize() {
    _statement.release();
  }

  @Override
  public List<TemplatePOJO> call() throws Exception {
    // Runs the main query and every relation fetch in one transaction, so the joined rows and
    // their related rows are read from the same database state.
    __db.beginTransaction();
    try {
      // The cursor is read twice: once to collect keys and once to build the results. It must
      // therefore stay open until the second pass finishes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
        // This looks up the same "id" column name as _cursorIndexOfId, so both indices come from
        // the same lookup by name.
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
                // These maps are keyed by the row's id column. The first pass inserts the keys,
                // and the relation fetches below fill in the values.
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
        // The first pass only gathers keys. Rows whose id is NULL add no key, and that row later
        // gets null or empty relations.
        while (_cursor.moveToNext()) {
          if(!_cursor.isNull(_cursorIndexOfId)) {
            Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // A null placeholder marks the key for the fetch. If the fetch finds no row, the
            // placeholder stays null, and the lookup in the second pass yields null.
            _collectionTemplate.put(_tmpKey, null);
          }
          if(!_cursor.isNull(_cursorIndexOfId)) {
            Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _collectionScript.put(_tmpKey_1, null);
          }
          if(!_cursor.isNull(_cursorIndexOfId)) {
            Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _collectionDraft.put(_tmpKey_2, null);
          }
          if(!_cursor.isNull(_cursorIndexOfId)) {
            Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _collectionWithdraw.put(_tmpKey_3, null);
          }
          if(!_cursor.isNull(_cursorIndexOfId)) {
            Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _collectionFollowTemplate.put(_tmpKey_4, null);
          }
          if(!_cursor.isNull(_cursorIndexOfId)) {
            Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _collectionTemplateGlobal.put(_tmpKey_5, null);
          }
          if(!_cursor.isNull(_cursorIndexOfId)) {
            Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _collectionTemplateGuide.put(_tmpKey_6, null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            // Creates the list only the first time a key is seen. Rows that repeat an id therefore
            // share one list instead of overwriting it with an empty one.
            if (_collectionTemplateVideo.get(_tmpKey_7) == null) {
              _collectionTemplateVideo.put(_tmpKey_7, new ArrayList<TemplateVideo>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionTemplateSticker.get(_tmpKey_8) == null) {
              _collectionTemplateSticker.put(_tmpKey_8, new ArrayList<TemplateSticker>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionTemplateMusic.get(_tmpKey_9) == null) {
              _collectionTemplateMusic.put(_tmpKey_9, new ArrayList<TemplateMusic>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionTemplateRecording.get(_tmpKey_10) == null) {
              _collectionTemplateRecording.put(_tmpKey_10, new ArrayList<TemplateRecording>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionScriptTrack.get(_tmpKey_11) == null) {
              _collectionScriptTrack.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
            }
          }
        }
        // Rewinds to before the first row so that the moveToNext loop below starts again at row 0.
        // Without this, the second loop would see no rows.
        _cursor.moveToPosition(-1);
        // All relation fetches must finish before the second pass, which only reads from the
        // filled maps.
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
        // Sized to the row count, since the second pass adds exactly one TemplatePOJO per cursor
        // row.
        final ArrayList<TemplatePOJO> _result = new ArrayList<TemplatePOJO>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TemplatePOJO _item;
          final TemplateData _tmpTemplateData;
          // TemplateData is set to null only when every one of its columns is NULL. If even one
          // column has a value, an object is built.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTemplateDescriptionZh) && _cursor.isNull(_cursorIndexOfTemplateDescriptionEn) && _cursor.isNull(_cursorIndexOfTemplateDescriptionZhTw) && _cursor.isNull(_cursorIndexOfScriptExtStatus) && _cursor.isNull(_cursorIndexOfScriptExtProtocol) && _cursor.isNull(_cursorIndexOfScriptExtVersion))) {
            _tmpTemplateData = new TemplateData();
            // Columns read with getLong, getInt or getDouble and no null check yield 0 when the
            // stored value is NULL.
            _tmpTemplateData.setId(_cursor.getLong(_cursorIndexOfId));
            _tmpTemplateData.setTemplateId(_cursor.getLong(_cursorIndexOfTemplateId));
            // A second id assignment. Whatever this call sets is the id the object keeps.
            _tmpTemplateData.setId(_cursor.getLong(_cursorIndexOfId_1));
            if (_cursor.isNull(_cursorIndexOfTextZh)) {
              _tmpTemplateData.setTextZh(null);
            } else {
              _tmpTemplateData.setTextZh(_cursor.getString(_cursorIndexOfTextZh));
            }
            if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
              _tmpTemplateData.setTextZhTw(null);
            } else {
              _tmpTemplateData.setTextZhTw(_cursor.getString(_cursorIndexOfTextZhTw));
            }
            if (_cursor.isNull(_cursorIndexOfTextEn)) {
              _tmpTemplateData.setTextEn(null);
            } else {
              _tmpTemplateData.setTextEn(_cursor.getString(_cursorIndexOfTextEn));
            }
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpTemplateData.setCoverUrl(null);
            } else {
              _tmpTemplateData.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
            }
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpTemplateData.setVideoUrl(null);
            } else {
              _tmpTemplateData.setVideoUrl(_cursor.getString(_cursorIndexOfVideoUrl));
            }
            // A NULL video_time reads as 0.0, and a NULL video_count reads as 0.
            _tmpTemplateData.setVideoTime(_cursor.getDouble(_cursorIndexOfVideoTime));
            _tmpTemplateData.setVideoCount(_cursor.getInt(_cursorIndexOfVideoCount));
            if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
              _tmpTemplateData.setVideoRatio(null);
            } else {
              _tmpTemplateData.setVideoRatio(_cursor.getString(_cursorIndexOfVideoRatio));
            }
            _tmpTemplateData.setResSize(_cursor.getInt(_cursorIndexOfResSize));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
            // Booleans are stored as integers. Any nonzero value reads as true, and 0 or NULL
            // reads as false.
            _tmpTemplateData.setPrimeUsable(_tmp != 0);
            _tmpTemplateData.setTempType(_cursor.getInt(_cursorIndexOfTempType));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
            _tmpTemplateData.setDownloadFinished(_tmp_1 != 0);
            final Long _tmpDownloadTimestamp;
            // The download timestamp is a boxed Long, so a NULL column stays null here instead of
            // becoming 0.
            if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
              _tmpDownloadTimestamp = null;
            } else {
              _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            }
            _tmpTemplateData.setDownloadTimestamp(_tmpDownloadTimestamp);
            if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
              _tmpTemplateData.setEditorTemplate(null);
            } else {
              _tmpTemplateData.setEditorTemplate(_cursor.getString(_cursorIndexOfEditorTemplate));
            }
            if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
              _tmpTemplateData.setTrackEditorConfigData(null);
            } else {
              _tmpTemplateData.setTrackEditorConfigData(_cursor.getString(_cursorIndexOfTrackEditorConfigData));
            }
            _tmpTemplateData.setTemplateUseType(_cursor.getInt(_cursorIndexOfTemplateUseType));
            _tmpTemplateData.setTemplateProtocolType(_cursor.getInt(_cursorIndexOfTemplateProtocolType));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
            _tmpTemplateData.setFirstLoaded(_tmp_2 != 0);
            final TemplateDescription _tmpTemplateDescription;
            // The nested description is null only when all three language columns are NULL. If,
            // for example, only the English text is set, the object is built with null zh and
            // zh_tw texts.
            if (! (_cursor.isNull(_cursorIndexOfTemplateDescriptionZh) && _cursor.isNull(_cursorIndexOfTemplateDescriptionEn) && _cursor.isNull(_cursorIndexOfTemplateDescriptionZhTw))) {
              final String _tmpZhText;
              if (_cursor.isNull(_cursorIndexOfTemplateDescriptionZh)) {
                _tmpZhText = null;
              } else {
                _tmpZhText = _cursor.getString(_cursorIndexOfTemplateDescriptionZh);
              }
              final String _tmpEnText;
              if (_cursor.isNull(_cursorIndexOfTemplateDescriptionEn)) {
                _tmpEnText = null;
              } else {
                _tmpEnText = _cursor.getString(_cursorIndexOfTemplateDescriptionEn);
              }
              final String _tmpZh_twText;
              if (_cursor.isNull(_cursorIndexOfTemplateDescriptionZhTw)) {
                _tmpZh_twText = null;
              } else {
                _tmpZh_twText = _cursor.getString(_cursorIndexOfTemplateDescriptionZhTw);
              }
              _tmpTemplateDescription = new TemplateDescription(_tmpZhText,_tmpEnText,_tmpZh_twText);
            }  else  {
              _tmpTemplateDescription = null;
            }
            _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
            final ScriptDataExt _tmpScriptDataExt;
            // The script extension object is created when at least one of its three columns is
            // non-NULL. Any NULL column among them is passed to create() as 0.
            if (! (_cursor.isNull(_cursorIndexOfScriptExtStatus) && _cursor.isNull(_cursorIndexOfScriptExtProtocol) && _cursor.isNull(_cursorIndexOfScriptExtVersion))) {
              _tmpScriptDataExt = ScriptDataExt.create(_cursor.getInt(_cursorIndexOfScriptExtStatus),_cursor.getInt(_cursorIndexOfScriptExtProtocol),_cursor.getInt(_cursorIndexOfScriptExtVersion));
            }  else  {
              _tmpScriptDataExt = null;
            }
            _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
          }  else  {
            _tmpTemplateData = null;
          }
          final Template _tmpTemplate;
          // Every relation is looked up with the same key, this row's id column value. A key the
          // fetch found nothing for gives null.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
          }  else  {
            _tmpTemplate = null;
          }
          final Script _tmpScript;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            _tmpScript = _collectionScript.get(_tmpKey_13);
          }  else  {
            _tmpScript = null;
          }
          final Draft _tmpDraft;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_14;
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
            _tmpDraft = _collectionDraft.get(_tmpKey_14);
          }  else  {
            _tmpDraft = null;
          }
          final Withdraw _tmpWithdraw;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_15;
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
            _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
          }  else  {
            _tmpWithdraw = null;
          }
          final FollowTemplate _tmpFollowTemplate;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_16;
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
            _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
          }  else  {
            _tmpFollowTemplate = null;
          }
          final TemplateGlobal _tmpTemplateGlobal;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
          }  else  {
            _tmpTemplateGlobal = null;
          }
          final TemplateGuide _tmpTemplateGuide;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_18;
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
          }  else  {
            _tmpTemplateGuide = null;
          }
          final ArrayList<TemplateVideo> _tmpTemplateVideoList;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_19;
            _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateVideoList = _collectionTemplateVideo.get(_tmpKey_19);
          }  else  {
            _tmpTemplateVideoList = null;
          }
          final ArrayList<TemplateVideo> _tmpTemplateVideoList_1;
          // List relations are never handed out as null. A missing key or a NULL id yields a fresh
          // empty list.
          if (_tmpTemplateVideoList != null) {
            _tmpTemplateVideoList_1 = _tmpTemplateVideoList;
          } else  {
            _tmpTemplateVideoList_1 = new ArrayList<TemplateVideo>();
          }
          final ArrayList<TemplateSticker> _tmpTemplateStickerList;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_20;
            _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateStickerList = _collectionTemplateSticker.get(_tmpKey_20);
          }  else  {
            _tmpTemplateStickerList = null;
          }
          final ArrayList<TemplateSticker> _tmpTemplateStickerList_1;
          if (_tmpTemplateStickerList != null) {
            _tmpTemplateStickerList_1 = _tmpTemplateStickerList;
          } else  {
            _tmpTemplateStickerList_1 = new ArrayList<TemplateSticker>();
          }
          final ArrayList<TemplateMusic> _tmpTemplateMusicList;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_21;
            _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateMusicList = _collectionTemplateMusic.get(_tmpKey_21);
          }  else  {
            _tmpTemplateMusicList = null;
          }
          final ArrayList<TemplateMusic> _tmpTemplateMusicList_1;
          if (_tmpTemplateMusicList != null) {
            _tmpTemplateMusicList_1 = _tmpTemplateMusicList;
          } else  {
            _tmpTemplateMusicList_1 = new ArrayList<TemplateMusic>();
          }
          final ArrayList<TemplateRecording> _tmpTemplateRecordingList;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_22;
            _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateRecordingList = _collectionTemplateRecording.get(_tmpKey_22);
          }  else  {
            _tmpTemplateRecordingList = null;
          }
          final ArrayList<TemplateRecording> _tmpTemplateRecordingList_1;
          if (_tmpTemplateRecordingList != null) {
            _tmpTemplateRecordingList_1 = _tmpTemplateRecordingList;
          } else  {
            _tmpTemplateRecordingList_1 = new ArrayList<TemplateRecording>();
          }
          final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_23;
            _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
            _tmpScriptTrackPOJOList = _collectionScriptTrack.get(_tmpKey_23);
          }  else  {
            _tmpScriptTrackPOJOList = null;
          }
          final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList_1;
          if (_tmpScriptTrackPOJOList != null) {
            _tmpScriptTrackPOJOList_1 = _tmpScriptTrackPOJOList;
          } else  {
            _tmpScriptTrackPOJOList_1 = new ArrayList<ScriptTrackPOJO>();
          }
          // Every row yields an item, even when its TemplateData and all single relations are
          // null.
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
        // Commits the read-only transaction only after every row has been built. An exception
        // anywhere above skips this line, and endTransaction then rolls the transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, on both the normal and the exception
        // path.
        _cursor.close();
      }
    } finally {
      // Always ends the transaction, so no transaction is left open on this connection after a
      // failure.
      __db.endTransaction();
    }
  }
});
  }

  @Override
  public Draft getLatestDraft() {
    // Returns at most one draft, the one with the greatest create_time. If several drafts share
    // that time, which one comes back is not fixed by the query.
    final String _sql = "SELECT * FROM draft ORDER BY create_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking call. The assertion rejects calling it from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Unlike the Single query, this call opens no transaction, since only the draft table is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfContentDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "content_desc");
      final int _cursorIndexOfDraftFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_flag");
      final Draft _result;
      // An empty draft table gives no first row, and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Draft();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        // draft_id and create_time read as 0 if the stored value is NULL.
        _result.setDraftId(_cursor.getLong(_cursorIndexOfDraftId));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        if (_cursor.isNull(_cursorIndexOfContentDesc)) {
          _result.setContentDesc(null);
        } else {
          _result.setContentDesc(_cursor.getString(_cursorIndexOfContentDesc));
        }
        // A NULL draft_flag reads as 0.
        _result.setDraftFlag(_cursor.getInt(_cursorIndexOfDraftFlag));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single call, so it is released together with the cursor as soon as
      // the result is read.
      _statement.release();
    }
  }

}
