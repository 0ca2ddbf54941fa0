/*
 * Keeps a list of ExtendedListener objects and fans each connection event out to all of them. Each
 * post method wraps its arguments in a Runnable and hands it to PopupParams.runOnMainThread. When
 * that Runnable runs, the matching private forEach method streams the list and applies a notifier
 * Consumer that calls one listener method. The list is read when the Runnable runs, not when the
 * event is posted, so listeners added or removed in between count. The static dispatch methods
 * skip both the list and the Runnable and call one given listener directly.
 */
package callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.dorratec.proto.ZYEnumDefine;
import com.dorratec.zysocket.util.PopupParams;

import io.ConnectMessage;

import java.util.ArrayList;
import java.util.List;

import app.protocol.MessageResult;
import reply.Metadata;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ExtendedListenerDispatcher {
    // This is a plain ArrayList with no locking, and listeners are notified in the order they were
    // added. Adding or removing listeners inside a callback changes the list while it is being
    // streamed, which ArrayList reports with ConcurrentModificationException, so make such changes
    // outside callbacks.
    public final List<ExtendedListener> listeners = new ArrayList<>();

    // Returns without waiting; listeners are called only when PopupParams.runOnMainThread runs the
    // Runnable.
    public void postAction(@NonNull final MessageResult<ConnectMessage, Metadata> messageResult, @NonNull final ZYEnumDefine.ConnectAction connectAction) {
        PopupParams.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ExtendedListenerDispatcher.this.forEachAction(messageResult, connectAction);
            }
        });
    }

    public void postExtEnd(@NonNull final MessageResult<ConnectMessage, Metadata> messageResult) {
        PopupParams.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ExtendedListenerDispatcher.this.forEachExtEnd(messageResult);
            }
        });
    }

    public void postExtStart(@NonNull final MessageResult<ConnectMessage, Metadata> messageResult) {
        PopupParams.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ExtendedListenerDispatcher.this.forEachExtStart(messageResult);
            }
        });
    }

    public void postExtStop(@NonNull final MessageResult<ConnectMessage, Metadata> messageResult) {
        PopupParams.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ExtendedListenerDispatcher.this.forEachExtStop(messageResult);
            }
        });
    }

    // Reaches listeners through ExtendedBaseStartNotifier, so they get the base onStart;
    // postExtStart is the one that reaches onExtStart.
    public void postStart(@NonNull final MessageResult<ConnectMessage, Metadata> messageResult) {
        PopupParams.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ExtendedListenerDispatcher.this.forEachStart(messageResult);
            }
        });
    }

    // Builds one notifier per event and applies it to the listeners in list order. A listener that
    // throws stops the listeners after it from being called.
    private void forEachAction(final MessageResult<ConnectMessage, Metadata> messageResult, final ZYEnumDefine.ConnectAction connectAction) {
        this.listeners.stream().forEach(new ActionNotifier(messageResult, connectAction));
    }

    private void forEachExtEnd(final MessageResult<ConnectMessage, Metadata> messageResult) {
        this.listeners.stream().forEach(new ExtendedEndNotifier(messageResult));
    }

    private void forEachExtStart(final MessageResult<ConnectMessage, Metadata> messageResult) {
        this.listeners.stream().forEach(new ExtendedStartNotifier(messageResult));
    }

    private void forEachExtStop(final MessageResult<ConnectMessage, Metadata> messageResult) {
        this.listeners.stream().forEach(new ExtendedStopNotifier(messageResult));
    }

    private void forEachStart(final MessageResult<ConnectMessage, Metadata> messageResult) {
        this.listeners.stream().forEach(new ExtendedBaseStartNotifier(messageResult));
    }

    // Null is ignored, but the same listener can be added twice and is then notified twice per
    // event.
    public void addListener(ExtendedListener extendedListener) {
        if (extendedListener == null) {
            return;
        }
        this.listeners.add(extendedListener);
    }

    // ArrayList.remove drops only the first entry equal to the argument, so a listener added twice
    // stays registered once; null is ignored.
    public void removeListener(ExtendedListener extendedListener) {
        if (extendedListener == null) {
            return;
        }
        this.listeners.remove(extendedListener);
    }

    // Runnables already posted but not yet run will then find an empty list and notify no one.
    public void clearListeners() {
        this.listeners.clear();
    }

    // Runs synchronously on the caller's thread, with no Runnable and no list; dispatchActionTo
    // has the same body.
    public static void dispatchAction(MessageResult<ConnectMessage, Metadata> messageResult, ZYEnumDefine.ConnectAction connectAction, ExtendedListener extendedListener) {
        extendedListener.onAction(messageResult, connectAction);
    }

    public static void dispatchActionTo(MessageResult<ConnectMessage, Metadata> messageResult, ZYEnumDefine.ConnectAction connectAction, ExtendedListener extendedListener) {
        extendedListener.onAction(messageResult, connectAction);
    }

    // Calls onExtEnd at once on the caller's thread; dispatchExtEndTo behaves the same.
    public static void dispatchExtEnd(MessageResult<ConnectMessage, Metadata> messageResult, ExtendedListener extendedListener) {
        extendedListener.onExtEnd(messageResult);
    }

    public static void dispatchExtEndTo(MessageResult<ConnectMessage, Metadata> messageResult, ExtendedListener extendedListener) {
        extendedListener.onExtEnd(messageResult);
    }

    // Calls onExtStart at once on the caller's thread; dispatchExtStartTo behaves the same.
    public static void dispatchExtStart(MessageResult<ConnectMessage, Metadata> messageResult, ExtendedListener extendedListener) {
        extendedListener.onExtStart(messageResult);
    }

    public static void dispatchExtStartTo(MessageResult<ConnectMessage, Metadata> messageResult, ExtendedListener extendedListener) {
        extendedListener.onExtStart(messageResult);
    }

    // Calls onExtStop at once on the caller's thread; dispatchExtStopTo behaves the same.
    public static void dispatchExtStop(MessageResult<ConnectMessage, Metadata> messageResult, ExtendedListener extendedListener) {
        extendedListener.onExtStop(messageResult);
    }

    public static void dispatchExtStopTo(MessageResult<ConnectMessage, Metadata> messageResult, ExtendedListener extendedListener) {
        extendedListener.onExtStop(messageResult);
    }

    // Calls the base onStart, not onExtStart, at once on the caller's thread; dispatchStartTo
    // behaves the same.
    public static void dispatchStart(MessageResult<ConnectMessage, Metadata> messageResult, ExtendedListener extendedListener) {
        extendedListener.onStart(messageResult);
    }

    public static void dispatchStartTo(MessageResult<ConnectMessage, Metadata> messageResult, ExtendedListener extendedListener) {
        extendedListener.onStart(messageResult);
    }
}
