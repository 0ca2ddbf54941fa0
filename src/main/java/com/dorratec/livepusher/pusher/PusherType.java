/*
 * Enum of pusher implementations, of which DORRATEC_PUSHER is the only one.
 */
package com.dorratec.livepusher.pusher;

/**
 * Implementations of the live pusher.
 */
public enum PusherType {
    DORRATEC_PUSHER,
}
