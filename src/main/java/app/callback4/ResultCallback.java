package app.callback4;

/**
 * Only onResult must be implemented; errors are ignored by default.
 */
public interface ResultCallback<T> extends ErrorCallback {
    /**
     * 返回结果
     *
     * @param data 数据
     */
    void onResult(T data);
    /**
     * 遇到程序错误
     */
    @Override default void onError(Throwable throwable) {}
}
