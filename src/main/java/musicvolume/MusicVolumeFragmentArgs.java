/*
 * Navigation arguments: fromBundle reads the single required boolean from a Bundle, and
 * isMainTrack returns it.
 */
package musicvolume;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the music volume screen (editorMusicVolumeFragment in editor_main_nav_graph):
 * isMusic tells a music track from a recording.
 */
public class MusicVolumeFragmentArgs implements NavArgs {
    public final boolean isMusic;

    public MusicVolumeFragmentArgs(boolean isMusic) {
        this.isMusic = isMusic;
    }

    @NonNull
    public static MusicVolumeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(MusicVolumeFragmentArgs.class.getClassLoader());
        // A bundle without the key throws instead of defaulting, because the argument has no
        // default value.
        if (!bundle.containsKey("isMusic")) {
            throw new IllegalArgumentException("Required argument \"isMusic\" is missing and does not have an android:defaultValue");
        }
        return new MusicVolumeFragmentArgs(bundle.getBoolean("isMusic"));
    }

    /**
     * Returns isMusic under another name.
     */
    public boolean isMainTrack() {
        return isMusic;
    }
}
