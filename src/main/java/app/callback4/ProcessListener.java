package app.callback4;

/**
 * Full set of progress and state events for a long-running process. Implement
 * ProcessListenerAdapter to override only some of them.
 */
public interface ProcessListener {
    /**
     * 开始
     */
    void onStart();
    /**
     * 暂停
     */
    void onPause();
    /**
     * 恢复
     */
    void onResume();
    /**
     * 错误信息
     *
     * @param throwable 可抛出
     */
    void onError(Throwable throwable);

    /**
     * 时间进度 秒
     *
     * @param time 秒
     */
    void onTimeUpdate(int time);
    /**
     * 处理进度
     *
     * @param progress 进度
     */
    void onProgress(int progress);
    /**
     * 处理完成
     */
    void onFinish();
    /**
     * 播放状态
     *
     * @param state 状态
     */
    void onStateChanged(int state);
    /**
     * 重置（逻辑）
     */
    void onReset();
    /**
     * 停止（逻辑）
     *
     * @param timedOut 超时
     */
    void onStopped(boolean timedOut);
    /**
     * 准备好的
     */
    void onPrepared();

    /**
     * 用户取消
     */
    void onCancel();
}
