/*
 * Four device event kinds, each carrying the lowercase string code stored in eventType.
 * allEventTypes hands back all four in declaration order.
 */
package com.dorratec.statistics.device;

/**
 * 关于设备事件种类的相关定义
 *
 */
public enum DeviceEventTypeEnum {
    /**
     * 日使用
     */
    USE("use"),

    /**
     * app激活设备
     */
    ACTIVATE("activate"),

    /**
     * 绑定
     */
    BIND("bind"),

    /**
     * 解绑
     */
    UNBIND("unbind");

    public final String eventType;

    DeviceEventTypeEnum(String eventType) {
        this.eventType = eventType;
    }

    /**
     * Builds a fresh array on each call, so a caller that edits the result does not affect other
     * callers.
     */
    public static DeviceEventTypeEnum[] allEventTypes() {
        return new DeviceEventTypeEnum[] {
                USE,
                ACTIVATE,
                BIND,
                UNBIND
        };
    }
}
