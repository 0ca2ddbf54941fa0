/*
 * Wraps an Android MediaMuxer that writes an MPEG-4 file to either a path or a file descriptor,
 * and lets samples through only once every enabled track has been added. Callers set the output
 * and the enabled flags, call prepare to create the muxer, add one track per encoder format, then
 * call start and write samples. Release drops the muxer and clears the track ids, so the wrapper
 * can be prepared again.
 */
package recorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cdv.utils.Api26Utils;
import com.cdv.utils.MuxerFactory;
import com.dorratec.zymediacodec.exception.RecordException;

import media.Logger;

import org.jetbrains.annotations.NotNull;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;

class MediaMuxerWrapper {
    private MediaMuxer muxer;
    /**
     * Each flag decides whether allTracksAdded waits for that kind of track; a disabled kind
     * counts as already added.
     */
    private boolean audioEnabled = true, videoEnabled = true;
    /**
     * -1 means no track of that kind has been added yet, and resetTracks puts it back to -1.
     */
    private int audioTrack = -1, videoTrack = -1;
    private FileDescriptor outputFd;
    private String outputPath;


    MediaMuxerWrapper() {
    }

    void setOutputFd (@NonNull @NotNull FileDescriptor fd) {
        this.outputFd = fd;
    }

    void setOutputPath (String opPath) {
        this.outputPath = opPath;
    }

    /**
     * 必须有所有轨道都添加了，才能调用start
     *
     * @return boolean
     */
    private boolean allTracksAdded() {
        // With both kinds enabled and only video added (video 0, audio -1) this is false, so start
        // and writeSampleData do nothing until the audio track arrives.
        return (!videoEnabled || videoTrack != -1)
                && (!audioEnabled || audioTrack != -1);
    }

    int addTrack(MediaFormat mediaFormat) {
        // A null format gets the same exception and message as a muxer that has not been created
        // yet.
        if (muxer == null || mediaFormat == null) {
            throw new IllegalStateException("必须在 prepare 之后调用 !!! ");
        }
        String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
        int trackId = muxer.addTrack(mediaFormat);
        // The mime decides which id is recorded; a mime with neither "audio/" nor "video/" still
        // gets a muxer track but counts toward neither kind.
        if (mime.toLowerCase().contains("audio/")) {
            audioTrack = trackId;
        } else if (mime.toLowerCase().contains("video/")) {
            videoTrack = trackId;
        }
        return trackId;
    }

    void release() {
        releaseMuxer();
        resetTracks();
    }

    void releaseMuxer() {
        // Exceptions from the muxer's release are swallowed, so release and releaseMuxer can be
        // called repeatedly without throwing.
        try {
            if (muxer != null) {
                muxer.release();
                muxer = null;
            }
        } catch (Exception ignore) {
        }
    }

    void resetTracks() {
        audioTrack = -1;
        videoTrack = -1;
    }

    void setAudioEnabled(boolean enabled) {
        this.audioEnabled = enabled;
    }

    void setVideoEnabled(boolean enabled) {
        this.videoEnabled = enabled;
    }

    void prepare() throws RecordException {
        try {
            muxer = createMuxer();
            // A hint of 0 asks the muxer to record no rotation for the video.
            muxer.setOrientationHint(0);
        } catch (Exception e) {
            // Any failure here, including a missing output, first clears the muxer and the track
            // ids and is then rethrown as RecordException.
            release();
            throw new RecordException(e);
        }
    }

    @NonNull
    private MediaMuxer createMuxer() throws IOException {
        if (TextUtils.isEmpty(outputPath)&&this.outputFd==null){
            throw new IllegalArgumentException("文件异常，必须是一个mp4格式的文件");
        }
        MediaMuxer mediaMuxer = null;
        // On API 26 and up the descriptor is used whenever it is set, even if a path is also set.
        // Below API 26 only the path is used, so a descriptor alone leaves mediaMuxer null and
        // ends in the exception below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (outputFd != null) {
                MuxerFactory.init();
                mediaMuxer= Api26Utils.createMuxer(outputFd, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } else {
                mediaMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            }
        }else{
            if (outputPath!=null){
                mediaMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            }
        }
        if (mediaMuxer==null){
            throw new IllegalArgumentException("文件异常,创建失败");
        }
        return mediaMuxer;
    }

    /**
     * 添加了所有track后，调用 start
     * 必须在所有 track 都添加 MediaFormat 后调用!
     */
    boolean start() {
        // Returns false instead of starting while the muxer is missing or a track is still
        // awaited. Callers can therefore call this after every addTrack, and only the call that
        // completes the set starts the muxer.
        if (muxer == null || !allTracksAdded()) {
            return false;
        }
        //muxer启动所有track
        muxer.start();
        Logger.verbose("media muxer start------");
        return true;
    }

    void writeSampleData(int trackId, @NonNull ByteBuffer buffer, @NonNull MediaCodec.BufferInfo bufferInfo) {
        // Samples that arrive before all enabled tracks are added are dropped, not queued.
        if (muxer != null && allTracksAdded()) {
            muxer.writeSampleData(trackId, buffer, bufferInfo);
        }
    }
}
