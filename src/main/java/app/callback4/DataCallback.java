package app.callback4;

/**
 * Progress plus per-item results as one value or an array; errors come through onError.
 */
public interface DataCallback extends ErrorCallback {
    /**
     * 数据处理开始
     */
    void onStart();
    /**
     * 数据处理进度
     *
     * @param progress 数据进度
     */
    void onProgress(int progress);
    /**
     * 一个数据处理完成
     */
    void onFinish();
    /**
     * 数据结果
     *
     * @param y y
     */
    void onValue(int y);
    /**
     * 数据结果
     *
     * @param y data
     */
    void onValues(int[] y);
}
