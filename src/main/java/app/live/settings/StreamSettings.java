/*
 * Mutable holder for stream encoding and camera values: frame size, fps, bitrate, server URL and
 * stream key, plus zoom, sharpness, gain, exposure and key-frame interval. Every field is public,
 * has a getter, and has a setter that returns this so calls chain, for example new
 * StreamSettings().setWidth(1280).setHeight(720).setFps(30). No value is validated or given a
 * default beyond Java's zero and null.
 */
package app.live.settings;

/**
 * 直播参数设置类
 */
public class StreamSettings {
    /**
     * Mode constants; no field in this class stores a mode.
     */
    public static final int MODE_CAMERA = 1;
    public static final int MODE_SCREEN = 2;

    /**
     * Public fields can be written directly, skipping the setters, and each starts at 0 or null.
     */
    public int width;
    public int height;
    public int fps;
    public int bitrate;
    public String serverUrl;
    public String streamKey;

    public float zoom;
    public float sharpness;
    public float gain;
    public float exposure;

    public int keyFrameInterval;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFps() {
        return fps;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public float getZoom() {
        return zoom;
    }

    public float getSharpness() {
        return sharpness;
    }

    public float getGain() {
        return gain;
    }

    public float getExposure() {
        return exposure;
    }

    public int getKeyFrameInterval() {
        return keyFrameInterval;
    }

    /**
     * Returns this so further setters can follow on the same object; any int, including 0 or a
     * negative value, is stored as is.
     */
    public StreamSettings setWidth(int width) {
        this.width = width;
        return this;
    }

    public StreamSettings setHeight(int height) {
        this.height = height;
        return this;
    }

    public StreamSettings setFps(int fps) {
        this.fps = fps;
        return this;
    }

    public StreamSettings setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public StreamSettings setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public StreamSettings setStreamKey(String streamKey) {
        this.streamKey = streamKey;
        return this;
    }

    public StreamSettings setZoom(float zoom) {
        this.zoom = zoom;
        return this;
    }

    public StreamSettings setSharpness(float sharpness) {
        this.sharpness = sharpness;
        return this;
    }

    public StreamSettings setGain(float gain) {
        this.gain = gain;
        return this;
    }

    public StreamSettings setExposure(float exposure) {
        this.exposure = exposure;
        return this;
    }

    public StreamSettings setKeyFrameInterval(int keyFrameInterval) {
        this.keyFrameInterval = keyFrameInterval;
        return this;
    }
}
