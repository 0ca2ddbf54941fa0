/*
 * An Envelope carrying a HeartbeatMessage. The public constructor starts with a fresh message,
 * while clone pairs the same parser with a cloned message and then copies this envelope's state
 * through copyFrom.
 */
package reply;

import androidx.annotation.NonNull;

import io.HeartbeatMessage;
import message.Envelope;
import parser.DefaultParser;

/**
 * A heartbeat packet (HEARTBEAT).
 */
public class HeartbeatEnvelope extends Envelope<HeartbeatMessage> {

    public HeartbeatEnvelope(@NonNull DefaultParser parser) {
        this(parser, new HeartbeatMessage());
    }

    private HeartbeatEnvelope(@NonNull DefaultParser parser, @NonNull HeartbeatMessage data) {
        super(parser, data);
    }

    @NonNull
    @Override
    public HeartbeatEnvelope clone() {
        // The copy gets the message's clone rather than the same reference, while the parser is
        // shared.
        HeartbeatEnvelope clone = new HeartbeatEnvelope(parser, getData().clone());
        clone.copyFrom(this);
        return clone;
    }
}
