package com.dorratec.editortemplate.data.database;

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
import com.dorratec.editortemplate.data.database.dao.draft.G_DraftDao;
import com.dorratec.editortemplate.data.database.dao.draft.G_DraftDao_Impl;
import com.dorratec.editortemplate.data.database.dao.follow.G_FollowTemplateDao;
import com.dorratec.editortemplate.data.database.dao.follow.G_FollowTemplateDao_Impl;
import com.dorratec.editortemplate.data.database.dao.template.G_TemplateGlobalDao;
import com.dorratec.editortemplate.data.database.dao.template.G_TemplateGlobalDao_Impl;
import com.dorratec.editortemplate.data.database.dao.template.G_TemplateGuideDao;
import com.dorratec.editortemplate.data.database.dao.template.G_TemplateGuideDao_Impl;
import com.dorratec.editortemplate.data.database.dao.template.SortResultDao;
import com.dorratec.editortemplate.data.database.dao.template.SortResultDao_Impl;
import com.dorratec.editortemplate.data.database.dao.template.TemplateDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateDao_Impl;
import com.dorratec.editortemplate.data.database.dao.template.TemplateDataDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateDataDao_Impl;
import com.dorratec.editortemplate.data.database.dao.template.TemplateMusicDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateMusicDao_Impl;
import com.dorratec.editortemplate.data.database.dao.template.TemplateRecordingDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateRecordingDao_Impl;
import com.dorratec.editortemplate.data.database.dao.template.TemplateStickerDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateStickerDao_Impl;
import com.dorratec.editortemplate.data.database.dao.template.TemplateVideoDao;
import com.dorratec.editortemplate.data.database.dao.template.TemplateVideoDao_Impl;
import com.dorratec.editortemplate.data.database.dao.track.ScriptDao;
import com.dorratec.editortemplate.data.database.dao.track.ScriptDao_Impl;
import com.dorratec.editortemplate.data.database.dao.track.ScriptTrackDao;
import com.dorratec.editortemplate.data.database.dao.track.ScriptTrackDao_Impl;
import com.dorratec.editortemplate.data.database.dao.track.ScriptTrackMetaDataDao;
import com.dorratec.editortemplate.data.database.dao.track.ScriptTrackMetaDataDao_Impl;
import com.dorratec.editortemplate.data.database.dao.track.ScriptTrackPointDao;
import com.dorratec.editortemplate.data.database.dao.track.ScriptTrackPointDao_Impl;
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
public final class AppDatabaseTemplate_Impl extends AppDatabaseTemplate {
  private volatile TemplateDataDao _templateDataDao;

  private volatile TemplateDao _templateDao;

  private volatile G_FollowTemplateDao _gFollowTemplateDao;

  private volatile G_DraftDao _gDraftDao;

  private volatile G_TemplateGlobalDao _gTemplateGlobalDao;

  private volatile G_TemplateGuideDao _gTemplateGuideDao;

  private volatile TemplateVideoDao _templateVideoDao;

  private volatile TemplateStickerDao _templateStickerDao;

  private volatile TemplateMusicDao _templateMusicDao;

  private volatile TemplateRecordingDao _templateRecordingDao;

  private volatile ScriptDao _scriptDao;

  private volatile ScriptTrackDao _scriptTrackDao;

  private volatile ScriptTrackPointDao _scriptTrackPointDao;

  private volatile ScriptTrackMetaDataDao _scriptTrackMetaDataDao;

  private volatile SortResultDao _sortResultDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` INTEGER NOT NULL, `title_zh` TEXT, `title_tw` TEXT, `title_en` TEXT, `cover_url` TEXT, `video_url` TEXT, `video_time` REAL NOT NULL, `video_count` INTEGER NOT NULL, `video_ratio` TEXT, `res_size` INTEGER NOT NULL, `is_prime_usable` INTEGER NOT NULL, `temp_type` INTEGER NOT NULL, `download_finished` INTEGER NOT NULL, `download_timestamp` INTEGER, `editor_template` TEXT, `track_editor_config_data` TEXT, `template_use_type` INTEGER NOT NULL, `template_proto_type` INTEGER NOT NULL, `first_loaded` INTEGER NOT NULL, `template_description_zh` TEXT, `template_description_en` TEXT, `template_description_zh_tw` TEXT, `script_ext_status` INTEGER, `script_ext_protocol` INTEGER, `script_ext_version` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temp_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL, FOREIGN KEY(`temp_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Template_temp_id` ON `Template` (`temp_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FollowTemplate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temp_id` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, FOREIGN KEY(`temp_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_FollowTemplate_temp_id` ON `FollowTemplate` (`temp_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draft_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `content_desc` TEXT, `draft_flag` INTEGER NOT NULL, FOREIGN KEY(`draft_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_draft_draft_id` ON `draft` (`draft_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `withdraw` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `back_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, FOREIGN KEY(`back_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_withdraw_back_id` ON `withdraw` (`back_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateGlobal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temp_id` INTEGER NOT NULL, `temp_duration` INTEGER NOT NULL, `temp_timebase` INTEGER NOT NULL, `temp_render` TEXT, `temp_display_type` INTEGER NOT NULL, `temp_volume` REAL NOT NULL, `temp_mute` INTEGER NOT NULL, `voice_enable` INTEGER NOT NULL, `filter_enable` INTEGER, `filter_name` TEXT, `filter_local_source` INTEGER, `filter_strength` REAL, `effect_enable` INTEGER, `effect_saturation` REAL, `effect_contrast` REAL, `effect_temperature` REAL, `effect_hue` REAL, `effect_exposure` REAL, `effect_vignette` REAL, `effect_sharpen` REAL, `effect_high_lights` REAL, `effect_shadow` REAL, `effect_color_temperature` REAL, `effect_color_tone` REAL, `effect_fade` REAL, `effect_noise` REAL, `rotate_enable` INTEGER, `rotate_rotate` INTEGER, `roi_enable` INTEGER, `roi_start_center` TEXT, `roi_start_width` REAL, `roi_start_height` REAL, `roi_end_center` TEXT, `roi_end_width` REAL, `roi_end_height` REAL, `roi_duration` INTEGER, `background_enable` INTEGER, `background_type` INTEGER, `background_color` TEXT, `background_resource_id` INTEGER, `background_file_path` TEXT, `background_blur_radius` REAL, `special_effect_enable` INTEGER, `special_effect_name` TEXT, `special_effect_type` INTEGER, `special_effect_strength` INTEGER, `special_effect_path` TEXT, `special_effect_group_id` INTEGER, FOREIGN KEY(`temp_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TemplateGlobal_temp_id` ON `TemplateGlobal` (`temp_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateGuide` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temp_id` INTEGER NOT NULL, `video_url` TEXT, `video_size` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `video_ratio` TEXT, FOREIGN KEY(`temp_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TemplateGuide_temp_id` ON `TemplateGuide` (`temp_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateVideo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temp_id` INTEGER NOT NULL, `timebase` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `volume` REAL NOT NULL, `voice_enable` INTEGER NOT NULL, `rate` REAL NOT NULL, `rate_type` INTEGER NOT NULL, `bezier_rate` TEXT, `videoPath` TEXT, `is_local_source` INTEGER NOT NULL, `is_reverse` INTEGER NOT NULL, `reverse_path` TEXT, `mask` TEXT, `animation` TEXT, `keyframe` TEXT, `customer_uuid` TEXT, `filter_enable` INTEGER, `filter_name` TEXT, `filter_local_source` INTEGER, `filter_strength` REAL, `effect_enable` INTEGER, `effect_saturation` REAL, `effect_contrast` REAL, `effect_temperature` REAL, `effect_hue` REAL, `effect_exposure` REAL, `effect_vignette` REAL, `effect_sharpen` REAL, `effect_high_lights` REAL, `effect_shadow` REAL, `effect_color_temperature` REAL, `effect_color_tone` REAL, `effect_fade` REAL, `effect_noise` REAL, `rotate_enable` INTEGER, `rotate_rotate` INTEGER, `transition_name` TEXT, `transition_duration` INTEGER, `transition_timebase` INTEGER, `transition_local_source` INTEGER, `transition_thumb` TEXT, `roi_enable` INTEGER, `roi_start_center` TEXT, `roi_start_width` REAL, `roi_start_height` REAL, `roi_end_center` TEXT, `roi_end_width` REAL, `roi_end_height` REAL, `roi_duration` INTEGER, `watermark_enable` INTEGER, `watermark_path` TEXT, `rotate_frame_center` TEXT, `rotate_frame_scale` TEXT, `rotate_frame_rotate` INTEGER, `background_enable` INTEGER, `background_type` INTEGER, `background_color` TEXT, `background_resource_id` INTEGER, `background_file_path` TEXT, `background_blur_radius` REAL, `cutting_cut_ratio` INTEGER, `cutting_center` TEXT, `cutting_scale` REAL, `cutting_trans_x` REAL, `cutting_trans_y` REAL, `cutting_region` TEXT, `cutting_ratio_value` REAL, `special_effect_enable` INTEGER, `special_effect_name` TEXT, `special_effect_type` INTEGER, `special_effect_strength` INTEGER, `special_effect_path` TEXT, `special_effect_group_id` INTEGER, FOREIGN KEY(`temp_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TemplateVideo_temp_id` ON `TemplateVideo` (`temp_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateSticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temp_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `angle` REAL NOT NULL, `center` TEXT, `type` TEXT, `sticker_type_id` INTEGER NOT NULL, `scale` REAL NOT NULL, `text_font_size` REAL NOT NULL, `text_color` TEXT, `text_content` TEXT, `text_caption_name` TEXT, `caption_local_source` INTEGER NOT NULL, `text_font_name` TEXT, `text_draw_outline` INTEGER NOT NULL, `text_outline_color` TEXT, `text_outline_width` INTEGER NOT NULL, `text_draw_shadow` INTEGER NOT NULL, `text_shadow_color` TEXT, `text_alignment` INTEGER NOT NULL, `text_bold` INTEGER NOT NULL, `text_italic` INTEGER NOT NULL, `text_underline` INTEGER NOT NULL, `image_name` TEXT, `gif_name` TEXT, `thumb_url` TEXT, `local_source` INTEGER NOT NULL, `row` INTEGER NOT NULL, `customer_uuid` TEXT, FOREIGN KEY(`temp_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TemplateSticker_temp_id` ON `TemplateSticker` (`temp_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateMusic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temp_id` INTEGER NOT NULL, `name` TEXT, `title` TEXT, `attach_time` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `timebase` INTEGER NOT NULL, `volume` REAL NOT NULL, `mute` INTEGER NOT NULL, `local_source` INTEGER NOT NULL, `customer_uuid` TEXT, `fade_in_start_time` INTEGER, `fade_in_end_time` INTEGER, `fade_in_start_volume` REAL, `fade_in_end_volume` REAL, `fade_out_start_time` INTEGER, `fade_out_end_time` INTEGER, `fade_out_start_volume` REAL, `fade_out_end_volume` REAL, FOREIGN KEY(`temp_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TemplateMusic_temp_id` ON `TemplateMusic` (`temp_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `template_recording` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temp_id` INTEGER NOT NULL, `name` TEXT, `title` TEXT, `attach_time` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `timebase` INTEGER NOT NULL, `volume` REAL NOT NULL, `mute` INTEGER NOT NULL, `local_source` INTEGER NOT NULL, `customer_uuid` TEXT, `fade_in_start_time` INTEGER, `fade_in_end_time` INTEGER, `fade_in_start_volume` REAL, `fade_in_end_volume` REAL, `fade_out_start_time` INTEGER, `fade_out_end_time` INTEGER, `fade_out_start_volume` REAL, `fade_out_end_volume` REAL, FOREIGN KEY(`temp_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_template_recording_temp_id` ON `template_recording` (`temp_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `script` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `script_id` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL, FOREIGN KEY(`script_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_script_script_id` ON `script` (`script_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `script_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `script_track_id` INTEGER NOT NULL, `track_id` INTEGER NOT NULL, `duration_type` TEXT, FOREIGN KEY(`script_track_id`) REFERENCES `TemplateData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_script_track_script_track_id` ON `script_track` (`script_track_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `script_track_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `track_point_id` INTEGER NOT NULL, `type` TEXT, `duration` INTEGER NOT NULL, `yaw` REAL, `pitch` REAL, `roll` REAL, `orientation` TEXT, `func` TEXT, `zoom_start` REAL, `zoom_end` REAL, `zoom_type` TEXT, `focus_start` REAL, `focus_end` REAL, `focus_type` TEXT, FOREIGN KEY(`track_point_id`) REFERENCES `script_track`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_script_track_point_track_point_id` ON `script_track_point` (`track_point_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `script_metadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `track_metadata_id` INTEGER NOT NULL, `product` TEXT, `name` TEXT, `version` INTEGER NOT NULL, FOREIGN KEY(`track_metadata_id`) REFERENCES `script_track`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_script_metadata_track_metadata_id` ON `script_metadata` (`track_metadata_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SortResult` (`page_type` TEXT NOT NULL, `next_page` INTEGER NOT NULL, `count` INTEGER NOT NULL, `id_list` TEXT, PRIMARY KEY(`page_type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe89ac98ab58e3673f215e137e5da35b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `TemplateData`");
        db.execSQL("DROP TABLE IF EXISTS `Template`");
        db.execSQL("DROP TABLE IF EXISTS `FollowTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `draft`");
        db.execSQL("DROP TABLE IF EXISTS `withdraw`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateGlobal`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateGuide`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateVideo`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateSticker`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateMusic`");
        db.execSQL("DROP TABLE IF EXISTS `template_recording`");
        db.execSQL("DROP TABLE IF EXISTS `script`");
        db.execSQL("DROP TABLE IF EXISTS `script_track`");
        db.execSQL("DROP TABLE IF EXISTS `script_track_point`");
        db.execSQL("DROP TABLE IF EXISTS `script_metadata`");
        db.execSQL("DROP TABLE IF EXISTS `SortResult`");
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
        db.execSQL("PRAGMA foreign_keys = ON");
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
        final HashMap<String, TableInfo.Column> _columnsTemplateData = new HashMap<String, TableInfo.Column>(26);
        _columnsTemplateData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("title_zh", new TableInfo.Column("title_zh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("title_tw", new TableInfo.Column("title_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("cover_url", new TableInfo.Column("cover_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("video_time", new TableInfo.Column("video_time", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("video_count", new TableInfo.Column("video_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("video_ratio", new TableInfo.Column("video_ratio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("res_size", new TableInfo.Column("res_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("is_prime_usable", new TableInfo.Column("is_prime_usable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("temp_type", new TableInfo.Column("temp_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("download_finished", new TableInfo.Column("download_finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("download_timestamp", new TableInfo.Column("download_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("editor_template", new TableInfo.Column("editor_template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("track_editor_config_data", new TableInfo.Column("track_editor_config_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("template_use_type", new TableInfo.Column("template_use_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("template_proto_type", new TableInfo.Column("template_proto_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("first_loaded", new TableInfo.Column("first_loaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("template_description_zh", new TableInfo.Column("template_description_zh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("template_description_en", new TableInfo.Column("template_description_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("template_description_zh_tw", new TableInfo.Column("template_description_zh_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("script_ext_status", new TableInfo.Column("script_ext_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("script_ext_protocol", new TableInfo.Column("script_ext_protocol", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateData.put("script_ext_version", new TableInfo.Column("script_ext_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateData = new TableInfo("TemplateData", _columnsTemplateData, _foreignKeysTemplateData, _indicesTemplateData);
        final TableInfo _existingTemplateData = TableInfo.read(db, "TemplateData");
        if (!_infoTemplateData.equals(_existingTemplateData)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateData(com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData).\n"
                  + " Expected:\n" + _infoTemplateData + "\n"
                  + " Found:\n" + _existingTemplateData);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplate = new HashMap<String, TableInfo.Column>(4);
        _columnsTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("temp_id", new TableInfo.Column("temp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplate.put("reference_id", new TableInfo.Column("reference_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTemplate.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("temp_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTemplate = new HashSet<TableInfo.Index>(1);
        _indicesTemplate.add(new TableInfo.Index("index_Template_temp_id", false, Arrays.asList("temp_id"), Arrays.asList("ASC")));
        final TableInfo _infoTemplate = new TableInfo("Template", _columnsTemplate, _foreignKeysTemplate, _indicesTemplate);
        final TableInfo _existingTemplate = TableInfo.read(db, "Template");
        if (!_infoTemplate.equals(_existingTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "Template(com.dorratec.editortemplate.data.database.model.template.Template).\n"
                  + " Expected:\n" + _infoTemplate + "\n"
                  + " Found:\n" + _existingTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsFollowTemplate = new HashMap<String, TableInfo.Column>(4);
        _columnsFollowTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowTemplate.put("temp_id", new TableInfo.Column("temp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowTemplate.put("reference_id", new TableInfo.Column("reference_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowTemplate.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowTemplate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFollowTemplate.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("temp_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFollowTemplate = new HashSet<TableInfo.Index>(1);
        _indicesFollowTemplate.add(new TableInfo.Index("index_FollowTemplate_temp_id", false, Arrays.asList("temp_id"), Arrays.asList("ASC")));
        final TableInfo _infoFollowTemplate = new TableInfo("FollowTemplate", _columnsFollowTemplate, _foreignKeysFollowTemplate, _indicesFollowTemplate);
        final TableInfo _existingFollowTemplate = TableInfo.read(db, "FollowTemplate");
        if (!_infoFollowTemplate.equals(_existingFollowTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "FollowTemplate(com.dorratec.editortemplate.data.database.model.follow.FollowTemplate).\n"
                  + " Expected:\n" + _infoFollowTemplate + "\n"
                  + " Found:\n" + _existingFollowTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsDraft = new HashMap<String, TableInfo.Column>(5);
        _columnsDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("draft_id", new TableInfo.Column("draft_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("content_desc", new TableInfo.Column("content_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraft.put("draft_flag", new TableInfo.Column("draft_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraft = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDraft.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("draft_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDraft = new HashSet<TableInfo.Index>(1);
        _indicesDraft.add(new TableInfo.Index("index_draft_draft_id", false, Arrays.asList("draft_id"), Arrays.asList("ASC")));
        final TableInfo _infoDraft = new TableInfo("draft", _columnsDraft, _foreignKeysDraft, _indicesDraft);
        final TableInfo _existingDraft = TableInfo.read(db, "draft");
        if (!_infoDraft.equals(_existingDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "draft(com.dorratec.editortemplate.data.database.model.draft.Draft).\n"
                  + " Expected:\n" + _infoDraft + "\n"
                  + " Found:\n" + _existingDraft);
        }
        final HashMap<String, TableInfo.Column> _columnsWithdraw = new HashMap<String, TableInfo.Column>(3);
        _columnsWithdraw.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdraw.put("back_id", new TableInfo.Column("back_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdraw.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWithdraw = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWithdraw.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("back_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWithdraw = new HashSet<TableInfo.Index>(1);
        _indicesWithdraw.add(new TableInfo.Index("index_withdraw_back_id", false, Arrays.asList("back_id"), Arrays.asList("ASC")));
        final TableInfo _infoWithdraw = new TableInfo("withdraw", _columnsWithdraw, _foreignKeysWithdraw, _indicesWithdraw);
        final TableInfo _existingWithdraw = TableInfo.read(db, "withdraw");
        if (!_infoWithdraw.equals(_existingWithdraw)) {
          return new RoomOpenHelper.ValidationResult(false, "withdraw(com.dorratec.editortemplate.data.database.model.draft.Withdraw).\n"
                  + " Expected:\n" + _infoWithdraw + "\n"
                  + " Found:\n" + _existingWithdraw);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateGlobal = new HashMap<String, TableInfo.Column>(49);
        _columnsTemplateGlobal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("temp_id", new TableInfo.Column("temp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("temp_duration", new TableInfo.Column("temp_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("temp_timebase", new TableInfo.Column("temp_timebase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("temp_render", new TableInfo.Column("temp_render", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("temp_display_type", new TableInfo.Column("temp_display_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("temp_volume", new TableInfo.Column("temp_volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("temp_mute", new TableInfo.Column("temp_mute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("voice_enable", new TableInfo.Column("voice_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("filter_enable", new TableInfo.Column("filter_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("filter_name", new TableInfo.Column("filter_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("filter_local_source", new TableInfo.Column("filter_local_source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("filter_strength", new TableInfo.Column("filter_strength", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_enable", new TableInfo.Column("effect_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_saturation", new TableInfo.Column("effect_saturation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_contrast", new TableInfo.Column("effect_contrast", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_temperature", new TableInfo.Column("effect_temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_hue", new TableInfo.Column("effect_hue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_exposure", new TableInfo.Column("effect_exposure", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_vignette", new TableInfo.Column("effect_vignette", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_sharpen", new TableInfo.Column("effect_sharpen", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_high_lights", new TableInfo.Column("effect_high_lights", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_shadow", new TableInfo.Column("effect_shadow", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_color_temperature", new TableInfo.Column("effect_color_temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_color_tone", new TableInfo.Column("effect_color_tone", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_fade", new TableInfo.Column("effect_fade", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("effect_noise", new TableInfo.Column("effect_noise", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("rotate_enable", new TableInfo.Column("rotate_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("rotate_rotate", new TableInfo.Column("rotate_rotate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("roi_enable", new TableInfo.Column("roi_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("roi_start_center", new TableInfo.Column("roi_start_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("roi_start_width", new TableInfo.Column("roi_start_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("roi_start_height", new TableInfo.Column("roi_start_height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("roi_end_center", new TableInfo.Column("roi_end_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("roi_end_width", new TableInfo.Column("roi_end_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("roi_end_height", new TableInfo.Column("roi_end_height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("roi_duration", new TableInfo.Column("roi_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("background_enable", new TableInfo.Column("background_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("background_type", new TableInfo.Column("background_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("background_resource_id", new TableInfo.Column("background_resource_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("background_file_path", new TableInfo.Column("background_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("background_blur_radius", new TableInfo.Column("background_blur_radius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("special_effect_enable", new TableInfo.Column("special_effect_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("special_effect_name", new TableInfo.Column("special_effect_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("special_effect_type", new TableInfo.Column("special_effect_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("special_effect_strength", new TableInfo.Column("special_effect_strength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("special_effect_path", new TableInfo.Column("special_effect_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGlobal.put("special_effect_group_id", new TableInfo.Column("special_effect_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateGlobal = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTemplateGlobal.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("temp_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTemplateGlobal = new HashSet<TableInfo.Index>(1);
        _indicesTemplateGlobal.add(new TableInfo.Index("index_TemplateGlobal_temp_id", false, Arrays.asList("temp_id"), Arrays.asList("ASC")));
        final TableInfo _infoTemplateGlobal = new TableInfo("TemplateGlobal", _columnsTemplateGlobal, _foreignKeysTemplateGlobal, _indicesTemplateGlobal);
        final TableInfo _existingTemplateGlobal = TableInfo.read(db, "TemplateGlobal");
        if (!_infoTemplateGlobal.equals(_existingTemplateGlobal)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateGlobal(com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal).\n"
                  + " Expected:\n" + _infoTemplateGlobal + "\n"
                  + " Found:\n" + _existingTemplateGlobal);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateGuide = new HashMap<String, TableInfo.Column>(6);
        _columnsTemplateGuide.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGuide.put("temp_id", new TableInfo.Column("temp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGuide.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGuide.put("video_size", new TableInfo.Column("video_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGuide.put("video_duration", new TableInfo.Column("video_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateGuide.put("video_ratio", new TableInfo.Column("video_ratio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateGuide = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTemplateGuide.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("temp_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTemplateGuide = new HashSet<TableInfo.Index>(1);
        _indicesTemplateGuide.add(new TableInfo.Index("index_TemplateGuide_temp_id", false, Arrays.asList("temp_id"), Arrays.asList("ASC")));
        final TableInfo _infoTemplateGuide = new TableInfo("TemplateGuide", _columnsTemplateGuide, _foreignKeysTemplateGuide, _indicesTemplateGuide);
        final TableInfo _existingTemplateGuide = TableInfo.read(db, "TemplateGuide");
        if (!_infoTemplateGuide.equals(_existingTemplateGuide)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateGuide(com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide).\n"
                  + " Expected:\n" + _infoTemplateGuide + "\n"
                  + " Found:\n" + _existingTemplateGuide);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateVideo = new HashMap<String, TableInfo.Column>(77);
        _columnsTemplateVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("temp_id", new TableInfo.Column("temp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("timebase", new TableInfo.Column("timebase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("voice_enable", new TableInfo.Column("voice_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("rate_type", new TableInfo.Column("rate_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("bezier_rate", new TableInfo.Column("bezier_rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("is_local_source", new TableInfo.Column("is_local_source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("is_reverse", new TableInfo.Column("is_reverse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("reverse_path", new TableInfo.Column("reverse_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("mask", new TableInfo.Column("mask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("animation", new TableInfo.Column("animation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("keyframe", new TableInfo.Column("keyframe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("customer_uuid", new TableInfo.Column("customer_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("filter_enable", new TableInfo.Column("filter_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("filter_name", new TableInfo.Column("filter_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("filter_local_source", new TableInfo.Column("filter_local_source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("filter_strength", new TableInfo.Column("filter_strength", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_enable", new TableInfo.Column("effect_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_saturation", new TableInfo.Column("effect_saturation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_contrast", new TableInfo.Column("effect_contrast", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_temperature", new TableInfo.Column("effect_temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_hue", new TableInfo.Column("effect_hue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_exposure", new TableInfo.Column("effect_exposure", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_vignette", new TableInfo.Column("effect_vignette", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_sharpen", new TableInfo.Column("effect_sharpen", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_high_lights", new TableInfo.Column("effect_high_lights", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_shadow", new TableInfo.Column("effect_shadow", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_color_temperature", new TableInfo.Column("effect_color_temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_color_tone", new TableInfo.Column("effect_color_tone", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_fade", new TableInfo.Column("effect_fade", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("effect_noise", new TableInfo.Column("effect_noise", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("rotate_enable", new TableInfo.Column("rotate_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("rotate_rotate", new TableInfo.Column("rotate_rotate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("transition_name", new TableInfo.Column("transition_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("transition_duration", new TableInfo.Column("transition_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("transition_timebase", new TableInfo.Column("transition_timebase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("transition_local_source", new TableInfo.Column("transition_local_source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("transition_thumb", new TableInfo.Column("transition_thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("roi_enable", new TableInfo.Column("roi_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("roi_start_center", new TableInfo.Column("roi_start_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("roi_start_width", new TableInfo.Column("roi_start_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("roi_start_height", new TableInfo.Column("roi_start_height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("roi_end_center", new TableInfo.Column("roi_end_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("roi_end_width", new TableInfo.Column("roi_end_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("roi_end_height", new TableInfo.Column("roi_end_height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("roi_duration", new TableInfo.Column("roi_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("watermark_enable", new TableInfo.Column("watermark_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("watermark_path", new TableInfo.Column("watermark_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("rotate_frame_center", new TableInfo.Column("rotate_frame_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("rotate_frame_scale", new TableInfo.Column("rotate_frame_scale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("rotate_frame_rotate", new TableInfo.Column("rotate_frame_rotate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("background_enable", new TableInfo.Column("background_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("background_type", new TableInfo.Column("background_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("background_resource_id", new TableInfo.Column("background_resource_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("background_file_path", new TableInfo.Column("background_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("background_blur_radius", new TableInfo.Column("background_blur_radius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("cutting_cut_ratio", new TableInfo.Column("cutting_cut_ratio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("cutting_center", new TableInfo.Column("cutting_center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("cutting_scale", new TableInfo.Column("cutting_scale", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("cutting_trans_x", new TableInfo.Column("cutting_trans_x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("cutting_trans_y", new TableInfo.Column("cutting_trans_y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("cutting_region", new TableInfo.Column("cutting_region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("cutting_ratio_value", new TableInfo.Column("cutting_ratio_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("special_effect_enable", new TableInfo.Column("special_effect_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("special_effect_name", new TableInfo.Column("special_effect_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("special_effect_type", new TableInfo.Column("special_effect_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("special_effect_strength", new TableInfo.Column("special_effect_strength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("special_effect_path", new TableInfo.Column("special_effect_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateVideo.put("special_effect_group_id", new TableInfo.Column("special_effect_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateVideo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTemplateVideo.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("temp_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTemplateVideo = new HashSet<TableInfo.Index>(1);
        _indicesTemplateVideo.add(new TableInfo.Index("index_TemplateVideo_temp_id", false, Arrays.asList("temp_id"), Arrays.asList("ASC")));
        final TableInfo _infoTemplateVideo = new TableInfo("TemplateVideo", _columnsTemplateVideo, _foreignKeysTemplateVideo, _indicesTemplateVideo);
        final TableInfo _existingTemplateVideo = TableInfo.read(db, "TemplateVideo");
        if (!_infoTemplateVideo.equals(_existingTemplateVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateVideo(com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo).\n"
                  + " Expected:\n" + _infoTemplateVideo + "\n"
                  + " Found:\n" + _existingTemplateVideo);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateSticker = new HashMap<String, TableInfo.Column>(30);
        _columnsTemplateSticker.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("temp_id", new TableInfo.Column("temp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("angle", new TableInfo.Column("angle", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("center", new TableInfo.Column("center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("sticker_type_id", new TableInfo.Column("sticker_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("scale", new TableInfo.Column("scale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_font_size", new TableInfo.Column("text_font_size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_color", new TableInfo.Column("text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_content", new TableInfo.Column("text_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_caption_name", new TableInfo.Column("text_caption_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("caption_local_source", new TableInfo.Column("caption_local_source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_font_name", new TableInfo.Column("text_font_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_draw_outline", new TableInfo.Column("text_draw_outline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_outline_color", new TableInfo.Column("text_outline_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_outline_width", new TableInfo.Column("text_outline_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_draw_shadow", new TableInfo.Column("text_draw_shadow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_shadow_color", new TableInfo.Column("text_shadow_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_alignment", new TableInfo.Column("text_alignment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_bold", new TableInfo.Column("text_bold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_italic", new TableInfo.Column("text_italic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("text_underline", new TableInfo.Column("text_underline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("image_name", new TableInfo.Column("image_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("gif_name", new TableInfo.Column("gif_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("local_source", new TableInfo.Column("local_source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("row", new TableInfo.Column("row", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateSticker.put("customer_uuid", new TableInfo.Column("customer_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateSticker = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTemplateSticker.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("temp_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTemplateSticker = new HashSet<TableInfo.Index>(1);
        _indicesTemplateSticker.add(new TableInfo.Index("index_TemplateSticker_temp_id", false, Arrays.asList("temp_id"), Arrays.asList("ASC")));
        final TableInfo _infoTemplateSticker = new TableInfo("TemplateSticker", _columnsTemplateSticker, _foreignKeysTemplateSticker, _indicesTemplateSticker);
        final TableInfo _existingTemplateSticker = TableInfo.read(db, "TemplateSticker");
        if (!_infoTemplateSticker.equals(_existingTemplateSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateSticker(com.dorratec.editortemplate.data.database.model.template.config.TemplateSticker).\n"
                  + " Expected:\n" + _infoTemplateSticker + "\n"
                  + " Found:\n" + _existingTemplateSticker);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateMusic = new HashMap<String, TableInfo.Column>(20);
        _columnsTemplateMusic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("temp_id", new TableInfo.Column("temp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("attach_time", new TableInfo.Column("attach_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("timebase", new TableInfo.Column("timebase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("local_source", new TableInfo.Column("local_source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("customer_uuid", new TableInfo.Column("customer_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("fade_in_start_time", new TableInfo.Column("fade_in_start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("fade_in_end_time", new TableInfo.Column("fade_in_end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("fade_in_start_volume", new TableInfo.Column("fade_in_start_volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("fade_in_end_volume", new TableInfo.Column("fade_in_end_volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("fade_out_start_time", new TableInfo.Column("fade_out_start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("fade_out_end_time", new TableInfo.Column("fade_out_end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("fade_out_start_volume", new TableInfo.Column("fade_out_start_volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateMusic.put("fade_out_end_volume", new TableInfo.Column("fade_out_end_volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateMusic = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTemplateMusic.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("temp_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTemplateMusic = new HashSet<TableInfo.Index>(1);
        _indicesTemplateMusic.add(new TableInfo.Index("index_TemplateMusic_temp_id", false, Arrays.asList("temp_id"), Arrays.asList("ASC")));
        final TableInfo _infoTemplateMusic = new TableInfo("TemplateMusic", _columnsTemplateMusic, _foreignKeysTemplateMusic, _indicesTemplateMusic);
        final TableInfo _existingTemplateMusic = TableInfo.read(db, "TemplateMusic");
        if (!_infoTemplateMusic.equals(_existingTemplateMusic)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateMusic(com.dorratec.editortemplate.data.database.model.template.config.TemplateMusic).\n"
                  + " Expected:\n" + _infoTemplateMusic + "\n"
                  + " Found:\n" + _existingTemplateMusic);
        }
        final HashMap<String, TableInfo.Column> _columnsTemplateRecording = new HashMap<String, TableInfo.Column>(20);
        _columnsTemplateRecording.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("temp_id", new TableInfo.Column("temp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("attach_time", new TableInfo.Column("attach_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("timebase", new TableInfo.Column("timebase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("local_source", new TableInfo.Column("local_source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("customer_uuid", new TableInfo.Column("customer_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("fade_in_start_time", new TableInfo.Column("fade_in_start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("fade_in_end_time", new TableInfo.Column("fade_in_end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("fade_in_start_volume", new TableInfo.Column("fade_in_start_volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("fade_in_end_volume", new TableInfo.Column("fade_in_end_volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("fade_out_start_time", new TableInfo.Column("fade_out_start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("fade_out_end_time", new TableInfo.Column("fade_out_end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("fade_out_start_volume", new TableInfo.Column("fade_out_start_volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateRecording.put("fade_out_end_volume", new TableInfo.Column("fade_out_end_volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateRecording = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTemplateRecording.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("temp_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTemplateRecording = new HashSet<TableInfo.Index>(1);
        _indicesTemplateRecording.add(new TableInfo.Index("index_template_recording_temp_id", false, Arrays.asList("temp_id"), Arrays.asList("ASC")));
        final TableInfo _infoTemplateRecording = new TableInfo("template_recording", _columnsTemplateRecording, _foreignKeysTemplateRecording, _indicesTemplateRecording);
        final TableInfo _existingTemplateRecording = TableInfo.read(db, "template_recording");
        if (!_infoTemplateRecording.equals(_existingTemplateRecording)) {
          return new RoomOpenHelper.ValidationResult(false, "template_recording(com.dorratec.editortemplate.data.database.model.template.config.TemplateRecording).\n"
                  + " Expected:\n" + _infoTemplateRecording + "\n"
                  + " Found:\n" + _existingTemplateRecording);
        }
        final HashMap<String, TableInfo.Column> _columnsScript = new HashMap<String, TableInfo.Column>(3);
        _columnsScript.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScript.put("script_id", new TableInfo.Column("script_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScript.put("reference_id", new TableInfo.Column("reference_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScript = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScript.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("script_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScript = new HashSet<TableInfo.Index>(1);
        _indicesScript.add(new TableInfo.Index("index_script_script_id", false, Arrays.asList("script_id"), Arrays.asList("ASC")));
        final TableInfo _infoScript = new TableInfo("script", _columnsScript, _foreignKeysScript, _indicesScript);
        final TableInfo _existingScript = TableInfo.read(db, "script");
        if (!_infoScript.equals(_existingScript)) {
          return new RoomOpenHelper.ValidationResult(false, "script(com.dorratec.editortemplate.data.database.model.track.Script).\n"
                  + " Expected:\n" + _infoScript + "\n"
                  + " Found:\n" + _existingScript);
        }
        final HashMap<String, TableInfo.Column> _columnsScriptTrack = new HashMap<String, TableInfo.Column>(4);
        _columnsScriptTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrack.put("script_track_id", new TableInfo.Column("script_track_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrack.put("track_id", new TableInfo.Column("track_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrack.put("duration_type", new TableInfo.Column("duration_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScriptTrack = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScriptTrack.add(new TableInfo.ForeignKey("TemplateData", "CASCADE", "CASCADE", Arrays.asList("script_track_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScriptTrack = new HashSet<TableInfo.Index>(1);
        _indicesScriptTrack.add(new TableInfo.Index("index_script_track_script_track_id", false, Arrays.asList("script_track_id"), Arrays.asList("ASC")));
        final TableInfo _infoScriptTrack = new TableInfo("script_track", _columnsScriptTrack, _foreignKeysScriptTrack, _indicesScriptTrack);
        final TableInfo _existingScriptTrack = TableInfo.read(db, "script_track");
        if (!_infoScriptTrack.equals(_existingScriptTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "script_track(com.dorratec.editortemplate.data.database.model.track.ScriptTrack).\n"
                  + " Expected:\n" + _infoScriptTrack + "\n"
                  + " Found:\n" + _existingScriptTrack);
        }
        final HashMap<String, TableInfo.Column> _columnsScriptTrackPoint = new HashMap<String, TableInfo.Column>(15);
        _columnsScriptTrackPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("track_point_id", new TableInfo.Column("track_point_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("yaw", new TableInfo.Column("yaw", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("pitch", new TableInfo.Column("pitch", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("roll", new TableInfo.Column("roll", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("orientation", new TableInfo.Column("orientation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("func", new TableInfo.Column("func", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("zoom_start", new TableInfo.Column("zoom_start", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("zoom_end", new TableInfo.Column("zoom_end", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("zoom_type", new TableInfo.Column("zoom_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("focus_start", new TableInfo.Column("focus_start", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("focus_end", new TableInfo.Column("focus_end", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptTrackPoint.put("focus_type", new TableInfo.Column("focus_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScriptTrackPoint = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScriptTrackPoint.add(new TableInfo.ForeignKey("script_track", "CASCADE", "CASCADE", Arrays.asList("track_point_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScriptTrackPoint = new HashSet<TableInfo.Index>(1);
        _indicesScriptTrackPoint.add(new TableInfo.Index("index_script_track_point_track_point_id", false, Arrays.asList("track_point_id"), Arrays.asList("ASC")));
        final TableInfo _infoScriptTrackPoint = new TableInfo("script_track_point", _columnsScriptTrackPoint, _foreignKeysScriptTrackPoint, _indicesScriptTrackPoint);
        final TableInfo _existingScriptTrackPoint = TableInfo.read(db, "script_track_point");
        if (!_infoScriptTrackPoint.equals(_existingScriptTrackPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "script_track_point(com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint).\n"
                  + " Expected:\n" + _infoScriptTrackPoint + "\n"
                  + " Found:\n" + _existingScriptTrackPoint);
        }
        final HashMap<String, TableInfo.Column> _columnsScriptMetadata = new HashMap<String, TableInfo.Column>(5);
        _columnsScriptMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptMetadata.put("track_metadata_id", new TableInfo.Column("track_metadata_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptMetadata.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptMetadata.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScriptMetadata.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScriptMetadata = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScriptMetadata.add(new TableInfo.ForeignKey("script_track", "CASCADE", "CASCADE", Arrays.asList("track_metadata_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScriptMetadata = new HashSet<TableInfo.Index>(1);
        _indicesScriptMetadata.add(new TableInfo.Index("index_script_metadata_track_metadata_id", false, Arrays.asList("track_metadata_id"), Arrays.asList("ASC")));
        final TableInfo _infoScriptMetadata = new TableInfo("script_metadata", _columnsScriptMetadata, _foreignKeysScriptMetadata, _indicesScriptMetadata);
        final TableInfo _existingScriptMetadata = TableInfo.read(db, "script_metadata");
        if (!_infoScriptMetadata.equals(_existingScriptMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "script_metadata(com.dorratec.editortemplate.data.database.model.track.ScriptTrackMetaData).\n"
                  + " Expected:\n" + _infoScriptMetadata + "\n"
                  + " Found:\n" + _existingScriptMetadata);
        }
        final HashMap<String, TableInfo.Column> _columnsSortResult = new HashMap<String, TableInfo.Column>(4);
        _columnsSortResult.put("page_type", new TableInfo.Column("page_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortResult.put("next_page", new TableInfo.Column("next_page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortResult.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortResult.put("id_list", new TableInfo.Column("id_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSortResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSortResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSortResult = new TableInfo("SortResult", _columnsSortResult, _foreignKeysSortResult, _indicesSortResult);
        final TableInfo _existingSortResult = TableInfo.read(db, "SortResult");
        if (!_infoSortResult.equals(_existingSortResult)) {
          return new RoomOpenHelper.ValidationResult(false, "SortResult(com.dorratec.editortemplate.data.database.model.template.templatelist.SortResult).\n"
                  + " Expected:\n" + _infoSortResult + "\n"
                  + " Found:\n" + _existingSortResult);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fe89ac98ab58e3673f215e137e5da35b", "b58847d17cb733e53f71d1624122ed27");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TemplateData","Template","FollowTemplate","draft","withdraw","TemplateGlobal","TemplateGuide","TemplateVideo","TemplateSticker","TemplateMusic","template_recording","script","script_track","script_track_point","script_metadata","SortResult");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `TemplateData`");
      _db.execSQL("DELETE FROM `Template`");
      _db.execSQL("DELETE FROM `FollowTemplate`");
      _db.execSQL("DELETE FROM `draft`");
      _db.execSQL("DELETE FROM `withdraw`");
      _db.execSQL("DELETE FROM `TemplateGlobal`");
      _db.execSQL("DELETE FROM `TemplateGuide`");
      _db.execSQL("DELETE FROM `TemplateVideo`");
      _db.execSQL("DELETE FROM `TemplateSticker`");
      _db.execSQL("DELETE FROM `TemplateMusic`");
      _db.execSQL("DELETE FROM `template_recording`");
      _db.execSQL("DELETE FROM `script`");
      _db.execSQL("DELETE FROM `script_track`");
      _db.execSQL("DELETE FROM `script_track_point`");
      _db.execSQL("DELETE FROM `script_metadata`");
      _db.execSQL("DELETE FROM `SortResult`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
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
    _typeConvertersMap.put(TemplateDataDao.class, TemplateDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(G_FollowTemplateDao.class, G_FollowTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(G_DraftDao.class, G_DraftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(G_TemplateGlobalDao.class, G_TemplateGlobalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(G_TemplateGuideDao.class, G_TemplateGuideDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateVideoDao.class, TemplateVideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateStickerDao.class, TemplateStickerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateMusicDao.class, TemplateMusicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateRecordingDao.class, TemplateRecordingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScriptDao.class, ScriptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScriptTrackDao.class, ScriptTrackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScriptTrackPointDao.class, ScriptTrackPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScriptTrackMetaDataDao.class, ScriptTrackMetaDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SortResultDao.class, SortResultDao_Impl.getRequiredConverters());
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
  public TemplateDataDao templateDataDao() {
    if (_templateDataDao != null) {
      return _templateDataDao;
    } else {
      synchronized(this) {
        if(_templateDataDao == null) {
          _templateDataDao = new TemplateDataDao_Impl(this);
        }
        return _templateDataDao;
      }
    }
  }

  @Override
  public TemplateDao templateDao() {
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDao_Impl(this);
        }
        return _templateDao;
      }
    }
  }

  @Override
  public G_FollowTemplateDao followTemplateDao() {
    if (_gFollowTemplateDao != null) {
      return _gFollowTemplateDao;
    } else {
      synchronized(this) {
        if(_gFollowTemplateDao == null) {
          _gFollowTemplateDao = new G_FollowTemplateDao_Impl(this);
        }
        return _gFollowTemplateDao;
      }
    }
  }

  @Override
  public G_DraftDao draftDao() {
    if (_gDraftDao != null) {
      return _gDraftDao;
    } else {
      synchronized(this) {
        if(_gDraftDao == null) {
          _gDraftDao = new G_DraftDao_Impl(this);
        }
        return _gDraftDao;
      }
    }
  }

  @Override
  public G_TemplateGlobalDao templateGlobalDao() {
    if (_gTemplateGlobalDao != null) {
      return _gTemplateGlobalDao;
    } else {
      synchronized(this) {
        if(_gTemplateGlobalDao == null) {
          _gTemplateGlobalDao = new G_TemplateGlobalDao_Impl(this);
        }
        return _gTemplateGlobalDao;
      }
    }
  }

  @Override
  public G_TemplateGuideDao templateGuideDao() {
    if (_gTemplateGuideDao != null) {
      return _gTemplateGuideDao;
    } else {
      synchronized(this) {
        if(_gTemplateGuideDao == null) {
          _gTemplateGuideDao = new G_TemplateGuideDao_Impl(this);
        }
        return _gTemplateGuideDao;
      }
    }
  }

  @Override
  public TemplateVideoDao templateVideoDao() {
    if (_templateVideoDao != null) {
      return _templateVideoDao;
    } else {
      synchronized(this) {
        if(_templateVideoDao == null) {
          _templateVideoDao = new TemplateVideoDao_Impl(this);
        }
        return _templateVideoDao;
      }
    }
  }

  @Override
  public TemplateStickerDao templateStickerDao() {
    if (_templateStickerDao != null) {
      return _templateStickerDao;
    } else {
      synchronized(this) {
        if(_templateStickerDao == null) {
          _templateStickerDao = new TemplateStickerDao_Impl(this);
        }
        return _templateStickerDao;
      }
    }
  }

  @Override
  public TemplateMusicDao templateMusicDao() {
    if (_templateMusicDao != null) {
      return _templateMusicDao;
    } else {
      synchronized(this) {
        if(_templateMusicDao == null) {
          _templateMusicDao = new TemplateMusicDao_Impl(this);
        }
        return _templateMusicDao;
      }
    }
  }

  @Override
  public TemplateRecordingDao templateRecordingDao() {
    if (_templateRecordingDao != null) {
      return _templateRecordingDao;
    } else {
      synchronized(this) {
        if(_templateRecordingDao == null) {
          _templateRecordingDao = new TemplateRecordingDao_Impl(this);
        }
        return _templateRecordingDao;
      }
    }
  }

  @Override
  public ScriptDao scriptDao() {
    if (_scriptDao != null) {
      return _scriptDao;
    } else {
      synchronized(this) {
        if(_scriptDao == null) {
          _scriptDao = new ScriptDao_Impl(this);
        }
        return _scriptDao;
      }
    }
  }

  @Override
  public ScriptTrackDao scriptTrackDao() {
    if (_scriptTrackDao != null) {
      return _scriptTrackDao;
    } else {
      synchronized(this) {
        if(_scriptTrackDao == null) {
          _scriptTrackDao = new ScriptTrackDao_Impl(this);
        }
        return _scriptTrackDao;
      }
    }
  }

  @Override
  public ScriptTrackPointDao scriptTrackPointDao() {
    if (_scriptTrackPointDao != null) {
      return _scriptTrackPointDao;
    } else {
      synchronized(this) {
        if(_scriptTrackPointDao == null) {
          _scriptTrackPointDao = new ScriptTrackPointDao_Impl(this);
        }
        return _scriptTrackPointDao;
      }
    }
  }

  @Override
  public ScriptTrackMetaDataDao scriptTrackMetaDataDao() {
    if (_scriptTrackMetaDataDao != null) {
      return _scriptTrackMetaDataDao;
    } else {
      synchronized(this) {
        if(_scriptTrackMetaDataDao == null) {
          _scriptTrackMetaDataDao = new ScriptTrackMetaDataDao_Impl(this);
        }
        return _scriptTrackMetaDataDao;
      }
    }
  }

  @Override
  public SortResultDao sortResultDao() {
    if (_sortResultDao != null) {
      return _sortResultDao;
    } else {
      synchronized(this) {
        if(_sortResultDao == null) {
          _sortResultDao = new SortResultDao_Impl(this);
        }
        return _sortResultDao;
      }
    }
  }
}
