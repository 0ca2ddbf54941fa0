// Stand-in for MediaPipe's PacketGetter: no graph runs, so a packet never carries landmarks.
package com.google.mediapipe.framework;

import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.List;

public final class PacketGetter {
    public static <T> List<T> getProtoVector(Packet packet, Parser<T> parser) {
        return new ArrayList<>();
    }
}
