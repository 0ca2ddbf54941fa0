/*
 * Receives encoded frame bytes with timestamp, index, length, format and key-frame flag.
 */
package app.pusher;

public interface FrameListener {

    void onEncodedFrame(byte[] data, long timestamp, int index, int length, int frameFormat, boolean keyFrame);
}
