// Stand-in for MediaPipe's PacketCreator.
package com.google.mediapipe.framework;

public class PacketCreator {
    public Packet createInt32(int value) {
        return new Packet(value);
    }
}
