/*
 * Lists the three bitrate control modes the video encoder can be set to.
 */
package com.dorratec.zymediacodec.codecbase.mediarecod;

/**
 * Bitrate control of the video encoder, after MediaCodec's bitrate modes.
 */
public enum VideoEncoderRateType {
    CQ,
    VBR,
    CBR
}
