package com.dorratec.device.entities;

import com.dorratec.protocol.message.bl.active.ActiveState;

/**
 * 激活码基本信息。
 */
public class ActiveInfo {

    public final String date;

    public final ActiveState state;

    public final byte[] activeCode;

    /**
     * @param state  激活状态。
     * @param date   激活日期。
     * @param bytes  激活码。
     */
    public ActiveInfo(ActiveState state, String date, byte[] bytes) {
        this.date = date;
        this.state = state;
        // The array is stored as passed, so later changes by the caller show through this field.
        this.activeCode = bytes;
    }

}
