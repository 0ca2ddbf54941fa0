/*
 * Lists the six capture states, from normal camera through preparing, capturing, stopping, stopped
 * and capture error.
 */
package com.dorratec.cama.camera.data;

public enum CaptureState {

    /**
     * 相机
     */
    NORMAL,

    /**
     * 准备录制
     */
    PREPARE_CAPTURING,

    /**
     * 录制中
     */
    CAPTURING,

    /**
     * 准备停止录制
     */
    PREPARE_STOP_CAPTURE,

    /**
     * 停止录制
     */
    STOP_CAPTURE,

    /**
     * 录制出错
     */
    CAPTURING_ERROR,

    ;

    /**
     * Builds a new array of all six constants in declaration order on each call.
     */
    public static CaptureState[] getAllStates() {
        return new CaptureState[]{NORMAL, PREPARE_CAPTURING, CAPTURING, PREPARE_STOP_CAPTURE, STOP_CAPTURE, CAPTURING_ERROR};
    }
}
