/*
 * Pairs each video encoder choice with the MIME type string it passes on.
 */
package com.dorratec.vtpusher;

public enum VtEncoderType {
    // AVC编码
    H264("video/avc"),
    // HEVC编码
    H265("video/hevc");

    private final String mMime;

    VtEncoderType(String mime) {
        mMime = mime;
    }

    public String getMime() {
        return mMime;
    }
}
