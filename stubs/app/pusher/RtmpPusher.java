// Stand-in for the RTMP live pusher library: takes the encoded stream and counts it, sends nothing to any server.
package app.pusher;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;

public class RtmpPusher {

    public interface PusherListener {
        void onConnectResult(boolean connected);

        void onError(String msg);

        void onDisconnected();

        void onStatistics(float fps, int speed, long amountOfData, int videoBitrate);
    }

    private PusherListener listener;
    private SurfaceTexture inputTexture;
    private Surface inputSurface;
    private int width = 720;
    private int height = 1280;
    private int fps;
    private int bitrate;
    private int keyFrameInterval;
    private int sampleRate;
    private int channels;
    private int audioBitrate;
    private boolean previewEnabled;
    private boolean pushing;
    private boolean released;

    private long totalBytes;
    private long windowStart;
    private long windowBytes;
    private int windowFrames;

    public RtmpPusher(Context context) {
    }

    public Surface getInputSurface() {
        if (inputSurface == null && !released) {
            inputTexture = new SurfaceTexture(0);
            inputTexture.setDefaultBufferSize(width, height);
            inputSurface = new Surface(inputTexture);
        }
        return inputSurface;
    }

    public Size getEncodeSize() {
        return new Size(width, height);
    }

    public void configure(int width, int height, int fps, int bitrate, int keyFrameInterval,
                          int sampleRate, int channels, int audioBitrate) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
        this.keyFrameInterval = keyFrameInterval;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.audioBitrate = audioBitrate;
        if (inputTexture != null) {
            inputTexture.setDefaultBufferSize(width, height);
        }
    }

    public void setPreviewEnabled(boolean enabled) {
        previewEnabled = enabled;
    }

    public void setListener(PusherListener listener) {
        this.listener = listener;
    }

    public void start(String url) {
        if (released) {
            notifyError("pusher released");
            return;
        }
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        // The connect result depends only on the form of the URL, true for scheme rtmp with a
        // non-empty host, and is reported at once; a real RTMP pusher reports it only after trying
        // to reach the server.
        boolean valid = uri != null && "rtmp".equals(uri.getScheme()) && !TextUtils.isEmpty(uri.getHost());
        pushing = valid;
        totalBytes = 0;
        windowBytes = 0;
        windowFrames = 0;
        windowStart = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onConnectResult(valid);
        }
    }

    public void stop() {
        if (!pushing) {
            return;
        }
        pushing = false;
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    public void release() {
        stop();
        released = true;
        listener = null;
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (inputTexture != null) {
            inputTexture.release();
            inputTexture = null;
        }
    }

    public void onEncodedFrame(int trackType, boolean isKeyFrame, int offset, int size, int ptsUs,
                               boolean isAudio, boolean needsHeader) {
        if (!pushing || size <= 0) {
            return;
        }
        if (!isAudio) {
            windowFrames++;
        }
        count(size);
    }

    /**
     * PCM is counted as the bytes its encoded form takes at the configured audio bitrate.
     */
    public void writeAudio(byte[] pcm) {
        if (!pushing || pcm == null || sampleRate <= 0 || channels <= 0) {
            return;
        }
        double seconds = pcm.length / (2.0 * sampleRate * channels);
        count((int) (seconds * audioBitrate / 8));
    }

    private void count(int bytes) {
        totalBytes += bytes;
        windowBytes += bytes;
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - windowStart;
        if (elapsed >= 1000) {
            float realFps = windowFrames * 1000f / elapsed;
            int kbps = (int) (windowBytes * 8 / elapsed);
            windowStart = now;
            windowBytes = 0;
            windowFrames = 0;
            if (listener != null) {
                listener.onStatistics(realFps, kbps, totalBytes, bitrate);
            }
        }
    }

    private void notifyError(String msg) {
        if (listener != null) {
            listener.onError(msg);
        }
    }
}
