package render3;

/**
 * 录制任务回调接口。
 */
public interface RecordCallback {
    void onPrepared();
    void onStarted();
    void onFinished();
    void onStopped();
    void onError(Exception e);
    /**
     * Returns whether the task has been cancelled.
     */
    boolean isCancelled();

    /**
     * Returns false to skip drawing the current frame into the record surface.
     */
    boolean drawToSurface();

    /**
     * 根据传入的时间戳返回要使用的时间戳
     * @param currentTimestamp 当前帧原始时间戳
     * @return 需要使用的新时间戳
     */
    long onTimestamp(long currentTimestamp);
}
