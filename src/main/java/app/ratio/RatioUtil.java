/*
 * Static helpers with no shared state: a lookup in EditConfig's ratio label list, clip-to-path
 * conversion, a file-extension test, and in-place rewriting of a template's cover and video paths.
 */
package app.ratio;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

import java.util.List;
import java.util.Locale;

import app.api2.StorageDir;
import editor.timeline.MediaClip;

/**
 * Helpers for the editor's media: aspect ratio labels ("9:16", "1:1" ...), clip paths, file kinds
 * and the local paths of a template's cover and video.
 */
public final class RatioUtil {
    private RatioUtil() {
    }

    /** Index of the label in ASPECT_RATIO_LABELS (first match), or -1 for an unknown ratio. */
    public static int indexOf(String ratioStr) {
        // A null ratioStr never equals a label, so it also gives -1.
        String[] labels = EditConfig.EditDefaults.ASPECT_RATIO_LABELS;
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(ratioStr)) {
                return i;
            }
        }
        return -1;
    }

    public static String[] toPathArray(List<? extends MediaClip> clips) {
        // Paths keep the clips' order; an empty list gives an empty array.
        String[] paths = new String[clips.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = clips.get(i).getPath();
        }
        return paths;
    }

    public static boolean isGif(String path) {
        // Locale.ROOT keeps lowercasing independent of the device language, so "CLIP.GIF" matches
        // on any locale; a null path throws.
        return path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    /**
     * Rewrites the template's cover and video names to full local paths in the directory of its
     * kind (smart scripts or editor templates); links and paths that already exist stay as they are.
     */
    public static void prepareTemplate(TemplatePOJO template) {
        TemplateData data = template == null ? null : template.getTemplateData();
        if (data == null) {
            return;
        }
        // Smart templates resolve against SMART_LOCAL, all others against TEMPLATE; both fields
        // are overwritten in place on the template's own TemplateData.
        StorageDir dir = data.isSmartTemplate() ? TemEditorConfig.SmartType.SMART_LOCAL : TemEditorConfig.TemplateType.TEMPLATE;
        data.setCoverUrl(TemEditorConfig.resolvePath(dir, data.getCoverUrl()));
        data.setVideoUrl(TemEditorConfig.resolvePath(dir, data.getVideoUrl()));
    }
}
