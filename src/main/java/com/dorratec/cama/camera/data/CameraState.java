/*
 * Names a preview error and three distinct failures to open the camera device, with no data
 * attached.
 */
package com.dorratec.cama.camera.data;

public enum CameraState {
    PREVIEW_ERROR,
    DEVICE_OPEN_FAILED_INNER_ERROR,
    DEVICE_OPEN_FAILED_IN_USED,
    DEVICE_OPEN_FAILED_HIGH_FPS;

    CameraState() {
    }

    /**
     * Returns all four states in a new array, in declaration order.
     */
    public static CameraState[] getAll() {
        return new CameraState[]{
                PREVIEW_ERROR,
                DEVICE_OPEN_FAILED_INNER_ERROR,
                DEVICE_OPEN_FAILED_IN_USED,
                DEVICE_OPEN_FAILED_HIGH_FPS,
        };
    }
}
