/*
 * Hand landmark array sizes, plus a native method that takes one coordinate table and returns a
 * string.
 */
package com.dorratec.mediapipe;

public class Helper {
    public static final int HAND_LANDMARK_COUNT = 21;
    public static final int COORDS_PER_LANDMARK = 3;

    public static native String gesture_recongenize(double[][] hands_recs);
}
