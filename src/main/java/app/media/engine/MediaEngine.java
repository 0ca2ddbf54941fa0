/*
 * Defines the contract for a recording engine. A caller starts it with a RecordProfile, may pause
 * it, queries whether it is running or playing, and releases it with destroy. Start and stop,
 * completion and error events arrive through the two nested listener interfaces, and PCM chunks
 * arrive through a PcmLiveData.PcmChunk callback. PlayerFactory returns MediaRecorderController or
 * MuxerRecorder as implementations.
 */
package app.media.engine;

import android.view.Surface;

import app.camera.params.PcmLiveData;

public interface MediaEngine {


    /**
     * 配置录制参数。
     *
     * @param profile 录制配置对象。
     */
    boolean startRecording(RecordProfile profile);

    boolean pause();

    boolean isRunning();

    boolean isPlaying();



    /**
     * 释放底层资源。
     */
    void destroy();

    /**
     * 注册播放生命周期监听。
     */
    void setPlaybackListener(PlaybackListener listener);

    /**
     * 注册状态错误事件监听。
     */
    void setEventListener(PlayerEventListener listener);

    /**
     * 设置 PCM 数据回调
     * @param pcmChunkCallback
     */
    void setStatusListener(PcmLiveData.PcmChunk pcmChunkCallback);

    /**
     * 返回当前使用的渲染 Surface。
     */
    Surface getSurface();

    int getVolume();

    /**
     * Receives completion and error signals, separate from the start and stop callbacks in
     * PlaybackListener.
     */
    interface PlayerEventListener {
        void onCompleted();
        void onError();
    }

    interface PlaybackListener {
        void onStarted();
        void onStopped();
    }
}
