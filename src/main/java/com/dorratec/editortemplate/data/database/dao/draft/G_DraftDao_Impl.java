package com.dorratec.editortemplate.data.database.dao.draft;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.editortemplate.data.database.model.draft.Draft;
import com.dorratec.editortemplate.data.database.model.follow.FollowTemplate;
import com.dorratec.editortemplate.data.database.model.template.Template;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateBackground;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateEffect;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateFilter;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRoi;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRotate;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSpecialEffect;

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

}
