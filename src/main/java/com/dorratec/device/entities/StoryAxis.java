/*
 * Holds one story-mode step: whether the gimbal angles set a position, a speed or a lock, the pan,
 * tilt and roll angles packed with their duration into an Axis, and a wait value.
 */
package com.dorratec.device.entities;

import com.dorratec.protocol.utils.Axis;

/**
 * 故事模式基本数据
 */
public class StoryAxis {

    public final Type type;
    public final Axis axis;
    public final long wait;

    public StoryAxis(Type type, float pan, float tilt, float roll, int duration, long wait) {
        this.type = type;
        this.wait = wait;

        this.axis = new Axis(pan, tilt, roll);
        this.axis.setDuration(duration);
    }

    /**
     * 云台运行角度的类型。
     */
    public enum Type {
        /**
         * 设置云台位置
         */
        POSITION,
        /**
         * 设置云台运行速度。
         */
        SPEED,
        /**
         * 云台锁定。
         */
        UNMOVE,
    }

}
