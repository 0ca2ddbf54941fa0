/*
 * Puts one MediaMuxer behind a state machine guarded by lock. A constructor sets initialized,
 * addTrack registers tracks, finishAddTrack closes track setup, start begins muxing, the first
 * writeData marks data written, and stopAndRelease finalizes the file and releases the muxer.
 * Every method checks the muxer and the state under the same lock, so calls from separate encoder
 * threads run one at a time, and an out-of-order call only logs. Volatile flags record which
 * tracks were added and which received samples, and they are logged if stopping fails.
 */
package app.recorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;

import log.Logger2;

public class MediaMuxerWriter {
    public static final String TAG = "JMediaMuxer";

    public final int stateInitialized = 0;
    public final int stateTracksAdded = 1;
    public final int stateStarted = 2;
    public final int stateWritten = 3;
    public final int stateReleased = 4;

    /**
     * Starts released; a constructor that creates the muxer sets initialized.
     */
    public int state = stateReleased;
    public  MediaMuxer muxer = null;
    public Object lock = new Object();

    public volatile boolean hasAudioIndex = false;

    public volatile boolean hasVideoIndex = false;

    public volatile boolean receiveAudioData = false;

    public volatile boolean receiveVideoData = false;

    public String fileName = "";

    /**
     * Count and total bytes of the video samples written since start, logged when the muxer stops.
     */
    public int videoCount=0;
    public int videoSize=0;


    /**
     * Opens a muxer in the given output format on an existing regular file, by its absolute path.
     * For a missing path or a directory it only logs, leaving muxer null and state released, so
     * every later call only logs.
     */
    public MediaMuxerWriter(File file, int format) throws IOException {
        synchronized (lock) {
            if (file.exists() && file.isFile() && muxer == null) {
                muxer = new MediaMuxer(file.getAbsolutePath(), format);
                fileName = file.getName();
                state = stateInitialized;
            } else {
                Log.e(TAG, "file is invaild or previous muxer not release.");
            }
        }
    }
    /**
     * 文件描述符构造函数
     * description Opens the MediaMuxer Api
     *  Param @fileDescriptor The FileDescriptor
     *  Param @outputFormat  The output format of file
     */
    public MediaMuxerWriter(FileDescriptor fileDescriptor, int outputFormat) throws IOException {
        synchronized (lock) {
            if (muxer == null) {
                // The descriptor form of MediaMuxer exists only from API 26. Below that, muxer
                // stays null while state still becomes initialized, so later methods stop at their
                // null check and log.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    muxer = new MediaMuxer(fileDescriptor, outputFormat);
                }
                state = stateInitialized;
            } else {
                Log.e(TAG, "file is invaild or previous muxer not release.");
            }
        }
    }


    /**
     * Allowed only before finishAddTrack. Returns the muxer's track index, which writeData needs,
     * or -1 when called out of order. A non-negative index marks the video or audio track as
     * present.
     */
    public int addTrack(MediaFormat mediaFormat, boolean isVideo) {
        synchronized (lock) {
            if (muxer == null||state!=stateInitialized) {
                Log.e(TAG, "addTrack, muxer can not be null or MUXER_STATE!=MUXER_STATE_INITIALIZATION, MUXER_STATE: " + state);
                return -1;
            } else {
                int trackIndex = muxer.addTrack(mediaFormat);
                if (trackIndex >= 0) {
                    if (isVideo) hasVideoIndex = true;
                    else         hasAudioIndex = true;
                }
                return trackIndex;
            }
        }
    }

    /**
     * Ends track setup. In any other state it does nothing, so a second call has no effect.
     */
    public void finishAddTrack() {
        synchronized (lock) {
            if(state==stateInitialized) state = stateTracksAdded;
        }
    }

    /**
     * @description Sets the orientation of the output file
     * @param  degrees  The clockwise rotation angle in degrees.
     *                  The supported angles are 0, 90, 180, and 270 degrees.
     */
    public void setOrientationHint(int degrees) {
        synchronized (lock) {
            // Only the initialized state accepts this, so the hint must be set before
            // finishAddTrack.
            if (muxer == null||state!=stateInitialized) {
                Log.e(TAG, "setOrientationHint, muxer can not be null or MUXER_STATE != MUXER_STATE_INITIALIZATION , MUXER_STATE: " + state);
            } else {
                muxer.setOrientationHint(degrees);
            }
        }
    }

    /**
     * Needs finishAddTrack first, and resets the video counters for the new file.
     */
    public void start() {
        synchronized (lock) {
            if (muxer == null||state!=stateTracksAdded) {
                Log.e(TAG, "startMuxer, muxer can not be null or MUXER_STATE!=MUXER_STATE_FINISH_ADD_TRACK , MUXER_STATE: " + state);
            } else {
                muxer.start();
                state = stateStarted;
                videoCount=0;
                videoSize=0;
            }
        }
    }

    /**
     * Acts only after at least one sample has been written. release runs in finally, so the muxer
     * is freed and state becomes released even when stop throws. In that case the track and data
     * flags are logged, showing which track had no samples.
     */
    public void stopAndRelease() {
        synchronized (lock) {
            if (muxer == null||state!=stateWritten) {
                Log.i(TAG, "stopAndRelease, muxer muxer can not be null or MUXER_STATE != MUXER_STATE_WRITED_DATA, MUXER_STATE: " + state);
            } else {
                try{
                    muxer.stop();
                    Log.i(TAG, "muxer stop and release.");
                    Logger2.log("=================> videoCount:"+videoCount+"  videoSize:"+videoSize);
                }catch (Exception ex){
                    Log.e(TAG,"stopAndRelease, hasAudioIndex:"+hasAudioIndex+"   receiveAudioData:"+receiveAudioData+"   hasVideoIndex:"+hasVideoIndex+"    receiveVideoData:"+receiveVideoData, ex);
                }finally{
                    muxer.release();
                    state = stateReleased;
                }
            }
        }
    }


    /**
     * 写入音视频数据
     */
    public void writeData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo, boolean isVideo) {
        synchronized (lock) {
            if (muxer == null || (state != stateStarted && state != stateWritten)) {
                Log.e(TAG, "writeData, muxer can not be null or MUXER_STATE!=MUXER_STATE_STARTED or MUXER_STATE != MUXER_STATE_WRITED_DATA, MUXER_STATE: " + state);
            } else {
                // Samples of size 0 or with a negative track index get an error log instead of
                // reaching the muxer. Example: a 1200-byte video sample adds 1 to videoCount and
                // 1200 to videoSize.
                if (bufferInfo.size > 0 && trackIndex >= 0) {
                    if(isVideo)
                    Log.i(TAG, "isVideo: " +isVideo+"   fileName:"+fileName);
                    Log.i(TAG, "isVideo: " +isVideo+"   writeData data size:" + bufferInfo.size+"  pts:"+bufferInfo.presentationTimeUs);
                    muxer.writeSampleData(trackIndex, byteBuf, bufferInfo);
                    if(isVideo){
                        videoCount++;
                        videoSize+=bufferInfo.size;
                    }
                    // Any written sample moves the state to written, which is the only state
                    // stopAndRelease accepts.
                    state = stateWritten;
                    if (isVideo) receiveVideoData = true;
                    else         receiveAudioData = true;
                } else {
                    Log.e(TAG, "writeData , data size must > 0.   trackIndex >0 ");
                }
            }
        }
    }
}
