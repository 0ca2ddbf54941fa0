/*
 * Provides helpers that write to LiveData from any thread and return silently when the target is
 * null. On the main thread they call setValue directly; elsewhere they use postValue or queue a
 * PostValueTask on the AppExecutors main-thread executor. The IfChanged variants compare with the
 * current value first and report whether a write was issued, and the remaining helpers detach
 * sources from a MediatorLiveData.
 */
package app.livedata;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.common.util.AppExecutors;

import java.util.Objects;
import java.util.Optional;

/**
 * Thread-aware helpers for updating {@link LiveData} values.
 *
 * @see LiveDataUtils
 */
public class LiveDataUpdater {

    /**
     * Off the main thread, postValue applies only the latest of several rapid posts, so
     * intermediate values can be lost.
     */
    public static <T> void postValueOnMain(MutableLiveData<T> box, T newValue) {
        if (box == null) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            box.setValue(newValue);
        } else {
            box.postValue(newValue);
        }
    }

    /**
     * Sets the value only when it differs from the current one.
     */
    public static <T> boolean setValueIfChanged(MutableLiveData<T> box, T new2) {
        // Objects.equals treats two nulls as equal, so writing null to a box that already holds
        // null returns false and writes nothing.
        if ((box != null) &&
                (!Objects.equals(new2, box.getValue()))) {
            setValueOnMain(box, new2);
            return true;
        }
        return false;
    }

    public static <T> void updateValue(MutableLiveData<T> box, T newValue) {
        setValueOnMain(box, newValue);
    }

    public static <T> void setValueOnMain(MutableLiveData<T> box, T new2) {
        if (box == null) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            box.setValue(new2);
        } else {
            // Queues a separate task for each call instead of using postValue, so every value is
            // applied in turn rather than only the latest.
            postOnBackground(box, new2);
        }
    }

    /**
     * Posts the value only when it differs from the current one.
     */
    public static <T> boolean postValueIfChanged(MutableLiveData<T> box, T newValue) {
        // Off the main thread the comparison uses the last value actually set, which can lag
        // behind a post that is still pending.
        if ((box != null) &&
                (!Objects.equals(newValue, box.getValue()))) {
            postValueOnMain(box, newValue);
            return true;
        }
        return false;
    }

    public static <T> void postOnBackground(MutableLiveData<T> data, T value) {
        AppExecutors.getInstance()
                .mainThread()
                .execute(PostValueTask.of(data, value));
    }

    /**
     * Removes only first; the third argument is not used.
     */
    public static <T, O> void removeSourceFirst(MediatorLiveData<O> md, LiveData<T> first, LiveData<?> s) {
        md.removeSource(first);
    }

    /**
     * Removes only s; first is not used.
     */
    public static <T, O> void removeSourceSecond(MediatorLiveData<O> md, LiveData<T> first, LiveData<?> s) {
        md.removeSource(s);
    }

    /**
     * Captures a box and a value so that setValue can run later on whichever thread executes the
     * task.
     */
    public static class PostValueTask<T> implements Runnable {

        public final MutableLiveData<T> data;
        public final T value;

        public PostValueTask(@NonNull MutableLiveData<T> data, T value) {
            this.data = data;
            this.value = value;
        }

        public static <T> PostValueTask<T> of(@NonNull MutableLiveData<T> data, T value) {
            return new PostValueTask<>(data, value);
        }

        @Override
        public void run() {
            data.setValue(value);
        }
    }

    public static <T, O> void removeSourceIfPresent(@NonNull MediatorLiveData<O> me,
                                                    @Nullable LiveData<T> src) {
        // Returns without doing anything when either the mediator or the source is null.
        if (me == null) {
            return;
        }
        Optional<LiveData<T>> source = Optional.ofNullable(src);
        source.ifPresent(new RemoveSourceConsumer(me, src));
    }
}
