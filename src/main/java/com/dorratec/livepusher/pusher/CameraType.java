/*
 * Two camera type constants, and listAll returns a new array holding both.
 */
package com.dorratec.livepusher.pusher;

public enum  CameraType {
    CAMERA_TYPE_ONE,
    CAMERA_TYPE_TWO;

    public static CameraType[] listAll() {
        return new CameraType[]{
                CAMERA_TYPE_ONE,
                CAMERA_TYPE_TWO
        };
    }

}
