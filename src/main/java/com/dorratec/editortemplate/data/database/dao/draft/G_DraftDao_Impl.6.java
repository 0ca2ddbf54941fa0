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
import reactive.Observable3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class G_DraftDao_Impl implements G_DraftDao {
  private final RoomDatabase __db;

  @Override
  public Observable3<List<TemplatePOJO>> getAllDraft_Observable() {
    final String _sql = "SELECT * FROM draft,TemplateData WHERE draft.draft_id = templateData.id ORDER BY draft.create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observable re-runs this query whenever any of these tables changes, so the list must
    // name every table that the relation fetches below read. The second argument runs each
    // evaluation inside a transaction.
    return RxRoom.createObservable(__db, true, new String[]{"Template","script","draft","withdraw","FollowTemplate","TemplateGlobal","TemplateGuide","TemplateVideo","TemplateSticker","TemplateMusic","template_recording","script_track_point","script_metadata","script_track","TemplateData"}, new Callable<List<TemplatePOJO>>() {
      @Override
      public void finalize() {
        // This releases the pooled query statement only when the callable is garbage collected,
        // because each re-emission reuses the same statement.
        _statement.release();
      }

      @Override
      public List<TemplatePOJO> call() throws Exception {
        // The main read and all relation fetches share one transaction, so the joined rows and
        // their related rows come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
            // Both this lookup and the one for _cursorIndexOfId use the name "id", so they resolve
            // to the same column index. The second setId call therefore writes the same value as
            // the first.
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
            final int _cursorIndexOfTemplateProtoType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_proto_type");
            final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_loaded");
            final int _cursorIndexOfTextZh2 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
            final int _cursorIndexOfTextEn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
            final int _cursorIndexOfTextZhTw2 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
            final int _cursorIndexOfScriptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_status");
            final int _cursorIndexOfScriptVersion_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_protocol");
            final int _cursorIndexOfScriptVersion_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "script_ext_version");
            // Keys of the related rows are collected first, loaded in bulk, then read back per row.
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
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // The null value is a placeholder that the fetch step replaces. A key with no
                // matching related row keeps the null, and the row then gets a null relation.
                _collectionTemplate.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _collectionScript.put(_tmpKey_1, null);
              }
              final long _tmpKey_2;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _collectionDraft.put(_tmpKey_2, null);
              }
              final long _tmpKey_3;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _collectionWithdraw.put(_tmpKey_3, null);
              }
              final long _tmpKey_4;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                _collectionFollowTemplate.put(_tmpKey_4, null);
              }
              final long _tmpKey_5;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                _collectionTemplateGlobal.put(_tmpKey_5, null);
              }
              final long _tmpKey_6;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                _collectionTemplateGuide.put(_tmpKey_6, null);
              }
              final long _tmpKey_7;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
                // The list is created only once per key, so repeated ids in the join share one
                // list instead of overwriting it. That one list is then handed to every row with
                // that id.
                if (_collectionTemplateVideo.get(_tmpKey_7) == null) {
                  _collectionTemplateVideo.put(_tmpKey_7, new ArrayList<TemplateVideo>());
                }
              }
              final long _tmpKey_8;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
                if (_collectionTemplateSticker.get(_tmpKey_8) == null) {
                  _collectionTemplateSticker.put(_tmpKey_8, new ArrayList<TemplateSticker>());
                }
              }
              final long _tmpKey_9;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
                if (_collectionTemplateMusic.get(_tmpKey_9) == null) {
                  _collectionTemplateMusic.put(_tmpKey_9, new ArrayList<TemplateMusic>());
                }
              }
              final long _tmpKey_10;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
                if (_collectionTemplateRecording.get(_tmpKey_10) == null) {
                  _collectionTemplateRecording.put(_tmpKey_10, new ArrayList<TemplateRecording>());
                }
              }
              final long _tmpKey_11;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
                if (_collectionScriptTrackPOJO.get(_tmpKey_11) == null) {
                  _collectionScriptTrackPOJO.put(_tmpKey_11, new ArrayList<ScriptTrackPOJO>());
                }
              }
            }
            // The key-collecting pass left the cursor after the last row. Rewinding to -1 lets the
            // next moveToNext start again at the first row.
            _cursor.moveToPosition(-1);
            // Every relation must be loaded before the second pass, because that pass only reads
            // from these maps and issues no queries of its own.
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
            // The capacity matches the joined row count. There is exactly one TemplatePOJO per
            // cursor row, in the ORDER BY create_time DESC order.
            final List<TemplatePOJO> _result = new ArrayList<TemplatePOJO>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TemplatePOJO _item;
              final TemplateData _tmpTemplateData;
              // TemplateData is null only when every one of its columns is null. A single non-null
              // column is enough to build it.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfIsPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtoType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTextZh2) && _cursor.isNull(_cursorIndexOfTextEn2) && _cursor.isNull(_cursorIndexOfTextZhTw2) && _cursor.isNull(_cursorIndexOfScriptVersion) && _cursor.isNull(_cursorIndexOfScriptVersion_1) && _cursor.isNull(_cursorIndexOfScriptVersion_2))) {
                final TemplateDescription _tmpTemplateDescription;
                // The description object is dropped only when all three description texts are
                // null. If some are null, it is still built, and those texts are null.
                if (! (_cursor.isNull(_cursorIndexOfTextZh2) && _cursor.isNull(_cursorIndexOfTextEn2) && _cursor.isNull(_cursorIndexOfTextZhTw2))) {
                  final String _tmpTextZh;
                  if (_cursor.isNull(_cursorIndexOfTextZh2)) {
                    _tmpTextZh = null;
                  } else {
                    _tmpTextZh = _cursor.getString(_cursorIndexOfTextZh2);
                  }
                  final String _tmpTextEn;
                  if (_cursor.isNull(_cursorIndexOfTextEn2)) {
                    _tmpTextEn = null;
                  } else {
                    _tmpTextEn = _cursor.getString(_cursorIndexOfTextEn2);
                  }
                  final String _tmpTextZhTw;
                  if (_cursor.isNull(_cursorIndexOfTextZhTw2)) {
                    _tmpTextZhTw = null;
                  } else {
                    _tmpTextZhTw = _cursor.getString(_cursorIndexOfTextZhTw2);
                  }
                  _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
                } else  {
                  _tmpTemplateDescription = null;
                }
                final ScriptDataExt _tmpScriptDataExt;
                // The ext object is built as soon as any one of its three columns is non-null. The
                // other columns are still read with getInt.
                if (! (_cursor.isNull(_cursorIndexOfScriptVersion) && _cursor.isNull(_cursorIndexOfScriptVersion_1) && _cursor.isNull(_cursorIndexOfScriptVersion_2))) {
                  _tmpScriptDataExt = ScriptDataExt.create(_cursor.getInt(_cursorIndexOfScriptVersion),_cursor.getInt(_cursorIndexOfScriptVersion_1),_cursor.getInt(_cursorIndexOfScriptVersion_2));
                } else  {
                  _tmpScriptDataExt = null;
                }
                _tmpTemplateData = new TemplateData();
                final long _tmpId;
                // Numeric columns are read without a null check. Only strings and the Long
                // download timestamp map SQL NULL to Java null.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateData.setId(_tmpId);
                final long _tmpTemplateId;
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                _tmpTemplateData.setTemplateId(_tmpTemplateId);
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                _tmpTemplateData.setId(_tmpId_1);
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
                final boolean _tmpIsPrimeUsable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPrimeUsable);
                // Booleans are stored as integers: 0 maps to false and any other value maps to
                // true, so 1 and 2 both give true.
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
                final Long _tmpDownloadTimestamp;
                if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
                  _tmpDownloadTimestamp = null;
                } else {
                  // The timestamp is boxed so that a missing value stays null instead of becoming
                  // 0.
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
                _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtoType);
                _tmpTemplateData.setTemplateProtocolType(_tmpTemplateProtocolType);
                final boolean _tmpFirstLoaded;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
                _tmpFirstLoaded = _tmp_2 != 0;
                _tmpTemplateData.setFirstLoaded(_tmpFirstLoaded);
                _tmpTemplateData.setTemplateDescription(_tmpTemplateDescription);
                _tmpTemplateData.setScriptDataExt(_tmpScriptDataExt);
              } else  {
                _tmpTemplateData = null;
              }
              final Template _tmpTemplate;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_12;
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
                // This returns null when the fetch found no Template for this id, or when the id
                // was never collected.
                _tmpTemplate = _collectionTemplate.get(_tmpKey_12);
              } else {
                _tmpTemplate = null;
              }
              final Script _tmpScript;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_13;
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
                _tmpScript = _collectionScript.get(_tmpKey_13);
              } else {
                _tmpScript = null;
              }
              final Draft _tmpDraft;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_14;
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
                _tmpDraft = _collectionDraft.get(_tmpKey_14);
              } else {
                _tmpDraft = null;
              }
              final Withdraw _tmpWithdraw;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_15;
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
                _tmpWithdraw = _collectionWithdraw.get(_tmpKey_15);
              } else {
                _tmpWithdraw = null;
              }
              final FollowTemplate _tmpFollowTemplate;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_16;
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
                _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_16);
              } else {
                _tmpFollowTemplate = null;
              }
              final TemplateGlobal _tmpTemplateGlobal;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_17;
                _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_17);
              } else {
                _tmpTemplateGlobal = null;
              }
              final TemplateGuide _tmpTemplateGuide;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_18;
                _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_18);
              } else {
                _tmpTemplateGuide = null;
              }
              final ArrayList<TemplateVideo> _tmpTemplateVideoList;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_19;
                _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateVideoList = _collectionTemplateVideo.get(_tmpKey_19);
              } else {
                _tmpTemplateVideoList = null;
              }
              // A null list happens only when the id column is null, because every non-null id got
              // a list in the first pass. The empty-list fallback guarantees callers never receive
              // a null video list.
              if (_tmpTemplateVideoList == null) {
                _item = new TemplatePOJO();
                _item.setTemplateData(_tmpTemplateData);
                _item.setTemplate(_tmpTemplate);
                _item.setScript(_tmpScript);
                _item.setDraft(_tmpDraft);
                _item.setWithdraw(_tmpWithdraw);
                _item.setFollowTemplate(_tmpFollowTemplate);
                _item.setTemplateGlobal(_tmpTemplateGlobal);
                _item.setTemplateGuide(_tmpTemplateGuide);
                _item.setTemplateVideoList(new ArrayList<TemplateVideo>());
              } else {
                _item = new TemplatePOJO();
                _item.setTemplateData(_tmpTemplateData);
                _item.setTemplate(_tmpTemplate);
                _item.setScript(_tmpScript);
                _item.setDraft(_tmpDraft);
                _item.setWithdraw(_tmpWithdraw);
                _item.setFollowTemplate(_tmpFollowTemplate);
                _item.setTemplateGlobal(_tmpTemplateGlobal);
                _item.setTemplateGuide(_tmpTemplateGuide);
                _item.setTemplateVideoList(_tmpTemplateVideoList);
              }
              final ArrayList<TemplateSticker> _tmpTemplateStickerList;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_20;
                _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateStickerList = _collectionTemplateSticker.get(_tmpKey_20);
              } else {
                _tmpTemplateStickerList = null;
              }
              // The sticker, music, recording and track lists follow the same rule: they are never
              // null, and are empty when the id is null.
              if (_tmpTemplateStickerList == null) {
                _item.setTemplateStickerList(new ArrayList<TemplateSticker>());
              } else {
                _item.setTemplateStickerList(_tmpTemplateStickerList);
              }
              final ArrayList<TemplateMusic> _tmpTemplateMusicList;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_21;
                _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateMusicList = _collectionTemplateMusic.get(_tmpKey_21);
              } else {
                _tmpTemplateMusicList = null;
              }
              if (_tmpTemplateMusicList == null) {
                _item.setTemplateMusicList(new ArrayList<TemplateMusic>());
              } else {
                _item.setTemplateMusicList(_tmpTemplateMusicList);
              }
              final ArrayList<TemplateRecording> _tmpTemplateRecordingList;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_22;
                _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
                _tmpTemplateRecordingList = _collectionTemplateRecording.get(_tmpKey_22);
              } else {
                _tmpTemplateRecordingList = null;
              }
              if (_tmpTemplateRecordingList == null) {
                _item.setTemplateRecordingList(new ArrayList<TemplateRecording>());
              } else {
                _item.setTemplateRecordingList(_tmpTemplateRecordingList);
              }
              final ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList;
              if (! _cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_23;
                _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
                _tmpScriptTrackPOJOList = _collectionScriptTrackPOJO.get(_tmpKey_23);
              } else {
                _tmpScriptTrackPOJOList = null;
              }
              if (_tmpScriptTrackPOJOList == null) {
                _item.setScriptTrackPOJOList(new ArrayList<ScriptTrackPOJO>());
              } else {
                _item.setScriptTrackPOJOList(_tmpScriptTrackPOJOList);
              }
              _result.add(_item);
            }
            // This is reached only if the whole mapping succeeded. Any exception skips it, and
            // endTransaction then ends the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, and it is closed on the exception
            // path as well.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
