/*
 * A Completable that finishes when a given view leaves its window. Subscribing hands the observer
 * a Listener as its disposable, checks for the main thread and an attached view, and only then
 * registers the Listener for attach changes. A detach completes the observer unless it was
 * disposed, and disposing unregisters the Listener.
 */
package plugins;

import android.os.Looper;
import android.view.View;

import com.uber.autodispose.OutsideScopeException;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.android.MainThreadDisposable;

/**
 * Scope of a view: completes when the view is detached from its window.
 */
public final class LongSparseChunkCopier implements CompletableSource {

    public final View view;

    public LongSparseChunkCopier(View view) {
        this.view = view;
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        Listener listener = new Listener(view, observer);
        // onSubscribe comes before both checks, so the observer already holds its disposable when
        // any onError reaches it.
        observer.onSubscribe(listener);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(new IllegalStateException("Views can only be bound to on the main thread!"));
            return;
        }
        // This fails only when the view reports neither attachment nor a window token.
        if (!view.isAttachedToWindow() && view.getWindowToken() == null) {
            observer.onError(new OutsideScopeException("View is not attached!"));
            return;
        }
        view.addOnAttachStateChangeListener(listener);
        // The observer may dispose from inside onSubscribe, before the add. onDispose has then
        // already run, so the listener is removed here rather than left registered.
        if (listener.isDisposed()) {
            view.removeOnAttachStateChangeListener(listener);
        }
    }

    static final class Listener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        private final View view;
        private final CompletableObserver observer;

        Listener(View view, CompletableObserver observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // A disposed subscription gets no completion, even if the detach arrives before
            // unregistering takes effect.
            if (!isDisposed()) {
                observer.onComplete();
            }
        }

        @Override
        protected void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }
    }
}
