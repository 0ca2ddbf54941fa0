package com.dorratec.editortemplate.data.database.dao.draft;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation that loads drafts joined with their template data and attaches each
 * related entity through separate keyed lookups.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class G_DraftDao_Impl implements G_DraftDao {
  private final RoomDatabase __db;

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each key of _map with the withdraw row whose back_id equals that key. Keys arrive mapped
  // to null, and a key with no matching row stays null, so callers get null rather than a missing
  // entry.
  private void __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(
      final LongSparseArray<Withdraw> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches and merge the results back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches are sized to 999 keys. For example, 2500 keys run as 999, 999 and 502, each merged
      // back into _map with putAll before the next batch starts.
      LongSparseArray<Withdraw> _tmpInnerMap = new LongSparseArray<Withdraw>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The recursive call takes the branch below because a batch never exceeds the bind
          // limit.
          __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Withdraw>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. When the key count is an exact multiple of 999, _tmpIndex
      // is 0 here and no empty query is issued.
      if (_tmpIndex > 0) {
        __fetchRelationshipwithdrawAscomDorratecEditortemplateDataDatabaseModelDraftWithdraw(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`back_id`,`create_time` FROM `withdraw` WHERE `back_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, and no others, so the placeholder count and the bind loop must
    // stay in step.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "back_id");
      // If the result has no back_id column, nothing can be matched, so every key keeps its null
      // value.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above. Reordering that list
      // means changing these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBackId = 1;
      final int _cursorIndexOfCreateTime = 2;
      while (_cursor.moveToNext()) {
        // A row with a null back_id cannot belong to any key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _key = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are filled. If several rows share a back_id, the last one read wins.
        if (_map.containsKey(_key)) {
          final Withdraw _item_1 = new Withdraw();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpBackId;
          _tmpBackId = _cursor.getLong(_cursorIndexOfBackId);
          _item_1.setBackId(_tmpBackId);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _item_1.createTime = _tmpCreateTime;
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<TemplatePOJO> getAllDraft() {
    final String _sql = "SELECT * FROM draft,TemplateData WHERE draft.draft_id = templateData.id ORDER BY draft.create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Everything runs in one transaction, so the main query and all the relation lookups read the
    // same database state. If any step throws, endTransaction runs without
    // setTransactionSuccessful, and the transaction is not committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
        final int _cursorIndexOfTZh = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh");
        final int _cursorIndexOfTEn = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_en");
        final int _cursorIndexOfTZhTw = CursorUtil.getColumnIndexOrThrow(_cursor, "template_description_zh_tw");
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
        final LongSparseArray<ArrayList<TemplateVideo>> _collectionTemplateVideo = new LongSparseArray<ArrayList<TemplateVideo>>();
        final LongSparseArray<ArrayList<TemplateSticker>> _collectionTemplateSticker = new LongSparseArray<ArrayList<TemplateSticker>>();
        final LongSparseArray<ArrayList<TemplateMusic>> _collectionTemplateMusic = new LongSparseArray<ArrayList<TemplateMusic>>();
        final LongSparseArray<ArrayList<TemplateRecording>> _collectionTemplateRecording = new LongSparseArray<ArrayList<TemplateRecording>>();
        final LongSparseArray<ArrayList<ScriptTrackPOJO>> _collectionScriptTrack = new LongSparseArray<ArrayList<ScriptTrackPOJO>>();
        // First pass: collects the keys for every relation. Each map gets a null or empty-list
        // placeholder per key, so the fetch methods know which rows to look up.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // A null id yields key 0 here, but that key is never stored because of the check that
          // follows.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = 0;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionTemplate.put(_tmpKey, null);
          }
          final long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = 0;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionScript.put(_tmpKey_1, null);
          }
          final long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = 0;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionDraft.put(_tmpKey_2, null);
          }
          final long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = 0;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionWithdraw.put(_tmpKey_3, null);
          }
          final long _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = 0;
          } else {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionFollowTemplate.put(_tmpKey_4, null);
          }
          final long _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = 0;
          } else {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionTemplateGlobal.put(_tmpKey_5, null);
          }
          final long _tmpKey_6;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_6 = 0;
          } else {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _collectionTemplateGuide.put(_tmpKey_6, null);
          }
          // List relations get an empty list up front, so a key with no child rows still maps to a
          // list rather than null.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TemplateVideo> _tmpTemplateVideoList = _collectionTemplateVideo.get(_tmpKey_8);
            if (_tmpTemplateVideoList == null) {
              _tmpTemplateVideoList = new ArrayList<TemplateVideo>();
              _collectionTemplateVideo.put(_tmpKey_8, _tmpTemplateVideoList);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TemplateSticker> _tmpTemplateStickerList = _collectionTemplateSticker.get(_tmpKey_10);
            if (_tmpTemplateStickerList == null) {
              _tmpTemplateStickerList = new ArrayList<TemplateSticker>();
              _collectionTemplateSticker.put(_tmpKey_10, _tmpTemplateStickerList);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TemplateMusic> _tmpTemplateMusicList = _collectionTemplateMusic.get(_tmpKey_12);
            if (_tmpTemplateMusicList == null) {
              _tmpTemplateMusicList = new ArrayList<TemplateMusic>();
              _collectionTemplateMusic.put(_tmpKey_12, _tmpTemplateMusicList);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_14;
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<TemplateRecording> _tmpTemplateRecordingList = _collectionTemplateRecording.get(_tmpKey_14);
            if (_tmpTemplateRecordingList == null) {
              _tmpTemplateRecordingList = new ArrayList<TemplateRecording>();
              _collectionTemplateRecording.put(_tmpKey_14, _tmpTemplateRecordingList);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_16;
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList = _collectionScriptTrack.get(_tmpKey_16);
            if (_tmpScriptTrackPOJOList == null) {
              _tmpScriptTrackPOJOList = new ArrayList<ScriptTrackPOJO>();
              _collectionScriptTrack.put(_tmpKey_16, _tmpScriptTrackPOJOList);
            }
          }
        }
        // Rewinds the cursor so the second pass below reads the same rows again from the start.
        _cursor.moveToPosition(-1);
        // All relation maps are filled here, before any POJO is built. The second pass only reads
        // from these maps.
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
        // Capacity matches the row count because exactly one result is added per row.
        final List<TemplatePOJO> _result = new ArrayList<TemplatePOJO>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TemplateData _tmpTemplateData;
          // TemplateData is left null only when every one of its columns is null in this row. A
          // single non-null column is enough to build it.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTemplateId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTextZh) && _cursor.isNull(_cursorIndexOfTextZhTw) && _cursor.isNull(_cursorIndexOfTextEn) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoTime) && _cursor.isNull(_cursorIndexOfVideoCount) && _cursor.isNull(_cursorIndexOfVideoRatio) && _cursor.isNull(_cursorIndexOfResSize) && _cursor.isNull(_cursorIndexOfPrimeUsable) && _cursor.isNull(_cursorIndexOfTempType) && _cursor.isNull(_cursorIndexOfDownloadFinished) && _cursor.isNull(_cursorIndexOfDownloadTimestamp) && _cursor.isNull(_cursorIndexOfEditorTemplate) && _cursor.isNull(_cursorIndexOfTrackEditorConfigData) && _cursor.isNull(_cursorIndexOfTemplateUseType) && _cursor.isNull(_cursorIndexOfTemplateProtocolType) && _cursor.isNull(_cursorIndexOfFirstLoaded) && _cursor.isNull(_cursorIndexOfTZh) && _cursor.isNull(_cursorIndexOfTEn) && _cursor.isNull(_cursorIndexOfTZhTw) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion)) {
            _tmpTemplateData = null;
          } else {
            final TemplateDescription _tmpTemplateDescription;
            // The description is null only when all three of its text columns are null. Otherwise
            // the missing texts stay null inside it.
            if (_cursor.isNull(_cursorIndexOfTZh) && _cursor.isNull(_cursorIndexOfTEn) && _cursor.isNull(_cursorIndexOfTZhTw)) {
              _tmpTemplateDescription = null;
            } else {
              final String _tmpTextZh;
              if (_cursor.isNull(_cursorIndexOfTZh)) {
                _tmpTextZh = null;
              } else {
                _tmpTextZh = _cursor.getString(_cursorIndexOfTZh);
              }
              final String _tmpTextEn;
              if (_cursor.isNull(_cursorIndexOfTEn)) {
                _tmpTextEn = null;
              } else {
                _tmpTextEn = _cursor.getString(_cursorIndexOfTEn);
              }
              final String _tmpTextZhTw;
              if (_cursor.isNull(_cursorIndexOfTZhTw)) {
                _tmpTextZhTw = null;
              } else {
                _tmpTextZhTw = _cursor.getString(_cursorIndexOfTZhTw);
              }
              _tmpTemplateDescription = new TemplateDescription(_tmpTextZh,_tmpTextEn,_tmpTextZhTw);
            }
            final ScriptDataExt _tmpScriptDataExt;
            // ScriptDataExt is created as soon as any one of its three columns is non-null.
            if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProtocol) && _cursor.isNull(_cursorIndexOfVersion)) {
              _tmpScriptDataExt = null;
            } else {
              _tmpScriptDataExt = ScriptDataExt.create(_cursor.getInt(_cursorIndexOfStatus),_cursor.getInt(_cursorIndexOfProtocol),_cursor.getInt(_cursorIndexOfVersion));
            }
            final TemplateData _item;
            _item = new TemplateData();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTemplateId;
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            _item.setTemplateId(_tmpTemplateId);
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            // This second setId call runs after the one above, so the value read from
            // _cursorIndexOfId_1 is the id that remains on the item.
            _item.setId(_tmpId_1);
            final String _tmpTextZh_1;
            if (_cursor.isNull(_cursorIndexOfTextZh)) {
              _tmpTextZh_1 = null;
            } else {
              _tmpTextZh_1 = _cursor.getString(_cursorIndexOfTextZh);
            }
            _item.setTextZh(_tmpTextZh_1);
            final String _tmpTextZhTw_1;
            if (_cursor.isNull(_cursorIndexOfTextZhTw)) {
              _tmpTextZhTw_1 = null;
            } else {
              _tmpTextZhTw_1 = _cursor.getString(_cursorIndexOfTextZhTw);
            }
            _item.setTextZhTw(_tmpTextZhTw_1);
            final String _tmpTextEn_1;
            if (_cursor.isNull(_cursorIndexOfTextEn)) {
              _tmpTextEn_1 = null;
            } else {
              _tmpTextEn_1 = _cursor.getString(_cursorIndexOfTextEn);
            }
            _item.setTextEn(_tmpTextEn_1);
            final String _tmpCoverUrl;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCoverUrl = null;
            } else {
              _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _item.setVideoUrl(_tmpVideoUrl);
            final double _tmpVideoTime;
            _tmpVideoTime = _cursor.getDouble(_cursorIndexOfVideoTime);
            _item.setVideoTime(_tmpVideoTime);
            final int _tmpVideoCount;
            _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
            _item.setVideoCount(_tmpVideoCount);
            final String _tmpVideoRatio;
            if (_cursor.isNull(_cursorIndexOfVideoRatio)) {
              _tmpVideoRatio = null;
            } else {
              _tmpVideoRatio = _cursor.getString(_cursorIndexOfVideoRatio);
            }
            _item.setVideoRatio(_tmpVideoRatio);
            final int _tmpResSize;
            _tmpResSize = _cursor.getInt(_cursorIndexOfResSize);
            _item.setResSize(_tmpResSize);
            final boolean _tmpIsPrimeUsable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrimeUsable);
            // Boolean columns are stored as integers. Any nonzero value reads as true.
            _tmpIsPrimeUsable = _tmp != 0;
            _item.setPrimeUsable(_tmpIsPrimeUsable);
            final int _tmpTempType;
            _tmpTempType = _cursor.getInt(_cursorIndexOfTempType);
            _item.setTempType(_tmpTempType);
            final boolean _tmpDownloadFinished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDownloadFinished);
            _tmpDownloadFinished = _tmp_1 != 0;
            _item.setDownloadFinished(_tmpDownloadFinished);
            // The download timestamp is a boxed Long, so a null column stays null instead of
            // becoming 0.
            final Long _tmpDownloadTimestamp;
            if (_cursor.isNull(_cursorIndexOfDownloadTimestamp)) {
              _tmpDownloadTimestamp = null;
            } else {
              _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
            }
            _item.setDownloadTimestamp(_tmpDownloadTimestamp);
            final String _tmpEditorTemplate;
            if (_cursor.isNull(_cursorIndexOfEditorTemplate)) {
              _tmpEditorTemplate = null;
            } else {
              _tmpEditorTemplate = _cursor.getString(_cursorIndexOfEditorTemplate);
            }
            _item.setEditorTemplate(_tmpEditorTemplate);
            final String _tmpTrackEditorConfigData;
            if (_cursor.isNull(_cursorIndexOfTrackEditorConfigData)) {
              _tmpTrackEditorConfigData = null;
            } else {
              _tmpTrackEditorConfigData = _cursor.getString(_cursorIndexOfTrackEditorConfigData);
            }
            _item.setTrackEditorConfigData(_tmpTrackEditorConfigData);
            final int _tmpTemplateUseType;
            _tmpTemplateUseType = _cursor.getInt(_cursorIndexOfTemplateUseType);
            _item.setTemplateUseType(_tmpTemplateUseType);
            final int _tmpTemplateProtocolType;
            _tmpTemplateProtocolType = _cursor.getInt(_cursorIndexOfTemplateProtocolType);
            _item.setTemplateProtocolType(_tmpTemplateProtocolType);
            final boolean _tmpFirstLoaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFirstLoaded);
            _tmpFirstLoaded = _tmp_2 != 0;
            _item.setFirstLoaded(_tmpFirstLoaded);
            _item.setTemplateDescription(_tmpTemplateDescription);
            _item.setScriptDataExt(_tmpScriptDataExt);
            _tmpTemplateData = _item;
          }
          final Template _tmpTemplate;
          // Single relations resolve to null when the id is null or when the fetch found no
          // matching row.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplate = _collectionTemplate.get(_tmpKey_17);
          } else {
            _tmpTemplate = null;
          }
          final Script _tmpScript;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_18;
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
            _tmpScript = _collectionScript.get(_tmpKey_18);
          } else {
            _tmpScript = null;
          }
          final Draft _tmpDraft;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_19;
            _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
            _tmpDraft = _collectionDraft.get(_tmpKey_19);
          } else {
            _tmpDraft = null;
          }
          final Withdraw _tmpWithdraw;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_20;
            _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
            _tmpWithdraw = _collectionWithdraw.get(_tmpKey_20);
          } else {
            _tmpWithdraw = null;
          }
          final FollowTemplate _tmpFollowTemplate;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_21;
            _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
            _tmpFollowTemplate = _collectionFollowTemplate.get(_tmpKey_21);
          } else {
            _tmpFollowTemplate = null;
          }
          final TemplateGlobal _tmpTemplateGlobal;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_22;
            _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateGlobal = _collectionTemplateGlobal.get(_tmpKey_22);
          } else {
            _tmpTemplateGlobal = null;
          }
          final TemplateGuide _tmpTemplateGuide;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_23;
            _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateGuide = _collectionTemplateGuide.get(_tmpKey_23);
          } else {
            _tmpTemplateGuide = null;
          }
          ArrayList<TemplateVideo> _tmpTemplateVideoList_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_24;
            _tmpKey_24 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateVideoList_1 = _collectionTemplateVideo.get(_tmpKey_24);
          } else {
            _tmpTemplateVideoList_1 = null;
          }
          // Falls back to a new empty list when the id is null, so the POJO never receives a null
          // list. The same fallback is used for each list below.
          if (_tmpTemplateVideoList_1 == null) {
            _tmpTemplateVideoList_1 = new ArrayList<TemplateVideo>();
          }
          ArrayList<TemplateSticker> _tmpTemplateStickerList_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_25;
            _tmpKey_25 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateStickerList_1 = _collectionTemplateSticker.get(_tmpKey_25);
          } else {
            _tmpTemplateStickerList_1 = null;
          }
          if (_tmpTemplateStickerList_1 == null) {
            _tmpTemplateStickerList_1 = new ArrayList<TemplateSticker>();
          }
          ArrayList<TemplateMusic> _tmpTemplateMusicList_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_26;
            _tmpKey_26 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateMusicList_1 = _collectionTemplateMusic.get(_tmpKey_26);
          } else {
            _tmpTemplateMusicList_1 = null;
          }
          if (_tmpTemplateMusicList_1 == null) {
            _tmpTemplateMusicList_1 = new ArrayList<TemplateMusic>();
          }
          ArrayList<TemplateRecording> _tmpTemplateRecordingList_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_27;
            _tmpKey_27 = _cursor.getLong(_cursorIndexOfId);
            _tmpTemplateRecordingList_1 = _collectionTemplateRecording.get(_tmpKey_27);
          } else {
            _tmpTemplateRecordingList_1 = null;
          }
          if (_tmpTemplateRecordingList_1 == null) {
            _tmpTemplateRecordingList_1 = new ArrayList<TemplateRecording>();
          }
          ArrayList<ScriptTrackPOJO> _tmpScriptTrackPOJOList_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_28;
            _tmpKey_28 = _cursor.getLong(_cursorIndexOfId);
            _tmpScriptTrackPOJOList_1 = _collectionScriptTrack.get(_tmpKey_28);
          } else {
            _tmpScriptTrackPOJOList_1 = null;
          }
          if (_tmpScriptTrackPOJOList_1 == null) {
            _tmpScriptTrackPOJOList_1 = new ArrayList<ScriptTrackPOJO>();
          }
          final TemplatePOJO _item_1;
          _item_1 = new TemplatePOJO();
          _item_1.setTemplateData(_tmpTemplateData);
          _item_1.setTemplate(_tmpTemplate);
          _item_1.setScript(_tmpScript);
          _item_1.setDraft(_tmpDraft);
          _item_1.setWithdraw(_tmpWithdraw);
          _item_1.setFollowTemplate(_tmpFollowTemplate);
          _item_1.setTemplateGlobal(_tmpTemplateGlobal);
          _item_1.setTemplateGuide(_tmpTemplateGuide);
          _item_1.setTemplateVideoList(_tmpTemplateVideoList_1);
          _item_1.setTemplateStickerList(_tmpTemplateStickerList_1);
          _item_1.setTemplateMusicList(_tmpTemplateMusicList_1);
          _item_1.setTemplateRecordingList(_tmpTemplateRecordingList_1);
          _item_1.setScriptTrackPOJOList(_tmpScriptTrackPOJOList_1);
          _result.add(_item_1);
        }
        // Marked successful only after all rows are built. An exception before this point leaves
        // the transaction uncommitted.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor is closed and the statement is released even when reading fails, and both
        // happen before the transaction ends.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
