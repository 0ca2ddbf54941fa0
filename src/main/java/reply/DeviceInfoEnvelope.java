/*
 * An Envelope carrying an Accessory. The public constructor starts with a fresh Accessory, while
 * clone pairs the same parser with a clone of the Accessory and then copies this envelope's state
 * through copyFrom.
 */
package reply;

import androidx.annotation.NonNull;

import io.Accessory;
import message.Envelope;
import parser.DefaultParser;

/**
 * A device info packet (DEVICE_INFO) describing the other end.
 */
public class DeviceInfoEnvelope extends Envelope<Accessory> {

    public DeviceInfoEnvelope(@NonNull DefaultParser parser) {
        this(parser, new Accessory());
    }

    private DeviceInfoEnvelope(@NonNull DefaultParser parser, @NonNull Accessory data) {
        super(parser, data);
    }

    @NonNull
    @Override
    public DeviceInfoEnvelope clone() {
        // The copy gets the Accessory's clone rather than the same reference, while the parser is
        // shared.
        DeviceInfoEnvelope clone = new DeviceInfoEnvelope(parser, getData().clone());
        clone.copyFrom(this);
        return clone;
    }
}
