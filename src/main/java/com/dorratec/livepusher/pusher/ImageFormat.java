/*
 * Enum of frame pixel layouts, of which RGB_BGRA is the only one listed.
 */
package com.dorratec.livepusher.pusher;

/**
 * Pixel layouts a pusher can take frames in.
 */
public enum ImageFormat {
    RGB_BGRA,
}
