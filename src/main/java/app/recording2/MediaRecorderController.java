/*
 * Drives an Android MediaRecorder from a RecordProfile: startRecording configures and prepares it,
 * setPlaybackListener starts it, and setEventListener stops and releases it. The three share the
 * recorder, the recording flag, the profile, the output descriptor and recordStartTime, so
 * startRecording must run before a start can succeed. After a stop, the output is finalized: a
 * content descriptor is closed and marked complete, and a file shorter than the profile's minimum
 * is deleted. When the recorder signals its file size limit is near, the info listener stops the
 * recording and the stop path prepares and starts a new one on the profile's next path.
 */
package app.recording2;

import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Surface;

import app.camera.params.PcmLiveData;

import java.io.File;

import app.media.engine.MediaEngine;
import app.media.engine.RecordProfile;

import app.util3.DeviceUtil;
import app.util3.Log2;

/**
 * 录制管理类
 * 进行录制逻辑的 准备/启动/切分/停止 等操作
 */
public class MediaRecorderController implements MediaEngine {

    /**
     * Info code compared with the what argument in onRecorderInfo; a match during recording
     * triggers a stop and rollover to a new file.
     */
    private static final int MEDIA_RECORDER_INFO_MAX_FILESIZE_APPROACHING = 802;

    /**
     * Set by onRecorderInfo; when setEventListener sees it after a successful stop it clears it
     * and starts a new recording instead of reporting the stop.
     */
    public boolean needRestart = false;
    /**
     * True only between a successful recorder.start() and the next stop or release; it blocks a
     * second start and decides whether stop() is called.
     */
    public boolean recording = false;
    /**
     * Replaced by each startRecording; the stop, delete and finalize steps read its path and
     * context.
     */
    public RecordProfile profile;
    public MediaRecorder recorder;

    /**
     * Set by setPlaybackListener and invoked through callStartResult.
     */
    public PlaybackListener startCallback;
    /**
     * Set by setEventListener and invoked through callStopResult; a rollover keeps it for the next
     * stop.
     */
    public PlayerEventListener stopCallback;

    //uri 需要 用到
    public AssetFileDescriptor descriptor;
    /**
     * Holds the elapsedRealtime at start; after a stop it is overwritten with the elapsed duration
     * in milliseconds, e.g. start 10000 and stop 12500 give 2500.
     */
    public long recordStartTime;


    public MediaRecorderController() {
    }

    @Override
    public void destroy() {
        // Releases the recorder; if one existed, recording becomes false.
        releaseRecorder();
    }

    @Override
    public boolean isRunning() {
        return recording;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }


    @Override
    public void setStatusListener(PcmLiveData.PcmChunk status) {

    }

    @Override
    public boolean pause() {
        // Pausing is not implemented; the call changes nothing and reports false.
        return false;
    }

    /**
     * Prepares but does not start. MediaRecorder needs this order: sources, output format, output
     * file, encoder and size settings, then prepare. Any exception releases the recorder, closes
     * the descriptor, may delete the output through handleError, and returns false.
     */
    @Override
    public boolean startRecording(RecordProfile profile) {
        Log2.logVerbose("MediaRecorder prepare videoProfile =" + profile.toString());
        try {
            this.profile = profile;
            if (recorder == null) {
                recorder = new MediaRecorder();
            }

            // Returns a reused recorder to its initial state so the setters below are accepted
            // again.
            recorder.reset();

            //设置声音源
            if (!this.profile.mute) {
                recorder.setAudioSource(this.profile.micType);
            }

            // Frames come from a Surface: either the profile's surface is handed in before
            // prepare, or the recorder's own surface is published after it.
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);  //设置视频源
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4); //设置输出格式

            // A content path is opened as a read-write descriptor and kept in the field so
            // closeFileDescriptor can close it after the stop.
            if (isUriOutput()) { //通过上下文的 contentresolver 解析 uri
                Log2.logVerbose("use uri path");
                //对于 uri 使用文件描述符设置输出
                descriptor = this.profile.context.getContentResolver().openAssetFileDescriptor(Uri.parse(this.profile.path), "rw");
                recorder.setOutputFile(descriptor.getFileDescriptor()); //指定将被写出录制媒体的文件
            } else {
                Log2.logVerbose("use absolute path:" + profile.path);
                recorder.setOutputFile(profile.path);
            }

            recorder.setVideoFrameRate(profile.fps);
            recorder.setVideoEncodingBitRate(profile.bitRate);
            recorder.setVideoSize(profile.videoSize.getWidth(), profile.videoSize.getHeight());

            // Format code 2 selects HEVC; any other value falls back to H264.
            switch (profile.videoEncodeFormat) {
                case 2:
                    recorder.setVideoEncoder(MediaRecorder.VideoEncoder.HEVC);
                    break;
                default:
                    recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                    break;
            }

            // Audio encoder settings only when not mute, matching the audio source set above; the
            // rate is fixed at 128 kbps stereo AAC and sampleSize is used as the sample rate in
            // Hz.
            if (!profile.mute) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioEncodingBitRate(128000);
                recorder.setAudioSamplingRate(profile.sampleSize);
                recorder.setAudioChannels(2);
            }

            // A capture rate different from fps records time-lapse; e.g. fps 30 with captureRate 1
            // plays back thirty times faster.
            if (profile.fps != profile.captureRate) {  //如果延迟摄影的话
                recorder.setCaptureRate(profile.captureRate);
            }

            if (profile.location != null) { //是否有地址定位
                // setLocation takes floats, so both coordinates are narrowed from double.
                recorder.setLocation((float) profile.location.getLatitude(), (float) profile.location.getLongitude());
            }

            // When input surfaces are supported, the profile's surface is set before prepare;
            // otherwise the recorder's surface is stored into the profile after prepare below.
            if (DeviceUtil.supportsSurfaceInput()) { //直接将输入 surface 设置到 mediaRecorder
                recorder.setInputSurface(profile.surface.get());
            }

            // Listeners are attached before prepare; the info listener drives the file-size
            // rollover.
            setInfoListener();
            setErrorListener();
            recorder.setOrientationHint(profile.orientation);//设置视频的旋转角度

            //按照设置好的参数，准备录制
            recorder.prepare();

            if (!DeviceUtil.supportsSurfaceInput())
                profile.surface.set(recorder.getSurface());

            // A prepared recorder is not yet recording; setPlaybackListener performs the start.
            recording = false;
            Log2.logVerbose("mMediaRecorder prepare done!");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logVerbose("mMediaRecorder prepare failed: " + e);
            handleError();
            return false;
        }
    }


    /**
     * Starts the prepared recorder. If it is already recording or no recorder exists, only the
     * listener is replaced. The flag is set before start(); if start() throws, handleError's
     * release resets it to false.
     */
    @Override
    public void setPlaybackListener(PlaybackListener listener) {
        try {
            Log2.logVerbose("Recording starts! mRecording=" + recording);
            startCallback = listener;
            if (!recording && recorder != null) {
                recording = true;
                recorder.start();
                recordStartTime = SystemClock.elapsedRealtime();
                Log2.logVerbose("Recording starts succeed");
                callStartResult(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logVerbose("mMediaRecorder start failed=" + e);
            handleError();
            callStartResult(false);
        }
    }


    /**
     * Stops the recording. It is synchronized on this because onRecorderInfo also calls it, so two
     * stops do not interleave.
     */
    @Override
    public void setEventListener(PlayerEventListener listener) {
        synchronized (this) {
            try {
                stopCallback = listener;
                Log2.logVerbose("Recording stop start!mRecording=" + recording + ",mMediaRecorder==null?" + (recorder == null));
                if (recorder != null) {
                    // Listeners are detached first so no info or error callback arrives during
                    // stop and release.
                    recorder.setOnInfoListener(null);
                    recorder.setOnErrorListener(null);
                    if (recording) {
                        recorder.stop();
                        Log2.logVerbose("Recording stop succeed");
                        recording = false;
                        releaseRecorder();
                        // Computed after release, so the duration includes the release time.
                        this.recordStartTime = SystemClock.elapsedRealtime() - recordStartTime;
                        // For content outputs this also clears the pending flag through
                        // completeVideo.
                        closeFileDescriptor();
                        deleteIfTooShort(recordStartTime);   //时长过短则删除
                        Log2.logVerbose("restartRecord mNeedRestart=" + needRestart);
                        // Rollover: after a 500 ms pause, the next path comes from
                        // profile.overlay, the recorder is prepared and started again, and the
                        // method returns without a stop result. The start uses a null listener, so
                        // startCallback is cleared and no start result is reported.
                        if (needRestart) {
                            needRestart = false;
                            SystemClock.sleep(500);
                            profile.path = profile.overlay.get();  //切换到新的文件路径
                            startRecording(profile);
                            setPlaybackListener(null);
                            return;
                        }
                    }
                    // Reached when a recorder exists but was not recording, or after a normal
                    // stop, when releaseRecorder is already a no-op.
                    releaseRecorder();
                    callStopResult(true);
                } else {
                    // No recorder means nothing was prepared or it was already released.
                    callStopResult(false);
                }
                Log2.logVerbose("Recording stop finish");
            } catch (Exception e) {
                e.printStackTrace();
                Log2.logVerbose("MediaRecorder stop  failed =" + e);
                handleError();
                callStopResult(false);
            }
        }

    }

    @Override
    public int getVolume() {
        int db = 0;
        try {
            if (recorder != null && recording) {
                // Converts peak amplitude to decibels over a 0.1 base; amplitude 1000 gives
                // 20*log10(10000) = 80. Amplitude 0 reports a level of 0.
                int amplitude = recorder.getMaxAmplitude();
                if (amplitude > 0) db = (int) (20 * Math.log10(amplitude / 0.1f));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logVerbose("getCurrentDecibel failed e=" + e);
        }
        return db;
    }

    @Override
    public Surface getSurface() {
        // Null before the first startRecording and after any release.
        if (recorder != null) return recorder.getSurface();
        return null;
    }

    /**
     * Compares the first seven characters of the path with "content"; it needs a set profile and a
     * path of at least seven characters.
     */
    public final boolean isUriOutput() {
        return "content".equals(profile.path.substring(0, 7));
    }

    /**
     * Reset, then release. Nulling the field turns later release calls into no-ops and makes
     * getSurface return null. If a step throws, the exception is only logged and the field keeps
     * the old recorder.
     */
    public final void releaseRecorder() {
        try {
            Log2.logVerbose("release mediaRecorder=null?" + (recorder == null));
            if (recorder != null) {
                recorder.reset();
                recorder.release();
                recorder = null;
                recording = false;
            }
        } catch (Exception e) {
            Log2.logVerbose("release failed e=" + e);
        }
    }

    /**
     * Acts only on content outputs. A non-null descriptor is closed and then the media entry is
     * finalized.
     */
    public final void closeFileDescriptor() {
        try {
            if (!isUriOutput()) {
                Log2.logVerbose("is not uri ,return ");
                return;
            }
            if (this.descriptor != null) {
                Log2.logVerbose("close File Descriptor");
                this.descriptor.close();
                completeVideo();
            }
        } catch (Exception e) {
            Log2.logVerbose("closeFileDescriptor failed e=" + e);
        }
    }

    /**
     * Keeps the file when the duration reaches minRecordTime or videoFormatType is 3. E.g.
     * minRecordTime 1000 and duration 800 delete it. handleError passes -1, so on errors it
     * deletes unless minRecordTime is -1 or less.
     */
    public final void deleteIfTooShort(long recordTime) {
        if (profile == null) {
            Log2.logVerbose("mVideoProfile==null,return ");
            return;
        }
        Log2.logVerbose("deleteFile ,recordTime=" + recordTime + ",mMinRecordTime=" + profile.minRecordTime);

        if (recordTime >= profile.minRecordTime) return;

        if (profile.videoFormatType == 3) return;

        deleteFile();
    }

    /**
     * Content paths are deleted through the ContentResolver, plain paths with File.delete; a
     * failure is only logged.
     */
    public final void deleteFile() {
        try {
            if (isUriOutput()) {
                Uri uri = Uri.parse(profile.path);
                int delete = this.profile.context.getContentResolver().delete(uri, null, null);
                Log2.logVerbose("deleteFile uri delete=" + delete);
            } else {
                File file = new File(profile.path);
                boolean delete = file.delete();
                Log2.logVerbose("deleteFile path delete=" + delete);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log2.logVerbose("deleteFile failed ,e=" + e);
        }
    }

    /**
     * Dispatches the start outcome to startCallback; when it is null, as after a rollover start,
     * nothing is reported.
     */
    public final void callStartResult(boolean succeed) {
        Log2.logVerbose("callStartResult succeed=" + succeed);
        if (startCallback == null) {
            Log2.logVerbose("mStartResult = null,return");
            return;
        }

        if (succeed) {
            startCallback.onStopped();
        } else {
            startCallback.onStarted();
        }
    }

    /**
     * Dispatches the stop outcome to stopCallback; when it is null, nothing is reported.
     */
    public final void callStopResult(boolean succeed) {
        Log2.logVerbose("callStopResult succeed=" + succeed);
        if (stopCallback == null) {
            Log2.logVerbose("mStopResult = null ,return!");
            return;
        }

        if (succeed) {
            stopCallback.onError();
        } else {
            stopCallback.onCompleted();
        }
    }

    /**
     * On Android Q and later, clears IS_PENDING so the finished media entry becomes visible; on
     * older versions nothing is updated.
     */
    public final void completeVideo() {
        Log2.logVerbose("completeVideo");
        if (!isUriOutput()) {
            Log2.logVerbose("is not uri ,return ");
            return;
        }
        //更改视频文件的状态为 已经录制完成
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            profile.context.getContentResolver().update(Uri.parse(profile.path), contentValues, null, null);
        }
    }

    /**
     * The recorder is released before the descriptor is closed and the output is deleted, so the
     * file is no longer being written.
     */
    public final void handleError() {
        Log2.logVerbose("error---");
        releaseRecorder();
        closeFileDescriptor();
        deleteIfTooShort(-1);
    }


    /**
     * 文件大小即将达到上限时，停止并切分到新文件继续录制
     */
    public final void setInfoListener() {
        recorder.setOnInfoListener((mr, what, extra) -> onRecorderInfo(mr, what, extra));
    }

    /**
     * The profile's error listener is optional; when it is null, none is installed here.
     */
    public final void setErrorListener() {
        if (profile.errorListener != null)
            recorder.setOnErrorListener(profile.errorListener);
    }

    /**
     * Reacts only to the size-approaching code while recording. It forwards MAX_FILESIZE_REACHED
     * with extra 5 and a null recorder to the profile's info listener, flags a restart, and stops
     * with the current stopCallback, which then rolls over to the next path.
     */
    private void onRecorderInfo(MediaRecorder mr, int what, int extra) {
        Log2.logVerbose("call max file mRecording=" + recording + "，what=" + what + "，extra=" + extra);
        if (what == MEDIA_RECORDER_INFO_MAX_FILESIZE_APPROACHING) {
            if (recording) {
                if (profile.infoListener != null)   //已超视频 停止
                    profile.infoListener.onInfo(null, MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED, 5);
                needRestart = true;
                setEventListener(stopCallback);
            }
        }
    }

}
