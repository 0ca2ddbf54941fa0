/*
 * Maps device, camera and gimbal state values to drawable and string resource ids for the camera
 * screen, with every method a stateless static lookup that falls back to a default for unknown
 * input. Most methods return a bare resource id, while the battery and gesture methods resolve a
 * Drawable through ColorUtils or ThemeResourceHelper and therefore need a Context. getDipIcon is
 * the composite entry point: it picks a resolution or speed-multiple table from the camera mode
 * and frame size, then delegates to the per-resolution lookups keyed on an fps or multiple string.
 * No state is shared, so calls may come in any order.
 */
package app.camera3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Size;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;

import app.theme.ThemeResourceHelper;

import app.camera.params.FpsSizeSetting;

import app.camera.ui.DipUIData;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.PanoramaSate;
import com.dorratec.cama.ResourceIds.DrawableIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.protocol.constants.WorkingMode;

import java.util.Optional;

public class IconResolver {

  /**
   * A null pair returns the empty-battery drawable loaded directly from resources rather than
   * through ColorUtils. Null fields inside the pair are read as not charging and 0 percent.
   */
  public static Drawable getBatteryIcon(Context context, @Nullable Pair<Boolean, Integer> powerState) {
    if (powerState == null) {
      return context.getResources().getDrawable(DrawableIds.ic_zf_xj_device_battery_0, null);
    }
    boolean isCharging = Optional.ofNullable(powerState.first).orElse(false);
    int power = Optional.ofNullable(powerState.second).orElse(0);

    @DrawableRes int id;
    // While charging, only 100 or more shows the full icon, so 99 percent still shows the charging
    // icon.
    if (isCharging) {
      if (power >= 100) {
        id = DrawableIds.ic_zf_xj_device_battery_full_of;
      } else {
        id = DrawableIds.ic_zf_xj_device_battery_charging;
      }
    } else {
      // Thresholds are inclusive lower bounds: 76 and up shows the 100 icon, 51 to 75 the 75 icon,
      // 16 to 50 the 50 icon, 6 to 15 the 15 icon, and anything lower the 0 icon. For example, 50
      // percent lands on the 50 icon and 5 percent on the 0 icon.
      if (power >= 76) {
        id = DrawableIds.ic_zf_xj_device_battery_100;
      } else if (power >= 51) {
        id = DrawableIds.ic_zf_xj_device_battery_75;
      } else if (power >= 16) {
        id = DrawableIds.ic_zf_xj_device_battery_50;
      } else if (power >= 6) {
        id = DrawableIds.ic_zf_xj_device_battery_15;
      } else {
        id = DrawableIds.ic_zf_xj_device_battery_0;
      }
    }
    return ColorUtils.getDrawable(context, id);
  }

  /**
   * With flash supported, torchMode 1, 2 and 3 map to the open, auto and normally-on icons, and 0
   * or any other value maps to the closed icon.
   */
  @DrawableRes
  public static int getFlashIcon(boolean flashSupport, int torchMode) {
    // 不支持补光，默认图标
    if (!flashSupport) {
      return DrawableIds.ic_zf_xj_flash_close;
    }
    @DrawableRes int id;
    switch (torchMode) {
      case 1:
        id = DrawableIds.ic_zf_xj_flash_open;
        break;
      case 2:
        id = DrawableIds.ic_zf_xj_flash_auto;
        break;
      case 3:
        id = DrawableIds.ic_zf_xj_flash_normally_on;
        break;
      case 0:
      default:
        id = DrawableIds.ic_zf_xj_flash_close;
        break;
    }
    return id;
  }

  /**
   * Each getDpi*Icon method matches the exact fps text "24", "25", "30" or "60". Any other text,
   * such as "50" or "30.0", falls back to the 24 fps icon, and a null string throws
   * NullPointerException at the switch.
   */
  @DrawableRes
  public static int getDpi1080Icon(String fps) {
    @DrawableRes int id;
    switch (fps) {
      case "25":
        id = DrawableIds.ic_zf_xj_dpi_1080_25;
        break;
      case "30":
        id = DrawableIds.ic_zf_xj_dpi_1080_30;
        break;
      case "60":
        id = DrawableIds.ic_zf_xj_dpi_1080_60;
        break;
      case "24":
      default:
        id = DrawableIds.ic_zf_xj_dpi_1080_24;
        break;
    }
    return id;
  }

  @DrawableRes
  public static int getDpi4kIcon(String fps) {
    @DrawableRes int id;
    switch (fps) {
      case "25":
        id = DrawableIds.ic_zf_xj_dpi_4k_25;
        break;
      case "30":
        id = DrawableIds.ic_zf_xj_dpi_4k_30;
        break;
      case "60":
        id = DrawableIds.ic_zf_xj_dpi_4k_60;
        break;
      case "24":
      default:
        id = DrawableIds.ic_zf_xj_dpi_4k_24;
        break;
    }
    return id;
  }

  @DrawableRes
  public static int getDpi720Icon(String fps) {
    @DrawableRes int id;
    switch (fps) {
      case "25":
        id = DrawableIds.ic_zf_xj_dpi_720_25;
        break;
      case "30":
        id = DrawableIds.ic_zf_xj_dpi_720_30;
        break;
      case "60":
        id = DrawableIds.ic_zf_xj_dpi_720_60;
        break;
      case "24":
      default:
        id = DrawableIds.ic_zf_xj_dpi_720_24;
        break;
    }
    return id;
  }

  /**
   * Multiples must match exactly "5X", "10X", "15X" or "30X" with an upper-case X. Text such as
   * "10x" falls back to the 5X icon, and null throws at the switch.
   */
  @DrawableRes
  public static int getMultiple1080Icon(String sportMultiple) {
    @DrawableRes int id;
    switch (sportMultiple) {
      case "10X":
        id = DrawableIds.ic_zf_xj_multiple_1080_10x;
        break;
      case "15X":
        id = DrawableIds.ic_zf_xj_multiple_1080_15x;
        break;
      case "30X":
        id = DrawableIds.ic_zf_xj_multiple_1080_30x;
        break;
      case "5X":
      default:
        id = DrawableIds.ic_zf_xj_multiple_1080_5x;
        break;
    }
    return id;
  }

  @DrawableRes
  public static int getMultiple720Icon(String sportMultiple) {
    @DrawableRes int id;
    switch (sportMultiple) {
      case "10X":
        id = DrawableIds.ic_zf_xj_multiple_720_10x;
        break;
      case "15X":
        id = DrawableIds.ic_zf_xj_multiple_720_15x;
        break;
      case "30X":
        id = DrawableIds.ic_zf_xj_multiple_720_30x;
        break;
      case "5X":
      default:
        id = DrawableIds.ic_zf_xj_multiple_720_5x;
        break;
    }
    return id;
  }

  /**
   * When disabled, the off icon is shown whatever the mode. When enabled, modes 0, 1 and 2 map to
   * the pg, p and g icons and any other value to off. The drawable comes through
   * ThemeResourceHelper, unlike the battery icons, which go through ColorUtils.
   */
  public static Drawable getGestureIcon(Context context, boolean isEnable, int gestureMode) {
    @DrawableRes int id;
    if (!isEnable) {
      id = DrawableIds.ic_zf_xj_gesture_off;
    } else {
      switch (gestureMode) {
        case 0:
          id = DrawableIds.ic_zf_xj_gesture_pg;
          break;
        case 1:
          id = DrawableIds.ic_zf_xj_gesture_p;
          break;
        case 2:
          id = DrawableIds.ic_zf_xj_gesture_g;
          break;
        default:
          id = DrawableIds.ic_zf_xj_gesture_off;
          break;
      }
    }
    return ThemeResourceHelper.getDrawableById(context, id);
  }

  /**
   * @param wbValue 白平衡协议值
   * @return 字符串 id
   */
  @StringRes
  public static int getWhiteBalanceText(@Nullable Integer wbValue) {
    // Null, 0 and any value outside 1 to 4 all give the auto text, so an unset value reads the
    // same as auto.
    if (wbValue == null) {
      return StringIds.video_auto;
    }
    @StringRes int id;
    switch (wbValue) {
      case 1:
        id = StringIds.wb_sunday;
        break;
      case 2:
        id = StringIds.wb_cloudy;
        break;
      case 3:
        id = StringIds.wb_incandescent;
        break;
      case 4:
        id = StringIds.wb_fluorescent;
        break;
      case 0:
      default:
        id = StringIds.video_auto;
        break;
    }
    return id;
  }

  /**
   * The pair holds the icon id first and the text id second. P_180 and any state not listed fall
   * into the default, and a null state throws NullPointerException at the switch.
   */
  public static Pair<Integer, Integer> getPanoramaIcons(PanoramaSate panoramaSate) {
    @DrawableRes int iconId;
    @StringRes int textId;
    switch (panoramaSate) {
      case P_CLONE:
        iconId = DrawableIds.ic_zf_xj_switchicon_panorama_clone;
        textId = StringIds.clone_panorama;
        break;
      case P_3x3:
        iconId = DrawableIds.ic_zf_xj_switchicon_panorama_3x3;
        textId = StringIds.camera_panorama_3x3;
        break;
      case P_240:
        iconId = DrawableIds.ic_zf_xj_switchicon_panorama_240;
        textId = StringIds.camera_panorama_240;
        break;
      default:
        iconId = DrawableIds.ic_zf_xj_switchicon_panorama_180;
        textId = StringIds.camera_panorama_180;
    }
    return new Pair<>(iconId, textId);
  }

  /**
   * Uses the same null handling and percentage bands as getBatteryIcon, but with the phone battery
   * icon set.
   */
  public static Drawable getPhoneBatteryIcon(Context context, @Nullable Pair<Boolean, Integer> powerState) {
    if (powerState == null) {
      return context.getResources().getDrawable(DrawableIds.ic_zf_xj_phone_battery_0, null);
    }
    boolean isCharging = Optional.ofNullable(powerState.first).orElse(false);
    int power = Optional.ofNullable(powerState.second).orElse(0);

    @DrawableRes int id;
    if (isCharging) {
      if (power >= 100) {
        id = DrawableIds.ic_zf_xj_phone_battery_full_of;
      } else {
        id = DrawableIds.ic_zf_xj_phone_battery_charging;
      }
    } else {
      if (power >= 76) {
        id = DrawableIds.ic_zf_xj_phone_battery_100;
      } else if (power >= 51) {
        id = DrawableIds.ic_zf_xj_phone_battery_75;
      } else if (power >= 16) {
        id = DrawableIds.ic_zf_xj_phone_battery_50;
      } else if (power >= 6) {
        id = DrawableIds.ic_zf_xj_phone_battery_15;
      } else {
        id = DrawableIds.ic_zf_xj_phone_battery_0;
      }
    }
    return ColorUtils.getDrawable(context, id);
  }

  /**
   * Chooses the icon family from the camera mode first and the frame size second. The int fps is
   * passed on as its decimal text, so 50 fps, for example, falls back to a 24 fps icon.
   */
  @DrawableRes
  public static int getDipIcon(@NonNull CameraMode cameraMode, @NonNull DipUIData dipUIData) {
    int fps = dipUIData.getFps();
    Size size = dipUIData.getResolution();
    String sportMultiple = dipUIData.getSportMultiple();
    // Slow motion always shows the 720 8x multiple icon, ignoring size, fps and multiple.
    if (CameraMode.slow_motion == cameraMode) {
      return DrawableIds.ic_zf_xj_multiple_720_8x;
    } else if (CameraMode.delay_video == cameraMode) {
      // In delay video, a size that is none of HD, Full HD or Ultra HD gets the fixed 720 30 fps
      // icon. The general branch below instead falls back to the 720 icon at the actual fps.
      if (FpsSizeSetting.isHd(size)) {
        return getDpi720Icon(String.valueOf(fps));
      } else if (FpsSizeSetting.isFullHd(size)) {
        return getDpi1080Icon(String.valueOf(fps));
      } else if (FpsSizeSetting.isUltraHd(size)) {
        return getDpi4kIcon(String.valueOf(fps));
      } else {
        return DrawableIds.ic_zf_xj_dpi_720_30;
      }
    } else if (CameraMode.sport_delay == cameraMode) {
      // The 720 multiple icon is computed up front because it serves the HD case and every size
      // other than Full HD, Ultra HD included.
      int sport720 = getMultiple720Icon(sportMultiple);
      if (FpsSizeSetting.isHd(size)) {
        return sport720;
      } else if (FpsSizeSetting.isFullHd(size)) {
        return getMultiple1080Icon(sportMultiple);
      } else {
        return sport720;
      }
    } else {
      // For example, a Full HD size at 60 fps passes "60" to getDpi1080Icon and returns the 1080
      // 60 icon.
      if (FpsSizeSetting.isHd(size)) {
        return getDpi720Icon(String.valueOf(fps));
      } else if (FpsSizeSetting.isFullHd(size)) {
        return getDpi1080Icon(String.valueOf(fps));
      } else if (FpsSizeSetting.isUltraHd(size)) {
        return getDpi4kIcon(String.valueOf(fps));
      } else {
        return getDpi720Icon(String.valueOf(fps));
      }
    }
  }

  @DrawableRes
  public static int getSignalIcon(boolean airplaneModeOn, int csq) {
    // Airplane mode always shows the lowest level, whatever csq holds.
    if (airplaneModeOn) {
      return DrawableIds.ic_zf_xj_live_0;
    } else {
      @DrawableRes int id;
      // The comparisons are strict: csq -55 is not above -55, so it gets live_3, and -100 or below
      // gets live_0.
      if (csq > -55) {
        id = DrawableIds.ic_zf_xj_live_4;
      } else if (csq > -70) {
        id = DrawableIds.ic_zf_xj_live_3;
      } else if (csq > -85) {
        id = DrawableIds.ic_zf_xj_live_2;
      } else if (csq > -100) {
        id = DrawableIds.ic_zf_xj_live_1;
      } else {
        id = DrawableIds.ic_zf_xj_live_0;
      }
      return id;
    }
  }

  /**
   * Bands are inclusive lower bounds and uneven: 85 and up gives voice_10, 80 to 84 voice_9, 15 to
   * 19 voice_2, and 0 to 14 voice_1. Only a negative volume gives voice_0, so 82 maps to voice_9.
   */
  @DrawableRes
  public static int getVoiceIcon(int volume) {
    @DrawableRes int iconId;
    if (volume >= 85) {
      iconId = DrawableIds.ic_zf_xj_voice_10;
    } else if (volume >= 80) {
      iconId = DrawableIds.ic_zf_xj_voice_9;
    } else if (volume >= 70) {
      iconId = DrawableIds.ic_zf_xj_voice_8;
    } else if (volume >= 60) {
      iconId = DrawableIds.ic_zf_xj_voice_7;
    } else if (volume >= 50) {
      iconId = DrawableIds.ic_zf_xj_voice_6;
    } else if (volume >= 40) {
      iconId = DrawableIds.ic_zf_xj_voice_5;
    } else if (volume >= 30) {
      iconId = DrawableIds.ic_zf_xj_voice_4;
    } else if (volume >= 20) {
      iconId = DrawableIds.ic_zf_xj_voice_3;
    } else if (volume >= 15) {
      iconId = DrawableIds.ic_zf_xj_voice_2;
    } else if (volume >= 0) {
      iconId = DrawableIds.ic_zf_xj_voice_1;
    } else {
      iconId = DrawableIds.ic_zf_xj_voice_0;
    }
    return iconId;
  }

  @DrawableRes
  public static int getWorkingModeIcon(WorkingMode workingMode) {
    @DrawableRes int iconId;
    // Null is treated as PF through Optional, which gives the same icon as the default for
    // unlisted modes.
    switch (Optional.ofNullable(workingMode).orElse(WorkingMode.PF)) {
      case PF:
        iconId = DrawableIds.ic_zf_xj_mode_switchbig;
        break;
      case F:
        iconId = DrawableIds.ic_zf_xj_follow;
        break;
      case L:
        iconId = DrawableIds.ic_zf_xj_lock;
        break;
      case GO:
        iconId = DrawableIds.ic_zf_xj_max;
        break;
      case POV:
        iconId = DrawableIds.ic_zf_xj_pov;
        break;
      case THREE_DIMENSION:
        iconId = DrawableIds.ic_zf_xj_follow_v;
        break;
      default:
        iconId = DrawableIds.ic_zf_xj_mode_switchbig;
        break;
    }
    return iconId;
  }

  @StringRes
  public static int getWorkingModeText(WorkingMode workingMode) {
    @StringRes int stringId;
    // Matches getWorkingModeIcon case for case so the label and icon agree. Null becomes PF, and
    // THREE_DIMENSION uses the vortex text.
    switch (Optional.ofNullable(workingMode).orElse(WorkingMode.PF)) {
      case PF:
        stringId = StringIds.ptz_working_mode_pf;
        break;
      case F:
        stringId = StringIds.ptz_working_mode_f;
        break;
      case L:
        stringId = StringIds.ptz_working_mode_l;
        break;
      case GO:
        stringId = StringIds.ptz_working_mode_go;
        break;
      case POV:
        stringId = StringIds.ptz_working_mode_pov;
        break;
      case THREE_DIMENSION:
        stringId = StringIds.ptz_working_mode_vortex;
        break;
      default:
        stringId = StringIds.ptz_working_mode_pf;
        break;
    }
    return stringId;
  }

}
