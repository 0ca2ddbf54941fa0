/*
 * Records encoded audio and video into an MP4 through one shared instance that is configured with
 * chained setters. prepare builds the muxer wrapper and the encoders, and start starts the
 * encoders. Each encoder reports formats, data, completion and errors to its callback field, which
 * adds tracks, starts the muxer, writes samples, reports progress and forwards events to optional
 * external listeners. When every enabled stream has completed, the muxer is released, state is
 * reset and the output path is posted; errors stop the encoders and post the error instead. The
 * status field is 2 after prepare, 4 after start, 8 once the muxer starts and 1 after the muxer is
 * released, and it gates which calls take effect.
 */
package recorder;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.zymediacodec.codecbase.mediarecod.VideoEncoderInputType;
import com.dorratec.zymediacodec.codecbase.mediarecod.VideoEncoderRateType;

import app.mediacodec.TaskRunner;

import encoder.AudioEncoder;
import encoder.BufferEncoder;
import encoder.SurfaceEncoder;
import encoder.VideoEncoder;

import encoder2.MediaSource;
import encoder2.ProgressListener;
import encoder2.VideoEncoderBuilder;

import codec.BaseEncoderBuilder;
import codec.EncoderCallback;

import media.Logger;

import java.io.FileDescriptor;
import java.nio.ByteBuffer;

public class RecordSession
        implements VideoEncoderBuilder<RecordSession> {

    /**
     * Starts at 2. isReady and writeSampleData compare it against 8, and setExtraData and
     * setConfig compare it against 4.
     */
    private volatile int status = 2;
    private MediaMuxerWrapper muxer;
    private BaseEncoderBuilder<? extends BaseEncoderBuilder<?, EncoderCallback>, EncoderCallback> videoEncoder;
    private AudioEncoder audioEncoder;
    private boolean audioEnabled = true, videoEnabled = true;
    /**
     * Set by the completion callbacks under the instance lock and cleared by resetState.
     */
    private boolean audioFinished, videoFinished;
    /**
     * When false, prepare builds no muxer and start does not wait for one; handleFormat and
     * writeSampleData then skip all muxer work.
     */
    private boolean useMuxer = true;
    private int sourceId;
    private VideoEncoderInputType inputType;
    private VideoEncoderRateType rateType;
    private ProgressListener callback;
    private String outputPath;
    /**
     * Track ids returned by the muxer, -1 until the matching format arrives. They choose the muxer
     * track for each sample and decide which samples report a real progress time.
     */
    private int audioTrackId = -1,videoTrackId = -1;
    /**
     * Copies of the arrays passed to setCodecConfig, handed to the encoder that setInputType
     * creates for RAW_DATA and FILE_DATA input.
     */
    private byte[] codecConfig0,codecConfig1,codecConfig2;
    private int width,height,bitRate,iFrameInterval,frameRate,profile,audioChannels,audioBitRate,audioSampleRate;
    private EncoderCallback videoListener,audioListener;
    private MediaSource encoderConfig;
    private FileDescriptor outputFd;
    /**
     * 音频编码器回调：写入muxer，再转发给音频监听
     */
    private final EncoderCallback audioCallback = new EncoderCallback() {

        @Override
        public void onFormatChanged(@NonNull MediaFormat format) {
            Logger.debug("audio format change----%s", format);
            handleFormat(format);
            if (audioListener != null)
                audioListener.onFormatChanged(format);
        }

        @Override
        public void onError(@Nullable String error, @Nullable Throwable throwable, int code) {
            reportErrorAndStop(error, throwable, code, true);
            if (audioListener != null)
                audioListener.onError(error, throwable, code);
        }

        @Override
        public void onComplete() {
            // The lock makes the flag update and the completion check a single step. When the two
            // encoders finish on different threads, only the second one to arrive sees both flags
            // set and finishes the recording.
            synchronized (RecordSession.this) {
                audioFinished = true;
                finishIfDone();
            }
            if (audioListener != null)
                audioListener.onComplete();
        }

        @Override
        public void onOutputData(@NonNull ByteBuffer buffer, @NonNull MediaCodec.BufferInfo info) {
            writeSampleData(audioTrackId, buffer, info);
            if (audioListener != null)
                audioListener.onOutputData(copyBufferData(buffer), info);
        }
    };

    /**
     * Follows the same flow as the audio callback, but output buffers go to videoListener without
     * a copy.
     */
    private final EncoderCallback videoCallback = new EncoderCallback() {

        @Override
        public void onFormatChanged(@NonNull MediaFormat format) {
            Logger.debug("video format change----%s", format);
            handleFormat(format);
            if (videoListener != null)
                videoListener.onFormatChanged(format);
        }

        @Override
        public void onError(@Nullable String error, @Nullable Throwable throwable, int code) {
            reportErrorAndStop(error, throwable, code, true);
            if (videoListener != null)
                videoListener.onError(error, throwable, code);
        }

        @Override
        public void onComplete() {
            synchronized (RecordSession.this) {
                videoFinished = true;
                finishIfDone();
            }
            if (videoListener != null)
                videoListener.onComplete();
        }

        @Override
        public void onOutputData(@NonNull ByteBuffer buffer, @NonNull MediaCodec.BufferInfo info) {
            writeSampleData(videoTrackId, buffer, info);
            if (videoListener != null)
                videoListener.onOutputData(buffer, info);
        }

    };

    /**
     * Every call returns the same instance, which is created when InstanceHolder is first used.
     */
    public static RecordSession getInstance() {
        return InstanceHolder.get();
    }

    private RecordSession() {
    }

    /**
     * These three helpers dereference callback directly; they are only posted through TaskRunner
     * after the caller has checked callback for null.
     */
    private void notifyOutputPath() {
        callback.onFileWritten(outputPath);
    }

    private void notifyError(String error, Throwable e, int code) {
        callback.onError(error, e, code);
    }

    private void notifyProgress(long timeUs) {
        callback.onProgress(timeUs);
    }

    @Override
    public RecordSession setWidth(int channel) {
        // Stores the value as the audio channel count, which prepare passes to the audio encoder's
        // setChannelCount.
        audioChannels = channel;
        return self();
    }


    @Override
    public RecordSession setBitrate(int bitrate) {
        // Stores the audio bit rate, which prepare passes to the audio encoder's setBitRate.
        audioBitRate = bitrate;
        return self();
    }


    @Override
    public RecordSession setHeight(int sampleRate) {
        // Stores the audio sample rate, which prepare passes to the audio encoder's setSampleRate.
        audioSampleRate = sampleRate;
        return self();
    }

    @Override
    public RecordSession setSource(MediaSource source) {
        encoderConfig = source;
        return self();
    }

    @Override
    public RecordSession setInputType(VideoEncoderInputType inputType) {
        // The video encoder is created here, so this must be called before prepare, which throws
        // otherwise. For RAW_DATA and FILE_DATA input it must also come after setCodecConfig,
        // because the stored arrays are handed to the encoder at this point.
        this.inputType = inputType;
        switch (inputType){
            case RAW_DATA:
            case FILE_DATA:
                VideoEncoder encoder = new VideoEncoder();
                this.videoEncoder = encoder;
                encoder.setConfigData(this.codecConfig0, this.codecConfig1, this.codecConfig2);
                break;
            case SURFACE_INPUT:
                this.videoEncoder = new SurfaceEncoder();
                break;
            case YUV_DATA:
                this.videoEncoder = new BufferEncoder();
                break;
        }
        return self();
    }

    @Override
    @NonNull
    public RecordSession setFrameRate(int codecId) {
        // Stored as sourceId and passed to the video encoder's setSourceId in prepare.
        sourceId = codecId;
        return self();
    }

    /**
     * Each non-null array is copied into its own field, and the existing field is reused when the
     * lengths match; a null argument keeps the previous value. For example, an 8-byte sps
     * following a 10-byte one allocates a new 8-byte array.
     */
    public void setCodecConfig (byte[] sps, byte[] pps, byte[] vps){
        if (null != sps){
            if(null == this.codecConfig0 || this.codecConfig0.length != sps.length){
                this.codecConfig0 = new byte[sps.length];
            }
            System.arraycopy(sps,0,this.codecConfig0,0,sps.length);
        }
        if (null != pps){
            if(null == this.codecConfig1 || this.codecConfig1.length != pps.length){
                this.codecConfig1 = new byte[pps.length];
            }
            System.arraycopy(pps,0,this.codecConfig1,0,pps.length);
        }
        if (null != vps){
            if(null == this.codecConfig2 || this.codecConfig2.length != vps.length){
                this.codecConfig2 = new byte[vps.length];
            }
            System.arraycopy(vps,0,this.codecConfig2,0,vps.length);
        }
    }


    @Override
    public RecordSession setSize(EncoderCallback avCallback) {
        // setSize registers the audio listener, and setSurfaceSize registers the video listener.
        this.audioListener = avCallback;
        return self();
    }

    @Override
    public RecordSession setListener(ProgressListener callback) {
        this.callback = callback;
        return self();
    }

    @Override
    public RecordSession setSurfaceSize(EncoderCallback avCallback) {
        this.videoListener = avCallback;
        return self();
    }


    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public RecordSession setOutputFile(@NonNull FileDescriptor fd) {
        // The wrapper uses the descriptor only on API 26 and up; on older versions only the path
        // is used.
        outputFd = fd;
        return self();
    }

    @Override
    public RecordSession setOutputPath(@NonNull String outputPath) {
        this.outputPath =outputPath;
        return self();
    }



    @Override
    public RecordSession setMaxWidth(int fps) {
        // Stored as frameRate, which prepare passes to the video encoder's setFrameRate.
        frameRate = fps;
        return self();
    }

    @Override
    public RecordSession setGopLength(int iFrameInterval) {
        // Stored as bitRate, which prepare passes to the video encoder's setBitRate.
        bitRate = iFrameInterval;
        return self();
    }


    @Override
    public RecordSession setProfile(int profile) {
        // Stored as iFrameInterval, which prepare passes to the video encoder's setIFrameInterval.
        this.iFrameInterval = profile;
        return self();
    }

    @Override
    public RecordSession setRateType(VideoEncoderRateType rateType) {
        this.rateType = rateType;
        return self();
    }

    @Override
    public boolean isReady() {
        // True only after handleFormat has started the muxer (status 8), and false again once
        // stopMuxing sets status to 1.
        return this.status >= 8;
    }

    @Override
    public RecordSession setResolution(int width, int height) {
        this.width = width;
        this.height = height;
        return self();
    }

    @Override
    public RecordSession setQuality(int quality) {
        // Stored as profile, which prepare passes to the video encoder's setProfile.
        this.profile = quality;
        return self();
    }

    @Override
    public RecordSession start() {
        // When the muxer is required but prepare did not create it, start does nothing and status
        // stays unchanged.
        if (useMuxer && muxer == null) {
            return self();
        }
        try {
            if (audioEnabled && audioEncoder != null)
                audioEncoder.start();
            if (videoEnabled && videoEncoder != null)
                videoEncoder.start();
            // Status 4 lets setExtraData and setConfig queue data; muxer writes still wait for
            // status 8.
            status = 4;
            Logger.verbose("MediaRecord start-----");
        } catch (Exception e) {
            // A start failure stops the encoders and, because isFinished is true, also releases
            // the muxer.
            reportErrorAndStop("error,record start error", e, -12002, true);
        }
        return self();
    }

    @Override
    public RecordSession stop() {
        // End of stream is signalled to both encoders before they are stopped. Both encoders are
        // then dropped, so a new recording needs setInputType again before prepare.
        resume();
        if (audioEncoder != null) {
            audioEncoder.stop();
            audioEncoder = null;
        }
        if (videoEncoder != null) {
            videoEncoder.stop();
            videoEncoder = null;
        }
        return self();
    }

    private void writeSampleData(int trackIndex, @NonNull ByteBuffer byteBuf, @NonNull MediaCodec.BufferInfo bufferInfo) {
        if (muxer == null) {
            return;
        }
        try {
            // Before status 8 the sample is not written, but progress is still reported for it.
            if (status >= 8)
                muxer.writeSampleData(trackIndex, byteBuf, bufferInfo);
            if (callback != null) {
                long timeUs;
                // A sample on the known video or audio track reports its presentation time; any
                // other track index reports -1.
                if (videoTrackId != -1 && trackIndex == videoTrackId) {
                    timeUs = bufferInfo.presentationTimeUs;
                } else if (audioTrackId != -1 && trackIndex == audioTrackId) {
                    timeUs = bufferInfo.presentationTimeUs;
                } else {
                    timeUs = -1;
                }
                TaskRunner.runAsyncIf(() -> notifyProgress(timeUs), callback);
            }
        } catch (Exception e) {
            // Write failures stop the encoders but leave the muxer in place, because isFinished is
            // false.
            reportErrorAndStop("muxer error on write data", e, -12002, false);
        }
    }


    /**
     * 设置是否录制音频
     *
     * @param enabled 是否录制
     * @return self
     */
    @Override
    public RecordSession setAudioEnabled(boolean enabled) {
        this.audioEnabled = enabled;
        return self();
    }

    @Override
    public RecordSession setLooping(boolean useMuxer) {
        // Stores the flag as useMuxer, which decides whether prepare builds a muxer.
        this.useMuxer = useMuxer;
        return self();
    }

    @Override
    @Nullable
    public Surface getInputSurface() {
        // Needs the video encoder that setInputType creates; before that call, videoEncoder is
        // null.
        return videoEncoder.getInputSurface();
    }

    @Override
    public int getStatus() {
        return status;
    }

    /**
     * 设置是否录制视频
     *
     * @param enabled 是否录制
     * @return self
     */
    @Override
    public RecordSession setMuted(boolean enabled) {
        // Stores the flag as videoEnabled. False means prepare builds no video encoder, the muxer
        // does not wait for a video track, and completion does not wait for video.
        this.videoEnabled = enabled;
        return self();
    }

    /**
     * Copies src from 0 to its limit into a new heap buffer sized to src's capacity. The copy is
     * then flipped so it reads from 0 to the copied length, and src is rewound again so its
     * position is back at 0.
     */
    private  ByteBuffer copyBufferData(ByteBuffer src) {
        ByteBuffer target = ByteBuffer.allocate(src.capacity());
        src.rewind();
        target.put(src);
        src.rewind();
        target.flip();
        return target;
    }

    /**
     * Runs under the instance lock from the completion callbacks. The path is posted only after
     * the encoders are stopped, the muxer is released and state is reset.
     */
    private void finishIfDone() {
        if (isCompleted()) {
            finishRecording(true);
            if (callback != null)
                TaskRunner.runAsyncIf(this::notifyOutputPath, callback);
        }
    }

    /**
     * isFinished chooses whether, besides stopping the encoders, the muxer is also released and
     * the track state reset.
     */
    private void reportErrorAndStop(String error, @Nullable Throwable e, int errorCode, boolean isFinished) {
        Logger.debug(error);
        finishRecording(isFinished);
        if (callback != null)
            TaskRunner.runAsyncIf(() -> notifyError(error, e, errorCode), callback);
    }

    /**
     * Each format adds a track and then tries to start the muxer, which starts only on the format
     * that completes the enabled set. With both streams enabled, a first video format (track 0)
     * leaves status unchanged; the later audio format (track 1) starts the muxer and sets status
     * 8.
     */
    private void handleFormat(@NonNull MediaFormat format) {
        if (muxer != null) {
            try {
                int trackId = muxer.addTrack(format);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.toLowerCase().contains("audio/")) {
                    audioTrackId = trackId;
                } else if (mime.toLowerCase().contains("video/")) {
                    videoTrackId = trackId;
                }
                Logger.verbose("trackId:%s", trackId);
                if (muxer.start()) {
                    this.status = 8;
                }
            } catch (Exception e) {
                // A failure here stops the encoders without releasing the muxer.
                reportErrorAndStop("合成异常", e, -12000, false);
            }
        }
    }
    @Override
    public RecordSession self() {
        return this;
    }

    private boolean isCompleted() {
        Logger.verbose("audioCompleted:" + (!audioEnabled || audioFinished) + ",videoCompleted:" + (!videoEnabled || videoFinished));
        // A disabled stream counts as finished.
        return (!videoEnabled || videoFinished) && (!audioEnabled || audioFinished);
    }

    private void stopMuxing() {
        if (muxer != null) {
            // The wrapper's release swallows muxer errors and also clears its track ids.
            muxer.release();
        }
        status = 1;
    }

    @Override
    public RecordSession setExtraData(@NonNull byte[] bytes) {
        // Audio data is queued only after start (status 4 or higher) while an audio encoder
        // exists; earlier calls are dropped.
        if (audioEncoder != null && status >= 4) {
            audioEncoder.queueAudioData(bytes);
        }
        return self();
    }

    /**
     * Passes data to the video encoder once recording has started.
     *
     * @param bytes data bytes
     */

    @Override
    public RecordSession setConfig(@NonNull byte[] bytes) {
        // Video data follows the same rule as audio: nothing is queued before start or without a
        // video encoder.
        if (videoEncoder != null && status >= 4) {
            videoEncoder.queueVideoData(bytes);
        }
        return self();
    }

    @Override
    public RecordSession pause() {
        if (audioEncoder != null)
            audioEncoder.pause();
        if (videoEncoder != null)
            videoEncoder.pause();
        return self();
    }

    @Override
    public RecordSession prepare() {
        try {
            if (useMuxer) {
                // A missing output only logs and returns, without building encoders or changing
                // status.
                if (TextUtils.isEmpty(outputPath)&&outputFd==null){
                    Logger.debug("录制视频文件保存地址不正确");
                    return self();
                }
                muxer = new MediaMuxerWrapper();
                muxer.setOutputPath(outputPath);
                muxer.setOutputFd(outputFd);
                muxer.setVideoEnabled(videoEnabled);
                muxer.setAudioEnabled(audioEnabled);
                // The wrapper's RecordException is caught below and reported as a prepare failure.
                muxer.prepare();
            }

            if (audioEnabled) {
                audioEncoder = (AudioEncoder) new AudioEncoder()
                        .setCallback(audioCallback)
                        .setSampleRate(audioSampleRate)
                        .setBitRate(audioBitRate)
                        .setChannelCount(audioChannels)
                        .prepare();
            }

            if (videoEnabled) {
                if (videoEncoder == null) {
                    throw new IllegalStateException("call setInputDataType first");
                }
                ((BaseEncoderBuilder<?, EncoderCallback>)videoEncoder.setSourceId(sourceId)
                        .setInputType(inputType)
                        .setCallback(videoCallback)
                        .setResolution(width, height)
                        .setBitRate(bitRate)
                        .setRateType(rateType)
                        .setFrameRate(frameRate)
                        .setIFrameInterval(iFrameInterval)
                        .setProfile(profile)
                        .setSource(encoderConfig))
                        .prepare();
            }
            // Also resets the status to 2 when the session is prepared again after an earlier
            // recording.
            status = 2;
            Logger.info("MediaRecord prepare-----");
        } catch (Exception e) {
            // A prepare failure stops any encoders already built and releases the muxer.
            reportErrorAndStop("error,prepare failure", e, -12001, true);
        }
        return self();
    }

    private void finishRecording(boolean stopMuxing) {
        // Always stops the encoders. When stopMuxing is true it also releases the muxer, sets
        // status 1 and clears the per-recording state.
        stop();
        if (stopMuxing) {
            stopMuxing();
            resetState();
        }
    }

    private void resetState() {
        if (muxer != null) {
            muxer.resetTracks();
            // With the muxer field cleared, later writeSampleData and handleFormat calls do
            // nothing until prepare creates a new wrapper.
            muxer = null;
        }
        audioTrackId = -1;
        videoTrackId = -1;
        audioFinished = false;
        videoFinished = false;
    }


    @Override
    public RecordSession resume() {
        // Signals end of stream to both encoders; stop calls this before it stops them.
        if (audioEncoder != null)
            audioEncoder.signalEndOfStream();
        if (videoEncoder != null)
            videoEncoder.signalEndOfStream();
        return self();
    }


    /**
     * The holder class is initialized on first use by get, and the JVM runs that initialization
     * once, so only one instance is ever created.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final RecordSession INSTANCE = new RecordSession();

        static RecordSession get() {
            return RecordSession.InstanceHolder.INSTANCE;
        }

    }

}
