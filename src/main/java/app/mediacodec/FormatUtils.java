package app.mediacodec;

import android.media.MediaFormat;

/**
 * Decoder formats for raw streams whose size is only known from their parameter sets.
 */
public final class FormatUtils {
    /**
     * Placeholder size for configure; the decoder takes the real size from the stream's SPS.
     */
    public static final int DEFAULT_WIDTH = 1920;
    public static final int DEFAULT_HEIGHT = 1080;

    private FormatUtils() {
    }

    public static MediaFormat createFormat(String mimeType) {
        return MediaFormat.createVideoFormat(mimeType, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }
}
