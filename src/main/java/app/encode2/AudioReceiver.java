/*
 * Captures 16-bit PCM from an AudioRecord on its own thread, optionally boosts it by a gain in
 * decibels, and publishes each block to a PcmLiveData while reporting a per-channel loudness level
 * to a DimensionSetting. start launches run, which creates and starts the recorder and reads
 * blocks of the minimum buffer size while mReceiving stays true. run releases everything when stop
 * clears the flag or an error occurs. Each block is copied, amplified, published with a
 * System.nanoTime stamp and then measured, so the reported levels include the gain. When run ends,
 * its references are cleared and the object cannot record again.
 */
package app.encode2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;

import androidx.core.content.ContextCompat;

import app.camera.params.DimensionSetting;
import app.camera.params.PcmLiveData;
import app.media.engine.RecordProfile;
import app.util3.Log2;

import java.nio.ByteBuffer;

public class AudioReceiver implements Runnable {
    public DimensionSetting mOnAudioRecordListener;
    public AudioRecord mRecord;
    public RecordProfile mConfig;
    /**
     * Written by start and stop on the caller's thread and read by the loop in run; volatile so
     * the recording thread sees stop.
     */
    public volatile boolean mReceiving;
    public int mBufferSize;
    public PcmLiveData pcmLiveData;

    public AudioReceiver(RecordProfile config, DimensionSetting onAudioRecordListener, PcmLiveData pcmLiveData) {
        mConfig = config;
        mOnAudioRecordListener = onAudioRecordListener;
        this.pcmLiveData = pcmLiveData;
    }

    /*读取声音分贝
     * @param data pcm数据
     * @param readSize 数据的大小
     */
    public final void computeLevels(byte[] data, int readSize) {
        // Treats the data as interleaved left/right 16-bit little-endian samples, four bytes per
        // step, sums the squares per channel, divides by readSize/2 and reports 10·log10 of the
        // result; a mean square of 1,000,000 gives 60.
        long v_left = 0, v_right = 0;

        try {
            // readSize must be a multiple of four; otherwise an index runs past the data, the
            // exception is caught and logged, and no level is reported for that block.
            for (int i = 0; i < readSize; ) {

                int sampleLeft = (data[i++] | data[i++] << 8);
                int sampleRight = (data[i++] | data[i++] << 8);

                v_left += Math.pow(sampleLeft, 2);
                v_right += Math.pow(sampleRight, 2);
            }
            // readSize/2.0 counts the samples of both channels together. An empty read gives
            // 0/0.0, which is NaN, fails the > 0 test below and is reported as 0.
            double mean_v_left = v_left / (readSize / 2.0);
            double mean_v_right = v_right / (readSize / 2.0);

            // A silent buffer reports a level of 0.
            int VL = mean_v_left > 0 ? (int) (10.0 * Math.log10(mean_v_left)) : 0;
            int VR = mean_v_right > 0 ? (int) (10.0 * Math.log10(mean_v_right)) : 0;
            // The right level is passed first, then the left.
            mOnAudioRecordListener.setDimension(VR, VL);
        } catch (Exception e) {
            Log2.logVerbose( "read audio db failed e=" + e);
        }
    }

    /**
     * Uses getSelectedIndex() as a gain in decibels, and 0 returns the input array itself.
     * Otherwise the factor is 10^(dB/20): 6 gives about 1.995, so a sample of 20000 becomes 39905
     * and is clamped to 32767. The int cast truncates toward zero. size must be even and within
     * pcmBuf, and the result has length size.
     */
    public final byte[] amplifyPCMData(byte[] pcmBuf, int size) {
        if(mOnAudioRecordListener.getSelectedIndex() == 0){
            return pcmBuf;
        }

        double target_db = mOnAudioRecordListener.getSelectedIndex();
        // 计算音量放大因子
        double amplificationFactor = Math.pow(10, target_db / 20);

        // 创建一个新的缓冲区用于存储处理后的数据
        byte[] amplifiedBuf = new byte[size];

        // 遍历 PCM 数据
        for (int i = 0; i < size; i += 2) {
            // 获取当前的采样值（16 位有符号整数）
            short sample = readShort(pcmBuf, i);

            // 线性放大采样值
            int amplifiedSample = (int) (sample * amplificationFactor);
            // 限幅，避免超出 16 位范围后溢出
            if (amplifiedSample > Short.MAX_VALUE) {
                amplifiedSample = Short.MAX_VALUE;
            } else if (amplifiedSample < Short.MIN_VALUE) {
                amplifiedSample = Short.MIN_VALUE;
            }

            // 存储放大后的采样值
            amplifiedBuf[i] = (byte) (amplifiedSample & 0xff);
            amplifiedBuf[i + 1] = (byte) ((amplifiedSample >> 8) & 0xff);
        }

        return amplifiedBuf;
    }

    /**
     * Little-endian: the low byte is masked to 0..255 and the high byte keeps its sign, so the
     * bytes 0x00, 0xFF give -256.
     */
    public final short readShort(byte[] buffer, int index) {
        // 从缓冲区中获取高低字节，并转换为 short
        return (short) ((buffer[index] & 0xff) | (buffer[index + 1] << 8));
    }

    public int getBufferSize() {
        return mBufferSize;
    }

    public boolean isReceiving() {
        return mReceiving;
    }

    /**
     * The minimum buffer size serves both as the recorder's buffer and as the read size in run.
     * Without RECORD_AUDIO permission mRecord stays null, so the first read in run throws; the
     * exception is caught and logged, and the thread ends.
     */
    public final void initRecord() {
        int sampling_rate = mConfig.sampleSize;
        // More than one channel selects stereo, otherwise mono, though computeLevels still reads
        // the data as left/right pairs.
        int channelConfig = mConfig.channelCount > 1 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        mBufferSize = AudioRecord.getMinBufferSize(sampling_rate, channelConfig, audioFormat);
        Log2.logVerbose("prepare getMinBufferSize=" + mBufferSize);
        if (ContextCompat.checkSelfPermission(mConfig.context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            mRecord = new AudioRecord(mConfig.micType, sampling_rate, channelConfig, audioFormat, mBufferSize);
            setPreferredDevice(mConfig.audioDevice);
            mRecord.startRecording();
        }
    }

    /**
     * Does nothing unless both a device and a created recorder exist.
     */
    public final void setPreferredDevice(AudioDeviceInfo preferredDevice) {
        Log2.logVerbose("set audio device audioDevice=null?" + (preferredDevice == null));
        if (preferredDevice != null && mRecord != null) {
            Log2.logVerbose( "set audio device " + preferredDevice.getId());
            mRecord.setPreferredDevice(preferredDevice);
        }
    }

    /**
     * The flag is set before the thread starts so that run's loop is entered; each call starts a
     * new thread.
     */
    public void start() {
        Log2.logVerbose("start audio receiver");
        mReceiving = true;
        new Thread(this).start();
    }

    /**
     * Only clears the flag; the loop notices after its current read returns, then run stops and
     * releases the recorder.
     */
    public void stop() {
        Log2.logVerbose("stop audio receiver");
        mReceiving = false;
    }

    @Override
    public void run() {
        try {
            initRecord();
            final int bufSize = getBufferSize();
            // A direct buffer, as AudioRecord.read(ByteBuffer, int) expects; clear, position(read)
            // and flip leave exactly the bytes read between 0 and read for the copy.
            ByteBuffer buffer = ByteBuffer.allocateDirect(bufSize);
            Log2.logVerbose( "audio receiver run, bufferSize=" + bufSize + ",mBufferSize=" + mBufferSize + "，isReceiver=" + mReceiving);
            while (mReceiving) {
                buffer.clear();
                int read = mRecord.read(buffer, bufSize);
                // Other negative results are neither logged nor used; the loop simply reads again.
                if (read == AudioRecord.ERROR_INVALID_OPERATION || read == AudioRecord.ERROR_BAD_VALUE) {
                    Log2.logVerbose("audio record read error");
                } else if (read >= 0) {
                    buffer.position(read);
                    buffer.flip();
                    byte[] pcmBuf = new byte[buffer.remaining()];
                    // A fresh array per block, so the published chunk does not share memory with
                    // the reused direct buffer.
                    buffer.get(pcmBuf);

                    // 放大分贝
                    byte[] amplifiedBuf = amplifyPCMData(pcmBuf, read);

                    //置入数据
                    pcmLiveData.set(new PcmLiveData.PcmChunk(amplifiedBuf, 0, System.nanoTime()));
                    buffer.flip();
                    // 计算分贝
                    computeLevels(amplifiedBuf, read);
                }
            }
            Log2.logVerbose("release audio receiver!");
            // Reached only when the loop ends normally; the release in finally runs in every case
            // where a recorder was created.
            mRecord.stop();
        } catch (Exception e) {
            Log2.logVerbose("AudioReceiver run error,e=" + e);
        } finally {
            if (mRecord != null) {
                mRecord.release();
            }
            // Clearing these makes the instance single-use: a later run fails on mConfig in
            // initRecord and only logs the error.
            mReceiving = false;
            mOnAudioRecordListener = null;
            pcmLiveData = null;
            mConfig = null;
        }
    }
}
