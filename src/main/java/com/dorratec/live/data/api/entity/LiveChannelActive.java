/*
 * Model with one public flag, which can be set directly or through setActive.
 */
package com.dorratec.live.data.api.entity;

/**
 * Request body that switches a Restream channel on or off.
 */
public class LiveChannelActive {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
