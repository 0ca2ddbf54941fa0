/*
 * Holds recording settings; setters return the same instance so calls chain, and any field never
 * set stays zero.
 */
package app.audio;

public class RecordConfig {
    public int fps;
    public int bufferSize;
    public int audioBitrate;
    public int gopSize;
    /**
     * Kept as long, unlike the int audio bitrate.
     */
    public long bitrate;

    /**
     * Buffer size is set only here; no setter changes it, while fps, bitrates and GOP size come
     * from the chained setters.
     */
    public RecordConfig(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public long getBitrate() {
        return bitrate;
    }

    public int getFps() {
        return fps;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public int getGopSize() {
        return gopSize;
    }

    public RecordConfig setAudioBitrate(int audioBitrate) {
        this.audioBitrate = audioBitrate;
        return this;
    }

    public RecordConfig setBitrate(long bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public RecordConfig setFps(int fps) {
        this.fps = fps;
        return this;
    }

    public RecordConfig setGopSize(int gopSize) {
        this.gopSize = gopSize;
        return this;
    }
}
