/*
 * Drives a stabilizer from a callback that is polled on a timer, using one of two paths chosen by
 * the DeviceManager config. The stream path first reads the mirroring flags, resumes the working
 * mode and begins phone control. It then mirrors and scales each point to 0..4096 every 150 ms and
 * sends it through DeviceManager.sendControl, and finish restores the mode and ends phone control.
 * The polling path clamps and scales each point to 0..1000 every 50 ms and sends a zoom and a
 * tracking command. Both tick streams fail with StabilizerDisconnectionException once
 * DeviceManager reports no connection.
 */
package app.connection;

import android.graphics.Point;
import android.graphics.PointF;

import androidx.core.math.MathUtils;

import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.exception.StabilizerDisconnectionException;
import com.dorratec.protocol.constants.WorkingMode;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import io.reactivex.annotations.NonNull;

import io.reactivex.functions.Function;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Moves the stabilizer towards points supplied by a {@link PointCallback}. */
public class GimbalController {

    /**
     * Holds each subscription made by subscribe. Clearing it disposes the stream path, whose
     * doFinally then runs finish.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Read by currentModeCommand: when it is null or L, no mode command is sent at finish.
     */
    public WorkingMode mode;
    /**
     * Last zoom sent by updateAngle. It starts at the Java default 0f, so a first scale of 0 sends
     * nothing.
     */
    public float lastAngle;

    /**
     * Stores the working mode that is restored when control finishes.
     */
    private void setMode(WorkingMode workingMode) throws Exception {
        mode = workingMode;
    }

    /**
     * Asked once per tick for the next target. The polling path clamps each axis to -1..1, and the
     * stream path scales the raw values.
     */
    public interface PointCallback {

        PointF getPoint();

        /**
         * The default scale of 1 differs from lastAngle's initial 0, so it is sent as a zoom on
         * the first polling tick and not again.
         */
        default float getScale() {
            return 1;
        }

        /**
         * The default ignores errors, so a stream that ends on a disconnection ends silently.
         */
        default void onError(Throwable th) {
        }
    }

    public void subscribe(PointCallback callback) {
        if (callback == null) {
            throw new NullPointerException("callback is null");
        }
        Disposable subscribe;
        // A nonzero control mode selects the 50 ms polling path, and 0 selects the 150 ms stream
        // path.
        if (DeviceManager.getInstance().getConfig().getControlMode() != 0) {
            subscribe = subscribePolling(callback);
        } else {
            subscribe = subscribeStream(callback);
        }

        // Kept so that dispose can cancel it, because subscribe returns nothing to the caller.
        disposables.add(subscribe);
    }

    /**
     * Setup runs once and in order: read mirroring into a fresh By, resume the working mode, begin
     * phone control. Only after that do the 150 ms ticks start.
     */
    public final Disposable subscribeStream(PointCallback point) {
        By mirroring = new By();

        Single<Stabilizer> stabilizerObservable = device();

        Completable preConfig = stabilizerObservable
                .flatMapObservable(Stabilizer::getMirroring)
                .doOnNext(mirroring::copyFrom)
                .ignoreElements()
                .andThen(resumeMode())
                .andThen(auxCommand());

        // With size and middle both 2048, x = -1 maps to 0, 0 maps to 2048 and 1 maps to 4096; for
        // example, 0.25 becomes 512 + 2048 = 2560.
        final float size = 2048;
        final float middle = 2048;

        // andThen makes the tick stream wait until preConfig completes. A failing setup step skips
        // the ticks and goes straight to onError.
        return preConfig
                .andThen(Observable.just(150))
                .flatMap(this::timerTicks)
                .map(ignored -> point.getPoint())
                .map((PointF pointF) -> mirror(mirroring, pointF))
                .map(pointF -> {
                    // maps the range -1..1 onto 0..4096
                    pointF.x = (pointF.x * size) + middle;
                    pointF.y = (pointF.y * size) + middle;

                    Point point2 = new Point();
                    point2.x = Math.round(pointF.x);
                    point2.y = Math.round(pointF.y);
                    return point2;
                })
                .doFinally(this::finish)
                .subscribe(this::sendPosition, point::onError);
    }

    /**
     * Each axis is clamped to -1..1, then (v + 1) * 500 is rounded: x = 0.3 gives 650, and x = 2
     * clamps to 1 and gives 1000.
     */
    public final Disposable subscribePolling(PointCallback point) {
        io.reactivex.Observable<Point> pointPreparation = timerTicks(50)
                .map(ignored -> point.getPoint())
                .map(pointF -> {
                    // maps the range -1..1 onto 0..1000
                    pointF.x = MathUtils.clamp(pointF.x, -1f, 1f);
                    pointF.y = MathUtils.clamp(pointF.y, -1f, 1f);

                    Point point2 = new Point();
                    point2.x = Math.round((pointF.x + 1) * 500);
                    point2.y = Math.round((pointF.y + 1) * 500);
                    return point2;
                });

        // flatMapCompletable does not wait for one move to finish before starting the next tick's
        // move. This path has no doFinally, so finish is not called when it ends.
        return pointPreparation.flatMapCompletable(point2 -> moveToPoint(point, point2))
                .subscribe(() -> {
                }, point::onError);
    }

    /** Releases all active subscriptions. */
    public void dispose() {
        // clear, unlike dispose, leaves the container usable for later subscribe calls.
        disposables.clear();
    }

    /**
     * Emits true after each period while DeviceManager reports a connection. The first tick
     * without one errors the stream with StabilizerDisconnectionException, which ends it.
     */
    public final Observable<Boolean> timerTicks(long period) {
        return Observable.interval(period, TimeUnit.MILLISECONDS)
                .flatMap(ignored -> {
                    if (DeviceManager.isConnected()) {
                        return Observable.just(true);
                    }
                    return Observable.<Boolean>error(new StabilizerDisconnectionException());
                });
    }

    /**
     * y is always negated, then x is negated when pitch is set and y negated again when yaw is
     * set, so with yaw set y keeps its sign. For example, (0.5, 0.2) with only pitch set becomes
     * (-0.5, -0.2). The same PointF is mutated and returned.
     */
    public final PointF mirror(By mirroring, PointF pointF) {
        float y = pointF.y * -1;
        pointF.y = y;

        float x = pointF.x;
        if (mirroring.isPitch()) {
            x = -pointF.x;
        }
        pointF.x = x;

        y = pointF.y;
        if (mirroring.isYaw()) {
            y = -pointF.y;
        }
        pointF.y = y;
        return pointF;
    }

    private Completable moveToPoint(PointCallback point, Point point2) throws Exception {
        float angle = point.getScale();
        return moveCommandWithAngle(angle, point2);
    }

    public final void finish() {
        // The mode restore runs first. If it fails, andThen skips endPhoneControl.
        Completable currentMode = currentModeCommand();

        Completable stopCommand = stopCommand();
        currentMode.andThen(stopCommand)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    public final Completable currentModeCommand() {
        // When there is nothing to restore, an immediately completing Completable is returned
        // instead of a device command.
        if (mode == null || mode == WorkingMode.L) {
            return Completable.complete();
        }

        return device()
                .flatMapObservable(new StabilizerModeMapper(mode))
                .ignoreElements();
    }

    /**
     * Reads the working mode and passes it to WorkingModeSetter. The mode is written back through
     * switchWorkingMode only when it is not L.
     */
    public final Completable resumeMode() {
        return device()
                .flatMapObservable(Stabilizer::readWorkingMode)
                .doOnNext(new WorkingModeSetter(this))
                .filter(mode -> mode != WorkingMode.L)
                .flatMapCompletable(this::switchWorkingMode);
    }

    public final Completable stopCommand() {
        Single<Stabilizer> device = device();
        Function<Stabilizer, CompletableSource> stop = Stabilizer::endPhoneControl;
        return device
                .flatMapCompletable(stop);
    }

    public final Completable auxCommand() {
        Single<Stabilizer> device = device();
        Function<Stabilizer, CompletableSource> aux = Stabilizer::beginPhoneControl;
        return device.flatMapCompletable(aux);
    }

    public final Completable positionCommand(Point point) {

        Single<Stabilizer> device = device();


        Function<Stabilizer, ObservableSource<?>> positioning =
                stabilizer -> stabilizer.setTracking(point.x, point.y);

        return device.flatMapObservable(positioning).ignoreElements();
    }

    public final Completable angleCommand(float angle) {
        return device().flatMapCompletable(stabilizer -> updateAngle(angle, stabilizer));
    }

    private CompletableSource updateAngle(float angle, Stabilizer stabilizer) throws Exception {
        // only sends the zoom when the value changed
        float previous = lastAngle;
        // Compared with float !=. A repeat of the last value gets a source that completes at once.
        // A new value is stored before sending, and setCameraZoom is retried up to twice, so it
        // gets three attempts in all.
        if (previous != angle) {
            lastAngle = angle;
            return stabilizer.setCameraZoom(angle).retry(2L);
        } else {
            // A CompletableSource that completes its observer directly, without contacting the
            // device.
            return CompletableObserver::onComplete;
        }
    }

    public final Completable moveCommandWithAngle(float angle, Point pointt) {
        // Zoom first, then tracking. A TimeoutException from either is swallowed so that polling
        // continues, and any other error ends the stream.
        return angleCommand(angle)
                .andThen(positionCommand(pointt))
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof TimeoutException) {
                        return Completable.complete();
                    }
                    return Completable.error(throwable);
                });
    }

    public final void sendPosition(Point point) {
        // Sends y as the first argument and x as the third, with 2048, the midpoint of the stream
        // path's 0..4096 scale, between them.
        DeviceManager.getInstance().sendControl(point.y, 2048, point.x, null);
    }

    public final Completable switchWorkingMode(WorkingMode mode) {
        Single<Stabilizer> device = device();
        Function<Stabilizer, CompletableSource> workingMode = stabilizer -> stabilizer.setWorkingMode(mode).ignoreElements();

        return device.flatMapCompletable(workingMode);
    }

    public final Single<Stabilizer> device() {
        // The current stabilizer when asked for; without one, the disconnection error.
        return Single.defer(() -> {
            // Because of defer, each subscription reads the stabilizer current at that moment, so
            // chains built once still pick up a stabilizer that is replaced later.
            Stabilizer stabilizer = DeviceManager.getInstance().getStabilizer();
            return stabilizer == null ? Single.<Stabilizer>error(new StabilizerDisconnectionException())
                    : Single.just(stabilizer);
        });
    }
}
