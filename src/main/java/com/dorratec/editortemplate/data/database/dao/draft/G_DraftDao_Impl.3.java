package com.dorratec.editortemplate.data.database.dao.draft;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.dorratec.editortemplate.data.database.model.draft.Draft;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateAudioTransition;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRecording;
import com.dorratec.editortemplate.data.database.model.track.Script;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrack;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackMetaData;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPointItem;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class G_DraftDao_Impl implements G_DraftDao {
  private final RoomDatabase __db;

  // Fills each key of _map with the `draft` row whose `draft_id` equals that key. On return a key
  // maps to a Draft when a row matched; a key with no match keeps whatever value it had before.
  // Duplicate `draft_id` rows overwrite, so the last row read wins.
  private void __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(
      @NonNull final LongSparseArray<Draft> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so chunk and process
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Draft> _tmpInnerMap = new LongSparseArray<Draft>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk receives only keys, with null values, because this is a one-to-one relation.
        // The values found are copied back into _map afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_tmpInnerMap);
          // putAll copies found Drafts back into the caller's map. Keys with no matching row come
          // back with a null value, which overwrites any earlier value for that key.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Draft>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This handles the last partial chunk. For example, with a limit of 999 and 2500 keys, the
      // loop sends two full chunks of 999 and this call sends the remaining 502.
      if (_tmpIndex > 0) {
        __fetchRelationshipdraftAscomDorratecEditortemplateDataDatabaseModelDraftDraft(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`draft_id`,`create_time`,`content_desc`,`draft_flag` FROM `draft` WHERE `draft_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key. The SQL has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_id");
      // This returns without filling anything if the result has no key column. The map is left
      // unchanged, and the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the column order of the SELECT written above. Reordering that
      // column list without updating them would read the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDraftId = 1;
      final int _cursorIndexOfCreateTime = 2;
      final int _cursorIndexOfContentDesc = 3;
      final int _cursorIndexOfDraftFlag = 4;
      while(_cursor.moveToNext()) {
        // A row with a null key cannot belong to any requested key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The check is containsKey, not get, because the values in this map start as null and a
        // null-value test would reject every row.
        if (_map.containsKey(_tmpKey)) {
          final Draft _tmpItem;
          _tmpItem = new Draft();
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _tmpItem.setId(_tmp);
          final long _tmp_1;
          _tmp_1 = _cursor.getLong(_cursorIndexOfDraftId);
          _tmpItem.setDraftId(_tmp_1);
          final long _tmp_2;
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreateTime);
          _tmpItem.setCreateTime(_tmp_2);
          final String _tmpContentDesc;
          if (_cursor.isNull(_cursorIndexOfContentDesc)) {
            _tmpContentDesc = null;
          } else {
            _tmpContentDesc = _cursor.getString(_cursorIndexOfContentDesc);
          }
          _tmpItem.setContentDesc(_tmpContentDesc);
          final int _tmp_3;
          // getInt on a NULL `draft_flag` returns 0. Only `content_desc` is null-checked, so the
          // other numeric columns are read as 0 when NULL.
          _tmp_3 = _cursor.getInt(_cursorIndexOfDraftFlag);
          _tmpItem.setDraftFlag(_tmp_3);
          _map.put(_tmpKey, _tmpItem);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same one-to-one pattern as the draft fetch, keyed on `script_id`. A duplicate key keeps the
  // last row read.
  private void __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(
      @NonNull final LongSparseArray<Script> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so chunk and process
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Script> _tmpInnerMap = new LongSparseArray<Script>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Script>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipscriptAscomDorratecEditortemplateDataDatabaseModelTrackScript(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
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
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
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
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Script _tmpItem;
          _tmpItem = new Script();
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _tmpItem.setId(_tmp);
          final long _tmp_1;
          _tmp_1 = _cursor.getLong(_cursorIndexOfScriptId);
          _tmpItem.setScriptId(_tmp_1);
          final long _tmp_2;
          _tmp_2 = _cursor.getLong(_cursorIndexOfReferenceId);
          _tmpItem.setReferenceId(_tmp_2);
          _map.put(_tmpKey, _tmpItem);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-many fetch. Each value in _map must be a non-null list that the caller already created;
  // matching metadata rows are appended to it in cursor order. Keys with no rows keep their list
  // unchanged, which may be empty.
  private void __fetchRelationshipscriptMetadataAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackMetaData(
      @NonNull final LongSparseArray<ArrayList<ScriptTrackMetaData>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so chunk and process
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ScriptTrackMetaData>> _tmpInnerMap = new LongSparseArray<ArrayList<ScriptTrackMetaData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Unlike the one-to-one fetches, the chunk holds the caller's own list objects. Rows are
        // appended directly into them, so no putAll back into _map is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipscriptMetadataAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackMetaData(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ScriptTrackMetaData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipscriptMetadataAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackMetaData(_tmpInnerMap);
      }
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
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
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
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null result here means the row's key was not requested. Such rows are skipped, so only
        // keys present in _map ever receive items.
        final ArrayList<ScriptTrackMetaData> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ScriptTrackMetaData _item_1;
          _item_1 = new ScriptTrackMetaData();
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmp);
          final long _tmp_1;
          _tmp_1 = _cursor.getLong(_cursorIndexOfTrackMetadataId);
          _item_1.setTrackMetadataId(_tmp_1);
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
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfVersion);
          _item_1.setVersion(_tmp_2);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds one ScriptTrackPOJO for each `script_track` row whose `script_track_id` is a key in
  // _map. For each row it loads that row's points and metadata before assembling the POJO, so one
  // call here can run the point and metadata queries as well.
  private void __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(
      @NonNull final LongSparseArray<ArrayList<ScriptTrackPOJO>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so chunk and process
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ScriptTrackPOJO>> _tmpInnerMap = new LongSparseArray<ArrayList<ScriptTrackPOJO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ScriptTrackPOJO>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipscriptTrackAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPOJO(_tmpInnerMap);
      }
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
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This query passes true where the other relation queries pass false, because this method runs
    // nested queries for points and metadata while the cursor is still open.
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
      final LongSparseArray<ArrayList<ScriptTrackPoint>> _arrayMap_scriptTrackPointListScriptTrackPointScriptTrackPointId = new LongSparseArray<ArrayList<ScriptTrackPoint>>();
      final LongSparseArray<ArrayList<ScriptTrackMetaData>> _arrayMap_scriptTrackMetaDataListScriptTrackMetaDataTrackMetadataId = new LongSparseArray<ArrayList<ScriptTrackMetaData>>();
      // First pass only collects keys: every non-null `id` gets an empty list in both child maps,
      // so that each child table is then queried once for all tracks.
      while (_cursor.moveToNext()) {
        // Both child maps are keyed by this row's `id`, not by `script_track_id`. Points are
        // matched on `track_point_id` and metadata on `track_metadata_id` against that same value.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ScriptTrackPoint> _tmpScriptTrackPointListCollection = _arrayMap_scriptTrackPointListScriptTrackPointScriptTrackPointId.get(_tmpKey);
          if (_tmpScriptTrackPointListCollection == null) {
            _tmpScriptTrackPointListCollection = new ArrayList<ScriptTrackPoint>();
            _arrayMap_scriptTrackPointListScriptTrackPointScriptTrackPointId.put(_tmpKey, _tmpScriptTrackPointListCollection);
          }
        }
        // This repeats the null check on `id` because the metadata map is filled separately from
        // the point map, even though both use the same key.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ScriptTrackMetaData> _tmpScriptTrackMetaDataListCollection = _arrayMap_scriptTrackMetaDataListScriptTrackMetaDataTrackMetadataId.get(_tmpKey_1);
          if (_tmpScriptTrackMetaDataListCollection == null) {
            _tmpScriptTrackMetaDataListCollection = new ArrayList<ScriptTrackMetaData>();
            _arrayMap_scriptTrackMetaDataListScriptTrackMetaDataTrackMetadataId.put(_tmpKey_1, _tmpScriptTrackMetaDataListCollection);
          }
        }
      }
      // Rewinds to before the first row so the second pass reads every row again; without it the
      // next moveToNext would return false and no ScriptTrackPOJO would be built.
      _cursor.moveToPosition(-1);
      // Child relations are loaded after the key maps are complete and before any POJO is built,
      // so each POJO can take a list that is already filled rather than one filled later.
      __fetchRelationshipscriptTrackPointAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPoint(_arrayMap_scriptTrackPointListScriptTrackPointScriptTrackPointId);
      __fetchRelationshipscriptMetadataAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackMetaData(_arrayMap_scriptTrackMetaDataListScriptTrackMetaDataTrackMetadataId);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ScriptTrackPOJO> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final ScriptTrackPOJO _item_1;
            // The ScriptTrack stays null only when all four columns are null. A row with even one
            // non-null column builds a ScriptTrack, and any null long column is read as 0.
            final boolean _tmpIsNonNull = !_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfScriptTrackId) || !_cursor.isNull(_cursorIndexOfTrackId) || !_cursor.isNull(_cursorIndexOfDurationType);
            ScriptTrack _tmpScriptTrack = null;
            if (_tmpIsNonNull) {
              _tmpScriptTrack = new ScriptTrack();
              final long _tmp;
              _tmp = _cursor.getLong(_cursorIndexOfId);
              _tmpScriptTrack.setId(_tmp);
              final long _tmp_1;
              _tmp_1 = _cursor.getLong(_cursorIndexOfScriptTrackId);
              _tmpScriptTrack.setScriptTrackId(_tmp_1);
              final long _tmp_2;
              _tmp_2 = _cursor.getLong(_cursorIndexOfTrackId);
              _tmpScriptTrack.setTrackId(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDurationType)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDurationType);
              }
              _tmpScriptTrack.setDurationType(_tmp_3);
            }
            // Lists are shared by reference with the map filled at the child fetch, so two POJO
            // rows with the same `id` hold the same list instance.
            final ArrayList<ScriptTrackPoint> _tmpScriptTrackPointListCollection_1 ;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpScriptTrackPointListCollection_1 = _arrayMap_scriptTrackPointListScriptTrackPointScriptTrackPointId.get(_tmpKey_3);
            } else {
              _tmpScriptTrackPointListCollection_1 = null;
            }
            ArrayList<ScriptTrackPoint> _tmpScriptTrackPointList = null;
            // A track with no matching points, or one whose `id` is null, gets a new empty list,
            // so getScriptTrackPointList never returns null for a POJO built here.
            if (_tmpScriptTrackPointListCollection_1 == null) {
              _tmpScriptTrackPointList = new ArrayList<ScriptTrackPoint>();
            } else {
              _tmpScriptTrackPointList = _tmpScriptTrackPointListCollection_1;
            }
            final ArrayList<ScriptTrackMetaData> _tmpScriptTrackMetaDataListCollection_1 ;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpScriptTrackMetaDataListCollection_1 = _arrayMap_scriptTrackMetaDataListScriptTrackMetaDataTrackMetadataId.get(_tmpKey_4);
            } else {
              _tmpScriptTrackMetaDataListCollection_1 = null;
            }
            ArrayList<ScriptTrackMetaData> _tmpScriptTrackMetaDataList = null;
            // Same rule for metadata: a missing entry becomes an empty list, not null.
            if (_tmpScriptTrackMetaDataListCollection_1 == null) {
              _tmpScriptTrackMetaDataList = new ArrayList<ScriptTrackMetaData>();
            } else {
              _tmpScriptTrackMetaDataList = _tmpScriptTrackMetaDataListCollection_1;
            }
            _item_1 = new ScriptTrackPOJO();
            _item_1.setScriptTrack(_tmpScriptTrack);
            _item_1.setScriptTrackPointList(_tmpScriptTrackPointList);
            _item_1.setScriptTrackMetaDataList(_tmpScriptTrackMetaDataList);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-many fetch of points keyed on `track_point_id`. Rows are appended to the caller's
  // existing lists in cursor order, and no ORDER BY is given.
  private void __fetchRelationshipscriptTrackPointAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPoint(
      @NonNull final LongSparseArray<ArrayList<ScriptTrackPoint>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so chunk and process
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ScriptTrackPoint>> _tmpInnerMap = new LongSparseArray<ArrayList<ScriptTrackPoint>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipscriptTrackPointAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPoint(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ScriptTrackPoint>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipscriptTrackPointAscomDorratecEditortemplateDataDatabaseModelTrackScriptTrackPoint(_tmpInnerMap);
      }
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
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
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
      // Columns 9 to 14 are two embedded groups with overlapping field names. The _1 and _2
      // suffixes separate zoom (9 to 11) from focus (12 to 14).
      final int _cursorIndexOfStart = 9;
      final int _cursorIndexOfEnd = 10;
      final int _cursorIndexOfType_1 = 11;
      final int _cursorIndexOfStart_1 = 12;
      final int _cursorIndexOfEnd_1 = 13;
      final int _cursorIndexOfType_2 = 14;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ScriptTrackPoint> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ScriptTrackPoint _item_1;
          _item_1 = new ScriptTrackPoint();
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmp);
          final long _tmp_1;
          _tmp_1 = _cursor.getLong(_cursorIndexOfTrackPointId);
          _item_1.setTrackPointId(_tmp_1);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          final long _tmp_2;
          _tmp_2 = _cursor.getLong(_cursorIndexOfDuration);
          _item_1.setDuration(_tmp_2);
          // Yaw, pitch and roll are boxed Floats, so a NULL column stays null instead of becoming
          // 0.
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
          final ScriptTrackPointItem _tmpZoom;
          // Zoom is null only when all three of its columns are null. If any one is set, a
          // ScriptTrackPointItem is built, and a NULL end is then read as 0f because end is a
          // primitive float.
          final boolean _tmpIsNonNull = !_cursor.isNull(_cursorIndexOfStart)
            || !_cursor.isNull(_cursorIndexOfEnd)
            || !_cursor.isNull(_cursorIndexOfType_1);
          if (_tmpIsNonNull) {
            final Float _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getFloat(_cursorIndexOfStart);
            }
            final float _tmp_4;
            _tmp_4 = _cursor.getFloat(_cursorIndexOfEnd);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfType_1)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfType_1);
            }
            _tmpZoom = new ScriptTrackPointItem(_tmp_3,_tmp_4,_tmp_5);
          } else {
            _tmpZoom = null;
          }
          _item_1.setZoom(_tmpZoom);
          final ScriptTrackPointItem _tmpFocus;
          // Focus uses the same all-null rule as zoom, applied to columns 12 to 14.
          final boolean _tmpIsNonNull_1 = !_cursor.isNull(_cursorIndexOfStart_1)
            || !_cursor.isNull(_cursorIndexOfEnd_1)
            || !_cursor.isNull(_cursorIndexOfType_2);
          if (_tmpIsNonNull_1) {
            final Float _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStart_1)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getFloat(_cursorIndexOfStart_1);
            }
            final float _tmp_7;
            _tmp_7 = _cursor.getFloat(_cursorIndexOfEnd_1);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfType_2)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfType_2);
            }
            _tmpFocus = new ScriptTrackPointItem(_tmp_6,_tmp_7,_tmp_8);
          } else {
            _tmpFocus = null;
          }
          _item_1.setFocus(_tmpFocus);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-many fetch of recordings keyed on `temp_id`. Rows are appended to the caller's existing
  // lists.
  private void __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(
      @NonNull final LongSparseArray<ArrayList<TemplateRecording>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so chunk and process
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TemplateRecording>> _tmpInnerMap = new LongSparseArray<ArrayList<TemplateRecording>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TemplateRecording>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptemplateRecordingAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateRecording(_tmpInnerMap);
      }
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
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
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
      // `customer_uuid` sits between the base columns and the fade columns in the SELECT. These
      // indices must follow that order exactly.
      final int _cursorIndexOfCustomerUUID = 11;
      final int _cursorIndexOfStartTime_1 = 12;
      final int _cursorIndexOfEndTime_1 = 13;
      final int _cursorIndexOfStartVolume = 14;
      final int _cursorIndexOfEndVolume = 15;
      final int _cursorIndexOfStartTime_2 = 16;
      final int _cursorIndexOfEndTime_2 = 17;
      final int _cursorIndexOfStartVolume_1 = 18;
      final int _cursorIndexOfEndVolume_1 = 19;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TemplateRecording> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TemplateRecording _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpTemp_id;
          _tmpTemp_id = _cursor.getLong(_cursorIndexOfTempId);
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
          final long _tmpAttach_time;
          _tmpAttach_time = _cursor.getLong(_cursorIndexOfAttachTime);
          final long _tmpStart_time;
          _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
          final long _tmpEnd_time;
          _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
          final long _tmpTimebase;
          _tmpTimebase = _cursor.getLong(_cursorIndexOfTimebase);
          final float _tmpVolume;
          _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
          final boolean _tmpMute;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfMute);
          // SQLite has no boolean type. Any nonzero integer reads as true, and NULL reads as 0 and
          // so as false.
          _tmpMute = _tmp != 0;
          final boolean _tmpIs_local_source;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfLocalSource);
          _tmpIs_local_source = _tmp_1 != 0;
          final TemplateAudioTransition _tmpFade_in;
          // Fade-in is null only when all four fade_in columns are null. If any one is set, the
          // NULL columns among the rest are read as 0 or 0f.
          final boolean _tmpIsNonNull = !_cursor.isNull(_cursorIndexOfStartTime_1) || !_cursor.isNull(_cursorIndexOfEndTime_1) || !_cursor.isNull(_cursorIndexOfStartVolume) || !_cursor.isNull(_cursorIndexOfEndVolume);
          if (_tmpIsNonNull) {
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime_1);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime_1);
            final float _tmpStartVolume;
            _tmpStartVolume = _cursor.getFloat(_cursorIndexOfStartVolume);
            final float _tmpEndVolume;
            _tmpEndVolume = _cursor.getFloat(_cursorIndexOfEndVolume);
            _tmpFade_in = new TemplateAudioTransition(_tmpStartTime,_tmpEndTime,_tmpStartVolume,_tmpEndVolume);
          }  else  {
            _tmpFade_in = null;
          }
          final TemplateAudioTransition _tmpFade_out;
          // Fade-out follows the same rule as fade-in, applied to the four fade_out columns.
          final boolean _tmpIsNonNull_1 = !_cursor.isNull(_cursorIndexOfStartTime_2) || !_cursor.isNull(_cursorIndexOfEndTime_2) || !_cursor.isNull(_cursorIndexOfStartVolume_1) || !_cursor.isNull(_cursorIndexOfEndVolume_1);
          if (_tmpIsNonNull_1) {
            final long _tmpStartTime_1;
            _tmpStartTime_1 = _cursor.getLong(_cursorIndexOfStartTime_2);
            final long _tmpEndTime_1;
            _tmpEndTime_1 = _cursor.getLong(_cursorIndexOfEndTime_2);
            final float _tmpStartVolume_1;
            _tmpStartVolume_1 = _cursor.getFloat(_cursorIndexOfStartVolume_1);
            final float _tmpEndVolume_1;
            _tmpEndVolume_1 = _cursor.getFloat(_cursorIndexOfEndVolume_1);
            _tmpFade_out = new TemplateAudioTransition(_tmpStartTime_1,_tmpEndTime_1,_tmpStartVolume_1,_tmpEndVolume_1);
          }  else  {
            _tmpFade_out = null;
          }
          // The constructor receives every field except the customer UUID, which is set afterwards
          // through its setter.
          _item_1 = new TemplateRecording(_tmpId,_tmpTemp_id,_tmpName,_tmpTitle,_tmpAttach_time,_tmpStart_time,_tmpEnd_time,_tmpTimebase,_tmpVolume,_tmpMute,_tmpIs_local_source,_tmpFade_in,_tmpFade_out);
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
}
