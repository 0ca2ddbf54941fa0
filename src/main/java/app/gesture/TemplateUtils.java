/*
 * Stateless checks on story templates: ratio strings are parsed to compare width with height, and
 * track lists are matched against a model and optionally a firmware version. The two public
 * support checks share one private loop, differing only in whether a version is passed; a null
 * version means the firmware is not compared.
 */
package app.gesture;

import android.text.TextUtils;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackMetaData;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;
import com.dorratec.protocol.constants.Model;

import java.util.List;

import app.connection.FirmwareVersion;
import helpers.Versions;

/**
 * Story template helpers: the id a story is stored and downloaded under, its orientation, and
 * whether its gimbal tracks suit a stabilizer. Each track's metadata names the product it was made
 * for and the firmware version it needs.
 */
public class TemplateUtils {

    /** Stories are scripts, so their id is the script's, as ScriptDownloader keys them. */
    public static long getTemplateId(TemplatePOJO template) {
        return template.getScript().getId();
    }

    /** A "w:h" video ratio taller than wide; a template without a ratio is not vertical. */
    public static boolean isVertical(TemplateData data) {
        if (data == null) {
            return false;
        }
        String ratio = data.getVideoRatio();
        if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
            return false;
        }
        // "9:16" splits into 9 and 16, so the template is vertical; "1:1" is neither vertical nor
        // landscape.
        String[] parts = ratio.split(":");
        try {
            return Float.parseFloat(parts[0].trim()) < Float.parseFloat(parts[1].trim());
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            // Non-numeric parts or a missing side, e.g. "16:" which splits to one element, read as
            // not vertical.
            return false;
        }
    }

    /** A "w:h" video ratio wider than tall; a template without a ratio is not landscape. */
    public static boolean isLandscape(TemplateData data) {
        if (data == null) {
            return false;
        }
        String ratio = data.getVideoRatio();
        if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
            return false;
        }
        // "16:9" gives 16 > 9, so landscape; the same parse failures return false.
        String[] parts = ratio.split(":");
        try {
            return Float.parseFloat(parts[0].trim()) > Float.parseFloat(parts[1].trim());
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    /** A template whose sample video can be shown. */
    public static boolean isValidTemplate(TemplateData data) {
        return data != null && !TextUtils.isEmpty(data.getVideoUrl());
    }

    /**
     * Every track must carry metadata for this model; a story without tracks suits any model.
     */
    public static boolean isSupportedByModel(List<ScriptTrackPOJO> tracks, Model model) {
        return isSupported(tracks, model, null);
    }

    /**
     * Like isSupportedByModel, and the stabilizer's firmware must be at least the version that
     * the track's metadata names.
     */
    public static boolean isSupportedByStabilizer(List<ScriptTrackPOJO> tracks, Model model, FirmwareVersion version) {
        // A null version becomes 0.0 rather than null, so the firmware comparison still runs
        // instead of being skipped as in isSupportedByModel.
        return isSupported(tracks, model, version == null ? new FirmwareVersion(0.0) : version);
    }

    private static boolean isSupported(List<ScriptTrackPOJO> tracks, Model model, FirmwareVersion version) {
        // Checked before the model, so a story without tracks passes even when the model is null.
        if (tracks == null || tracks.isEmpty()) {
            return true;
        }
        if (model == null) {
            return false;
        }
        for (ScriptTrackPOJO track : tracks) {
            // One unsupported track rejects the whole story.
            if (!trackSupports(track, model, version)) {
                return false;
            }
        }
        return true;
    }

    private static boolean trackSupports(ScriptTrackPOJO track, Model model, FirmwareVersion version) {
        List<ScriptTrackMetaData> metaDataList = track.getScriptTrackMetaDataList();
        // A track with no metadata list suits no model.
        if (metaDataList == null) {
            return false;
        }
        for (ScriptTrackMetaData metaData : metaDataList) {
            // Any one metadata entry is enough: its product must equal the model name ignoring
            // case and, when a version is given, the firmware must be at least that entry's
            // version.
            if (model.getName().equalsIgnoreCase(metaData.getProduct())
                    && (version == null || Versions.isAtLeast(version, new FirmwareVersion(metaData.getVersion())))) {
                return true;
            }
        }
        return false;
    }
}
