package device.ble;

/**
 * 线程安全的序列号生成器。
 * <p>
 * 从 1 开始递增，达到 Integer.MAX_VALUE 时重置为 1。
 */
public final class SequenceCounter {
    public static volatile int sequence = 1;

    /**
     * 获取下一个序列号（线程安全）。
     *
     * @return 下一个序列号值
     */
    public static synchronized int nextSequence() {
        // The reset happens before returning, so MAX_VALUE itself is never handed out and the
        // increment cannot overflow.
        if (sequence >= Integer.MAX_VALUE) {
            sequence = 1;
        }
        // Post-increment returns the current value, so the first call yields 1.
        return sequence++;
    }
}
