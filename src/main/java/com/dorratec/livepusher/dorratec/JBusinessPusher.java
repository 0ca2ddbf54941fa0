/*
 * Wraps one native pusher handle, created in the constructor and passed to every NativePusher
 * call. The expected order is setListener and the audio and video parameters, then connectUrl,
 * then startPusher. stopPusher acts only while pushing is true. Native calls return 0 on success,
 * and failures are reported to the listener when one is set.
 */
package com.dorratec.livepusher.dorratec;

import pushcore.LongSparseChunkCopier;

/**
 * Java side of the native live pusher: owns one native handle and reports connect and push
 * results to the listener.
 */
public class JBusinessPusher {

    public enum Reason {
        DEVELOPER,
        NETWORK,
        ERROR,
    }

    /**
     * Native handle from createPusher; every native call passes it back.
     */
    public long handle;
    public LongSparseChunkCopier listener;
    public int orientation;
    public boolean pushing;

    public JBusinessPusher() {
        handle = NativePusher.createPusher();
    }

    public void setListener(LongSparseChunkCopier listener) {
        this.listener = listener;
    }

    public void setAudioParameters(int bitrateMax, int bitrateMin, int bitrate, int sampleRate) {
        NativePusher.setAudioParameters(handle, bitrateMax, bitrateMin, bitrate, sampleRate);
    }

    public void setVideoParameters(int width, int height, int fps, int bitrate) {
        NativePusher.setVideoParameters(handle, width, height, fps, bitrate);
    }

    /**
     * A nonzero native status is reported as a failed push.
     */
    public int connectUrl(String url) {
        int code = NativePusher.connect(handle, url);
        // The code is also returned, so callers can check it without a listener.
        if (code != 0 && listener != null) {
            listener.onPushResult(code, "connect failed: " + code);
        }
        return code;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void startPusher(int mode, boolean useCamera2, int width, int height, int fps,
                            boolean cameraFront, boolean videoPush) {
        int code = NativePusher.startPush(handle);
        // pushing follows the native result, so after a failed start stopPusher does nothing.
        pushing = code == 0;
        if (listener != null) {
            // Success is reported too, with code 0 and an empty message.
            listener.onPushResult(code, pushing ? "" : "start push failed: " + code);
        }
    }

    public void stopPusher(String who, Reason reason) {
        // Guards against stopping twice: a second call returns before reaching native code.
        if (!pushing) {
            return;
        }
        NativePusher.stopPush(handle);
        pushing = false;
        if (listener != null) {
            // Reported as code -1 with the caller's name and the reason. For example, who "ui"
            // with NETWORK gives "ui stopped push: NETWORK".
            listener.onPushResult(-1, who + " stopped push: " + reason);
        }
    }

    public void sendAudioData(byte[] pcmData, long timeStamp) {
        // The whole array is sent. A nonzero code goes to onError rather than onPushResult.
        int code = NativePusher.sendAudioData(handle, pcmData, pcmData.length, timeStamp);
        if (code != 0 && listener != null) {
            listener.onError(code, "send audio failed: " + code);
        }
    }
}
