/*
 * An Envelope carrying CameraEventData. The public constructor starts with fresh data, while clone
 * pairs the same parser with cloned data and then copies this envelope's state through copyFrom.
 */
package reply;

import androidx.annotation.NonNull;

import io.CameraEventData;
import message.Envelope;
import parser.DefaultParser;

/**
 * A camera event packet (EVENT).
 */
public class EventReplyData extends Envelope<CameraEventData> {

    public EventReplyData(@NonNull DefaultParser parser) {
        this(parser, new CameraEventData());
    }

    private EventReplyData(@NonNull DefaultParser parser, @NonNull CameraEventData data) {
        super(parser, data);
    }

    @NonNull
    @Override
    public EventReplyData clone() {
        // The copy gets the data's clone rather than the same reference, while the parser is
        // shared.
        EventReplyData clone = new EventReplyData(parser, getData().clone());
        clone.copyFrom(this);
        return clone;
    }
}
