package media;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Centralized constants for the media pipeline.
 *
 * <p>Holds MIME type prefixes, codec identifiers, video and audio
 * parameters, and a timeout value.
 * Also provides a MIME type lookup by codec identifier.
 */
public class MediaConstants {

    /** MIME type prefix for video tracks. */
    public static final String VIDEO_MIME = "video/";
    /** MIME type prefix for audio tracks. */
    public static final String AUDIO_MIME = "audio/";
    /**
     * A timeout of one second, in milliseconds.
     */
    public static final int TIMEOUT_MS = 1000;

    // ======================== Codec Identifiers ========================

    public static final int CODEC_AVC = 0;  //H.264
    /**
     * Video codec ids and the audio codec id share one number space, so getMimeType can resolve
     * all three.
     */
    public static final int CODEC_HEVC = 1; //H.265


    /** Audio codec indicator for AAC (Advanced Audio Coding). */
    public static final int CODEC_AAC = 2;

    // ======================== Video Parameters ========================

    /** Video width in pixels. */
    public static final int MAX_WIDTH = 1920;
    /** Video height in pixels. */
    public static final int MAX_HEIGHT = 1080;
    /** Frame rate in frames per second. */
    public static final int FRAME_RATE = 24;
    /** Video bitrate in bits per second (16 Mbps). */
    public static final int VIDEO_BITRATE = 16000000;


    // ======================== Audio Parameters ========================

    /** Number of audio channels for mono recording. */
    public static final int CHANNELS_MONO = 1;
    /** Number of audio channels for stereo recording. */
    public static final int CHANNELS_STEREO = 2;
    /** Audio sampling rate in Hz (48 kHz). */
    public static final int SAMPLE_RATE = 48000;
    /** Audio bitrate in bits per second (256 kbps). */
    public static final int AUDIO_BITRATE = 256000;
    // ======================== Resource Mapping ========================

    /**
     * Map a codec indicator to its MIME type string, or {@code null} if unknown.
     */
    @Nullable
    public static String getMimeType(int videoCodec) {
        // Any id other than 0, 1 or 2 falls through and returns null, so callers must handle null.
        switch (videoCodec) {
            case CODEC_AVC: return "video/avc";
            case CODEC_HEVC: return "video/hevc";
            // AAC maps to the raw AAC audio MIME type, not to a video type.
            case CODEC_AAC: return "audio/mp4a-latm";
        }

        return null;
    }

    // ======================== Annotations ========================

    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoCodec {}


    /**
     * Both annotations have source retention only, so they are not visible at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioCodec {}
}
