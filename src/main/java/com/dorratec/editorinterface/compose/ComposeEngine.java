/*
 * Contract for an export engine. Callers can set an output path and a listener, run an export with
 * start or compose using ComposeParams, poll its state and duration, and then stop or release it.
 * ComposeEngineListener reports progress, failure and the finished file path.
 */
package com.dorratec.editorinterface.compose;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 导出引擎
 */
public interface ComposeEngine {

    Bitmap getFrameAt(long timeMs);

    void start(ComposeParams params);

    void stop();

    void release();

    boolean isComposing();

    int getState();

    long getDuration();

    long compose(ComposeParams params);

    void setListener(ComposeEngineListener composeEngineListener);

    void setOutputPath(String path);

    /**
     * 导出监听
     */
    interface ComposeEngineListener {
        /**
         * 进度
         */
        void onProgress(int value);

        /**
         * 错误消息
         */
        void onError(@Nullable Exception ex, @Nullable String message);

        /**
         * 输出路径
         */
        void onComplete(@NonNull String path);
    }
}
