/*
 * Wraps a camera state packet around a CameraControl: the public constructor starts it empty for
 * the parser, and clone builds a second envelope by the same private route.
 */
package reply;

import androidx.annotation.NonNull;

import io.CameraControl;
import message.Envelope;
import parser.DefaultParser;

/**
 * A camera state packet (STATE_INFO): a read, write or notification of CameraControl entries.
 */
public class ResultState extends Envelope<CameraControl> {

    public ResultState(@NonNull DefaultParser parser) {
        this(parser, new CameraControl());
    }

    private ResultState(@NonNull DefaultParser parser, @NonNull CameraControl data) {
        super(parser, data);
    }

    @NonNull
    @Override
    public ResultState clone() {
        // Clones the CameraControl before copyFrom(this), so the copy holds its own data object.
        ResultState clone = new ResultState(parser, getData().clone());
        clone.copyFrom(this);
        return clone;
    }
}
