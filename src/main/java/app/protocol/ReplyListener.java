/*
 * Listens for the single reply that answers one request during an observeRequest subscription. The
 * first packet whose address and envelope match goes to the handler's dispatcher with the
 * consumer, and the listener then removes itself from the handler's transport and completes the
 * emitter.
 */
package app.protocol;

import androidx.annotation.NonNull;

import io.reactivex.Emitter;

import message.Envelope;
import net.valsarex.SessionListener;
import packet2.Packet2;

import java.util.function.Consumer;

public class ReplyListener implements SessionListener {

    public final RemoteRequestHandler handler;
    public final String identifier;
    public final Envelope request;
    public final Consumer consumer;
    public final Emitter emitter;

    public ReplyListener(RemoteRequestHandler remoteRequestHandler, String str, Envelope envelope, Consumer consumer, Emitter emitter) {
        this.handler = remoteRequestHandler;
        this.identifier = str;
        this.request = envelope;
        this.consumer = consumer;
        this.emitter = emitter;
    }

    @Override
    public boolean onWorkerMessage(@NonNull Packet2 packet) {
        // Returns true only for the matching packet; every other packet leaves the listener
        // registered.
        if (RemoteHelper.isMatchingMessage(identifier, request, packet)) {
            handler.dispatcher.dispatch(packet, consumer);
            handler.transport.removeThreadSafeListener(this);
            // Completing the emitter runs observeRequest's doFinally, which removes this listener
            // once more.
            emitter.onComplete();
            return true;
        }
        return false;
    }
}
