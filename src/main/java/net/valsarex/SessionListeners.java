package net.valsarex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.zysocket.util.LogUtils;

import packet2.Packet2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps two listener lists and sends session events to both, always visiting the copy-on-write
 * list before the plain list. Lifecycle, connection and error notifications reach every listener.
 * The two message dispatchers let copy-on-write listeners consume a packet, and a consumed packet
 * never reaches the plain list. Null listeners are ignored on add and remove.
 */
public class SessionListeners {
    /**
     * Copy-on-write: each stream iterates a snapshot, so listeners may be added or removed from
     * another thread during a dispatch.
     */
    public final CopyOnWriteArrayList<SessionListener> threadSafeListeners = new CopyOnWriteArrayList<>();
    /**
     * Plain unsynchronized ArrayList, so changing it while it is being streamed can throw
     * ConcurrentModificationException.
     */
    public final List<SessionListener> listeners = new ArrayList<>();

    public void addListener(SessionListener listener) {
        if (listener == null) {
            return;
        }

        // No duplicate check: a listener added twice gets every event twice, and removeListener
        // drops only one copy.
        listeners.add(listener);
    }

    public void addThreadSafeListener(SessionListener listener) {
        if (listener == null) {
            return;
        }

        threadSafeListeners.add(listener);
    }

    public void clearThreadSafeListeners() {
        threadSafeListeners.clear();
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void notifyStopped() {
        threadSafeListeners.stream().forEach(SessionListener::onStop);
        listeners.stream().forEach(SessionListener::onStop);

    }

    public void notifyError(@Nullable String message, @Nullable Throwable throwable, int code) {
        // LogUtils.log is called once per listener, with that listener as the last argument.
        threadSafeListeners.stream().forEach(listener-> LogUtils.log(message, throwable, code, listener));
        listeners.stream().forEach(listener-> LogUtils.log(message, throwable, code, listener));
    }

    public void dispatchMessage(Packet2 message) {
        // thread-safe listeners may consume the message before the others see it
        final boolean consumed = (threadSafeListeners.stream()
                .anyMatch(new ConsumedMessagePredicate(message)));

        // anyMatch stops at the first true. If copy-on-write listeners return false, true, false,
        // the third is never asked and no plain listener is called.
        if (consumed) {
            return;
        }

        // Every plain listener receives the message, and their return values are ignored.
        listeners.stream().forEach(new MessageDispatchConsumer(message));
    }

    public void notifyConnected() {
        threadSafeListeners.stream().forEach(SessionListener::onConnected);
        listeners.stream().forEach(SessionListener::onConnected);

    }

    public void dispatchWorkerMessage(@NonNull Packet2 message) {

        // Same consume-or-fall-through rule as dispatchMessage, using onWorkerMessage on both
        // lists.
        final boolean consumed = (threadSafeListeners.stream()
                .anyMatch(new WorkerMessagePredicate(message)));

        if (consumed) {
            return;
        }

        listeners.stream().forEach(new WorkerMessageConsumer(message));
    }

    public void notifyDisconnected() {
        threadSafeListeners.stream().forEach(SessionListener::onDisconnected);
        listeners.stream().forEach(SessionListener::onDisconnected);
    }

    public void notifyStart() {
        threadSafeListeners.stream().forEach(SessionListener::onStart);
        listeners.stream().forEach(SessionListener::onStart);
    }

    public void removeListener(SessionListener listener) {
        if (listener == null) {
            return;
        }

        // List.remove(Object) removes only the first matching entry; an absent listener is
        // ignored.
        listeners.remove(listener);
    }

    public void removeThreadSafeListener(SessionListener listener) {
        if (listener == null) {
            return;
        }

        threadSafeListeners.remove(listener);

    }
}
