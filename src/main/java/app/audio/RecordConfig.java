package app.audio;

/**
 * Fluent setters return this for chaining; only bufferSize is set at construction, others default
 * to zero.
 */
public class RecordConfig {
    public int bitDepth;
    public int bufferSize;
    public int sampleRate;
    public int channels;
    public long startTime;

    public RecordConfig(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public int getChannels() {
        return channels;
    }

    public RecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public RecordConfig setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public RecordConfig setBitDepth(int bitDepth) {
        this.bitDepth = bitDepth;
        return this;
    }

    public RecordConfig setChannels(int channels) {
        this.channels = channels;
        return this;
    }
}
