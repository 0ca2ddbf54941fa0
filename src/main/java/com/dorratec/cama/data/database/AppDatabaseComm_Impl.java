package com.dorratec.cama.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.dorratec.cama.data.database.dao.MusicInfoDataDao;
import com.dorratec.cama.data.database.dao.MusicInfoDataDao_Impl;
import com.dorratec.cama.data.database.dao.animation.AnimationDataDao;
import com.dorratec.cama.data.database.dao.animation.AnimationDataDao_Impl;
import com.dorratec.cama.data.database.dao.animation.AnimationFileDao;
import com.dorratec.cama.data.database.dao.animation.AnimationFileDao_Impl;
import com.dorratec.cama.data.database.dao.background.BackgroundDataDao;
import com.dorratec.cama.data.database.dao.background.BackgroundDataDao_Impl;
import com.dorratec.cama.data.database.dao.background.BackgroundFileDao;
import com.dorratec.cama.data.database.dao.background.BackgroundFileDao_Impl;
import com.dorratec.cama.data.database.dao.effect.EffectDataDao;
import com.dorratec.cama.data.database.dao.effect.EffectDataDao_Impl;
import com.dorratec.cama.data.database.dao.effect.EffectFileDao;
import com.dorratec.cama.data.database.dao.effect.EffectFileDao_Impl;
import com.dorratec.cama.data.database.dao.effect.EffectTypeDao;
import com.dorratec.cama.data.database.dao.effect.EffectTypeDao_Impl;
import com.dorratec.cama.data.database.dao.filter.FilterDataDao;
import com.dorratec.cama.data.database.dao.filter.FilterDataDao_Impl;
import com.dorratec.cama.data.database.dao.filter.FilterFileDao;
import com.dorratec.cama.data.database.dao.filter.FilterFileDao_Impl;
import com.dorratec.cama.data.database.dao.filter.FilterTypeDao;
import com.dorratec.cama.data.database.dao.filter.FilterTypeDao_Impl;
import com.dorratec.cama.data.database.dao.font.CaptionStyleDao;
import com.dorratec.cama.data.database.dao.font.CaptionStyleDao_Impl;
import com.dorratec.cama.data.database.dao.font.CaptionStyleFileDao;
import com.dorratec.cama.data.database.dao.font.CaptionStyleFileDao_Impl;
import com.dorratec.cama.data.database.dao.font.FontDao;
import com.dorratec.cama.data.database.dao.font.FontDao_Impl;
import com.dorratec.cama.data.database.dao.font.FontFileDao;
import com.dorratec.cama.data.database.dao.font.FontFileDao_Impl;
import com.dorratec.cama.data.database.dao.font.SelviVelDao;
import com.dorratec.cama.data.database.dao.font.SelviVelDao_Impl;
import com.dorratec.cama.data.database.dao.font.SelviVelFileDao;
import com.dorratec.cama.data.database.dao.font.SelviVelFileDao_Impl;
import com.dorratec.cama.data.database.dao.ixsatia.IxsaTiaDataDao;
import com.dorratec.cama.data.database.dao.ixsatia.IxsaTiaDataDao_Impl;
import com.dorratec.cama.data.database.dao.ixsatia.IxsaTiaFileDao;
import com.dorratec.cama.data.database.dao.ixsatia.IxsaTiaFileDao_Impl;
import com.dorratec.cama.data.database.dao.music.AlbumDao;
import com.dorratec.cama.data.database.dao.music.AlbumDao_Impl;
import com.dorratec.cama.data.database.dao.music.MusicBeatDao;
import com.dorratec.cama.data.database.dao.music.MusicBeatDao_Impl;
import com.dorratec.cama.data.database.dao.music.MusicDao;
import com.dorratec.cama.data.database.dao.music.MusicDao_Impl;
import com.dorratec.cama.data.database.dao.music.MusicFileDao;
import com.dorratec.cama.data.database.dao.music.MusicFileDao_Impl;
import com.dorratec.cama.data.database.dao.sticker.StickerDataDao;
import com.dorratec.cama.data.database.dao.sticker.StickerDataDao_Impl;
import com.dorratec.cama.data.database.dao.sticker.StickerFileDao;
import com.dorratec.cama.data.database.dao.sticker.StickerFileDao_Impl;
import com.dorratec.cama.data.database.dao.sticker.StickerTypeDao;
import com.dorratec.cama.data.database.dao.sticker.StickerTypeDao_Impl;
import com.dorratec.cama.data.database.dao.transition.TransitionDataDao;
import com.dorratec.cama.data.database.dao.transition.TransitionDataDao_Impl;
import com.dorratec.cama.data.database.dao.transition.TransitionFileDao;
import com.dorratec.cama.data.database.dao.transition.TransitionFileDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseComm_Impl extends AppDatabaseComm {
  private volatile FilterDataDao _filterDataDao;

  private volatile FilterFileDao _filterFileDao;

  private volatile FilterTypeDao _filterTypeDao;

  private volatile EffectDataDao _effectDataDao;

  private volatile EffectFileDao _effectFileDao;

  private volatile EffectTypeDao _effectTypeDao;

  private volatile StickerDataDao _stickerDataDao;

  private volatile StickerFileDao _stickerFileDao;

  private volatile StickerTypeDao _stickerTypeDao;

  private volatile TransitionDataDao _transitionDataDao;

  private volatile TransitionFileDao _transitionFileDao;

  private volatile AlbumDao _albumDao;

  private volatile MusicDao _musicDao;

  private volatile MusicFileDao _musicFileDao;

  private volatile MusicBeatDao _musicBeatDao;

  private volatile MusicInfoDataDao _musicInfoDataDao;

  private volatile FontDao _fontDao;

  private volatile FontFileDao _fontFileDao;

  private volatile CaptionStyleDao _captionStyleDao;

  private volatile CaptionStyleFileDao _captionStyleFileDao;

  private volatile SelviVelDao _selviVelDao;

  private volatile SelviVelFileDao _selviVelFileDao;

  private volatile AnimationDataDao _animationDataDao;

  private volatile AnimationFileDao _animationFileDao;

  private volatile IxsaTiaDataDao _ixsaTiaDataDao;

  private volatile IxsaTiaFileDao _ixsaTiaFileDao;

  private volatile BackgroundDataDao _backgroundDataDao;

  private volatile BackgroundFileDao _backgroundFileDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `filter_data` (`type_id` INTEGER NOT NULL, `size` INTEGER NOT NULL, `path` TEXT, `thumb` TEXT, `hash` TEXT, `main_sort` INTEGER NOT NULL, `requiredPrime` INTEGER NOT NULL, `licensePath` TEXT, `licenseName` TEXT, `firstLoaded` INTEGER NOT NULL, `filterId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `filter_file` (`hash` TEXT NOT NULL, `name` TEXT, `category` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `download_timestamp` INTEGER NOT NULL, `lic_name` TEXT, `lic_path` TEXT, `lic_url` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `filter_type` (`thumb` TEXT, `newLabelStartDate` TEXT, `newLabelEndDate` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `effect_data` (`type_id` INTEGER NOT NULL, `size` INTEGER NOT NULL, `path` TEXT, `thumb` TEXT, `hash` TEXT, `main_sort` INTEGER NOT NULL, `requiredPrime` INTEGER NOT NULL, `licensePath` TEXT, `licenseName` TEXT, `firstLoaded` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `effect_file` (`hash` TEXT NOT NULL, `name` TEXT, `category` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `download_timestamp` INTEGER NOT NULL, `lic_name` TEXT, `lic_path` TEXT, `lic_url` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `effect_type` (`thumb` TEXT, `newLabelStartDate` TEXT, `newLabelEndDate` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_data` (`type_id` INTEGER NOT NULL, `size` INTEGER NOT NULL, `name` TEXT, `scale` REAL NOT NULL, `thumb` TEXT, `littleThumb` TEXT, `path` TEXT, `hash` TEXT, `requiredPrime` INTEGER NOT NULL, `licensePath` TEXT, `licenseName` TEXT, `firstLoaded` INTEGER NOT NULL, `stickerId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_file` (`hash` TEXT NOT NULL, `name` TEXT, `category` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `download_timestamp` INTEGER NOT NULL, `lic_name` TEXT, `lic_path` TEXT, `lic_url` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_type` (`newLabelFromDate` TEXT, `newLabelToDate` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `transition_data` (`transitionId` INTEGER NOT NULL, `size` INTEGER NOT NULL, `path` TEXT, `hash` TEXT, `thumb` TEXT, `littleThumb` TEXT, `requiredPrime` INTEGER NOT NULL, `transitionType` INTEGER NOT NULL, `licensePath` TEXT, `licenseName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `transition_file` (`hash` TEXT NOT NULL, `name` TEXT, `category` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `download_timestamp` INTEGER NOT NULL, `lic_name` TEXT, `lic_path` TEXT, `lic_url` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `album_data` (`cover_url` TEXT, `song_count` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `music_data` (`album_id` INTEGER, `albumIdCopy` INTEGER NOT NULL, `hash` TEXT, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `path` TEXT, `thumb` TEXT, `requiredPrime` INTEGER NOT NULL, `firstClick` INTEGER NOT NULL, `createAt` TEXT, `fileDownloadTimestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `music_file` (`hash` TEXT NOT NULL, `name` TEXT, `category` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `download_timestamp` INTEGER NOT NULL, `lic_name` TEXT, `lic_path` TEXT, `lic_url` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `music_beat_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `music_path` TEXT, `beat_map` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_music_beat_data_music_path` ON `music_beat_data` (`music_path`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `music_info_data` (`musicPath` TEXT NOT NULL, `musicName` TEXT, `musicImage` TEXT, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `importTimestamp` INTEGER NOT NULL, `requirePrime` INTEGER NOT NULL, `albumType` INTEGER NOT NULL, PRIMARY KEY(`musicPath`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `font_data` (`fontId` INTEGER NOT NULL, `path` TEXT, `hash` TEXT, `thumb` TEXT, `size` INTEGER NOT NULL, `requiredPrime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `font_file` (`hash` TEXT NOT NULL, `name` TEXT, `category` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `download_timestamp` INTEGER NOT NULL, `lic_name` TEXT, `lic_path` TEXT, `lic_url` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `caption_style_data` (`captionStyleId` INTEGER NOT NULL, `path` TEXT, `hash` TEXT, `thumb` TEXT, `licensePath` TEXT, `licenseName` TEXT, `size` INTEGER NOT NULL, `requiredPrime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `caption_style_file` (`hash` TEXT NOT NULL, `name` TEXT, `category` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `download_timestamp` INTEGER NOT NULL, `lic_name` TEXT, `lic_path` TEXT, `lic_url` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `caption_template_data` (`path` TEXT, `hash` TEXT, `thumb` TEXT, `licensePath` TEXT, `licenseName` TEXT, `size` INTEGER NOT NULL, `requiredPrime` INTEGER NOT NULL, `firstLoaded` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `caption_template_file` (`hash` TEXT NOT NULL, `name` TEXT, `category` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `download_timestamp` INTEGER NOT NULL, `lic_name` TEXT, `lic_path` TEXT, `lic_url` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `animation_data` (`thumb` TEXT, `subType` INTEGER NOT NULL, `filePath` TEXT, `hash` TEXT, `licenseName` TEXT, `licensePath` TEXT, `size` INTEGER NOT NULL, `requiredPrime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `animation_file` (`hash` TEXT NOT NULL, `name` TEXT, `category` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `download_timestamp` INTEGER NOT NULL, `lic_name` TEXT, `lic_path` TEXT, `lic_url` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_animation_data` (`subType` INTEGER NOT NULL, `filePath` TEXT, `licenseName` TEXT, `licensePath` TEXT, `hash` TEXT, `thumb` TEXT, `size` INTEGER NOT NULL, `requiredPrime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_animation_file` (`hash` TEXT NOT NULL, `name` TEXT, `category` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `download_timestamp` INTEGER NOT NULL, `lic_name` TEXT, `lic_path` TEXT, `lic_url` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `background_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `res_id` INTEGER NOT NULL, `label` TEXT, `label_tw` TEXT, `label_en` TEXT, `sort` INTEGER NOT NULL, `size` INTEGER NOT NULL, `path` TEXT, `thumb` TEXT, `md5` TEXT, `prime` TEXT, `license_name` TEXT, `license` TEXT, `create_at` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `background_file` (`hash` TEXT NOT NULL, `name` TEXT, `category` TEXT, `type` TEXT, `size` INTEGER NOT NULL, `url` TEXT, `path` TEXT, `download_timestamp` INTEGER NOT NULL, `lic_name` TEXT, `lic_path` TEXT, `lic_url` TEXT, PRIMARY KEY(`hash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3f2b221fc8e97fc119ceb802fe898f4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `filter_data`");
        db.execSQL("DROP TABLE IF EXISTS `filter_file`");
        db.execSQL("DROP TABLE IF EXISTS `filter_type`");
        db.execSQL("DROP TABLE IF EXISTS `effect_data`");
        db.execSQL("DROP TABLE IF EXISTS `effect_file`");
        db.execSQL("DROP TABLE IF EXISTS `effect_type`");
        db.execSQL("DROP TABLE IF EXISTS `sticker_data`");
        db.execSQL("DROP TABLE IF EXISTS `sticker_file`");
        db.execSQL("DROP TABLE IF EXISTS `sticker_type`");
        db.execSQL("DROP TABLE IF EXISTS `transition_data`");
        db.execSQL("DROP TABLE IF EXISTS `transition_file`");
        db.execSQL("DROP TABLE IF EXISTS `album_data`");
        db.execSQL("DROP TABLE IF EXISTS `music_data`");
        db.execSQL("DROP TABLE IF EXISTS `music_file`");
        db.execSQL("DROP TABLE IF EXISTS `music_beat_data`");
        db.execSQL("DROP TABLE IF EXISTS `music_info_data`");
        db.execSQL("DROP TABLE IF EXISTS `font_data`");
        db.execSQL("DROP TABLE IF EXISTS `font_file`");
        db.execSQL("DROP TABLE IF EXISTS `caption_style_data`");
        db.execSQL("DROP TABLE IF EXISTS `caption_style_file`");
        db.execSQL("DROP TABLE IF EXISTS `caption_template_data`");
        db.execSQL("DROP TABLE IF EXISTS `caption_template_file`");
        db.execSQL("DROP TABLE IF EXISTS `animation_data`");
        db.execSQL("DROP TABLE IF EXISTS `animation_file`");
        db.execSQL("DROP TABLE IF EXISTS `sticker_animation_data`");
        db.execSQL("DROP TABLE IF EXISTS `sticker_animation_file`");
        db.execSQL("DROP TABLE IF EXISTS `background_data`");
        db.execSQL("DROP TABLE IF EXISTS `background_file`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFilterData = new HashMap<String, TableInfo.Column>(17);
        _columnsFilterData.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("main_sort", new TableInfo.Column("main_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("requiredPrime", new TableInfo.Column("requiredPrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("licensePath", new TableInfo.Column("licensePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("licenseName", new TableInfo.Column("licenseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("firstLoaded", new TableInfo.Column("firstLoaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("filterId", new TableInfo.Column("filterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterData = new TableInfo("filter_data", _columnsFilterData, _foreignKeysFilterData, _indicesFilterData);
        final TableInfo _existingFilterData = TableInfo.read(db, "filter_data");
        if (!_infoFilterData.equals(_existingFilterData)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_data(com.dorratec.cama.data.database.model.filter.FilterData).\n"
                  + " Expected:\n" + _infoFilterData + "\n"
                  + " Found:\n" + _existingFilterData);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterFile = new HashMap<String, TableInfo.Column>(11);
        _columnsFilterFile.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterFile.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterFile.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterFile.put("lic_name", new TableInfo.Column("lic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterFile.put("lic_path", new TableInfo.Column("lic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterFile.put("lic_url", new TableInfo.Column("lic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterFile = new TableInfo("filter_file", _columnsFilterFile, _foreignKeysFilterFile, _indicesFilterFile);
        final TableInfo _existingFilterFile = TableInfo.read(db, "filter_file");
        if (!_infoFilterFile.equals(_existingFilterFile)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_file(com.dorratec.cama.data.database.model.filter.FilterFile).\n"
                  + " Expected:\n" + _infoFilterFile + "\n"
                  + " Found:\n" + _existingFilterFile);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterType = new HashMap<String, TableInfo.Column>(9);
        _columnsFilterType.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterType.put("newLabelStartDate", new TableInfo.Column("newLabelStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterType.put("newLabelEndDate", new TableInfo.Column("newLabelEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterType.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterType.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterType.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterType.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterType.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterType = new TableInfo("filter_type", _columnsFilterType, _foreignKeysFilterType, _indicesFilterType);
        final TableInfo _existingFilterType = TableInfo.read(db, "filter_type");
        if (!_infoFilterType.equals(_existingFilterType)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_type(com.dorratec.cama.data.database.model.filter.FilterType).\n"
                  + " Expected:\n" + _infoFilterType + "\n"
                  + " Found:\n" + _existingFilterType);
        }
        final HashMap<String, TableInfo.Column> _columnsEffectData = new HashMap<String, TableInfo.Column>(16);
        _columnsEffectData.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("main_sort", new TableInfo.Column("main_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("requiredPrime", new TableInfo.Column("requiredPrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("licensePath", new TableInfo.Column("licensePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("licenseName", new TableInfo.Column("licenseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("firstLoaded", new TableInfo.Column("firstLoaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEffectData = new TableInfo("effect_data", _columnsEffectData, _foreignKeysEffectData, _indicesEffectData);
        final TableInfo _existingEffectData = TableInfo.read(db, "effect_data");
        if (!_infoEffectData.equals(_existingEffectData)) {
          return new RoomOpenHelper.ValidationResult(false, "effect_data(com.dorratec.cama.data.database.model.effect.EffectData).\n"
                  + " Expected:\n" + _infoEffectData + "\n"
                  + " Found:\n" + _existingEffectData);
        }
        final HashMap<String, TableInfo.Column> _columnsEffectFile = new HashMap<String, TableInfo.Column>(11);
        _columnsEffectFile.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectFile.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectFile.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectFile.put("lic_name", new TableInfo.Column("lic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectFile.put("lic_path", new TableInfo.Column("lic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectFile.put("lic_url", new TableInfo.Column("lic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEffectFile = new TableInfo("effect_file", _columnsEffectFile, _foreignKeysEffectFile, _indicesEffectFile);
        final TableInfo _existingEffectFile = TableInfo.read(db, "effect_file");
        if (!_infoEffectFile.equals(_existingEffectFile)) {
          return new RoomOpenHelper.ValidationResult(false, "effect_file(com.dorratec.cama.data.database.model.effect.EffectFile).\n"
                  + " Expected:\n" + _infoEffectFile + "\n"
                  + " Found:\n" + _existingEffectFile);
        }
        final HashMap<String, TableInfo.Column> _columnsEffectType = new HashMap<String, TableInfo.Column>(9);
        _columnsEffectType.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectType.put("newLabelStartDate", new TableInfo.Column("newLabelStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectType.put("newLabelEndDate", new TableInfo.Column("newLabelEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectType.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectType.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectType.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectType.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectType.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEffectType = new TableInfo("effect_type", _columnsEffectType, _foreignKeysEffectType, _indicesEffectType);
        final TableInfo _existingEffectType = TableInfo.read(db, "effect_type");
        if (!_infoEffectType.equals(_existingEffectType)) {
          return new RoomOpenHelper.ValidationResult(false, "effect_type(com.dorratec.cama.data.database.model.effect.EffectType).\n"
                  + " Expected:\n" + _infoEffectType + "\n"
                  + " Found:\n" + _existingEffectType);
        }
        final HashMap<String, TableInfo.Column> _columnsStickerData = new HashMap<String, TableInfo.Column>(19);
        _columnsStickerData.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("scale", new TableInfo.Column("scale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("littleThumb", new TableInfo.Column("littleThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("requiredPrime", new TableInfo.Column("requiredPrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("licensePath", new TableInfo.Column("licensePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("licenseName", new TableInfo.Column("licenseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("firstLoaded", new TableInfo.Column("firstLoaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("stickerId", new TableInfo.Column("stickerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerData = new TableInfo("sticker_data", _columnsStickerData, _foreignKeysStickerData, _indicesStickerData);
        final TableInfo _existingStickerData = TableInfo.read(db, "sticker_data");
        if (!_infoStickerData.equals(_existingStickerData)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_data(com.dorratec.cama.data.database.model.sticker.StickerData).\n"
                  + " Expected:\n" + _infoStickerData + "\n"
                  + " Found:\n" + _existingStickerData);
        }
        final HashMap<String, TableInfo.Column> _columnsStickerFile = new HashMap<String, TableInfo.Column>(11);
        _columnsStickerFile.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerFile.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerFile.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerFile.put("lic_name", new TableInfo.Column("lic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerFile.put("lic_path", new TableInfo.Column("lic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerFile.put("lic_url", new TableInfo.Column("lic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerFile = new TableInfo("sticker_file", _columnsStickerFile, _foreignKeysStickerFile, _indicesStickerFile);
        final TableInfo _existingStickerFile = TableInfo.read(db, "sticker_file");
        if (!_infoStickerFile.equals(_existingStickerFile)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_file(com.dorratec.cama.data.database.model.sticker.StickerFile).\n"
                  + " Expected:\n" + _infoStickerFile + "\n"
                  + " Found:\n" + _existingStickerFile);
        }
        final HashMap<String, TableInfo.Column> _columnsStickerType = new HashMap<String, TableInfo.Column>(8);
        _columnsStickerType.put("newLabelFromDate", new TableInfo.Column("newLabelFromDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerType.put("newLabelToDate", new TableInfo.Column("newLabelToDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerType.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerType.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerType.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerType.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerType.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerType = new TableInfo("sticker_type", _columnsStickerType, _foreignKeysStickerType, _indicesStickerType);
        final TableInfo _existingStickerType = TableInfo.read(db, "sticker_type");
        if (!_infoStickerType.equals(_existingStickerType)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_type(com.dorratec.cama.data.database.model.sticker.StickerType).\n"
                  + " Expected:\n" + _infoStickerType + "\n"
                  + " Found:\n" + _existingStickerType);
        }
        final HashMap<String, TableInfo.Column> _columnsTransitionData = new HashMap<String, TableInfo.Column>(16);
        _columnsTransitionData.put("transitionId", new TableInfo.Column("transitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("littleThumb", new TableInfo.Column("littleThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("requiredPrime", new TableInfo.Column("requiredPrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("transitionType", new TableInfo.Column("transitionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("licensePath", new TableInfo.Column("licensePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("licenseName", new TableInfo.Column("licenseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransitionData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransitionData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransitionData = new TableInfo("transition_data", _columnsTransitionData, _foreignKeysTransitionData, _indicesTransitionData);
        final TableInfo _existingTransitionData = TableInfo.read(db, "transition_data");
        if (!_infoTransitionData.equals(_existingTransitionData)) {
          return new RoomOpenHelper.ValidationResult(false, "transition_data(com.dorratec.cama.data.database.model.transition.TransitionData).\n"
                  + " Expected:\n" + _infoTransitionData + "\n"
                  + " Found:\n" + _existingTransitionData);
        }
        final HashMap<String, TableInfo.Column> _columnsTransitionFile = new HashMap<String, TableInfo.Column>(11);
        _columnsTransitionFile.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionFile.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionFile.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionFile.put("lic_name", new TableInfo.Column("lic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionFile.put("lic_path", new TableInfo.Column("lic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransitionFile.put("lic_url", new TableInfo.Column("lic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransitionFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransitionFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransitionFile = new TableInfo("transition_file", _columnsTransitionFile, _foreignKeysTransitionFile, _indicesTransitionFile);
        final TableInfo _existingTransitionFile = TableInfo.read(db, "transition_file");
        if (!_infoTransitionFile.equals(_existingTransitionFile)) {
          return new RoomOpenHelper.ValidationResult(false, "transition_file(com.dorratec.cama.data.database.model.transition.TransitionFile).\n"
                  + " Expected:\n" + _infoTransitionFile + "\n"
                  + " Found:\n" + _existingTransitionFile);
        }
        final HashMap<String, TableInfo.Column> _columnsAlbumData = new HashMap<String, TableInfo.Column>(8);
        _columnsAlbumData.put("cover_url", new TableInfo.Column("cover_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("song_count", new TableInfo.Column("song_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumData = new TableInfo("album_data", _columnsAlbumData, _foreignKeysAlbumData, _indicesAlbumData);
        final TableInfo _existingAlbumData = TableInfo.read(db, "album_data");
        if (!_infoAlbumData.equals(_existingAlbumData)) {
          return new RoomOpenHelper.ValidationResult(false, "album_data(com.dorratec.cama.data.database.model.music.AlbumData).\n"
                  + " Expected:\n" + _infoAlbumData + "\n"
                  + " Found:\n" + _existingAlbumData);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicData = new HashMap<String, TableInfo.Column>(17);
        _columnsMusicData.put("album_id", new TableInfo.Column("album_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("albumIdCopy", new TableInfo.Column("albumIdCopy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("requiredPrime", new TableInfo.Column("requiredPrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("firstClick", new TableInfo.Column("firstClick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("createAt", new TableInfo.Column("createAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("fileDownloadTimestamp", new TableInfo.Column("fileDownloadTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicData = new TableInfo("music_data", _columnsMusicData, _foreignKeysMusicData, _indicesMusicData);
        final TableInfo _existingMusicData = TableInfo.read(db, "music_data");
        if (!_infoMusicData.equals(_existingMusicData)) {
          return new RoomOpenHelper.ValidationResult(false, "music_data(com.dorratec.cama.data.database.model.music.MusicData).\n"
                  + " Expected:\n" + _infoMusicData + "\n"
                  + " Found:\n" + _existingMusicData);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicFile = new HashMap<String, TableInfo.Column>(11);
        _columnsMusicFile.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicFile.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicFile.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicFile.put("lic_name", new TableInfo.Column("lic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicFile.put("lic_path", new TableInfo.Column("lic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicFile.put("lic_url", new TableInfo.Column("lic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicFile = new TableInfo("music_file", _columnsMusicFile, _foreignKeysMusicFile, _indicesMusicFile);
        final TableInfo _existingMusicFile = TableInfo.read(db, "music_file");
        if (!_infoMusicFile.equals(_existingMusicFile)) {
          return new RoomOpenHelper.ValidationResult(false, "music_file(com.dorratec.cama.data.database.model.music.MusicFile).\n"
                  + " Expected:\n" + _infoMusicFile + "\n"
                  + " Found:\n" + _existingMusicFile);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicBeatData = new HashMap<String, TableInfo.Column>(3);
        _columnsMusicBeatData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicBeatData.put("music_path", new TableInfo.Column("music_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicBeatData.put("beat_map", new TableInfo.Column("beat_map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicBeatData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicBeatData = new HashSet<TableInfo.Index>(1);
        _indicesMusicBeatData.add(new TableInfo.Index("index_music_beat_data_music_path", true, Arrays.asList("music_path"), Arrays.asList("ASC")));
        final TableInfo _infoMusicBeatData = new TableInfo("music_beat_data", _columnsMusicBeatData, _foreignKeysMusicBeatData, _indicesMusicBeatData);
        final TableInfo _existingMusicBeatData = TableInfo.read(db, "music_beat_data");
        if (!_infoMusicBeatData.equals(_existingMusicBeatData)) {
          return new RoomOpenHelper.ValidationResult(false, "music_beat_data(com.dorratec.cama.data.database.model.music.MusicBeatData).\n"
                  + " Expected:\n" + _infoMusicBeatData + "\n"
                  + " Found:\n" + _existingMusicBeatData);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicInfoData = new HashMap<String, TableInfo.Column>(8);
        _columnsMusicInfoData.put("musicPath", new TableInfo.Column("musicPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfoData.put("musicName", new TableInfo.Column("musicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfoData.put("musicImage", new TableInfo.Column("musicImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfoData.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfoData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfoData.put("importTimestamp", new TableInfo.Column("importTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfoData.put("requirePrime", new TableInfo.Column("requirePrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfoData.put("albumType", new TableInfo.Column("albumType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicInfoData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicInfoData = new TableInfo("music_info_data", _columnsMusicInfoData, _foreignKeysMusicInfoData, _indicesMusicInfoData);
        final TableInfo _existingMusicInfoData = TableInfo.read(db, "music_info_data");
        if (!_infoMusicInfoData.equals(_existingMusicInfoData)) {
          return new RoomOpenHelper.ValidationResult(false, "music_info_data(com.dorratec.cama.data.database.model.music.MusicInfoData).\n"
                  + " Expected:\n" + _infoMusicInfoData + "\n"
                  + " Found:\n" + _existingMusicInfoData);
        }
        final HashMap<String, TableInfo.Column> _columnsFontData = new HashMap<String, TableInfo.Column>(12);
        _columnsFontData.put("fontId", new TableInfo.Column("fontId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontData.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontData.put("requiredPrime", new TableInfo.Column("requiredPrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFontData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFontData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFontData = new TableInfo("font_data", _columnsFontData, _foreignKeysFontData, _indicesFontData);
        final TableInfo _existingFontData = TableInfo.read(db, "font_data");
        if (!_infoFontData.equals(_existingFontData)) {
          return new RoomOpenHelper.ValidationResult(false, "font_data(com.dorratec.cama.data.database.model.font.FontData).\n"
                  + " Expected:\n" + _infoFontData + "\n"
                  + " Found:\n" + _existingFontData);
        }
        final HashMap<String, TableInfo.Column> _columnsFontFile = new HashMap<String, TableInfo.Column>(11);
        _columnsFontFile.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontFile.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontFile.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontFile.put("lic_name", new TableInfo.Column("lic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontFile.put("lic_path", new TableInfo.Column("lic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontFile.put("lic_url", new TableInfo.Column("lic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFontFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFontFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFontFile = new TableInfo("font_file", _columnsFontFile, _foreignKeysFontFile, _indicesFontFile);
        final TableInfo _existingFontFile = TableInfo.read(db, "font_file");
        if (!_infoFontFile.equals(_existingFontFile)) {
          return new RoomOpenHelper.ValidationResult(false, "font_file(com.dorratec.cama.data.database.model.font.FontFile).\n"
                  + " Expected:\n" + _infoFontFile + "\n"
                  + " Found:\n" + _existingFontFile);
        }
        final HashMap<String, TableInfo.Column> _columnsCaptionStyleData = new HashMap<String, TableInfo.Column>(14);
        _columnsCaptionStyleData.put("captionStyleId", new TableInfo.Column("captionStyleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("licensePath", new TableInfo.Column("licensePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("licenseName", new TableInfo.Column("licenseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("requiredPrime", new TableInfo.Column("requiredPrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaptionStyleData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaptionStyleData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaptionStyleData = new TableInfo("caption_style_data", _columnsCaptionStyleData, _foreignKeysCaptionStyleData, _indicesCaptionStyleData);
        final TableInfo _existingCaptionStyleData = TableInfo.read(db, "caption_style_data");
        if (!_infoCaptionStyleData.equals(_existingCaptionStyleData)) {
          return new RoomOpenHelper.ValidationResult(false, "caption_style_data(com.dorratec.cama.data.database.model.font.CaptionStyleData).\n"
                  + " Expected:\n" + _infoCaptionStyleData + "\n"
                  + " Found:\n" + _existingCaptionStyleData);
        }
        final HashMap<String, TableInfo.Column> _columnsCaptionStyleFile = new HashMap<String, TableInfo.Column>(11);
        _columnsCaptionStyleFile.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleFile.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleFile.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleFile.put("lic_name", new TableInfo.Column("lic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleFile.put("lic_path", new TableInfo.Column("lic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionStyleFile.put("lic_url", new TableInfo.Column("lic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaptionStyleFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaptionStyleFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaptionStyleFile = new TableInfo("caption_style_file", _columnsCaptionStyleFile, _foreignKeysCaptionStyleFile, _indicesCaptionStyleFile);
        final TableInfo _existingCaptionStyleFile = TableInfo.read(db, "caption_style_file");
        if (!_infoCaptionStyleFile.equals(_existingCaptionStyleFile)) {
          return new RoomOpenHelper.ValidationResult(false, "caption_style_file(com.dorratec.cama.data.database.model.font.CaptionStyleFile).\n"
                  + " Expected:\n" + _infoCaptionStyleFile + "\n"
                  + " Found:\n" + _existingCaptionStyleFile);
        }
        final HashMap<String, TableInfo.Column> _columnsCaptionTemplateData = new HashMap<String, TableInfo.Column>(14);
        _columnsCaptionTemplateData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("licensePath", new TableInfo.Column("licensePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("licenseName", new TableInfo.Column("licenseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("requiredPrime", new TableInfo.Column("requiredPrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("firstLoaded", new TableInfo.Column("firstLoaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaptionTemplateData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaptionTemplateData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaptionTemplateData = new TableInfo("caption_template_data", _columnsCaptionTemplateData, _foreignKeysCaptionTemplateData, _indicesCaptionTemplateData);
        final TableInfo _existingCaptionTemplateData = TableInfo.read(db, "caption_template_data");
        if (!_infoCaptionTemplateData.equals(_existingCaptionTemplateData)) {
          return new RoomOpenHelper.ValidationResult(false, "caption_template_data(com.dorratec.cama.data.database.model.font.SelviVelData).\n"
                  + " Expected:\n" + _infoCaptionTemplateData + "\n"
                  + " Found:\n" + _existingCaptionTemplateData);
        }
        final HashMap<String, TableInfo.Column> _columnsCaptionTemplateFile = new HashMap<String, TableInfo.Column>(11);
        _columnsCaptionTemplateFile.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateFile.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateFile.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateFile.put("lic_name", new TableInfo.Column("lic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateFile.put("lic_path", new TableInfo.Column("lic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaptionTemplateFile.put("lic_url", new TableInfo.Column("lic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaptionTemplateFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaptionTemplateFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaptionTemplateFile = new TableInfo("caption_template_file", _columnsCaptionTemplateFile, _foreignKeysCaptionTemplateFile, _indicesCaptionTemplateFile);
        final TableInfo _existingCaptionTemplateFile = TableInfo.read(db, "caption_template_file");
        if (!_infoCaptionTemplateFile.equals(_existingCaptionTemplateFile)) {
          return new RoomOpenHelper.ValidationResult(false, "caption_template_file(com.dorratec.cama.data.database.model.font.SelviVelFile).\n"
                  + " Expected:\n" + _infoCaptionTemplateFile + "\n"
                  + " Found:\n" + _existingCaptionTemplateFile);
        }
        final HashMap<String, TableInfo.Column> _columnsAnimationData = new HashMap<String, TableInfo.Column>(14);
        _columnsAnimationData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("subType", new TableInfo.Column("subType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("licenseName", new TableInfo.Column("licenseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("licensePath", new TableInfo.Column("licensePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("requiredPrime", new TableInfo.Column("requiredPrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimationData = new TableInfo("animation_data", _columnsAnimationData, _foreignKeysAnimationData, _indicesAnimationData);
        final TableInfo _existingAnimationData = TableInfo.read(db, "animation_data");
        if (!_infoAnimationData.equals(_existingAnimationData)) {
          return new RoomOpenHelper.ValidationResult(false, "animation_data(com.dorratec.cama.data.database.model.animation.AnimationData).\n"
                  + " Expected:\n" + _infoAnimationData + "\n"
                  + " Found:\n" + _existingAnimationData);
        }
        final HashMap<String, TableInfo.Column> _columnsAnimationFile = new HashMap<String, TableInfo.Column>(11);
        _columnsAnimationFile.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationFile.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationFile.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationFile.put("lic_name", new TableInfo.Column("lic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationFile.put("lic_path", new TableInfo.Column("lic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimationFile.put("lic_url", new TableInfo.Column("lic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimationFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimationFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimationFile = new TableInfo("animation_file", _columnsAnimationFile, _foreignKeysAnimationFile, _indicesAnimationFile);
        final TableInfo _existingAnimationFile = TableInfo.read(db, "animation_file");
        if (!_infoAnimationFile.equals(_existingAnimationFile)) {
          return new RoomOpenHelper.ValidationResult(false, "animation_file(com.dorratec.cama.data.database.model.animation.AnimationFile).\n"
                  + " Expected:\n" + _infoAnimationFile + "\n"
                  + " Found:\n" + _existingAnimationFile);
        }
        final HashMap<String, TableInfo.Column> _columnsStickerAnimationData = new HashMap<String, TableInfo.Column>(14);
        _columnsStickerAnimationData.put("subType", new TableInfo.Column("subType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("licenseName", new TableInfo.Column("licenseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("licensePath", new TableInfo.Column("licensePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("requiredPrime", new TableInfo.Column("requiredPrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerAnimationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerAnimationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerAnimationData = new TableInfo("sticker_animation_data", _columnsStickerAnimationData, _foreignKeysStickerAnimationData, _indicesStickerAnimationData);
        final TableInfo _existingStickerAnimationData = TableInfo.read(db, "sticker_animation_data");
        if (!_infoStickerAnimationData.equals(_existingStickerAnimationData)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_animation_data(com.dorratec.cama.data.database.model.ixsatia.IxsaTiaData).\n"
                  + " Expected:\n" + _infoStickerAnimationData + "\n"
                  + " Found:\n" + _existingStickerAnimationData);
        }
        final HashMap<String, TableInfo.Column> _columnsStickerAnimationFile = new HashMap<String, TableInfo.Column>(11);
        _columnsStickerAnimationFile.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationFile.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationFile.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationFile.put("lic_name", new TableInfo.Column("lic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationFile.put("lic_path", new TableInfo.Column("lic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerAnimationFile.put("lic_url", new TableInfo.Column("lic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerAnimationFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerAnimationFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerAnimationFile = new TableInfo("sticker_animation_file", _columnsStickerAnimationFile, _foreignKeysStickerAnimationFile, _indicesStickerAnimationFile);
        final TableInfo _existingStickerAnimationFile = TableInfo.read(db, "sticker_animation_file");
        if (!_infoStickerAnimationFile.equals(_existingStickerAnimationFile)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_animation_file(com.dorratec.cama.data.database.model.ixsatia.IxsaTiaFile).\n"
                  + " Expected:\n" + _infoStickerAnimationFile + "\n"
                  + " Found:\n" + _existingStickerAnimationFile);
        }
        final HashMap<String, TableInfo.Column> _columnsBackgroundData = new HashMap<String, TableInfo.Column>(14);
        _columnsBackgroundData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("res_id", new TableInfo.Column("res_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("label_tw", new TableInfo.Column("label_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("label_en", new TableInfo.Column("label_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("prime", new TableInfo.Column("prime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("license_name", new TableInfo.Column("license_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("license", new TableInfo.Column("license", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundData.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackgroundData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackgroundData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackgroundData = new TableInfo("background_data", _columnsBackgroundData, _foreignKeysBackgroundData, _indicesBackgroundData);
        final TableInfo _existingBackgroundData = TableInfo.read(db, "background_data");
        if (!_infoBackgroundData.equals(_existingBackgroundData)) {
          return new RoomOpenHelper.ValidationResult(false, "background_data(com.dorratec.cama.data.database.model.background.BackgroundData).\n"
                  + " Expected:\n" + _infoBackgroundData + "\n"
                  + " Found:\n" + _existingBackgroundData);
        }
        final HashMap<String, TableInfo.Column> _columnsBackgroundFile = new HashMap<String, TableInfo.Column>(11);
        _columnsBackgroundFile.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundFile.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundFile.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundFile.put("lic_name", new TableInfo.Column("lic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundFile.put("lic_path", new TableInfo.Column("lic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundFile.put("lic_url", new TableInfo.Column("lic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackgroundFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackgroundFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackgroundFile = new TableInfo("background_file", _columnsBackgroundFile, _foreignKeysBackgroundFile, _indicesBackgroundFile);
        final TableInfo _existingBackgroundFile = TableInfo.read(db, "background_file");
        if (!_infoBackgroundFile.equals(_existingBackgroundFile)) {
          return new RoomOpenHelper.ValidationResult(false, "background_file(com.dorratec.cama.data.database.model.background.BackgroundFile).\n"
                  + " Expected:\n" + _infoBackgroundFile + "\n"
                  + " Found:\n" + _existingBackgroundFile);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d3f2b221fc8e97fc119ceb802fe898f4", "854aca67e78d8c29475bea4b55c2e753");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "filter_data","filter_file","filter_type","effect_data","effect_file","effect_type","sticker_data","sticker_file","sticker_type","transition_data","transition_file","album_data","music_data","music_file","music_beat_data","music_info_data","font_data","font_file","caption_style_data","caption_style_file","caption_template_data","caption_template_file","animation_data","animation_file","sticker_animation_data","sticker_animation_file","background_data","background_file");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `filter_data`");
      _db.execSQL("DELETE FROM `filter_file`");
      _db.execSQL("DELETE FROM `filter_type`");
      _db.execSQL("DELETE FROM `effect_data`");
      _db.execSQL("DELETE FROM `effect_file`");
      _db.execSQL("DELETE FROM `effect_type`");
      _db.execSQL("DELETE FROM `sticker_data`");
      _db.execSQL("DELETE FROM `sticker_file`");
      _db.execSQL("DELETE FROM `sticker_type`");
      _db.execSQL("DELETE FROM `transition_data`");
      _db.execSQL("DELETE FROM `transition_file`");
      _db.execSQL("DELETE FROM `album_data`");
      _db.execSQL("DELETE FROM `music_data`");
      _db.execSQL("DELETE FROM `music_file`");
      _db.execSQL("DELETE FROM `music_beat_data`");
      _db.execSQL("DELETE FROM `music_info_data`");
      _db.execSQL("DELETE FROM `font_data`");
      _db.execSQL("DELETE FROM `font_file`");
      _db.execSQL("DELETE FROM `caption_style_data`");
      _db.execSQL("DELETE FROM `caption_style_file`");
      _db.execSQL("DELETE FROM `caption_template_data`");
      _db.execSQL("DELETE FROM `caption_template_file`");
      _db.execSQL("DELETE FROM `animation_data`");
      _db.execSQL("DELETE FROM `animation_file`");
      _db.execSQL("DELETE FROM `sticker_animation_data`");
      _db.execSQL("DELETE FROM `sticker_animation_file`");
      _db.execSQL("DELETE FROM `background_data`");
      _db.execSQL("DELETE FROM `background_file`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FilterDataDao.class, FilterDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterFileDao.class, FilterFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterTypeDao.class, FilterTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EffectDataDao.class, EffectDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EffectFileDao.class, EffectFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EffectTypeDao.class, EffectTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerDataDao.class, StickerDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerFileDao.class, StickerFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerTypeDao.class, StickerTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransitionDataDao.class, TransitionDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransitionFileDao.class, TransitionFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlbumDao.class, AlbumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicDao.class, MusicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicFileDao.class, MusicFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicBeatDao.class, MusicBeatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicInfoDataDao.class, MusicInfoDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FontDao.class, FontDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FontFileDao.class, FontFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaptionStyleDao.class, CaptionStyleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaptionStyleFileDao.class, CaptionStyleFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelviVelDao.class, SelviVelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelviVelFileDao.class, SelviVelFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnimationDataDao.class, AnimationDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnimationFileDao.class, AnimationFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IxsaTiaDataDao.class, IxsaTiaDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IxsaTiaFileDao.class, IxsaTiaFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundDataDao.class, BackgroundDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundFileDao.class, BackgroundFileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FilterDataDao filterDataDao() {
    if (_filterDataDao != null) {
      return _filterDataDao;
    } else {
      synchronized(this) {
        if(_filterDataDao == null) {
          _filterDataDao = new FilterDataDao_Impl(this);
        }
        return _filterDataDao;
      }
    }
  }

  @Override
  public FilterFileDao filterFileDao() {
    if (_filterFileDao != null) {
      return _filterFileDao;
    } else {
      synchronized(this) {
        if(_filterFileDao == null) {
          _filterFileDao = new FilterFileDao_Impl(this);
        }
        return _filterFileDao;
      }
    }
  }

  @Override
  public FilterTypeDao filterTypeDao() {
    if (_filterTypeDao != null) {
      return _filterTypeDao;
    } else {
      synchronized(this) {
        if(_filterTypeDao == null) {
          _filterTypeDao = new FilterTypeDao_Impl(this);
        }
        return _filterTypeDao;
      }
    }
  }

  @Override
  public EffectDataDao effectDataDao() {
    if (_effectDataDao != null) {
      return _effectDataDao;
    } else {
      synchronized(this) {
        if(_effectDataDao == null) {
          _effectDataDao = new EffectDataDao_Impl(this);
        }
        return _effectDataDao;
      }
    }
  }

  @Override
  public EffectFileDao effectFileDao() {
    if (_effectFileDao != null) {
      return _effectFileDao;
    } else {
      synchronized(this) {
        if(_effectFileDao == null) {
          _effectFileDao = new EffectFileDao_Impl(this);
        }
        return _effectFileDao;
      }
    }
  }

  @Override
  public EffectTypeDao effectTypeDao() {
    if (_effectTypeDao != null) {
      return _effectTypeDao;
    } else {
      synchronized(this) {
        if(_effectTypeDao == null) {
          _effectTypeDao = new EffectTypeDao_Impl(this);
        }
        return _effectTypeDao;
      }
    }
  }

  @Override
  public StickerDataDao stickerDataDao() {
    if (_stickerDataDao != null) {
      return _stickerDataDao;
    } else {
      synchronized(this) {
        if(_stickerDataDao == null) {
          _stickerDataDao = new StickerDataDao_Impl(this);
        }
        return _stickerDataDao;
      }
    }
  }

  @Override
  public StickerFileDao stickerFileDao() {
    if (_stickerFileDao != null) {
      return _stickerFileDao;
    } else {
      synchronized(this) {
        if(_stickerFileDao == null) {
          _stickerFileDao = new StickerFileDao_Impl(this);
        }
        return _stickerFileDao;
      }
    }
  }

  @Override
  public StickerTypeDao stickerTypeDao() {
    if (_stickerTypeDao != null) {
      return _stickerTypeDao;
    } else {
      synchronized(this) {
        if(_stickerTypeDao == null) {
          _stickerTypeDao = new StickerTypeDao_Impl(this);
        }
        return _stickerTypeDao;
      }
    }
  }

  @Override
  public TransitionDataDao transitionDataDao() {
    if (_transitionDataDao != null) {
      return _transitionDataDao;
    } else {
      synchronized(this) {
        if(_transitionDataDao == null) {
          _transitionDataDao = new TransitionDataDao_Impl(this);
        }
        return _transitionDataDao;
      }
    }
  }

  @Override
  public TransitionFileDao transitionFileDao() {
    if (_transitionFileDao != null) {
      return _transitionFileDao;
    } else {
      synchronized(this) {
        if(_transitionFileDao == null) {
          _transitionFileDao = new TransitionFileDao_Impl(this);
        }
        return _transitionFileDao;
      }
    }
  }

  @Override
  public AlbumDao albumDao() {
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }

  @Override
  public MusicDao musicDao() {
    if (_musicDao != null) {
      return _musicDao;
    } else {
      synchronized(this) {
        if(_musicDao == null) {
          _musicDao = new MusicDao_Impl(this);
        }
        return _musicDao;
      }
    }
  }

  @Override
  public MusicFileDao musicFileDao() {
    if (_musicFileDao != null) {
      return _musicFileDao;
    } else {
      synchronized(this) {
        if(_musicFileDao == null) {
          _musicFileDao = new MusicFileDao_Impl(this);
        }
        return _musicFileDao;
      }
    }
  }

  @Override
  public MusicBeatDao musicBeatDao() {
    if (_musicBeatDao != null) {
      return _musicBeatDao;
    } else {
      synchronized(this) {
        if(_musicBeatDao == null) {
          _musicBeatDao = new MusicBeatDao_Impl(this);
        }
        return _musicBeatDao;
      }
    }
  }

  @Override
  public MusicInfoDataDao musicInfoDataDao() {
    if (_musicInfoDataDao != null) {
      return _musicInfoDataDao;
    } else {
      synchronized(this) {
        if(_musicInfoDataDao == null) {
          _musicInfoDataDao = new MusicInfoDataDao_Impl(this);
        }
        return _musicInfoDataDao;
      }
    }
  }

  @Override
  public FontDao fontDao() {
    if (_fontDao != null) {
      return _fontDao;
    } else {
      synchronized(this) {
        if(_fontDao == null) {
          _fontDao = new FontDao_Impl(this);
        }
        return _fontDao;
      }
    }
  }

  @Override
  public FontFileDao fontFileDao() {
    if (_fontFileDao != null) {
      return _fontFileDao;
    } else {
      synchronized(this) {
        if(_fontFileDao == null) {
          _fontFileDao = new FontFileDao_Impl(this);
        }
        return _fontFileDao;
      }
    }
  }

  @Override
  public CaptionStyleDao captionStyleDao() {
    if (_captionStyleDao != null) {
      return _captionStyleDao;
    } else {
      synchronized(this) {
        if(_captionStyleDao == null) {
          _captionStyleDao = new CaptionStyleDao_Impl(this);
        }
        return _captionStyleDao;
      }
    }
  }

  @Override
  public CaptionStyleFileDao captionStyleFileDao() {
    if (_captionStyleFileDao != null) {
      return _captionStyleFileDao;
    } else {
      synchronized(this) {
        if(_captionStyleFileDao == null) {
          _captionStyleFileDao = new CaptionStyleFileDao_Impl(this);
        }
        return _captionStyleFileDao;
      }
    }
  }

  @Override
  public SelviVelDao selviVelDao() {
    if (_selviVelDao != null) {
      return _selviVelDao;
    } else {
      synchronized(this) {
        if(_selviVelDao == null) {
          _selviVelDao = new SelviVelDao_Impl(this);
        }
        return _selviVelDao;
      }
    }
  }

  @Override
  public SelviVelFileDao selviVelFileDao() {
    if (_selviVelFileDao != null) {
      return _selviVelFileDao;
    } else {
      synchronized(this) {
        if(_selviVelFileDao == null) {
          _selviVelFileDao = new SelviVelFileDao_Impl(this);
        }
        return _selviVelFileDao;
      }
    }
  }

  @Override
  public AnimationDataDao animationDataDao() {
    if (_animationDataDao != null) {
      return _animationDataDao;
    } else {
      synchronized(this) {
        if(_animationDataDao == null) {
          _animationDataDao = new AnimationDataDao_Impl(this);
        }
        return _animationDataDao;
      }
    }
  }

  @Override
  public AnimationFileDao animationFileDao() {
    if (_animationFileDao != null) {
      return _animationFileDao;
    } else {
      synchronized(this) {
        if(_animationFileDao == null) {
          _animationFileDao = new AnimationFileDao_Impl(this);
        }
        return _animationFileDao;
      }
    }
  }

  @Override
  public IxsaTiaDataDao ixsaTiaDataDao() {
    if (_ixsaTiaDataDao != null) {
      return _ixsaTiaDataDao;
    } else {
      synchronized(this) {
        if(_ixsaTiaDataDao == null) {
          _ixsaTiaDataDao = new IxsaTiaDataDao_Impl(this);
        }
        return _ixsaTiaDataDao;
      }
    }
  }

  @Override
  public IxsaTiaFileDao ixsaTiaFileDao() {
    if (_ixsaTiaFileDao != null) {
      return _ixsaTiaFileDao;
    } else {
      synchronized(this) {
        if(_ixsaTiaFileDao == null) {
          _ixsaTiaFileDao = new IxsaTiaFileDao_Impl(this);
        }
        return _ixsaTiaFileDao;
      }
    }
  }

  @Override
  public BackgroundDataDao backgroundDataDao() {
    if (_backgroundDataDao != null) {
      return _backgroundDataDao;
    } else {
      synchronized(this) {
        if(_backgroundDataDao == null) {
          _backgroundDataDao = new BackgroundDataDao_Impl(this);
        }
        return _backgroundDataDao;
      }
    }
  }

  @Override
  public BackgroundFileDao backgroundFileDao() {
    if (_backgroundFileDao != null) {
      return _backgroundFileDao;
    } else {
      synchronized(this) {
        if(_backgroundFileDao == null) {
          _backgroundFileDao = new BackgroundFileDao_Impl(this);
        }
        return _backgroundFileDao;
      }
    }
  }
}
