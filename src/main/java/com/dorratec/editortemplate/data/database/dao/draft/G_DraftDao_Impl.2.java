package com.dorratec.editortemplate.data.database.dao.draft;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateAudioTransition;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateBackground;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateCutting;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateEffect;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateFilter;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateMusic;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRoi;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRotate;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRotateFrame;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSpecialEffect;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSticker;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateTransition;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateWatermark;

import java.util.ArrayList;

public final class G_DraftDao_Impl implements G_DraftDao {
    private final RoomDatabase __db;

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
}
