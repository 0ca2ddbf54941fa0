/*
 * Maps editor values to what a template stores. isBuiltin recognises library resources by their
 * path prefix, and resolveName keeps only their file name. toRoi turns a SubtitleManager zoom mode
 * into a TemplateRoi with fixed centre and size pairs.
 */
package resource;

import android.text.TextUtils;

import com.dorratec.common.util.FileUtils;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRoi;

import java.io.File;

import app.evdemex.ResPaths;
import subtitle.SubtitleManager;

/**
 * Turns the paths of a draft's resources into what the template stores: a library resource (a
 * downloaded one under the resource root or one bundled with the app) by its name, any other
 * file by its path.
 */
public final class RatioUtil {
    /** Share of the frame the zoom and pan window covers, as SubtitleManager plays it. */
    private static final float WINDOW = 0.8f;

    private RatioUtil() {
    }

    public static boolean isBuiltin(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Null or empty paths never match. The separator appended to the root stops a sibling
        // folder whose name starts the same way from matching.
        return path.startsWith(TemEditorConfig.getResourceDir())
                || path.startsWith(ResPaths.getRootDir().getAbsolutePath() + File.separator);
    }

    public static String resolveName(String path) {
        // Other paths come back unchanged, so the stored value is either a bare name or a full
        // path.
        if (!isBuiltin(path)) {
            return path;
        }
        return FileUtils.getFileName(path);
    }

    /**
     * The region a clip's zoom mode moves over, in the frame's share (0 to 1, centre "x,y"); null
     * for no zoom.
     */
    public static TemplateRoi toRoi(int zoomMode) {
        // pan is the room left on each side of the window, (1 - 0.8) / 2, about 0.1. A pan
        // therefore moves the centre from about 0.4 to about 0.6 on its axis while both sizes stay
        // at WINDOW.
        float pan = (1f - WINDOW) / 2f;
        switch (zoomMode) {
            case SubtitleManager.ZOOM_OUT:
                // The zoom modes keep the centre and swap a WINDOW-sized pair with a full-frame
                // pair. Zoom out lists 0.8 first and 1 second; zoom in lists them in reverse.
                return new TemplateRoi(true, "0.5,0.5", WINDOW, WINDOW, "0.5,0.5", 1f, 1f, 0L);
            case SubtitleManager.ZOOM_IN:
                return new TemplateRoi(true, "0.5,0.5", 1f, 1f, "0.5,0.5", WINDOW, WINDOW, 0L);
            case SubtitleManager.PAN_RIGHT:
                return new TemplateRoi(true, (0.5f - pan) + ",0.5", WINDOW, WINDOW, (0.5f + pan) + ",0.5", WINDOW, WINDOW, 0L);
            case SubtitleManager.PAN_LEFT:
                return new TemplateRoi(true, (0.5f + pan) + ",0.5", WINDOW, WINDOW, (0.5f - pan) + ",0.5", WINDOW, WINDOW, 0L);
            case SubtitleManager.PAN_DOWN:
                // Vertical pans change only y; PAN_DOWN lists the smaller y first, and PAN_UP
                // lists the larger y first.
                return new TemplateRoi(true, "0.5," + (0.5f - pan), WINDOW, WINDOW, "0.5," + (0.5f + pan), WINDOW, WINDOW, 0L);
            case SubtitleManager.PAN_UP:
                return new TemplateRoi(true, "0.5," + (0.5f + pan), WINDOW, WINDOW, "0.5," + (0.5f - pan), WINDOW, WINDOW, 0L);
            default:
                // ZOOM_NONE and unknown modes get no region.
                return null;
        }
    }
}
