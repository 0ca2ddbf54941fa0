/*
 * Static helpers only; the private constructor keeps it from being instantiated.
 */
package media;

import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;

/**
 * Time helpers for the videos of a story template.
 */
public final class RatioUtil {
    private RatioUtil() {
    }

    /**
     * The length of the template video in milliseconds; start and end times count in the video's
     * timebase (units per second).
     */
    public static long getDuration(TemplateVideo video) {
        // A zero or negative timebase gives 0 instead of a division by zero.
        if (video.getTimebase() <= 0) {
            return 0;
        }
        // Multiplies before dividing to keep precision; start 0, end 90000 at timebase 30000 gives
        // 3000 ms, with any remainder truncated.
        return (video.getEndTime() - video.getStartTime()) * 1000L / video.getTimebase();
    }
}
