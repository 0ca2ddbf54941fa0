/*
 * The callback interface the live pusher calls; a listener must implement all three methods.
 */
package pushcore;

/**
 * Callbacks of the live pusher: errors, periodic statistics (fps, speed, bytes sent, bitrate) and
 * the result of a connect, start or stop (code 0 while pushing).
 */
public interface LongSparseChunkCopier {
    void onError(int code, String message);

    void onStatistics(float value, int count, long bytes, int size);

    void onPushResult(int code, String message);
}
