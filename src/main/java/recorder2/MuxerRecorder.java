/*
 * Writes the output of a video encoder and an optional audio encoder into one MPEG-4 file through
 * MediaMuxer, targeting either a file path or a content URI. startRecording configures and
 * prepares both encoders and opens the muxer, and setPlaybackListener then starts the video codec
 * and the audio drain thread. Each encoder callback adds its track when its output format arrives,
 * and startMuxer starts the muxer once the video track and, unless muted, the audio track exist;
 * samples are then written under mMuxerLock. setEventListener signals end of stream to both
 * encoders, and when both report closure closeMuxer finalizes the file, deletes it if too short,
 * and either rolls over into a new file or reports the stop result.
 */
package recorder2;

import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Surface;

import androidx.annotation.NonNull;

import app.encode2.AudioEncoder;
import app.encode2.VideoEncoder;
import app.media.engine.MediaEngine;
import app.media.engine.RecordProfile;
import app.camera.params.PcmLiveData;
import app.util3.Log2;

import java.io.File;
import java.nio.ByteBuffer;

public class MuxerRecorder implements MediaEngine {

    /**
     * A track id of -1 means no track has been added for that stream; canStartMuxer depends on
     * this value.
     */
    public int mAudioTrackId = -1;
    public int mVideoTrackId = -1;
    /**
     * True while a stream has no track in the current muxer: a format callback adds a track only
     * while its flag is true, and closeMuxer acts only once both flags are true again.
     */
    public boolean mAudioClosed = true;
    public boolean mVideoClosed = true;
    /**
     * System.nanoTime at muxer start; closeMuxer divides the elapsed nanoseconds by 1,000,000 and
     * compares the milliseconds with minRecordTime.
     */
    public long mRecordStartTime = 0;
    /**
     * Sum of audio and video sample sizes since the muxer started; the video callback rolls over
     * to a new file when it reaches 3758096384 bytes.
     */
    public long mFileSize = 0;
    /**
     * Set by onMaxFileReached so that closeMuxer starts a new recording into
     * mVideoProfile.overlay.get() instead of reporting the stop result.
     */
    public boolean mNeedRestart = false;
    public boolean mRecordIng = false;
    public PlaybackListener mStartResult;
    public PlayerEventListener mStopResult;
    public RecordProfile mVideoProfile;
    public MediaMuxer mMediaMuxer;
    /**
     * Microseconds between synthesized video timestamps, mTimeStamp holds the last one, and
     * mNotTimeStamp keeps the encoder's own timestamps (videoFormatType 1).
     */
    public long mVideoIncrement;
    public long mTimeStamp;
    public boolean mNotTimeStamp;
    /**
     * Serializes addTrack, start, writeSampleData and closing of the muxer between the audio and
     * video callbacks.
     */
    public final Object mMuxerLock = new Object();
    /**
     * Video samples are still written before the first key frame, but each such sample triggers
     * another sync-frame request.
     */
    public boolean mIsVideoKeyFrameWritten = false;
    public final AudioEncoder.AudioEncoderCallback mAudioCallback = new AudioEncoder.AudioEncoderCallback() {
        @Override
        public void onReleased() {
            Log2.logVerbose("on audio close ");
            // Flag change and close run under the lock so the video side sees a consistent pair of
            // closed flags.
            synchronized (mMuxerLock) {
                mAudioClosed = true;
                closeMuxer();

            }
        }

        @Override
        public void onOutputFormatChanged(@NonNull MediaFormat format) {
            try {
                synchronized (mMuxerLock) {
                    // The mAudioClosed check keeps a repeated format change from adding a second
                    // audio track after one was added.
                    if (mMediaMuxer != null && mAudioClosed) {
                        mAudioTrackId = mMediaMuxer.addTrack(format);
                        mAudioClosed = mAudioTrackId == -1;
                        Log2.logVerbose("onAddFormat mAudioTrackId=" + mAudioTrackId);
                        // Does nothing until the video track exists as well.
                        startMuxer();
                    }
                }
            } catch (Exception e) {
                // A failed addTrack or start stops both encoders without a stop listener and
                // reports a failed start.
                setEventListener(null);
                notifyStartResult(false);
            }
        }

        @Override
        public void onOutputData(@NonNull ByteBuffer buffer, @NonNull MediaCodec.BufferInfo info) {
            try {
                // Samples arriving before startMuxer has run are dropped without being counted.
                if (mMediaMuxer != null && mRecordIng) {
                    mAudioFrameCount++;
                    mFileSize += info.size;
                    updateAudioFps();
                    onAudioSample(info);
                    // Frame count and size are updated before this check, so a sample at 40000 us
                    // following one at 46000 us is counted but not written.
                    if (info.presentationTimeUs < mLastPresentationTimeUs) {// unexpected audio time stamp
                        return;
                    }
                    mLastPresentationTimeUs = info.presentationTimeUs;
                    synchronized (mMuxerLock) {
                        mMediaMuxer.writeSampleData(mAudioTrackId, buffer, info);
                    }
                }
            } catch (Exception e) {
                Log2.logVerbose("write data error e=" + e);
                reportError();
            }
        }

        @Override
        public void onError() {
            Log2.logVerbose("on audio Error ");
            reportError();
        }
    };
    public AssetFileDescriptor mAdf;
    public long mLastPresentationTimeUs;

    public int mLastVideoFrameCount;
    public int mVideoFrameCount;
    public long mLastVideoTime;
    /**
     * Logs how many video frames arrived per second of elapsed time. A negative mLastVideoTime
     * (startMuxer sets -1) marks the first call, which only records the baseline; e.g. baseline
     * count 0, then count 30 after 1.02 s logs 30 and resets the baseline.
     */
    public final void updateVideoFps() {
        if (mLastVideoTime < 0) {
            mLastVideoTime = SystemClock.elapsedRealtimeNanos();
            mLastVideoFrameCount = mVideoFrameCount;
            return;
        }
        long duration = SystemClock.elapsedRealtimeNanos() - mLastVideoTime;
        if (duration >= 1000_000_000) {
            mLastVideoTime = SystemClock.elapsedRealtimeNanos();
            Log2.logVerbose("real video fps=" + (mVideoFrameCount - mLastVideoFrameCount));
            mLastVideoFrameCount = mVideoFrameCount;
        }
    }

    public int mLastAudioFrameCount;
    public int mAudioFrameCount;
    public long mLastAudioTime;

    /**
     * Same per-second counting as updateVideoFps, applied to audio samples.
     */
    public final void updateAudioFps() {
        if (mLastAudioTime < 0) {
            mLastAudioTime = SystemClock.elapsedRealtimeNanos();
            mLastAudioFrameCount = mAudioFrameCount;
            return;
        }
        long duration = SystemClock.elapsedRealtimeNanos() - mLastAudioTime;
        if (duration >= 1000_000_000) {
            mLastAudioTime = SystemClock.elapsedRealtimeNanos();
            Log2.logVerbose("real audio fps=" + (mAudioFrameCount - mLastAudioFrameCount));
            mLastAudioFrameCount = mAudioFrameCount;
        }
    }

    /**
     * Tears down the muxer and output through handleError, then reports the error to the profile's
     * listener with -1 codes.
     */
    public final void reportError() {
        Log2.logVerbose("call error");
        handleError();
        if (mVideoProfile.errorListener != null)
            mVideoProfile.errorListener.onError(null, -1, -1);
    }

    /**
     * The mNeedRestart guard makes every later oversized sample a no-op; ending both streams with
     * mStopResult kept lets closeMuxer restart into a new file once both encoders close.
     */
    public final void onMaxFileReached() {
        if (!mNeedRestart) {
            Log2.logVerbose("call max file");
            mNeedRestart = true;
            setEventListener(mStopResult);
            if (mVideoProfile.infoListener != null)
                mVideoProfile.infoListener.onInfo(null, MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED, 5);
        }
    }

    /**
     * With no start listener stored, the result is only logged.
     */
    public final void notifyStartResult(boolean succeed) {
        Log2.logVerbose("callStartResult succeed=" + succeed);
        if (mStartResult == null) {
            Log2.logVerbose("mStartResult = null,return");
            return;
        }
        if (!succeed)
            mStartResult.onStarted();
        else
            mStartResult.onStopped();
    }

    /**
     * With no stop listener stored, the result is only logged.
     */
    public final void notifyStopResult(boolean succeed) {
        Log2.logVerbose("callStopResult succeed=" + succeed);
        if (mStopResult == null) {
            Log2.logVerbose("mStopResult = null ,return!");
            return;
        }
        if (!succeed)
            mStopResult.onCompleted();
        else
            mStopResult.onError();
    }

    /**
     * Needs a video track, and an audio track exactly when not muted: mute with audio -1 gives
     * true, unmuted with audio 3 gives true, mute with audio 3 gives false.
     */
    public final boolean canStartMuxer() {
        Log2.logVerbose("canMuxer ,mVideoTrackId=" + mVideoTrackId + ",mAudioTrackId=" + mAudioTrackId + ",mute=" + mVideoProfile.mute);
        return mVideoTrackId != -1 && (mVideoProfile.mute == (mAudioTrackId == -1));
    }

    /**
     * Acts only for content URI output; after closing the descriptor completeVideo publishes the
     * item. Exceptions are logged and swallowed.
     */
    public final void closeFileDescriptor() {
        try {
            if (!isUriOutput()) {
                Log2.logVerbose("is not uri ,return ");
                return;
            }
            if (mAdf != null) {
                Log2.logVerbose("close File Descriptor");
                mAdf.close();
                completeVideo();
            }
        } catch (Exception e) {
            Log2.logVerbose("closeFileDescriptor failed e=" + e);
        }
    }

    /**
     * Called from the encoder close callbacks with mMuxerLock held, and acts only after both
     * streams have closed. A started muxer is stopped, the file is kept or deleted by length, then
     * recording restarts or success is reported; a muxer that never started is released, its file
     * deleted and failure reported.
     */
    public final void closeMuxer() {
        Log2.logVerbose("closeMuxer mVideoClose=" + mVideoClosed + ",mAudioClose=" + mAudioClosed);
        if (mVideoClosed && mAudioClosed) {
            try {
                if (mMediaMuxer != null && mRecordIng) {
                    // Nanoseconds to milliseconds, the unit of minRecordTime.
                    final long duration = (System.nanoTime() - mRecordStartTime) / 1000_000;
                    Log2.logVerbose("close muxer succeed FileSize=" + mFileSize / 1024f / 1024
                            + ",RecordTime=" + duration + "，AllVideoFrame=" + mVideoFrameCount + ",AllAudioFrame=" + mAudioFrameCount);
                    mMediaMuxer.stop();
                    mMediaMuxer.release();
                    mRecordIng = false;
                    mMediaMuxer = null;
                    closeFileDescriptor();
                    deleteIfTooShort(duration);
                    Log2.logVerbose("restartRecord mNeedRestart=" + mNeedRestart);
                    if (mNeedRestart) { //限制文件大小自动重启,可重设最大分段大小
                        mNeedRestart = false;
                        // startRecording prepares fresh encoders and a new muxer for the next
                        // path, and setPlaybackListener(null) restarts the encoders without a
                        // start listener.
                        mVideoProfile.path = mVideoProfile.overlay.get();
                        startRecording(mVideoProfile);
                        setPlaybackListener(null);
                    } else
                        notifyStopResult(true);
                } else if (mMediaMuxer != null) {
                    Log2.logVerbose("muxer never started, release it");
                    mMediaMuxer.release();
                    mMediaMuxer = null;
                    closeFileDescriptor();
                    deleteOutputFile();
                    notifyStopResult(false);
                }
            } catch (Exception e) {
                Log2.logVerbose("muxer stop error e=" + e);
                mRecordIng = false;
                notifyStopResult(false);
                closeFileDescriptor();
                deleteOutputFile();
            }
        }
    }

    /**
     * On Android 10 and later, clearing IS_PENDING on the MediaStore item makes the finished video
     * visible to other apps.
     */
    public final void completeVideo() {
        Log2.logVerbose("completeVideo");
        if (!isUriOutput()) {
            Log2.logVerbose("is not uri ,return ");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            mVideoProfile.context.getContentResolver().update(Uri.parse(mVideoProfile.path), values, null, null);
        }
    }

    /**
     * Deletes through the ContentResolver for content URIs, otherwise as a plain file; failures
     * are logged only.
     */
    public final void deleteOutputFile() {
        try {
            if (isUriOutput()) {
                int delete = mVideoProfile.context.getContentResolver().delete(Uri.parse(mVideoProfile.path), null, null);
                Log2.logVerbose("deleteFile uri delete=" + delete);
            } else {
                boolean delete = new File(mVideoProfile.path).delete();
                Log2.logVerbose("deleteFile path delete=" + delete);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logVerbose("deleteFile failed ,e=" + e);
        }
    }

    /**
     * time is in milliseconds; recordings of videoFormatType 3 are kept whatever their length.
     */
    public final void deleteIfTooShort(long time) {
        if (mVideoProfile == null) {
            Log2.logVerbose("mVideoProfile==null,return ");
            return;
        }

        Log2.logVerbose("deleteFile ,recordTime=" + time + ",mMinRecordTime=" + mVideoProfile.minRecordTime);
        if (time >= mVideoProfile.minRecordTime)
            return;

        if (mVideoProfile.videoFormatType == 3) {
            return;
        }

        deleteOutputFile();
    }

    /**
     * Passing -1 as the duration deletes the output unless minRecordTime is -1 or less or the
     * format type is 3.
     */
    public final void handleError() {
        Log2.logVerbose("error---");
        releaseCodec();
        closeFileDescriptor();
        deleteIfTooShort(-1);
    }

    public final void onAudioSample(MediaCodec.BufferInfo info) {

    }

    /**
     * Replaces the encoder timestamp unless mNotTimeStamp is set. The first frame after startMuxer
     * takes the current System.nanoTime in microseconds, and each later one adds mVideoIncrement;
     * at 30 fps that is T, T+33333, T+66666 us.
     */
    public final void onVideoSample(MediaCodec.BufferInfo info) {
        if (mNotTimeStamp)
            return;

        if (mTimeStamp == 0)
            mTimeStamp += System.nanoTime() / 1000;
        else
            mTimeStamp += mVideoIncrement;

        info.presentationTimeUs = mTimeStamp;
    }

    public final boolean isUriOutput() {
        return "content".equals(mVideoProfile.path.substring(0, 7));
    }


    /**
     * Ends both encoders with no stop listener and stops the muxer at once, without waiting for
     * the close callbacks; exceptions are printed and ignored.
     */
    public final void releaseCodec() {
        Log2.logVerbose("release media codec ，mMediaMuxer=null?" + (mMediaMuxer == null));
        try {
            mNeedRestart = false;
            setEventListener(null);
            if (mMediaMuxer != null) {
                mMediaMuxer.stop();
                mMediaMuxer.release();
                mRecordIng = false;
                mMediaMuxer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final AudioEncoder mAudioRecorder = new AudioEncoder();

    public final void releaseAudio() {
        mAudioRecorder.startEncoding();
    }

    /**
     * True from startMuxer until the muxer is stopped.
     */
    @Override
    public boolean isRunning() {
        return mRecordIng;
    }
    
    public final VideoEncoder.VideoEncoderCallback mVideoCallback = new VideoEncoder.VideoEncoderCallback() {
        @Override
        public void onFinished() {
            Log2.logVerbose("on video close video");
            synchronized (mMuxerLock) {
                mVideoClosed = true;
                closeMuxer();

            }
        }

        @Override
        public void onOutputFormatChanged(@NonNull MediaFormat format) {
            try {
                synchronized (mMuxerLock) {
                    if (mMediaMuxer != null && mVideoClosed) {
                        mVideoTrackId = mMediaMuxer.addTrack(format);
                        mVideoClosed = mVideoTrackId == -1;
                        Log2.logVerbose("onAddFormat mVideoTrackId=" + mVideoTrackId);
                        startMuxer();
                    }
                }
            } catch (Exception e) {
                setEventListener(null);
                notifyStartResult(false);
            }
        }

        @Override
        public void onOutputData(@NonNull ByteBuffer byteBuffer, @NonNull MediaCodec.BufferInfo info) {
            try {
                // Same gate as the audio path: nothing is counted or written before startMuxer.
                if (mMediaMuxer != null && mRecordIng) {
                    mVideoFrameCount++;
                    mFileSize += info.size;
                    updateVideoFps();
                    onVideoSample(info);
                    synchronized (mMuxerLock) {
                        // Until a sample carries BUFFER_FLAG_KEY_FRAME, each non-key sample asks
                        // the encoder for a sync frame.
                        if (!mIsVideoKeyFrameWritten) {
                            if ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                                mIsVideoKeyFrameWritten = true;
                            } else {
                                // Keep asking for key frame
                                Bundle params = new Bundle();
                                params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                                mVideoRecorder.setParameters(params);
                            }
                        }
                        mMediaMuxer.writeSampleData(mVideoTrackId, byteBuffer, info);
                    }
                }
                // up to API 29, roll over to a new file once the output reaches 3.5 GiB
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && mFileSize >= 3758096384L)
                    onMaxFileReached();
            } catch (Exception e) {
                Log2.logVerbose("write data error e=" + e);
                reportError();
            }
        }

        @Override
        public void onError() {
            Log2.logVerbose("on video Error");
            reportError();
        }
    };

    public final VideoEncoder mVideoRecorder = new VideoEncoder();

    public final void releaseVideo() {
        mVideoRecorder.restartEncoder();
    }

    /**
     * Reached from both format callbacks under the lock; it starts only once, when the required
     * tracks exist, a muxer is open and recording has not begun. Counters are reset so the fps
     * logs and timestamps start fresh; at 25 fps mVideoIncrement is 1000000 / 25 = 40000 us.
     */
    public final void startMuxer() {
        Log2.logVerbose("start muxer");
        if (!canStartMuxer() || mMediaMuxer == null || mRecordIng)
            return;

        Log2.logVerbose("start muxer succeed");
        mFileSize = 0;
        mVideoFrameCount = 0;
        mAudioFrameCount = 0;

        mLastVideoTime = -1;
        mLastAudioTime = -1;
        mTimeStamp = 0;
        mLastPresentationTimeUs = 0;
        mNotTimeStamp = mVideoProfile.videoFormatType == 1;
        mVideoIncrement = 1000_000 / mVideoProfile.fps;
        Log2.logVerbose("Video frame mVideoIncrement=" + mVideoIncrement + "，mNotTimeStamp=" + mNotTimeStamp);
        mMediaMuxer.start();

        mRecordStartTime = System.nanoTime();
        // Setting this only after mMediaMuxer.start lets the output callbacks begin writing.
        mRecordIng = true;
        mIsVideoKeyFrameWritten = false;
        notifyStartResult(true);
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    /**
     * Releases the muxer and encoders, then quits both encoder threads.
     */
    @Override
    public void destroy() {
        Log2.logVerbose("destroy");
        releaseCodec();
        mAudioRecorder.quitThread();
        mVideoRecorder.quitThread();
    }

    /**
     * Stores the start listener and starts the video codec; with no profile or a failed codec
     * start it reports failure at once. Audio draining starts only when not muted, and the muxer
     * itself starts later in the format callbacks.
     */
    @Override
    public void setPlaybackListener(PlaybackListener listener) {
        Log2.logVerbose("start record begin");
        mStartResult = listener;
        mVideoRecorder.setCallback(mVideoCallback);
        boolean startVideo = mVideoProfile != null && mVideoRecorder.startCodec();
        if (!startVideo) {
            notifyStartResult(false);
            return;
        }

        if (!mVideoProfile.mute) {
            mAudioRecorder.setCallback(mAudioCallback);
            mAudioRecorder.startDrainThread();
        }
        Log2.logVerbose("start record finish");
    }


    @Override
    public boolean startRecording(RecordProfile videoProfile) {
        Log2.logVerbose("prepare ,videoProfile=" + videoProfile);
        if (videoProfile == null)
            return false;

        try {
            mVideoProfile = videoProfile;
            mAudioRecorder.setConfig(videoProfile);
            mVideoRecorder.setConfig(videoProfile);
            // Cleared so a failure before creation leaves no muxer from the previous recording.
            mMediaMuxer = null;

            final boolean initAudio = videoProfile.mute || mAudioRecorder.prepareEncoder();
            final boolean initVideo = mVideoRecorder.prepareEncoder();
            Log2.logVerbose("prepare result,initAudio=" + initAudio + ",initVideo=" + initVideo);
            if (!initAudio || !initVideo)
                return false;

            if (isUriOutput()) {
                int sdkInt = Build.VERSION.SDK_INT;
                Log2.logVerbose("use uri path, Build.VERSION.SDK_INT=" + sdkInt);
                Uri uri = Uri.parse(videoProfile.path);
                mAdf = videoProfile.context.getContentResolver().openAssetFileDescriptor(uri, "rw");
                if (sdkInt >= Build.VERSION_CODES.O) {
                    mMediaMuxer = new MediaMuxer(mAdf.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                }
            } else {
                Log2.logVerbose("use absolute path:" + videoProfile.path);
                mMediaMuxer = new MediaMuxer(videoProfile.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            }
            if (mMediaMuxer != null) {
                mMediaMuxer.setOrientationHint(videoProfile.orientation);
                if (videoProfile.location != null)
                    mMediaMuxer.setLocation((float) videoProfile.location.getLatitude(), (float) videoProfile.location.getLongitude());

                // Track ids restart at -1 so canStartMuxer waits for the new tracks.
                mVideoTrackId = -1;
                mAudioTrackId = -1;
                Log2.logVerbose("prepare MediaMuxer succeed!");
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            handleError();
            return false;
        }
    }


    @Override
    public void setStatusListener(PcmLiveData.PcmChunk pcmData) {
        if (pcmData == null || pcmData.data == null || mVideoProfile.mute)
            return;

        mAudioRecorder.enqueueData(pcmData);
    }


    /**
     * The video encoder's input surface, into which frames to be recorded are drawn.
     */
    @Override
    public Surface getSurface() {
        return mVideoRecorder.getInputSurface();
    }

    @Override
    public int getVolume() {
        return 0;
    }

    /**
     * Stores the stop listener and signals end of stream to both encoders; the result arrives
     * later when onReleased and onFinished run closeMuxer. A null listener, as the error paths
     * pass, means no stop result is reported.
     */
    @Override
    public void setEventListener(PlayerEventListener listener) {
        Log2.logVerbose("stop record begin! mRecordIng=" + mRecordIng);
        mStopResult = listener;
        mAudioRecorder.queueEndOfStream();
        mVideoRecorder.signalEndOfStream();
    }

    @Override
    public boolean pause() {
        return false;
    }
}
