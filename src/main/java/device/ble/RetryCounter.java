/*
 * Counts attempts against a fixed limit. checkAndIncrement reports whether the count had already
 * reached the limit, then increments either way.
 */
package device.ble;

/**
 * 重试计数器，检查是否超过最大重试次数。
 */
public final class RetryCounter {
    public final int limit;
    public int count;

    public RetryCounter(int limit) {
        this.limit = limit;
    }

    /**
     * 检查重试次数是否超限并递增。
     */
    public boolean checkAndIncrement() {
        // With limit 10, calls one through ten return false and the eleventh returns true.
        boolean exceeded = count >= limit;
        count++;
        return exceeded;
    }

    public int getCount() {
        return count;
    }

    public void resetCount() {
        this.count = 0;
    }
}
