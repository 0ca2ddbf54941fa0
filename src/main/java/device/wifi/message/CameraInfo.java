/*
 * Holds a camera info reply's payload, copied from the message past its first two bytes, with the
 * caller's byte-order flag.
 */
package device.wifi.message;

import java.util.Arrays;

/**
 * Camera info reply of the Wi-Fi transmitter: the bytes after the type and subcommand, kept with
 * the byte order they were sent in.
 */
public class CameraInfo {
    public final byte[] data;
    public final boolean swapped;

    public CameraInfo(byte[] message, boolean swapped) {
        // A message shorter than two bytes gives an empty array.
        this.data = Arrays.copyOfRange(message, Math.min(2, message.length), message.length);
        this.swapped = swapped;
    }

    public byte[] getData() {
        return data;
    }
}
