/*
 * Groups getters for eight mask settings: voice, direction, focus and metering, grid, size, camera
 * motion, animation and gesture. Each setting has its own type, and CameraFacade extends this
 * interface alongside the other providers.
 */
package com.dorratec.android;

import com.dorratec.android.mask.parameter.MaskAeAf;
import com.dorratec.android.mask.parameter.MaskGrid;

import mask.MaskAnimation;
import mask.MaskDirection;
import mask.MaskGesture;
import mask.MaskMotion;
import mask.MaskSize;
import mask.MaskVoice;

public interface MaskProvider {
    /**
     * 声音
     */
    MaskVoice getMaskVoice();

    /**
     * 方向
     */
    MaskDirection getMaskDirection();

    /**
     * 对焦测光
     */
    MaskAeAf getMaskAeAf();

    /**
     * 网格
     */
    MaskGrid getMaskGrid();

    /**
     * 尺寸
     */
    MaskSize getMaskSize();

    /**
     * 运镜
     */
    MaskMotion getMaskMotion();

    /**
     * 动画
     */
    MaskAnimation getMaskAnimation();

    /**
     * 手势
     */
    MaskGesture getMaskGesture();
}
