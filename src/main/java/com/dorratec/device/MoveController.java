/*
 * Drives a stabilizer along a list of points as RxJava streams and lets a caller stop such a run.
 * moveAsync builds a new chain for each subscription. The chain records the current working mode,
 * takes phone control, forces mode L, can return the device first, reads the current angles, and
 * then runs each resampled point in turn, emitting how many points have finished. Each point step
 * enables position control, sends pitch, roll, yaw and a motion time, starts the move and polls
 * the device state every 300 ms. stopAndRun raises the shared busy flag, which makes running and
 * later point steps finish at once; it then restores the saved mode on an io thread and runs the
 * given action on the main thread.
 */
package com.dorratec.device;

import com.dorratec.protocol.constants.FunctionEvent;
import com.dorratec.protocol.constants.Model;
import com.dorratec.protocol.constants.WorkingMode;

import io.reactivex.ObservableSource;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import app.connection.MotionUtils;
import app.connection.Point2;
import logging.Logger;

public final class MoveController {
    /**
     * Emptied by finishMove each time a move sequence is subscribed.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Raised by stopAndRun so point steps end early, and lowered when a new move sequence is
     * subscribed; it is the only link between a running move and a stop request.
     */
    public final AtomicBoolean busy;
    /**
     * Mode the device was in when the last move started, read back by stopAndRun to put it back;
     * it starts as L, the same mode point steps force.
     */
    public final AtomicReference<WorkingMode> workingMode;

    /**
     * Must be set through setStabilizer before any flow is built, since most methods dereference
     * it without a null check; only isStabilizerConnected tolerates null.
     */
    public Stabilizer stabilizer;

    public MoveController() {
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.busy = new AtomicBoolean(false);
        this.workingMode = new AtomicReference<>(WorkingMode.L);
    }

    public io.reactivex.Completable getRestoreFlow() {
        return io.reactivex.Completable.defer(this::endPhoneControl);
    }

    /**
     * Only SMOOTH4 ends phone control. The errorHandler swallows a failure only while the device
     * is still connected, so on a disconnected device the error still surfaces.
     */
    private CompletableSource endPhoneControl() throws Exception {
        if (stabilizer.getModel() == Model.SMOOTH4) {
            return getStabilizerFlow().onErrorComplete(errorHandler("结束手机控制"));
        }
        return io.reactivex.Completable.complete();
    }

    /**
     * Emits true once phone control has begun on SMOOTH4, or at once for other models, so the move
     * chain can continue through flatMap.
     */
    private ObservableSource beginPhoneControl() throws Exception {
        if (stabilizer.getModel() == Model.SMOOTH4) {
            return getDeviceFlow().andThen(Observable.just(true));
        }
        return Observable.just(true);
    }

    private Observable<Boolean> startReset(WorkingMode ignored) throws Exception {
        return this.startRecoveryFlow();
    }

    /**
     * 该方法无需手动调用.<br>请调用{@link #moveAsync(MoveParams)}触发函数
     */
    private Observable<Integer> buildMoveSequence(MoveParams params) throws Exception {
        // Because moveAsync defers this method, resampling, counter and lastPoint are fresh for
        // every subscription.
        List<Point2> points = MotionUtils.resample(params.moveDuration, params.points);
        final AtomicInteger counter = new AtomicInteger(0);
        Point2 lastPoint = new Point2();
        // Order matters: the mode is saved before anything changes it, L is enforced before the
        // angles are read, and lastPoint is filled before points are mapped. With three points the
        // counter emits 1, 2, 3. doOnSubscribe lowers busy before any value flows, so a stop from
        // an earlier run does not skip this one.
        return currentMode()
                .doOnNext(workingMode::set)
                .flatMap(this::startReset)
                .flatMap(this::checkWorkingModeAfter)
                .flatMap(m -> pauseMove(params.backBeforeMoving))
                .flatMap(this::readPointAfter)
                .doOnNext(lastPoint::copyFrom)
                .concatMap(p -> Observable.fromIterable(points))
                .map(mapPoint(params.moveMode, lastPoint))
                .concatMap(this::runPointStep)
                .map(m -> counter.incrementAndGet())
                .doOnSubscribe(d -> finishMove());
    }

    public Observable<Boolean> runPointStep(Point2 p) {
        return Observable.defer(() -> buildPointSequence(p));
    }

    private ObservableSource buildPointSequence(Point2 point) throws Exception {
        // A pending stop turns every remaining point into an immediate true, so the outer
        // concatMap drains without sending device commands.
        if (isBusy()) {
            return Observable.just(true);
        }
        // Each point: take position control, send the target and duration, start, then wait for the arrival bit
        return checkWorkingMode()
                .concatMap(m -> enablePositionControl())
                .concatMap(m -> prepareMove())
                .concatMap(m -> applyPointChain(point))
                .concatMap(m -> applyDuration(point, m))
                .concatMap(m -> startMove())
                .concatMap(m -> Observable.interval(300L, TimeUnit.MILLISECONDS))
                .concatMap(this::readCount)
                .filter(this::isRetryNeeded)
                .take(1L)
                .concatMap(s -> disablePositionControl());
    }

    /**
     * The point's time becomes the step's motion time; setStepDelay narrows it to int.
     */
    private ObservableSource<Boolean> applyDuration(Point2 point, Boolean ignored) throws Exception {
        return setStepDelay(point.getTime());
    }

    /**
     * Pitch, then roll, then yaw are sent one after another, and each command waits for the
     * previous one's emission.
     */
    public Observable<Boolean> applyPointChain(Point2 point) {
        return getSpeedReached(point.getPitch())
                .concatMap(m -> adjustPan(point, m))
                .concatMap(m -> adjustTilt(point, m));
    }

    private Observable<Point2> readPointAfter(Boolean ignored) throws Exception {
        return readPoint();
    }

    private Observable<Integer> readCount(Long ignored) throws Exception {
        return readCount();
    }

    public void setStabilizer(Stabilizer stabilizer) {
        this.stabilizer = stabilizer;
    }

    public final io.reactivex.Completable getStabilizerFlow() {
        return this.stabilizer.endPhoneControl();
    }

    /**
     * Sends controller value 3 and keeps only completion; failures are swallowed while connected,
     * so stopAndRun can go on restoring the device.
     */
    public final io.reactivex.Completable getPauseFlow() {
        return stabilizer.setLocationPointController(3)
                .ignoreElements()
                .onErrorComplete(errorHandler("暂停位置定点"));
    }

    public final io.reactivex.Completable getDeviceFlow() {
        return stabilizer.beginPhoneControl();
    }

    /**
     * applyPointChain calls this with the point's pitch angle.
     */
    public final Observable<Boolean> getSpeedReached(float speed) {
        return stabilizer.rotatePitch((speed));
    }

    /**
     * Nothing runs until subscription, and each subscription builds and runs its own sequence.
     */
    public Observable<Integer> moveAsync(MoveParams params) {
        return Observable.defer(() -> buildMoveSequence(params));
    }

    public Observable<Boolean> startRecoveryFlow() {
        return Observable.defer(this::beginPhoneControl);
    }

    public final boolean isBusy() {
        return this.busy.get();
    }

    public final void markBusy() {
        this.busy.set(true);
    }

    public final void finishMove() {
        busy.set(false);
        disposables.clear();
    }

    /**
     * Without a connected stabilizer, the action runs at once on the calling thread and any
     * exception is only printed.
     */
    public void stopAndRun(boolean backBeforeMoving, io.reactivex.functions.Action runnable) {
        if (!isStabilizerConnected()) {
            try {
                runnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Busy is raised before any command, so a point step in flight stops at its next 300 ms
        // read and later points are skipped.
        markBusy();
        // Steps run in order on an io thread: pause, restore the mode saved at move start, wait
        // one second, end phone control, then return the device if asked. Errors are dropped so
        // that the action in doFinally still runs, on the main thread.
        getPauseFlow()
                .andThen(restoreModeFlow(workingMode.get()))
                .delay(1, TimeUnit.SECONDS)
                .andThen(getRestoreFlow())
                .andThen(this.pauseMove(backBeforeMoving).ignoreElements())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorComplete()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(runnable)
                .subscribe();
    }

    public final boolean isStabilizerConnected() {
        // Copied into a local so that a concurrent setStabilizer cannot swap the field between the
        // null check and the call.
        Stabilizer stabilizer = this.stabilizer;
        return stabilizer != null && stabilizer.isActiveOrConnected();
    }

    private Observable<Boolean> checkWorkingModeAfter(Boolean ignored) throws Exception {
        return checkWorkingMode();
    }

    public final io.reactivex.Completable restoreModeFlow(WorkingMode mode) {
        return switchMode(mode)
                .ignoreElements()
                .onErrorComplete(errorHandler("恢复工作模式"));
    }

    /**
     * Emits false when no return is requested. Otherwise reset method 1 sends BACK_CENTER, and any
     * other value switches to PF.
     */
    private ObservableSource resumeAfterPause(boolean backBeforeMoving) throws Exception {
        if (!backBeforeMoving) {
            return Observable.just(false);
        }
        if (stabilizer.getResetMethod() == 1) {
            return this.fireEvent(FunctionEvent.BACK_CENTER);
        } else {
            return this.switchMode(WorkingMode.PF);
        }
    }

    /**
     * Each result arrives 1.5 s after the command answers, so the next step starts only then.
     */
    public Observable<Boolean> pauseMove(boolean backBeforeMoving) {
        return Observable.defer(() -> resumeAfterPause(backBeforeMoving))
                .delay(1500, TimeUnit.MILLISECONDS);
    }

    private Observable<Boolean> adjustPan(Point2 p, Boolean ignored) throws Exception {
        return adjustHorizontal(p.getRoll());
    }

    private Observable<Boolean> adjustTilt(Point2 p, Boolean ignored) throws Exception {
        return adjustVertical(p.getYaw());
    }

    /**
     * The CRANE family is reported as PF without asking the device; other models read the mode.
     */
    public final Observable<WorkingMode> currentMode() {
        switch (stabilizer.getModel()) {
            case CRANE:
            case CRANE2:
            case CRANE_M:
            case CRANE_PLUS:
                return Observable.just(WorkingMode.PF);
        }
        return readMode();
    }

    /**
     * Emits true when the device is already in L, otherwise the result of switching to L.
     */
    public final Observable<Boolean> checkWorkingMode() {
        return readMode()
                .flatMap(this::restoreDefaultMode);
    }

    private ObservableSource restoreDefaultMode(WorkingMode mode) throws Exception {
        if (mode == WorkingMode.L) {
            return Observable.just(true);
        }
        return switchMode(WorkingMode.L);
    }

    /**
     * The return value steers onErrorComplete: true (still connected) completes quietly, and false
     * lets the error reach the subscriber.
     */
    private boolean handleError(String message, Throwable e) throws Exception {
        Logger.error(e, message);
        return isStabilizerConnected();
    }

    /**
     * True ends a point's polling, either because a stop is pending or because bit 2 of the state
     * value is set.
     */
    private boolean isRetryNeeded(Integer integer) throws Exception {
        return isBusy() || MotionUtils.hasBit(integer, 2);
    }

    /**
     * TO offsets each point by the angles read at move start; BY passes points through unchanged.
     */
    public final Function<Point2, Point2> mapPoint(MoveParams.MoveMode mode, Point2 lastPoint) {
        return p -> {
            if (mode == MoveParams.MoveMode.TO) {
                return offsetPoint(lastPoint, p);
            }
            return p;
        };
    }

    /**
     * Works on a copy and adds only the axes the point carries. A last pitch of 10 plus a point
     * pitch of 5 gives 15, while a point without roll keeps its copied roll.
     */
    public static Point2 offsetPoint(Point2 lastPoint, Point2 p) {
        Point2 target = new Point2(p);
        if (target.hasPitch()) {
            target.pitch += lastPoint.getPitch();
        }
        if (target.hasRoll()) {
            target.roll += lastPoint.getRoll();
        }
        if (target.hasYaw()) {
            target.yaw += lastPoint.getYaw();
        }
        return target;
    }

    public final Predicate<Throwable> errorHandler(String message) {
        return e -> handleError(message, e);
    }

    public final Observable<Boolean> adjustHorizontal(float value) {
        return stabilizer.rotateRoll(value);
    }

    public final Observable<Boolean> adjustVertical(float value) {
        return stabilizer.rotateYaw(value);
    }

    /**
     * Values 0, 1 and 2 here and 3 in getPauseFlow all go through setLocationPointController.
     */
    public final Observable<Boolean> prepareMove() {
        return stabilizer.setLocationPointController(0);
    }

    public final Observable<Boolean> startMove() {
        return stabilizer.setLocationPointController(1);
    }

    public final Observable<Boolean> stopMove() {
        return stabilizer.setLocationPointController(2);
    }

    public final Observable<Boolean> disablePositionControl() {
        return stabilizer.setLocationPointPowered(0);
    }

    public final Observable<Boolean> enablePositionControl() {
        return stabilizer.setLocationPointPowered(1);
    }

    public final Observable<Boolean> switchMode(WorkingMode mode) {
        return stabilizer.setWorkingMode(mode);
    }

    public final Observable<Boolean> fireEvent(FunctionEvent event) {
        return stabilizer.sendFunctionEvent(event);
    }

    /**
     * Delays beyond int range wrap when cast.
     */
    public final Observable<Boolean> setStepDelay(long delay) {
        return stabilizer.setPointMotionTime((int) delay);
    }

    public final Observable<Point2> readPoint() {
        return stabilizer.readAngles();
    }

    public final Observable<Integer> readCount() {
        return stabilizer.readLocationPointState();
    }

    public final Observable<WorkingMode> readMode() {
        return stabilizer.readWorkingMode();
    }
}
