/*
 * Holds a firmware version as a double, passed unchanged to the Measurement constructor.
 */
package app.connection;

/**
 * A stabilizer firmware version (for example 1.7), compared like any Measurement.
 */
public class FirmwareVersion extends Measurement {
    public FirmwareVersion(double value) {
        super(value);
    }
}
