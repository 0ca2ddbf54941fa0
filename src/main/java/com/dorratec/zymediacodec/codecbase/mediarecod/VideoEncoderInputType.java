/*
 * Names the four ways frames can be fed to the video encoder; the constants carry no data of their
 * own.
 */
package com.dorratec.zymediacodec.codecbase.mediarecod;

/**
 * How frames reach the video encoder: encoded samples with their parameter sets, samples read from
 * a file, an input surface, or raw YUV buffers.
 */
public enum VideoEncoderInputType {
    RAW_DATA,
    FILE_DATA,
    SURFACE_INPUT,
    YUV_DATA
}
