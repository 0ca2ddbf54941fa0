package com.dorratec.editortemplate.data.database.dao.draft;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
import androidx.room.util.StringUtil;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/*
 * Room implementation of the draft DAO. The constructor sets up the insert,
 * delete, update and statement helpers, and the private helpers load related
 * template records in batches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class G_DraftDao_Impl implements G_DraftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Draft> __insertionAdapterOfDraft;

  private final EntityInsertionAdapter<Draft> __insertionAdapterOfDraft_1;

  private final EntityDeletionOrUpdateAdapter<Draft> __deletionAdapterOfDraft;

  private final EntityDeletionOrUpdateAdapter<Draft> __updateAdapterOfDraft;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDesc;

  public G_DraftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraft = new EntityInsertionAdapter<Draft>(__db) {
      @Override
      public String createQuery() {
        // Binding id through nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new
        // rowid. REPLACE overwrites any row that conflicts on a unique key.
        return "INSERT OR REPLACE INTO `draft` (`id`,`draft_id`,`create_time`,`content_desc`,`draft_flag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Draft value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDraftId());
        stmt.bindLong(3, value.getCreateTime());
        // A null content description is bound as SQL NULL, because bindString does not accept
        // null.
        if (value.getContentDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentDesc());
        }
        stmt.bindLong(5, value.getDraftFlag());
      }
    };
    this.__insertionAdapterOfDraft_1 = new EntityInsertionAdapter<Draft>(__db) {
      @Override
      public String createQuery() {
        // This takes the same binding as the REPLACE adapter, but a conflicting row is kept and
        // the new one is dropped without an error.
        return "INSERT OR IGNORE INTO `draft` (`id`,`draft_id`,`create_time`,`content_desc`,`draft_flag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Draft value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDraftId());
        stmt.bindLong(3, value.getCreateTime());
        if (value.getContentDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentDesc());
        }
        stmt.bindLong(5, value.getDraftFlag());
      }
    };
    this.__deletionAdapterOfDraft = new EntityDeletionOrUpdateAdapter<Draft>(__db) {
      @Override
      public String createQuery() {
        // Rows are deleted by primary key only, so the other fields of the Draft passed in are
        // ignored.
        return "DELETE FROM `draft` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Draft value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDraft = new EntityDeletionOrUpdateAdapter<Draft>(__db) {
      @Override
      public String createQuery() {
        // id is bound twice, once as the new value and once in the WHERE clause. REPLACE resolves
        // any unique conflict the new values cause by deleting the other row.
        return "UPDATE OR REPLACE `draft` SET `id` = ?,`draft_id` = ?,`create_time` = ?,`content_desc` = ?,`draft_flag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Draft value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDraftId());
        stmt.bindLong(3, value.getCreateTime());
        if (value.getContentDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentDesc());
        }
        stmt.bindLong(5, value.getDraftFlag());
        stmt.bindLong(6, value.getId());
      }
    };
    // The statement is compiled once and reused, so the caller must acquire and release it around
    // each use.
    this.__preparedStmtOfUpdateDesc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches on draft_id, not on the id primary key, so every row with that draft_id
        // gets the new description.
        final String _query = "UPDATE draft SET content_desc = ? WHERE draft_id = ?";
        return _query;
      }
    };
  }

  private void __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(
      final LongSparseArray<FollowTemplate> _map) {
    // An empty map returns at once, so no "IN ()" query is built.
    if (_map.isEmpty()) {
      return;
    }
    // Above RoomDatabase.MAX_BIND_PARAMETER_CNT keys the map is split into chunks of at most that
    // size, because each key becomes one bound "?" and SQLite caps the number of bind parameters
    // per statement.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<FollowTemplate> _tmpInnerMap = new LongSparseArray<FollowTemplate>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_tmpInnerMap);
          // The recursive call fills the chunk's values in place; putAll copies them back into the
          // caller's map under the same keys. With 1200 keys and a limit of 999, this runs once
          // for 999 keys and then once more for the remaining 201.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FollowTemplate>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial chunk. When the size is an exact multiple of the limit,
      // _tmpIndex is back to 0 here and no empty query is issued.
      if(_tmpIndex > 0) {
        __fetchRelationshipFollowTemplateAscomDorratecEditortemplateDataDatabaseModelFollowFollowTemplate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`reference_id`,`type_id` FROM `FollowTemplate` WHERE `temp_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder is added per key, so the bind loop below must bind exactly _map.size()
    // values, in keyAt order, starting at index 1.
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
      // If the result has no temp_id column, rows cannot be matched to keys, so the map is left
      // unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed indexes 0 to 3 follow the column order of the SELECT above. If that column list
      // is reordered, these must change with it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTempId = 1;
      final int _cursorIndexOfReferenceId = 2;
      final int _cursorIndexOfTypeId = 3;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose temp_id is not a requested key are skipped. When several rows share a
        // temp_id, each put overwrites the last, so the final row in cursor order wins. Keys with
        // no row keep whatever value the caller put in.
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
      // The cursor is closed on every path, including the early return when temp_id is missing.
      _cursor.close();
    }
  }

  private void __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(
      final LongSparseArray<Template> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Template> _tmpInnerMap = new LongSparseArray<Template>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Template>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipTemplateAscomDorratecEditortemplateDataDatabaseModelTemplateTemplate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`type_id`,`reference_id` FROM `Template` WHERE `temp_id` IN (");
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
      // These indexes must match the SELECT column order, in which type_id comes before
      // reference_id. This is the reverse of the FollowTemplate query, so the two mappings are not
      // interchangeable.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTempId = 1;
      final int _cursorIndexOfTypeId = 2;
      final int _cursorIndexOfReferenceId = 3;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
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

  private void __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(
      final LongSparseArray<TemplateGlobal> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<TemplateGlobal> _tmpInnerMap = new LongSparseArray<TemplateGlobal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TemplateGlobal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipTemplateGlobalAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGlobal(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`temp_duration`,`temp_timebase`,`temp_render`,`temp_display_type`,`temp_volume`,`temp_mute`,`voice_enable`,`filter_enable`,`filter_name`,`filter_local_source`,`filter_strength`,`effect_enable`,`effect_saturation`,`effect_contrast`,`effect_temperature`,`effect_hue`,`effect_exposure`,`effect_vignette`,`effect_sharpen`,`effect_high_lights`,`effect_shadow`,`effect_color_temperature`,`effect_color_tone`,`effect_fade`,`effect_noise`,`rotate_enable`,`rotate_rotate`,`roi_enable`,`roi_start_center`,`roi_start_width`,`roi_start_height`,`roi_end_center`,`roi_end_width`,`roi_end_height`,`roi_duration`,`background_enable`,`background_type`,`background_color`,`background_resource_id`,`background_file_path`,`background_blur_radius`,`special_effect_enable`,`special_effect_name`,`special_effect_type`,`special_effect_strength`,`special_effect_path`,`special_effect_group_id` FROM `TemplateGlobal` WHERE `temp_id` IN (");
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
      // Each index 0 to 48 matches the position of its column in the SELECT above. Adding or
      // reordering a column shifts every index after it.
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
      final int _cursorIndexOfFilterName = 10;
      final int _cursorIndexOfLocalSource = 11;
      final int _cursorIndexOfFilterStrength = 12;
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
      final int _cursorIndexOfName = 44;
      final int _cursorIndexOfType = 45;
      final int _cursorIndexOfStrength = 46;
      final int _cursorIndexOfPath = 47;
      final int _cursorIndexOfGroupId = 48;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final TemplateFilter _tmpFilter;
          // The filter stays null only when all four of its columns are NULL. If any column is
          // set, the object is built, and a NULL int or float column reads as 0 through getInt or
          // getFloat.
          if (!(_cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfFilterName) && _cursor.isNull(_cursorIndexOfLocalSource) && _cursor.isNull(_cursorIndexOfFilterStrength))) {
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfFilterName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfFilterName);
            }
            final boolean _tmpLocalSource;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocalSource);
            _tmpLocalSource = _tmp_1 != 0;
            final float _tmpStrength;
            _tmpStrength = _cursor.getFloat(_cursorIndexOfFilterStrength);
            _tmpFilter = new TemplateFilter(_tmpEnable,_tmpName,_tmpLocalSource,_tmpStrength);
          } else  {
            _tmpFilter = null;
          }
          final TemplateEffect _tmpEffect;
          // The same all-NULL rule applies to the fourteen effect columns. When at least one is
          // set, the NULL ones become 0 or false.
          if (!(_cursor.isNull(_cursorIndexOfEnable_1) && _cursor.isNull(_cursorIndexOfSaturation) && _cursor.isNull(_cursorIndexOfContrast) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfHue) && _cursor.isNull(_cursorIndexOfExposure) && _cursor.isNull(_cursorIndexOfVignette) && _cursor.isNull(_cursorIndexOfSharpen) && _cursor.isNull(_cursorIndexOfHighLights) && _cursor.isNull(_cursorIndexOfShadow) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfColorTone) && _cursor.isNull(_cursorIndexOfFade) && _cursor.isNull(_cursorIndexOfNoise))) {
            final boolean _tmpEnable_2;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnable_1);
            _tmpEnable_2 = _tmp_2 != 0;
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
            final float _tmpHighLights;
            _tmpHighLights = _cursor.getFloat(_cursorIndexOfHighLights);
            final float _tmpShadow;
            _tmpShadow = _cursor.getFloat(_cursorIndexOfShadow);
            final float _tmpColorTemperature;
            _tmpColorTemperature = _cursor.getFloat(_cursorIndexOfColorTemperature);
            final float _tmpColorTone;
            _tmpColorTone = _cursor.getFloat(_cursorIndexOfColorTone);
            final float _tmpFade;
            _tmpFade = _cursor.getFloat(_cursorIndexOfFade);
            final float _tmpNoise;
            _tmpNoise = _cursor.getFloat(_cursorIndexOfNoise);
            _tmpEffect = new TemplateEffect(_tmpEnable_2,_tmpSaturation,_tmpContrast,_tmpTemperature,_tmpHue,_tmpExposure,_tmpVignette,_tmpSharpen,_tmpHighLights,_tmpShadow,_tmpColorTemperature,_tmpColorTone,_tmpFade,_tmpNoise);
          } else  {
            _tmpEffect = null;
          }
          final TemplateRotate _tmpRotate;
          // The rotate object is null only when both rotate_enable and rotate_rotate are NULL.
          if (!(_cursor.isNull(_cursorIndexOfEnable_2) && _cursor.isNull(_cursorIndexOfRotate))) {
            final boolean _tmpEnable_3;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnable_2);
            _tmpEnable_3 = _tmp_3 != 0;
            final int _tmpRotate_1;
            _tmpRotate_1 = _cursor.getInt(_cursorIndexOfRotate);
            _tmpRotate = new TemplateRotate(_tmpEnable_3,_tmpRotate_1);
          } else  {
            _tmpRotate = null;
          }
          final TemplateRoi _tmpRoi;
          // The ROI is null only when all eight roi_ columns are NULL. The center strings keep
          // NULL as null, while the numeric fields fall back to 0.
          if (!(_cursor.isNull(_cursorIndexOfEnable_3) && _cursor.isNull(_cursorIndexOfStartCenter) && _cursor.isNull(_cursorIndexOfStartWidth) && _cursor.isNull(_cursorIndexOfStartHeight) && _cursor.isNull(_cursorIndexOfEndCenter) && _cursor.isNull(_cursorIndexOfEndWidth) && _cursor.isNull(_cursorIndexOfEndHeight) && _cursor.isNull(_cursorIndexOfDuration_1))) {
            final boolean _tmpEnable_4;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEnable_3);
            _tmpEnable_4 = _tmp_4 != 0;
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
            _tmpRoi = new TemplateRoi(_tmpEnable_4,_tmpStartCenter,_tmpStartWidth,_tmpStartHeight,_tmpEndCenter,_tmpEndWidth,_tmpEndHeight,_tmpDuration);
          } else  {
            _tmpRoi = null;
          }
          final TemplateBackground _tmpBackground;
          // Background is built through setters rather than a constructor, but it still becomes
          // null only when all six background columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfEnable_4) && _cursor.isNull(_cursorIndexOfBackgroundType) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundResourceId) && _cursor.isNull(_cursorIndexOfBackgroundFilePath) && _cursor.isNull(_cursorIndexOfBackgroundBlurRadius))) {
            _tmpBackground = new TemplateBackground();
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEnable_4);
            final boolean _tmpEnable_5;
            _tmpEnable_5 = _tmp_5 != 0;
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
          } else  {
            _tmpBackground = null;
          }
          final TemplateSpecialEffect _tmpSpecialEffect;
          // The special effect is null only when all six special_effect columns are NULL. Strength
          // is read as an int here, unlike the float filter strength.
          if (!(_cursor.isNull(_cursorIndexOfEnable_5) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStrength) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfGroupId))) {
            final boolean _tmpEnable_6;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEnable_5);
            _tmpEnable_6 = _tmp_6 != 0;
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpStrength_1;
            _tmpStrength_1 = _cursor.getInt(_cursorIndexOfStrength);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _tmpSpecialEffect = new TemplateSpecialEffect(_tmpEnable_6,_tmpName_1,_tmpType,_tmpStrength_1,_tmpPath,_tmpGroupId);
          } else  {
            _tmpSpecialEffect = null;
          }
          // The scalar columns are always copied. The embedded groups read above may each be null
          // on their own.
          final TemplateGlobal _item_1;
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
      final LongSparseArray<TemplateGuide> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<TemplateGuide> _tmpInnerMap = new LongSparseArray<TemplateGuide>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TemplateGuide>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipTemplateGuideAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateGuide(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The TemplateGuide rows are matched by temp_id in the same way. The URL and ratio strings
    // keep NULL as null, and the size and duration read NULL as 0.
    _stringBuilder.append("SELECT `id`,`temp_id`,`video_url`,`video_size`,`video_duration`,`video_ratio` FROM `TemplateGuide` WHERE `temp_id` IN (");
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
      final int _cursorIndexOfVideoUrl = 2;
      final int _cursorIndexOfVideoSize = 3;
      final int _cursorIndexOfVideoDuration = 4;
      final int _cursorIndexOfVideoRatio = 5;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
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

  /**
  * Fills each ArrayList already stored in _map with the TemplateMusic rows whose temp_id equals
  * that list's key. The caller owns the lists; this method only appends to them and never
  * replaces or removes one.
  */
  private void __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(final LongSparseArray<ArrayList<TemplateMusic>> _map) {
    // An empty map returns before any SQL is built, since "IN ()" with no placeholders is not
    // valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Room caps one statement at RoomDatabase.MAX_BIND_PARAMETER_CNT bound arguments, and
    // every key takes one placeholder. Above 999 keys the map is split and each piece is
    // fetched by a recursive call.
    if (_map.size() > 999) {
      // Query in chunks so each statement stays within SQLite's bind parameter limit
      LongSparseArray<ArrayList<TemplateMusic>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so rows added during the
        // recursive call land in the caller's lists with no copy-back step.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk is handed off as soon as it reaches the cap. For example, 2500
        // keys go out as chunks of 999, 999 and 502, and none of those calls recurses
        // again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_tmpInnerMap);
          // A fresh chunk map is needed because the previous one was passed to the
          // recursive call.
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial chunk. It is skipped when the key count is an exact
      // multiple of the cap, because the loop has already sent every chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipTemplateMusicAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateMusic(_tmpInnerMap);
      }
      return;
    }
    // This builds "... IN (?,?,...)" with one placeholder per key. LongSparseArray keys are
    // unique, so no temp_id is bound twice.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`temp_id`,`name`,`title`,`attach_time`,`start_time`,`end_time`,`timebase`,`volume`,`mute`,`local_source`,`customer_uuid`,`fade_in_start_time`,`fade_in_end_time`,`fade_in_start_volume`,`fade_in_end_volume`,`fade_out_start_time`,`fade_out_end_time`,`fade_out_start_volume`,`fade_out_end_volume` FROM `TemplateMusic` WHERE `temp_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1, and keys are bound in the array's index order to match the
    // placeholders.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is closed in the finally block, including on the early return below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "temp_id");
      // If the result has no temp_id column, no row can be matched to a list, so every list
      // is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions must follow the column order of the SELECT string. Reordering,
      // adding or removing a column there means renumbering these.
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
      final int _cursorIndexOfFadeInStartTime = 12;
      final int _cursorIndexOfFadeInEndTime = 13;
      final int _cursorIndexOfFadeInStartVolume = 14;
      final int _cursorIndexOfFadeInEndVolume = 15;
      final int _cursorIndexOfFadeOutStartTime = 16;
      final int _cursorIndexOfFadeOutEndTime = 17;
      final int _cursorIndexOfFadeOutStartVolume = 18;
      final int _cursorIndexOfFadeOutEndVolume = 19;
      while (_cursor.moveToNext()) {
        // Rows with a NULL temp_id, or with a temp_id that has no list in _map, are
        // skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are appended in cursor order. The query has no ORDER BY, so the order
          // within each list is not fixed by the SQL.
          final ArrayList<TemplateMusic> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final long _tmpId;
            // The primitive columns are read without a null check. Only string columns
            // and the embedded groups are tested for NULL.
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
            // Booleans are stored as integers, and any nonzero value reads as true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMute);
            _tmpMute = _tmp != 0;
            final boolean _tmpLocalSource;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocalSource);
            _tmpLocalSource = _tmp_1 != 0;
            final TemplateAudioTransition _tmpFadeIn;
            // A fade-in is null only when all four of its columns are NULL. If any one
            // of them has a value, a TemplateAudioTransition is built and the other
            // columns are read as primitives.
            if (_cursor.isNull(_cursorIndexOfFadeInStartTime) && _cursor.isNull(_cursorIndexOfFadeInEndTime) && _cursor.isNull(_cursorIndexOfFadeInStartVolume) && _cursor.isNull(_cursorIndexOfFadeInEndVolume)) {
              _tmpFadeIn = null;
            } else {
              final long _tmpStartTime_1;
              _tmpStartTime_1 = _cursor.getLong(_cursorIndexOfFadeInStartTime);
              final long _tmpEndTime_1;
              _tmpEndTime_1 = _cursor.getLong(_cursorIndexOfFadeInEndTime);
              final float _tmpStartVolume;
              _tmpStartVolume = _cursor.getFloat(_cursorIndexOfFadeInStartVolume);
              final float _tmpEndVolume;
              _tmpEndVolume = _cursor.getFloat(_cursorIndexOfFadeInEndVolume);
              _tmpFadeIn = new TemplateAudioTransition(_tmpStartTime_1,_tmpEndTime_1,_tmpStartVolume,_tmpEndVolume);
            }
            final TemplateAudioTransition _tmpFadeOut;
            // The fade-out uses the same all-NULL rule, applied to its own four
            // columns.
            if (_cursor.isNull(_cursorIndexOfFadeOutStartTime) && _cursor.isNull(_cursorIndexOfFadeOutEndTime) && _cursor.isNull(_cursorIndexOfFadeOutStartVolume) && _cursor.isNull(_cursorIndexOfFadeOutEndVolume)) {
              _tmpFadeOut = null;
            } else {
              final long _tmpStartTime_2;
              _tmpStartTime_2 = _cursor.getLong(_cursorIndexOfFadeOutStartTime);
              final long _tmpEndTime_2;
              _tmpEndTime_2 = _cursor.getLong(_cursorIndexOfFadeOutEndTime);
              final float _tmpStartVolume_1;
              _tmpStartVolume_1 = _cursor.getFloat(_cursorIndexOfFadeOutStartVolume);
              final float _tmpEndVolume_1;
              _tmpEndVolume_1 = _cursor.getFloat(_cursorIndexOfFadeOutEndVolume);
              _tmpFadeOut = new TemplateAudioTransition(_tmpStartTime_2,_tmpEndTime_2,_tmpStartVolume_1,_tmpEndVolume_1);
            }
            final TemplateMusic _item_1;
            _item_1 = new TemplateMusic(_tmpId,_tmpTempId,_tmpName,_tmpTitle,_tmpAttachTime,_tmpStartTime,_tmpEndTime,_tmpTimebase,_tmpVolume,_tmpMute,_tmpLocalSource,_tmpFadeIn,_tmpFadeOut);
            // customer_uuid is not a constructor argument. It is applied through the
            // setter after the object is built.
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
      }
    } finally {
      _cursor.close();
    }
  }

  /**
  * Fills each caller-owned list in _map with the TemplateSticker rows whose temp_id matches its
  * key. The chunking, binding and skipping rules are the same as for the music lists.
  */
  private void __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(final LongSparseArray<ArrayList<TemplateSticker>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys the map is split into chunks of RoomDatabase.MAX_BIND_PARAMETER_CNT. The
    // chunks share their list objects with _map.
    if (_map.size() > 999) {
      // Query in chunks so each statement stays within SQLite's bind parameter limit
      LongSparseArray<ArrayList<TemplateSticker>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This sends the leftover partial chunk. For example, 1000 keys give one chunk of 999
      // and then one of 1.
      if (_tmpIndex > 0) {
        __fetchRelationshipTemplateStickerAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateSticker(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    // The cursor is closed in the finally block on every path.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "temp_id");
      // Without a temp_id column nothing can be matched, and all lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes are declared out of order, but each one must still equal its column's
      // position in the SELECT. For example, text_font_size is 9 and text_content is 11.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTempId = 1;
      final int _cursorIndexOfStartTime = 2;
      final int _cursorIndexOfEndTime = 3;
      final int _cursorIndexOfAngle = 4;
      final int _cursorIndexOfCenter = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfStickerTypeId = 7;
      final int _cursorIndexOfScale = 8;
      final int _cursorIndexOfTextContent = 11;
      final int _cursorIndexOfTextCaptionName = 12;
      final int _cursorIndexOfCaptionLocalSource = 13;
      final int _cursorIndexOfTextFontSize = 9;
      final int _cursorIndexOfTextColor = 10;
      final int _cursorIndexOfTextFontName = 14;
      final int _cursorIndexOfImageName = 24;
      final int _cursorIndexOfGifName = 25;
      final int _cursorIndexOfThumbUrl = 26;
      final int _cursorIndexOfLocalSource = 27;
      final int _cursorIndexOfTextDrawOutline = 15;
      final int _cursorIndexOfTextOutlineColor = 16;
      final int _cursorIndexOfTextOutlineWidth = 17;
      final int _cursorIndexOfTextDrawShadow = 18;
      final int _cursorIndexOfTextShadowColor = 19;
      final int _cursorIndexOfTextAlignment = 20;
      final int _cursorIndexOfTextBold = 21;
      final int _cursorIndexOfTextItalic = 22;
      final int _cursorIndexOfTextUnderline = 23;
      final int _cursorIndexOfRow = 28;
      final int _cursorIndexOfCustomerUUID = 29;
      while (_cursor.moveToNext()) {
        // Rows with a NULL temp_id, or with a temp_id that is not a key in _map, are
        // dropped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TemplateSticker> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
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
            // caption_local_source, like the other flag columns, is an integer where
            // nonzero means true.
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
            final TemplateSticker _item_1;
            // Only part of the columns go through the constructor. id, temp_id, the
            // outline, shadow and style flags, row and customer_uuid are applied by
            // setters afterwards.
            _item_1 = new TemplateSticker(_tmpStartTime,_tmpEndTime,_tmpAngle,_tmpCenter,_tmpType,_tmpStickerTypeId,_tmpScale,_tmpTextFontSize,_tmpTextFontName,_tmpTextColor,_tmpTextContent,_tmpTextCaptionName,_tmpCaptionLocalSource,_tmpImageName,_tmpGifName,_tmpThumbUrl,_tmpLocalSource);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // id and temp_id are read from the row and set even though the match used
            // temp_id. The row value and the map key are the same number here.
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
      }
    } finally {
      _cursor.close();
    }
  }

  /**
  * Fills each caller-owned list in _map with the TemplateVideo rows whose temp_id matches its
  * key. Each row is spread across 77 selected columns, which form several optional embedded
  * groups.
  */
  private void __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(final LongSparseArray<ArrayList<TemplateVideo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys the map is split into chunks of RoomDatabase.MAX_BIND_PARAMETER_CNT and
    // each chunk is fetched recursively. The lists are shared, so results flow back into the
    // caller's lists.
    if (_map.size() > 999) {
      // Query in chunks so each statement stays within SQLite's bind parameter limit
      LongSparseArray<ArrayList<TemplateVideo>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This fetches the final partial chunk when the key count is not a multiple of the
      // cap.
      if (_tmpIndex > 0) {
        __fetchRelationshipTemplateVideoAscomDorratecEditortemplateDataDatabaseModelTemplateConfigTemplateVideo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    // The cursor is closed in the finally block, even when the method returns early.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "temp_id");
      // Without a temp_id column no row can be matched, so the lists are left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The positions run from 0 to 76 and must match the SELECT column order one to one.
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
      final int _cursorIndexOfFilterEnable = 20;
      final int _cursorIndexOfFilterName = 21;
      final int _cursorIndexOfFilterLocalSource = 22;
      final int _cursorIndexOfFilterStrength = 23;
      final int _cursorIndexOfEffectEnable = 24;
      final int _cursorIndexOfEffectSaturation = 25;
      final int _cursorIndexOfEffectContrast = 26;
      final int _cursorIndexOfEffectTemperature = 27;
      final int _cursorIndexOfEffectHue = 28;
      final int _cursorIndexOfEffectExposure = 29;
      final int _cursorIndexOfEffectVignette = 30;
      final int _cursorIndexOfEffectSharpen = 31;
      final int _cursorIndexOfEffectHighLights = 32;
      final int _cursorIndexOfEffectShadow = 33;
      final int _cursorIndexOfEffectColorTemperature = 34;
      final int _cursorIndexOfEffectColorTone = 35;
      final int _cursorIndexOfEffectFade = 36;
      final int _cursorIndexOfEffectNoise = 37;
      final int _cursorIndexOfRotateEnable = 38;
      final int _cursorIndexOfRotateRotate = 39;
      final int _cursorIndexOfTransitionName = 40;
      final int _cursorIndexOfTransitionDuration = 41;
      final int _cursorIndexOfTransitionTimebase = 42;
      final int _cursorIndexOfTransitionLocalSource = 43;
      final int _cursorIndexOfTransitionThumb = 44;
      final int _cursorIndexOfRoiEnable = 45;
      final int _cursorIndexOfRoiStartCenter = 46;
      final int _cursorIndexOfRoiStartWidth = 47;
      final int _cursorIndexOfRoiStartHeight = 48;
      final int _cursorIndexOfRoiEndCenter = 49;
      final int _cursorIndexOfRoiEndWidth = 50;
      final int _cursorIndexOfRoiEndHeight = 51;
      final int _cursorIndexOfRoiDuration = 52;
      final int _cursorIndexOfWatermarkEnable = 53;
      final int _cursorIndexOfWatermarkPath = 54;
      final int _cursorIndexOfRotateFrameCenter = 55;
      final int _cursorIndexOfRotateFrameScale = 56;
      final int _cursorIndexOfRotateFrameRotate = 57;
      final int _cursorIndexOfBackgroundEnable = 58;
      final int _cursorIndexOfBackgroundType = 59;
      final int _cursorIndexOfBackgroundColor = 60;
      final int _cursorIndexOfBackgroundResourceId = 61;
      final int _cursorIndexOfBackgroundFilePath = 62;
      final int _cursorIndexOfBackgroundBlurRadius = 63;
      final int _cursorIndexOfCuttingCutRatio = 64;
      final int _cursorIndexOfCuttingCenter = 65;
      final int _cursorIndexOfCuttingScale = 66;
      final int _cursorIndexOfCuttingTransX = 67;
      final int _cursorIndexOfCuttingTransY = 68;
      final int _cursorIndexOfCuttingRegion = 69;
      final int _cursorIndexOfCuttingRatioValue = 70;
      final int _cursorIndexOfSpecialEffectEnable = 71;
      final int _cursorIndexOfSpecialEffectName = 72;
      final int _cursorIndexOfSpecialEffectType = 73;
      final int _cursorIndexOfSpecialEffectStrength = 74;
      final int _cursorIndexOfSpecialEffectPath = 75;
      final int _cursorIndexOfSpecialEffectGroupId = 76;
      while (_cursor.moveToNext()) {
        // Rows with a NULL temp_id, or whose temp_id is not a key in _map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TemplateVideo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            // Each embedded group below becomes null only when every one of its
            // columns is NULL. If even one column has a value, the whole object is
            // built, and its NULL primitive columns are read through getInt, getLong
            // or getFloat with no check.
            final TemplateFilter _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilterEnable) && _cursor.isNull(_cursorIndexOfFilterName) && _cursor.isNull(_cursorIndexOfFilterLocalSource) && _cursor.isNull(_cursorIndexOfFilterStrength)) {
              _tmpFilter = null;
            } else {
              final boolean _tmpEnable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFilterEnable);
              _tmpEnable = _tmp != 0;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfFilterName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfFilterName);
              }
              final boolean _tmpLocalSource;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfFilterLocalSource);
              _tmpLocalSource = _tmp_1 != 0;
              final float _tmpStrength;
              _tmpStrength = _cursor.getFloat(_cursorIndexOfFilterStrength);
              _tmpFilter = new TemplateFilter(_tmpEnable,_tmpName,_tmpLocalSource,_tmpStrength);
            }
            final TemplateEffect _tmpEffect;
            // The effect group is null only when all fourteen effect columns, from
            // effect_enable through effect_noise, are NULL.
            if (_cursor.isNull(_cursorIndexOfEffectEnable) && _cursor.isNull(_cursorIndexOfEffectSaturation) && _cursor.isNull(_cursorIndexOfEffectContrast) && _cursor.isNull(_cursorIndexOfEffectTemperature) && _cursor.isNull(_cursorIndexOfEffectHue) && _cursor.isNull(_cursorIndexOfEffectExposure) && _cursor.isNull(_cursorIndexOfEffectVignette) && _cursor.isNull(_cursorIndexOfEffectSharpen) && _cursor.isNull(_cursorIndexOfEffectHighLights) && _cursor.isNull(_cursorIndexOfEffectShadow) && _cursor.isNull(_cursorIndexOfEffectColorTemperature) && _cursor.isNull(_cursorIndexOfEffectColorTone) && _cursor.isNull(_cursorIndexOfEffectFade) && _cursor.isNull(_cursorIndexOfEffectNoise)) {
              _tmpEffect = null;
            } else {
              final boolean _tmpEnable_1;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfEffectEnable);
              _tmpEnable_1 = _tmp_2 != 0;
              final float _tmpSaturation;
              _tmpSaturation = _cursor.getFloat(_cursorIndexOfEffectSaturation);
              final float _tmpContrast;
              _tmpContrast = _cursor.getFloat(_cursorIndexOfEffectContrast);
              final float _tmpTemperature;
              _tmpTemperature = _cursor.getFloat(_cursorIndexOfEffectTemperature);
              final float _tmpHue;
              _tmpHue = _cursor.getFloat(_cursorIndexOfEffectHue);
              final float _tmpExposure;
              _tmpExposure = _cursor.getFloat(_cursorIndexOfEffectExposure);
              final float _tmpVignette;
              _tmpVignette = _cursor.getFloat(_cursorIndexOfEffectVignette);
              final float _tmpSharpen;
              _tmpSharpen = _cursor.getFloat(_cursorIndexOfEffectSharpen);
              final float _tmpHighLights;
              _tmpHighLights = _cursor.getFloat(_cursorIndexOfEffectHighLights);
              final float _tmpShadow;
              _tmpShadow = _cursor.getFloat(_cursorIndexOfEffectShadow);
              final float _tmpColorTemperature;
              _tmpColorTemperature = _cursor.getFloat(_cursorIndexOfEffectColorTemperature);
              final float _tmpColorTone;
              _tmpColorTone = _cursor.getFloat(_cursorIndexOfEffectColorTone);
              final float _tmpFade;
              _tmpFade = _cursor.getFloat(_cursorIndexOfEffectFade);
              final float _tmpNoise;
              _tmpNoise = _cursor.getFloat(_cursorIndexOfEffectNoise);
              _tmpEffect = new TemplateEffect(_tmpEnable_1,_tmpSaturation,_tmpContrast,_tmpTemperature,_tmpHue,_tmpExposure,_tmpVignette,_tmpSharpen,_tmpHighLights,_tmpShadow,_tmpColorTemperature,_tmpColorTone,_tmpFade,_tmpNoise);
            }
            final TemplateRotate _tmpRotate;
            if (_cursor.isNull(_cursorIndexOfRotateEnable) && _cursor.isNull(_cursorIndexOfRotateRotate)) {
              _tmpRotate = null;
            } else {
              final boolean _tmpEnable_2;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfRotateEnable);
              _tmpEnable_2 = _tmp_3 != 0;
              final int _tmpRotate_1;
              _tmpRotate_1 = _cursor.getInt(_cursorIndexOfRotateRotate);
              _tmpRotate = new TemplateRotate(_tmpEnable_2,_tmpRotate_1);
            }
            final TemplateTransition _tmpTransition;
            // The all-NULL test includes transition_thumb. A row with only a thumb
            // value still produces a TemplateTransition, with the other fields read as
            // primitives.
            if (_cursor.isNull(_cursorIndexOfTransitionName) && _cursor.isNull(_cursorIndexOfTransitionDuration) && _cursor.isNull(_cursorIndexOfTransitionTimebase) && _cursor.isNull(_cursorIndexOfTransitionLocalSource) && _cursor.isNull(_cursorIndexOfTransitionThumb)) {
              _tmpTransition = null;
            } else {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfTransitionName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfTransitionName);
              }
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfTransitionDuration);
              final long _tmpTimebase;
              _tmpTimebase = _cursor.getLong(_cursorIndexOfTransitionTimebase);
              final boolean _tmpLocalSource_1;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfTransitionLocalSource);
              _tmpLocalSource_1 = _tmp_4 != 0;
              // The thumb is not a constructor argument, so it is set after
              // construction and only on this non-null path.
              _tmpTransition = new TemplateTransition(_tmpName_1,_tmpDuration,_tmpTimebase,_tmpLocalSource_1);
              final String _tmpThumb;
              if (_cursor.isNull(_cursorIndexOfTransitionThumb)) {
                _tmpThumb = null;
              } else {
                _tmpThumb = _cursor.getString(_cursorIndexOfTransitionThumb);
              }
              _tmpTransition.setThumb(_tmpThumb);
            }
            final TemplateRoi _tmpRoi;
            if (_cursor.isNull(_cursorIndexOfRoiEnable) && _cursor.isNull(_cursorIndexOfRoiStartCenter) && _cursor.isNull(_cursorIndexOfRoiStartWidth) && _cursor.isNull(_cursorIndexOfRoiStartHeight) && _cursor.isNull(_cursorIndexOfRoiEndCenter) && _cursor.isNull(_cursorIndexOfRoiEndWidth) && _cursor.isNull(_cursorIndexOfRoiEndHeight) && _cursor.isNull(_cursorIndexOfRoiDuration)) {
              _tmpRoi = null;
            } else {
              final boolean _tmpEnable_3;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfRoiEnable);
              _tmpEnable_3 = _tmp_5 != 0;
              final String _tmpStartCenter;
              if (_cursor.isNull(_cursorIndexOfRoiStartCenter)) {
                _tmpStartCenter = null;
              } else {
                _tmpStartCenter = _cursor.getString(_cursorIndexOfRoiStartCenter);
              }
              final float _tmpStartWidth;
              _tmpStartWidth = _cursor.getFloat(_cursorIndexOfRoiStartWidth);
              final float _tmpStartHeight;
              _tmpStartHeight = _cursor.getFloat(_cursorIndexOfRoiStartHeight);
              final String _tmpEndCenter;
              if (_cursor.isNull(_cursorIndexOfRoiEndCenter)) {
                _tmpEndCenter = null;
              } else {
                _tmpEndCenter = _cursor.getString(_cursorIndexOfRoiEndCenter);
              }
              final float _tmpEndWidth;
              _tmpEndWidth = _cursor.getFloat(_cursorIndexOfRoiEndWidth);
              final float _tmpEndHeight;
              _tmpEndHeight = _cursor.getFloat(_cursorIndexOfRoiEndHeight);
              final long _tmpDuration_1;
              _tmpDuration_1 = _cursor.getLong(_cursorIndexOfRoiDuration);
              _tmpRoi = new TemplateRoi(_tmpEnable_3,_tmpStartCenter,_tmpStartWidth,_tmpStartHeight,_tmpEndCenter,_tmpEndWidth,_tmpEndHeight,_tmpDuration_1);
            }
            final TemplateWatermark _tmpWatermark;
            if (_cursor.isNull(_cursorIndexOfWatermarkEnable) && _cursor.isNull(_cursorIndexOfWatermarkPath)) {
              _tmpWatermark = null;
            } else {
              final boolean _tmpEnable_4;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfWatermarkEnable);
              _tmpEnable_4 = _tmp_6 != 0;
              final String _tmpPath_2;
              if (_cursor.isNull(_cursorIndexOfWatermarkPath)) {
                _tmpPath_2 = null;
              } else {
                _tmpPath_2 = _cursor.getString(_cursorIndexOfWatermarkPath);
              }
              _tmpWatermark = new TemplateWatermark(_tmpEnable_4,_tmpPath_2);
            }
            final TemplateRotateFrame _tmpRotateFrame;
            // rotate_frame_scale is read as a string here. The sticker table's scale,
            // by contrast, is read as a float.
            if (_cursor.isNull(_cursorIndexOfRotateFrameCenter) && _cursor.isNull(_cursorIndexOfRotateFrameScale) && _cursor.isNull(_cursorIndexOfRotateFrameRotate)) {
              _tmpRotateFrame = null;
            } else {
              final String _tmpCenter;
              if (_cursor.isNull(_cursorIndexOfRotateFrameCenter)) {
                _tmpCenter = null;
              } else {
                _tmpCenter = _cursor.getString(_cursorIndexOfRotateFrameCenter);
              }
              final String _tmpScale;
              if (_cursor.isNull(_cursorIndexOfRotateFrameScale)) {
                _tmpScale = null;
              } else {
                _tmpScale = _cursor.getString(_cursorIndexOfRotateFrameScale);
              }
              final int _tmpRotate_2;
              _tmpRotate_2 = _cursor.getInt(_cursorIndexOfRotateFrameRotate);
              _tmpRotateFrame = new TemplateRotateFrame(_tmpCenter,_tmpScale,_tmpRotate_2);
            }
            final TemplateBackground _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackgroundEnable) && _cursor.isNull(_cursorIndexOfBackgroundType) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundResourceId) && _cursor.isNull(_cursorIndexOfBackgroundFilePath) && _cursor.isNull(_cursorIndexOfBackgroundBlurRadius)) {
              _tmpBackground = null;
            } else {
              // Background and cutting are built empty and then filled through
              // setters instead of a constructor. The same all-NULL rule decides
              // whether they exist.
              _tmpBackground = new TemplateBackground();
              final boolean _tmpEnable_5;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfBackgroundEnable);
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
            }
            final TemplateCutting _tmpCutting;
            if (_cursor.isNull(_cursorIndexOfCuttingCutRatio) && _cursor.isNull(_cursorIndexOfCuttingCenter) && _cursor.isNull(_cursorIndexOfCuttingScale) && _cursor.isNull(_cursorIndexOfCuttingTransX) && _cursor.isNull(_cursorIndexOfCuttingTransY) && _cursor.isNull(_cursorIndexOfCuttingRegion) && _cursor.isNull(_cursorIndexOfCuttingRatioValue)) {
              _tmpCutting = null;
            } else {
              _tmpCutting = new TemplateCutting();
              final int _tmpCutRatio;
              _tmpCutRatio = _cursor.getInt(_cursorIndexOfCuttingCutRatio);
              _tmpCutting.setCutRatio(_tmpCutRatio);
              final String _tmpCenter_1;
              if (_cursor.isNull(_cursorIndexOfCuttingCenter)) {
                _tmpCenter_1 = null;
              } else {
                _tmpCenter_1 = _cursor.getString(_cursorIndexOfCuttingCenter);
              }
              _tmpCutting.setCenter(_tmpCenter_1);
              final float _tmpCrop;
              // The cutting_scale column is what this step reads and passes to
              // setScale.
              _tmpCrop = _cursor.getFloat(_cursorIndexOfCuttingScale);
              _tmpCutting.setScale(_tmpCrop);
              final float _tmpTransX;
              _tmpTransX = _cursor.getFloat(_cursorIndexOfCuttingTransX);
              _tmpCutting.setTransX(_tmpTransX);
              final float _tmpTransY;
              _tmpTransY = _cursor.getFloat(_cursorIndexOfCuttingTransY);
              _tmpCutting.setTransY(_tmpTransY);
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfCuttingRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfCuttingRegion);
              }
              _tmpCutting.setRegion(_tmpRegion);
              final float _tmpRatioValue;
              _tmpRatioValue = _cursor.getFloat(_cursorIndexOfCuttingRatioValue);
              _tmpCutting.setRatioValue(_tmpRatioValue);
            }
            final TemplateSpecialEffect _tmpSpecialEffect;
            // The special-effect group, including strength and group id, is read with
            // getInt, and it is null only when all six of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfSpecialEffectEnable) && _cursor.isNull(_cursorIndexOfSpecialEffectName) && _cursor.isNull(_cursorIndexOfSpecialEffectType) && _cursor.isNull(_cursorIndexOfSpecialEffectStrength) && _cursor.isNull(_cursorIndexOfSpecialEffectPath) && _cursor.isNull(_cursorIndexOfSpecialEffectGroupId)) {
              _tmpSpecialEffect = null;
            } else {
              final boolean _tmpEnable_6;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfSpecialEffectEnable);
              _tmpEnable_6 = _tmp_8 != 0;
              final String _tmpName_2;
              if (_cursor.isNull(_cursorIndexOfSpecialEffectName)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfSpecialEffectName);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfSpecialEffectType);
              final int _tmpStrength;
              _tmpStrength = _cursor.getInt(_cursorIndexOfSpecialEffectStrength);
              final String _tmpPath_3;
              if (_cursor.isNull(_cursorIndexOfSpecialEffectPath)) {
                _tmpPath_3 = null;
              } else {
                _tmpPath_3 = _cursor.getString(_cursorIndexOfSpecialEffectPath);
              }
              final int _tmpGroupId;
              _tmpGroupId = _cursor.getInt(_cursorIndexOfSpecialEffectGroupId);
              _tmpSpecialEffect = new TemplateSpecialEffect(_tmpEnable_6,_tmpName_2,_tmpType,_tmpStrength,_tmpPath_3,_tmpGroupId);
            }
            final TemplateVideo _item_1;
            // TemplateVideo is built empty, and every column and embedded object is
            // applied afterwards through setters.
            _item_1 = new TemplateVideo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpTempId;
            _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
            _item_1.setTempId(_tmpTempId);
            final long _tmpTimebase;
            _tmpTimebase = _cursor.getLong(_cursorIndexOfTimebase);
            _item_1.setTimebase(_tmpTimebase);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item_1.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item_1.setEndTime(_tmpEndTime);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item_1.setDuration(_tmpDuration);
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
            final boolean _tmpLocalSource;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfLocalSource);
            _tmpLocalSource = _tmp_11 != 0;
            _item_1.setLocalSource(_tmpLocalSource);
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
            // The embedded objects decoded above are attached here and may each be
            // null. Each group is stored whole or not at all.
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
            // The row is appended to the list owned by the caller for this temp_id.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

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

  @Override
  public Observable<List<TemplatePOJO>> getAllDraft_Observable() {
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

  @Override
  public Observable<TemplatePOJO> getLatestDraftPOJO_Observable() {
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

  @Override
  public Observable<Draft> getLatestDraft_Observable() {
    // Ordering by create_time DESC with LIMIT 1 yields the newest draft. If two drafts share a
    // create_time, which one wins is not fixed by this query.
    final String _sql = "SELECT * FROM draft ORDER BY create_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing "draft" as the observed table makes every write to that table trigger a fresh query
    // and a new emission of the latest row.
    return RxRoom.createObservable(__db, false, new String[]{"draft"}, new Callable<Draft>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Draft call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfContentDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "content_desc");
          final int _cursorIndexOfDraftFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_flag");
          final Draft _result;
          // With no rows moveToFirst fails and the result stays null. Otherwise only the first row
          // is read.
          if(_cursor.moveToFirst()) {
            _result = new Draft();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setDraftId(_cursor.getLong(_cursorIndexOfDraftId));
            _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            // A SQL NULL content_desc is kept as a Java null rather than read through getString.
            if (_cursor.isNull(_cursorIndexOfContentDesc)) {
              _result.setContentDesc(null);
            } else {
              _result.setContentDesc(_cursor.getString(_cursorIndexOfContentDesc));
            }
            _result.setDraftFlag(_cursor.getInt(_cursorIndexOfDraftFlag));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<Draft> getLatestDraft_Single() {
    final String _sql = "SELECT * FROM draft ORDER BY create_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Draft>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Draft call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfContentDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "content_desc");
          final int _cursorIndexOfDraftFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_flag");
          final Draft _result;
          if(_cursor.moveToFirst()) {
            _result = new Draft();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setDraftId(_cursor.getLong(_cursorIndexOfDraftId));
            _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            if (_cursor.isNull(_cursorIndexOfContentDesc)) {
              _result.setContentDesc(null);
            } else {
              _result.setContentDesc(_cursor.getString(_cursorIndexOfContentDesc));
            }
            _result.setDraftFlag(_cursor.getInt(_cursorIndexOfDraftFlag));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty draft table surfaces as EmptyResultSetException
          // here. The Observable variant hands back null for the same case instead.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Long insertDraft(final TemplatePOJO pojo) {
    __db.beginTransaction();
    try {
      // The default method's body runs inside one transaction, so every write it makes commits
      // together or rolls back together if it throws.
      Long _result = G_DraftDao.super.insertDraft(pojo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<Draft> drafts) {
    // No database work happens until the Single is subscribed, and it runs again on each
    // subscription.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertSingle uses the same adapter as insert(), while replaceSingle and replace()
          // share the other adapter. Keep the pairs matched or their conflict handling will
          // diverge.
          List<Long> _result = __insertionAdapterOfDraft_1.insertAndReturnIdsList(drafts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<Draft> drafts) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDraft.insertAndReturnIdsList(drafts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateDesc(final long draftId, final String desc) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired per call and returned in the finally block, so a failed
        // update still gives it back for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDesc.acquire();
        // Argument 1 is the new description and may be bound as NULL. Argument 2 is the draft id.
        // The order must match the placeholders in the prepared update.
        int _argIndex = 1;
        if (desc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, desc);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, draftId);
        __db.beginTransaction();
        try {
          // The result is the number of rows changed. It is 0 when no draft has that id.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, so it is not handed to another caller
          // while this transaction is still open.
          __preparedStmtOfUpdateDesc.release(_stmt);
        }
      }
    });
  }

  @Override
  public void delete(final Draft obj) {
    // This call runs on the caller's thread and blocks it. The assert rejects use from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDraft.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Draft obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDraft_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final Draft obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDraft.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Draft obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDraft.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Draft> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions in the list share one transaction, so a failure part way leaves none of them
      // applied.
      __deletionAdapterOfDraft.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Draft> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids are in the same order as the input list.
      List<Long> _result = __insertionAdapterOfDraft_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<Draft> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDraft.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
