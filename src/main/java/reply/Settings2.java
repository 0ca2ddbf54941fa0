package reply;

import androidx.annotation.NonNull;

import io.Accessory;
import message.Envelope;
import parser.DefaultParser;

/**
 * A device info packet (DEVICE_INFO) describing the other end.
 */
public class Settings2 extends Envelope<Accessory> {

    public Settings2(@NonNull DefaultParser parser) {
        this(parser, new Accessory());
    }

    private Settings2(@NonNull DefaultParser parser, @NonNull Accessory data) {
        super(parser, data);
    }

    @NonNull
    @Override
    public Settings2 clone() {
        Settings2 clone = new Settings2(parser, getData().clone());
        clone.copyFrom(this);
        return clone;
    }
}
