/*
 * Turns the update flow's stages into percentage progress for registered listeners. STAGE_PROGRESS
 * marks where each stage begins. startStage runs a ticker that adds one point every 500 ms toward
 * the next mark, while dispatchStageProgress maps a fraction into a stage's band and stops the
 * ticker. The ticker and the posting methods deliver on the main thread; the plain dispatch
 * methods call listeners on whatever thread calls them.
 */
package app.evdemex;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.dorratec.common.util.AppExecutors;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import app.api2.ModeState;

import rxutil.RxSchedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class ProgressDispatcher {
    public static final int MAX_STAGE = 2;
    // progress value at which each stage begins
    public static final int[] STAGE_PROGRESS = {0, 20, 90, 99};
    /**
     * Current percentage, advanced only by the ticker; dispatchStageProgress sends a value without
     * storing it here.
     */
    public int progress;
    public Disposable ticker;
    /**
     * Copy-on-write, so each dispatch iterates a snapshot and listeners can be added or removed
     * while it runs.
     */
    public final List<EvdeMexListener> listeners = new CopyOnWriteArrayList<>();

    public void startStage(@IntRange(from = 0L, to = 2L) int stage) {
        stopTicker();
        int next = stage + 1;
        int[] steps = STAGE_PROGRESS;
        // Stage 0 runs from 0 to 20 in 20 ticks, about ten seconds; stage 2 runs from 90 to 99 in
        // 9 ticks.
        int target = next >= steps.length - 1 ? steps.length - 1 : next;
        progress = steps[Math.min(Math.max(0, stage), steps.length)];
        int end = steps[target];
        ticker = Observable.interval(100L, 500L, TimeUnit.MILLISECONDS)
                .take(end - progress)
                .map(tick -> ++progress)
                .observeOn(RxSchedulers.ui())
                .subscribe(this::dispatchProgress, e -> {});
    }

    public void dispatchStageProgress(@IntRange(from = 0L, to = 2L) int stage, float fraction) {
        stopTicker();
        int[] steps = STAGE_PROGRESS;
        int end = steps[stage + 1];
        int start = steps[stage];
        // Example: stage 1 with fraction 0.5 gives (90 - 20) * 0.5 + 20 = 55.
        int value = (int) ((end - start) * fraction + start);
        AppExecutors.getInstance().mainThread().execute(() -> dispatchProgress(value));
    }

    public void addListener(EvdeMexListener listener) {
        listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void removeListener(EvdeMexListener listener) {
        listeners.remove(listener);
    }

    public void dispatchError(@Nullable Throwable e) {
        listeners.stream().forEach(listener -> listener.onError(e));
    }

    public void dispatchFinish() {
        listeners.stream().forEach(EvdeMexListener::onFinish);
    }

    public void dispatchProgress(int value) {
        listeners.stream().forEach(listener -> listener.onProgress(value));
    }

    public boolean dispatchResult(List<ModeState> list, boolean necessary) {
        // allMatch stops at the first listener that returns false, so later listeners are not
        // called; with no listeners the result is true.
        return listeners.stream().allMatch(listener -> listener.onResult(list, necessary));
    }

    public void dispatchStart(boolean start) {
        listeners.stream().forEach(listener -> listener.onStart(start));
    }

    public void postStart(boolean skip) {
        AppExecutors.getInstance().mainThread().execute(() -> {
            // skip true sends onStart(false); progress is reset to 0 either way.
            dispatchStart(!skip);
            dispatchProgress(0);
        });
    }

    public void stopTicker() {
        Disposable ticker = this.ticker;
        if (ticker != null && !ticker.isDisposed()) {
            this.ticker.dispose();
        }
    }
}
