// Replacement of the Meishe engine's NvsAVFileInfo (com.meicam.sdk): reads a media file's facts through Android's MediaMetadataRetriever.
package com.meicam.sdk;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;

public class NvsAVFileInfo {
    public static final int AV_FILE_TYPE_AUDIOVIDEO = 0;
    public static final int AV_FILE_TYPE_AUDIO = 1;
    public static final int AV_FILE_TYPE_IMAGE = 2;
    static final long IMAGE_DURATION = 4000000;

    private final int type;
    private final long duration;
    private final NvsSize dimension;
    private final int rotation;

    private NvsAVFileInfo(int type, long duration, NvsSize dimension, int rotation) {
        this.type = type;
        this.duration = duration;
        this.dimension = dimension;
        this.rotation = rotation;
    }

    static NvsAVFileInfo read(String path) {
        boolean content = path != null && path.startsWith("content://") && NvsStreamingContext.appContext != null;
        if (path == null || !content && !new File(path).isFile()) {
            return null;
        }
        if (content) {
            return readMedia(path, true);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            return new NvsAVFileInfo(AV_FILE_TYPE_IMAGE, IMAGE_DURATION,
                    new NvsSize(options.outWidth, options.outHeight), 0);
        }
        return readMedia(path, false);
    }

    private static NvsAVFileInfo readMedia(String path, boolean content) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (content) {
                retriever.setDataSource(NvsStreamingContext.appContext, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            long duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
            boolean video = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
            NvsSize size = video ? new NvsSize(
                    (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))) : null;
            if (duration <= 0) {
                return null;
            }
            int degrees = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return new NvsAVFileInfo(video ? AV_FILE_TYPE_AUDIOVIDEO : AV_FILE_TYPE_AUDIO, duration, size,
                    (degrees / 90) % 4);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getAVFileType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    public NvsSize getVideoStreamDimension(int streamIndex) {
        return dimension;
    }

    public int getVideoStreamRotation(int streamIndex) {
        return rotation;
    }
}
