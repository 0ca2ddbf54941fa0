/*
 * Picks a face or a region as the tracking target, follows it frame by frame with a MovingTracker,
 * publishes the tracked rectangle through LiveData and feeds a centre offset to a
 * GimbalController. Face detections arrive through updateFaces and are read under the object's
 * lock by trackNearestFace and findTrackingRect, which convert the chosen rect between frame and
 * view orientation. startTracking builds a flow in which emitFrames grabs bitmaps on the track
 * scheduler and trackFrame runs the tracker and derives the offset. Results then reach publishRect
 * and displayRectLive on the main thread. The offset is kept in trackingOffset, which the gimbal
 * callback reads, and publishRect relies on the trackingArea and isPortrait set by the selection
 * calls.
 */
package app.camera.track;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.util.Supplier;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmezo.tracker.MovingTracker;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.cama.utils.Schedulers;
import com.dorratec.device.DeviceManager;

import app.feature.FaceList.Face2;
import app.connection.GimbalController;
import app.livedata.LiveDataUpdater;
import stabilizer.RectUtils;

import util.IntUtils;

import schedulers.AppSchedulers;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import logging.Logger;

public class FaceTrackingViewModel extends AndroidViewModel {

    /**
     * startTracking writes 1 to trackingStateLive and markIdle writes STATE_SELECTING;
     * isTrackingActive counts any set value other than 2 as active.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_SELECTING = 2;
    public static final int STATE_TRACKING = 3;
    /**
     * These values match what markTracking (1) and resetTracking (2) write to trackCommandLive.
     */
    public static final int STATUS_SELECT = 1;
    public static final int STATUS_TRACK = 2;

    /**
     * SHRINK_RATIO multiplies every coordinate, e.g. (10,20,110,220) becomes (2,4,22,44) through
     * scaleRect.
     */
    public static final float EXPAND_AMOUNT = 5f;
    public static final float SHRINK_RATIO = 0.2f;

    public final MutableLiveData<Integer> trackingStateLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> trackCommandLive = new MutableLiveData<>();
    public final MutableLiveData<RectF> faceRectLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> targetFoundLive = new MutableLiveData<>();
    public final MutableLiveData<RectF> displayRectLive = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, Boolean>> flagsLive = new MutableLiveData<>();

    /**
     * Written on the tracking thread by setOffset and read by the gimbal callback; each component
     * is a fraction of half the frame size from relativeOffset.
     */
    public final PointF trackingOffset = new PointF();
    /**
     * Assigned by subscribeTracking; null or disposed makes isTrackingDisposed true, which
     * lostTargetError checks.
     */
    public Disposable trackingDisposable;
    /**
     * Its height is the pivot for the portrait rotations in mapToView and mirrorRect, and its size
     * bounds isInvalidSize.
     */
    public final RectF trackingArea = new RectF();
    public final RectF objectArea = new RectF();
    /**
     * lastRect and lastChangeTime drive isTargetStable and are reset by onTrackingStart for each
     * new run.
     */
    public final RectF lastRect = new RectF();
    /**
     * Guarded by synchronized(this), since updateFaces and the selection methods may run on
     * different threads.
     */
    public final List<Face2> detectedFaces = new ArrayList<>();
    public boolean isPortrait;
    public GimbalController sensorSubscription;
    public boolean trackingStarted = false;
    public long lastChangeTime;
    public MovingTracker tracker;
    public boolean selfieMode;
    public int emptyFrameCount = 0;
    /**
     * Volatile because setRotation writes it while emitFrames reads it on the track scheduler.
     */
    public volatile int displayRotation;

    public FaceTrackingViewModel(@NonNull Application application) {
        super(application);
        // If setup throws, tracker stays null; createTrackingFlow creates one before tracking
        // starts.
        try {
            MovingTracker.prepare();
            MovingTracker.initResource(application.getAssets());
            tracker = new MovingTracker(MovingTracker.TrackerType.kcf);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void correctOffset(FaceTrackingViewModel that, Supplier<Boolean> isFront, Supplier<Boolean> isPortrait, Pair<RectF, PointF> t) {
        that.correctPoint(t, isFront, isPortrait);
    }

    /**
     * Works on a copy, so the caller's rect is left unchanged.
     */
    public static RectF scaleRect(RectF trackRect, float scale) {
        RectF r = new RectF(trackRect);
        r.left *= scale;
        r.top *= scale;
        r.right *= scale;
        r.bottom *= scale;
        return r;
    }

    public static PointF getTrackingOffset(FaceTrackingViewModel that) {
        return that.trackingOffset;
    }

    public static void refreshSensor(FaceTrackingViewModel that, Supplier<Float> ratio) {
        that.updateSensor(ratio);
    }

    public static RectF scaleTrackRect(RectF rect, float zoomRatio) {
        return scaleRect(rect, zoomRatio);
    }

    private static RectF pairToRect(Pair<RectF, PointF> rectPointFPair) {
        return new RectF(rectPointFPair.first);
    }

    public static double distance(PointF startPoint, PointF point) {
        float temX = startPoint.x - point.x;
        float temY = startPoint.y - point.y;
        return Math.sqrt(Math.abs(temX * temX + temY * temY));
    }

    /**
     * In portrait the passed rect is rotated in place: with trackingArea height 1000,
     * (100,200,300,600) becomes (400,100,800,300), width and height swapped. Only a copy is
     * shrunk, so the caller keeps the rotated, unshrunk rect.
     */
    @NonNull
    public RectF mapToView(RectF rect) {
        if (isPortrait) {
            float newLeft = trackingArea.height() - rect.bottom;
            float newTop = rect.left;
            rect.set(newLeft, newTop, newLeft + rect.height(), newTop + rect.width());
        }
        return RectUtils.scaleRect(new RectF(rect), SHRINK_RATIO);
    }

    /**
     * A null list is ignored and leaves the counter untouched.
     */
    public void updateFaces(List<Face2> faces) {
        if (faces == null) {
            return;
        }
        synchronized (this) {
            if (faces.size() == 0) {
                ++emptyFrameCount;
            }
            // An empty frame replaces the stored faces only on the fifth empty frame in a row;
            // four empties keep the old faces, and any non-empty frame replaces them at once and
            // resets the counter.
            if (emptyFrameCount >= 5 || faces.size() > 0) {
                detectedFaces.clear();
                detectedFaces.addAll(faces);
                emptyFrameCount = 0;
            }
        }
    }

    /**
     * True only when the result equals the previous one and at least 3000 ms have passed since it
     * last changed; trackFrame treats this as a lost target. Right after onTrackingStart, lastRect
     * is all zeros and lastChangeTime is 0, so an all-zero result counts as stable immediately.
     */
    public final boolean isTargetStable(RectF result) {
        long current = System.currentTimeMillis();
        if (!lastRect.equals(result)) {
            lastRect.set(result);
            lastChangeTime = current;
            return false;
        } else {
            current = System.currentTimeMillis();
            long gapMills = current - lastChangeTime;
            return gapMills >= 3000;
        }
    }

    /**
     * In portrait the view's sides are swapped as bounds: a 1080x1920 view allows width up to 1920
     * and height up to 1080; anything under 6 on a side is invalid too.
     */
    public final boolean isInvalidSize(RectF view, RectF object, boolean isPortrait) {
        float maxWidth, maxHeight;
        if (isPortrait) {
            maxWidth = view.height();
            maxHeight = view.width();
        } else {
            maxWidth = view.width();
            maxHeight = view.height();
        }
        return object.width() < 6
            || object.height() < 6
            || object.width() > maxWidth
            || object.height() > maxHeight;
    }

    public float getShrinkRatio() {
        return SHRINK_RATIO;
    }

    public final boolean isTrackingDisposed() {
        return trackingDisposable == null || trackingDisposable.isDisposed();
    }

    public List<Face2> getDetectedFaces() {
        return detectedFaces;
    }

    public boolean isTrackingRequested() {
        return IntUtils.valueOrDefault(trackCommandLive.getValue(), 0) == 1;
    }

    public boolean isTrackingActive() {
        Integer value = trackingStateLive.getValue();
        // A null value and the value 2 both count as not active.
        return value != null && value != 2;
    }

    public final boolean overlaps(RectF faceRect, RectF objectArea) {
        if (faceRect == null || objectArea == null) {
            return false;
        }
        // Full containment short-circuits; otherwise the overlap area is sum-of-widths minus union
        // width times the same for heights, which equals the intersection area.
        if (faceRect.contains(objectArea)) {
            return true;
        }
        RectF result = new RectF(faceRect);
        result.union(objectArea);
        float resValue = 0;
        float curAreaWidth = result.width();
        float curAreaHeight = result.height();
        float pass1Width = faceRect.width();
        float pass1Height = faceRect.height();
        float pass2Width = objectArea.width();
        float pass2Height = objectArea.height();
        float broadWidth = pass1Width + pass2Width;
        float broadHeight = pass1Height + pass2Height;

        if (curAreaWidth < broadWidth && curAreaHeight < broadHeight) {
            resValue = (broadHeight - curAreaHeight) * (broadWidth - curAreaWidth);
        }
        // The threshold is relative to faceRect only: face (0,0,90,90) and object (60,0,150,90)
        // overlap 30x90=2700, not greater than 8100/3, so false.
        return resValue > faceRect.width() * faceRect.height() / 3;

    }

    public boolean isSelfieMode() {
        return selfieMode;
    }

    public boolean isTracking() {
        return trackingStarted;
    }

    /**
     * 竖屏时把矩形转换到跟踪区域的坐标系。
     */
    public final void mirrorRect(RectF rect1) {
        // Undoes mapToView's rotation for the same trackingArea height: with height 1000,
        // (100,200,300,600) becomes (200,700,600,900), which mapToView turns back into the
        // original.
        float top = rect1.top;
        float left = trackingArea.height() - rect1.right;
        rect1.set(top, left, top + rect1.height(), left + rect1.width());
    }

    /**
     * Mutates the pair's point in place; a missing point leaves it as is.
     */
    public final void correctPoint(Pair<RectF, PointF> rectPointPair, Supplier<Boolean> isFront, Supplier<Boolean> isPortrait) {
        PointF point = rectPointPair.second;
        if (point == null) {
            return;
        }
        // For the non-front camera both components flip, e.g. (0.1,-0.2) becomes (-0.1,0.2); in
        // portrait with the reversed-axis config y flips again, giving (-0.1,-0.2).
        if (!isFront.get()) {
            point.negate();
        }
        if (isPortrait.get() && ModelConfig.isYAxisReversedForTracking()) {
            point.set(point.x, point.y * -1);
        }
    }

    public void setAreas(RectF trackingArea, RectF objectArea) {
        this.trackingArea.set(trackingArea);
        this.objectArea.set(objectArea);
    }

    public void setOrientation(int orientation) {
        // Values 0 and 2 mean portrait; any other value means landscape.
        isPortrait = (orientation == 0 || orientation == 2);
    }

    public void setRotation(int displayRotation) {
        this.displayRotation = displayRotation;
    }

    public void setSelfieFollow(boolean b) {
        this.selfieMode = b;
    }

    /**
     * A null offset keeps the previous one, so the gimbal keeps receiving the last known value.
     */
    public final void setOffset(@Nullable PointF offset) {
        if (offset != null) {
            trackingOffset.set(offset);
        }
    }

    public RectF trackNearestFace(int rotation, RectF trackingArea, RectF gestureRect) {
        // trackingArea and orientation are set before the lock because mapToView and the
        // comparator read them.
        this.trackingArea.set(trackingArea);
        setOrientation(rotation);
        synchronized (this) {
            if (detectedFaces.isEmpty()) {
                return null;
            }
            Matrix matrix = new Matrix();
            PointF selectPoint = new PointF(gestureRect.centerX(), gestureRect.centerY());
            // Rotating a rect about its own centre leaves the centre in place, so the face whose
            // raw centre is closest to the gesture centre wins.
            Face2 min = Collections.min(detectedFaces, (o1, o2) -> compareByDistance(matrix, selectPoint, o1, o2));
            RectF faceRect = new RectF(min.getRect());
            // In landscape the winning rect is rotated 90 degrees about its centre, swapping its
            // width and height.
            if (!isPortrait) {
                matrix.setRotate(90, faceRect.centerX(), faceRect.centerY());
                matrix.mapRect(faceRect);
            }
            // faceRectLive gets the unshrunk rect; mapToView is given a copy so this value is not
            // rotated afterwards.
            faceRectLive.setValue(faceRect);
            markTracking();
            return mapToView(new RectF(faceRect));
        }
    }

    /**
     * 标记为开始跟踪状态。
     */
    public void markTracking() {
        trackCommandLive.setValue(1);
    }

    public final void startSensor(Supplier<Float> scale) {
        // The callback pulls the current trackingOffset and scale each time it is asked, so later
        // setOffset calls reach the gimbal without resubscribing.
        sensorSubscription = new GimbalController();
        sensorSubscription.subscribe(new GimbalController.PointCallback() {
            @Override
            public PointF getPoint() {
                return getTrackingOffset(FaceTrackingViewModel.this);
            }

            @Override
            public float getScale() {
                return scale.get();
            }

            @Override
            public void onError(Throwable e) {
                Logger.w(e);
            }
        });
    }

    public void startTracking(RectF viewArea, Supplier<Bitmap> grabFrameSupplier, Supplier<Float> scaleSupplier, Supplier<Boolean> isFrontSupplier, Supplier<Boolean> isPortraitSupplier) {
        // The state update is posted to the main thread before the flow is built and subscribed.
        LiveDataUpdater.setValueOnMain(trackingStateLive, 1);
        subscribeTracking(viewArea, grabFrameSupplier, scaleSupplier, isFrontSupplier, isPortraitSupplier);
    }

    public void subscribeTracking(final RectF viewArea, Supplier<Bitmap> grabFrameSupplier, Supplier<Float> scaleSupplier, Supplier<Boolean> isFrontSupplier, Supplier<Boolean> isPortraitSupplier) {
        Flowable<RectF> trackingFlow = createTrackingFlow(viewArea, grabFrameSupplier, isFrontSupplier, isPortraitSupplier);
        // Tracking runs on the track scheduler, but results are delivered on the main thread,
        // where LiveData setValue is used.
        trackingDisposable = trackingFlow
            .observeOn(AppSchedulers.mainThread())
            .subscribeWith(new DisposableSubscriber<RectF>() {
                @Override
                protected void onStart() {
                    request(1);
                }

                @Override
                public void onNext(RectF rect) {
                    try {
                        publishRect(rect);
                        // Computed from rect after publishRect, which in portrait may have
                        // mirrored it in place; it is set even when publishRect rejected the size.
                        displayRectLive.setValue(scaleRect(rect, SHRINK_RATIO));
                        updateSensor(scaleSupplier);
                    } finally {
                        // Demand starts at 1 and each item adds 2 in a finally block, so an
                        // exception while publishing still keeps frames requested.
                        request(2);
                    }
                }

                @Override
                public void onComplete() {
                    Logger.d("onComplete: ");
                }

                @Override
                public void onError(Throwable t) {
                    // After an error, doFinally still runs onTrackingFinish, so the sensor and
                    // tracker are stopped.
                    displayRectLive.setValue(null);
                    Logger.e(t);
                }

            });
    }

    public final Flowable<RectF> createTrackingFlow(RectF objArea, Supplier<Bitmap> grabFrameSupplier, Supplier<Boolean> isFrontSupplier, Supplier<Boolean> isPortraitSupplier) {
        if (tracker == null) {
            tracker = new MovingTracker(MovingTracker.TrackerType.kcf);
        }

        //如果已经在跟踪，先终止。
        if (isTrackingActive()) {
            disposeTracking();
        }

        Logger.d("startTracking trackObj=%s", objArea);

        // A new counter per flow, so lost-frame counts never carry over between runs.
        AtomicInteger loseCount = new AtomicInteger();

        // LATEST keeps only the newest frame when the tracker falls behind; concatMap handles
        // frames one at a time, in order, since the tracker holds state between them.
        return Flowable.<Bitmap>create(emitter -> emitFrames(objArea, grabFrameSupplier, isPortraitSupplier, emitter), BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.getTrackScheduler())
            .concatMap(bitmap -> trackFrame(loseCount, bitmap))
            .doOnNext(pair -> correctOffset(this, isFrontSupplier, isPortraitSupplier, pair))
            .doOnNext(that -> setOffset(that.second))
            .map(that -> pairToRect(that))
            .doOnSubscribe(stop -> onTrackingStart(stop))
            .doFinally(() -> onTrackingFinish());
    }

    public void resetTracking() {
        // The value 2 makes isTrackingRequested false, and the stored faces are cleared so a new
        // selection cannot use stale detections.
        trackCommandLive.setValue(2);
        synchronized (this) {
            detectedFaces.clear();
        }
    }

    public final void stopSensor() {
        if (sensorSubscription != null) {
            // The field is cleared so updateSensor can start a new controller on the next
            // connection.
            sensorSubscription.dispose();
            sensorSubscription.finish();
            sensorSubscription = null;
        }
    }

    /**
     * Runs on completion, error or cancellation through doFinally.
     */
    private void onTrackingFinish() throws Exception {
        trackingStarted = false;
        stopSensor();
        tracker.stop();
    }

    private void onTrackingStart(Subscription subscription) throws Exception {
        lastRect.setEmpty();
        lastChangeTime = 0;
        trackingStarted = true;
    }

    public void markIdle() {
        LiveDataUpdater.setValueOnMain(trackingStateLive, STATE_SELECTING);
        LiveDataUpdater.setValueIfChanged(targetFoundLive, Boolean.FALSE);
    }

    public void disposeTracking() {
        if (trackingDisposable != null) {
            trackingDisposable.dispose();
        }
    }

    private Publisher<Pair<RectF, PointF>> trackFrame(AtomicInteger loseCount, Bitmap lastBitmap) throws Exception {
        tracker.update(lastBitmap);
        RectF trackRect = tracker.getResult();

        // Empty results are skipped without ending the flow. The counter restarts whenever the
        // target is found, so up to ten empty results in a row are dropped; after that an empty
        // rect carries on to the checks below.
        if (trackRect.isEmpty() && loseCount.getAndIncrement() < 10) {
            return Flowable.empty();
        }
        // Only a non-empty result resets the lose counter and reports the target as found.
        if (!trackRect.isEmpty()) {
            loseCount.set(0);
            LiveDataUpdater.setValueIfChanged(targetFoundLive, true);
        }
        if (isTargetStable(trackRect)) {
            return lostTargetError();
        }
        // Offsets are relative to the frame centre: a 640-wide bitmap gives refX 320, and a target
        // centred at x=400 yields (320-400)/320 = -0.25.
        float refX = lastBitmap.getWidth() * 1.0f / 2;
        float refY = lastBitmap.getHeight() * 1.0f / 2;
        float x = relativeOffset(refX, trackRect.centerX());
        float y = relativeOffset(refY, trackRect.centerY());
        return Flowable.just(Pair.create(trackRect, new PointF(x, y)));
    }

    public final <T> Flowable<T> lostTargetError() {
        // Once the subscription is disposed, an empty flow is returned instead, so a cancelled run
        // does not end in an error.
        if (!isTrackingDisposed()) {
            return Flowable.error(new IllegalStateException("Tracking target lost."));
        } else {
            return Flowable.empty();
        }
    }

    private void emitFrames(RectF objRect, Supplier<Bitmap> grabFrameSupplier, Supplier<Boolean> isPortrait, FlowableEmitter<Bitmap> emitter) throws Exception {
        // The tracker is given the target on the subscribing thread before any frame is grabbed.
        tracker.setTarget(objRect);
        while (!emitter.isCancelled()) {
            // Frames are grabbed only while downstream has demand; null frames are skipped without
            // emitting.
            if (emitter.requested() > 0) {
                Bitmap frame = grabFrameSupplier.get();
                if (frame != null) {
                    // && binds tighter than ||, so the frame is turned 180 degrees for portrait
                    // with rotation 2 or landscape with rotation 1.
                    boolean needRotate = isPortrait.get() && displayRotation == 2 ||
                        !isPortrait.get() && displayRotation == 1;
                    if (needRotate) {
                        Matrix matrix = new Matrix();
                        matrix.setRotate(180);
                        frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
                    }
                    emitter.onNext(frame);
                }
            }
        }
        emitter.onComplete();
    }

    public final float relativeOffset(float refValue, float appearValue) {
        //保留5位小数。
        return (float) Math.round((refValue - appearValue) / refValue * 100000) / 100000;
    }

    public RectF findTrackingRect(int orientation, RectF trackingArea, RectF objectArea, boolean continuousDetect) {
        setAreas(trackingArea, objectArea);
        setOrientation(orientation);
        // Without continuous detection the given objectArea is used as is.
        if (continuousDetect) {
            synchronized (this) {
                RectF detectRect = new RectF(), tempRect = new RectF();
                Matrix faceScaleMatrix = new Matrix();
                for (Face2 detectedFace : detectedFaces) {
                    detectRect.set(detectedFace.getRect());
                    tempRect.set(detectRect);
                    // Each face is enlarged by 1.15 about its centre for the overlap test: a
                    // 100x100 face centred at (200,200) becomes (142.5,142.5,257.5,257.5).
                    faceScaleMatrix.setScale(1.15f, 1.15f, tempRect.centerX(), tempRect.centerY());
                    faceScaleMatrix.mapRect(tempRect);
                    if (overlaps(tempRect, this.objectArea)) {
                        // The first matching face replaces objectArea with its unenlarged rect,
                        // rotated 90 degrees in landscape; scaling about the centre kept the pivot
                        // unchanged, and in portrait the reset matrix leaves the rect as it is.
                        faceScaleMatrix.reset();
                        if (!isPortrait) {
                            faceScaleMatrix.setRotate(90, tempRect.centerX(), tempRect.centerY());
                        }
                        faceScaleMatrix.mapRect(detectRect);
                        this.objectArea.set(detectRect);
                        break;
                    }
                }
            }
        }
        // In portrait mapToView rotates this.objectArea in place, so the field keeps the rotated
        // rect.
        return mapToView(this.objectArea);
    }

    private int compareByDistance(Matrix matrix, PointF selectPoint, Face2 o1, Face2 o2) {
        RectF o1Rect = new RectF(o1.getRect());
        RectF o2Rect = new RectF(o2.getRect());

        // The shared matrix is only rotated in landscape, each rect about its own centre. In
        // portrait the matrix stays identity.
        if (!isPortrait) {
            matrix.setRotate(90, o1Rect.centerX(), o1Rect.centerY());
        }

        matrix.mapRect(o1Rect);
        if (!isPortrait) {
            matrix.setRotate(90, o2Rect.centerX(), o2Rect.centerY());
        }
        matrix.mapRect(o2Rect);

        PointF centerPoint1 = new PointF(o1Rect.centerX(), o1Rect.centerY());
        PointF centerPoint2 = new PointF(o2Rect.centerX(), o2Rect.centerY());

        double dis1 = distance(centerPoint1, selectPoint);
        double dis2 = distance(centerPoint2, selectPoint);

        // Equal distances return -1, so neither argument is reported equal to the other.
        return Math.abs(dis1) > Math.abs(dis2) ? 1 : -1;
    }

    public final void updateSensor(Supplier<Float> scale) {
        // Called after each published rect, so connecting or disconnecting the device is picked up
        // on the next frame.
        if (DeviceManager.isConnected()) {
            if (sensorSubscription == null) {
                startSensor(scale);
            }
        } else {
            stopSensor();
        }
    }

    public boolean publishRect(RectF rect) {
        RectUtils.scaleRect(rect, EXPAND_AMOUNT);
        // A rejected size leaves faceRectLive unchanged.
        if (isInvalidSize(trackingArea, rect, isPortrait)) {
            return false;
        }
        // In portrait the rect is mirrored in place before publishing, so the caller sees the
        // converted coordinates.
        if (isPortrait) {
            mirrorRect(rect);
        }
        faceRectLive.setValue(rect);
        return true;
    }

    public MutableLiveData<RectF> getFaceRectData() {
        return faceRectLive;
    }
}
