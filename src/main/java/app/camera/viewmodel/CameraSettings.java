/*
 * Static getters and setters that persist camera choices in one private SharedPreferences file.
 * Each read falls back to a fixed default when the key was never written. Writes go through apply,
 * which updates the in-memory values at once and writes to disk in the background, so a read right
 * after a write already sees it. Per-lens, per-mode parameters live under keys built from the
 * facing and the mode id, and beauty progress is packed into one comma-separated string.
 */
package app.camera.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Size;
import app.camera.params.FpsSizeSetting;
import app.camera.ui.CameraOptions;

import app.AppContextHolder;

import com.dorratec.cama.camera.data.BeautyData;
import com.dorratec.cama.camera.data.CameraBeauty;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.PanoramaSate;
import com.dorratec.cama.data.database.model.CameraParam;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera screen's saved choices (mode, lens, flash, grid, mirror, ratio, panorama state and
 * beauty), kept in one SharedPreferences file.
 */
public final class CameraSettings {
    public static final String PREFS_NAME = "camera_settings";
    public static final String KEY_CAMERA_MODE = "camera_mode";
    public static final String KEY_LENS_FACING = "lens_facing";
    public static final String KEY_FLASH_MODE = "flash_mode";
    public static final String KEY_GRID_TYPE = "grid_type";
    public static final String KEY_PHOTO_MIRROR = "photo_mirror";
    public static final String KEY_PHOTO_RATIO = "photo_ratio";
    public static final String KEY_PANORAMA_STATE = "panorama_state";
    public static final String KEY_PANORAMA_MODE = "panorama_mode";
    public static final String KEY_BEAUTY_INDEX = "beauty_index";
    public static final String KEY_BEAUTY_VALUES = "beauty_values";
    public static final String KEY_SLEEP_TIME = "sleep_time";
    public static final String KEY_SPORT_MULTIPLE = "sport_multiple";
    /**
     * 4:3, in the same "%.4f" form the ratio options use.
     */
    public static final String DEFAULT_PHOTO_RATIO = "1.3333";

    private CameraSettings() {
    }

    private static SharedPreferences prefs() {
        // The preferences are looked up on every call, so nothing is cached here and the holder's
        // context must be available by then.
        return AppContextHolder.getInstance().getContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static CameraMode getCameraMode() {
        return getCameraMode(true);
    }

    /**
     * With restoreLive false a saved live mode comes back as video, since a live session cannot
     * resume on its own.
     */
    public static CameraMode getCameraMode(boolean restoreLive) {
        // A mode that was never saved reads as video.
        CameraMode mode = CameraMode.fromId(prefs().getInt(KEY_CAMERA_MODE, CameraMode.video.getId()));
        if (!restoreLive && mode == CameraMode.live) {
            return CameraMode.video;
        }
        return mode;
    }

    public static void saveCameraMode(CameraMode mode) {
        // A null mode is ignored and the saved one is kept.
        if (mode == null) {
            return;
        }
        prefs().edit().putInt(KEY_CAMERA_MODE, mode.getId()).apply();
    }

    public static int getLensFacing() {
        return prefs().getInt(KEY_LENS_FACING, 0);
    }

    public static void setLensFacing(Integer facing) {
        // Null stores 0, the same value an unsaved lens facing reads as.
        prefs().edit().putInt(KEY_LENS_FACING, facing == null ? 0 : facing).apply();
    }

    /**
     * The parameters saved for the facing in the mode; never saved ones start with white balance
     * 0 (auto).
     */
    public static CameraParam getCameraParam(int facing, CameraMode mode) {
        // Keys look like camera_param_1_2 for facing 1 and mode id 2, with suffixes such as _width
        // and _wb, so each facing and mode keeps its own values.
        String key = cameraParamKey(facing, mode.getId());
        SharedPreferences prefs = prefs();
        // A never saved recording size is 1080p at 30 fps.
        FpsSizeSetting.FpsSizeCase videoResolution = new FpsSizeSetting.FpsSizeCase(
                new Size(prefs.getInt(key + "_width", 1920), prefs.getInt(key + "_height", 1080)),
                prefs.getInt(key + "_fps", 30), prefs.getFloat(key + "_capture", 30));
        return new CameraParam(mode.getId(), facing, videoResolution, prefs.getInt(key + "_wb", 0));
    }

    public static void saveCameraParam(CameraParam param) {
        String key = cameraParamKey(param.getFacing(), param.getMode());
        // White balance is always written, but the recording size only when it is set, so a null
        // resolution leaves the stored one in place.
        SharedPreferences.Editor editor = prefs().edit().putInt(key + "_wb", param.getWhiteBalance());
        FpsSizeSetting.FpsSizeCase videoResolution = param.getVideoResolution();
        if (videoResolution != null) {
            // The capture value is written as a float, so a double loses precision on the way.
            editor.putInt(key + "_width", videoResolution.getSize().getWidth())
                    .putInt(key + "_height", videoResolution.getSize().getHeight())
                    .putInt(key + "_fps", videoResolution.getFps())
                    .putFloat(key + "_capture", (float) videoResolution.getCapture());
        }
        editor.apply();
    }

    /**
     * The sport delay multiple; 5X until one is chosen.
     */
    public static String getSportMultiple() {
        return prefs().getString(KEY_SPORT_MULTIPLE, CameraOptions.MULTIPLE_5X);
    }

    public static void saveSportMultiple(String multiple) {
        // A null string removes the key in SharedPreferences, so the next read returns 5X again.
        prefs().edit().putString(KEY_SPORT_MULTIPLE, multiple).apply();
    }

    private static String cameraParamKey(int facing, int mode) {
        return "camera_param_" + facing + "_" + mode;
    }

    public static int getFlashMode() {
        return prefs().getInt(KEY_FLASH_MODE, 0);
    }

    public static void setFlashMode(Integer flashMode) {
        // Null stores 0, the unsaved default.
        prefs().edit().putInt(KEY_FLASH_MODE, flashMode == null ? 0 : flashMode).apply();
    }

    public static int getGridType() {
        return prefs().getInt(KEY_GRID_TYPE, 0);
    }

    public static void setGridType(int gridType) {
        prefs().edit().putInt(KEY_GRID_TYPE, gridType).apply();
    }

    public static boolean isPhotoMirror() {
        return prefs().getBoolean(KEY_PHOTO_MIRROR, false);
    }

    public static void setPhotoMirror(boolean mirror) {
        prefs().edit().putBoolean(KEY_PHOTO_MIRROR, mirror).apply();
    }

    public static String getPhotoRatio() {
        return prefs().getString(KEY_PHOTO_RATIO, DEFAULT_PHOTO_RATIO);
    }

    public static void setPhotoRatio(String ratio) {
        // A null ratio removes the key, so the 4:3 default comes back.
        prefs().edit().putString(KEY_PHOTO_RATIO, ratio).apply();
    }

    /**
     * An unknown stored name falls back to the 180 degree panorama.
     */
    public static PanoramaSate getPanoramaState() {
        String name = prefs().getString(KEY_PANORAMA_STATE, PanoramaSate.P_180.name());
        for (PanoramaSate state : PanoramaSate.values()) {
            if (state.name().equals(name)) {
                return state;
            }
        }
        return PanoramaSate.P_180;
    }

    public static void setPanoramaState(PanoramaSate state) {
        if (state == null) {
            return;
        }
        prefs().edit().putString(KEY_PANORAMA_STATE, state.name()).apply();
    }

    /**
     * 1 keeps each panorama frame in the gallery; 0, the default, keeps only the result.
     */
    public static int getPanoramaMode() {
        return prefs().getInt(KEY_PANORAMA_MODE, 0);
    }

    /**
     * Minutes the camera screen may stay idle before it sleeps; -1, the default, never sleeps.
     */
    public static int getSleepTime() {
        return prefs().getInt(KEY_SLEEP_TIME, -1);
    }

    public static void setSleepTime(int minutes) {
        prefs().edit().putInt(KEY_SLEEP_TIME, minutes).apply();
    }

    public static int getBeautyIndex() {
        // An unsaved index reads as the id of CameraBeauty.OFF.
        return prefs().getInt(KEY_BEAUTY_INDEX, CameraBeauty.OFF.getId());
    }

    public static void saveBeautyIndex(int index) {
        prefs().edit().putInt(KEY_BEAUTY_INDEX, index).apply();
    }

    /**
     * One entry per effect, ordered by id so an effect's id is its index; effects never saved
     * start at 0.
     */
    public static List<BeautyData> getBeautyValues() {
        CameraBeauty[] all = CameraBeauty.values();
        int[] progress = new int[all.length];
        String saved = prefs().getString(KEY_BEAUTY_VALUES, "");
        // An empty or missing value splits into one empty entry, which the length check skips, so
        // every effect stays at 0.
        for (String entry : saved.split(",")) {
            String[] pair = entry.split(":");
            // Entries have the form id:progress; "0:50,2:30" gives effect 0 progress 50, effect 2
            // progress 30, and every other effect 0.
            if (pair.length != 2) {
                continue;
            }
            try {
                int id = Integer.parseInt(pair[0]);
                // Ids outside the enum's range are dropped instead of growing the array.
                if (id >= 0 && id < progress.length) {
                    progress[id] = Integer.parseInt(pair[1]);
                }
            } catch (NumberFormatException ignored) {
                // A corrupt entry keeps its default.
            }
        }
        List<BeautyData> values = new ArrayList<>(all.length);
        for (CameraBeauty beauty : all) {
            values.add(new BeautyData(beauty, progress[beauty.getId()]));
        }
        return values;
    }

    public static void saveBeautyValues(List<BeautyData> values) {
        StringBuilder builder = new StringBuilder();
        for (BeautyData data : values) {
            // Commas go only between entries, so an empty list stores an empty string.
            if (builder.length() > 0) {
                builder.append(',');
            }
            // Written in the same id:progress form that getBeautyValues parses; the list's order
            // does not matter there, because parsing indexes by id.
            builder.append(data.getBeauty().getId()).append(':').append(data.getProgress());
        }
        prefs().edit().putString(KEY_BEAUTY_VALUES, builder.toString()).apply();
    }
}
