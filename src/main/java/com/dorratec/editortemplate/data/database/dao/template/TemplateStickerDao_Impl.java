package com.dorratec.editortemplate.data.database.dao.template;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSticker;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateStickerDao_Impl implements TemplateStickerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateSticker> __insertionAdapterOfTemplateSticker;

  private final EntityInsertionAdapter<TemplateSticker> __insertionAdapterOfTemplateSticker_1;

  private final EntityDeletionOrUpdateAdapter<TemplateSticker> __deletionAdapterOfTemplateSticker;

  private final EntityDeletionOrUpdateAdapter<TemplateSticker> __updateAdapterOfTemplateSticker;

  public TemplateStickerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateSticker = new EntityInsertionAdapter<TemplateSticker>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `TemplateSticker` (`id`,`temp_id`,`start_time`,`end_time`,`angle`,`center`,`type`,`sticker_type_id`,`scale`,`text_font_size`,`text_color`,`text_content`,`text_caption_name`,`caption_local_source`,`text_font_name`,`text_draw_outline`,`text_outline_color`,`text_outline_width`,`text_draw_shadow`,`text_shadow_color`,`text_alignment`,`text_bold`,`text_italic`,`text_underline`,`image_name`,`gif_name`,`thumb_url`,`local_source`,`row`,`customer_uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateSticker entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        statement.bindLong(3, entity.getStartTime());
        statement.bindLong(4, entity.getEndTime());
        statement.bindDouble(5, entity.getAngle());
        if (entity.getCenter() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCenter());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        statement.bindLong(8, entity.getStickerTypeId());
        statement.bindDouble(9, entity.getScale());
        statement.bindDouble(10, entity.getTextFontSize());
        if (entity.getTextColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTextColor());
        }
        if (entity.getTextContent() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTextContent());
        }
        if (entity.getTextCaptionName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTextCaptionName());
        }
        final int _tmp = entity.isCaptionLocalSource() ? 1 : 0;
        statement.bindLong(14, _tmp);
        if (entity.getTextFontName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTextFontName());
        }
        final int _tmp_1 = entity.isTextDrawOutline() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        if (entity.getTextOutlineColor() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTextOutlineColor());
        }
        statement.bindLong(18, entity.getTextOutlineWidth());
        final int _tmp_2 = entity.isTextDrawShadow() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        if (entity.getTextShadowColor() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTextShadowColor());
        }
        statement.bindLong(21, entity.getTextAlignment());
        final int _tmp_3 = entity.isTextBold() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4 = entity.isTextItalic() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        final int _tmp_5 = entity.isTextUnderline() ? 1 : 0;
        statement.bindLong(24, _tmp_5);
        if (entity.getImageName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getImageName());
        }
        if (entity.getGifName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getGifName());
        }
        if (entity.getThumbUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getThumbUrl());
        }
        final int _tmp_6 = entity.isLocalSource() ? 1 : 0;
        statement.bindLong(28, _tmp_6);
        statement.bindLong(29, entity.getRow());
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getCustomerUUID());
        }
      }
    };
    this.__insertionAdapterOfTemplateSticker_1 = new EntityInsertionAdapter<TemplateSticker>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TemplateSticker` (`id`,`temp_id`,`start_time`,`end_time`,`angle`,`center`,`type`,`sticker_type_id`,`scale`,`text_font_size`,`text_color`,`text_content`,`text_caption_name`,`caption_local_source`,`text_font_name`,`text_draw_outline`,`text_outline_color`,`text_outline_width`,`text_draw_shadow`,`text_shadow_color`,`text_alignment`,`text_bold`,`text_italic`,`text_underline`,`image_name`,`gif_name`,`thumb_url`,`local_source`,`row`,`customer_uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateSticker entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        statement.bindLong(3, entity.getStartTime());
        statement.bindLong(4, entity.getEndTime());
        statement.bindDouble(5, entity.getAngle());
        if (entity.getCenter() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCenter());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        statement.bindLong(8, entity.getStickerTypeId());
        statement.bindDouble(9, entity.getScale());
        statement.bindDouble(10, entity.getTextFontSize());
        if (entity.getTextColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTextColor());
        }
        if (entity.getTextContent() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTextContent());
        }
        if (entity.getTextCaptionName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTextCaptionName());
        }
        final int _tmp = entity.isCaptionLocalSource() ? 1 : 0;
        statement.bindLong(14, _tmp);
        if (entity.getTextFontName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTextFontName());
        }
        final int _tmp_1 = entity.isTextDrawOutline() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        if (entity.getTextOutlineColor() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTextOutlineColor());
        }
        statement.bindLong(18, entity.getTextOutlineWidth());
        final int _tmp_2 = entity.isTextDrawShadow() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        if (entity.getTextShadowColor() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTextShadowColor());
        }
        statement.bindLong(21, entity.getTextAlignment());
        final int _tmp_3 = entity.isTextBold() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4 = entity.isTextItalic() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        final int _tmp_5 = entity.isTextUnderline() ? 1 : 0;
        statement.bindLong(24, _tmp_5);
        if (entity.getImageName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getImageName());
        }
        if (entity.getGifName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getGifName());
        }
        if (entity.getThumbUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getThumbUrl());
        }
        final int _tmp_6 = entity.isLocalSource() ? 1 : 0;
        statement.bindLong(28, _tmp_6);
        statement.bindLong(29, entity.getRow());
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getCustomerUUID());
        }
      }
    };
    this.__deletionAdapterOfTemplateSticker = new EntityDeletionOrUpdateAdapter<TemplateSticker>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TemplateSticker` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateSticker entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTemplateSticker = new EntityDeletionOrUpdateAdapter<TemplateSticker>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `TemplateSticker` SET `id` = ?,`temp_id` = ?,`start_time` = ?,`end_time` = ?,`angle` = ?,`center` = ?,`type` = ?,`sticker_type_id` = ?,`scale` = ?,`text_font_size` = ?,`text_color` = ?,`text_content` = ?,`text_caption_name` = ?,`caption_local_source` = ?,`text_font_name` = ?,`text_draw_outline` = ?,`text_outline_color` = ?,`text_outline_width` = ?,`text_draw_shadow` = ?,`text_shadow_color` = ?,`text_alignment` = ?,`text_bold` = ?,`text_italic` = ?,`text_underline` = ?,`image_name` = ?,`gif_name` = ?,`thumb_url` = ?,`local_source` = ?,`row` = ?,`customer_uuid` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateSticker entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        statement.bindLong(3, entity.getStartTime());
        statement.bindLong(4, entity.getEndTime());
        statement.bindDouble(5, entity.getAngle());
        if (entity.getCenter() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCenter());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        statement.bindLong(8, entity.getStickerTypeId());
        statement.bindDouble(9, entity.getScale());
        statement.bindDouble(10, entity.getTextFontSize());
        if (entity.getTextColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTextColor());
        }
        if (entity.getTextContent() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTextContent());
        }
        if (entity.getTextCaptionName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTextCaptionName());
        }
        final int _tmp = entity.isCaptionLocalSource() ? 1 : 0;
        statement.bindLong(14, _tmp);
        if (entity.getTextFontName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTextFontName());
        }
        final int _tmp_1 = entity.isTextDrawOutline() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        if (entity.getTextOutlineColor() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTextOutlineColor());
        }
        statement.bindLong(18, entity.getTextOutlineWidth());
        final int _tmp_2 = entity.isTextDrawShadow() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        if (entity.getTextShadowColor() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTextShadowColor());
        }
        statement.bindLong(21, entity.getTextAlignment());
        final int _tmp_3 = entity.isTextBold() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4 = entity.isTextItalic() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        final int _tmp_5 = entity.isTextUnderline() ? 1 : 0;
        statement.bindLong(24, _tmp_5);
        if (entity.getImageName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getImageName());
        }
        if (entity.getGifName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getGifName());
        }
        if (entity.getThumbUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getThumbUrl());
        }
        final int _tmp_6 = entity.isLocalSource() ? 1 : 0;
        statement.bindLong(28, _tmp_6);
        statement.bindLong(29, entity.getRow());
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getCustomerUUID());
        }
        statement.bindLong(31, entity.getId());
      }
    };
  }

  @Override
  public long insert(final TemplateSticker obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTemplateSticker.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<TemplateSticker> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTemplateSticker.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final TemplateSticker obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTemplateSticker_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<TemplateSticker> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTemplateSticker_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<TemplateSticker> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTemplateSticker.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<TemplateSticker> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTemplateSticker_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final TemplateSticker obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateSticker.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TemplateSticker> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateSticker.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TemplateSticker obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTemplateSticker.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSticker(final List<TemplateSticker> sticker, final long tempId) {
    __db.beginTransaction();
    try {
      TemplateStickerDao.super.insertSticker(sticker, tempId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TemplateSticker> getTemplateStick(final long templateId) {
    final String _sql = "SELECT * FROM TemplateSticker where temp_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "center");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStickerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_type_id");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
      final int _cursorIndexOfTextFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "text_font_size");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
      final int _cursorIndexOfTextCaptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "text_caption_name");
      final int _cursorIndexOfCaptionLocalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "caption_local_source");
      final int _cursorIndexOfTextFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "text_font_name");
      final int _cursorIndexOfTextDrawOutline = CursorUtil.getColumnIndexOrThrow(_cursor, "text_draw_outline");
      final int _cursorIndexOfTextOutlineColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_outline_color");
      final int _cursorIndexOfTextOutlineWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "text_outline_width");
      final int _cursorIndexOfTextDrawShadow = CursorUtil.getColumnIndexOrThrow(_cursor, "text_draw_shadow");
      final int _cursorIndexOfTextShadowColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_shadow_color");
      final int _cursorIndexOfTextAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "text_alignment");
      final int _cursorIndexOfTextBold = CursorUtil.getColumnIndexOrThrow(_cursor, "text_bold");
      final int _cursorIndexOfTextItalic = CursorUtil.getColumnIndexOrThrow(_cursor, "text_italic");
      final int _cursorIndexOfTextUnderline = CursorUtil.getColumnIndexOrThrow(_cursor, "text_underline");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_name");
      final int _cursorIndexOfGifName = CursorUtil.getColumnIndexOrThrow(_cursor, "gif_name");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfLocalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "local_source");
      final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
      final int _cursorIndexOfCustomerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_uuid");
      final List<TemplateSticker> _result = new ArrayList<TemplateSticker>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemplateSticker _item;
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
        _item = new TemplateSticker(_tmpStartTime,_tmpEndTime,_tmpAngle,_tmpCenter,_tmpType,_tmpStickerTypeId,_tmpScale,_tmpTextFontSize,_tmpTextFontName,_tmpTextColor,_tmpTextContent,_tmpTextCaptionName,_tmpCaptionLocalSource,_tmpImageName,_tmpGifName,_tmpThumbUrl,_tmpLocalSource);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTempId;
        _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
        _item.setTempId(_tmpTempId);
        final boolean _tmpTextDrawOutline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTextDrawOutline);
        _tmpTextDrawOutline = _tmp_2 != 0;
        _item.setTextDrawOutline(_tmpTextDrawOutline);
        final String _tmpTextOutlineColor;
        if (_cursor.isNull(_cursorIndexOfTextOutlineColor)) {
          _tmpTextOutlineColor = null;
        } else {
          _tmpTextOutlineColor = _cursor.getString(_cursorIndexOfTextOutlineColor);
        }
        _item.setTextOutlineColor(_tmpTextOutlineColor);
        final int _tmpTextOutlineWidth;
        _tmpTextOutlineWidth = _cursor.getInt(_cursorIndexOfTextOutlineWidth);
        _item.setTextOutlineWidth(_tmpTextOutlineWidth);
        final boolean _tmpTextDrawShadow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTextDrawShadow);
        _tmpTextDrawShadow = _tmp_3 != 0;
        _item.setTextDrawShadow(_tmpTextDrawShadow);
        final String _tmpTextShadowColor;
        if (_cursor.isNull(_cursorIndexOfTextShadowColor)) {
          _tmpTextShadowColor = null;
        } else {
          _tmpTextShadowColor = _cursor.getString(_cursorIndexOfTextShadowColor);
        }
        _item.setTextShadowColor(_tmpTextShadowColor);
        final int _tmpTextAlignment;
        _tmpTextAlignment = _cursor.getInt(_cursorIndexOfTextAlignment);
        _item.setTextAlignment(_tmpTextAlignment);
        final boolean _tmpTextBold;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTextBold);
        _tmpTextBold = _tmp_4 != 0;
        _item.setTextBold(_tmpTextBold);
        final boolean _tmpTextItalic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTextItalic);
        _tmpTextItalic = _tmp_5 != 0;
        _item.setTextItalic(_tmpTextItalic);
        final boolean _tmpTextUnderline;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTextUnderline);
        _tmpTextUnderline = _tmp_6 != 0;
        _item.setTextUnderline(_tmpTextUnderline);
        final int _tmpRow;
        _tmpRow = _cursor.getInt(_cursorIndexOfRow);
        _item.setRow(_tmpRow);
        final String _tmpCustomerUUID;
        if (_cursor.isNull(_cursorIndexOfCustomerUUID)) {
          _tmpCustomerUUID = null;
        } else {
          _tmpCustomerUUID = _cursor.getString(_cursorIndexOfCustomerUUID);
        }
        _item.setCustomerUUID(_tmpCustomerUUID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
