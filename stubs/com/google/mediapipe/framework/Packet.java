// Stand-in for MediaPipe's Packet: holds one value.
package com.google.mediapipe.framework;

public class Packet {
    final Object value;

    Packet(Object value) {
        this.value = value;
    }
}
