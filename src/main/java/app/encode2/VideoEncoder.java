/*
 * Encodes video from an input Surface with an H.264 or HEVC MediaCodec in asynchronous mode, with
 * every codec callback delivered on a dedicated HandlerThread. Callers set config and callback,
 * call prepareEncoder to create, format and configure the codec and its surface, then call
 * startCodec. Encoded buffers flow to onOutputData until signalEndOfStream makes the codec emit
 * end of stream; finishEncoding then stops and releases the codec and reports onFinished.
 * restartEncoder swaps in a new codec while the old one drains, and the output callback tells them
 * apart by comparing the reporting codec with the codec field. The stopped flag, shared by both
 * codecs, gates data delivery and is cleared by startCodec.
 */
package app.encode2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.annotation.NonNull;

import app.camera.params.LensControl;
import app.media.engine.RecordProfile;
import app.util3.CameraLensHelper;
import app.util3.DeviceUtil;
import app.util3.Log2;

import java.nio.ByteBuffer;

public class VideoEncoder {
    /**
     * Looper for the MediaCodec callbacks of every codec this instance creates; quitThread ends
     * it.
     */
    public final Handler handler;
    public RecordProfile config;
    public MediaCodec codec;
    /**
     * Not volatile; written on the handler thread by callbacks and on the caller's thread by
     * startCodec and signalEndOfStream.
     */
    public boolean stopped;
    public VideoEncoderCallback callback;
    /**
     * Decided in prepareEncoder and read by configureFormat; it can stay true even when the
     * encoder falls back to AVC.
     */
    public boolean hevc;

    public VideoEncoder() {
        HandlerThread handlerThread = new HandlerThread("VideoEncoder");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Must run before configure, because MediaCodec only enters asynchronous mode when the
     * callback is set before configuration; prepareEncoder keeps that order.
     */
    public final void setCodecCallback() {
        codec.setCallback(new MediaCodec.Callback() {

            // Frames arrive through the input Surface, so there are no input buffers to fill here.
            @Override
            public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {

            }

            @Override
            public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo bufferInfo) {
                // The end-of-stream bit counts as the end, whatever flags come with it.
                boolean ended = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                // The parameter codec shadows the field, hence the explicit
                // VideoEncoder.this.codec; false means this buffer comes from a codec that
                // restartEncoder has replaced.
                boolean current = codec == VideoEncoder.this.codec;
                if (ended && current) {
                    stopped = true;
                }

                ByteBuffer outputBuffer = codec.getOutputBuffer(index);
                // Skips the end-of-stream buffer, buffers whose flags equal exactly the
                // codec-config flag, and every buffer after stopped is set.
                if (callback != null && bufferInfo.flags != MediaCodec.BUFFER_FLAG_CODEC_CONFIG && outputBuffer != null && (!stopped) && !ended) {
                    callback.onOutputData(outputBuffer, bufferInfo);
                }

                // Returned before the stop and release below, since the index is only valid while
                // the codec is alive.
                codec.releaseOutputBuffer(index, false);

                // An old codec is stopped and released here on its own end of stream, without
                // touching the field or calling onFinished; the current codec goes through
                // finishEncoding instead.
                if (!current) {
                    if (ended) {
                        try {
                            codec.stop();
                        } catch (Exception e) {
                            Log2.logVerbose("previous video encoder stop error=" + e);
                        }
                        codec.release();
                    }
                } else if (stopped) {
                    finishEncoding();
                }
            }

            @Override
            public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
                Log2.logVerbose( "onError e=" + e);
                // finishEncoding acts on the codec field, so the current codec is stopped and
                // released, and onFinished follows onError.
                stopped = true;
                notifyVideoError();
                finishEncoding();
            }

            @Override
            public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
                if (callback != null) {
                    callback.onOutputFormatChanged(format);
                }
            }
        }, handler);
    }

    public final void notifyVideoError() {
        if (callback != null) {
            Log2.logVerbose("call onVideoError");
            callback.onError();
        }
    }

    /**
     * Release video encoding resources.
     */
    public final void finishEncoding() {
        // Release and onFinished sit in finally, so they happen even if stop throws; the field is
        // set to null, so a second call only repeats onFinished.
        try {
            Log2.logVerbose("Video encoder finish");
            if (codec != null) {
                codec.stop();
            }
        } catch (Exception e) {
            Log2.logVerbose( "mVideoEncoder stop error=" + e);
        } finally {
            if (codec != null) {
                codec.release();
                codec = null;
            }

            if (callback != null) {
                callback.onFinished();
            }

        }
    }

    /**
     * Requests variable bitrate, configures the codec, then attaches the Surface, which must
     * happen after configure and before start. With a persistent surface the existing
     * config.surface is reused; otherwise the codec creates one and stores it in config.surface.
     * Any failure returns false.
     */
    public final boolean configureVbr(MediaCodec mediaCodec, MediaFormat format) {
        try {
            Log2.logVerbose("configEncoderWith VBR");
            format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
            mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            if (DeviceUtil.usePersistentInputSurface()) {
                mediaCodec.setInputSurface(config.surface.get());
            } else {
                config.surface.set(mediaCodec.createInputSurface());
            }
            return true;
        } catch (Exception e) {
            Log2.logVerbose( "configEncoderWithVBR error=" + e);
            return false;
        }
    }

    /**
     * Requests a key frame every second; the frame rate is config.fps, or config.previewFps when
     * videoFormatType is 3, and the capture rate comes from captureRate.
     */
    public final void configureFormat(MediaFormat format) {
        int bitRate = config.bitRate;
        int keyIFrame = 1;
        int keyFrameRate = config.fps;
        float constantFrameRate = (float) config.captureRate;

        if (config.videoFormatType == 3) {
            keyFrameRate = config.previewFps;
        }

        if (hevc) {
            // HEVC gets 90% of the bitrate: 20,000,000 becomes about 18,000,000.
            bitRate = (int) (bitRate * 0.9F);
        }

        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, keyIFrame);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, keyFrameRate);
        format.setFloat(MediaFormat.KEY_CAPTURE_RATE, constantFrameRate);
    }

    public void quitThread() {
        if (handler != null) {
            Log2.logVerbose("quit VideoEncoder Thread");
            // 安全地停止指定 HandlerThread 的消息循环，并退出线程。
            handler.getLooper().quitSafely();
        }
    }

    /**
     * 2, 4 and 8 map directly to the Main10, Main10 HDR10 and Main10 HDR10+ profiles; any other
     * value goes through LensControl.sizeTypeOf, where a result of 4 also means HDR10 and anything
     * else gives -1.
     */
    public final int mapProfile(long maxDuration) {
        if (2L == maxDuration) {
            return MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10;
        } else if (4L == maxDuration) {
            return MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10;
        } else if (8L == maxDuration) {
            return MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus;
        } else {
            int size = LensControl.sizeTypeOf(maxDuration);
            if (4 == size) {
                return MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10;
            } else {
                return -1;
            }
        }
    }

    /**
     * Always returns null; the encoder's surface is held in config.surface by configureVbr.
     */
    public Surface getInputSurface() {
        return null;
    }

    /**
     * Main10 pairs with HLG, both HDR10 profiles pair with ST 2084, and anything else, including
     * the -1 from mapProfile, pairs with SDR; for example, maxDuration 4 gives HDR10 and so ST
     * 2084.
     */
    public final int colorTransferFor(int profileType) {
        if (profileType == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10) {
            return MediaFormat.COLOR_TRANSFER_HLG;
        }
        if (profileType == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10 || profileType == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus) {
            return MediaFormat.COLOR_TRANSFER_ST2084;
        } else {
            return MediaFormat.COLOR_TRANSFER_SDR_VIDEO;
        }
    }

    public boolean prepareEncoder() {
        // HEVC is chosen when videoEncodeFormat is 2, or when getMirrored() or getStopped() is
        // true.
        hevc = (config.videoEncodeFormat == 2);
        if (config.getMirrored() || config.getStopped()) {
            hevc = true;
        }

        String mime = hevc ? MediaFormat.MIMETYPE_VIDEO_HEVC : MediaFormat.MIMETYPE_VIDEO_AVC;
        // Without an HEVC encoder the mime falls back to AVC but hevc stays true, so
        // configureFormat still lowers the bitrate and the branches below may still set HEVC
        // profile keys.
        if (!CameraLensHelper.hasHevcEncoder()) {
            mime = MediaFormat.MIMETYPE_VIDEO_AVC;
        }

        try {
            codec = MediaCodec.createEncoderByType(mime);
        } catch (Exception e) {
            codec = null;
            return false;
        }

        Log2.logVerbose("prepare video encoder,useH265=" + hevc + ", isHdr = " + config.getMirrored() + ", isSdr10 = " + config.getStopped() + ", mime = " + mime);
        setCodecCallback();
        MediaFormat format = MediaFormat.createVideoFormat(mime, config.videoSize.getWidth(), config.videoSize.getHeight());
        // getMirrored() gives BT.2020, limited range and a transfer derived from maxDuration;
        // getStopped() gives Main10 at main tier level 5.1 with BT.709 full-range SDR; otherwise
        // only BT.709 is set.
        if (config.getMirrored()) {
            int profileType = mapProfile(config.maxDuration);
            int colorTransfer = colorTransferFor(profileType);
            format.setInteger(MediaFormat.KEY_PROFILE, profileType);
            format.setInteger(MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT2020);
            format.setInteger(MediaFormat.KEY_COLOR_RANGE, MediaFormat.COLOR_RANGE_LIMITED);
            format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, colorTransfer);
        } else if (config.getStopped()) {
            format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10);
            format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel51);
            format.setInteger(MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT709);
            format.setInteger(MediaFormat.KEY_COLOR_RANGE, MediaFormat.COLOR_RANGE_FULL);
            format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, MediaFormat.COLOR_TRANSFER_SDR_VIDEO);
        } else {
            format.setInteger(MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT709);
        }

        // COLOR_FormatSurface means frames come from the Surface set up in configureVbr, not from
        // input buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        configureFormat(format);
        if (!configureVbr(codec, format)) {
            codec = null;
            return false;
        }
        return true;
    }

    /**
     * Sends end of stream to the current codec, then prepareEncoder overwrites codec with a new
     * one and startCodec starts it. The old codec drains on the handler thread and is released by
     * the output callback once its end-of-stream buffer arrives. Clearing stopped lets the new
     * codec's data through.
     */
    public void restartEncoder() {
        try {
            signalEndOfStream();
            prepareEncoder();
            startCodec();
        } catch (Exception e) {
            notifyVideoError();
        }
    }

    public void setCallback(VideoEncoderCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignored when no codec exists, for example after finishEncoding.
     */
    public void setParameters(Bundle params) {
        if (codec != null) {
            codec.setParameters(params);
        }
    }

    public void setConfig(RecordProfile config) {
        this.config = config;
    }

    /**
     * Clearing stopped re-enables delivery in the output callback; false is returned when there is
     * no codec or start throws.
     */
    public boolean startCodec() {
        if (codec == null) {
            return false;
        }

        Log2.logVerbose("start video encoder ");
        try {
            codec.start(); //开始查询获取MediaCodec编码后的数据
            stopped = false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only valid for Surface input; the codec then emits a buffer flagged end of stream, which
     * leads the output callback to finishEncoding. If signalling throws, stopped is set so no
     * further data is delivered, but the codec is not released here.
     */
    public void signalEndOfStream() {
        try {
            Log2.logVerbose("stop video encoder");
            if (codec != null) {
                codec.signalEndOfInputStream(); // 当使用自己创建的输入表面（Surface）作为编码器的输入时。
            }
        } catch (Exception e) {
            Log2.logVerbose("stop video encoder failed e=" + e);
            stopped = true;
        }
    }

    /**
     * onOutputData receives the codec's own buffer, which is released right after the call
     * returns; onFinished follows every finishEncoding, including after onError.
     */
    public interface VideoEncoderCallback {
        void onOutputData(@NonNull ByteBuffer buffer, @NonNull MediaCodec.BufferInfo bufferInfo);

        void onOutputFormatChanged(@NonNull MediaFormat newFormat);

        void onFinished();

        void onError();
    }

}
