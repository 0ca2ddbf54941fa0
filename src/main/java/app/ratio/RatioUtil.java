package app.ratio;

import com.dorratec.editorinterface.EditConfig;

import java.util.List;
import java.util.Locale;

import editor.timeline.MediaClip;

/**
 * Helpers for the editor's media: aspect ratio labels ("9:16", "1:1" ...), clip paths and file kinds.
 */
public final class RatioUtil {
    private RatioUtil() {
    }

    /** Index of the label in ASPECT_RATIO_LABELS (first match), or -1 for an unknown ratio. */
    public static int indexOf(String ratioStr) {
        String[] labels = EditConfig.EditDefaults.ASPECT_RATIO_LABELS;
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(ratioStr)) {
                return i;
            }
        }
        return -1;
    }

    public static String[] toPathArray(List<? extends MediaClip> clips) {
        String[] paths = new String[clips.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = clips.get(i).getPath();
        }
        return paths;
    }

    public static boolean isGif(String path) {
        return path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }
}
