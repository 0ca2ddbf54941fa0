/*
 * Encodes PCM audio to AAC and surface-fed frames to H.264 (AVC), and writes both into one
 * MediaMuxerWriter output. The setters store settings only while uninitialized. prepare checks
 * them and builds the muxer, both encoders and three worker threads. start runs the threads that
 * the mode needs, and stop asks each stream to end. Audio comes from AudioRecord on a capture
 * thread, or from sendPcmData through an executor. Drain threads pass encoder output to two
 * callbacks that add tracks, start the muxer once every needed track exists, write samples and
 * close the muxer at end of stream.
 */
package app.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.Surface;

import java.io.File;
import java.io.FileDescriptor;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

//音视频编码并写入 muxer
public class MuxingRecorder {

    /**
     * Mode values, by behavior: with P only the video track must exist before the muxer starts and
     * only video work runs. With Q only audio is needed. Any other value, such as R, needs and
     * runs both. recordMode defaults to P.
     */
    public static final int P = 1;
    public static final int Q = 2;
    public static final int R = 3;

    /**
     * stateUninitialized and modeUnset are both 0, so a check against either tests the same state.
     * The cycle is 0, then prepare gives 1, start gives 2, and stop returns to 0.
     */
    private final int stateUninitialized = 0x00000000;               //未初始化
    private int recordState = stateUninitialized;                                     //当前状态
    private static final String recorderTag = "JMediaRecorder";                      //log过滤tag
    private final int modeUnset = 0;
    private final int statePrepared = 1;
    private final int stateStarted = 2;

    private int videoWidth;
    private int videoHeight;
    private int videoBitrate;
    private int audioSource = MediaRecorder.AudioSource.MIC;                           //音频录制方式
    private int sampleRate = 44100;                        //音频采样率  8000  16000=16k   44100 = 44.1k   48000=48k
    private int channelCount = 1;                          //音频声道数
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;                           //音频采样精度 ：AudioFormat.ENCODING_PCM_8BIT  ， AudioFormat.ENCODING_PCM_16BIT
    private int audioBitrate;                              //音频编码比特率
    /**
     * When true, PCM arrives through sendPcmData and start does not run AudioCaptureThread.
     */
    private boolean externalAudioCapture = false;
    private int videoFrameRate = 30;                       //视频帧率
    private int orientationHint = 0;                       //视频定向
    private int outputFormat = MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4;                          //输出文件格式
    private Surface inputSurface;                          //视频输入流
    private File outputFile;
    private FileDescriptor fileDescriptor;
    private Executor executor;                            //外部音频线程池

    /**
     * Built in prepare; both callbacks return early while it is null.
     */
    private MediaMuxerWriter muxer;

    private AudioCaptureThread audioThread;
    private AudioDrainThread audioDrainThread;         //音频编码输出线程，数据最终写入 muxer
    private VideoDrainThread videoDrainThread;

    private int recordMode = P;

    private AudioDataListener listener;

    /**
     * Samples per channel in one input chunk; for 16-bit mono one chunk is 2 * 1024 * 1 = 2048
     * bytes.
     */
    private final int samplesPerFrame = 1024;         // 2 ^ 10
    /**
     * The same counter object is passed to drainOutput by both drain threads; the audio drain
     * thread also reads and resets its idleCount.
     */
    private MediaEncoder.DrainCounter encodeState = new MediaEncoder.DrainCounter();
    private int defaultBitrate = 64000;

    private MediaEncoder videoEncoder;
    private MediaEncoder audioEncoder;
    /**
     * Set in prepare and read on the video drain thread, hence volatile; at 30 fps it is
     * (int)(1000000f / 30) = 33333 microseconds.
     */
    private volatile int frameDurationUs;
    /**
     * Copy of videoFrameRate taken in prepare; the capture thread uses it only to size the
     * AudioRecord buffer.
     */
    private int frameRate = 30;

    /**
     * Shared by the two encoder callbacks, which run on different drain threads: track indices
     * recorded as output formats arrive, and whether the muxer has started.
     */
    class TrackState {
        volatile int videoTrackIndex = -1;
        volatile int audioTrackIndex = -1;
        volatile long videoTimestampUs = -1, audioTimestampUs = -1;
        volatile boolean hasVideoFrame = false;
        volatile boolean finished = false;
        volatile boolean muxerStarted = false;

        /**
         * The muxer may start only when every track the mode needs has an index. For example, in
         * mode R with only audio added, this is false until the video format arrives.
         */
        boolean isReady() {
            if (recordMode == Q) {
                return audioTrackIndex >= 0;
            } else if (recordMode == P) {
                return videoTrackIndex >= 0;
            } else {
                return videoTrackIndex >= 0 && audioTrackIndex >= 0;
            }
        }

        /**
         * Called from start, so a new recording never sees track indices or the started flag from
         * the previous one.
         */
        void reset() {
            videoTimestampUs = -1;
            audioTimestampUs = -1;
            videoTrackIndex = -1;
            audioTrackIndex = -1;
            hasVideoFrame = false;
            finished = false;
            muxerStarted = false;
        }

        /**
         * Polls every 5 ms until the muxer has started, because samples can't be written before
         * all tracks are added. An interrupt is only printed and the wait goes on, so the calling
         * drain thread stays here until some callback starts the muxer.
         */
        void awaitReady() {
            while (!muxerStarted) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The object is reset in place on each start rather than replaced.
     */
    private volatile TrackState trackState = new TrackState();

    private long startTimeNs = -1;

    /**
     * Guards recordState and the settings, so setters, prepare, start, stop and getSurface don't
     * interleave.
     */
    private Object lock = new Object();

    /**
     * Called by the audio encoder from the audio drain thread.
     */
    private MediaEncoder.EncoderCallback audioCallback = new MediaEncoder.EncoderCallback() {

        @Override
        public void onOutput(ByteBuffer bb, MediaCodec.BufferInfo bi, boolean endOfStream) {

            if (muxer == null) return;
            // In mode R, audio output waits here until the video format has also been added.
            trackState.awaitReady();

            // End of stream closes the writer. In mode R both callbacks reach this branch, each at
            // the end of its own stream.
            if (endOfStream) {
                muxer.stopAndRelease();
            } else {
                // Buffers with size 0 are skipped; the last written audio time is kept in
                // trackState.
                if (bi.size > 0) {
                    trackState.audioTimestampUs = bi.presentationTimeUs;
                    muxer.writeData(trackState.audioTrackIndex, bb, bi, false);
                }
            }
        }

        // Arrives before any samples, once the codec reports its output format; the track has to
        // be added before the muxer starts.
        @Override
        public void onFormatChanged(MediaFormat newFormat) {
            if (muxer != null) {
                int trackIndex = muxer.addTrack(newFormat, false);
                trackState.audioTrackIndex = trackIndex;

                // Both callbacks can get here at the same time on different threads. The lock plus
                // the muxerStarted check make finishAddTrack and start run once, by whichever
                // callback adds the last needed track.
                synchronized (trackState) {
                    if (trackState.isReady() && !trackState.muxerStarted) {
                        muxer.finishAddTrack();
                        muxer.start();
                        trackState.muxerStarted = true;
                    }
                }
                Log.i(recorderTag, "outputFormatChanged, mediaMuxer.addTrack(audio) trackIndex: " + trackState.audioTrackIndex);

            }
        }
    };

    /**
     * Same flow as audioCallback, for the video track on the video drain thread.
     */
    private MediaEncoder.EncoderCallback videoCallback = new MediaEncoder.EncoderCallback() {

        @Override
        public void onOutput(ByteBuffer bb, MediaCodec.BufferInfo bi, boolean endOfStream) {

            if (muxer == null) return;
            trackState.awaitReady();

            if (endOfStream) {
                muxer.stopAndRelease();
            } else {
                if (bi.size > 0) {

                    // Starts at 0 on the first non-empty frame and grows by frameDurationUs per
                    // frame, so 0, 33333, 66666 at 30 fps. The BufferInfo written keeps the
                    // codec's own presentation time.
                    if (trackState.videoTimestampUs < 0) {
                        trackState.videoTimestampUs = 0;
                    } else {
                        trackState.videoTimestampUs += frameDurationUs;

                    }

                    muxer.writeData(trackState.videoTrackIndex, bb, bi, true);

                    // Records that at least one video sample has reached the muxer.
                    if (!trackState.hasVideoFrame)
                        trackState.hasVideoFrame = true;
                }
            }

        }

        @Override
        public void onFormatChanged(MediaFormat newFormat) {
            if (muxer != null) {
                int trackIndex = muxer.addTrack(newFormat, true);
                trackState.videoTrackIndex = trackIndex;

                synchronized (trackState) {
                    if (trackState.isReady() && !trackState.muxerStarted) {
                        muxer.finishAddTrack();
                        muxer.start();
                        trackState.muxerStarted = true;
                    }
                }
                Log.e("ZL", "video codec format:" + newFormat.toString());
                Log.i(recorderTag, "outputFormatChanged, mediaMuxer.addTrack(video) trackIndex: " + trackState.videoTrackIndex);
            }
        }
    };

    /**
     * Honored only in state 0; in any other state the call is logged and the value dropped, as in
     * the other setters.
     */
    public void setRecordMode(int recordMode) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.recordMode = recordMode;
            } else {
                Log.e(recorderTag, "setRecordMode , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }

    }

    //视频比特率
    public void setVideoBitrate(int videoBitrate) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.videoBitrate = videoBitrate;
            } else {
                Log.e(recorderTag, "setVideoEncodingBitRate , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }

    public void setVideoFrameRate(int frameRate) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.videoFrameRate = frameRate;
            } else {
                Log.e(recorderTag, "setVideoFrameRate , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }


    public void setVideoSize(int width, int height) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.videoWidth = width;
                this.videoHeight = height;
            } else {
                Log.e(recorderTag, "setVideoSize , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }


    public void setReserved(int reserved) {

    }


    /**
     * Valid only after prepare. With internal capture, the capture thread starts the audio encoder
     * itself. With external capture, the encoder starts here, and a single-thread executor is made
     * so that sendPcmData chunks are queued in call order. The video drain thread starts the video
     * encoder.
     */
    public void start() {
        synchronized (lock) {
            if (recordState == statePrepared) {
                // Reset before any thread runs, so callbacks start from empty track indices.
                trackState.reset();
                if (recordMode == R || recordMode == Q) {
                    if (audioThread != null && !externalAudioCapture) {
                        audioThread.start();
                    }
                    if (externalAudioCapture && executor == null) {
                        executor = Executors.newSingleThreadScheduledExecutor();
                    }
                    if (externalAudioCapture && audioEncoder != null) {
                        audioEncoder.start();
                    }

                    if (audioDrainThread != null) {
                        audioDrainThread.start();
                    }
                }

                if (recordMode == R || recordMode == P) {
                    if (videoDrainThread != null) {
                        videoDrainThread.start();
                    }
                }

                recordState = stateStarted;
            } else {
                Log.e(recorderTag, "start , RECORD_STATE != RECORD_STATE_PREPARED ,"
                        + " RECORD_STATE: " + recordState);
            }
        }
    }

    /**
     * Ends the streams rather than tearing anything down. The drain threads exit when drainOutput
     * reports end of stream, and the callbacks close the muxer.
     */
    public void stop() {
        synchronized (lock) {
            if (recordState == stateStarted) {
                if (recordMode == R || recordMode == Q) {
                    // Only clears the loop flag; the capture thread then queues a final input of
                    // size -1 and releases AudioRecord.
                    if (null != audioThread && !externalAudioCapture) audioThread.stopRunning();
                    // Goes through the same single-thread executor as sendPcmData, so the end
                    // marker (size -1, time -1) follows any PCM already queued.
                    if (externalAudioCapture && null != executor) {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (audioEncoder != null)
                                    audioEncoder.queueInputBytes(new byte[]{0}, -1, -1);
                            }
                        });
                    }
                }

                if (recordMode == R || recordMode == P) {
                    if (videoDrainThread != null) videoDrainThread.signalEof();
                }

                // After stop the state returns to uninitialized, so setters work again and
                // prepare must run before the next start.
                recordState = stateUninitialized;
            } else {
                Log.e(recorderTag, "stop , RECORD_STATE != RECORD_STATE_STARTED ,"
                        + " RECORD_STATE: " + recordState);
            }
        }
    }

    /**
     * Returns null, after logging, outside the prepared state. Each successful call asks the video
     * encoder for another input surface.
     */
    public Surface getSurface() {
        synchronized (lock) {

            // A new encoder input surface is only available between prepare and start.
            if (recordState == statePrepared) {
                if (videoEncoder != null) {
                    return videoEncoder.createInputSurface();
                } else {
                    Log.e(recorderTag, "videoEncoder.outputData getSurface , videoEncoder = null , RECORD_MODE: " + recordMode);
                }
            } else {
                Log.e(recorderTag, "videoEncoder.outputData getSurface , RECORD_STATE != RECORD_STATE_PREPARED , RECORD_STATE: " + recordState);
            }
        }
        return null;
    }

    /**
     * Builds the muxer, both encoders and all three threads in every mode; start later picks which
     * ones run. Audio values are checked before video values. Any zero or negative value throws
     * IllegalAccessException, and the state stays 0.
     */
    public void prepare() throws Exception {

        synchronized (lock) {
            // Both checks test 0, so prepare runs only from the uninitialized state. Audio
            // parameters are checked first, so an audioBitrate of 0 fails even in video-only mode.
            if (recordState == stateUninitialized || recordState == modeUnset) {
                if (sampleRate > 0 && channelCount > 0 && audioBitrate > 0) {
                    if (videoWidth > 0 && videoHeight > 0 && videoBitrate > 0) {
                        // A descriptor takes priority; the File is used only when no descriptor
                        // was set.
                        if (fileDescriptor != null) {
                            muxer = new MediaMuxerWriter(fileDescriptor, outputFormat);
                        }
                        if (outputFile != null && muxer == null) muxer = new MediaMuxerWriter(outputFile, outputFormat);
                        if(outputFile!=null) Log.e("JMediaMuxer","prepare ==>"+outputFile.getName());
                        // Float division, so a frame rate of 0 gives infinity, which the int cast
                        // turns into Integer.MAX_VALUE.
                        frameDurationUs = (int) (1000000f / videoFrameRate);
                        frameRate = videoFrameRate;
                        muxer.setOrientationHint(orientationHint);
                        audioEncoder = new MediaEncoder(audioCallback);
                        // AAC-LC at the configured rate, channel count and bitrate, configured
                        // with no surface.
                        MediaFormat audioMediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount);
                        audioMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, audioBitrate);
                        audioMediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                        audioEncoder.configure(MediaFormat.MIMETYPE_AUDIO_AAC, audioMediaFormat, null);
                        // Both audio threads share one encoder: capture feeds its input, drain
                        // pulls its output into audioCallback.
                        audioThread = new AudioCaptureThread(audioEncoder);
                        audioDrainThread = new AudioDrainThread(audioEncoder);
                        videoEncoder = new MediaEncoder(videoCallback);
                        MediaFormat videoMediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, videoWidth, videoHeight);
                        // COLOR_FormatSurface means frames come from a Surface, either
                        // inputSurface given here or one made later by getSurface.
                        videoMediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                        videoMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, videoBitrate);
                        videoMediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, videoFrameRate);
                        // The interval is in seconds, so the encoder is asked for one key frame
                        // per second.
                        videoMediaFormat.setFloat(MediaFormat.KEY_I_FRAME_INTERVAL, 1);          //  I帧间隔
                        videoEncoder.configure(MediaFormat.MIMETYPE_VIDEO_AVC, videoMediaFormat, inputSurface);
                        Log.i(recorderTag, "videoEncoder.outputData mediaCodec perpare.");
                        // Threads are created fresh on each prepare, since a Java Thread can be
                        // started only once.
                        videoDrainThread = new VideoDrainThread(videoEncoder);
                        recordState = statePrepared;
                    } else {
                        throw new IllegalAccessException("JMediaRecorder, prepare(), illegl params , videoWidth:" + videoWidth + "  videoHeight: " + videoHeight + "   videoBitrate:" + videoBitrate);
                    }
                } else {
                    throw new IllegalAccessException("JMediaRecorder, prepare(), illegl params , sampleRate:" + sampleRate + "  channelCount:" + channelCount + "  audioBitrate:" + audioBitrate);
                }
            } else {
                Log.e(recorderTag, "prepare , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }

    /**
     * Accepted only while started with external capture; otherwise the call is logged and the data
     * dropped. The array is handed to the task uncopied, so its contents are read when the
     * executor runs the task.
     */
    public void sendPcmData(final byte[] data, final long timestampUs) {
        synchronized (lock) {
            if (recordState != stateStarted || !externalAudioCapture) {
                Log.e(recorderTag, "sendPcmData ,RECORD_STATE != RECORD_STATE_STARTED " + " RECORD_STATE:" + recordState + "    or   externalAudioCapture:" + externalAudioCapture);
                return;
            }
        }
        // The executor exists only after a start with external capture.
        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (audioEncoder != null && data != null)
                        audioEncoder.queueInputBytes(data, data.length, timestampUs);
                }
            });
        }
    }

    public void setAudioCaptureExternal(boolean externalAudioCapture) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.externalAudioCapture = externalAudioCapture;
            } else {
                Log.e(recorderTag, "setAudioCaptureExternal, RECORD_STATE != RECORD_STATE_UNINITIALIZATION ,  RECORD_STATE: " + recordState);
            }
        }
    }

    public void setAudioChannels(int channels) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.channelCount = channels;
            } else {
                Log.e(recorderTag, "setAudioChannels , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }

    public void setAudioBitrate(int bitrate) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.audioBitrate = bitrate;
            } else {
                Log.e(recorderTag, "setAudioEncodingBitRate , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }

    public void setAudioSamplingRate(int samplingRate) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.sampleRate = samplingRate;
            } else {
                Log.e(recorderTag, "setAudioSamplingRate , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }

    }

    public void setAudioSource(int audioSource) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.audioSource = audioSource;
            } else {
                Log.e(recorderTag, "setAudioSource , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }

    /**
     * The surface is passed to videoEncoder.configure in prepare, so it must be set before
     * prepare.
     */
    public void setInputSurface(Surface surface) {
        synchronized (lock) {
            if (recordState == stateUninitialized || recordState == modeUnset) {
                this.inputSurface = surface;
            } else {
                Log.e(recorderTag, "setVideoEncodingBitRate , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }

    public void setOrientationHint(int orientationHint) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.orientationHint = orientationHint;
            } else {
                Log.e(recorderTag, "setOrientationHint , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }

    /**
     * Sets the path of the output file to be produced.
     *
     * @param outputFile The pathname to use.
     */
    public void setOutputFile(File outputFile) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.outputFile = outputFile;
            } else {
                Log.e(recorderTag, "setOutputFile , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }

    /**
     * In prepare this descriptor takes priority over any File set.
     */
    public void setOutputFile(FileDescriptor fd) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.fileDescriptor = fd;
            } else {
                Log.e(recorderTag, "setOutputFile , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }

    /**
     * Set the output format.
     *
     * @param format The output format passed to the muxer.
     */
    public void setOutputFormat(int format) {
        synchronized (lock) {
            if (recordState == stateUninitialized) {
                this.outputFormat = format;
            } else {
                Log.e(recorderTag, "setOutputFormat , RECORD_STATE != RECORD_STATE_UNINITIALIZATION , RECORD_STATE: " + recordState);
            }
        }
    }

    /**
     * Not guarded by lock; the capture thread reads the field on each loop, so it can change
     * during recording.
     */
    public void setListener(AudioDataListener listener) {
        this.listener = listener;
    }

    /**
     * Reads PCM from AudioRecord in chunks of samplesPerFrame samples per channel and queues each
     * chunk into the audio encoder, with times taken from System.nanoTime. It holds the encoder
     * through a weak reference.
     */
    private class AudioCaptureThread extends Thread {

        private boolean running = true;
        private AudioRecord audioRecord;
        private boolean audioStarted = false;
        private WeakReference<MediaEncoder> encoderRef;
        private long lastNanoTime = -1;

        AudioCaptureThread(MediaEncoder encoder) {
            encoderRef = new WeakReference<>(encoder);
        }

        /**
         * 1 maps to mono, 2 to stereo, and any other count falls back to mono, while buffer sizes
         * still use channelCount.
         */
        private int channelConfig(int channelCount) {
            return channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        }

        /**
         * Bytes per sample: 8-bit gives 1, 16-bit gives 2, float gives 4, and any other value
         * gives 2.
         */
        private int audioEncoding(int format) {
            return format == AudioFormat.ENCODING_PCM_8BIT ? 1 : format == AudioFormat.ENCODING_PCM_16BIT ? 2 : format == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
        }

        public void stopRunning() {
            this.running = false;
        }


        @Override
        @SuppressWarnings("ResultOfMethodCallIgnored")
        public void run() {
            super.run();
            boolean isCreate = true;
            //创建录音 AudioRecord
            if (audioRecord == null) {
                int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig(channelCount), audioFormat);
                // Room for frameRate chunks; 16-bit mono at 30 fps gives 2 * 1024 * 30 * 1 = 61440
                // bytes.
                int bufferSize = audioEncoding(audioFormat) * samplesPerFrame * frameRate * channelCount;

                Log.i(recorderTag, "sampleRate: " + sampleRate + "    channelCount: " + channelCount + "   audioSource: " + audioSource + "    audioFormat: " + audioFormat);
                Log.i(recorderTag, "bufferSize: " + bufferSize + "    minBufferSize: " + minBufferSize);

                // When this is below the platform minimum, the size is rounded up to the whole
                // chunk after it. For example, a minimum of 3584 with 2048-byte chunks gives
                // frames = 1 and a size of 2 * 2048 = 4096.
                if (bufferSize < minBufferSize) {
                    int frames = minBufferSize / (audioEncoding(audioFormat) * samplesPerFrame * channelCount);
                    bufferSize = (frames + 1) * audioEncoding(audioFormat) * samplesPerFrame * channelCount;
                    Log.i(recorderTag, "bufferSize < minBufferSize ; " + "frames: " + frames);
                }

                try {
                    audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig(channelCount), audioFormat, bufferSize);
                } catch (Exception e) {
                    isCreate = false;
                    Log.e(recorderTag, "create AudioRecord fail: " + e.toString());
                }
            }

            // If AudioRecord can't be built, the thread ends without starting the encoder.
            if (!isCreate) {
                Log.e(recorderTag, "create Audio fail ");
                return;
            }

            //开始录音
            try {

                long presentationTimeUs = 0;
                // One read's worth: bytes per sample times 1024 times channels.
                final int hopeSize = audioEncoding(audioFormat) * samplesPerFrame * channelCount;
                ByteBuffer audioInputBuffer = ByteBuffer.allocateDirect(hopeSize);
                audioRecord.startRecording();
                Log.i(recorderTag, "hopeSize: " + hopeSize);

                //启动编码器 audioEncoder
                if (!audioStarted) {
                    MediaEncoder encoder = encoderRef.get();
                    if (encoder != null) {
                        encoder.start();
                        audioStarted = true;
                    }
                }

                Log.i(recorderTag, "audio encoder started.  isWorking：" + running);

                // Sent once per capture, before the first chunk; the third value is bytes per
                // sample.
                if (listener != null) {
                    listener.onAudioFormat(sampleRate, channelCount, audioEncoding(audioFormat));
                }

                while (running) {
                    audioInputBuffer.clear();
                    //out:录音数据长度
                    int size = audioRecord.read(audioInputBuffer, hopeSize);

                    MediaEncoder encoder = encoderRef.get();
                    if (encoder != null) {
                        //第一次
                        if (lastNanoTime < 0) {
                            presentationTimeUs = 0;
                            lastNanoTime = System.nanoTime();
                        } else {
                            //时间
                            presentationTimeUs += (System.nanoTime() - lastNanoTime) / 1000;
                            //更新时间
                            lastNanoTime = System.nanoTime();
                        }

                        // 回调可能改动 position/limit，调用后恢复
                        if (listener != null) {
                            int pos = audioInputBuffer.position();
                            int lim = audioInputBuffer.limit();
                            listener.onAudioData(audioInputBuffer, size);
                            audioInputBuffer.position(pos);
                            audioInputBuffer.limit(lim);
                        }
                        // The encoder gets the buffer with the position and limit it had after the
                        // read.
                        encoder.queueInput(audioInputBuffer, size, presentationTimeUs);
                    } else {
                        Log.e(recorderTag, "audio encoder = null.");
                    }
                }
                // After the loop ends, an input of size -1 with the elapsed time added marks end
                // of stream for the audio encoder.
                MediaEncoder encoder = encoderRef.get();
                if (encoder != null) {
                    encoder.queueInput(audioInputBuffer, -1, presentationTimeUs + (System.nanoTime() - lastNanoTime) / 1000);
                }

            } catch (Exception e) {
                Log.e(recorderTag, "audioRecord exception:" + e.toString());
            } finally {
                // Runs on every exit from the recording block, including exceptions, so
                // AudioRecord is always stopped and released once created.
                if (audioRecord != null) {
                    audioRecord.stop();
                    audioRecord.release();
                    audioRecord = null;
                }
            }

        }
    }

    //视频编码输出线程
    class VideoDrainThread extends Thread {

        private WeakReference<MediaEncoder> encoderRef;
        private boolean eofRequested = false;

        VideoDrainThread(MediaEncoder encoder) {
            this.encoderRef = new WeakReference<>(encoder);
        }

        /**
         * Called from stop under lock. It sends end of stream to the encoder, so drainOutput later
         * returns true and run exits.
         */
        public void signalEof() {
            eofRequested = true;
            MediaEncoder encoder = encoderRef.get();
            if (encoder != null) {
                encoder.sendEndOfStream();
                Log.i(recorderTag, "videoEnvcoder send eof.");
            }
        }

        /**
         * Starts the video encoder, then calls drainOutput until it reports end of stream; output
         * reaches videoCallback. The loop has no sleep between calls.
         */
        @Override
        public void run() {
            super.run();
            //启动编码器
            MediaEncoder encoder = encoderRef.get();
            if (encoder != null) {
                encoder.start();
            }

            boolean endOfStream = false;
            while (!endOfStream) {
                encoder = encoderRef.get();
                if (encoder != null) {
                    endOfStream = encoder.drainOutput(encodeState, true);
                    if (endOfStream) {
                        Log.e(recorderTag, "videoEncoder.outputData endofStream:" + endOfStream);
                    }
                }
            }
            Log.i(recorderTag, "VideoEncodeThread dead.");
        }
    }

    class AudioDrainThread extends Thread {

        private WeakReference<MediaEncoder> encoderRef;

        AudioDrainThread(MediaEncoder encoder) {
            this.encoderRef = new WeakReference<>(encoder);
        }

        /**
         * Drains audio output until drainOutput reports end of stream. Once idleCount in the
         * shared counter exceeds 3, it sleeps 10 ms and resets the count so the loop doesn't spin.
         */
        @Override
        public void run() {
            super.run();
            boolean endofStream = false;
            while (!endofStream) {
                MediaEncoder encoder = encoderRef.get();
                if (encoder != null) {
                    endofStream = encoder.drainOutput(encodeState, false);
                }

                if (encodeState.idleCount > 3) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    encodeState.idleCount = 0;
                }
            }
            Log.i(recorderTag, "AudioEncodeThread dead.");
        }
    }

    /**
     * onAudioFormat gives sample rate, channels and bytes per sample once per capture. onAudioData
     * gives the buffer and the AudioRecord.read count for each chunk, and the buffer's position
     * and limit are restored after each call.
     */
    public interface AudioDataListener {

        void onAudioFormat(int sampleRate, int channel, int audioBytes);

        void onAudioData(ByteBuffer audioBuffer, int size);
    }
}
