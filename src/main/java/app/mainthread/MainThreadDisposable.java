/*
 * Disposes once, even under concurrent calls, and runs the subclass cleanup in onDispose on the
 * main thread: directly when already there, otherwise through AppSchedulers.mainThread().
 */
package app.mainthread;

import androidx.annotation.RestrictTo;

import io.reactivex.disposables.Disposable;

import schedulers.AppSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class MainThreadDisposable implements Disposable {

    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final void dispose() {
        // compareAndSet lets only the first caller through, so repeated dispose calls do not run
        // onDispose again.
        if (disposed.compareAndSet(false, true)) {
            if (MainThread2.isMainThread()) {
                onDispose();
            } else {
                // Cleanup has to run on the main thread
                AppSchedulers.mainThread().scheduleDirect(this::onDispose);
            }
        }
    }

    public abstract void onDispose();

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }
}
