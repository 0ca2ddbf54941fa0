/*
 * Reads media facts from local paths, content URIs or asset file descriptors through two Android
 * APIs. MediaMetadataRetriever serves frame grabs and the VideoInfo snapshots, reading string
 * metadata and falling back to zeros. MediaExtractor serves everything built on getTrackFormat,
 * which finds the first audio or video track and keeps its MediaFormat in static maps that the
 * later getters share. Cached formats stay until removeCachedVideoFormat, removeCachedAudioFormat
 * or clearCache drops them, so callers must evict after a file at the same path changes. Most
 * lookups turn failures into null, false or a default value rather than throwing.
 */
package com.dorratec.common.util;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SizeF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppContextHolder;
import util.IntUtils;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import logging.Logger;

public class MediaInfoUtils {
    public static final String VIDEO_MIME_PREFIX = "video/";
    public static final String AUDIO_MIME_PREFIX = "audio/";
    /**
     * Keyed by media path, so a rewritten file at the same path keeps returning its old format
     * until evicted.
     */
    public static final Map<String, MediaFormat> videoFormatCache = new HashMap<>();
    public static final Map<String, MediaFormat> audioFormatCache = new HashMap<>();
    public static final Map<AssetFileDescriptor, MediaFormat> descriptorFormatCache = new HashMap<>();

    @Nullable
    public static Bitmap extractFrameAtTime(String cutPath, long time) {
        // A path that FileUtils.isExistingFile rejects yields null without creating a retriever.
        if (!FileUtils.isExistingFile(cutPath)) return null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            if (cutPath.startsWith("content://")) {
                mediaMetadataRetriever.setDataSource(AppContextHolder.getInstance().getContext(), Uri.parse(cutPath));
            } else {
                mediaMetadataRetriever.setDataSource(cutPath);
            }
            // The time is in microseconds, and OPTION_CLOSEST_SYNC returns the sync frame nearest
            // to it rather than the exact frame, so the image can come from slightly before or
            // after the requested time.
            return mediaMetadataRetriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            try {
                // Release runs even after a successful return; its errors are only printed so a
                // frame already decoded still reaches the caller.
                mediaMetadataRetriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @NonNull
    public static VideoInfo getVideoInfo(@NonNull String videoPath) {
        // Metadata comes back as strings; a missing or non-numeric entry parses to 0. An
        // IllegalArgumentException from setDataSource falls through to the all-zero VideoInfo,
        // while other exceptions propagate after the retriever is released.
        MediaMetadataRetriever retr = null;
        try {
            retr = new MediaMetadataRetriever();
            retr.setDataSource(videoPath);

            //CSOFF
            final int width    = IntUtils.parseIntOrDefault(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
            final int height   = IntUtils.parseIntOrDefault(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);
            // Duration is the retriever's millisecond value, parsed as an int and then widened to
            // long.
            final long duration = IntUtils.parseIntOrDefault(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0);
            //CSON

            int rotation = IntUtils.parseIntOrDefault(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);

            return new VideoInfo(width, height, duration, rotation);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            if (retr != null) {
                try {
                    retr.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return new VideoInfo();
    }

    @NonNull
    public static VideoInfo getVideoInfo(@NonNull Uri uri) {
        // Same extraction as the path overload, but the data source is resolved through the app
        // context so content URIs work.
        MediaMetadataRetriever retr = null;
        try {
            retr = new MediaMetadataRetriever();
            retr.setDataSource(AppContextHolder.getInstance().getContext(), uri);

            //CSOFF
            final int width    = IntUtils.parseIntOrDefault(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
            final int height   = IntUtils.parseIntOrDefault(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);
            final long duration = IntUtils.parseIntOrDefault(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0);
            //CSON

            int rotation = IntUtils.parseIntOrDefault(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);

            return new VideoInfo(width, height, duration, rotation);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            if (retr != null) {
                try {
                    retr.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return new VideoInfo();
    }

    public static float getAspectRatio(@NonNull String mediaPath) {
        final SizeF size = getVideoSize(mediaPath);
        //CHECKSTYLE_OFF: MagicNumber
        return size == null ? (100 / 100f) : (size.getWidth() / size.getHeight());
        //CHECKSTYLE_ON: MagicNumber
    }

    public static int getRotation(@NonNull String mediaPath) {
        MediaFormat trackFormat = getTrackFormat(mediaPath, null, VIDEO_MIME_PREFIX);
        return getRotation(trackFormat);
    }

    /**
     * 0 when there is no video track or the format lacks a frame rate.
     */
    public static int getVideoFrameRate(@NonNull String mediaPath) {
        final int defaultValue = 0;
        final MediaFormat trackFormat = getTrackFormat(mediaPath, null, VIDEO_MIME_PREFIX);
        return getIntOrDefault(trackFormat, MediaFormat.KEY_FRAME_RATE, defaultValue);
    }

    public static long getVideoDurationUs(@NonNull String mediaPath) {
        // Microseconds from the track's durationUs, or 0 when the track or key is missing.
        return getTrackDurationUs(mediaPath, null, VIDEO_MIME_PREFIX);
    }

    public static long getAudioDurationUs(@NonNull String mediaPath) {
        return getTrackDurationUs(mediaPath, null, AUDIO_MIME_PREFIX);
    }

    public static long getAudioDurationUs(@NonNull AssetFileDescriptor afd) {
        return getTrackDurationUs(null, afd, AUDIO_MIME_PREFIX);
    }

    /**
     * When both are given, a non-empty path wins for the cache lookup, and a local path wins for
     * extraction.
     */
    public static long getAudioDurationUs(@Nullable String mediaPath, @Nullable AssetFileDescriptor afd) {
        return getTrackDurationUs(mediaPath, afd, AUDIO_MIME_PREFIX);
    }

    public static boolean hasAudioTrack(@NonNull String mediaPath) {
        MediaFormat trackFormat = getTrackFormat(mediaPath, null, AUDIO_MIME_PREFIX);
        // A file that cannot be opened also reports false, because getTrackFormat returns null on
        // read failure.
        return trackFormat != null;
    }

    public static boolean hasAudioTrack(@NonNull AssetFileDescriptor afd) {
        MediaFormat trackFormat = getTrackFormat(null, afd, AUDIO_MIME_PREFIX);
        return trackFormat != null;
    }

    public static boolean hasAudioTrack(@Nullable String path, @Nullable AssetFileDescriptor afd) {
        MediaFormat trackFormat = getTrackFormat(path, afd, AUDIO_MIME_PREFIX);
        return trackFormat != null;
    }

    public static boolean hasVideoTrack(@NonNull String mediaPath) {
        MediaFormat trackFormat = getTrackFormat(mediaPath, null, VIDEO_MIME_PREFIX);
        return trackFormat != null;
    }

    public static boolean isAudioDecodable(@NonNull String mediaPath) {
        MediaFormat trackFormat = getTrackFormat(mediaPath, null, AUDIO_MIME_PREFIX);
        if (trackFormat == null) {
            return false;
        }
        // findDecoderForFormat returns null when no regular decoder on the device accepts this
        // track format.
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        String codecName = mediaCodecList.findDecoderForFormat(trackFormat);
        return codecName != null;
    }

    public static boolean isAudioDecodable(@NonNull AssetFileDescriptor afd) {
        return isAudioDecodable(null, afd);
    }

    public static boolean isAudioDecodable(@Nullable String mediaPath, @Nullable AssetFileDescriptor afd) {
        MediaFormat trackFormat = getTrackFormat(mediaPath, afd, AUDIO_MIME_PREFIX);
        if (trackFormat == null) {
            return false;
        }
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        String codecName = mediaCodecList.findDecoderForFormat(trackFormat);
        return codecName != null;
    }

    /**
     * Matches the MIME type exactly and case-sensitively against every type declared by regular
     * codecs, encoders included, so "video/AVC" does not match "video/avc".
     */
    public static boolean isCodecSupported(String mime) {
        if (TextUtils.isEmpty(mime)) {
            return false;
        }
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
        for (MediaCodecInfo di : codecInfos) {
            String[] supportedTypes = di.getSupportedTypes();

            for (String type : supportedTypes) {
                if (type.equals(mime)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isVideoDecodable(@NonNull String mediaPath) {
        MediaFormat trackFormat = getTrackFormat(mediaPath, null, VIDEO_MIME_PREFIX);
        if (trackFormat == null) {
            return false;
        }
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        String codecName = mediaCodecList.findDecoderForFormat(trackFormat);
        return codecName != null;
    }

    @Nullable
    public static SizeF getVideoSize(@NonNull String mediaPath) {
        // The -1 sentinels flag a missing width or height, including the case where there is no
        // video track at all.
        MediaFormat trackFormat = getTrackFormat(mediaPath, null, VIDEO_MIME_PREFIX);
        //CHECKSTYLE_OFF: MagicNumber
        int width = getIntOrDefault(trackFormat, MediaFormat.KEY_WIDTH, -1);
        int height = getIntOrDefault(trackFormat, MediaFormat.KEY_HEIGHT, -1);
        //CHECKSTYLE_ON: MagicNumber
        if (width == -1 || height == -1) {
            return null;
        }
        int rotation = getRotation(trackFormat);
        // Sizes are returned as displayed, e.g. 1920x1080 with rotation 90 becomes 1080x1920.
        return rotateSize(rotation, new SizeF(width, height));
    }

    public static SizeF rotateSize(int rotation, @NonNull SizeF size) {
        float width, height;
        //CHECKSTYLE_OFF: MagicNumber
        if (rotation == 90 || rotation == 270) {
            width = size.getHeight();
            height = size.getWidth();
        } else {
            width = size.getWidth();
            height = size.getHeight();
        }
        //CHECKSTYLE_ON: MagicNumber
        return new SizeF(width, height);
    }

    public static int getRotation(MediaFormat trackFormat) {
        final int defaultValue = 0;
        // Reads the track's rotation-degrees entry, so a missing key or null format gives 0
        // degrees.
        return getIntOrDefault(trackFormat, "rotation-degrees", defaultValue);
    }

    public static int getIntOrDefault(MediaFormat mediaFormat, String key, int defValue) {
        if (mediaFormat != null) {
            try {
                // getInteger throws NullPointerException when the key is absent and
                // ClassCastException when it holds another type; both become the default after a
                // log line.
                return mediaFormat.getInteger(key);
            } catch (NullPointerException | ClassCastException ignore) {
                Logger.i("read info error,no int value for:%s", key);
            }
        }
        return defValue;
    }

    public static long getLongOrDefault(MediaFormat mediaFormat, String key, long defValue) {
        if (mediaFormat != null) {
            try {
                return mediaFormat.getLong(key);
            } catch (NullPointerException | ClassCastException ignore) {
                Logger.i("read info error,no long value for:%s", key);
            }
        }
        return defValue;
    }

    public static String getStringOrDefault(MediaFormat mediaFormat, String key, String defValue) {
        if (mediaFormat != null) {
            try {
                return mediaFormat.getString(key);
            } catch (NullPointerException | ClassCastException ignore) {
                Logger.i("read info error,no String value for:%s", key);
            }
        }
        return defValue;
    }

    public static int findTrackIndex(@NonNull MediaExtractor mediaExtractor, @NonNull String mimePrefix) {
        // Returns the index of the first track whose MIME starts with the prefix, skipping tracks
        // without a MIME; e.g. tracks [audio/mp4a-latm, video/avc] with "video/" give 1, and no
        // match gives -1.
        if (mediaExtractor == null || TextUtils.isEmpty(mimePrefix)) return -1;

        for (int i = 0, count = mediaExtractor.getTrackCount(); i < count; i++) {
            MediaFormat format = mediaExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (TextUtils.isEmpty(mime)) continue;

            if (mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Checks the caches first, then opens a MediaExtractor on the local path or descriptor, picks
     * the matching track and stores its format. Cache hits hand out the same MediaFormat object to
     * every caller, so changes to it show up in later lookups. A prefix other than the two
     * constants skips both caches entirely.
     */
    public static MediaFormat getTrackFormat(String mediaPath, AssetFileDescriptor afd, String mimePrefix) {
        if (mimePrefix.equals(VIDEO_MIME_PREFIX)) {
            if (videoFormatCache.containsKey(mediaPath)) {
                return videoFormatCache.get(mediaPath);
            }
        }
        if (mimePrefix.equals(AUDIO_MIME_PREFIX)) {
            // A non-empty path takes precedence over the descriptor for audio lookups.
            if (!TextUtils.isEmpty(mediaPath)) {
                if (audioFormatCache.containsKey(mediaPath)) {
                    return audioFormatCache.get(mediaPath);
                }
            } else if (afd != null && descriptorFormatCache.containsKey(afd)) {
                return descriptorFormatCache.get(afd);
            }
        }
        MediaExtractor extractor = null;
        try {
            // Neither a local path nor a descriptor means there is nothing to open, so null is
            // returned before an extractor is created.
            if (!FileUtils.isLocalFile(mediaPath) && afd == null) {
                return null;
            }
            extractor = new MediaExtractor();
            // A local path is preferred over the descriptor when both are given.
            if (FileUtils.isLocalFile(mediaPath)) {
                extractor.setDataSource(mediaPath);
            } else if (afd != null) {
                // 有文件描述符
                if (afd.getDeclaredLength() < 0) {
                    // 整个媒体文件
                    extractor.setDataSource(afd.getFileDescriptor());
                } else {
                    // 资源文件中的媒体文件
                    extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
                }
                // 按文件描述符缓存
                mediaPath = null;
            }
            final int trackIndex = findTrackIndex(extractor, mimePrefix);
            if (trackIndex == -1) {
                return null;
            }
            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);

            // Only non-empty path keys are stored here; descriptor extractions cleared mediaPath
            // above, so they never land in the path caches.
            if (mimePrefix.equals(VIDEO_MIME_PREFIX) && !TextUtils.isEmpty(mediaPath)) {
                videoFormatCache.put(mediaPath, trackFormat);
            }

            if (mimePrefix.equals(AUDIO_MIME_PREFIX)) {
                if (!TextUtils.isEmpty(mediaPath)) {
                    audioFormatCache.put(mediaPath, trackFormat);
                } else if (afd != null && descriptorFormatCache.containsKey(afd)) {
                    descriptorFormatCache.put(afd, trackFormat);
                }
            }
            return trackFormat;
        } catch (IOException | NullPointerException exception) {
            Logger.i("初始化读取文件信息失败");
        } finally {
            if (extractor != null) {
                extractor.release();
            }
        }
        return null;
    }

    public static long getTrackDurationUs(String mediaPath, AssetFileDescriptor afd, String mimePrefix) {
        MediaFormat mediaFormat = getTrackFormat(mediaPath, afd, mimePrefix);
        return getLongOrDefault(mediaFormat, "durationUs", 0);
    }

    /**
     * Call after a file at this path is replaced so the next lookup re-reads it.
     */
    public static void removeCachedVideoFormat(@NonNull String mediaPath) {
        if (TextUtils.isEmpty(mediaPath)) {
            return;
        }
        videoFormatCache.remove(mediaPath);
    }

    /**
     * Mirrors the lookup order: a non-empty path is evicted from the path cache, and only
     * otherwise the descriptor entry.
     */
    public static void removeCachedAudioFormat(@Nullable String mediaPath, @Nullable AssetFileDescriptor afd) {
        if (TextUtils.isEmpty(mediaPath) && afd == null) {
            return;
        }
        if (!TextUtils.isEmpty(mediaPath)) {
            audioFormatCache.remove(mediaPath);
        } else {
            descriptorFormatCache.remove(afd);
        }
    }

    public static void clearCache() {
        videoFormatCache.clear();
        audioFormatCache.clear();
        descriptorFormatCache.clear();
    }

    /**
     * Plain mutable holder; all-zero values are what a failed read produces.
     */
    public static class VideoInfo {
        public int width;
        public int height;
        public long duration;
        public int rotation;

        public VideoInfo(int width, int height, long duration, int rotation) {
            this.width = width;
            this.height = height;
            this.duration = duration;
            this.rotation = rotation;
        }

        public VideoInfo() {
            this(0, 0, 0L, 0);
        }
    }
}
