package com.dorratec.livepusher.dorratec;

import java.nio.ByteBuffer;

/**
 * Every native method takes the handle from createPusher; pass nothing after release has been
 * called on it.
 */
public class NativePusher {
    static {
        // The library loads when the class is first used; if it is missing, class initialization
        // fails and no native method can be called.
        System.loadLibrary("livePusher");
    }

    // 创造影视推送器
    public static native long createPusher();

    // release 影视推送器资源
    public static native void release(long nativePushHandle);

    /**
     * Connects the handle to the given RTMP URL and returns the native status code.
     */
    public static native int connect(long nativePushHandle, String rtmptUrl);

    public static native int startPush(long nativePushHandle);

    public static native void stopPush(long nativePushHandle);

    public static native void setAudioParameters(long nativePushHandle, int bitrateMax, int bitrateMin,
                                                 int bitrate_default, int sample_rate);

    public static native void setVideoParameters(long nativePushHandle, int video_width, int video_height,
                                                 int video_fps, int video_bitrate);

    /**
     * The sizes are passed apart from the arrays, so each length must not exceed its array.
     */
    public static native int sendVideoConfigureData(long nativePushHandle, byte[] sps, int sps_len,
                                                    int width, byte[] pps, int pps_len, int y_len);

    /**
     * @param rgbaDataArgb8888 rgba data ARGB 8888 format
     * @param timeStamp        h264 time stamp
     */
    @Deprecated
    public static native void addVideoData(long nativePushHandle, ByteBuffer rgbaDataArgb8888,
                                           int type, int len_add, long timeStamp);


    /**
     * @param h264Nv21DataArgb8888 h264 nv21 data ARGB 8888 format
     * @param timeStamp            h264 time stamp
     */
    public static native int sendVideoEncodeData(long nativePushHandle, ByteBuffer h264Nv21DataArgb8888,
                                                 int type, int len_add, int nal_size_add, long timeStamp,
                                                 boolean is_nv21);


    /**
     * send audio data to server
     *
     * @param pcmData   audio data in PCM format
     * @param totalSize audio data length
     * @param timeStamp data timestamp
     */
    @Deprecated
    public static native int sendAudioData(long nativePushHandle, byte[] pcmData,
                                           int totalSize, long timeStamp);

    /**
     * send audio encode data to server
     *
     * @param aacData   audio data in AAC format
     * @param totalSize audio data length
     * @param timeStamp data timestamp
     */
    public static native int sendAudioEncodeData(long nativePushHandle, ByteBuffer aacData,
                                                 int totalSize, int tag, long timeStamp);


    /**
     * set audio config data on  server
     *
     * @param aacConfigureData audio config data in AAC format
     * @param totalSize        aacConfigureData data length
     */
    public static native int sendAudioConfiureData(long nativePushHandle, byte[] aacConfigureData, int totalSize);

    /**
     * Deprecated, like addVideoData and sendAudioData; the encoded-data calls are the ones in use.
     */
    @Deprecated
    public static native int sendVideoData(long nativePushHandle, int dataItem, int type);


    // get net bytes of data
    public static native long getTrafficBytes(long nativePushHandle);


}
