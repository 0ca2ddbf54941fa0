/*
 * Keeps a list of DeviceListener objects and fans action, start, end, state and error events out
 * to all of them. Each post method wraps its arguments in a Runnable for
 * PopupParams.runOnMainThread. When that Runnable runs, a private forEach method streams the list
 * and applies a notifier Consumer, or for errors calls PopupParams.log once per listener. The list
 * is read at run time, not at post time. The static methods skip the list and the Runnable and act
 * on one given listener.
 */
package callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.dorratec.proto.ZYEnumDefine;
import com.dorratec.zysocket.util.PopupParams;

import io.ConnectMessage;

import java.util.ArrayList;
import java.util.List;

import app.protocol.MessageResult;
import reply.Metadata;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ListenerDispatcher {
    // This is an unsynchronized ArrayList, and notification follows the order in which listeners
    // were added. Changing it from inside a callback while a stream is running makes ArrayList
    // throw ConcurrentModificationException, so register and unregister outside callbacks.
    public final List<DeviceListener> listeners = new ArrayList<>();

    // Returns without waiting; the listeners are called later, when PopupParams.runOnMainThread
    // runs the Runnable.
    public void postAction(@NonNull final MessageResult<ConnectMessage, Metadata> messageResult, @NonNull final ZYEnumDefine.ConnectAction connectAction) {
        PopupParams.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ListenerDispatcher.this.forEachAction(messageResult, connectAction);
            }
        });
    }

    public void postEnd(@NonNull final MessageResult<ConnectMessage, Metadata> messageResult) {
        PopupParams.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ListenerDispatcher.this.forEachEnd(messageResult);
            }
        });
    }

    // The message and throwable may be null and are passed on unchanged, together with the int,
    // for each listener.
    public void postError(@Nullable final String str, @Nullable final Throwable th, final int i) {
        PopupParams.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ListenerDispatcher.this.forEachError(str, th, i);
            }
        });
    }

    public void postStart(@NonNull final MessageResult<ConnectMessage, Metadata> messageResult) {
        PopupParams.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ListenerDispatcher.this.forEachStart(messageResult);
            }
        });
    }

    public void postState(@NonNull final MessageResult<ConnectMessage, Metadata> messageResult, @NonNull final ConnectMessage connectMessage) {
        PopupParams.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ListenerDispatcher.this.forEachState(messageResult, connectMessage);
            }
        });
    }

    // One notifier per event is applied to the listeners in list order; if a listener throws, the
    // ones after it are not called for that event.
    private void forEachAction(final MessageResult<ConnectMessage, Metadata> messageResult, final ZYEnumDefine.ConnectAction connectAction) {
        this.listeners.stream().forEach(new ConnectActionNotifier(messageResult, connectAction));
    }

    private void forEachEnd(final MessageResult<ConnectMessage, Metadata> messageResult) {
        this.listeners.stream().forEach(new EndNotifier(messageResult));
    }

    // Hands each listener to PopupParams.log rather than calling its log method directly.
    private void forEachError(final String str, final Throwable th, final int i) {
        this.listeners.stream().forEach(listener -> PopupParams.log(str, th, i, listener));
    }

    private void forEachStart(final MessageResult<ConnectMessage, Metadata> messageResult) {
        this.listeners.stream().forEach(new StartNotifier(messageResult));
    }

    private void forEachState(final MessageResult<ConnectMessage, Metadata> messageResult, final ConnectMessage connectMessage) {
        this.listeners.stream().forEach(new StateChangedNotifier(messageResult, connectMessage));
    }

    // Null is ignored, but nothing stops the same listener from being added twice and getting
    // every event twice.
    public void addListener(DeviceListener deviceListener) {
        if (deviceListener == null) {
            return;
        }
        this.listeners.add(deviceListener);
    }

    // Only the first entry equal to the argument is removed; null is ignored.
    public void removeListener(DeviceListener deviceListener) {
        if (deviceListener == null) {
            return;
        }
        this.listeners.remove(deviceListener);
    }

    // Runnables already posted but not yet run will find the list empty and notify no one.
    public void clearListeners() {
        this.listeners.clear();
    }

    // Calls onAction at once on the caller's thread; dispatchActionTo has the same body.
    public static void dispatchAction(MessageResult<ConnectMessage, Metadata> messageResult, ZYEnumDefine.ConnectAction connectAction, DeviceListener deviceListener) {
        deviceListener.onAction(messageResult, connectAction);
    }

    public static void dispatchActionTo(MessageResult<ConnectMessage, Metadata> messageResult, ZYEnumDefine.ConnectAction connectAction, DeviceListener deviceListener) {
        deviceListener.onAction(messageResult, connectAction);
    }

    // Calls onStart at once on the caller's thread; dispatchStartTo has the same body.
    public static void dispatchStart(MessageResult<ConnectMessage, Metadata> messageResult, DeviceListener deviceListener) {
        deviceListener.onStart(messageResult);
    }

    public static void dispatchStartTo(MessageResult<ConnectMessage, Metadata> messageResult, DeviceListener deviceListener) {
        deviceListener.onStart(messageResult);
    }

    // Calls onEnd at once on the caller's thread; dispatchEndTo has the same body.
    public static void dispatchEnd(MessageResult<ConnectMessage, Metadata> messageResult, DeviceListener deviceListener) {
        deviceListener.onEnd(messageResult);
    }

    public static void dispatchEndTo(MessageResult<ConnectMessage, Metadata> messageResult, DeviceListener deviceListener) {
        deviceListener.onEnd(messageResult);
    }

    // Calls onStateChanged at once on the caller's thread; dispatchStateTo has the same body.
    public static void dispatchState(MessageResult<ConnectMessage, Metadata> messageResult, ConnectMessage connectMessage, DeviceListener deviceListener) {
        deviceListener.onStateChanged(messageResult, connectMessage);
    }

    public static void dispatchStateTo(MessageResult<ConnectMessage, Metadata> messageResult, ConnectMessage connectMessage, DeviceListener deviceListener) {
        deviceListener.onStateChanged(messageResult, connectMessage);
    }

    // Reaches one listener through PopupParams.log at once, with no Runnable; logErrorTo has the
    // same body.
    public static void logError(String str, Throwable th, int i, DeviceListener deviceListener) {
        PopupParams.log(str, th, i, deviceListener);
    }

    public static void logErrorTo(String str, Throwable th, int i, DeviceListener deviceListener) {
        PopupParams.log(str, th, i, deviceListener);
    }
}
