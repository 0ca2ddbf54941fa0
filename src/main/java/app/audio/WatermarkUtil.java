/*
 * Replaces a timeline's watermark with the image at a path, pinned to the top right.
 */
package app.audio;

import android.text.TextUtils;

import com.meicam.sdk.NvsTimeline;

/**
 * Puts the watermark image on a timeline, in place of any earlier one.
 */
public final class WatermarkUtil {

    private WatermarkUtil() {
    }

    /** False for a missing timeline or path, or when the engine cannot load the image. */
    public static boolean applyWatermark(NvsTimeline timeline, String path) {
        if (timeline == null || TextUtils.isEmpty(path)) {
            return false;
        }
        // Deleting first keeps a single watermark. Because the delete runs before the add, a
        // failed add leaves the timeline with none.
        timeline.deleteWatermark();
        return timeline.addWatermark(path, 0, 0, 1.0f, NvsTimeline.NvsTimelineWatermarkPosition_TopRight, 0, 0);
    }
}
