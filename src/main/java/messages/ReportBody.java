/*
 * An empty request body that keeps the whole body of the reply as the report.
 */
package messages;

import protocol.BooleanFlagBase;

/**
 * An empty request; the reply's bytes are the report.
 */
public class ReportBody extends BooleanFlagBase {
    public byte[] data = new byte[0];

    @Override
    public boolean parse(byte[] bytes) {
        if (bytes == null) {
            return false;
        }
        // The reply array is kept as given rather than copied, and an empty reply is accepted.
        data = bytes;
        return true;
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public void clear() {
        data = new byte[0];
    }
}
