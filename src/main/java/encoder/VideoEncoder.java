/*
 * Re-encodes video decoded by a nested decoder, passing each frame through an OpenGL renderer onto
 * the encoder's input surface. setInputType picks a RawInput for pushed codec data or a FileInput
 * for a MediaSource, and start subscribes a DrainLoop on the io scheduler. On that thread the loop
 * first runs configureSurface, which prepares and starts the encoder, wraps its surface in an
 * EglSurface and connects the decoder to the renderer's surface, then alternates rendering one
 * decoded frame with draining encoded output until end of stream. The state field goes to 4 once
 * set up and to 8 while draining.
 */
package encoder;

import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.zymediacodec.codecbase.mediarecod.VideoEncoderInputType;

import base.EncoderBuilder;
import base.EncoderCallback;

import core.Worker;

import media.decode.CodecConfigDecoder;

import decoder.FileDecoder;

import io.reactivex.Observable;

import encoder2.MediaSource;
import encoder2.VideoOptions;

import livecover.EglSurface;
import livecover.Renderer;

import io.reactivex.disposables.Disposable;

import media.Logger;

import scheduling.Schedulers;

public class VideoEncoder extends EncoderBuilder<VideoEncoder, EncoderCallback> implements VideoOptions<VideoEncoder> {
    public EncoderInput input;
    public Renderer renderer;
    public EglSurface eglSurface;
    public Disposable subscription;
    public DrainLoop drainTask;
    public MediaSource dataSource;
    /**
     * Parameter sets are handed to RawInput only when setInputType creates it, so setConfigData
     * must come before setInputType(RAW_DATA).
     */
    public byte[] config0;
    public byte[] config1;
    public byte[] config2;

    @Override
    public boolean feedInputBuffer(@NonNull MediaCodec codec, int index) throws Exception {
        if (input != null) {
            MediaCodec.BufferInfo bufferInfo = input.dequeueBuffer();
            // A zero size means the decoder produced no frame in this call, because both inputs
            // zero the info before dequeuing.
            if (bufferInfo.size != 0) {
                renderer.updateTexImage();
                renderer.drawFrame();
                // EGL takes nanoseconds, so the decoder's microsecond timestamp is scaled by 1000;
                // for example 33366 µs becomes 33366000 ns.
                eglSurface.setPresentationTime(bufferInfo.presentationTimeUs * 1000);
                eglSurface.swapBuffers();
            }
            // Returning true stops further feeding, because the drain loop keeps this result as
            // inputDone.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                codec.signalEndOfInputStream();
                return true;
            }
        }
        return false;
    }

    @Override
    public VideoEncoder self() {
        return this;
    }

    @Override
    public VideoEncoder setConfig(@NonNull byte[] config) {
        if (input == null) return self();
        // Data is forwarded only once configureSurface has set state 4; earlier calls drop it, and
        // FileInput discards it anyway.
        if (state >= 4) {
            input.addInput(config);
        }
        return self();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public VideoEncoder prepare() {
        // Preparation is deferred to configureSurface, which DrainLoop runs on its worker thread.
        return self();
    }

    public final boolean configureSurface() {
        if (input == null) {
            return false;
        }
        // The format must exist before the base prepare, and the input surface must be created
        // before startCodecIfReady starts the codec.
        format = buildFormat();
        super.prepare();
        if (mediaCodec == null) {
            return false;
        }
        Surface surface = mediaCodec.createInputSurface();
        startCodecIfReady(mediaCodec, state);
        if (mediaCodec == null) {
            return false;
        }
        state = 4;
        // The EGL surface is made current on the worker thread, the same thread that later renders
        // and swaps in feedInputBuffer.
        eglSurface = new EglSurface(surface);
        eglSurface.makeCurrent();
        renderer = new Renderer();
        input.setMimeType(mimeType);
        // The decoder writes its frames to the renderer's surface, from which feedInputBuffer
        // draws them onto the encoder surface.
        input.attachSurface(renderer.getSurface(), true);
        input.prepare();
        input.start();
        return true;
    }

    @Override
    public VideoEncoder setSource(MediaSource dataSource) {
        this.dataSource = dataSource;
        return self();
    }

    @Override
    public VideoEncoder setInputType(VideoEncoderInputType type) {
        // Any other type leaves the current input unchanged.
        switch (type) {
            case RAW_DATA:
                input = new RawInput();
                ((RawInput) input).setParameterSets(config0, config1, config2);
                break;
            case FILE_DATA:
                input = new FileInput();
                break;
        }
        return self();
    }

    public void setConfigData(byte[] bytes0, byte[] sps, byte[] pps) {
        this.config0 = bytes0;
        this.config1 = sps;
        this.config2 = pps;
    }

    @Override
    public void release() {
        super.release();
        if (input != null) {
            input.release();
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public VideoEncoder start() {
        // Each start replaces the drain task and disposes the previous subscription before
        // subscribing the new one on the io scheduler.
        drainTask = new DrainLoop();
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = Observable.create(drainTask)
                .executor(Runnable::run)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe();
        return self();
    }

    public final void startCodecIfReady(MediaCodec codec, int state) {
        // The codec is started only from state 2; any other state logs and returns without
        // starting it.
        if (state != 2) {
            Logger.debug("prepare first");
            return;
        }
        if (codec == null) return;
        try {
            codec.start();
        } catch (Exception e) {
            // Start failures are reported with code -10101 instead of being thrown to the caller.
            reportError("codec start error", e, -10101);
        }
    }

    @Override
    public VideoEncoder stop() {
        // The loop is cancelled before the subscription is disposed and the decoder stopped, and
        // only then does the base stop run.
        if (drainTask != null) {
            drainTask.cancel();
        }
        if (subscription != null) {
            subscription.dispose();
        }
        if (input != null) {
            input.stop();
        }
        return super.stop();
    }

    /**
     * Runs once per start: sets up the pipeline, then drains the encoder until it reports the last
     * output or is cancelled, posting callbacks through postOnCodec.
     */
    public class DrainLoop extends Worker {
        public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        /**
         * inputDone is set once feedInputBuffer sees end of stream; outputDone once
         * drainOutputBuffer reports the last output or an error occurs.
         */
        public boolean inputDone;
        public boolean outputDone;
        public boolean firstFrameSeen;

        public DrainLoop() {}

        private void notifyFormat(MediaFormat fmt) {
            callback.onFormatChanged(fmt);
        }

        private void notifyFirstFrame() {
            callback.onFirstFrame();
        }

        private void notifyBuffer() {
            callback.onBuffer(bufferInfo.presentationTimeUs, bufferInfo.flags);
        }

        private void notifyEnd() {
            callback.onEnd();
        }

        public final void drainLoop() {
            // Only a running encoder with an input is drained; state 8 then marks the loop as
            // active.
            if (mediaCodec == null || input == null || state != 4) {
                return;
            }
            state = 8;
            try {
                while (!outputDone && !cancelled) {
                    awaitDrain();
                    if (!inputDone) {
                        inputDone = feedInputBuffer(mediaCodec, -1);
                    }
                    // The 1000 µs timeout keeps the loop turning, so input is fed and cancellation
                    // checked even when no output is ready.
                    int index = mediaCodec.dequeueOutputBuffer(bufferInfo, 1000L);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        MediaFormat newFormat = mediaCodec.getOutputFormat();
                        Logger.verbose("encoder format----%s", newFormat);
                        onFormatChanged(newFormat);
                        if (callback != null) {
                            postOnCodec(() -> notifyFormat(newFormat));
                        }
                    }
                    if (index >= 0) {
                        outputDone = drainOutputBuffer(mediaCodec, index, bufferInfo);
                        // The first-frame callback fires on the first real output buffer, once per
                        // DrainLoop.
                        if (!firstFrameSeen) {
                            firstFrameSeen = true;
                            if (callback != null && !cancelled) {
                                postOnCodec(this::notifyFirstFrame);
                            }
                        }
                        if (callback != null && !cancelled) {
                            postOnCodec(this::notifyBuffer);
                        }
                    }
                }
                // The encoder and its input are released when the loop ends, by end of output or
                // by cancellation, before onEnd is posted.
                VideoEncoder.this.release();
                if (callback != null) {
                    postOnCodec(this::notifyEnd);
                }
            } catch (InterruptedException ignored) {
            } catch (Exception e) {
                // An interrupt ends the loop quietly, skipping release; any other exception is
                // reported with code -11002 and sets both cancel and end flags.
                reportError("error on codec running", e, -11002);
                cancelled = true;
                outputDone = true;
            }
        }

        @Override
        public void run() {
            // If setup fails, for example when no input type was chosen, the loop exits without
            // draining.
            if (!configureSurface()) {
                return;
            }
            drainLoop();
        }
    }

    public class FileInput extends FileDecoder implements EncoderInput<FileDecoder> {
        public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

        public FileInput() {
            setEnabled(false);
        }

        public final boolean feedInput() throws Exception {
            return super.feedInputBuffer(mediaCodec, -1);
        }

        public final MediaCodec.BufferInfo drainOutput() throws Exception {
            // The info is zeroed first, so a dequeue timeout returns size 0 and flags 0 and the
            // encoder renders nothing for that call.
            bufferInfo.set(0, 0, 0, 0);
            int index = mediaCodec.dequeueOutputBuffer(bufferInfo, 1000L);
            if (index >= 0) {
                drainOutputInfo(mediaCodec, bufferInfo, index);
            }
            return bufferInfo;
        }

        @Override
        public MediaCodec.BufferInfo dequeueBuffer() throws Exception {
            // One input step and one output step per call, so the encoder pulls at most one
            // decoded frame at a time.
            feedInput();
            return drainOutput();
        }

        @Override
        public FileDecoder addInput(@NonNull byte[] input) {
            return null;
        }

        @Override
        public FileDecoder prepare() {
            // dataSource must be set through setSource before configureSurface runs, or prepare
            // throws.
            if (dataSource == null)
                throw new IllegalArgumentException("inputDataType:FILE_DATA,setInputDataSource must not be null");
            setDataSource(dataSource.getPath(), dataSource.getAssetFileDescriptor(), dataSource.getUri());
            return super.prepare();
        }

        @SuppressLint("MissingSuperCall")
        @Override
        public FileDecoder start() {
            // Uses the outer startCodecIfReady with this decoder's codec and state, then marks the
            // decoder running with state 4.
            startCodecIfReady(mediaCodec, state);
            if (mediaCodec == null) {
                return self();
            }
            state = 4;
            return this;
        }

        @Override
        public void release() {
            super.release();
        }

    }

    /**
     * Decoder input fed with pushed codec data through addInput, starting from the parameter sets
     * given in setInputType.
     */
    public class RawInput extends CodecConfigDecoder implements EncoderInput<CodecConfigDecoder> {
        public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

        public RawInput() {}

        @Override
        public CodecConfigDecoder setDataSource(String path, AssetFileDescriptor afd, Uri uri) {
            // Raw input has no file source, so the call is ignored and returns null.
            return null;
        }

        @SuppressLint("MissingSuperCall")
        @Override
        public CodecConfigDecoder start() {
            startCodecIfReady(mediaCodec, state);
            if (mediaCodec == null) {
                return self();
            }
            state = 4;
            return this;
        }

        @Override
        public MediaCodec.BufferInfo dequeueBuffer() throws Exception {
            feedInput();
            return drainOutput();
        }

        public final boolean feedInput() throws Exception {
            return super.feedInputBuffer(mediaCodec, -1);
        }

        public final MediaCodec.BufferInfo drainOutput() throws Exception {
            bufferInfo.set(0, 0, 0, 0);
            int index = mediaCodec.dequeueOutputBuffer(bufferInfo, 1000L);
            if (index >= 0) {
                super.drainOutputBuffer(mediaCodec, index, bufferInfo);
            }
            return bufferInfo;
        }


        @Override
        public void release() {
            super.release();
        }

    }

    /**
     * Contract the encoder needs from its frame source; dequeueBuffer advances the decoder by one
     * step and returns info whose size is 0 when no frame is ready.
     */
    public interface EncoderInput<T> {
        T setDataSource(String path, AssetFileDescriptor fd, Uri uri);

        T prepare();

        T start();

        T stop();

        T attachSurface(@Nullable Surface surface, boolean handleSurface);

        T setMimeType(String mimeType);

        T addInput(@NonNull byte[] input);

        void release();

        MediaCodec.BufferInfo dequeueBuffer() throws Exception;
    }

}
