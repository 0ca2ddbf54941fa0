/*
 * Plain model with public fields; active tells whether the channel is switched on, as
 * LiveChannelActive sets it.
 */
package com.dorratec.live.data.api.entity;

/**
 * One channel of the Restream account. platformIdName is filled locally from the platform list.
 */
public class ReStreamChannel {
    public int id;
    public int streamingPlatformId;
    public boolean active;
    public String platformIdName;
}
