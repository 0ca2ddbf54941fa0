/*
 * Puts a single filter effect on a video clip. It first removes the clip's previous filter and any
 * copy of the new one, then appends the effect by one of three routes chosen from the filter's
 * path and name, and finally sets its strength. removeFilter matches effects by the same path and
 * name rules, so applying and removing stay in step.
 */
package brarovel;

import android.text.TextUtils;

import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.dorratec.nvseditor.data.NvsAssetInfo;

import app.audio.AssetManager2;
import app.audio.VideoUtils;
import app.effect2.FrameEffect;
import editor.timeline.EditClip;

/**
 * 片段滤镜：按名字（内置）、.videofx 包或 LUT 文件把 FrameEffect 的滤镜加到片段上
 */
public class FilterUtil {

    public static boolean applyFilter(NvsVideoClip videoClip, FrameEffect filter, EditClip editClip) {
        // Failures come back as false rather than as exceptions, so callers learn of every failure
        // only through the result.
        if (videoClip == null || filter == null) {
            return false;
        }
        // The old filter from the clip's edit record is removed before the new one is added, so
        // switching filters never leaves two stacked.
        if (editClip != null) {
            removeFilter(videoClip, editClip.getFilter());
        }
        removeFilter(videoClip, filter);
        // A filter whose id is -1 is treated as the empty choice: the removals above leave the
        // clip without a filter and false is returned.
        if (filter.getId() == -1) {
            return false;
        }
        NvsVideoFx fx;
        String path = filter.getPath();
        // Route order matters: a .videofx path is a packaged effect, any other non-empty path is a
        // LUT file, and the name is used only when the path is empty.
        if (!TextUtils.isEmpty(path) && path.endsWith(".videofx")) {
            NvsAssetInfo assetInfo = AssetManager2.getAssetInfo(path);
            // Only asset info found with status 1 is appended; a missing entry or any other status
            // gives false.
            if (assetInfo == null || assetInfo.getStatus() != 1) {
                return false;
            }
            fx = videoClip.appendPackagedFx(assetInfo.getUuid());
        } else if (!TextUtils.isEmpty(path)) {
            fx = videoClip.appendBuiltinFx("Lut");
            if (fx != null) {
                fx.setStringVal("Data File Path", path);
            }
        } else if (!TextUtils.isEmpty(filter.getName())) {
            fx = videoClip.appendBuiltinFx(filter.getName());
        } else {
            return false;
        }
        if (fx == null) {
            return false;
        }
        fx.setFilterIntensity(filter.getPercentFraction());
        return true;
    }

    public static void removeFilter(NvsVideoClip videoClip, FrameEffect filter) {
        if (videoClip == null || filter == null || filter.getId() == -1) {
            return;
        }
        // Walks from the last index down so that removing an effect doesn't shift the indexes
        // still to be visited; every match is removed, not only the first.
        for (int i = videoClip.getFxCount() - 1; i >= 0; i--) {
            NvsVideoFx fx = videoClip.getFxByIndex(i);
            if (fx == null) {
                continue;
            }
            String path = filter.getPath();
            // With no path only a built-in effect of the same name matches; with a path, either a
            // packaged or a LUT effect using that path does.
            boolean match = TextUtils.isEmpty(path)
                    ? VideoUtils.isBuiltinFx(fx, filter.getName())
                    : VideoUtils.isPackageFx(fx, path) || VideoUtils.isLutFx(fx, path);
            if (match) {
                videoClip.removeFx(i);
            }
        }
    }
}
