/*
 * Two camera kinds; DisplayRenderer.getCameraId maps CAMERA_ONE to 1 and CAMERA_TWO to 2.
 */
package com.dorratec.renderengine.business.display;

public enum CameraType {
    CAMERA_ONE,
    CAMERA_TWO,
}
