// Stand-in for MediaPipe's generated LandmarkProto messages (normalized hand landmarks).
package com.google.mediapipe.formats.proto;

import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.List;

public final class LandmarkProto {
    public static final class NormalizedLandmark {
        private final float x;
        private final float y;
        private final float z;

        public NormalizedLandmark(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getZ() {
            return z;
        }
    }

    public static final class NormalizedLandmarkList {
        private final List<NormalizedLandmark> landmarks = new ArrayList<>();

        /** No protobuf parser stands behind the stand-in; PacketGetter never parses. */
        public static Parser<NormalizedLandmarkList> parser() {
            return null;
        }

        public List<NormalizedLandmark> getLandmarkList() {
            return landmarks;
        }

        public int getLandmarkCount() {
            return landmarks.size();
        }
    }
}
