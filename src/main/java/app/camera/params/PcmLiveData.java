/*
 * Publishes raw PCM audio as observable chunks and separately records the sample rate, channel
 * count and bit depth that describe them. Producers call pushPcm for each buffer and listeners
 * receive a PcmChunk. The format fields have plain setters that notify no one.
 */
package app.camera.params;

import app.observable.ObservableValue;

/**
 * PCM LiveData
 */
public class PcmLiveData extends ObservableValue<PcmLiveData.PcmChunk> {

    public int mSampleRate;
    public int mChannels;
    public int mBits;

    public int getBits() {
        return mBits;
    }

    public int getChannels() {
        return mChannels;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    @Override
    public void set(PcmChunk value) {
        // Drops null values, so listeners never receive a null chunk.
        if (null == value) {
            return;
        }
        super.set(value);
    }

    /**
     * push PCM
     */
    public void pushPcm(byte[] pcm) {
        if (pcm == null) {
            return;
        }
        // The offset is always 0, and the timestamp is taken at push time with System.nanoTime,
        // not at capture.
        super.set(new PcmChunk(pcm, 0, System.nanoTime()));
    }

    public void setBits(int bits) {
        mBits = bits;
    }

    public void setChannels(int channels) {
        mChannels = channels;
    }

    public void setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
    }

    @Override
    public String toString() {
        return "LivePcm{" +
                "mSampleRate=" + mSampleRate +
                ", mChannels=" + mChannels +
                ", mBits=" + mBits +
                '}';
    }

    public static class PcmChunk {

        /**
         * 有效数据
         */
        public byte[] data;

        /**
         * 有效数据偏移量
         */
        public int offset;

        /**
         * 采样时间戳(ns)
         */
        public long timestamp;

        public PcmChunk(byte[] data, int offSet, long timestamp) {
            // The array reference is stored as given, so a producer that reuses its buffer changes
            // the data that listeners see.
            this.data = data;
            this.offset = offSet;
            this.timestamp = timestamp;
        }
    }
}
