/*
 * Null-tolerant helpers: most return 0, -1 or null rather than throwing when the timeline, track
 * or clip is missing. Clip lookups go through getVideoTrack and getAudioTrack, which check the
 * track count before indexing, and the clip getters range-check the index. The size helpers read
 * the timeline's video resolution to convert between canonical points, normalized anchors and
 * fitted display sizes, and they need a non-null timeline.
 */
package app.audio;

import android.graphics.PointF;
import android.util.Size;

import com.meicam.sdk.NvsAudioClip;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsSize;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import decoration.Decoration;

/**
 * Reads the editor's timeline: its play position, duration and video size, and the clips of its
 * tracks. Video track 0 holds the main clips; audio track 0 the music and audio track 1 the
 * recordings (the order in which the timeline builder appends them). Times are in microseconds.
 */
public final class TimelineUtils {
    private static final int MUSIC_TRACK = 0;
    private static final int RECORD_TRACK = 1;

    private TimelineUtils() {
    }

    /** The play position of the timeline, or 0 without a timeline or engine. */
    public static long getCurrentPosition(NvsTimeline timeline) {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (timeline == null || context == null) {
            return 0;
        }
        return context.getTimelineCurrentPosition(timeline);
    }

    public static long getDuration(NvsTimeline timeline) {
        return timeline == null ? 0 : timeline.getDuration();
    }

    /** Time left from position to the end of the timeline, never negative. */
    public static long getRemainingDuration(NvsTimeline timeline, long position) {
        // For example, a duration of 10000000 and a position of 12000000 give 0 rather than
        // -2000000.
        return Math.max(0, getDuration(timeline) - position);
    }

    public static NvsVideoTrack getVideoTrack(NvsTimeline timeline) {
        return timeline == null || timeline.videoTrackCount() == 0 ? null : timeline.getVideoTrackByIndex(0);
    }

    public static NvsAudioTrack getMusicTrack(NvsTimeline timeline) {
        return getAudioTrack(timeline, MUSIC_TRACK);
    }

    public static NvsAudioTrack getRecordTrack(NvsTimeline timeline) {
        return getAudioTrack(timeline, RECORD_TRACK);
    }

    private static NvsAudioTrack getAudioTrack(NvsTimeline timeline, int index) {
        // Uses <= because of zero-based indexing: with only one audio track, index 1 (recordings)
        // yields null.
        return timeline == null || timeline.audioTrackCount() <= index ? null : timeline.getAudioTrackByIndex(index);
    }

    /** Index of the main clip at position, or -1 when no clip covers it. */
    public static int getClipIndex(NvsTimeline timeline, long position) {
        NvsVideoTrack track = getVideoTrack(timeline);
        NvsVideoClip clip = track == null ? null : track.getClipByTimelinePosition(position);
        // -1 is also returned with no timeline or no video track.
        return clip == null ? -1 : clip.getIndex();
    }

    /** Index of the main clip under the play position, or -1. */
    public static int getCurrentClipIndex(NvsTimeline timeline) {
        return getClipIndex(timeline, getCurrentPosition(timeline));
    }

    /** Where the main clip starts on the timeline, or 0 for an index with no clip. */
    public static long getClipInPoint(NvsTimeline timeline, int index) {
        NvsVideoClip clip = getVideoClip(timeline, index);
        return clip == null ? 0 : clip.getInPoint();
    }

    /** Where the main clip ends on the timeline, or 0 for an index with no clip. */
    public static long getClipOutPoint(NvsTimeline timeline, int index) {
        NvsVideoClip clip = getVideoClip(timeline, index);
        return clip == null ? 0 : clip.getOutPoint();
    }

    private static NvsVideoClip getVideoClip(NvsTimeline timeline, int index) {
        NvsVideoTrack track = getVideoTrack(timeline);
        // Rejects negative and past-the-end indices; for example, the -1 from getCurrentClipIndex
        // gives null here and therefore 0 from getClipInPoint.
        return track == null || index < 0 || index >= track.getClipCount() ? null : track.getClipByIndex(index);
    }

    public static long getRecordClipInPoint(NvsTimeline timeline, int index) {
        NvsAudioClip clip = getRecordClip(timeline, index);
        return clip == null ? 0 : clip.getInPoint();
    }

    public static long getRecordClipOutPoint(NvsTimeline timeline, int index) {
        NvsAudioClip clip = getRecordClip(timeline, index);
        return clip == null ? 0 : clip.getOutPoint();
    }

    private static NvsAudioClip getRecordClip(NvsTimeline timeline, int index) {
        NvsAudioTrack track = getRecordTrack(timeline);
        return track == null || index < 0 || index >= track.getClipCount() ? null : track.getClipByIndex(index);
    }

    /** The timeline's output resolution. */
    public static NvsSize getVideoResolution(NvsTimeline timeline) {
        NvsVideoResolution res = timeline.getVideoRes();
        return new NvsSize(res.imageWidth, res.imageHeight);
    }

    /**
     * A canonical point (origin at the center, y up) as an anchor from 0 to 1 of the timeline's
     * size, measured from the top left.
     */
    public static Decoration.Anchor toNormalizedPoint(NvsTimeline timeline, PointF point) {
        Size size = getVideoSize(timeline);
        // Shifts x by half the width and flips y. For a 1080x1920 video, point (0, 0) becomes
        // (0.5, 0.5) and point (540, 960) becomes (1, 0), the top right corner.
        return new Decoration.Anchor((point.x + size.getWidth() / 2f) / size.getWidth(),
                (size.getHeight() / 2f - point.y) / size.getHeight());
    }

    public static Size getVideoSize(NvsTimeline timeline) {
        NvsVideoResolution res = timeline.getVideoRes();
        return new Size(res.imageWidth, res.imageHeight);
    }

    /**
     * The largest size with the timeline's aspect ratio that fits in width x height, as the video
     * shows in a view of that size.
     */
    public static Size getDisplaySize(NvsTimeline timeline, int width, int height) {
        Size video = getVideoSize(timeline);
        // Any non-positive dimension makes it return the view size unchanged.
        if (video.getWidth() <= 0 || video.getHeight() <= 0 || width <= 0 || height <= 0) {
            return new Size(width, height);
        }
        float videoRatio = (float) video.getWidth() / video.getHeight();
        // A view wider than the video's ratio is fitted by height. For example, a 1080x1920 video
        // (ratio 0.5625) in a 1000x1000 view gives round(562.5) = 563 by 1000; otherwise the view
        // is fitted by width.
        if ((float) width / height > videoRatio) {
            return new Size(Math.round(height * videoRatio), height);
        }
        return new Size(width, Math.round(width / videoRatio));
    }
}
