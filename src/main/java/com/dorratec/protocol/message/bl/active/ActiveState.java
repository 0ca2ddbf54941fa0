/*
 * Maps the integer activation codes 0, 1 and 2 to states and back through the public code field.
 */
package com.dorratec.protocol.message.bl.active;

public enum ActiveState {

    INACTIVATED(0),
    ACTIVATED(1),
    EXPIRED(2);

    public final int code;

    ActiveState(int code) {
        this.code = code;
    }

    public static ActiveState from(int code) {
        // Unknown codes such as 7 fall back to INACTIVATED.
        ActiveState ret = INACTIVATED;
        for(ActiveState m : ActiveState.values()) {
            if(m.code == code) {
                ret = m;
                break;
            }
        }
        return ret;
    }
}
