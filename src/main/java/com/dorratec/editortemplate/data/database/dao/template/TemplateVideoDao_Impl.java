package com.dorratec.editortemplate.data.database.dao.template;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateBackground;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateCutting;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateEffect;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateFilter;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRoi;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRotate;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRotateFrame;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSpecialEffect;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateTransition;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateWatermark;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateVideoDao_Impl implements TemplateVideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateVideo> __insertionAdapterOfTemplateVideo;

  private final EntityInsertionAdapter<TemplateVideo> __insertionAdapterOfTemplateVideo_1;

  private final EntityDeletionOrUpdateAdapter<TemplateVideo> __deletionAdapterOfTemplateVideo;

  private final EntityDeletionOrUpdateAdapter<TemplateVideo> __updateAdapterOfTemplateVideo;

  public TemplateVideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateVideo = new EntityInsertionAdapter<TemplateVideo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `TemplateVideo` (`id`,`temp_id`,`timebase`,`start_time`,`end_time`,`duration`,`mute`,`volume`,`voice_enable`,`rate`,`rate_type`,`bezier_rate`,`videoPath`,`is_local_source`,`is_reverse`,`reverse_path`,`mask`,`animation`,`keyframe`,`customer_uuid`,`filter_enable`,`filter_name`,`filter_local_source`,`filter_strength`,`effect_enable`,`effect_saturation`,`effect_contrast`,`effect_temperature`,`effect_hue`,`effect_exposure`,`effect_vignette`,`effect_sharpen`,`effect_high_lights`,`effect_shadow`,`effect_color_temperature`,`effect_color_tone`,`effect_fade`,`effect_noise`,`rotate_enable`,`rotate_rotate`,`transition_name`,`transition_duration`,`transition_timebase`,`transition_local_source`,`transition_thumb`,`roi_enable`,`roi_start_center`,`roi_start_width`,`roi_start_height`,`roi_end_center`,`roi_end_width`,`roi_end_height`,`roi_duration`,`watermark_enable`,`watermark_path`,`rotate_frame_center`,`rotate_frame_scale`,`rotate_frame_rotate`,`background_enable`,`background_type`,`background_color`,`background_resource_id`,`background_file_path`,`background_blur_radius`,`cutting_cut_ratio`,`cutting_center`,`cutting_scale`,`cutting_trans_x`,`cutting_trans_y`,`cutting_region`,`cutting_ratio_value`,`special_effect_enable`,`special_effect_name`,`special_effect_type`,`special_effect_strength`,`special_effect_path`,`special_effect_group_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateVideo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        statement.bindLong(3, entity.getTimebase());
        statement.bindLong(4, entity.getStartTime());
        statement.bindLong(5, entity.getEndTime());
        statement.bindLong(6, entity.getDuration());
        final int _tmp = entity.isMute() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindDouble(8, entity.getVolume());
        final int _tmp_1 = entity.isVoiceEnable() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        statement.bindDouble(10, entity.getRate());
        statement.bindLong(11, entity.getRateType());
        if (entity.getBezierRate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBezierRate());
        }
        if (entity.getVideoPath() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVideoPath());
        }
        final int _tmp_2 = entity.isLocalSource() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3 = entity.isReverse() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        if (entity.getReversePath() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getReversePath());
        }
        if (entity.getMask() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMask());
        }
        if (entity.getAnimation() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAnimation());
        }
        if (entity.getKeyframe() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getKeyframe());
        }
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCustomerUUID());
        }
        final TemplateFilter _tmpFilter = entity.getFilter();
        if (_tmpFilter != null) {
          final int _tmp_4 = _tmpFilter.isEnable() ? 1 : 0;
          statement.bindLong(21, _tmp_4);
          if (_tmpFilter.getName() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpFilter.getName());
          }
          final int _tmp_5 = _tmpFilter.isLocalSource() ? 1 : 0;
          statement.bindLong(23, _tmp_5);
          statement.bindDouble(24, _tmpFilter.getStrength());
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final TemplateEffect _tmpEffect = entity.getEffect();
        if (_tmpEffect != null) {
          final int _tmp_6 = _tmpEffect.isEnable() ? 1 : 0;
          statement.bindLong(25, _tmp_6);
          statement.bindDouble(26, _tmpEffect.getSaturation());
          statement.bindDouble(27, _tmpEffect.getContrast());
          statement.bindDouble(28, _tmpEffect.getTemperature());
          statement.bindDouble(29, _tmpEffect.getHue());
          statement.bindDouble(30, _tmpEffect.getExposure());
          statement.bindDouble(31, _tmpEffect.getVignette());
          statement.bindDouble(32, _tmpEffect.getSharpen());
          statement.bindDouble(33, _tmpEffect.getHigh_lights());
          statement.bindDouble(34, _tmpEffect.getShadow());
          statement.bindDouble(35, _tmpEffect.getColor_temperature());
          statement.bindDouble(36, _tmpEffect.getColor_tone());
          statement.bindDouble(37, _tmpEffect.getFade());
          statement.bindDouble(38, _tmpEffect.getNoise());
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        final TemplateRotate _tmpRotate = entity.getRotate();
        if (_tmpRotate != null) {
          final int _tmp_7 = _tmpRotate.isEnable() ? 1 : 0;
          statement.bindLong(39, _tmp_7);
          statement.bindLong(40, _tmpRotate.getRotate());
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
        }
        final TemplateTransition _tmpTransition = entity.getTransition();
        if (_tmpTransition != null) {
          if (_tmpTransition.getName() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpTransition.getName());
          }
          statement.bindLong(42, _tmpTransition.getDuration());
          statement.bindLong(43, _tmpTransition.getTimebase());
          final int _tmp_8 = _tmpTransition.isLocalSource() ? 1 : 0;
          statement.bindLong(44, _tmp_8);
          if (_tmpTransition.getThumb() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpTransition.getThumb());
          }
        } else {
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
        final TemplateRoi _tmpRoi = entity.getRoi();
        if (_tmpRoi != null) {
          final int _tmp_9 = _tmpRoi.isEnable() ? 1 : 0;
          statement.bindLong(46, _tmp_9);
          if (_tmpRoi.getStartCenter() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpRoi.getStartCenter());
          }
          statement.bindDouble(48, _tmpRoi.getStartWidth());
          statement.bindDouble(49, _tmpRoi.getStartHeight());
          if (_tmpRoi.getEndCenter() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpRoi.getEndCenter());
          }
          statement.bindDouble(51, _tmpRoi.getEndWidth());
          statement.bindDouble(52, _tmpRoi.getEndHeight());
          statement.bindLong(53, _tmpRoi.getDuration());
        } else {
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
        }
        final TemplateWatermark _tmpWatermark = entity.getWatermark();
        if (_tmpWatermark != null) {
          final int _tmp_10 = _tmpWatermark.isEnable() ? 1 : 0;
          statement.bindLong(54, _tmp_10);
          if (_tmpWatermark.getPath() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpWatermark.getPath());
          }
        } else {
          statement.bindNull(54);
          statement.bindNull(55);
        }
        final TemplateRotateFrame _tmpRotateFrame = entity.getRotateFrame();
        if (_tmpRotateFrame != null) {
          if (_tmpRotateFrame.getCenter() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpRotateFrame.getCenter());
          }
          if (_tmpRotateFrame.getScale() == null) {
            statement.bindNull(57);
          } else {
            statement.bindString(57, _tmpRotateFrame.getScale());
          }
          statement.bindLong(58, _tmpRotateFrame.getRotate());
        } else {
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
        }
        final TemplateBackground _tmpBackground = entity.getBackground();
        if (_tmpBackground != null) {
          final int _tmp_11 = _tmpBackground.isEnable() ? 1 : 0;
          statement.bindLong(59, _tmp_11);
          statement.bindLong(60, _tmpBackground.getBackgroundType());
          if (_tmpBackground.getBackgroundColor() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpBackground.getBackgroundColor());
          }
          statement.bindLong(62, _tmpBackground.getBackgroundResourceId());
          if (_tmpBackground.getBackgroundFilePath() == null) {
            statement.bindNull(63);
          } else {
            statement.bindString(63, _tmpBackground.getBackgroundFilePath());
          }
          statement.bindDouble(64, _tmpBackground.getBackgroundBlurRadius());
        } else {
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
        }
        final TemplateCutting _tmpCutting = entity.getCutting();
        if (_tmpCutting != null) {
          statement.bindLong(65, _tmpCutting.getCutRatio());
          if (_tmpCutting.getCenter() == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpCutting.getCenter());
          }
          statement.bindDouble(67, _tmpCutting.getScale());
          statement.bindDouble(68, _tmpCutting.getTransX());
          statement.bindDouble(69, _tmpCutting.getTransY());
          if (_tmpCutting.getRegion() == null) {
            statement.bindNull(70);
          } else {
            statement.bindString(70, _tmpCutting.getRegion());
          }
          statement.bindDouble(71, _tmpCutting.getRatioValue());
        } else {
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
        }
        final TemplateSpecialEffect _tmpSpecialEffect = entity.getSpecialEffect();
        if (_tmpSpecialEffect != null) {
          final int _tmp_12 = _tmpSpecialEffect.isEnable() ? 1 : 0;
          statement.bindLong(72, _tmp_12);
          if (_tmpSpecialEffect.getName() == null) {
            statement.bindNull(73);
          } else {
            statement.bindString(73, _tmpSpecialEffect.getName());
          }
          statement.bindLong(74, _tmpSpecialEffect.getType());
          statement.bindLong(75, _tmpSpecialEffect.getStrength());
          if (_tmpSpecialEffect.getPath() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpSpecialEffect.getPath());
          }
          statement.bindLong(77, _tmpSpecialEffect.getGroupId());
        } else {
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
        }
      }
    };
    this.__insertionAdapterOfTemplateVideo_1 = new EntityInsertionAdapter<TemplateVideo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TemplateVideo` (`id`,`temp_id`,`timebase`,`start_time`,`end_time`,`duration`,`mute`,`volume`,`voice_enable`,`rate`,`rate_type`,`bezier_rate`,`videoPath`,`is_local_source`,`is_reverse`,`reverse_path`,`mask`,`animation`,`keyframe`,`customer_uuid`,`filter_enable`,`filter_name`,`filter_local_source`,`filter_strength`,`effect_enable`,`effect_saturation`,`effect_contrast`,`effect_temperature`,`effect_hue`,`effect_exposure`,`effect_vignette`,`effect_sharpen`,`effect_high_lights`,`effect_shadow`,`effect_color_temperature`,`effect_color_tone`,`effect_fade`,`effect_noise`,`rotate_enable`,`rotate_rotate`,`transition_name`,`transition_duration`,`transition_timebase`,`transition_local_source`,`transition_thumb`,`roi_enable`,`roi_start_center`,`roi_start_width`,`roi_start_height`,`roi_end_center`,`roi_end_width`,`roi_end_height`,`roi_duration`,`watermark_enable`,`watermark_path`,`rotate_frame_center`,`rotate_frame_scale`,`rotate_frame_rotate`,`background_enable`,`background_type`,`background_color`,`background_resource_id`,`background_file_path`,`background_blur_radius`,`cutting_cut_ratio`,`cutting_center`,`cutting_scale`,`cutting_trans_x`,`cutting_trans_y`,`cutting_region`,`cutting_ratio_value`,`special_effect_enable`,`special_effect_name`,`special_effect_type`,`special_effect_strength`,`special_effect_path`,`special_effect_group_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateVideo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        statement.bindLong(3, entity.getTimebase());
        statement.bindLong(4, entity.getStartTime());
        statement.bindLong(5, entity.getEndTime());
        statement.bindLong(6, entity.getDuration());
        final int _tmp = entity.isMute() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindDouble(8, entity.getVolume());
        final int _tmp_1 = entity.isVoiceEnable() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        statement.bindDouble(10, entity.getRate());
        statement.bindLong(11, entity.getRateType());
        if (entity.getBezierRate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBezierRate());
        }
        if (entity.getVideoPath() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVideoPath());
        }
        final int _tmp_2 = entity.isLocalSource() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3 = entity.isReverse() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        if (entity.getReversePath() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getReversePath());
        }
        if (entity.getMask() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMask());
        }
        if (entity.getAnimation() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAnimation());
        }
        if (entity.getKeyframe() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getKeyframe());
        }
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCustomerUUID());
        }
        final TemplateFilter _tmpFilter = entity.getFilter();
        if (_tmpFilter != null) {
          final int _tmp_4 = _tmpFilter.isEnable() ? 1 : 0;
          statement.bindLong(21, _tmp_4);
          if (_tmpFilter.getName() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpFilter.getName());
          }
          final int _tmp_5 = _tmpFilter.isLocalSource() ? 1 : 0;
          statement.bindLong(23, _tmp_5);
          statement.bindDouble(24, _tmpFilter.getStrength());
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final TemplateEffect _tmpEffect = entity.getEffect();
        if (_tmpEffect != null) {
          final int _tmp_6 = _tmpEffect.isEnable() ? 1 : 0;
          statement.bindLong(25, _tmp_6);
          statement.bindDouble(26, _tmpEffect.getSaturation());
          statement.bindDouble(27, _tmpEffect.getContrast());
          statement.bindDouble(28, _tmpEffect.getTemperature());
          statement.bindDouble(29, _tmpEffect.getHue());
          statement.bindDouble(30, _tmpEffect.getExposure());
          statement.bindDouble(31, _tmpEffect.getVignette());
          statement.bindDouble(32, _tmpEffect.getSharpen());
          statement.bindDouble(33, _tmpEffect.getHigh_lights());
          statement.bindDouble(34, _tmpEffect.getShadow());
          statement.bindDouble(35, _tmpEffect.getColor_temperature());
          statement.bindDouble(36, _tmpEffect.getColor_tone());
          statement.bindDouble(37, _tmpEffect.getFade());
          statement.bindDouble(38, _tmpEffect.getNoise());
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        final TemplateRotate _tmpRotate = entity.getRotate();
        if (_tmpRotate != null) {
          final int _tmp_7 = _tmpRotate.isEnable() ? 1 : 0;
          statement.bindLong(39, _tmp_7);
          statement.bindLong(40, _tmpRotate.getRotate());
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
        }
        final TemplateTransition _tmpTransition = entity.getTransition();
        if (_tmpTransition != null) {
          if (_tmpTransition.getName() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpTransition.getName());
          }
          statement.bindLong(42, _tmpTransition.getDuration());
          statement.bindLong(43, _tmpTransition.getTimebase());
          final int _tmp_8 = _tmpTransition.isLocalSource() ? 1 : 0;
          statement.bindLong(44, _tmp_8);
          if (_tmpTransition.getThumb() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpTransition.getThumb());
          }
        } else {
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
        final TemplateRoi _tmpRoi = entity.getRoi();
        if (_tmpRoi != null) {
          final int _tmp_9 = _tmpRoi.isEnable() ? 1 : 0;
          statement.bindLong(46, _tmp_9);
          if (_tmpRoi.getStartCenter() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpRoi.getStartCenter());
          }
          statement.bindDouble(48, _tmpRoi.getStartWidth());
          statement.bindDouble(49, _tmpRoi.getStartHeight());
          if (_tmpRoi.getEndCenter() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpRoi.getEndCenter());
          }
          statement.bindDouble(51, _tmpRoi.getEndWidth());
          statement.bindDouble(52, _tmpRoi.getEndHeight());
          statement.bindLong(53, _tmpRoi.getDuration());
        } else {
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
        }
        final TemplateWatermark _tmpWatermark = entity.getWatermark();
        if (_tmpWatermark != null) {
          final int _tmp_10 = _tmpWatermark.isEnable() ? 1 : 0;
          statement.bindLong(54, _tmp_10);
          if (_tmpWatermark.getPath() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpWatermark.getPath());
          }
        } else {
          statement.bindNull(54);
          statement.bindNull(55);
        }
        final TemplateRotateFrame _tmpRotateFrame = entity.getRotateFrame();
        if (_tmpRotateFrame != null) {
          if (_tmpRotateFrame.getCenter() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpRotateFrame.getCenter());
          }
          if (_tmpRotateFrame.getScale() == null) {
            statement.bindNull(57);
          } else {
            statement.bindString(57, _tmpRotateFrame.getScale());
          }
          statement.bindLong(58, _tmpRotateFrame.getRotate());
        } else {
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
        }
        final TemplateBackground _tmpBackground = entity.getBackground();
        if (_tmpBackground != null) {
          final int _tmp_11 = _tmpBackground.isEnable() ? 1 : 0;
          statement.bindLong(59, _tmp_11);
          statement.bindLong(60, _tmpBackground.getBackgroundType());
          if (_tmpBackground.getBackgroundColor() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpBackground.getBackgroundColor());
          }
          statement.bindLong(62, _tmpBackground.getBackgroundResourceId());
          if (_tmpBackground.getBackgroundFilePath() == null) {
            statement.bindNull(63);
          } else {
            statement.bindString(63, _tmpBackground.getBackgroundFilePath());
          }
          statement.bindDouble(64, _tmpBackground.getBackgroundBlurRadius());
        } else {
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
        }
        final TemplateCutting _tmpCutting = entity.getCutting();
        if (_tmpCutting != null) {
          statement.bindLong(65, _tmpCutting.getCutRatio());
          if (_tmpCutting.getCenter() == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpCutting.getCenter());
          }
          statement.bindDouble(67, _tmpCutting.getScale());
          statement.bindDouble(68, _tmpCutting.getTransX());
          statement.bindDouble(69, _tmpCutting.getTransY());
          if (_tmpCutting.getRegion() == null) {
            statement.bindNull(70);
          } else {
            statement.bindString(70, _tmpCutting.getRegion());
          }
          statement.bindDouble(71, _tmpCutting.getRatioValue());
        } else {
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
        }
        final TemplateSpecialEffect _tmpSpecialEffect = entity.getSpecialEffect();
        if (_tmpSpecialEffect != null) {
          final int _tmp_12 = _tmpSpecialEffect.isEnable() ? 1 : 0;
          statement.bindLong(72, _tmp_12);
          if (_tmpSpecialEffect.getName() == null) {
            statement.bindNull(73);
          } else {
            statement.bindString(73, _tmpSpecialEffect.getName());
          }
          statement.bindLong(74, _tmpSpecialEffect.getType());
          statement.bindLong(75, _tmpSpecialEffect.getStrength());
          if (_tmpSpecialEffect.getPath() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpSpecialEffect.getPath());
          }
          statement.bindLong(77, _tmpSpecialEffect.getGroupId());
        } else {
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
        }
      }
    };
    this.__deletionAdapterOfTemplateVideo = new EntityDeletionOrUpdateAdapter<TemplateVideo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TemplateVideo` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateVideo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTemplateVideo = new EntityDeletionOrUpdateAdapter<TemplateVideo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `TemplateVideo` SET `id` = ?,`temp_id` = ?,`timebase` = ?,`start_time` = ?,`end_time` = ?,`duration` = ?,`mute` = ?,`volume` = ?,`voice_enable` = ?,`rate` = ?,`rate_type` = ?,`bezier_rate` = ?,`videoPath` = ?,`is_local_source` = ?,`is_reverse` = ?,`reverse_path` = ?,`mask` = ?,`animation` = ?,`keyframe` = ?,`customer_uuid` = ?,`filter_enable` = ?,`filter_name` = ?,`filter_local_source` = ?,`filter_strength` = ?,`effect_enable` = ?,`effect_saturation` = ?,`effect_contrast` = ?,`effect_temperature` = ?,`effect_hue` = ?,`effect_exposure` = ?,`effect_vignette` = ?,`effect_sharpen` = ?,`effect_high_lights` = ?,`effect_shadow` = ?,`effect_color_temperature` = ?,`effect_color_tone` = ?,`effect_fade` = ?,`effect_noise` = ?,`rotate_enable` = ?,`rotate_rotate` = ?,`transition_name` = ?,`transition_duration` = ?,`transition_timebase` = ?,`transition_local_source` = ?,`transition_thumb` = ?,`roi_enable` = ?,`roi_start_center` = ?,`roi_start_width` = ?,`roi_start_height` = ?,`roi_end_center` = ?,`roi_end_width` = ?,`roi_end_height` = ?,`roi_duration` = ?,`watermark_enable` = ?,`watermark_path` = ?,`rotate_frame_center` = ?,`rotate_frame_scale` = ?,`rotate_frame_rotate` = ?,`background_enable` = ?,`background_type` = ?,`background_color` = ?,`background_resource_id` = ?,`background_file_path` = ?,`background_blur_radius` = ?,`cutting_cut_ratio` = ?,`cutting_center` = ?,`cutting_scale` = ?,`cutting_trans_x` = ?,`cutting_trans_y` = ?,`cutting_region` = ?,`cutting_ratio_value` = ?,`special_effect_enable` = ?,`special_effect_name` = ?,`special_effect_type` = ?,`special_effect_strength` = ?,`special_effect_path` = ?,`special_effect_group_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TemplateVideo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTempId());
        statement.bindLong(3, entity.getTimebase());
        statement.bindLong(4, entity.getStartTime());
        statement.bindLong(5, entity.getEndTime());
        statement.bindLong(6, entity.getDuration());
        final int _tmp = entity.isMute() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindDouble(8, entity.getVolume());
        final int _tmp_1 = entity.isVoiceEnable() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        statement.bindDouble(10, entity.getRate());
        statement.bindLong(11, entity.getRateType());
        if (entity.getBezierRate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBezierRate());
        }
        if (entity.getVideoPath() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVideoPath());
        }
        final int _tmp_2 = entity.isLocalSource() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3 = entity.isReverse() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        if (entity.getReversePath() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getReversePath());
        }
        if (entity.getMask() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMask());
        }
        if (entity.getAnimation() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAnimation());
        }
        if (entity.getKeyframe() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getKeyframe());
        }
        if (entity.getCustomerUUID() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCustomerUUID());
        }
        final TemplateFilter _tmpFilter = entity.getFilter();
        if (_tmpFilter != null) {
          final int _tmp_4 = _tmpFilter.isEnable() ? 1 : 0;
          statement.bindLong(21, _tmp_4);
          if (_tmpFilter.getName() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpFilter.getName());
          }
          final int _tmp_5 = _tmpFilter.isLocalSource() ? 1 : 0;
          statement.bindLong(23, _tmp_5);
          statement.bindDouble(24, _tmpFilter.getStrength());
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final TemplateEffect _tmpEffect = entity.getEffect();
        if (_tmpEffect != null) {
          final int _tmp_6 = _tmpEffect.isEnable() ? 1 : 0;
          statement.bindLong(25, _tmp_6);
          statement.bindDouble(26, _tmpEffect.getSaturation());
          statement.bindDouble(27, _tmpEffect.getContrast());
          statement.bindDouble(28, _tmpEffect.getTemperature());
          statement.bindDouble(29, _tmpEffect.getHue());
          statement.bindDouble(30, _tmpEffect.getExposure());
          statement.bindDouble(31, _tmpEffect.getVignette());
          statement.bindDouble(32, _tmpEffect.getSharpen());
          statement.bindDouble(33, _tmpEffect.getHigh_lights());
          statement.bindDouble(34, _tmpEffect.getShadow());
          statement.bindDouble(35, _tmpEffect.getColor_temperature());
          statement.bindDouble(36, _tmpEffect.getColor_tone());
          statement.bindDouble(37, _tmpEffect.getFade());
          statement.bindDouble(38, _tmpEffect.getNoise());
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        final TemplateRotate _tmpRotate = entity.getRotate();
        if (_tmpRotate != null) {
          final int _tmp_7 = _tmpRotate.isEnable() ? 1 : 0;
          statement.bindLong(39, _tmp_7);
          statement.bindLong(40, _tmpRotate.getRotate());
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
        }
        final TemplateTransition _tmpTransition = entity.getTransition();
        if (_tmpTransition != null) {
          if (_tmpTransition.getName() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpTransition.getName());
          }
          statement.bindLong(42, _tmpTransition.getDuration());
          statement.bindLong(43, _tmpTransition.getTimebase());
          final int _tmp_8 = _tmpTransition.isLocalSource() ? 1 : 0;
          statement.bindLong(44, _tmp_8);
          if (_tmpTransition.getThumb() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpTransition.getThumb());
          }
        } else {
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
        final TemplateRoi _tmpRoi = entity.getRoi();
        if (_tmpRoi != null) {
          final int _tmp_9 = _tmpRoi.isEnable() ? 1 : 0;
          statement.bindLong(46, _tmp_9);
          if (_tmpRoi.getStartCenter() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpRoi.getStartCenter());
          }
          statement.bindDouble(48, _tmpRoi.getStartWidth());
          statement.bindDouble(49, _tmpRoi.getStartHeight());
          if (_tmpRoi.getEndCenter() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpRoi.getEndCenter());
          }
          statement.bindDouble(51, _tmpRoi.getEndWidth());
          statement.bindDouble(52, _tmpRoi.getEndHeight());
          statement.bindLong(53, _tmpRoi.getDuration());
        } else {
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
        }
        final TemplateWatermark _tmpWatermark = entity.getWatermark();
        if (_tmpWatermark != null) {
          final int _tmp_10 = _tmpWatermark.isEnable() ? 1 : 0;
          statement.bindLong(54, _tmp_10);
          if (_tmpWatermark.getPath() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpWatermark.getPath());
          }
        } else {
          statement.bindNull(54);
          statement.bindNull(55);
        }
        final TemplateRotateFrame _tmpRotateFrame = entity.getRotateFrame();
        if (_tmpRotateFrame != null) {
          if (_tmpRotateFrame.getCenter() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpRotateFrame.getCenter());
          }
          if (_tmpRotateFrame.getScale() == null) {
            statement.bindNull(57);
          } else {
            statement.bindString(57, _tmpRotateFrame.getScale());
          }
          statement.bindLong(58, _tmpRotateFrame.getRotate());
        } else {
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
        }
        final TemplateBackground _tmpBackground = entity.getBackground();
        if (_tmpBackground != null) {
          final int _tmp_11 = _tmpBackground.isEnable() ? 1 : 0;
          statement.bindLong(59, _tmp_11);
          statement.bindLong(60, _tmpBackground.getBackgroundType());
          if (_tmpBackground.getBackgroundColor() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpBackground.getBackgroundColor());
          }
          statement.bindLong(62, _tmpBackground.getBackgroundResourceId());
          if (_tmpBackground.getBackgroundFilePath() == null) {
            statement.bindNull(63);
          } else {
            statement.bindString(63, _tmpBackground.getBackgroundFilePath());
          }
          statement.bindDouble(64, _tmpBackground.getBackgroundBlurRadius());
        } else {
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
        }
        final TemplateCutting _tmpCutting = entity.getCutting();
        if (_tmpCutting != null) {
          statement.bindLong(65, _tmpCutting.getCutRatio());
          if (_tmpCutting.getCenter() == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpCutting.getCenter());
          }
          statement.bindDouble(67, _tmpCutting.getScale());
          statement.bindDouble(68, _tmpCutting.getTransX());
          statement.bindDouble(69, _tmpCutting.getTransY());
          if (_tmpCutting.getRegion() == null) {
            statement.bindNull(70);
          } else {
            statement.bindString(70, _tmpCutting.getRegion());
          }
          statement.bindDouble(71, _tmpCutting.getRatioValue());
        } else {
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
        }
        final TemplateSpecialEffect _tmpSpecialEffect = entity.getSpecialEffect();
        if (_tmpSpecialEffect != null) {
          final int _tmp_12 = _tmpSpecialEffect.isEnable() ? 1 : 0;
          statement.bindLong(72, _tmp_12);
          if (_tmpSpecialEffect.getName() == null) {
            statement.bindNull(73);
          } else {
            statement.bindString(73, _tmpSpecialEffect.getName());
          }
          statement.bindLong(74, _tmpSpecialEffect.getType());
          statement.bindLong(75, _tmpSpecialEffect.getStrength());
          if (_tmpSpecialEffect.getPath() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpSpecialEffect.getPath());
          }
          statement.bindLong(77, _tmpSpecialEffect.getGroupId());
        } else {
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
        }
        statement.bindLong(78, entity.getId());
      }
    };
  }

  @Override
  public long insert(final TemplateVideo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTemplateVideo.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<TemplateVideo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTemplateVideo.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final TemplateVideo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTemplateVideo_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<TemplateVideo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTemplateVideo_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<TemplateVideo> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTemplateVideo.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<TemplateVideo> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTemplateVideo_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final TemplateVideo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateVideo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TemplateVideo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateVideo.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TemplateVideo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTemplateVideo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
