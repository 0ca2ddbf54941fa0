/*
 * Keeps the fetched theme list and the device-bound theme in memory, and stores a chosen theme id
 * per device serial in the camera_theme_preference store through PrefsUtils. One shared instance
 * is reached through Companion.getInstance. The memory state lasts only as long as the process,
 * while the per-serial choice survives restarts.
 */
package app.teaching;

import android.content.Context;

import com.dorratec.cama.camera.data.CameraTheme;
import com.dorratec.cama.data.UserThemeInfo;

import java.util.ArrayList;
import java.util.List;

import app.AppContextHolder;
import app.PrefsUtils;

/**
 * Themes of the user's bound devices, cached for the session once fetched; the theme bound to the
 * connected device; and the theme picked for each device serial, kept in preferences.
 */
public class ThemeRepository extends PrefsUtils {
    public static final String PREF_NAME = "camera_theme_preference";

    public List<UserThemeInfo> cachedThemes;
    public CameraTheme boundTheme;

    /** True once any list, even an empty one, has been saved. */
    public boolean hasCachedThemes() {
        return cachedThemes != null;
    }

    public List<UserThemeInfo> getCachedThemes() {
        return cachedThemes;
    }

    public void saveThemes(List<UserThemeInfo> themes) {
        // The list is copied, so later changes to the caller's list do not reach the cache; a null
        // list throws.
        cachedThemes = new ArrayList<>(themes);
    }

    public void setBoundTheme(CameraTheme theme) {
        boundTheme = theme;
    }

    /** The theme saved for the serial, or null when none was saved. */
    public CameraTheme getLocalTheme(String sn) {
        // A null serial, or a serial never saved, yields null without reading the stored int, so a
        // default value is never turned into a theme.
        if (sn == null || !containsKey(getContext(), PREF_NAME, sn)) {
            return null;
        }
        return CameraTheme.fromId(getInt(getContext(), PREF_NAME, sn));
    }

    public void saveLocalTheme(String sn, CameraTheme theme) {
        // theme must not be null, since its id is read before writing.
        putInt(getContext(), PREF_NAME, sn, theme.getId());
    }

    public static Context getContext() {
        return AppContextHolder.getInstance().getApplication();
    }

    public static class Companion {
        public static final ThemeRepository INSTANCE = new ThemeRepository();

        public static ThemeRepository getInstance() {
            return INSTANCE;
        }
    }
}
