// Replacement of the Meishe engine's NvsVideoFrameRetriever (com.meicam.sdk): takes frames through Android's MediaMetadataRetriever.
package com.meicam.sdk;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

public class NvsVideoFrameRetriever extends NvsObject {
    public static final int VIDEO_FRAME_HEIGHT_GRADE_360 = 0;
    public static final int VIDEO_FRAME_HEIGHT_GRADE_480 = 1;
    public static final int VIDEO_FRAME_HEIGHT_GRADE_720 = 2;
    public static final int VIDEO_FRAME_HEIGHT_GRADE_1080 = 3;
    private static final int[] GRADE_HEIGHTS = {360, 480, 720, 1080};

    private MediaMetadataRetriever retriever;

    NvsVideoFrameRetriever(String path) {
        retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("content://") && NvsStreamingContext.appContext != null) {
                retriever.setDataSource(NvsStreamingContext.appContext, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
        } catch (RuntimeException e) {
            release();
        }
    }

    public Bitmap getFrameAtTime(long time, int heightGrade) {
        int grade = Math.max(0, Math.min(heightGrade, GRADE_HEIGHTS.length - 1));
        return getFrameAtTimeWithCustomVideoFrameHeight(time, GRADE_HEIGHTS[grade]);
    }

    public Bitmap getFrameAtTimeWithCustomVideoFrameHeight(long time, int height) {
        if (retriever == null) {
            return null;
        }
        Bitmap frame = retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (frame == null || frame.getHeight() <= height || height <= 0) {
            return frame;
        }
        int width = Math.max(1, frame.getWidth() * height / frame.getHeight());
        return Bitmap.createScaledBitmap(frame, width, height, true);
    }

    public void release() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
            retriever = null;
        }
    }
}
