package reply;

import androidx.annotation.NonNull;

import io.HeartbeatMessage;
import message.Envelope;
import parser.DefaultParser;

/**
 * A heartbeat packet (HEARTBEAT).
 */
public class Config2 extends Envelope<HeartbeatMessage> {

    public Config2(@NonNull DefaultParser parser) {
        this(parser, new HeartbeatMessage());
    }

    private Config2(@NonNull DefaultParser parser, @NonNull HeartbeatMessage data) {
        super(parser, data);
    }

    @NonNull
    @Override
    public Config2 clone() {
        Config2 clone = new Config2(parser, getData().clone());
        clone.copyFrom(this);
        return clone;
    }
}
