/*
 * Turns the input queue's compressed images, in any format BitmapFactory reads, into frames drawn
 * on the output Surface, with the same builder API as a video decoder. start runs decodeLoop on an
 * IO scheduler, and the loop polls input, decodes, draws at the canvas origin and posts a latency
 * report. On the first decoded image the loop builds a MediaFormat with its width and height. That
 * format goes back through the Observable to handleFormat, which posts onFormat and onReady to the
 * stream. Loop errors reach notifyError with code -10102.
 */
package media.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import codec.VideoCodecBase;

import io.reactivex.disposables.Disposable;

import callback.StatusListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import schedulers.AppSchedulers;

/**
 * Decodes a stream of encoded bitmap images onto a Surface.
 */
public class BitmapSurfaceDecoder extends VideoCodecBase<BitmapSurfaceDecoder, StatusListener> {

    /**
     * The running decode loop; disposing it ends the loop at its next isDisposed check.
     */
    public Disposable subscription;

    /**
     * Set by the loop on the first decoded image so the size is reported once; start does not
     * reset it, so a restarted decoder emits no new format.
     */
    public boolean formatSent;

    /**
     * Wall-clock time of the latest start, from which reportLatency measures elapsed milliseconds.
     */
    public long startTimeMs;

    @Override
    public BitmapSurfaceDecoder self() {
        return this;
    }

    @Override
    public BitmapSurfaceDecoder prepare() {
        BitmapSurfaceDecoder instance = super.prepare();
        // The state is assigned after the base-class call, so this value overrides whatever the
        // base set.
        state = 2;
        return instance;
    }

    /**
     * The argument is ignored; image decoding needs no codec type, and the decoder is returned
     * unchanged.
     */
    @Override
    @NonNull
    public BitmapSurfaceDecoder setVideoType(int videoType) {
        return self();
    }

    @Override
    public BitmapSurfaceDecoder setMimeType(String mimeType) {
        return self();
    }

    @Override
    public BitmapSurfaceDecoder start() {
        // Any earlier loop is disposed first so that one loop at most draws to the surface.
        if (subscription != null) {
            subscription.dispose();
        }

        subscription = Observable.create(this::decodeLoop)
            .subscribeOn(AppSchedulers.io())
            .subscribe(this::handleFormat, this::handleDecodeError);

        startTimeMs = System.currentTimeMillis();
        BitmapSurfaceDecoder instance = super.start();
        state = 4;
        return instance;
    }

    @Override
    public void release() {
        super.release();
        // Disposing the loop here stops further drawing; the loop also exits on its own once
        // surface is null.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    // ========== Internal processing ==========
    private void handleDecodeError(Throwable e) throws Exception {
        notifyError("decoder failed!", e, -10102);
    }

    private void handleFormat(MediaFormat format) throws Exception {
        // formatSent is set before onNext, so this check passes for the emitted format; with no
        // stream nothing is posted.
        if (formatSent && stream != null) {
            post(() -> applyFormat(format));
        }
    }

    private void applyFormat(MediaFormat format) {
        stream.onFormat(format);
        stream.onReady();
    }

    private void reportLatency() {
        // Reports time since start, not per-frame decode time: a frame drawn 1500 ms after start
        // reports 1500.
        stream.onRendered(System.currentTimeMillis() - startTimeMs, 0);
    }

    public final void decodeLoop(ObservableEmitter<MediaFormat> emitter) {
        // With no surface at subscribe time the loop returns at once, emitting no format and no
        // error.
        if (surface == null) {
            return;
        }

        // Set up paint
        Paint paint = new Paint();
        paint.setFilterBitmap(true);

        try {
            while (!emitter.isDisposed() && surface != null) {
                byte[] data = pollInputData();
                // Null or empty input is skipped and the loop polls again.
                int dataLen = data == null ? 0 : data.length;
                if (dataLen == 0) {
                    continue;
                }

                // Data that does not decode yields null and is skipped without an error.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, dataLen);
                if (bitmap == null) {
                    continue;
                }

                // If the surface is invalid the image is not drawn but still counts for the
                // first-format report below.
                if (surface.isValid()) {
                    Canvas canvas = surface.lockCanvas(null);
                    if (canvas != null) {
                        canvas.drawBitmap(bitmap,
                            0.0F, 0.0F, paint);
                        surface.unlockCanvasAndPost(canvas);
                    }

                    if (stream != null) {
                        post(this::reportLatency);
                    }
                }

                if (!formatSent) {
                    formatSent = true;
                    MediaFormat format = new MediaFormat();
                    format.setInteger(MediaFormat.KEY_WIDTH, bitmap.getWidth());
                    format.setInteger(MediaFormat.KEY_HEIGHT, bitmap.getHeight());
                    onFormatChanged(format);
                    emitter.onNext(format);
                }

                // Each bitmap is recycled once it has been drawn and measured, freeing its pixels
                // before the next poll.
                bitmap.recycle();
            }
        } catch (Exception e) {
            // After disposal the error is dropped, since RxJava would pass onError on a disposed
            // emitter to its global error handler.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}
