// Stand-in for MediaPipe's PacketCallback: called with each packet of an output stream.
package com.google.mediapipe.framework;

public interface PacketCallback {
    void process(Packet packet);
}
